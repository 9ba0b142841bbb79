/*
 * Adapts an ExitInstallListener to the Function interface: apply casts its argument to a
 * SparseArray, and dispatchEvent wraps it and calls onExitInstall only when the event id at key
 * -99999987 is 223101.
 */
package com.bytedance.sdk.openadsdk.kk.vf.listeners;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class ExitInstallListenerFunction implements Function {

    private final ExitInstallListener listener;

    public ExitInstallListenerFunction(ExitInstallListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        return dispatchEvent((SparseArray<Object>) o);
    }

    public Object dispatchEvent(final SparseArray<Object> valueSet) {
        // A null listener or any other id makes the call a no-op, and the return value is always
        // null.
        if (listener == null) return null;
        final ValueSet mSet = ValueSetBuilder.wrap(valueSet).build();
        // key -99999987 carries the event id
        final int what = mSet.intValue(-99999987);
        switch (what) {
            case 223101:
                listener.onExitInstall();
                break;
        }
        return null;
    }
}
