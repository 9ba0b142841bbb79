/*
 * Copies everything written to it into two output streams, writing to the first and then to the
 * second; flush and close act on both.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * OutputStream that writes simultaneously to the two specified underlying streams.
 */
public class CaptureStream extends OutputStream {

    private final OutputStream first;

    private final OutputStream second;

    public CaptureStream(final OutputStream a, final OutputStream b) {
        this.first = a;
        this.second = b;
    }

    @Override
    public void close() throws IOException {
        // The finally block makes the second stream close even if closing the first throws; if
        // both throw, the second exception replaces the first.
        try {
            first.close();
        } finally {
            second.close();
        }
    }

    @Override
    public void flush() throws IOException {
        // If the first flush throws, the second stream is not flushed.
        first.flush();
        second.flush();
    }

    @Override
    public void write(byte[] b) throws IOException {
        // If writing to the first stream throws, the second stream never receives these bytes, and
        // the two outputs drift apart.
        first.write(b);
        second.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        first.write(b, off, len);
        second.write(b, off, len);
    }

    @Override
    public void write(int b) throws IOException {
        first.write(b);
        second.write(b);
    }

}
