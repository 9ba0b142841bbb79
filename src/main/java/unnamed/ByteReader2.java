package unnamed;

import java.io.IOException;

/**
 * Source of bytes that can be read into a buffer.
 */
public interface ByteReader2 {

  /**
   * Reads up to {@code length} bytes into {@code target}, starting at
   * {@code offset}.
   *
   * @param target the mutable byte array to populate with stream contents.
   * @param offset offset into {@code target} at which to start reading
   * @param length the maximum number of bytes to read
   *
   * @return the result of the read
   *
   * @throws IOException If an I/O error occurs
   */
  int read(byte[] target, int offset, int length) throws IOException;

}
