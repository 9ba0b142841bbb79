/*
 * Pools stream wrappers: obtain reuses a queued wrapper or makes a new one and points it at the
 * given stream, and recycle clears it and queues it again. Reads and skips forward to the wrapped
 * stream but report failure as -1 or 0, so a caller must check getException to tell an IOException
 * from end of stream.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

/**
 * Wraps an InputStream so stream handlers can recycle the wrapper objects.
 * <p>
 * IOExceptions thrown while reading or skipping are recorded instead of being thrown.
 */
@Deprecated
public class RecyclableInputStream extends InputStream {

    /**
     * Shared by every instance; each access locks on the queue itself.
     */
    private static final Queue<RecyclableInputStream> pool = Utils2.newQueue(0);

    public static void clearPool() {
        synchronized (pool) {
            while (!pool.isEmpty()) {
                pool.remove();
            }
        }
    }

    @NonNull
    public static RecyclableInputStream obtain(@NonNull InputStream wrapped) {
        RecyclableInputStream result;
        synchronized (pool) {
            // Only the poll is locked: once removed from the queue the instance is reachable by
            // this caller alone, so setting its stream needs no lock.
            result = pool.poll();
        }
        if (result == null) {
            result = new RecyclableInputStream();
        }

        result.setInputStream(wrapped);
        return result;
    }

    private InputStream wrapped;
    private IOException exception;

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(int readlimit) {
        wrapped.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() {
        int res;
        try {
            res = wrapped.read();
        } catch (IOException e) {
            res = -1;
            // A later failure replaces an earlier one, and a successful read does not clear it;
            // only recycle resets it.
            this.exception = e;
        }
        return res;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int res;
        try {
            res = wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            res = -1;
            this.exception = e;
        }
        return res;
    }

    @Override
    public int read(byte[] buffer) {
        int res;
        try {
            res = wrapped.read(buffer);
        } catch (IOException e) {
            res = -1;
            this.exception = e;
        }
        return res;
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long byteCount) {
        long res;
        try {
            res = wrapped.skip(byteCount);
        } catch (IOException e) {
            res = 0;
            this.exception = e;
        }
        return res;
    }

    public void setInputStream(@NonNull InputStream toWrap) {
        wrapped = toWrap;
    }

    @Nullable
    public IOException getException() {
        return exception;
    }

    /**
     * Does not close the wrapped stream. Afterwards the stream is null, so any stream method
     * called on this wrapper throws NullPointerException until obtain supplies a new one.
     */
    public void recycle() {
        exception = null;
        wrapped = null;
        synchronized (pool) {
            pool.offer(this);
        }
    }
}
