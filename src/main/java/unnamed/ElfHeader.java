/*
 * Parses a binary header by reading fixed offsets from a ByteReader in the constructor, using the
 * byte order the caller supplies, and keeps the values in inherited fields. The three read methods
 * then wrap the same source and this header into new reader objects on each call.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfHeader extends ElfFormat.Reader2 {
  private final ByteReader source;

  public ElfHeader(boolean bigEndian, ByteReader source) throws IOException {
    this.bigEndian = bigEndian;
    this.source = source;
    // One 4-byte buffer is shared by all eight reads below, so its byte order is set once before
    // any of them.
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
    // Header fields are read from fixed byte offsets.
    this.type = source.readShort(buffer, 16L);
    this.programHeaderOffset = source.readInt(buffer, 28L);
    this.sectionHeaderOffset = source.readInt(buffer, 32L);
    this.programHeaderEntrySize = source.readShort(buffer, 42L);
    this.programHeaderCount = source.readShort(buffer, 44L);
    this.sectionHeaderEntrySize = source.readShort(buffer, 46L);
    this.sectionHeaderCount = source.readShort(buffer, 48L);
    this.sectionNameIndex = source.readShort(buffer, 50L);
  }

  @Override
  public ElfFormat.Header readHeader(long offset, int length) throws IOException {
    return new SliceView(source, this, offset, length);
  }

  @Override
  public ElfFormat.Position readPosition(int index) throws IOException {
    return new ElementReader(source, this, index);
  }

  @Override
  public ElfFormat.Footer readFooter(long offset) throws IOException {
    return new SampleBufferReader(source, this, offset);
  }
}
