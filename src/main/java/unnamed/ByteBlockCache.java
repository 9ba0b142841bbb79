/*
 * Keeps recently read byte blocks in memory, keyed by an ArchiveSource object and a long position,
 * so later reads of the same block can skip the source. Each position maps to one of 1024 slots,
 * and each slot holds at most one entry, so a new block at a colliding position replaces the old
 * occupant. Entries also sit in a recency list, from head (oldest) to tail (newest), and put
 * evicts from the head while the summed block sizes exceed the limit. Block data is held through
 * soft references, so the garbage collector may still clear an entry that get finds.
 */
package unnamed;

import java.lang.ref.SoftReference;

public class ByteBlockCache {
    private static final int SEGMENT_COUNT = 1024;
    public static final SoftReference<CacheChunk> EMPTY_REF = new SoftReference<>(null);

    /**
     * Copied from the static maxSize when each instance is built, after the static block has run
     * configure, so a later configure call changes only caches created after it.
     */
    private final int maxTotalSize = maxSize;
    private final CacheEntry[] segments = new CacheEntry[SEGMENT_COUNT];
    private CacheEntry head;
    private CacheEntry tail;
    private int totalSize;
    private static volatile int maxSize;

    static {
        configure(new PackCacheConfig());
    }
    public static void configure(PackCacheConfig config) {
        maxSize = config.getDeltaBaseCacheLimit();
    }

    public void put(ArchiveSource source, long position, byte[] data, int offset) {
        // A block larger than the whole budget is never stored, since eviction could not make room
        // for it.
        if (data.length > maxTotalSize) {
            return;
        }

        CacheEntry entry = segments[segmentIndex(position)];
        if (entry == null) {
            entry = new CacheEntry();
            segments[segmentIndex(position)] = entry;
        } else {
            // Reusing the slot's entry first takes its old size out of totalSize, so the sum
            // counts each stored block once.
            recycleEntry(entry);
        }

        totalSize += data.length;
        // Eviction runs before the new data is attached to the entry and before the entry moves to
        // the tail.
        trimToSize();

        entry.source = source;
        entry.position = position;
        entry.size = data.length;
        entry.chunkRef = new SoftReference<>(new CacheChunk(data, offset));

        pushToTail(entry);
    }

    public CacheChunk get(ArchiveSource source, long position) {
        CacheEntry entry = segments[segmentIndex(position)];
        if (entry == null) return null;

        // The source is compared by identity, and the position must match exactly, because other
        // positions can share this slot.
        if (entry.source == source && entry.position == position) {
            CacheChunk chunk = entry.chunkRef.get();
            // A null chunk means the garbage collector cleared the soft reference; the call then
            // counts as a miss and the entry stays where it is.
            if (chunk != null) {
                pushToTail(entry);
                return chunk;
            }
        }
        return null;
    }

    private static int segmentIndex(long position) {
        // Keeps the low 10 bits of the position, giving 0 to 1023 even for negative values; for
        // example 5000 and 904 both map to slot 904.
        return (((int) position) << 22) >>> 22;
    }

    private void recycleEntry(CacheEntry entry) {
        totalSize -= entry.size;
        entry.source = null;
        entry.chunkRef = EMPTY_REF;
        entry.size = 0;
    }

    private void trimToSize() {
        while (totalSize > maxTotalSize) {
            CacheEntry toDrop = head;
            if (toDrop == null) break;

            // Links run from newest to oldest through next, so prev of the head is the next-oldest
            // entry, which becomes the new head.
            CacheEntry nextHead = toDrop.prev;
            recycleEntry(toDrop);

            toDrop.prev = null;
            toDrop.next = null;

            if (nextHead == null) {
                tail = null;
            } else {
                nextHead.next = null;
            }
            head = nextHead;
        }
    }

    private void pushToTail(CacheEntry entry) {
        unlink(entry);
        entry.prev = null;
        entry.next = tail;

        if (tail != null) {
            tail.prev = entry;
        } else {
            head = entry;
        }
        tail = entry;
    }

    private void unlink(CacheEntry entry) {
        CacheEntry before = entry.prev;
        CacheEntry after = entry.next;

        if (before != null) {
            before.next = after;
        }
        if (after != null) {
            after.prev = before;
        }
    }

    public static class CacheEntry {
        public CacheEntry prev;
        public CacheEntry next;
        public ArchiveSource source;
        public long position;
        public SoftReference<CacheChunk> chunkRef = EMPTY_REF;
        public int size;
    }

    public static class CacheChunk {
        public final byte[] data;
        public final int offset;

        public CacheChunk(byte[] data, int offset) {
            this.data = data;
            this.offset = offset;
        }
    }
}
