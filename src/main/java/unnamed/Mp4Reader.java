/*
 * Reads a fixed header through a ByteReader in the constructor, using big-endian order when closed
 * is true and little-endian otherwise. It then hands out header, position and footer readers, and
 * each one is given this same ByteReader and this object.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Mp4Reader extends ChunkFormat.Reader2 {

  public Mp4Reader(boolean closed, ByteReader byteReader) throws IOException {
    this.closed = closed;
    this.reader = byteReader;
    // Eight bytes cover the widest field read here, a long.
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.order(closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // header fields are read at fixed byte offsets in the chosen byte order
    this.level = byteReader.readShort(buffer, 16L);
    // The longs sit at offsets 32 and 40, eight bytes apart; the shorts from 54 to 62 are two
    // bytes apart.
    this.position = byteReader.readLong(buffer, 32L);
    this.totalLength = byteReader.readLong(buffer, 40L);
    this.depth = byteReader.readShort(buffer, 54L);
    this.mode = byteReader.readShort(buffer, 56L);
    this.height = byteReader.readShort(buffer, 58L);
    this.count = byteReader.readShort(buffer, 60L);
    this.width = byteReader.readShort(buffer, 62L);
  }

  private final ByteReader reader;

  @Override
  public ChunkFormat.Header readHeader(long offset, int index) throws IOException {
    // Each call builds a new ChunkReader, passing on the caller's offset and index.
    return new ChunkReader(this.reader, this, offset, index);
  }

  @Override
  public ChunkFormat.Position readPosition(int index) throws IOException {
    return new ItemReader(this.reader, this, index);
  }

  @Override
  public ChunkFormat.Footer readFooter(long offset) throws IOException {
    // The footer reader is a ChunkHeader created at the given offset.
    return new ChunkHeader(this.reader, this, offset);
  }
}
