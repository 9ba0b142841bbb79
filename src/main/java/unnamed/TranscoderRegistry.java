/*
 * Caches ResourcePath objects keyed by a data, resource and transcode class triple, in a map
 * guarded by its own lock. Lookups borrow one reusable MultiClassKey through an AtomicReference
 * and hand it back afterwards, while stores always use a fresh key. A null path is stored as the
 * EMPTY_PATH placeholder, so a null from get means nothing was stored, while a result that passes
 * isEmptyPath means null was stored.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 按资源类型组合缓存对应的{@link ResourcePath}。
 */
public class TranscoderRegistry {
    // 占位path, put()传入null时存入缓存
    private static final ResourcePath<?, ?, ?> EMPTY_PATH;
    private final ArrayMap<MultiClassKey, ResourcePath<?, ?, ?>> cache =
            new ArrayMap<>();
    /**
     * Holds at most one spare lookup key; getAndSet(null) hands it to just one caller, and the
     * others build their own.
     */
    private final AtomicReference<MultiClassKey> key = new AtomicReference<>();

    static {
        Class dataClass = Object.class;
        Class resourceClass = Object.class;
        Class transcodeClass = Object.class;
        List decoders = Collections.emptyList();
        UnitTranscoder transcoder = new UnitTranscoder<>();
        DecodePath decodePath = new DecodePath<>(dataClass, resourceClass, transcodeClass, decoders, transcoder, null);
        Class pathDataClass = Object.class;
        Class pathResourceClass = Object.class;
        Class pathTranscodeClass = Object.class;
        List decodePaths = Collections.singletonList(decodePath);
        EMPTY_PATH = new ResourcePath<>(pathDataClass, pathResourceClass, pathTranscodeClass, decodePaths, null);
    }

    // 根据资源类型从key缓存中获取，获取不到则新建
    private MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // Taking the key out leaves null behind, so a concurrent get cannot change this key while
        // it is used for the map lookup.
        MultiClassKey andSet = key.getAndSet(null);
        if (andSet == null) {
            andSet = new MultiClassKey();
        }
        andSet.set(dataClass, resourceClass, transcodeClass);
        return andSet;
    }

    /**
     * 根据对应的资源类型返回对应的ResourcePath
     */
    @Nullable
    public <Data, TResource, Transcode> ResourcePath<Data, TResource, Transcode> get(
            Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        ResourcePath<Data, TResource, Transcode> result;  // 返回的结果
        // 根据资源类型从key缓存中获取，获取不到则新建
        MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            result = (ResourcePath<Data, TResource, Transcode>) cache.get(key);
        }
        // The key goes back into the slot only after the lookup, because set overwrites its
        // classes on the next use.
        this.key.set(key);
        return result;
    }

    // 判断是否为空的ResourcePath
    public boolean isEmptyPath(@Nullable ResourcePath<?, ?, ?> path) {
        return EMPTY_PATH.equals(path);
    }

    /**
     * 缓存对应的ResourcePath
     */
    public void put(Class<?> dataClass,
                    Class<?> resourceClass, Class<?> transcodeClass,
                    @Nullable ResourcePath<?, ?, ?> path) {
        synchronized (cache) {
            // A new key is stored because the shared lookup key is changed by later gets and would
            // corrupt this map entry.
            cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), path == null ? EMPTY_PATH : path);
        }
    }
}
