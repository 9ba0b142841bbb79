package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that turns line-feeds not preceded by a carriage-return into
 * carriage-return/line-feed pairs, unless the data looks binary.
 */
public class LineEndingInputStream extends InputStream {
    public static final int BUFFER_SIZE = 8096;
    private final InputStream source;
    private final byte[] buffer = new byte[BUFFER_SIZE];
    private final byte[] singleByte = new byte[1];
    /**
     * The NUL check runs only on the first non-empty buffer, and that result holds for the whole
     * stream. If this starts as false, binary stays false and every bare line-feed is converted.
     */
    private boolean checkPending;
    private int bufferPos;
    private int bufferLimit;
    private byte lastByte;
    private boolean binary;

    public LineEndingInputStream(final InputStream source, boolean checkPending) {
        this.source = source;
        this.checkPending = checkPending;
    }

    /**
     * Keeps reading until the buffer is full or the source ends, so short reads still give a full
     * chunk for the NUL check.
     */
    private boolean fillBuffer() throws IOException {
        bufferLimit = 0;

        // Fill the buffer
        while (bufferLimit < buffer.length) {
            int read = source.read(buffer, bufferLimit, buffer.length - bufferLimit);
            if (read < 0) {
                break;
            } else {
                bufferLimit += read;
            }
        }

        // If no input was read, return with nothing.
        if (bufferLimit < 1) {
            // -1 marks end of stream, so later reads return -1 without calling the source again.
            bufferLimit = -1;
            return false;
        }

        // If we still need to check for binary data, check for NULs before
        // changing line endings.
        if (checkPending) {
            binary = ByteText.hasNulWithin(buffer, bufferLimit);
            checkPending = false;
        }

        bufferPos = 0;
        return true;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public int read() throws IOException {
        // Masking keeps a 0xFF byte at 255 so it cannot be mistaken for end of stream (-1).
        return (read(singleByte, 0, 1) == 1) ? ((int) singleByte[0]) & 0xff : -1;
    }

    @Override
    public int read(final byte[] buffer, int offset, final int length) throws IOException {
        // Nothing requested
        if (length == 0) {
            return 0;
        }

        // If the buffer has no data and the last call was reached the end of the
        // stream, return EOF.
        if (bufferLimit == -1) {
            return -1;
        }

        int end = offset + length;

        int i;
        for (i = offset; i < end; ++i) {
            // If the buffer is empty, refill it now (and if we can't refill it
            // then in the loop's next iteration).
            if (bufferPos == bufferLimit) {
                if (!fillBuffer()) {
                    break; // EOF
                }
            }

            // Copy a single byte from the buffer to the caller-provided buffer
            final byte b = this.buffer[bufferPos++];

            // For "a\nb" the output is "a\r\nb". An existing "\r\n" is passed through unchanged.
            if (!binary && b == '\n') {
                if (b == '\n') {
                    if (lastByte == '\r') {
                        buffer[i] = lastByte = b;
                        continue;
                    } else {
                        // Emit a carriage-return first and re-read the line-feed next
                        buffer[i] = lastByte = '\r';
                        // Stepping back makes the same line-feed be read again. Because lastByte
                        // is now the carriage-return, that second read copies it as is. lastByte
                        // carries over between calls, so a pair split across two calls is still
                        // completed correctly.
                        --bufferPos;
                        continue;
                    }
                }
            }

            buffer[i] = lastByte = b;
        }

        if (offset == i) {
            return -1;
        }

        int read = i - offset;

        if (read > 0) {
            lastByte = buffer[i - 1];
        }

        return read;
    }
}
