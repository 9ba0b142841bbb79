package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Subclass of {@link BaseLruCache} that is used for caching bitmaps.
 * <p/>
 * LRU based logic ensures that least recently used bitmaps get eventually tossed.
 * <p/>
 * An access-ordered LinkedHashMap keeps the metadata of the cache. The first element in the map will be the one
 * to be tossed.
 */
public class BitmapLruCache extends BaseLruCache {

    private final static int INITIAL_CAPACITY = 10;
    private final static float LOAD_FACTOR = 1.1f;


    private final Map<String, Bitmap> cache = Collections.synchronizedMap(
                                                    new LinkedHashMap<String, Bitmap>(
                                                    INITIAL_CAPACITY,
                                                            LOAD_FACTOR,
                                                            true
                                                    )
                                               );

    /**
     * Create a new LRU Cache object of {@link String} key and {@link Bitmap} values.
     */
    public BitmapLruCache(int maxUsage) {
        super(maxUsage);
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        boolean inserted = super.put(key, bitmap);
        if (inserted) {
            cache.put(key, bitmap);
        }
        return inserted;
    }

    @Override
    public void clear() {
        cache.clear();
        super.clear();
    }

    @Override
    public Bitmap get(String key) {
        cache.get(key);
        return super.get(key);
    }

    @Override
    public Bitmap remove(String key) {
        cache.remove(key);
        return super.remove(key);
    }

    @Override
    public int sizeOf(Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap bitmap) {
        return new WeakReference<Bitmap>(bitmap);
    }

    @Override
    public Bitmap removeEldest() {
        Bitmap eldest = null;
        synchronized (cache) {
            Iterator<Map.Entry<String, Bitmap>> entries = cache.entrySet()
                    .iterator();
            if (entries.hasNext()) {
                Map.Entry<String, Bitmap> eldestEntry = entries.next();
                eldest = eldestEntry.getValue();
                entries.remove();
            }
        }
        return eldest;
    }

}
