/*
 * Adapts a TTAppDownloadListener to the Function interface: apply casts its argument to a
 * SparseArray, and dispatchEvent wraps it, reads the event id and calls the matching download
 * callback with arguments taken from keys 0 upward. A null listener or any id not in the switch is
 * ignored, and the result is always null.
 */
package com.bytedance.sdk.openadsdk.kk.vf.listeners;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class AppDownloadListenerFunction implements Function {

    private final TTAppDownloadListener listener;

    public AppDownloadListenerFunction(TTAppDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        return dispatchEvent((SparseArray<Object>) o);
    }

    public Object dispatchEvent(final SparseArray<Object> valueSet) {
        if (listener == null) return null;
        final ValueSet mSet = ValueSetBuilder.wrap(valueSet).build();
        // key -99999987 carries the event id
        final int what = mSet.intValue(-99999987);
        // Ids 221101 to 221106 stand for idle, active, paused, failed, finished and installed, and
        // the order of the cases does not matter.
        switch (what) {
            case 221101:
                listener.onIdle();
                break;
            case 221102:
                listener.onDownloadActive(mSet.longValue(0), mSet.longValue(1), mSet.stringValue(2), mSet.stringValue(3));
                break;
            case 221104:
                listener.onDownloadFailed(mSet.longValue(0), mSet.longValue(1), mSet.stringValue(2), mSet.stringValue(3));
                break;
            case 221105:
                // Finished carries one long at key 0 and strings at keys 1 and 2, so its keys are
                // shifted compared with the active, paused and failed events.
                listener.onDownloadFinished(mSet.longValue(0), mSet.stringValue(1), mSet.stringValue(2));
                break;
            case 221103:
                listener.onDownloadPaused(mSet.longValue(0), mSet.longValue(1), mSet.stringValue(2), mSet.stringValue(3));
                break;
            case 221106:
                listener.onInstalled(mSet.stringValue(0), mSet.stringValue(1));
                break;
        }
        return null;
    }
}
