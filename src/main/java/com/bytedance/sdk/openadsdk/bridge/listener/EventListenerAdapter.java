/*
 * Adapts a Function to EventListener: each event is packed into a SparseArray, handed to the
 * function, and a SparseArray reply is returned as a ValueSet.
 */
package com.bytedance.sdk.openadsdk.bridge.listener;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class EventListenerAdapter implements EventListener {

    private final Function<SparseArray<Object>, Object> handler;

    public EventListenerAdapter(Function<SparseArray<Object>, Object> handler) {
        this.handler = handler;
    }

    @Override
    public ValueSet onEvent(int i, Result result) {
        final SparseArray<Object> n = new SparseArray<>();
        // The event id goes under -99999987 and the result under the keys toSparseArray uses; a
        // null result sends only the id, and null values become an empty array.
        n.put(-99999987, i);
        if (result != null) {
            n.put(-999900, result.code());
            n.put(-999903, result.isSuccess());
            n.put(-999901, result.message());
            n.put(-999902, result.values() != null ? result.values().sparseArray() : new SparseArray<>());
        }
        final Object o = handler.apply(n);
        // Any other reply, null included, yields null.
        if (o instanceof SparseArray) {
            return ValueSetBuilder.wrap((SparseArray<Object>) o).build();
        }
        return null;
    }
}
