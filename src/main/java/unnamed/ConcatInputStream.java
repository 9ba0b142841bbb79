package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * An {@code InputStream} composed of a list of other streams.
 */
public class ConcatInputStream extends InputStream {
    private static final InputStream EMPTY_STREAM = new InputStream() {
        @Override
        public int read() throws IOException {
            return -1;
        }
    };

    private final LinkedList<InputStream> streams;

    /**
     * Constructs an empty input stream.
     */
    public ConcatInputStream() {
        super();
        this.streams = new LinkedList<InputStream>();
    }

    /**
     * Constructs an input stream from the streams given.
     * <p/>
     * The streams are closed when {@link #close()} is called.
     *
     * @param streams the streams to read from
     * @throws NullPointerException if the streams array is null
     */
    public ConcatInputStream(final InputStream... streams) {
        super();
        this.streams = new LinkedList<InputStream>();
        for (InputStream stream : streams) {
            addStream(stream);
        }
    }

    /**
     * Adds a stream the back of the list of streams to be read.
     *
     * @param stream the stream to add
     */
    public void addStream(final InputStream stream) {
        streams.add(stream);
    }

    /**
     * Returns the available bytes in the current stream.
     * <p/>
     * Unless the source vends a subclass of InputStream that overrides the
     * available() method this method will not return correct results for
     * available for this stream.
     */
    @Override
    public int available() throws IOException {
        return current().available();
    }

    /**
     * Closes the stream. Will also close the underlying streams in the order
     * they were provided.
     * <p/>
     * If any of the close operations throw an {@link IOException},
     * at the end of iteration the last thrown exception will be thrown.
     *
     * @throws IOException if any of the streams throws it
     */
    @Override
    public void close() throws IOException {
        IOException ioEx = null;
        Iterator<InputStream> iter = streams.iterator();
        while (iter.hasNext()) {
            InputStream stream = iter.next();
            try {
                stream.close();
            } catch (IOException e) {
                ioEx = e;
            }
            iter.remove();
        }

        if (ioEx != null) {
            throw ioEx;
        }
    }

    private InputStream current() {
        return streams.isEmpty() ? EMPTY_STREAM : streams.getFirst();
    }

    private void closeCurrent() throws IOException {
        if (!streams.isEmpty()) {
            InputStream stream = streams.removeFirst();
            stream.close();
        }
    }

    /**
     * Reads from the current stream until it runs out. Then if there are more
     * streams, release the current stream and continue reading with the next
     * one.
     */
    @Override
    public int read() throws IOException {
        while (true) {
            final InputStream stream = current();
            final int read = stream.read();

            if (read >= 0) {
                return read;
            }

            if (stream == EMPTY_STREAM) {
                return -1;
            }

            closeCurrent();
        }
    }

    @Override
    public long skip(long numBytes) throws IOException {
        long count = 0;

        while (0 < numBytes) {
            InputStream is = current();
            long rc = is.skip(numBytes);

            if (0 < rc) {
                count += rc;
                numBytes -= rc;
            } else if (is == EMPTY_STREAM) {
                break;
            } else if (is.read() >= 0) {
                count += 1;
                numBytes -= 1;
            } else {
                closeCurrent();
                if (0 < count) {
                    break;
                }
            }
        }

        return count;
    }

    public boolean isEmpty() {
        return streams.isEmpty();
    }

    @Override
    public int read(final byte[] buffer, final int pOffset, final int pLength) throws IOException {
        if (pLength == 0) {
            return 0;
        }

        while (true) {
            final InputStream current = current();
            final int read = current.read(buffer, pOffset, pLength);
            if (read > 0) {
                return read;
            }
            if (current == EMPTY_STREAM) {
                return -1;
            }
            closeCurrent();
        }
    }
}
