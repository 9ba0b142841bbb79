/*
 * Caches byte arrays under a key and a hash supplied by the caller, and keeps the total byte count
 * within maxSize. Each entry is linked into two structures at once: a chain in one of 1024 hash
 * buckets for lookup, and a doubly linked recency list running from head (most recent) to tail
 * (least recent). find moves a hit to the head. put evicts from the tail until the count fits,
 * then adds the new entry at the head. Equal keys must come with equal hashes, because lookup
 * compares the hash before calling equals.
 */
package unnamed;

/**
 * A simple least-recently-used cache for byte arrays.
 *
 */
public final class LruByteCache {
    private static final int BUCKET_BITS = 10;
    private static final int BUCKET_SHIFT = 32 - BUCKET_BITS;

    private final Entry[] buckets;
    private Entry head;
    private Entry tail;
    private int currentSize;
    private int maxSize;

    /** Creates a new cache sized from the context's configuration. */
    public LruByteCache(final ParseContext context) {
        this(context.getConfig().getCacheSize());
    }

    private static int bucketIndex(final long keyHash) {
        // The cast applies before the shifts, so only the low 10 bits of the hash remain, giving
        // an index from 0 to 1023. For example, hash 0x12345 maps to 0x345, which is 837.
        return (int) keyHash << BUCKET_SHIFT >>> BUCKET_SHIFT;
    }

    /** Finds the cache entry, or returns null if not found. */
    public Entry find(final CacheKey key, final long keyHash) {
        for (Entry entry = buckets[bucketIndex(keyHash)]; entry != null;
                entry = entry.nextInBucket) {
            if (entry.keyHash == keyHash && key.equals(entry.key)) {
                moveToHead(entry);
                return entry;
            }
        }
        return null;
    }

    public void put(final CacheKey key, final long keyHash, final int type,
            final byte[] data) {
        // Arrays larger than the whole cache are not stored. Any other array always fits once the
        // trim below has run.
        if (data.length > maxSize) {
            return;
        }
        // The new size is counted while the entry is not yet in the list, so eviction cannot
        // remove the entry being added. If every older entry is evicted, currentSize equals
        // data.length, which is at most maxSize.
        currentSize += data.length;
        trimToMaxSize();
        // An existing entry with the same key is left in place. The new entry goes to the front of
        // its bucket chain, so find meets it first.
        final int b = bucketIndex(keyHash);
        final Entry e = new Entry(key, keyHash, type, data);
        e.nextInBucket = buckets[b];
        buckets[b] = e;
        addToHead(e);
    }

    /**
     * Recounts the stored bytes by walking the recency list, for comparison with currentSize and
     * getBucketSize.
     */
    public int getListSize() {
        int sum = 0;
        for (Entry entry = head; entry != null; entry = entry.next) {
            sum += entry.bytes.length;
        }
        return sum;
    }

    /** Returns the current size of the cache */
    public int getCurrentSize() {
        return currentSize;
    }

    /** Returns the sum of all entry sizes in all buckets */
    public int getBucketSize() {
        int sum = 0;
        for (final Entry e : buckets) {
            for (Entry p = e; p != null; p = p.nextInBucket) {
                sum += p.bytes.length;
            }
        }
        return sum;
    }

    /** Creates a new cache with the given max size in bytes. */
    public LruByteCache(int maxSize) {
        this.maxSize = maxSize;
        buckets = new Entry[1 << BUCKET_BITS];
    }

    private void trimToMaxSize() {
        // The tail check ends the loop once the list is empty.
        while (currentSize > maxSize && tail != null) {
            final Entry e = tail;
            currentSize -= e.bytes.length;
            unlink(e);
            removeFromBucket(e);
        }
    }

    private void addToHead(final Entry e) {
        e.next = head;
        if (head != null) {
            head.previous = e;
        } else {
            tail = e;
        }
        e.previous = null;
        head = e;
    }

    private void unlink(final Entry e) {
        final Entry p = e.previous;
        final Entry n = e.next;

        if (p != null) {
            p.next = n;
        } else {
            head = n;
        }

        if (n != null) {
            n.previous = p;
        } else {
            tail = p;
        }
    }

    private void moveToHead(final Entry e) {
        if (e != head) {
            unlink(e);
            addToHead(e);
        }
    }

    private void removeFromBucket(final Entry e) {
        final int b = bucketIndex(e.keyHash);
        Entry p = buckets[b];
        if (p == e) {
            buckets[b] = e.nextInBucket;
            return;
        }

        while (p != null) {
            final Entry n = p.nextInBucket;
            if (n == e) {
                p.nextInBucket = e.nextInBucket;
                return;
            }
            p = n;
        }
        // This is reached only when an entry is in the recency list but missing from its bucket
        // chain.
        throw new IllegalStateException(String.format(
                        "entry for %s:%d not in table", e.key, e.keyHash));
    }

    /** A cache entry. */
    public static class Entry {
        /** The neighbouring, more recently used entry. */
        public Entry previous;
        /** The neighbouring, less recently used entry. */
        public Entry next;

        /** The next entry in this hash bucket. */
        public Entry nextInBucket;

        public final CacheKey key;
        public final long keyHash;

        /** Entry type. */
        public final int flags;
        /** The cached bytes. */
        public final byte[] bytes;

        public Entry(final CacheKey key, final long keyHash, final int type,
                final byte[] bytes) {
            this.key = key;
            this.keyHash = keyHash;
            this.flags = type;
            this.bytes = bytes;
        }
    }
}
