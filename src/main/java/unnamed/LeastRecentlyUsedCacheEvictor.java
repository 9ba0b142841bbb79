/*
 * Keeps cache spans ordered by last touch time along with a running byte total. While the total
 * plus any space a starting file needs exceeds maxBytes, it asks the cache to remove the oldest
 * span. A touch swaps the old span for the new one, moving it to the newest end.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.cache.Cache;

import java.util.TreeSet;

/** Evicts least recently used cache files first. */
public final class LeastRecentlyUsedCacheEvictor implements CacheEvictor {

  private final long maxBytes;
  private final TreeSet<CacheSpan> spans;

  private long currentSize;

  /**
   * @param maxBytes The maximum size in bytes
   */
  public LeastRecentlyUsedCacheEvictor(long maxBytes) {
    this.maxBytes = maxBytes;
    this.spans = new TreeSet<CacheSpan>(LeastRecentlyUsedCacheEvictor::compareSpans);
  }

  @Override
  public void onCacheInitialized() {
    // Do nothing.
  }

  @Override
  public boolean requiresCacheSpanTouches() {
    return true;
  }

  @Override
  public void onStartFile(Cache cache, String key, long position, long length) {
    // With an unknown length, no space is reserved ahead of the write.
    if (length != C.LENGTH_UNSET) {
      trimToFit(cache, length);
    }
  }

  @Override
  public void onSpanAdded(Cache cache, CacheSpan span) {
    spans.add(span);
    currentSize += span.length;
    trimToFit(cache, 0);
  }

  @Override
  public void onSpanRemoved(Cache cache, CacheSpan span) {
    spans.remove(span);
    currentSize -= span.length;
  }

  @Override
  public void onSpanTouched(Cache cache, CacheSpan oldSpan, CacheSpan newSpan) {
    onSpanRemoved(cache, oldSpan);
    onSpanAdded(cache, newSpan);
  }

  private void trimToFit(Cache cache, long requiredSpace) {
    // The loop advances only if the removal on the cache calls back onSpanRemoved, which shrinks
    // both currentSize and spans.
    while (currentSize + requiredSpace > maxBytes && !spans.isEmpty()) {
      cache.〇o0〇o0fmxt(spans.first());
    }
  }

  private static int compareSpans(CacheSpan lhs, CacheSpan rhs) {
    var timeDiff = lhs.lastTouchTimestamp - rhs.lastTouchTimestamp;
    // Equal timestamps fall back to the span's own ordering, so distinct spans touched at the same
    // time both stay in the set.
    return timeDiff == 0 ? lhs.compareTo(rhs) : lhs.lastTouchTimestamp < rhs.lastTouchTimestamp ? -1 : 1;
  }
}
