/*
 * Exposes a stretch of a ContentSource as an InputStream, starting at a given position. The
 * constructor opens the ParseContext on that source and position, each read asks the context for
 * bytes at the current position and then moves the position on by the returned count, and close
 * closes the context.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class FileSegmentInputStream extends InputStream {
    private final ContentSource source;

    public final ParseContext reader;

    private long position;

    public FileSegmentInputStream(ContentSource source, long position, ParseContext reader) throws IOException {
        this.source = source;
        this.position = position;
        this.reader = reader;
        reader.open(source, position);
    }

    @Override
    public void close() {
        this.reader.close();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        ContentSource currentSource = this.source;
        ParseContext currentReader =  this.reader;
        long currentPosition = this.position;
        int count = currentReader.readChunk(currentSource, currentPosition, b, off, len);
        this.position =  this.position+(long)count;
        return count;
    }

    @Override
    public int read() throws IOException {
        byte[] buffer = new byte[1];
        // The single-byte read is masked to 0 to 255 so a byte value can't be mistaken for the -1
        // end marker; any count other than 1 gives -1.
        return read(buffer, 0, 1) == 1 ? (buffer[0] & 255) : -1;
    }
}
