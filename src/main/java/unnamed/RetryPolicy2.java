/*
 * Declares a retry contract whose two operations may throw IOException; the nested NoOpRetryPolicy
 * implements both as empty methods that never throw.
 */
package unnamed;

import java.io.IOException;

public interface RetryPolicy2 {
  /** Sets the minimum number of retries. */
 void setMinRetryCount(int retryCount) throws IOException;

 void retry() throws IOException;

 public final class NoOpRetryPolicy implements RetryPolicy2 {    public NoOpRetryPolicy() {
    }
    @Override
    public void setMinRetryCount(int retryCount) {
    }

    @Override
    public void retry() {
    }

 }}
