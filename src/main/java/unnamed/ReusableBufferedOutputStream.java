package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A buffered output stream that can be pointed at a new output stream after it has been closed.
 */
public final class ReusableBufferedOutputStream extends BufferedOutputStream {
    private boolean closed;

    public ReusableBufferedOutputStream(OutputStream out) {
        super(out);
    }

    public ReusableBufferedOutputStream(OutputStream out, int size) {
        super(out, size);
    }

    /**
     * Requires a prior close(). Resetting count drops any bytes left over from the old target
     * instead of writing them to newOut.
     */
    public void reuse(OutputStream newOut) {
        // Sanity check: ensure this instance was previously closed.
        StateChecks.checkState(closed);

        out = newOut;
        count = 0;
        closed = false;
    }

    @Override
    public void close() throws IOException {
        // Set first so that reuse is allowed even if flush or the underlying close throws.
        closed = true;
        Throwable thrown = null;

        // Flush the buffer contents.
        try {
            flush();
        } catch (Throwable e) {
            thrown = e;
        }

        // Close the unbuffered output stream.
        try {
            out.close();
        } catch (Throwable e) {
            // The flush failure is kept as the primary exception, and a later close failure is
            // dropped.
            if (thrown == null) {
                thrown = e;
            }
        }

        if (thrown != null) {
            ArgumentChecks.rethrow(thrown);
        }
    }
}
