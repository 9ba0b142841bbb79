package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * An input stream that concatenates multiple substreams. At most one stream will be open at a time.
 */
@GwtIncompatible
public final class ConcatenatedInputStream extends InputStream {

    private Iterator<? extends StreamSource> streams;

    private InputStream current;

    /**
     * Concatenates the contents of the provided input streams. This constructor takes an {@link Iterator}, which can feed
     * streams on demand.
     *
     * @param streams An iterator that will produce input stream sources
     */
    public ConcatenatedInputStream(Iterator<? extends StreamSource> streams) throws IOException {
        this.streams = Preconditions2.checkNotNull(streams);
        // Opens the first substream immediately. With an empty iterator, current stays null and
        // reads return -1 at once.
        this.advanceStream();
    }

    /**
     * Advance to the next stream.
     */
    private void advanceStream() throws IOException {
        // Closes the current substream before opening the next one, so at most one is open at a
        // time.
        close();

        if (streams.hasNext()) {
            current = streams.next().openStream();
        }
    }

    @Override
    public int available() throws IOException {
        // Reports only the open substream and never counts the ones still to come.
        return current == null ? 0 : current.available();
    }

    @Override
    public void close() throws IOException {
        if (current != null) {
            try {
                current.close();
            } finally {
                // Cleared even when close throws, so after a failed advance later reads report end
                // of data.
                current = null;
            }
        }
    }

    @Override
    public boolean markSupported() {
        // Data comes from substreams that are closed as they finish, so there is nothing to rewind
        // to.
        return false;
    }

    @Override
    public int read() throws IOException {
        // An empty substream is passed over, and -1 is returned only once the iterator is
        // exhausted.
        while (current != null) {
            int result = current.read();
            if (result != -1) {
                return result;
            } else {
                advanceStream();
            }
        }
        return -1;
    }

    @Override
    public long skip(long n) throws IOException {
        if (current == null || n <= 0) {
            return 0;
        }

        // A substream may skip 0 bytes without being at its end. Reading one byte tells a stalled
        // skip apart from end of stream, and read() moves past the end.
        long result = current.skip(n);
        if (result != 0) {
            return result;
        }
        if (read() == -1) {
            return 0;
        }
        // The byte just read counts as one skipped. read() may already have switched current to
        // the next substream.
        return current.skip(n - 1) + 1;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        while (current != null) {
            // A single call never spans two substreams, so it can return fewer than len bytes.
            // With len 0 it returns 0.
            int result = current.read(b, off, len);
            if (result != -1) {
                return result;
            } else {
                advanceStream();
            }
        }
        return -1;
    }
}
