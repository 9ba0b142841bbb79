package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A write only stream which rejects all writes.
 */
public final class RejectingOutputStream extends OutputStream {
    /**
     * The singleton stream.
     */
    public static final RejectingOutputStream INSTANCE = new RejectingOutputStream();

    private RejectingOutputStream() {
        // Singleton
    }

    @Override
    public void write(int b) throws IOException {
        // Thrown unchecked, not as IOException. Inherited array writes reach this too, except
        // zero-length ones.
        throw new IllegalStateException(SettingsHolder.getInstance().writeNotSupported);
    }
}
