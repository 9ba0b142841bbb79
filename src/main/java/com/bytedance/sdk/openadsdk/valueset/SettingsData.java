/*
 * Reads a settings record from a SparseArray once, at construction: an enabled flag, a priority, a
 * name, and a nested SparseArray of extras that is wrapped as its own PluginValueSet.
 */
package com.bytedance.sdk.openadsdk.valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import unnamed.ValueSetBuilder;

public class SettingsData {
    private String name;
    private PluginValueSet extras;
    private boolean enabled;
    private int priority;

    public SettingsData(SparseArray<Object> array) {
        // For a null array every field keeps its Java default: name and extras null, enabled
        // false, priority 0.
        if (array != null) {
            PluginValueSet wrap = ValueSetBuilder.wrap(array).build();

            this.enabled = wrap.booleanValue(-999903);
            this.priority = wrap.intValue(-999900);
            this.name = wrap.stringValue(-999901);
            this.extras = ValueSetBuilder.wrap(wrap.objectValue(-999902, SparseArray.class)).build();
        }
    }

    public String getName() {
        return name;
    }

    public PluginValueSet getExtras() {
        return extras;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
