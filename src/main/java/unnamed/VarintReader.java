package unnamed;

import java.io.IOException;

/**
 * Reads variable-length integers (varints).
 */
public final class VarintReader {

  /** The state of the reader. */
  private static final int STATE_IDLE = 0;
  private static final int STATE_READING = 1;

  private final byte[] varintBytes;

  private int state;
  private int varintLength;

  /**
   * Index i holds the bit that, as the highest set bit of the first byte, marks a length of i + 1
   * bytes.
   */
  private static final long[] LENGTH_MASKS =
    new long[] {
      0x80L,
      0x40L,
      0x20L,
      0x10L,
      0x8L,
      0x4L,
      0x2L,
      0x1L,
    };

  /** Creates a new instance. */
  public VarintReader() {
    // Eight bytes cover the longest length the eight masks allow.
    varintBytes = new byte[8];
  }

  /**
   * Decodes the variable-length representation of an unsigned integer from a {@code byte} array.
   *
   * @param varintBytes The array to decode the value from.
   * @param varintLength The varint length that was calculated from the first byte of varintBytes.
   * @param removeLengthMask Removes the variable-length encoding mask from the value.
   * @return The decoded unsigned numeric value as signed {@code long}.
   */
  public static long decodeVarint(
    byte[] varintBytes, int varintLength, boolean removeLengthMask) {
    // Example: bytes 0x41 0x23 give length 2; clearing mask 0x40 leaves 0x01, and the result is
    // 0x0123, which is 291.
    long value = varintBytes[0] & 0xFF;
    if (removeLengthMask) {
      value &= ~LENGTH_MASKS[varintLength - 1];
    }
    for (int i = 1; i < varintLength; i++) {
      value = (value << 8) | (varintBytes[i] & 0xFF);
    }
    return value;
  }

  public static int findVarintLength(int firstByte){
    for (int i = 0; i < LENGTH_MASKS.length; i++) {
      if ((firstByte & LENGTH_MASKS[i]) != 0) { // The first set bit determines the length
        return i + 1;
      }
    }
    // Only a zero first byte has no set bit.
    return -1;
  }

  /**
   * Returns the length of the varint that was decoded using {@link #readVarint(ExtractorInput,
   * boolean, boolean, int)} since this {@link VarintReader} was {@link #reset()}, or 0 if a varint
   * has not yet begun to be read.
   */
  public int getVarintLength() {
    return varintLength;
  }

  /**
   * Attempts to read a varint from {@code input}.
   *
   * @param input The {@link ExtractorInput} to read the varint from.
   * @param allowEndOfInput True if encountering the end of the input having read no data is
   *     allowed, and should result in -1 being returned.
   * @param removeLengthMask Removes the variable-length encoding mask from the value.
   * @param maximumAllowedLength Maximum allowed length of varint to read in bytes. Attempting to
   *     read a longer varint will return -2.
   * @return Decoded value as a long, -1 in case not enough data was available to read the value,
   *     or -2 in case the value's length exceeded {@code maximumAllowedLength}.
   * @throws IOException If an error occurs reading from the input.
   */
  public long readVarint(ExtractorInput input, boolean allowEndOfInput,
                         boolean removeLengthMask, int maximumAllowedLength) throws IOException {
    // The first byte and its length are kept while state is STATE_READING, so a call that fails
    // while reading the rest resumes without rereading the first byte.
    if (state == STATE_IDLE) {
      if (!input.readFully(varintBytes, 0, 1, allowEndOfInput)) {
        return -1;
      }
      varintLength = findVarintLength(varintBytes[0] & 0xFF);
      if (varintLength == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }
      state = STATE_READING;
    }

    // Going back to idle here means the next call starts from a fresh first byte.
    if (varintLength > maximumAllowedLength) {
      state = STATE_IDLE;
      return -2L;
    }

    if (varintLength != 1) {
      input.readFully(varintBytes, 1, varintLength - 1);
    }
    state = STATE_IDLE;
    return decodeVarint(varintBytes, varintLength, removeLengthMask);
  }

  /** Resets the reader. */
  public void reset() {
    state = STATE_IDLE;
    varintLength = 0;
  }
}
