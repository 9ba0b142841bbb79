/*
 * Wraps a Function over SparseArray so it can act as a Bridge. call packs the ValueSet, call id
 * and return type into a ValueSetArray, applies the function and converts the reply with
 * BridgeConverter.toNative. The unwrap id -99999977 lets each adapter hand back what it wraps
 * rather than adding another layer.
 */
package com.bytedance.sdk.openadsdk.kk.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.valueset.ParamBuilder;
import com.bytedance.sdk.openadsdk.bridge.convert.BridgeConverter;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class FunctionBridge implements Bridge {
   private final Function<SparseArray<Object>, Object> function;

   public FunctionBridge(Function<SparseArray<Object>, Object> function) {
      this.function = function;
   }

   @Override
   public <T> T call(int callId, ValueSet values, Class<T> returnType) {
      // Only a BridgeFunction is asked for its bridge. Any non-Bridge reply, or any other kind of
      // function, makes this return the function itself.
      if (callId == -99999977) {
         if (this.function instanceof BridgeFunction) {
            SparseArray request = ParamBuilder.create().setType(-99999977).setReturnType(Bridge.class).getArray();
            Function target = this.function;
            Object inner = target.apply(request);
            if (inner instanceof Bridge) {
               return (T) inner;
            }
         }

         return (T) this.function;
      } else if (this.function != null) {
         // The ValueSetArray reads through to the passed values, so the two puts below only lay
         // the call id and return type on top of them.
         SparseArray array = new ValueSetArray(values);
         array.put(-99999987, callId);
         array.put(-99999985, returnType);
         Object result = BridgeConverter.toNative(this.function.apply(array));
         // A null reply is replaced by what DEFAULTS_FUNCTION gives for the same array.
         return (T) (result != null ? result : ValueSetBuilder.DEFAULTS_FUNCTION.apply(array));
      } else {
         return null;
      }
   }

   @Override
   public ValueSet values() {
      // With no function this gives null; otherwise callForArray's array is turned into a
      // ValueSet.
      return this.function != null ? BridgeConverter.toValueSet(BridgeConverter.callForArray(this.function)) : null;
   }
}
