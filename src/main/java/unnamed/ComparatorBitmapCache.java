/*
 * Wraps another BitmapCache so that put first evicts an existing entry whose key the comparator
 * treats as equal to the new key, then stores the new entry. Every other operation passes straight
 * through to the delegate.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

public class ComparatorBitmapCache implements BitmapCache {
    private final BitmapCache delegate;
    private final Comparator<String> keyComparator;

    public ComparatorBitmapCache(BitmapCache bitmapCache, Comparator<String> comparator) {
        this.delegate = bitmapCache;
        this.keyComparator = comparator;
    }

    @Override // unnamed.BitmapCache
    public boolean put(String str, Bitmap bitmap) {
        // The key scan and eviction lock on the delegate itself, so they serialise with other code
        // that locks the same object.
        synchronized (this.delegate) {
            Iterator<String> it = this.delegate.keys().iterator();
            String str2 = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String next = it.next();
                // Only the first key comparing equal is removed. With a case-insensitive
                // comparator, putting "a.png" evicts a stored "A.png" before adding the new key.
                if (this.keyComparator.compare(str, next) == 0) {
                    str2 = next;
                    break;
                }
            }
            if (str2 != null) {
                this.delegate.remove(str2);
            }
        }
        return this.delegate.put(str, bitmap);
    }

    @Override // unnamed.BitmapCache
    public void clear() {
        this.delegate.clear();
    }

    @Override // unnamed.BitmapCache
    public Bitmap get(String str) {
        return this.delegate.get(str);
    }

    @Override // unnamed.BitmapCache
    public Collection<String> keys() {
        return this.delegate.keys();
    }

    @Override // unnamed.BitmapCache
    public Bitmap remove(String str) {
        return this.delegate.remove(str);
    }
}
