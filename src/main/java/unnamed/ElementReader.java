package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the 4-byte value at offset 28 of the entry with the given index.
 */
public class ElementReader extends ChunkFormat.Position {

    public ElementReader(ByteReader rd, ChunkFormat.Reader2 fm, int index) throws IOException {
        ByteBuffer bf = ByteBuffer.allocate(4);
        // A true closed flag selects big-endian, otherwise little-endian.
        bf.order(fm.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // For example, totalLength 100, height 40 and index 2 read bytes 208 to 211.
        this.value = rd.readWord(bf, fm.totalLength + index * fm.height + 28L);
    }
}
