/*
 * Sends one argument-free signal, call id 223101 with a Void return, through a Function that is
 * given as a plain Object.
 */
package com.bytedance.sdk.openadsdk.kk.m.call;

import android.util.SparseArray;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class SignalSender {
   private final Function<SparseArray<Object>, Object> function;

   public SignalSender(Object target) {
      if (target == null) {
         this.function = ValueSetBuilder.DEFAULTS_FUNCTION;
      } else {
         // A non-null target must be a Function, or this cast throws ClassCastException; a null
         // target falls back to DEFAULTS_FUNCTION.
         this.function = (Function)target;
      }
   }

   public void reportSignal() {
      SparseArray array = new SparseArray(2);
      array.put(-99999987, 223101);
      array.put(-99999985, Void.class);
      this.function.apply(array);
   }
}
