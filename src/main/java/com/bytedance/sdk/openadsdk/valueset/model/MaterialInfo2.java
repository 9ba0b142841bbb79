/*
 * Holds ad material attributes as a PluginValueSet under keys in the 262100 range. Builder writes
 * booleans, strings and a nested SizeInfo into a ValueSetBuilder, and build() turns the result
 * into a SparseArray that the constructor wraps again. getExtras, isMuted and isDownloadable read
 * keys 262119, 262120 and 262121, which Builder does not write, so those values come only from an
 * array passed in directly, such as the nested one VideoInfo.getMaterial wraps.
 */
package com.bytedance.sdk.openadsdk.valueset.model;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.Map;

import unnamed.ValueSetBuilder;

public class MaterialInfo2 {

    public static class Builder {

        /**
         * Created once for each Builder and filled by the setters until build().
         */
        private final ValueSetBuilder builder = ValueSetBuilder.create();

        public Builder setSkippable(boolean val) {
            this.builder.putBoolean(262108, val);
            return this;
        }

        public Builder setAutoPlay(boolean val) {
            this.builder.putBoolean(262104, val);
            return this;
        }

        public Builder setVisible(boolean val) {
            this.builder.putBoolean(262106, val);
            return this;
        }

        public Builder setEnabled(boolean val) {
            this.builder.putBoolean(262103, val);
            return this;
        }

        public Builder setReplayable(boolean val) {
            this.builder.putBoolean(262111, val);
            return this;
        }

        public Builder setPlayable(boolean val) {
            this.builder.putBoolean(262101, val);
            return this;
        }

        public Builder setFullscreen(boolean val) {
            this.builder.putBoolean(262110, val);
            return this;
        }

        public Builder setLandingUrl(String val) {
            this.builder.putString(262109, val);
            return this;
        }

        public Builder setDescription(String val) {
            this.builder.putString(262112, val);
            return this;
        }

        public Builder setImageUrl(String val) {
            this.builder.putString(262107, val);
            return this;
        }

        /**
         * The SizeInfo object itself is stored, not its array; getNested accepts that form as well
         * as a raw SparseArray.
         */
        public Builder setNested(SizeInfo val) {
            this.builder.putObject(262102, val);
            return this;
        }

        public Builder setTitle(String val) {
            this.builder.putString(262105, val);
            return this;
        }

        /**
         * Each call builds a new MaterialInfo2 around the array produced from the current entries.
         */
        public MaterialInfo2 build() {
            return new MaterialInfo2(this.builder.build().sparseArray());
        }
    }

    public final PluginValueSet values;

    /**
     * Wraps the array once; every getter reads from this value set.
     */
    public MaterialInfo2(SparseArray<Object> array) {
        this.values = ValueSetBuilder.wrap(array).build();
    }

    public String getTitle() {
        return values.objectValue(262105, String.class);
    }

    public boolean isSkippable() {
        return values.booleanValue(262108);
    }

    /**
     * The raw Map read here is returned as Map<String, Object> without any check of its key or
     * value types.
     */
    public Map<String, Object> getExtras() {
        return values.objectValue(262119, Map.class);
    }

    public boolean isMuted() {
        return values.booleanValue(262120);
    }

    public String getImageUrl() {
        return values.objectValue(262107, String.class);
    }

    public String getDescription() {
        return values.objectValue(262112, String.class);
    }

    public boolean isAutoPlay() {
        return values.booleanValue(262104);
    }

    public String getLandingUrl() {
        return values.objectValue(262109, String.class);
    }

    public boolean isDownloadable() {
        return values.booleanValue(262121);
    }

    public boolean isVisible() {
        return values.booleanValue(262106);
    }

    public boolean isEnabled() {
        return values.booleanValue(262103);
    }

    public boolean isReplayable() {
        return values.booleanValue(262111);
    }

    public SizeInfo getNested() {
        // The nested entry is either a SizeInfo or a SparseArray. When neither is present, this
        // returns null instead of an empty SizeInfo, so callers must check.
        Object nested = values.objectValue(262102, Object.class);
        if (nested instanceof SizeInfo) {
            return (SizeInfo) nested;
        }
        if (nested instanceof SparseArray) {
            return new SizeInfo((SparseArray<Object>) nested);
        }
        return null;
    }

    public boolean isPlayable() {
        return values.booleanValue(262101);
    }

    public boolean isFullscreen() {
        return values.booleanValue(262110);
    }
}
