/*
 * Gets a SparseArray from a callback function and returns it either raw or as a PluginValueSet,
 * falling back to an empty one when the callback is null or returns something else.
 */
package com.bytedance.sdk.openadsdk.valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.function.Function;
import java.util.function.Supplier;

import unnamed.SdkVersion;
import unnamed.ValueSetBuilder;

public class ValueHelper {

    /**
     * True for 6803 through 6999: 6803 and 6999 pass, 7000 does not.
     */
    public static boolean isVersionInRange(int pluginVersion) {
        return pluginVersion >= 6803 && pluginVersion < 7000;
    }

    public static PluginValueSet toValueSet(Function<SparseArray<Object>, Object> supplier) {
        if (supplier == null) {
            return ValueSetBuilder.create().build();
        }

        Object r;
        // A Supplier's get() is used only when the running SDK version is in that range; otherwise
        // the function is applied to a request with type -99999986 and return type SparseArray.
        if (!(supplier instanceof Supplier) || !isVersionInRange(SdkVersion.getInstance().getVersion())) {
            r = supplier.apply(ParamBuilder.create().setType(-99999986).setReturnType(SparseArray.class).getArray());
        } else {
            r = ((Supplier<?>) supplier).get();
        }

        if (r instanceof SparseArray) {
            return ValueSetBuilder.wrap((SparseArray<Object>) r).build();
        } else {
            return ValueSetBuilder.create().build();
        }
    }

    public static SparseArray<Object> applyToArray(Function<SparseArray<Object>, Object> supplier) {
        if (supplier == null) {
            return new SparseArray<>();
        }

        // Unlike toValueSet, this always calls apply, whatever the SDK version.
        Object r = supplier.apply(ParamBuilder.create().setType(-99999986).setReturnType(SparseArray.class).getArray());

        if (r instanceof SparseArray) {
            return (SparseArray<Object>) r;
        } else {
            return new SparseArray<>();
        }
    }
}
