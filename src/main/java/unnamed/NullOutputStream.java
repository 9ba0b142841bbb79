/*
 * Output stream that discards every byte written to it. The constructor is private, so INSTANCE is
 * the only instance.
 */
package unnamed;

import java.io.OutputStream;

public class NullOutputStream extends OutputStream {
    public static final NullOutputStream INSTANCE = new NullOutputStream();

    private NullOutputStream() {
    }

    @Override
    public void write(int b) {}

    @Override
    public void write(byte[] b) {}

    @Override
    public void write(byte[] b, int off, int len) {}
}
