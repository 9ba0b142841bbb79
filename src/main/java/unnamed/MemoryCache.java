package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 可以从内存中检索和删除值的接口。
 */
public interface MemoryCache {
    /**
     * 回调，在删除资源时被调用。
     */
    interface ResourceRemovedListener {
        /**
         * Receives each removed resource; the annotation forbids a null argument.
         */
        void onResourceRemoved(@NonNull Resource2<?> removed);
    }


    long getMaxSize();

    /**
     * No valid range is fixed here, so each implementation decides how it treats zero or negative
     * multipliers.
     */
    void setSizeMultiplier(float multiplier);

    /**
     * 返回当前内存缓存的大小。
     */
    long getCurrentSize();

    /**
     * 将给定的 {@link Resource2} 以给定的键放入缓存。
     *
     * @param key   用于检索资源的键。
     * @param value 要缓存的{@link Resource2}。
     */
    @Nullable
    Resource2<?> put(@NonNull CacheKey2 key, @Nullable Resource2<?> value);

    /**
     * 从缓存中删除并返回与给定键相关的资源（如果有）。
     *
     * @param key 指向要移除的资源的键。
     */
    @Nullable
    Resource2<?> remove(@NonNull CacheKey2 key);

    /**
     * 清空存储器cache
     */
    void clearMemory();

    /**
     * 按给定级别裁剪内存缓存。
     */
    void trimMemory(int level);

    /**
     * 设置一个用于监听资源删除的侦听器。
     */
    void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);
}
