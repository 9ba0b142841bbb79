package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * A Runnable that allocates Bitmaps for the sizes in the queue up to a time budget per run, then
 * posts itself back on the main thread to continue while the queue still has work and the runner
 * has not been cancelled (see #nextBackoffMs for the delay between runs).
 */
public final class BitmapPreFiller implements Runnable {

  /**
   * The amount of thread time in ms that a single run may spend allocating Bitmaps.
   */
  public static final long timeBudgetMs = 16 * 2;

  /**
   * 16 * 5 / 2 evaluates to 40 ms, the delay before the first repost.
   */
  public final static long initialBackoffMs = 16 * 5 / 2;

  public final static long maxBackoffMs = TimeUnit.SECONDS.toMillis(1);

  public final static int backoffMultiplier = 4;

  @VisibleForTesting
  public static final String TAG = "PreFillRunner";

  private static final Clock defaultClock = new Clock();

  private final Clock clock;
  private final Handler handler;
  private final WeightedPicker queue;
  private final BitmapPool bitmapPool;
  private final MemoryCache memoryCache;
  private final Set<PreFillSize> allocatedSizes = new HashSet<>();

  /**
   * Only ever grows: 40, 160, 640, then capped at 1000 ms for every later repost. Nothing resets
   * it.
   */
  private long backoffMs = initialBackoffMs;
  private boolean cancelled;

  /**
   * Constructor for BitmapPreFiller.
   *
   * @param bitmapPool used to pre-fill Bitmaps into
   * @param memoryCache receives the allocated Bitmaps while it has room for them
   * @param queue the queue containing each Bitmap size to fill
   */
  public BitmapPreFiller(
      BitmapPool bitmapPool, MemoryCache memoryCache, WeightedPicker queue) {
    this(bitmapPool, memoryCache, queue, defaultClock, new Handler(Looper.getMainLooper()));
  }

  @VisibleForTesting
  public BitmapPreFiller(
      BitmapPool bitmapPool,
      MemoryCache memoryCache,
      WeightedPicker queue,
      Clock clock,
      Handler handler) {
    this.bitmapPool = bitmapPool;
    this.memoryCache = memoryCache;
    this.queue = queue;
    this.clock = clock;
    this.handler = handler;
  }

  @VisibleForTesting
  public boolean allocateBitmaps() {
    final long start = clock.now();
    // The budget is checked before each allocation, so a run always completes at least one Bitmap
    // and can overrun the budget by the cost of the last one.
    while (!queue.isExhausted() && !isTimeBudgetExceeded(start)) {
      final PreFillSize topRequest = queue.next();
      Bitmap bitmap;

      // The first time we see a size, get the Bitmap from the BitmapPool.
      if(!allocatedSizes.contains(topRequest)) {
        // Only the first request of each size is served from the pool. Repeats of that size
        // allocate fresh Bitmaps, so the pool is not drained by one size.
        allocatedSizes.add(topRequest);

        bitmap = bitmapPool.get(topRequest.getWidth(), topRequest.getHeight(), topRequest.getConfig());
      } else {
        // Sizes seen before get a newly allocated Bitmap.
        bitmap =
                Bitmap.createBitmap(
                        topRequest.getWidth(), topRequest.getHeight(), topRequest.getConfig());
      }

      final int bitmapSize = Utils2.getBitmapByteSize(bitmap);
      // A Bitmap goes into the memory cache only while it fits. Otherwise it is returned to the
      // pool, so every allocated Bitmap ends up in one of the two.
      if (getAvailableSize() >= bitmapSize) {
        // UnsupportedKey does not override equals, so each new instance is a distinct key and
        // entries never replace one another.
        memoryCache.put(new UnsupportedKey(), BitmapResource.obtain(bitmap, bitmapPool));
      } else {
        bitmapPool.put(bitmap);
      }

      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "allocated [" + topRequest.getWidth() + "x" + topRequest.getHeight() + "] "
                + topRequest.getConfig() + " size: " + bitmapSize);
      }
    }

    // The cancelled flag is read only here, so a cancel lets the current run finish its budget but
    // stops any repost.
    return !cancelled && !queue.isExhausted();
  }

  private long getAvailableSize() {
    return memoryCache.getMaxSize() - memoryCache.getCurrentSize();
  }

  /**
   * Returns the number of milliseconds from now until the Runnable should be posted again.
   *
   * <p>Initially it will return 40ms, multiplying the delay by 4 every time up to 1 second.
   */
  private long nextBackoffMs() {
    final long previous = backoffMs;
    // Back off exponentially until the max backoff is reached.
    backoffMs = Math.min(previous * backoffMultiplier, maxBackoffMs);
    return previous;
  }

  private boolean isTimeBudgetExceeded(long start) {
    long now = clock.now();

    // Measured in thread CPU time, so time this thread spends blocked or descheduled does not use
    // up the budget.
    return now - start >= timeBudgetMs;
  }

  @Override
  public void run() {
    final boolean requestsRemaining = allocateBitmaps();
    if (requestsRemaining) {
      // The delay used is the value before the increase, so the first repost waits 40 ms.
      handler.postDelayed(this, nextBackoffMs());
    }
  }

  public void cancel() {
    cancelled = true;
  }

  @VisibleForTesting
  public static class Clock {
    public long now() {
      return SystemClock.currentThreadTimeMillis();
    }
  }

  /**
   * A CacheKey2 instance that cannot update a digest. Used as a placeholder key when putting
   * pre-filled Bitmaps into the {@link MemoryCache}.
   */
  public static final class UnsupportedKey implements CacheKey2 {

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      // Always throws, so this key must never reach any code that builds a disk cache key.
      throw new UnsupportedOperationException();
    }
  }
}
