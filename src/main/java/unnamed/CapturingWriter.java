package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * A {@link Writer} that captures written characters as UTF-8 bytes in memory;
 * {@link #toString()} returns the captured bytes encoded.
 * Writes are synchronized on the buffer.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CapturingWriter extends Writer {

    private final OutputStreamWriter osWriter;
    private final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

    public CapturingWriter() {
        this.osWriter = new OutputStreamWriter(getOutputStream(), StandardCharsets.UTF_8);
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    @Override
    public String toString() {
        return HexEncoder.encode(outputStream.toByteArray());
    }

    @Override
    public void write(char[] cbuf, int off, int len) throws IOException {
        synchronized (outputStream) {
            osWriter.write(cbuf, off, len);
            osWriter.flush();
        }
    }

    @Override
    public void flush() throws IOException {
        // ignored
    }

    @Override
    public void close() throws IOException {
        // ignored
    }
}
