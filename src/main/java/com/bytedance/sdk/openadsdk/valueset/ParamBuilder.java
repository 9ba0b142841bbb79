/*
 * Builds request parameter arrays fluently: the type code goes under key -99999987, the return
 * type under -99999985, and other entries under keys the caller picks, with each setter returning
 * this for chaining. getArray hands back the live array, so later puts still change it.
 */
package com.bytedance.sdk.openadsdk.valueset;

import android.util.SparseArray;

import unnamed.SdkVersion;

public class ParamBuilder {
    private final SparseArray<Object> array;

    public static ParamBuilder create() {
        return new ParamBuilder();
    }

    public static ParamBuilder wrap(SparseArray<Object> array) {
        // wrap(null) substitutes a new empty array.
        return new ParamBuilder(array == null ? new SparseArray<>() : array);
    }

    private ParamBuilder() {
        this.array = new SparseArray<>();
    }

    public ParamBuilder(SparseArray<Object> array) {
        // For SDK versions below 6803 the given array is wrapped in a SparseArrayWrapper, so
        // getArray then returns the wrapper and not the caller's array; create() skips this
        // version check.
        this.array = SdkVersion.getInstance().getVersion() < 6803 ? new SparseArrayWrapper<>(array) : array;
    }

    public SparseArray<Object> getArray() {
        return array;
    }


    /**
     * 请求类型代码
     *
     * @param type 请求类型代码
     */
    public ParamBuilder setType(int type) {
        this.array.put(-99999987, type);
        return this;
    }

    /**
     * 请求的返回值类型
     *
     * @param returnType 请求的返回值类型
     */
    public ParamBuilder setReturnType(Class<?> returnType) {
        this.array.put(-99999985, returnType);
        return this;
    }

    public ParamBuilder put(int key, Object value) {
        this.array.put(key, value);
        return this;
    }

}
