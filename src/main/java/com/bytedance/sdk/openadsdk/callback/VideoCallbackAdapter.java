/*
 * Adapts the feed ad's custom video callbacks onto one generic Function that takes a SparseArray
 * request. Each interface method builds a fresh array, puts the request type code under key
 * -99999987 and the expected return type under -99999985 (the keys that ParamBuilder.setType and
 * setReturnType write), puts any arguments under keys 0, 1 and 2 in parameter order, and then
 * calls the stored callback. Only getVideoUrl uses the callback's result; the report methods
 * discard it.
 */
package com.bytedance.sdk.openadsdk.callback;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class VideoCallbackAdapter implements TTFeedAd.CustomizeVideo {

    /**
     * Receives every request built below; it is never null after construction.
     */
    private final Function<SparseArray<Object>, Object> callback;

    public VideoCallbackAdapter(Function<SparseArray<Object>, Object> callback) {
        // A null callback is replaced by ValueSetBuilder.DEFAULTS_FUNCTION, so the methods below
        // need no null check.
        this.callback = callback == null ? ValueSetBuilder.DEFAULTS_FUNCTION : callback;
    }

    @Override
    public String getVideoUrl() {
        // The result is cast straight to String, so a callback that returns another type throws
        // ClassCastException here, while a null result passes through as null.
        SparseArray<Object> array = new SparseArray<>();
        array.put(-99999987, 162101);
        array.put(-99999985, String.class);

        Object v = callback.apply(array);

        return (String) v;
    }

    @Override
    public void reportVideoAutoStart() {
        // The capacity is only a sizing hint; SparseArray grows as needed.
        SparseArray<Object> array = new SparseArray<>(2);
        array.put(-99999987, 162107);
        array.put(-99999985, Void.class);

        callback.apply(array);
    }


    @Override
    public void reportVideoBreak(long position) {
        SparseArray<Object> array = new SparseArray<>(3);
        array.put(-99999987, 162106);
        array.put(-99999985, Void.class);

        // The position is boxed as a Long under key 0, the first argument slot.
        array.put(0, position);

        callback.apply(array);
    }

    @Override
    public void reportVideoContinue(long position) {
        SparseArray<Object> array = new SparseArray<>(3);
        array.put(-99999987, 162104);
        array.put(-99999985, Void.class);

        array.put(0, position);

        callback.apply(array);
    }

    @Override
    public void reportVideoError(long errorCode, int msg0, int msg1) {
        SparseArray<Object> array = new SparseArray<>(4);
        array.put(-99999987, 162109);
        array.put(-99999985, Void.class);

        // Arguments go under keys 0 to 2 in parameter order: errorCode as a Long, then msg0 and
        // msg1 as Integers.
        array.put(0, errorCode);
        array.put(1, msg0);
        array.put(2, msg1);

        callback.apply(array);
    }

    @Override
    public void reportVideoFinish() {
        SparseArray<Object> array = new SparseArray<>(2);
        array.put(-99999987, 162105);
        array.put(-99999985, Void.class);

        callback.apply(array);
    }

    @Override
    public void reportVideoPause(long breakPosition) {
        SparseArray<Object> array = new SparseArray<>(3);
        array.put(-99999987, 162103);
        array.put(-99999985, Void.class);

        array.put(0, breakPosition);

        callback.apply(array);
    }

    @Override
    public void reportVideoStart() {
        SparseArray<Object> array = new SparseArray<>(2);
        array.put(-99999987, 162102);
        array.put(-99999985, void.class);

        callback.apply(array);
    }

    @Override
    public void reportVideoStartError(int code, int msg0) {
        SparseArray<Object> array = new SparseArray<>(4);
        array.put(-99999987, 162108);
        array.put(-99999985, Void.class);

        // The two int arguments are boxed as Integers under keys 0 and 1.
        array.put(0, code);
        array.put(1, msg0);

        callback.apply(array);
    }
}
