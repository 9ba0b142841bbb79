package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.ObjectId;

/**
 * Helper methods to read and write object ids from streams.
 **/
public class ObjectIdStreams {
    private static final byte FLAG_NULL = 0;
    private static final byte FLAG_PRESENT = 1;

    private ObjectIdStreams() {
        // Do not create instances of this class
    }

    /**
     * Read a packed representation of an {@link ObjectId} from the given stream.
     *
     * @param input to read from.
     * @return {@code null} if the stream stored a {@code null} id,
     *              the read object id otherwise.
     * @throws IOException if the stream cannot be read or the stream did not
     *                     contain an ObjectId but instead some other unrelated data.
     */
    @Nullable
    public static ObjectId readObjectId(InputStream input) throws IOException {
        byte flag = (byte) input.read();
        switch (flag) {
            case FLAG_NULL:
                return null;
            case FLAG_PRESENT:
                return readRawObjectId(input);
            default:
                throw new IOException("Invalid flag before ObjectId: " + flag);
        }
    }

    /**
     * Write a packed representation of an {@link ObjectRef} to the given stream.
     *
     * @param output to write to.
     * @param sha    {@link ObjectRef} to write; can be {@code null}
     * @throws IOException if the stream cannot be written.
     */
    public static void writeObjectId(OutputStream output, @Nullable ObjectRef sha)
            throws IOException {
        if (sha == null) {
            output.write(FLAG_NULL);
        } else {
            output.write(FLAG_PRESENT);
            writeRawObjectId(output, sha);
        }
    }

    /**
     * Read a raw byte array from the stream into an {@link ObjectId}.
     *
     * @param input raw ObjectId to read.
     * @return the object; never null.
     * @throws IOException if the stream cannot be read.
     */
    @NonNull
    public static ObjectId readRawObjectId(InputStream input) throws IOException {
        byte[] buf = new byte[20];
        StreamUtils.readFully(input, buf, 0, 20);
        return ObjectId.fromRaw(buf);
    }

    /**
     * Write a raw byte array representation of an {@link ObjectRef} to a stream.
     *
     * @param output to write the id to.
     * @param objectRef      to write.
     * @throws IOException if the stream cannot be written.
     */
    public static void writeRawObjectId(OutputStream output,
                                        @NonNull ObjectRef objectRef)
            throws IOException {
        objectRef.copyRawTo(output);
    }
}
