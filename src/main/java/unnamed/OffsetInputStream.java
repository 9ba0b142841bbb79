/*
 * Presents an ArchiveSource as an InputStream that starts at a given offset, reads through the
 * reader and tracks the current position.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class OffsetInputStream extends InputStream {
	private final ArchiveSource source;
	private final DataSourceReader reader;
	private long position;

	public OffsetInputStream(ArchiveSource source, long offset, DataSourceReader reader) throws IOException {
		this.source = source;
		this.position = offset;
		this.reader = reader;
		// The reader is opened at the start offset during construction, so a failure here throws
		// before the stream exists.
		reader.openAt(source, offset);
	}

	@Override
	public void close() {
		reader.close();
	}

	@Override
	public int read(byte[] buffer, int offset, int length) throws IOException {
		int read = reader.read(source, position, buffer, offset, length);
		// The position advances by the count the reader returned, so the next read continues where
		// this one stopped.
		position += read;
		return read;
	}

	@Override
	public int read() throws IOException {
		byte[] b = new byte[1];
		// Any result other than exactly one byte, including 0, is reported as end of stream. The
		// mask returns the byte as a value from 0 to 255.
		if (read(b, 0, b.length) != 1) return -1;
		return b[0] & 0xff;
	}
}
