/*
 * Adapts a Bridge to the Function-over-SparseArray call style by turning a request array into a
 * Bridge.call and converting the reply back. Two call ids are answered here instead of being
 * forwarded: one unwraps to the underlying bridge, and the other exposes the bridge's values.
 * FunctionBridge is the reverse adapter.
 */
package com.bytedance.sdk.openadsdk.kk.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge.convert.BridgeConverter;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class BridgeFunction implements Function {
   private final Bridge bridge;

   public BridgeFunction(Bridge bridge) {
      this.bridge = bridge;
   }

   @Override
   public Object apply(Object input) {
      return this.invoke((SparseArray)input);
   }

   /**
    * With a null array or no bridge, the request goes to ValueSetBuilder.DEFAULTS_FUNCTION
    * instead.
    */
   public Object invoke(SparseArray<Object> array) {
      if (array != null && this.bridge != null) {
         // -99999987 holds the call id, -99999985 the expected return type
         int callId = (Integer)array.get(-99999987);
         Class returnType = (Class)array.get(-99999985);
         FunctionBridge functionBridge;
         // For a FunctionBridge, its own inner object is asked for first, and this bridge is
         // returned only when that reply is null.
         if (callId == -99999977) {
            if (this.bridge instanceof FunctionBridge) {
               functionBridge = (FunctionBridge)this.bridge;
               Object inner = functionBridge.call(-99999977, ValueSetBuilder.EMPTY, Object.class);
               if (inner != null) {
                  return inner;
               }
            }

            return this.bridge;
         } else if (callId == -99999986) {
            ValueSet values = this.bridge.values();
            if (values == null) {
               return null;
            } else {
               return new ValueSetArray(values);
            }
         } else {
            // Any other id is forwarded as a ValueSet built from the whole array, and the reply is
            // passed through BridgeConverter.toBridge.
            ValueSet params = BridgeConverter.toValueSet(array);
            Object result = this.bridge.call(callId, params, returnType);
            return BridgeConverter.toBridge((Object)result);
         }
      } else {
         return ValueSetBuilder.DEFAULTS_FUNCTION.apply(array);
      }
   }
}
