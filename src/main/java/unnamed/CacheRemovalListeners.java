package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

/**
 * {@link CacheRemovalListener} implementations
 */
@GwtIncompatible
public final class CacheRemovalListeners {
  /**
   * Only static factories are offered, so this class is never instantiated.
   */
  private CacheRemovalListeners() {}

  /**
   * Returns a removal listener that wraps and executes the provided {@code listener} using the
   * provided {@code executor}.
   */
  public static <K, V> CacheRemovalListener<K, V> executingListener(
      final CacheRemovalListener<K, V> listener, final Executor executor) {
    u3007ou30078OO888fmxt.O8fmxt(listener);
    u3007ou30078OO888fmxt.O8fmxt(executor);
    return new CacheRemovalListener<K, V>() {
      @Override
      public void onRemoval(final RemovalNotification<K, V> notification) {
        // onRemoval returns once the work is handed to the executor. The wrapped listener runs on
        // the executor's thread, and anything it throws surfaces there.
        executor.execute(
            new Runnable() {
              @Override
              public void run() {
                listener.onRemoval(notification);
              }
            });
      }
    };
  }
}
