/*
 * Wraps another stream and counts the bytes written through it; flush and close pass straight
 * through and leave the count unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Simple output stream counter class.
 */
public class CountingOutputStream extends OutputStream {
    private final OutputStream out;
    private long byteCount;

    public CountingOutputStream(OutputStream out) {
        this.out = out;
    }

    public long getByteCount() {
        return this.byteCount;
    }

    @Override
    public void close() throws IOException {
        this.out.close();
    }

    @Override
    public void flush() throws IOException {
        this.out.flush();
    }

    @Override
    public void write(int b) throws IOException {
        this.out.write(b);
        this.byteCount++;
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        this.out.write(b, off, len);
        // len is added only after the wrapped write returns, so a write that throws adds nothing.
        // OutputStream's write(byte[]) also lands here and is counted once.
        this.byteCount += len;
    }
}
