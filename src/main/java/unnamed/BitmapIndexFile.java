/*
 * Abstract bitmap index that maps object ids to index positions and to compressed bitmaps. Both
 * static factories end in a BitmapIndexHeader parsed from a stream, and subclasses supply the
 * lookups.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;

import org.eclipse.jgit.lib.ObjectId;

public abstract class BitmapIndexFile {
    public static final int FORMAT_VERSION = 0x1;

    /**
     * Try-with-resources closes the stream whether parsing succeeds or throws. The rethrown
     * IOException keeps the original as its cause, and its message is the configured error pattern
     * with the absolute path filled in as argument {0}.
     */
    public static BitmapIndexFile open(File idx, PackIndex2 packIndex2, PackIndex3 packIndex3) throws IOException {

        try (final RandomAccessFileStream stream = new RandomAccessFileStream(idx)) {
            try {
                return fromStream(stream, packIndex2, packIndex3);
            } catch (IOException e) {
                // Rethrow read failures with the path of the file
                throw new IOException(MessageFormat.format(
                        AppConfig2.getInstance()
                                .errorPattern,
                        idx.getAbsolutePath()), e);
            }
        }
    }

    /**
     * Always returns a new BitmapIndexHeader built from the given stream. This method does not
     * close the stream; the caller keeps ownership of it.
     */
    public static BitmapIndexFile fromStream(final InputStream stream, PackIndex2 packIndex2, PackIndex3 packIndex3) throws IOException {
        return new BitmapIndexHeader(stream, packIndex2, packIndex3);
    }

    public byte[] data;

    public abstract EWAHCompressedBitmap getBitmap(ObjectIdProvider id);

    public abstract ObjectId getObjectId(int indexPos) throws IllegalArgumentException;

    public abstract int indexOf(ObjectIdProvider objid);

    public abstract int getSize();

    public abstract int count();

    public abstract EWAHCompressedBitmap shiftBitmap(EWAHCompressedBitmap bitmap, int offset);
}
