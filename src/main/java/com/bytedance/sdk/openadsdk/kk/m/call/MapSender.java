/*
 * Sends one map report through a Function: the type goes at key 0 and the map at key 1, with call
 * id 100101 and a Void return type, and the reply is discarded.
 */
package com.bytedance.sdk.openadsdk.kk.m.call;

import android.util.SparseArray;

import java.util.Map;
import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class MapSender {
   private final Function<SparseArray<Object>, Object> function;

   public MapSender(Function<SparseArray<Object>, Object> function) {
      // With no function given, reports go to DEFAULTS_FUNCTION.
      this.function = function == null ? ValueSetBuilder.DEFAULTS_FUNCTION : function;
   }

   public void reportMap(int type, Map map) {
      SparseArray array = new SparseArray(4);
      array.put(0, type);
      array.put(1, map);
      array.put(-99999987, 100101);
      array.put(-99999985, Void.class);
      this.function.apply(array);
   }
}
