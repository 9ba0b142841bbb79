/*
 * Sends six kinds of report through one Function. Each is a SparseArray holding the arguments at
 * keys 0, 1, 2 and so on in parameter order, plus a call id from 221101 to 221106 and a Void
 * return type; replies are ignored. Each array is sized to its entry count, for example six for
 * reportStart's four arguments and two header keys.
 */
package com.bytedance.sdk.openadsdk.kk.m.call;

import android.util.SparseArray;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class ReportSender {
   private final Function<SparseArray<Object>, Object> function;

   public ReportSender(Function<SparseArray<Object>, Object> function) {
      // A null function falls back to DEFAULTS_FUNCTION, so every method can call apply directly.
      this.function = function == null ? ValueSetBuilder.DEFAULTS_FUNCTION : function;
   }

   /**
    * reportStart, reportEnd and reportProgress fill the same keys and differ only in call id:
    * 221104, 221103 and 221102.
    */
   public void reportStart(long first, long second, String text, String extra) {
      SparseArray array = new SparseArray(6);
      array.put(0, first);
      array.put(1, second);
      array.put(2, text);
      array.put(3, extra);
      array.put(-99999987, 221104);
      array.put(-99999985, Void.class);
      this.function.apply(array);
   }

   public void reportEnd(long first, long second, String text, String extra) {
      SparseArray array = new SparseArray(6);
      array.put(0, first);
      array.put(1, second);
      array.put(2, text);
      array.put(3, extra);
      array.put(-99999987, 221103);
      array.put(-99999985, Void.class);
      this.function.apply(array);
   }

   /**
    * Carries no arguments, only call id 221101 and the return type.
    */
   public void reportClose() {
      SparseArray array = new SparseArray(2);
      array.put(-99999987, 221101);
      array.put(-99999985, Void.class);
      this.function.apply(array);
   }

   public void reportProgress(long first, long second, String text, String extra) {
      SparseArray array = new SparseArray(6);
      array.put(0, first);
      array.put(1, second);
      array.put(2, text);
      array.put(3, extra);
      array.put(-99999987, 221102);
      array.put(-99999985, Void.class);
      this.function.apply(array);
   }

   /**
    * The single number sits at key 0, so the strings move down to keys 1 and 2, unlike in the
    * four-argument reports.
    */
   public void reportError(long value, String text, String extra) {
      SparseArray array = new SparseArray(5);
      array.put(0, value);
      array.put(1, text);
      array.put(2, extra);
      array.put(-99999987, 221105);
      array.put(-99999985, Void.class);
      this.function.apply(array);
   }

   public void reportLog(String text, String extra) {
      SparseArray array = new SparseArray(4);
      array.put(0, text);
      array.put(1, extra);
      array.put(-99999987, 221106);
      array.put(-99999985, Void.class);
      this.function.apply(array);
   }
}
