/*
 * Turns Hasher put calls into byte writes, which a subclass receives through writeByte, its one
 * abstract method. Arrays, ranges and buffers flow through writeRange, which by default calls
 * writeByte once per byte; a subclass can override it to write in bulk. Short, char, int and long
 * values are first encoded into an 8-byte little-endian scratch buffer, and finishWrite then
 * writes them from its backing array.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@CanIgnoreReturnValue
public abstract class ByteSink extends WriterBase {

    /** Scratch buffer for little-endian encoding of primitive values. */
    private final ByteBuffer buffer;

    public ByteSink() {
        // Eight bytes fit the widest value, a long; with little-endian order, putInt(1) writes 01
        // 00 00 00.
        buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** Writes a single byte. */
    public abstract void writeByte(byte b);

    private Hasher finishWrite(int size) {
        // Only the first size bytes of the backing array are written, and BufferPool.release runs
        // in the finally block even if writeRange throws.
        try {
            writeRange(buffer.array(), 0, size);
        } finally {
            BufferPool.release(buffer);
        }
        return this;
    }

    /** Writes the remaining bytes of a buffer. */
    public void writeBuffer(ByteBuffer buf) {
        if (buf.hasArray()) {
            // The start index is arrayOffset plus position: an offset of 4, a position of 2 and 8
            // bytes remaining write indexes 6 through 13, after which the position moves to the
            // limit.
            writeRange(buf.array(), buf.arrayOffset() + buf.position(), buf.remaining());
            BufferPool.setPosition(buf, buf.limit());
        } else {
            // Without an accessible array each get advances the position, so both paths leave it
            // at the limit.
            for (int remaining = buf.remaining(); remaining > 0; remaining--) {
                writeByte(buf.get());
            }
        }
    }

    /** Writes an array of bytes. */
    public void writeBytes(byte[] buf) {
        writeRange(buf, 0, buf.length);
    }

    /**
     * Writes a range of bytes.
     */
    public void writeRange(byte[] buf, int off, int len) {
        // This method checks no bounds itself; putRange validates the range against the array
        // length before calling it.
        for (int i = off; i < off + len; i++) {
            writeByte(buf[i]);
        }
    }

    @Override
    public Hasher putBuffer(ByteBuffer buffer) {
        writeBuffer(buffer);
        return this;
    }

    @Override
    public Hasher putShort(short s) {
        buffer.putShort(s);
        return finishWrite(2);
    }

    @Override
    public Hasher putInt(int i) {
        buffer.putInt(i);
        return finishWrite(4);
    }

    @Override
    public Hasher putChar(char c) {
        buffer.putChar(c);
        return finishWrite(2);
    }

    @Override
    public Hasher putByte(byte b) {
        // A single byte needs no encoding, so it skips the scratch buffer.
        writeByte(b);
        return this;
    }

    @Override
    public Hasher putLong(long l) {
        buffer.putLong(l);
        return finishWrite(8);
    }

    @Override
    public Hasher putBytes(byte[] bytes) {
        ArgumentChecks.checkNotNull(bytes);
        writeBytes(bytes);
        return this;
    }

    @Override
    public Hasher putRange(byte[] bytes, int offset, int length) {
        ArgumentChecks.checkPositionIndexes(offset, offset + length, bytes.length);
        writeRange(bytes, offset, length);
        return this;
    }

}
