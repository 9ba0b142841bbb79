/*
 * Adapts an OutputStream to DataOutput for fixed-width integers only. writeShort, writeInt and
 * writeLong each encode their value with BigEndianCodec into one shared 8-byte scratch buffer at
 * offset 0, then pass 2, 4 or 8 bytes of it to the stream. Every other DataOutput method throws
 * UnsupportedOperationException. Because the buffer belongs to the instance, concurrent calls on
 * one instance would overwrite each other's bytes.
 */
package unnamed;

import java.io.DataOutput;
import java.io.IOException;
import java.io.OutputStream;

public class BigEndianDataOutput implements DataOutput {
    // large enough for the bytes of one long
    private final byte[] buffer = new byte[8];

    /**
     * Receives every encoded value; it is never flushed or closed here, so the caller owns its
     * lifecycle.
     */
    private final OutputStream out;

    public BigEndianDataOutput(OutputStream out) {
        this.out = out;
    }

    @Override
    public void write(int b) throws IOException {
        // Raw byte writes are rejected too, so only shorts, ints and longs can be written.
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeBoolean(boolean v) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeByte(int v) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeBytes(String s) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeChar(int v) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeChars(String s) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeDouble(double v) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeFloat(float v) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void writeInt(int v) throws IOException {
        // Only the first 4 bytes are written here; later bytes may still hold part of an earlier
        // long, so the length passed to write must match the width encoded.
        BigEndianCodec.writeInt(buffer, 0, v);
        out.write(buffer, 0, 4);
    }

    @Override
    public void writeLong(long v) throws IOException {
        BigEndianCodec.writeLong(buffer, 0, v);
        out.write(buffer, 0, 8);
    }

    @Override
    public void writeShort(int v) throws IOException {
        BigEndianCodec.writeShort(buffer, 0, v);
        out.write(buffer, 0, 2);
    }

    @Override
    public void writeUTF(String s) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void write(byte[] b) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        throw new UnsupportedOperationException();
    }
}
