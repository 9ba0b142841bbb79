/*
 * Reads and writes big-endian integers of 2, 3, 4 and 8 bytes in a byte array at offset p, most
 * significant byte first. It also compares ints and longs as unsigned values. No method checks
 * bounds: each touches buf[p] up to buf[p + width - 1], and an index outside the array throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class BigEndianCodec {
    private BigEndianCodec() {
// Don't permit construction of a BigEndianCodec.
    }

    /**
     * Fills the buffer from the last byte backward, shifting v right 8 bits each step. For
     * example, 0x01020304 becomes bytes 01 02 03 04.
     */
    public static void writeInt(byte[] buf, int p, int v) {
        buf[p + 3] = (byte) v;
        v >>>= 8;
        buf[p + 2] = (byte) v;
        v >>>= 8;
        buf[p + 1] = (byte) v;
        v >>>= 8;
        buf[p + 0] = (byte) v;
    }

    /**
     * Masking every byte keeps the result in 0 to 0xFFFFFF, so bytes FF FF FF read as 16777215 and
     * never as a negative number.
     */
    public static int readMedium(final byte[] buf, final int p) {
        int v;
        v = buf[p + 0] & 0xff;
        v <<= 8;
        v |= buf[p + 1] & 0xff;
        v <<= 8;
        v |= buf[p + 2] & 0xff;
        return v;
    }

    public static void writeLong(final byte[] buf, final int p, long v) {
        buf[p + 7] = (byte) v;
        v >>>= 8;
        buf[p + 6] = (byte) v;
        v >>>= 8;
        buf[p + 5] = (byte) v;
        v >>>= 8;
        buf[p + 4] = (byte) v;
        v >>>= 8;
        buf[p + 3] = (byte) v;
        v >>>= 8;
        buf[p + 2] = (byte) v;
        v >>>= 8;
        buf[p + 1] = (byte) v;
        v >>>= 8;
        buf[p + 0] = (byte) v;
    }

    /**
     * Only the low 24 bits of v are stored; higher bits are dropped.
     */
    public static void writeMedium(final byte[] buf, final int p, int v) {
        buf[p + 2] = (byte) v;
        v >>>= 8;
        buf[p + 1] = (byte) v;
        v >>>= 8;
        buf[p + 0] = (byte) v;
    }

    public static int readInt(final byte[] buf, final int p) {
        int v;
        // The first byte is not masked, so its sign carries into the result: bytes FF FF FF FE
        // read as -2.
        v = buf[p + 0];
        v <<= 8;
        v |= buf[p + 1] & 0xff;
        v <<= 8;
        v |= buf[p + 2] & 0xff;
        v <<= 8;
        v |= buf[p + 3] & 0xff;
        return v;
    }

    /**
     * Unlike readInt, every byte is masked into a long, so FF FF FF FE reads as 4294967294.
     */
    public static long readUnsignedInt(final byte[] buf, final int p) {
        long v;
        v = buf[p + 0] & 0xff;
        v <<= 8;
        v |= buf[p + 1] & 0xff;
        v <<= 8;
        v |= buf[p + 2] & 0xff;
        v <<= 8;
        v |= buf[p + 3] & 0xff;
        return v;
    }

    public static long readLong(final byte[] buf, final int p) {
        long v;
        v = buf[p + 0];
        v <<= 8;
        v |= buf[p + 1] & 0xff;
        v <<= 8;
        v |= buf[p + 2] & 0xff;
        v <<= 8;
        v |= buf[p + 3] & 0xff;
        v <<= 8;
        v |= buf[p + 4] & 0xff;
        v <<= 8;
        v |= buf[p + 5] & 0xff;
        v <<= 8;
        v |= buf[p + 6] & 0xff;
        v <<= 8;
        v |= buf[p + 7] & 0xff;
        return v;
    }

    public static int readUnsignedShort(final byte[] buf, final int p) {
        int v;
        v = buf[p] & 0xff;
        v <<= 8;
        v |= buf[p + 1] & 0xff;
        return v;
    }

    /**
     * Joins two unsigned 4-byte reads, high half first, into the same value readLong gives for
     * those 8 bytes.
     */
    public static long readLongFromInts(final byte[] buf, final int p) {
        return (readUnsignedInt(buf, p) << 32) | readUnsignedInt(buf, p + 4);
    }

    public static void writeShort(final byte[] buf, final int p, int v) {
        buf[p + 1] = (byte) v;
        v >>>= 8;
        buf[p + 0] = (byte) v;
    }

    /**
     * Shifting both values right unsigned by 1 puts them in 0 to 2^31-1, so their difference
     * cannot overflow; the low bit then breaks a tie. For example, a = -1 and b = 1 give
     * 0x7FFFFFFF - 0 > 0, so -1 ranks above 1.
     */
    public static int compareUnsignedInt(int a, int b) {
        int r = (a >>> 1) - (b >>> 1);
        if (r != 0) {
            return r;
        }
        return (a & 1) - (b & 1);
    }

    /**
     * Same halving method as compareUnsignedInt, but it returns only -1, 0 or 1 because a long
     * difference cannot be narrowed to an int return.
     */
    public static int compareUnsignedLong(long a, long b) {
        long r = (a >>> 1) - (b >>> 1);
        if (r > 0) {
            return 1;
        } else if (r < 0) {
            return -1;
        }
        r = (a & 1) - (b & 1);
        if (r > 0) {
            return 1;
        } else if (r < 0) {
            return -1;
        }
        return 0;
    }
}
