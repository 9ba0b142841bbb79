/*
 * A readable byte channel with a movable read position, a total size and an adjustable buffer
 * size.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;

public interface SeekableChannel extends ReadableByteChannel {
	long position() throws IOException;

	void position(long newPosition) throws IOException;

	long size() throws IOException;

	void setBufferSize(int size) throws IOException;

	int getBufferSize();
}
