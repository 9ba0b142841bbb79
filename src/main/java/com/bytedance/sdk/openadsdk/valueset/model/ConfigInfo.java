/*
 * Holds a player configuration as a PluginValueSet keyed by integer codes, mostly in the 260000
 * range. The nested Builder writes typed entries through a ValueSetBuilder, and build() flattens
 * them to a SparseArray that the ConfigInfo constructor wraps again, so each getter reads the key
 * its setter wrote. isMuted, isCached and getExtraObject read keys 260026, 260011 and 260023,
 * which no Builder setter writes, so those values come only from an array passed straight to the
 * constructor.
 */
package com.bytedance.sdk.openadsdk.valueset.model;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import unnamed.ValueSetBuilder;

public class ConfigInfo {

    public static class Builder {

        /**
         * Each setter writes one fixed key into this builder and returns this, so calls can be
         * chained in any order before build().
         */
        private final ValueSetBuilder builder;

        public Builder() {
            this.builder = ValueSetBuilder.create();
        }


        /**
         * info must not be null, since its values field is read directly and passed to
         * ValueSetBuilder.withParent.
         */
        public Builder(ConfigInfo info) {
            this.builder = ValueSetBuilder.withParent(info.values);
        }

        /**
         * 设置字幕路径
         *
         * @param val 字幕路径
         */
        public Builder setSubtitle(String val) {
            // String settings use putString and are read back by getters through objectValue with
            // String.class; the key in each setter must match its getter's key.
            this.builder.putString(260024, val);
            return this;
        }

        /**
         * 设置编解码
         *
         * @param val 编解码
         */
        public Builder setCodec(String val) {
            this.builder.putString(260013, val);
            return this;
        }

        /**
         * 设置占位图片url
         *
         * @param val 占位图片url
         */
        public Builder setPlaceholderUrl(String val) {
            this.builder.putString(260021, val);
            return this;
        }

        /**
         * 设置音视频资源的真实地址
         *
         * @param val 音视频资源的真实地址
         */
        public Builder setSourceUrl(String val) {
            this.builder.putString(260003, val);
            return this;
        }

        /**
         * 设置音视频播放模式
         *
         * @param val 音视频播放模式
         */
        public Builder setQuality(String val) {
            this.builder.putString(260004, val);
            return this;
        }

        /**
         * 设置音视频唯一标识
         *
         * @param val 音视频唯一标识
         */
        public Builder setName(String val) {
            this.builder.putString(260002, val);
            return this;
        }

        /**
         * Referer and max width carry no doc comment; they go under 260019 and 260020 and are read
         * by getReferer and getMaxWidth.
         */
        public Builder setReferer(String val) {
            this.builder.putString(260019, val);
            return this;
        }

        /**
         * 设置播放器封面
         *
         * @param val 播放器封面
         */
        public Builder setCoverUrl(String val) {
            this.builder.putString(260022, val);
            return this;
        }

        /**
         * 设置音视频地址
         *
         * @param val 音视频地址
         */
        public Builder setUrl(String val) {
            this.builder.putString(260001, val);
            return this;
        }

        /**
         * 设置格式
         *
         * @param val 格式
         */
        public Builder setFormat(String val) {
            this.builder.putString(260014, val);
            return this;
        }

        /**
         * 播放资源重试次数
         *
         * @param val 重试次数
         */
        public Builder setRetryCount(int val) {
            // Int settings use putInt and are read back with intValue under the same key.
            this.builder.putInt(260016, val);
            return this;
        }

        /**
         * 音视频总长(时长)
         *
         * @param val 时长
         */
        public Builder setDuration(int val) {
            this.builder.putInt(260025, val);
            return this;
        }

        /**
         * 设置播放器超时时间
         *
         * @param val 超时时间
         */
        public Builder setTimeout(int val) {
            // The timeout key 2600012 has seven digits, unlike the six-digit keys around it;
            // getTimeout reads the same 2600012, so the two must change together.
            this.builder.putInt(2600012, val);
            return this;
        }

        /**
         * 播放器缓冲大小
         *
         * @param val 播放器缓冲大小
         */
        public Builder setBufferSize(int val) {
            this.builder.putInt(260015, val);
            return this;
        }

        /**
         * 设置预加载大小
         *
         * @param val 预加载大小
         */
        public Builder setPreloadSize(int val) {
            this.builder.putInt(260007, val);
            return this;
        }

        public Builder setMaxWidth(int val) {
            this.builder.putInt(260020, val);
            return this;
        }

        /**
         * 设置是否自动播放
         *
         * @param val 是否自动播放
         */
        public Builder setAutoStart(boolean val) {
            // Booleans go through putBoolean and are read back with booleanValue, as in
            // isAutoStart and isLooping.
            this.builder.putBoolean(260005, val);
            return this;
        }

        /**
         * 音视频高度
         *
         * @param val 高度
         */
        public Builder setHeight(int val) {
            this.builder.putInt(260018, val);
            return this;
        }

        /**
         * 设置任何播放速度
         *
         * @param val 播放速度
         */
        public Builder setSpeed(float val) {
            // Speed and volume are stored as floats with putFloat and read back by getSpeed and
            // getVolume through floatValue.
            this.builder.putFloat(260009, val);
            return this;
        }

        /**
         * 音视频宽度
         *
         * @param val 宽度
         */
        public Builder setWidth(int val) {
            this.builder.putInt(260006, val);
            return this;
        }

        /**
         * 设置是否循环
         *
         * @param val 是否循环
         */
        public Builder setLooping(boolean val) {
            this.builder.putBoolean(260010, val);
            return this;
        }

        /**
         * 设置音量
         *
         * @param val 音量
         */
        public Builder setVolume(float val) {
            this.builder.putFloat(260008, val);
            return this;
        }

        /**
         * 允许的比特率列表
         *
         * @param val 比特率列表
         */
        public Builder setBitrates(int[] val) {
            // The int array goes in as an object under 260017, and getBitrates reads it back
            // through objectValue with int[].class.
            this.builder.putObject(260017, val);
            return this;
        }

        /**
         * The built set is turned into a SparseArray with sparseArray(), and the constructor wraps
         * that array in a new PluginValueSet.
         */
        public ConfigInfo build() {
            PluginValueSet configArray = this.builder.build();

            return new ConfigInfo(configArray.sparseArray());
        }
    }

    /**
     * Final and public; every getter reads from this one value set.
     */
    public final PluginValueSet values;

    /**
     * Wraps the given array once; all later reads go through the resulting value set.
     */
    public ConfigInfo(SparseArray<Object> array) {
        this.values = ValueSetBuilder.wrap(array).build();
    }

    /**
     * 是否循环
     *
     * @return 是否循环
     */
    public boolean isLooping() {
        return values.booleanValue(260010);
    }

    /**
     * 播放器封面
     *
     * @return 播放器封面
     */
    public String getCoverUrl() {
        return values.objectValue(260022, String.class);
    }

    /**
     * 占位图片url
     *
     * @return 占位图片url
     */
    public String getPlaceholderUrl() {
        return values.objectValue(260021, String.class);
    }

    /**
     * 是否自动播放
     *
     * @return 是否自动播放
     */
    public boolean isAutoStart() {
        return values.booleanValue(260005);
    }

    /**
     * 播放器缓冲大小
     *
     * @return 播放器缓冲大小
     */
    public int getBufferSize() {
        return values.intValue(260015);
    }

    /**
     * 音量
     *
     * @return 音量
     */
    public float getVolume() {
        return values.floatValue(260008);
    }

    /**
     * 是否启用音频静音
     *
     * @return 是否启用音频静音
     */
    public boolean isMuted() {
        // Key 260026 has no matching setter in Builder, so this flag reflects only what the source
        // array carries.
        return values.booleanValue(260026);
    }

    /**
     * 是否缓存
     *
     * @return 是否缓存
     */
    public boolean isCached() {
        // Read from key 260011, which Builder never writes.
        return values.booleanValue(260011);
    }

    /**
     * 获取格式
     *
     * @return 格式
     */
    public String getFormat() {
        return values.objectValue(260014, String.class);
    }

    /**
     * 获取字幕路径
     *
     * @return 字幕路径
     */
    public String getSubtitle() {
        return values.objectValue(260024, String.class);
    }

    /**
     * 获取额外信息
     *
     * @return 额外信息
     */
    public Object getExtraObject() {
        // Read from key 260023 as a plain Object, with no narrower type check.
        return values.objectValue(260023, Object.class);
    }

    /**
     * 获取允许的比特率列表
     *
     * @return 允许的比特率列表
     */
    public int[] getBitrates() {
        return values.objectValue(260017, int[].class);
    }

    /**
     * 获取音视频的真实地址
     *
     * @return 音视频的真实地址
     */
    public String getSourceUrl() {
        return values.objectValue(260003, String.class);
    }

    /**
     * 获取播放器超时时间
     *
     * @return 播放器超时时间
     */
    public int getTimeout() {
        // Reads the same seven-digit key that setTimeout writes.
        return values.intValue(2600012);
    }

    /**
     * 获取编解码
     *
     * @return 编解码
     */
    public String getCodec() {
        return values.objectValue(260013, String.class);
    }

    /**
     * 播放资源重试次数
     *
     * @return 重试次数
     */
    public int getRetryCount() {
        return values.intValue(260016);
    }

    /**
     * 音视频播放模式
     *
     * @return 音视频播放模式
     */
    public String getQuality() {
        return values.objectValue(260004, String.class);
    }

    /**
     * 音视频唯一标识
     *
     * @return 音视频唯一标识
     */
    public String getName() {
        return values.objectValue(260002, String.class);
    }

    public int getMaxWidth() {
        return values.intValue(260020);
    }

    public String getReferer() {
        return values.objectValue(260019, String.class);
    }

    /**
     * 预加载大小
     *
     * @return 预加载大小
     */
    public int getPreloadSize() {
        return values.intValue(260007);
    }

    /**
     * 获取任何播放速度
     *
     * @return 播放速度
     */
    public float getSpeed() {
        return values.floatValue(260009);
    }

    /**
     * 获取音视频地址
     *
     * @return 音视频地址
     */
    public String getUrl() {
        return values.objectValue(260001, String.class);
    }

    /**
     * 音视频宽度
     *
     * @return 宽度
     */
    public int getWidth() {
        return values.intValue(260006);
    }

    /**
     * 音视频高度
     *
     * @return 高度
     */
    public int getHeight() {
        return values.intValue(260018);
    }

    /**
     * 获取时长
     *
     * @return 时长
     */
    public int getDuration() {
        return values.intValue(260025);
    }
}
