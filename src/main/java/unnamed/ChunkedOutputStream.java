/*
 * Buffers written bytes into blocks of at most the configured size, each starting with a five-byte
 * header whose last byte holds the mode and whose length is stamped by PktLineWriter.formatLength
 * just before sending. Payload builds up after the header in one reusable array. writeBlock sends
 * header plus payload and resets the fill mark, and flush sends any partial block before flushing
 * the destination. Large writes into an empty buffer skip the copy and go straight out as
 * full-size blocks.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;

/** Formats the output stream using chunks. */
public class ChunkedOutputStream extends OutputStream {

    public static final int MIN_BATCH = 3;

    public static final int MAX_RECORDS = 1000;

    /** Size of the block header. */
    public static final int HEADER_SIZE = 5;

    public static final int DEFAULT_MODE = 2;

    public static final int FLAG_NONE = 1;

    /** Maximum size of a chunked block. */
    public static final int MAX_BLOCK_SIZE = 65520;

    /** Destination stream. */
    private final OutputStream out;

    /** Primary transmit buffer. */
    private final byte[] buffer;

    /** Number of bytes currently in {@link #buffer}, header included. */
    private int count;

    /** Create a new formatted output stream. */
    public ChunkedOutputStream(int mode, int maxOutputBlockSize, OutputStream output) {
        // The mode is stored in a single header byte, so only 1 through 255 are accepted.
        if (mode <= 0 || mode > 255) {
            throw new IllegalArgumentException(MessageFormat.format(SettingsHolder.getInstance().invalidModeMessage, mode));
        }
        // At least one payload byte must fit after the header.
        if (maxOutputBlockSize <= HEADER_SIZE) {
            throw new IllegalArgumentException(MessageFormat.format(SettingsHolder.getInstance().blockSizeTooSmallMessage, maxOutputBlockSize,
                    HEADER_SIZE));
        }
        if (MAX_BLOCK_SIZE < maxOutputBlockSize) {
            throw new IllegalArgumentException(MessageFormat.format(SettingsHolder.getInstance().blockSizeTooLargeMessage,
                    maxOutputBlockSize, MAX_BLOCK_SIZE));
        }

        out = output;
        buffer = new byte[maxOutputBlockSize];
        // the last header byte carries the mode
        buffer[4] = (byte) mode;
        count = HEADER_SIZE;
    }

    /**
     * The recorded length counts the header too, since count starts at HEADER_SIZE.
     */
    private void writeBlock() throws IOException {
        PktLineWriter.formatLength(buffer, count);
        out.write(buffer, 0, count);
        count = HEADER_SIZE;
    }

    /** Force a flush (write end of block). */
    public void flushBlock() throws IOException {
        // A buffer holding only the header is not sent, so no empty blocks go out.
        if (HEADER_SIZE < count) {
            writeBlock();
        }
    }

    @Override
    public void flush() throws IOException {
        flushBlock();
        out.flush();
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        while (0 < len) {
            int space = buffer.length - count;
            // Example with a 100-byte buffer and 250 bytes to write: two passes each send a header
            // stamped 100 plus 95 bytes straight from b, then the last 60 bytes are copied into
            // the buffer.
            if (count == HEADER_SIZE && space < len) {
                PktLineWriter.formatLength(buffer, buffer.length);
                out.write(buffer, 0, HEADER_SIZE);
                out.write(b, off, space);
                off += space;
                len -= space;
            } else {
                if (space == 0) {
                    // space stays 0 for this pass, so nothing is copied; the next pass recomputes
                    // it.
                    writeBlock();
                }
                space = Math.min(len, space);
                System.arraycopy(b, off, buffer, count, space);
                count += space;
                off += space;
                len -= space;
            }
        }
    }

    @Override
    public void write(int b) throws IOException {
        if (count == buffer.length) {
            writeBlock();
        }
        buffer[count++] = (byte) b;
    }
}
