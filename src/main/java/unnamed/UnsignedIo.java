/*
 * Static helpers that treat signed byte, short, int and long values as unsigned, turning them into
 * floats, doubles and decimal or radix strings. They also include thin wrappers over
 * RandomAccessFile, ByteBuffer and IntBuffer access, plus narrowing casts. Float and double
 * results pass through toUnsignedBigInteger, the only place a negative long is read as 2^64 plus
 * its value. The wrappers keep no state: position, limit, byte order and end-of-file handling stay
 * with the file or buffer passed in.
 */
package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

/**
 * Pomocne funkcie pre prácu s unsigned číslami, buffermi a súbormi.
 */
public final class UnsignedIo {
  /**
   * Throwing here makes even reflective construction fail.
   */
  private UnsignedIo() {
    throw new Error("Do not instantiate");
  }

  // ============================================================
  // Porovnania (unsigned)
  // ============================================================

  public static int compareUnsignedShorts(short a, short b) {
    // Both values are widened to 0..65535 first, so (short) -1 ranks above (short) 1.
    return Integer.compareUnsigned(Short.toUnsignedInt(a), Short.toUnsignedInt(b));
  }

  public static int compareUnsignedBytes(byte a, byte b) {
    return Integer.compareUnsigned(Byte.toUnsignedInt(a), Byte.toUnsignedInt(b));
  }

  // ============================================================
  // Unsigned vstupy → exaktné BigInteger → float/double
  // ============================================================

  public static float unsignedByteToFloat(byte b) {
    // The byte becomes 0..255 before conversion, so (byte) -1 yields 255.0f, and every value in
    // that range is exact.
    return toUnsignedBigInteger(Byte.toUnsignedLong(b)).floatValue();
  }

  public static float unsignedShortToFloat(short s) {
    return toUnsignedBigInteger(Short.toUnsignedLong(s)).floatValue();
  }

  public static float unsignedIntToFloat(int i) {
    // Values above 2^24 can round in float; 0xFFFFFFFF (4294967295) becomes 4294967296.0f.
    return toUnsignedBigInteger(Integer.toUnsignedLong(i)).floatValue();
  }

  public static float unsignedLongToFloat(long v) {
    // A negative long counts as 2^64 plus its value, so -1 gives about 1.8446744E19.
    return toUnsignedBigInteger(v).floatValue();
  }

  public static double unsignedByteToDouble(byte b) {
    return toUnsignedBigInteger(Byte.toUnsignedLong(b)).doubleValue();
  }

  public static double unsignedShortToDouble(short s) {
    return toUnsignedBigInteger(Short.toUnsignedLong(s)).doubleValue();
  }

  public static double unsignedIntToDouble(int i) {
    return toUnsignedBigInteger(Integer.toUnsignedLong(i)).doubleValue();
  }

  public static double unsignedLongToDouble(long v) {
    // double keeps 53 bits, so unsigned values above 2^53 may round.
    return toUnsignedBigInteger(v).doubleValue();
  }

  // ============================================================
  // Stringové verzie unsigned hodnôt (DECIMAL a RADIX)
  // ============================================================

  public static String unsignedByteToString(byte b) {
    return Integer.toUnsignedString(Byte.toUnsignedInt(b));
  }

  /**
   * Integer.toUnsignedString falls back to base 10 when radix is outside
   * Character.MIN_RADIX..MAX_RADIX.
   */
  public static String unsignedByteToRadixString(byte b, int radix) {
    return Integer.toUnsignedString(Byte.toUnsignedInt(b), radix);
  }

  /**
   * (short) -1 prints as 65535.
   */
  public static String shortToUnsignedString(short s) {
    return Long.toString(Short.toUnsignedLong(s));
  }

  public static String unsignedShortToRadixString(short s, int radix) {
    return Integer.toUnsignedString(Short.toUnsignedInt(s), radix);
  }

  // ============================================================
  // IO (RandomAccessFile): čítanie a zápis
  // ============================================================

  /** Načíta toľko bajtov, aby sa naplnilo celé pole. */
  public static void readFully(RandomAccessFile raf, byte[] out) throws IOException {
    // Throws EOFException if the file ends before the array is filled. read below may instead
    // return fewer bytes, or -1 at end of file.
    raf.readFully(out);
  }

  /** Načíta najviac len bajtov do poľa od pozície off. */
  public static int read(RandomAccessFile raf, byte[] dst, int off, int len) throws IOException {
    return raf.read(dst, off, len);
  }

  /** Zapíše len bajtov z poľa od pozície off. */
  public static void write(RandomAccessFile raf, byte[] src, int off, int len) throws IOException {
    raf.write(src, off, len);
  }

  /**
   * Zápis unsigned byte (0..255). DataOutput nemá writeUnsignedByte → prechod na int.
   */
  public static void writeUnsignedByte(RandomAccessFile raf, byte v) throws IOException {
    // writeByte keeps only the low 8 bits, so the widened value writes the same byte as v.
    raf.writeByte(Byte.toUnsignedInt(v));
  }

  /**
   * Zápis unsigned short (0..65535). Použije sa writeShort z int (2 bajty).
   */
  public static void writeUnsignedShort(RandomAccessFile raf, short v) throws IOException {
    // writeShort writes the low 16 bits, high byte first, which gives the same two bytes as the
    // raw short.
    raf.writeShort(Short.toUnsignedInt(v));
  }

  /** Zápis long/int klasickými metódami; char sa pred zápisom oreže na dolný bajt. */
  public static void writeLong(RandomAccessFile raf, long v) throws IOException { raf.writeLong(v); }
  public static void writeInt(RandomAccessFile raf, int v) throws IOException { raf.writeInt(v); }
  /**
   * Only the char's low byte survives, and writeChar emits 0x00 before it. Char 0x0141 is
   * therefore stored as 0x00 0x41, and readChar returns 0x0041.
   */
  public static void writeChar(RandomAccessFile raf, char c) throws IOException { raf.writeChar(charToUnsignedInt(c)); }

  /** Čítanie primitív zo súboru. */
  public static long readLong(RandomAccessFile raf) throws IOException { return raf.readLong(); }
  public static int readInt(RandomAccessFile raf) throws IOException { return raf.readInt(); }
  public static char readChar(RandomAccessFile raf) throws IOException { return raf.readChar(); }

  // ============================================================
  // ByteBuffer – čítanie a zápis
  // ============================================================

  public static ByteBuffer wrap(byte[] bytes) { return ByteBuffer.wrap(bytes); }
  /**
   * The buffer shares the array, so writes through either side show in both. Position starts at
   * off and limit at off + len, while capacity is still the whole array.
   */
  public static ByteBuffer wrap(byte[] bytes, int off, int len) { return ByteBuffer.wrap(bytes, off, len); }

  /**
   * Advances position by dst.length and throws BufferUnderflowException if fewer bytes remain.
   */
  public static void getBytes(ByteBuffer buffer, byte[] dst) { buffer.get(dst); }        // bez index
  public static ByteBuffer getBytesRange(ByteBuffer buffer, byte[] dst, int off, int len) { return buffer.get(dst, off, len); } // bez index

  public static ByteBuffer putByte(ByteBuffer buffer, byte b) { return buffer.put(b); }
  /**
   * Multi-byte values follow the buffer's byte order, which is big-endian unless changed.
   */
  public static ByteBuffer putShort(ByteBuffer buffer, short s) { return buffer.putShort(s); }
  public static ByteBuffer putInt(ByteBuffer buffer, int i) { return buffer.putInt(i); }

  /**
   * The indexed forms leave position unchanged and throw IndexOutOfBoundsException when index plus
   * the value's size exceeds the limit.
   */
  public static ByteBuffer putByteAt(ByteBuffer buffer, int index, byte b) { return buffer.put(index, b); }
  public static ByteBuffer putShortAt(ByteBuffer buffer, int index, short s) { return buffer.putShort(index, s); }
  public static ByteBuffer putIntAt(ByteBuffer buffer, int index, int i) { return buffer.putInt(index, i); }
  public static ByteBuffer putLongAt(ByteBuffer buffer, int index, long v) { return buffer.putLong(index, v); }

  public static byte getByte(ByteBuffer buffer) { return buffer.get(); }
  public static byte getByteAt(ByteBuffer buffer, int index) { return buffer.get(index); }
  public static short getShort(ByteBuffer buffer) { return buffer.getShort(); }
  public static int getInt(ByteBuffer buffer) { return buffer.getInt(); }

  // ============================================================
  // IntBuffer – čítanie a zápis
  // ============================================================

  public static int getIntAt(IntBuffer buffer, int index) { return buffer.get(index); }
  /**
   * IntBuffer indexes count ints, not bytes.
   */
  public static IntBuffer putIntAt(IntBuffer buffer, int index, int value) { return buffer.put(index, value); }

  public static IntBuffer putIntToBuffer(IntBuffer buffer, int value) { return buffer.put(value); } // bez index

  public static IntBuffer putIntsRange(IntBuffer buffer, int[] src, int off, int len) { return buffer.put(src, off, len); }
  public static IntBuffer putInts(IntBuffer buffer, int[] src) { return buffer.put(src); }

  // ============================================================
  // Zužujúce prevody a maskovanie na dolný bajt
  // ============================================================

  public static short doubleToShort(double value) { return (short) value; }
  /**
   * (byte) -1 becomes 255, not -1.
   */
  public static short unsignedByteToShort(byte value) { return (short) Byte.toUnsignedInt(value); }
  /**
   * Floating values to short go through int, which clamps and maps NaN to 0, and then keep the low
   * 16 bits: 70000.0 gives 4464 and 1e10 gives -1.
   */
  public static short floatToShort(float value) { return (short) value; }
  /**
   * 300.0 becomes 44, the low byte of 300.
   */
  public static byte doubleToByte(double value) { return (byte) value; }
  public static byte floatToByte(float value) { return (byte) value; }
  /**
   * Out-of-range values clamp to Integer.MIN_VALUE or MAX_VALUE, and NaN gives 0.
   */
  public static int doubleToInt(double value) { return (int) value; }
  public static int floatToInt(float value) { return (int) value; }
  public static long doubleToLong(double value) { return (long) value; }
  public static long floatToLong(float value) { return (long) value; }
  /**
   * Only the char's low byte survives here and in the two helpers below: 0x0141 gives 65 and
   * 0x00FF gives 255.
   */
  public static long charToUnsignedLong(char value) { return Byte.toUnsignedInt((byte) value); }
  public static short charToShort(char value) { return (short) Byte.toUnsignedInt((byte) value); }
  public static int charToUnsignedInt(char value) { return Byte.toUnsignedInt((byte) value); }

  // ============================================================
  // Vnútorné utilitky
  // ============================================================

  private static BigInteger toUnsignedBigInteger(long signed) {
    // A non-negative long already equals its unsigned value.
    if (signed >= 0) return BigInteger.valueOf(signed);
    // Prevod signed long na unsigned cez high a low 32-bit časti
    long high = Integer.toUnsignedLong((int) (signed >>> 32));
    long low = Integer.toUnsignedLong((int) signed);
    return BigInteger.valueOf(high).shiftLeft(32).add(BigInteger.valueOf(low));
  }
}
