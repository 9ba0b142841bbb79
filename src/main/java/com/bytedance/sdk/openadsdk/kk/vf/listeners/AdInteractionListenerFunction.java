/*
 * Adapts a TTAdInteractionListener to the Function interface so events arrive as a SparseArray of
 * keyed values: apply casts its argument and passes it to dispatchEvent, which wraps the array,
 * reads the event id and forwards id 100101 to onAdEvent with the int at key 0 and the Map at key
 * 1.
 */
package com.bytedance.sdk.openadsdk.kk.vf.listeners;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;

import java.util.Map;
import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class AdInteractionListenerFunction implements Function {

    private final TTAdInteractionListener listener;

    public AdInteractionListenerFunction(TTAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        return dispatchEvent((SparseArray<Object>) o);
    }

    public Object dispatchEvent(final SparseArray<Object> valueSet) {
        // With no listener every event is dropped, and every path returns null.
        if (listener == null) return null;
        final ValueSet mSet = ValueSetBuilder.wrap(valueSet).build();
        // key -99999987 carries the event id
        final int what = mSet.intValue(-99999987);
        switch (what) {
            case 100101:
                listener.onAdEvent(mSet.intValue(0), mSet.objectValue(1, Map.class));
                break;
        }
        return null;
    }
}
