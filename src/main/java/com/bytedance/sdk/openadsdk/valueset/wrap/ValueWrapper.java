/*
 * Adapts callbacks to the form that the running SDK version expects, choosing by the version
 * number SdkVersion reports.
 */
package com.bytedance.sdk.openadsdk.valueset.wrap;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge.listener.EventListenerAdapter;

import java.util.function.Function;
import java.util.function.Supplier;

import unnamed.SdkVersion;

public class ValueWrapper {

    public static <T> Object wrapSupplier(Supplier<T> supplier) {
        // For versions 6803 through 6999 the supplier is wrapped in a ValueSet.ValueGetter that
        // delegates get() to it; any other version gets the supplier back as is.
        if (isVersionInRange(SdkVersion.getInstance().getVersion())) {
            return new ValueSet.ValueGetter<Object>() {
                @Override
                public T get() {
                    return supplier.get();
                }
            };
        } else {
            return supplier;
        }
    }


    public static Object wrapFunction(Object obj) {
        // This range stops at 6899, narrower than isVersionInRange: at 6950 wrapSupplier wraps but
        // wrapFunction returns obj unchanged, and an object that is not a Function is returned
        // unchanged at every version.
        if (SdkVersion.getInstance().getVersion() >= 6803 && SdkVersion.getInstance().getVersion() < 6900 && obj instanceof Function) {
            return new EventListenerAdapter((Function<SparseArray<Object>, Object>) obj);
        } else {
            return obj;
        }
    }


    public static boolean isVersionInRange(int pluginVersion) {
        return pluginVersion >= 6803 && pluginVersion < 7000;
    }

    public static boolean isAtLeast7000(int pluginVersion) {
        return pluginVersion >= 7000;
    }
}
