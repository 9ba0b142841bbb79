/*
 * Wraps an OutputStream and brackets every write, flush and close with listener calls: onProgress
 * with the stored count before delegating, and onComplete afterwards even when the call fails.
 * Writes never change the count; only setCount does. An InterruptedIOException from the wrapped
 * stream is replaced by a new one whose message formats the count into a pattern from
 * SettingsHolder, with the original kept as its cause.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.text.MessageFormat;

/**
 * OutputStream 的包装类。
 * 每次操作前以当前计数值通知 {@link ProgressListener}，操作结束后通知完成；
 * 操作被中断时，抛出附带计数值的新异常。
 */
public class CountingOutputStream2 extends OutputStream {

    private final OutputStream out;

    /**
     * Starts at 0 and is not advanced by writing.
     */
    private int count;

    private final ProgressListener listener;

    /**
     * 装饰一个 {@link OutputStream}。
     *
     * @param out      待装饰的对象
     * @param listener 监听对象
     */
    public CountingOutputStream2(final OutputStream out, final ProgressListener listener) {
        this.out = out;
        this.listener = listener;
    }

    private void reportProgress() {
        listener.onProgress(this.count);
    }

    private InterruptedIOException wrapTimeout(InterruptedIOException e) {
        InterruptedIOException ex = new InterruptedIOException(MessageFormat
                .format(SettingsHolder.getInstance().timeoutMessagePattern, this.count));
        // initCause keeps the original exception and its stack reachable from the rethrown one.
        ex.initCause(e);
        return ex;
    }

    private void notifyFinished() {
        listener.onComplete();
    }

    @Override
    public void close() throws IOException {
        try {
            reportProgress();
            out.close();
        } catch (InterruptedIOException e) {
            throw wrapTimeout(e);
        } finally {
            // In finally, so onComplete also fires after an exception; IOExceptions other than
            // InterruptedIOException pass through unwrapped.
            notifyFinished();
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            reportProgress();
            out.flush();
        } catch (InterruptedIOException e) {
            throw wrapTimeout(e);
        } finally {
            notifyFinished();
        }
    }

    @Override
    public void write(int b) throws IOException {
        try {
            reportProgress();
            out.write(b);
        } catch (InterruptedIOException e) {
            throw wrapTimeout(e);
        } finally {
            notifyFinished();
        }
    }

    /**
     * 返回当前设置的计数值。
     *
     * @return 计数值
     */
    public int getCount() {
        return count;
    }
    /**
     * 设置计数值。
     *
     * @param count 计数值，不能为负数
     */
    public void setCount(int count) {
        // Zero is accepted; for example, setCount(-1) throws IllegalArgumentException with -1
        // formatted into the configured message.
        if (count < 0) {
            throw new IllegalArgumentException(
                    MessageFormat.format(SettingsHolder.getInstance().negativeCountMessage, count));
        }
        this.count = count;
    }

    @Override
    public void write(byte[] b) throws IOException {
        // Delegating yields one progress and complete pair per array rather than per byte; a null
        // array throws from b.length before any callback.
        write(b, 0, b.length);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        try {
            reportProgress();
            out.write(b, off, len);
        } catch (InterruptedIOException e) {
            throw wrapTimeout(e);
        } finally {
            notifyFinished();
        }
    }
}
