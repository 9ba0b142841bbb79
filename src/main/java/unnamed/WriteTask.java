/*
 * Callable that performs one deferred write of a byte range through the stream's writeCallable and
 * always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * 写任务
 *
 */
public final class WriteTask implements Callable {
    public final AsyncOutputStream asyncOutputStream;
    public final byte[] b;
    public final int off;
    public final int len;

    /**
     * Keeps the caller's array itself, so changes to b before call() runs change what is written.
     */
    public WriteTask(AsyncOutputStream asyncOutputStream, byte[] b, int off, int len) {
        this.asyncOutputStream = asyncOutputStream;
        this.b = b;
        this.off = off;
        this.len = len;
    }

    @Override
    public final Object call() {
        AsyncOutputStream asyncOutputStream = this.asyncOutputStream;
        byte[] b = this.b;
        int off = this.off;
        int len = this.len;
        asyncOutputStream.writeCallable(b, off, len);

        return null;
    }
}
