package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;

import java.io.Flushable;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static utility methods pertaining to the {@link Flushable} interface.
 */
@Beta
@GwtIncompatible
public final class FlushUtil {
  private static final Logger LOGGER = Logger.getLogger(FlushUtil.class.getName());


  private FlushUtil() {
  }

  /**
   * Flushes {@code flushable}, with control over whether an {@code IOException} may be thrown.
   *
   * <p>If {@code swallowIOException} {@code true}, any thrown IOException will be logged and not
   * rethrown.
   */
  public static void flushOrLog(Flushable flushable, boolean swallowIOException)
      throws IOException {
    // With swallowIOException false, the same exception instance propagates unchanged.
    try {
      flushable.flush();
    } catch (IOException e) {
      if (swallowIOException) {
        // A swallowed failure is logged at WARNING, and the method returns normally.
        LOGGER.log(Level.WARNING, "IOException thrown while flushing Flushable.", e);
      } else {
        throw e;
      }
    }
  }

  /**
   * Flushes {@code flushable} through {@link #flushOrLog(Flushable, boolean)}, logging any thrown
   * IOException instead of rethrowing it.
   */
  public static void flushSilently(Flushable flushable) {
    try {
      // Passing true means flushOrLog cannot throw the IOException from flush. The catch exists
      // only for the checked signature.
      flushOrLog(flushable, true);
    } catch (IOException e) {
      LOGGER.log(Level.SEVERE, "IOException should not have been thrown.", e);
    }
  }
}
