/*
 * Serves bytes of one archive region held in a ByteBuffer: copying a range to a PackOutputStream,
 * reading into an array, or feeding an Inflater. Each call works on a fresh slice, so the shared
 * buffer's position never moves.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class ByteBufferSource extends BaseDataSource {

    private final ByteBuffer buffer;

    public ByteBufferSource(ArchiveSource archive, long baseOff, ByteBuffer buf) {
        super(archive, baseOff, buf.capacity());
        buffer = buf;
    }

    @Override
    public void writeTo(PackOutputStream out, long off, int cnt) throws IOException {
        // Archive offsets become buffer offsets by subtracting baseOffset: with baseOff 1000, off
        // 1200 starts at index 200.
        ByteBuffer src = buffer.slice();
        ((Buffer) src).position((int) (off - baseOffset));

        // Copies in chunks of the stream's copy buffer: cnt 10000 with an 8192-byte buffer writes
        // 8192, then 1808.
        while (cnt > 0) {
            byte[] buf = out.getCopyBuffer();
            int outputSize = Math.min(cnt, buf.length);

            src.get(buf, 0, outputSize);
            out.write(buf, 0, outputSize);
            cnt -= outputSize;
        }
    }

    @Override
    public int read(int offset, byte[] b, int off, int len) {
        ByteBuffer buf = buffer.slice();
        ((Buffer) buf).position(offset);

        // len is clamped to what remains, so a read at the end returns 0.
        len = Math.min(buf.remaining(), len);
        buf.get(b, off, len);

        return len;
    }

    @Override
    public int fillInflater(int offset, Inflater inflater) throws DataFormatException {
        ByteBuffer buf = buffer.slice();
        ((Buffer) buf).position(offset);

        byte[] prebuffer = new byte[512];
        // At most 512 bytes go to the Inflater per call; the returned count tells the caller how
        // far to advance offset next time.
        int preber = Math.min(buf.remaining(), prebuffer.length);
        buf.get(prebuffer, 0, preber);

        inflater.setInput(prebuffer, 0, preber);
        return preber;
    }
}
