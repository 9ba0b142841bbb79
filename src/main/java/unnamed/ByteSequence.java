/*
 * Presents a slice of a byte array, from offset up to but not including end, as a CharSequence,
 * widening each byte to a char from 0 to 255. Slices share the array without copying and check no
 * index against offset or end. EMPTY has no array and a length of zero.
 */
package unnamed;

public final class ByteSequence implements CharSequence {
    public final byte[] bytes;
    public final int offset;
    public final int end;

    public ByteSequence(byte[] bytes, int offset, int end) {
        this.bytes = bytes;
        this.offset = offset;
        this.end = end;
    }

    @Override
    public char charAt(int i) {
        // Masking with 0xff turns a negative byte such as -23 into 233 instead of a negative char
        // value.
        int value = bytes[offset + i] & 0xff;
        return (char) value;
    }

    @Override
    public int length() {
        int length = end - offset;
        return length;
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        int base = offset;
        ByteSequence result = new ByteSequence(bytes, base + start, base + end);
        return result;
    }

    @Override
    public String toString() {
        int length = length();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(charAt(i));
        }
        return builder.toString();
    }

    public static final ByteSequence EMPTY = new ByteSequence(null, 0, 0);
}
