/*
 * Static helpers for streams, readers, channels and files: exact-length reads and skips, line
 * reading and splitting, and whole-file, prefix and growable buffer reads. Early ends throw
 * EOFException with messages from SettingsHolder. The methods loop because one read or skip may
 * return fewer units than asked.
 */
package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 输入流工具类
 *
 */

public class StreamUtils {

    private StreamUtils() {
    }

    /**
     * Fills up to len bytes and stops early when a read returns 0 or -1, so the result can be
     * short. It returns -1 only when nothing was read at all; for example, len 10 with reads of 6
     * then -1 returns 6.
     */
    public static int readFullyChannel(ReadableByteChannel readChannel, byte[] b, int off, int len) throws IOException {
        int count = 0;
        if (len == 0) {
            return 0;
        }
        while (len > 0) {
            // Wraps the array again with the advanced offset and remaining length, so each read
            // lands after the bytes already stored.
            ByteBuffer byteBuffer = ByteBuffer.wrap(b, off, len);
            int c = readChannel.read(byteBuffer);
            if (c <= 0) {
                break;
            }
            off += c;
            len -= c;
            count += c;
        }
        if (count == 0) {
            // got nothing
            return -1;
        } else {
            return count;
        }
    }

    /**
     * Zero or negative progress from skip ends the loop with EOFException instead of spinning
     * forever.
     */
    public static void skipFully(InputStream inputStream, long count) throws IOException {
        while (count > 0) {
            long skipped = inputStream.skip(count);
            if (skipped <= 0) {
                // skip() doesn't tell us why we got no bytes
                throw new EOFException(SettingsHolder.getInstance().shortSkipMessage);
            }
            count -= skipped;
        }
    }


    /**
     * The returned line keeps its '\n'. With mark support, it reads blocks of maxChars (1024 when
     * maxChars is 0 or below) and rewinds so the reader ends just past the newline. For "ab\ncd"
     * it returns "ab\n" and leaves the reader at 'c'. Without mark support, it reads one char at a
     * time, and maxChars only sizes the builder and does not cap the length.
     */
    public static String readLine(Reader reader, int maxChars) throws IOException {
        if (reader.markSupported()) {
            if (maxChars <= 0) {
                maxChars = 1024;
            }
            final StringBuilder stringBuilder = new StringBuilder(maxChars);
            final char[] cbuf = new char[maxChars];
            int number;

            for (; ; ) {
                reader.mark(maxChars);

                number = reader.read(cbuf);

                if (number < 0) {
                    // end of stream
                    break;
                }
                for (int i = 0; i < number; i++) {
                    if (cbuf[i] == '\n') {
                        // Resets to the mark and skips i + 1 chars, so the chars read after the
                        // newline stay unread.
                        resetAndSkip(reader, i + 1);

                        return stringBuilder.append(cbuf, 0, i + 1).toString();
                    }
                }
                if (number > 0) {
                    stringBuilder.append(cbuf, 0, number);
                }
                // Resets and skips the whole block so the next mark is placed at the reader's true
                // position.
                resetAndSkip(reader, number);
            }
            // Returns to the mark set before the last read, which already sits at the end of the
            // stream.
            reader.reset();

            return stringBuilder.toString();
        } else {
            StringBuilder result;
            if (maxChars > 0) {
                result = new StringBuilder(maxChars);
            } else {
                result = new StringBuilder();
            }

            for (int tmp; (tmp = reader.read()) != -1; ) {
                result.append((char) tmp);
                if (tmp == '\n') {
                    break;
                }
            }
            return result.toString();
        }
    }

    private static void resetAndSkip(Reader reader, long skip) throws IOException {
        reader.reset();

        while (skip > 0) {
            long skipped = reader.skip(skip);
            if (skipped <= 0) {
                throw new EOFException(SettingsHolder.getInstance().shortSkipMessage);
            }
            skip -= skipped;
        }
    }

    /**
     * Returns without reading when len is 0 or below; otherwise fails with EOFException if the
     * stream ends before len bytes arrive.
     */
    public static void readFully(InputStream inputStream, byte[] buffer, int off, int len) throws IOException {
        while (len > 0) {
            int count = inputStream.read(buffer, off, len);
            if (count <= 0) {
                throw new EOFException(SettingsHolder.getInstance().shortReadMessage);
            }
            off += count;
            len -= count;
        }
    }

    /**
     * Treats "\n", "\r\n" and a lone '\r' as line breaks, so "a\r\nb" and "a\rb" both give ["a",
     * "b"]. The last segment is always added, so "a\n" gives ["a", ""].
     */
    public static List<String> splitLines(String input) {
        final List<String> result = new ArrayList<String>();
        final StringBuilder builder = new StringBuilder();

        for (int i = 0; i < input.length(); i++) {
            char ch = input.charAt(i);

            if (ch == '\n') {
                result.add(builder.toString());
                builder.setLength(0);
            } else if (ch == '\r') {
                i++;

                if (i >= input.length()) {
                    result.add(builder.toString());
                    break;
                }
                char nl = (input.charAt(i));

                result.add(builder.toString());
                builder.setLength(0);
                if (nl != '\n') {
                    builder.append(nl);
                }
            } else {
                builder.append(ch);
            }
        }
        result.add(builder.toString());

        return result;
    }

    /**
     * Reads until the stream ends or tmp is full, and returns only the bytes added. For example,
     * length 8, offset 2 and a 10-byte stream return 6.
     */
    public static int readUpTo(InputStream in, byte[] tmp, int offset) throws IOException {
        int count = 0;
        while (true) {
            int number = in.read(tmp, offset, tmp.length - offset);
            // Once offset reaches the end, the read asks for 0 bytes, and this check ends the
            // loop.
            if (number < 0 || offset >= tmp.length) {
                return count;
            }
            offset += number;
            count += number;
        }
    }

    /**
     * Read the entire contents of a file into a byte array.
     */
    public static final byte[] toByteArray(File file) throws FileNotFoundException, IOException {
        return toByteArrayLimited(file, Integer.MAX_VALUE);
    }

    /**
     * Starts from the reported file length and doubles the buffer, capped at maxLength, whenever
     * it fills; the result is trimmed to the bytes read. A file reporting 0 bytes that holds 3
     * grows the buffer 1→2→4 and is trimmed to 3.
     */
    public static final byte[] toByteArrayLimited(File file, int maxLength) throws FileNotFoundException, IOException {
        try (RandomAccessFileStream stream = new RandomAccessFileStream(file)) {
            long len = file.length();
            // A reported length of 0 still gives a one-byte buffer that can grow, so files whose
            // length is not reported are still read.
            if (len == 0) {
                len = 1;
            }
            if (len > maxLength) {
                throw new IOException(MessageFormat.format(SettingsHolder.getInstance().fileTooLargeMessage, file));
            }
            byte[] ret = new byte[(int) len];
            int offset = 0;
            int rlen;

            for (; ; ) {
                if (ret.length == offset) {
                    // A full buffer at maxLength is accepted only if one more read finds the end;
                    // any further byte raises the too-large error.
                    if (ret.length == maxLength) {
                        if (stream.read() < 0) {
                            break;
                        } else {
                            throw new IOException(MessageFormat.format(SettingsHolder.getInstance().fileTooLargeMessage, file));
                        }
                    }
                    byte bcopy[] = new byte[Math.min(ret.length * 2, maxLength)];
                    System.arraycopy(ret, 0, bcopy, 0, offset);
                    ret = bcopy;
                }
                rlen = stream.read(ret, offset, ret.length - offset);
                if (rlen < 0) {
                    break;
                }
                offset += rlen;
            }
            if (offset < ret.length) {
                // trim to the bytes actually read
                byte[] bcopy = new byte[offset];
                System.arraycopy(ret, 0, bcopy, 0, offset);
                ret = bcopy;
            }
            return ret;
        }
    }

    /**
     * Read the first N bytes of a file.
     *
     * @param file File to access
     * @param n maximum number of bytes to read
     * @return content of the file, up to N bytes long
     * @throws IOException
     */
    public static final byte[] readPrefix(File file, int n) throws FileNotFoundException, IOException {
        try (RandomAccessFileStream stream = new RandomAccessFileStream(file)) {
            // Returns the array as is when all n bytes arrive, otherwise a copy trimmed to the
            // bytes read before the stream ended.
            byte[] ret = new byte[n];
            int offset = 0;
            for (int rlen; ; ) {
                rlen = stream.read(ret, offset, n - offset);
                if (rlen <= 0) {
                    if (offset == n) {
                        return ret;
                    }
                    byte[] bcopy = new byte[offset];
                    System.arraycopy(ret, 0, bcopy, 0, offset);
                    return bcopy;
                }
                offset += rlen;
            }
        }
    }

    /**
     * maxSize is the first buffer size, not a limit. A stream that ends first yields a view of
     * length len over the maxSize array. A longer stream is copied whole; for example, maxSize 4
     * with 6 bytes returns all 6.
     */
    public static ByteBuffer readToByteBuffer(InputStream inputStream, int maxSize) throws IOException {
        byte[] r = new byte[maxSize];
        int len = 0;

        while (len < maxSize) {
            int n = inputStream.read(r, len, maxSize - len);
            if (n < 0) {
                // we got everything, but didn't max out the buffer yet
                return ByteBuffer.wrap(r, 0, len);
            }
            len += n;
        }
        // Probes for one more byte to tell an exactly full buffer apart from a longer stream.
        int n = inputStream.read();
        if (n < 0) {
            // we got everything and the buffer is exactly full
            return ByteBuffer.wrap(r, 0, len);
        }
        // more data remains, so copy everything into a growable buffer
        try (final TempBuffer.InMemory
                     baos = new TempBuffer.InMemory(Integer.MAX_VALUE)) {
            // Writes the buffered bytes, then the probed byte, then the rest of the stream, which
            // keeps the original order.
            baos.write(r);
            baos.write(n);
            baos.copy(inputStream);

            return ByteBuffer.wrap(baos.toByteArray());
        }
    }

}
