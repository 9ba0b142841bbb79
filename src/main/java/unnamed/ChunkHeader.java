/*
 * Fills the inherited size, offset, length and crc fields by reading a word and three longs from
 * the reader, starting at the chunk's position plus offset times chunk.depth, using the 8-byte
 * buffer passed to each read whose byte order is chosen by chunk.closed.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ChunkHeader extends ChunkFormat.Footer {
    public ChunkHeader(ByteReader reader, final ChunkFormat.Reader2 chunk, long offset) throws IOException {
        final ByteBuffer trailer = ByteBuffer.allocate(8);
        trailer.order(chunk.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        // For example, position 100, offset 2 and depth 64 give a block offset of 228.
        final long blockOffset = chunk.position + offset * chunk.depth;
        this.size = reader.readWord(trailer, blockOffset);
        this.offset = reader.readLong(trailer, blockOffset + 8);
        this.length = reader.readLong(trailer, blockOffset + 16);
        this.crc = reader.readLong(trailer, blockOffset + 40);
    }
}
