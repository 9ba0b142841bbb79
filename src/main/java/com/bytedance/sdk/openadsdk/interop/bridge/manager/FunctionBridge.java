/*
 * Serves Bridge and Manager from one Function: each method builds a request naming an id under
 * -99999987 and an expected class under -99999985, applies the callback, and converts or wraps the
 * answer. Each returns null when the callback is null.
 */
package com.bytedance.sdk.openadsdk.interop.bridge.manager;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Loader;
import com.bykv.vk.openvk.api.proto.Manager;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.kk.bridge.ValueSetArray;
import com.bytedance.sdk.openadsdk.bridge.convert.BridgeConverter;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class FunctionBridge implements Bridge, Manager {

    private final Function<SparseArray<Object>, Object> callback;

    public FunctionBridge(Function<SparseArray<Object>, Object> callback) {
        this.callback = callback;
    }

    @Override
    public <T> T call(int funcId, ValueSet valueSet, Class<T> callback) {
        if (this.callback == null) return null;

        // The incoming ValueSet is viewed as a SparseArray, and the function id and requested
        // class are added before the callback sees it.
        final SparseArray<Object> call = new ValueSetArray<>(valueSet);
        call.put(-99999987, funcId);
        call.put(-99999985, callback);
        // The reply is converted with toNative. A null reply is answered by
        // ValueSetBuilder.DEFAULTS_FUNCTION using the same call array.
        Object o = BridgeConverter.toNative(this.callback.apply(call));
        if (o == null) {
            o = ValueSetBuilder.DEFAULTS_FUNCTION.apply(call);
        }
        return (T) o;
    }

    @Override
    public Loader createLoader(Context context) {
        if (this.callback == null) return null;

        final SparseArray<Object> call = new SparseArray<>();
        // The loader request uses id -999800 and carries the Context under -998000; only a
        // Function answer is accepted, wrapped as a FunctionLoader.
        call.put(-99999987, -999800);
        call.put(-99999985, Function.class);
        call.put(-998000, context);
        Object o = this.callback.apply(call);
        return o instanceof Function ? new FunctionLoader((Function) o) : null;
    }

    @Override
    public Bridge getBridge(int type) {
        if (this.callback == null) return null;

        final SparseArray<Object> call = new SparseArray<>();
        if (type == 1) type = 999801; // 类型 1 对应 999801
        call.put(-99999987, type);
        call.put(-99999985, Function.class);
        Object o = this.callback.apply(call);
        // Types other than 1 are sent unchanged; the answer is wrapped in the kk.bridge
        // FunctionBridge, named in full because this class shares its simple name.
        return o instanceof Function ? new com.bytedance.sdk.openadsdk.kk.bridge.FunctionBridge((Function) o) : null;
    }

    @Override
    public ValueSet values() {
        if (this.callback == null) return null;

        final SparseArray<Object> call = new SparseArray<>();
        // Same request as BridgeConverter.callForArray, but a non-array answer gives null instead
        // of an empty array, and the array is converted to a ValueSet.
        call.put(-99999987, -99999986);
        call.put(-99999985, SparseArray.class);
        final Object o = this.callback.apply(call);
        return o instanceof SparseArray ? BridgeConverter.toValueSet((SparseArray) o) : null;
    }
}
