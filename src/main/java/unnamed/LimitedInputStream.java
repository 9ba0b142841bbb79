/*
 * Caps reads and skips at the byte count given to the last mark call, until reset clears the cap;
 * with no mark, calls pass straight to the wrapped stream. clampToLimit trims each request to the
 * remaining count and consumeLimit subtracts what was actually read or skipped.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * InputStream wrapper for limiting over a content.
 */
public class LimitedInputStream extends FilterInputStream {

  private static final int EOF_RESULT = -1;
  private static final int UNSET_LIMIT = Integer.MIN_VALUE;

  private int remaining = UNSET_LIMIT;

  public LimitedInputStream(@NonNull InputStream stream) {
    super(stream);
  }

  /**
   * Returns the request unchanged when no cap is set or it fits, the remaining count when it does
   * not (remaining 5, request 8 gives 5), and -1 once the count reaches zero.
   */
  private long clampToLimit(long byteCount) {
    if (remaining != 0) {
      if (remaining == UNSET_LIMIT || byteCount <= remaining) {
        return byteCount;
      }
      return remaining;
    }
    return EOF_RESULT;
  }

  private void consumeLimit(long byteCount) {
    // Leaving -1 out of the subtraction keeps end of stream from adding a byte back to the count.
    if (remaining != UNSET_LIMIT && byteCount != EOF_RESULT) {
      remaining -= byteCount;
    }
  }

  @Override
  public int available() throws IOException {
    return remaining == UNSET_LIMIT ? super.available() : Math.min(remaining, super.available());
  }

  @Override
  public synchronized void mark(int readlimit) {
    super.mark(readlimit);
    remaining = readlimit;
  }

  @Override
  public int read() throws IOException {
    if (clampToLimit(1) == -1) {
      return -1;
    } else {
      int result = super.read();
      consumeLimit(1);
      return result;
    }
  }

  @Override
  public synchronized void reset() throws IOException {
    super.reset();
    remaining = UNSET_LIMIT;
  }

  @Override
  public long skip(long byteCount) throws IOException {
    long toRead = clampToLimit(byteCount);
    if (toRead == EOF_RESULT) {
      return 0;
    }
    long read = super.skip(toRead);
    consumeLimit(read);
    return read;
  }

  @Override
  public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
    int toRead = (int) clampToLimit(byteCount);
    if (toRead == EOF_RESULT) {
      return EOF_RESULT;
    }
    int read = super.read(buffer, byteOffset, toRead);
    consumeLimit(read);
    return read;
  }
  
}
