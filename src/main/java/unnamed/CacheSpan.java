/*
 * Describes one range of a cached item by key, start position and length. The range counts as
 * cached only when a backing file is present. Spans sort by key, then by start position.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.File;

public class CacheSpan implements Comparable<CacheSpan> {

    public final long position;
    public final long length;
    public final boolean isCached;
    public final String key;
    public final long lastTouchTimestamp;
    @Nullable public final File file;

    public CacheSpan(String key, long position, long length) {
        // No file is given, so the span is a hole, and the touch timestamp is set to a fixed
        // constant.
        this(key, position, length, -9223372036854775807L, null);
    }

    public CacheSpan(
            String key,
            long position,
            long length,
            long lastTouchTimestamp,
            @Nullable File file) {
        this.key = key;
        this.position = position;
        this.length = length;
        this.isCached = file != null;
        this.file = file;
        this.lastTouchTimestamp = lastTouchTimestamp;
    }

    @Override
    public int compareTo(CacheSpan another) {
        // Length, file and timestamp are ignored, so spans with the same key and start compare as
        // equal.
        if (!key.equals(another.key)) {
            return key.compareTo(another.key);
        }
        long startOffsetDiff = position - another.position;
        // The long difference is reduced to its sign, so a gap of 5,000,000,000 yields 1 instead
        // of a truncated int.
        return startOffsetDiff == 0 ? 0 : ((startOffsetDiff < 0) ? -1 : 1);
    }

    @Override
    public String toString() {
        return "[" + position + ", " + length + "]";
    }

    public boolean isOpenEnded() {
        // A length of -1 marks a span with no fixed end.
        return length == -1L;
    }

    public boolean isHole() {
        return !isCached;
    }
}
