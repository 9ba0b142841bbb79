/*
 * Holds a width and a height as doubles under keys 262001 and 262002. Builder collects them in a
 * SparseArray from ParamBuilder.create(), boxed as Doubles, and build() wraps that array; the
 * getters read them back with doubleValue.
 */
package com.bytedance.sdk.openadsdk.valueset.model;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.valueset.ParamBuilder;

import unnamed.ValueSetBuilder;

public class SizeInfo {

    public static class Builder {

        private final ParamBuilder builder = ParamBuilder.create();

        public Builder setHeight(double val) {
            this.builder.put(262002, val);
            return this;
        }

        public Builder setWidth(double val) {
            this.builder.put(262001, val);
            return this;
        }

        public SizeInfo build() {
            return new SizeInfo(this.builder.getArray());
        }
    }

    /**
     * Unlike the other model classes, values is neither final nor private, so callers can replace
     * it.
     */
    public PluginValueSet values;

    public SizeInfo(SparseArray<Object> array) {
        this.values = ValueSetBuilder.wrap(array).build();
    }

    public double getHeight() {
        return values.doubleValue(262002);
    }

    public double getWidth() {
        return values.doubleValue(262001);
    }
}
