/*
 * Backs a ByteArrayOutputStream with arrays borrowed from a ByteArrayPool: the constructor borrows
 * the first buffer, each write grows it through ensureCapacity first, and close returns it to the
 * pool.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Uses a pool to back the implementation of the {@link ByteArrayOutputStream}.
 */
public class PooledByteArrayOutputStream extends ByteArrayOutputStream {
  private static final int DEFAULT_BUFFER_SIZE = 256;
  private final ByteArrayPool arrayPool;

  public PooledByteArrayOutputStream(final ByteArrayPool arrayPool) {
    this(arrayPool, DEFAULT_BUFFER_SIZE);
  }

  public PooledByteArrayOutputStream(final ByteArrayPool arrayPool, final int initSize) {
    this.arrayPool = arrayPool;
    // The start size is never below 256, e.g. initSize 16 borrows for 256.
    buf = arrayPool.get(Math.max(initSize, DEFAULT_BUFFER_SIZE));
  }

  @Override
  public synchronized void write(final int b) {
    ensureCapacity(1);
    super.write(b);
  }

  @Override
  public synchronized void write(final byte[] b, final int off, final int len) {
    ensureCapacity(len);
    super.write(b, off, len);
  }

  @Override
  public void close() throws IOException {
    arrayPool.put(buf);
    buf = null;
    super.close();
  }

  private void ensureCapacity(final int len) {
    if (count + len <= buf.length) {
      return;
    }

    // Requests double the needed length: count 250 plus len 10 asks for 520, then copies the 250
    // live bytes and returns the old array.
    final byte[] newBuf = arrayPool.get((count + len) * 2);
    System.arraycopy(buf, 0, newBuf, 0, count);

    arrayPool.put(buf);
    buf = newBuf;
  }

  @Override
  public void finalize() {
    arrayPool.put(buf);
  }
}
