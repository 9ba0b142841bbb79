/*
 * Gives a read-only view of video data: a SparseArray wrapped once as a PluginValueSet and read
 * through typed getters under keys in the 261000 range. There is no builder, so instances come
 * only from an existing array.
 */
package com.bytedance.sdk.openadsdk.valueset.model;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import unnamed.ValueSetBuilder;

public class VideoInfo {

    public final PluginValueSet values;

    public VideoInfo(SparseArray<Object> info) {

        this.values = ValueSetBuilder.wrap(info).build();
    }

    public boolean isLive() {
        return values.booleanValue(261011);
    }

    public String getThumbnail() {
        return values.objectValue(261005, String.class);
    }

    public boolean isPreloaded() {
        return values.booleanValue(261017);
    }

    public boolean isLooped() {
        return values.booleanValue(261008);
    }

    /**
     * The material is kept as a nested SparseArray under 261012 and wrapped in a new MaterialInfo2
     * on each call; when objectValue yields null, this returns null, so callers must check.
     */
    public MaterialInfo2 getMaterial() {
        SparseArray<Object> objectValue = values.objectValue(261012, SparseArray.class);
        if (objectValue != null) {
            return new MaterialInfo2(objectValue);
        }

        return null;
    }

    public int getFrameRate() {
        return values.intValue(261015);
    }

    public boolean isCached() {
        return values.booleanValue(261003);
    }

    public int getStartPosition() {
        return values.intValue(261013);
    }

    public int getEndPosition() {
        return values.intValue(261014);
    }

    public String getPlayUrl() {
        return values.objectValue(261004, String.class);
    }

    public String getSubtitle() {
        return values.objectValue(261002, String.class);
    }

    public boolean isMuted() {
        return values.booleanValue(261007);
    }

    /**
     * The int array is read back through objectValue with int[].class.
     */
    public int[] getBitrates() {
        return values.objectValue(261009, int[].class);
    }

    public String getUrl() {
        return values.objectValue(261001, String.class);
    }

    public int getDuration() {
        return values.intValue(261006);
    }
}
