/*
 * Serves one in-memory byte array as a segment of an archive source. writeTo, inflate and
 * updateCrc take absolute positions and subtract the inherited offset. copyBytes and
 * setInflaterInput take indexes that are already relative to the array.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class ByteArrayDataSegment extends BaseDataSource {
  private final byte[] data;

  public ByteArrayDataSegment(ArchiveSource source, long start, byte[] data) {
    super(source, start, data.length);
    this.data = data;
  }

  @Override
  public void writeTo(PackOutputStream dst, long position, int cnt) throws IOException {
    int sourceOffset = (int) (position - offset);
    dst.write(data, sourceOffset, cnt);
  }

  @Override
  public int copyBytes(int position, byte[] buf, int bufOffset, int length) {
    // Clamps the copy to what remains: with 100 bytes, position 90 and length 20, only 10 bytes
    // are copied and 10 is returned.
    int copyLen = Math.min(data.length - position, length);
    System.arraycopy(data, position, buf, bufOffset, copyLen);
    return copyLen;
  }

  @Override
  public int setInflaterInput(int position, Inflater inf)
      throws DataFormatException {
    // All bytes from position to the end of the array become inflater input, and their count is
    // returned.
    int length = data.length - position;
    inf.setInput(data, position, length);
    return length;
  }

  public void inflate(Inflater inf, byte[] tmp, long position, int size)
      throws DataFormatException {
    int sourceOffset = (int) (position - offset);
    inf.setInput(data, sourceOffset, size);
    // Each round overwrites tmp and discards the output; the loop stops once inflate returns 0,
    // which happens when it needs more input, has finished or needs a dictionary.
    for (; ; ) {
      final int n = inf.inflate(tmp, 0, tmp.length);
      if (n <= 0) {
        break;
      }
    }
  }

  public void updateCrc(CRC32 crc32, long position, int size) {
    int sourceOffset = (int) (position - offset);
    crc32.update(data, sourceOffset, size);
  }
}
