/*
 * Tracks, for one cache key and integer id, a set of cached spans, a list of reserved holes, and a
 * metadata value that is replaced through mutations. getSpan finds the span holding a position, or
 * else builds an uncached span that reaches up to the next cached one. getCachedLength builds on
 * getSpan to report how many contiguous bytes are cached (positive result) or missing (negative
 * result). Spans are added directly, swapped by updateSpan when their touch time changes, and
 * dropped with their backing file by removeSpan. Holes are claimed with addHole, tested with
 * overlapsHole and released by start position with removeHole.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public final class CachedContent {
    private static final String TAG = "CachedContent";
    public final int cacheId;
    public final String cacheKey;
    /**
     * Only ever replaced as a whole by applyMutations, and it takes part in both equals and
     * hashCode.
     */
    private BytesMetadata metadata;
    /**
     * getSpan and getCachedLength rely on this set's ordering through floor, ceiling and tailSet
     * to find neighbouring spans.
     */
    private final TreeSet<CacheSpan2> cachedSpans;
    /**
     * Ranges claimed through addHole; they are left out of equals and hashCode.
     */
    private final ArrayList<Hole> holes;

    public CachedContent(int id, String key) {
        this(id, key, BytesMetadata.EMPTY);
    }

    public CachedContent(int id, String key, BytesMetadata metadata) {
        cacheId = id;
        cacheKey = key;
        this.metadata = metadata;
        cachedSpans = new TreeSet<>();
        holes = new ArrayList<>();
    }

    public BytesMetadata getMetadata() {
        return metadata;
    }

    /**
     * Returns true only when the mutated metadata differs from the previous value, so callers can
     * tell whether anything changed.
     */
    public boolean applyMutations(ContentMutations mutations) {
        BytesMetadata oldMetadata = metadata;
        metadata = oldMetadata.withMutations(mutations);
        return !metadata.equals(oldMetadata);
    }

    public void addSpan(CacheSpan2 span) {
        cachedSpans.add(span);
    }

    /**
     * Returns the live set, not a copy, so changes made through it alter this object's spans.
     */
    public TreeSet<CacheSpan2> getCachedSpans() {
        return cachedSpans;
    }

    /**
     * Example with spans [0,100) and [200,250): position 50 returns the span at 0, while
     * getSpan(150,-1) returns a new span of length 200-150=50, and getSpan(150,20) one of length
     * min(50,20)=20.
     */
    public CacheSpan2 getSpan(long position, long length) {
        CacheSpan2 lookupSpan = CacheSpan2.createLookup(cacheKey, position);
        CacheSpan2 floorCacheSpan = cachedSpans.floor(lookupSpan);
        if (floorCacheSpan != null && floorCacheSpan.position + floorCacheSpan.length > position) {
            return floorCacheSpan;
        }
        CacheSpan2 ceilCacheSpan = cachedSpans.ceiling(lookupSpan);
        if (ceilCacheSpan != null) {
            length = length == -1 ? ceilCacheSpan.position - position : Math.min(ceilCacheSpan.position - position, length);
        }
        return CacheSpan2.createSpan(cacheKey, position, length);
    }

    /**
     * Returns false and leaves the file alone when the span is not in the set; otherwise the
     * span's file, if it has one, is deleted after removal.
     */
    public boolean removeSpan(CacheSpan span) {
        if (!cachedSpans.remove(span)) {
            return false;
        }
        File file = span.file;
        if (file != null) {
            file.delete();
        }
        return true;
    }

    /**
     * Refuses any range that overlaps an existing hole, so the stored holes never overlap one
     * another.
     */
    public boolean addHole(long position, long length) {
        for (int i = 0; i < holes.size(); i++) {
            if (holes.get(i).overlaps(position, length)) {
                return false;
            }
        }
        holes.add(new Hole(position, length));
        return true;
    }

    /**
     * Uses Hole.covers, so the result is true only when a single hole contains the whole range,
     * not on a partial overlap.
     */
    public boolean overlapsHole(long position, long length) {
        for (int i = 0; i < holes.size(); i++) {
            if (holes.get(i).covers(position, length)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the first hole that starts at exactly this position, and throws
     * IllegalStateException if none does.
     */
    public void removeHole(long position) {
        for (int i = 0; i < holes.size(); i++) {
            if (holes.get(i).position == position) {
                holes.remove(i);
                return;
            }
        }
        throw new IllegalStateException();
    }

    public CacheSpan2 updateSpan(CacheSpan2 cacheSpan, long lastTouchTimestamp, boolean updateFile) {
        CacheSpan2 newCacheSpan;
        // The old span must leave the set before its replacement is added; checkState fails if it
        // was not present.
        Assertions.checkState(cachedSpans.remove(cacheSpan));
        File file = Assertions.checkNotNull(cacheSpan.file);
        if (updateFile) {
            File directory = Assertions.checkNotNull(file.getParentFile());
            long position = cacheSpan.position;
            File fileName = CacheSpan2.getCacheFile(directory, cacheId, position, lastTouchTimestamp);
            // If the rename fails, a warning is logged and the old file is kept, yet the returned
            // span still carries the new timestamp.
            if (file.renameTo(fileName)) {
                file = fileName;
            } else {
                String valueOf = String.valueOf(file);
                String valueOf2 = String.valueOf(fileName);
                // The extra capacity of 21 is the combined length of "Failed to rename " and " to
                // ".
                Logger5.w(TAG, new StringBuilder(valueOf.length() + 21 + valueOf2.length()).append("Failed to rename ").append(valueOf).append(" to ").append(valueOf2).toString());
            }
        }
        newCacheSpan = cacheSpan.copyWithFile(file, lastTouchTimestamp);
        cachedSpans.add(newCacheSpan);
        return newCacheSpan;
    }

    public long getCachedLength(long position, long length) {
        Assertions.checkArgument(position >= 0);
        Assertions.checkArgument(length >= 0);
        CacheSpan2 span = getSpan(position, length);
        // An uncached range gives a negative count: with spans [0,100) and [200,250),
        // getCachedLength(150,30) gets a gap of length 30 and returns -30.
        if (span.isHole()) {
            return -Math.min(span.isOpenEnded() ? Long.MAX_VALUE : span.length, length);
        }
        long currentEndPosition = position + length;
        // If position+length overflows it wraps to a negative value, so the end is clamped to
        // Long.MAX_VALUE.
        if (currentEndPosition < 0) {
            currentEndPosition = Long.MAX_VALUE;
        }
        long currentEndPosition2 = span.position + span.length;
        if (currentEndPosition2 < currentEndPosition) {
            Iterator<CacheSpan2> it = cachedSpans.tailSet(span, false).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                CacheSpan2 next = it.next();
                // A span that starts exactly at the current end still counts as contiguous: with
                // [0,100) and [100,150), getCachedLength(20,200) returns min(150-20,200)=130.
                if (next.position > currentEndPosition2) {
                    break;
                }
                currentEndPosition2 = Math.max(currentEndPosition2, next.position + next.length);
                if (currentEndPosition2 >= currentEndPosition) {
                    break;
                }
            }
        }
        return Math.min(currentEndPosition2 - position, length);
    }

    public boolean isSpansEmpty() {
        return cachedSpans.isEmpty();
    }

    public boolean isHolesEmpty() {
        return holes.isEmpty();
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CachedContent.class != obj.getClass()) {
            return false;
        }
        CachedContent that = (CachedContent) obj;
        // Holes are not compared, and hashCode also leaves out the spans, so equal objects still
        // hash equally.
        if (cacheId == that.cacheId && cacheKey.equals(that.cacheKey) && cachedSpans.equals(that.cachedSpans) && metadata.equals(that.metadata)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return (((31 * cacheId) + cacheKey.hashCode()) * 31) + metadata.hashCode();
    }

    public static final class Hole {
        public final long length;
        public final long position;

        public Hole(long position, long length) {
            this.position = position;
            this.length = length;
        }

        /**
         * A length of -1 marks an open-ended hole, which covers every offset from its start; a
         * bounded hole never covers an open-ended request.
         */
        public boolean covers(long offset, long length) {
            if (this.length == -1) {
                return offset >= position;
            }
            if (length == -1) {
                return false;
            }
            long start = position;
            return start <= offset && offset + length <= start + this.length;
        }

        /**
         * Touching ranges do not overlap: a hole at 100 of length 50 overlaps (140,20) but not
         * (150,10), and any open-ended range starting before the hole overlaps it.
         */
        public boolean overlaps(long offset, long length) {
            long start = position;
            if (start <= offset) {
                if (this.length == -1 || start + this.length > offset) {
                    return true;
                }
                return false;
            } else if (length == -1 || offset + length > start) {
                return true;
            } else {
                return false;
            }
        }
    }
}
