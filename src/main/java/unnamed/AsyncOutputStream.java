/*
 * Wraps an OutputStream so that writes, flushes and closes run on one dedicated worker thread
 * while the calling thread waits for each to finish. Each public operation builds a task and
 * passes it to submitTask. submitTask first waits for any task still recorded in pendingWrite,
 * then submits the new one and blocks on its result, turning a task failure into an IOException.
 * If close finds a task still unfinished, it cancels that task and gives the close at most 200 ms.
 * After close the executor is shut down, so later writes and flushes fail.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public class AsyncOutputStream extends OutputStream {
    private final OutputStream target;
    private final ExecutorService executor;
    /**
     * Future of the most recently submitted task while it may still be running, and null once
     * submitTask has seen it complete. It stays set when waiting on it was interrupted or failed,
     * and close inspects it.
     */
    private Future<Void> pendingWrite;

    public AsyncOutputStream(OutputStream stream) {
        target = stream;

        // One worker thread and a queue that holds at most one waiting task. A submission beyond
        // that, or any submission after shutdown, is rejected, and the submitting methods turn
        // that into an IOException.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(1), new NamedThreadFactory());
        executor = threadPool;

    }

    private void ensureOpen() throws IOException {
        // Shutdown happens only in close, so this check rejects any use after close.
        if (executor.isShutdown()) {
            String message = AppConfig2.getInstance().message;
            throw new IOException(message);
        }

    }

    private Void writeChunk(byte[] buffer, int offset, int length) throws Exception {
        target.write(buffer, offset, length);
        return null;

    }

    private Void flushChunk() throws Exception {
        target.flush();
        return null;

    }

    private Void closeChunk() throws Exception {
        target.close();
        return null;

    }

    private void submitTask(final Callable<Void> task) throws IOException {
        // A task left over from an earlier call that did not complete normally is waited out
        // first, so operations reach the target in call order.
        Future<Void> previous = pendingWrite;
        if (previous != null) {
            awaitFuture(previous);
        }

        Future<Void> current;
        try {
            // The future is recorded before waiting, so if this wait is interrupted, close can
            // still find and cancel the running task.
            current = pendingWrite = executor.submit(task);
        } catch (RejectedExecutionException e) { 
            throw new IOException(e);
        } 
        awaitFuture(current);
        pendingWrite = null;

    }

    /**
     * Unwraps ExecutionException so callers get the task's own failure as the IOException cause,
     * and an interruption becomes an InterruptedIOException.
     */
    private static void awaitFuture(Future<Void> future) throws IOException {
        try {
            future.get();
        } catch (InterruptedException e) { 
            throw wrapInterrupt(e);
        } catch (ExecutionException e) { 
            Throwable cause = e.getCause();
            throw new IOException(cause);
        } 

    }

    // Checks without waiting whether the pending task has finished; a finished task is cleared.
    private boolean isPendingDone() {
        try {
            // A zero timeout returns at once. A task that failed still counts as done, while an
            // interruption counts as not done.
            pendingWrite.get(0L, TimeUnit.MILLISECONDS);
            pendingWrite = null;
            return true;
        } catch (TimeoutException | InterruptedException e) { 
            return false;
        } catch (ExecutionException e) { 
            pendingWrite = null;
            return true;
        } 

    }

    private void scheduleClose() throws IOException {
        CloseCallable closeTask = new CloseCallable(this);
        submitTask(closeTask);

    }

    private Void closeTarget() throws Exception {
        target.close();
        return null;

    }

    private void cancelAndClose() throws IOException {
        // cancel(true) interrupts the worker if the task is running, which frees the single thread
        // for the close task submitted next.
        pendingWrite.cancel(true);
        Future<Void> closeFuture;
        try {
            CloseFallbackCallable closeTask = new CloseFallbackCallable(this);
            closeFuture = executor.submit(closeTask);
        } catch (RejectedExecutionException e) { 
            throw new IOException(e);
        } 
        try {
            // Bounded wait: if the target's close blocks or the cancelled task does not stop,
            // close gives up after 200 ms, cancels the close task and reports the timeout as an
            // IOException.
            closeFuture.get(200L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | TimeoutException e) { 
            closeFuture.cancel(true);
            throw new IOException(e);
        } catch (ExecutionException e) { 
            Throwable cause = e.getCause();
            throw new IOException(cause);
        } 

    }

    private static InterruptedIOException wrapInterrupt(InterruptedException e) {
        InterruptedIOException wrapped = new InterruptedIOException();
        wrapped.initCause(e);
        return wrapped;

    }

    @Override
    public void close() throws IOException {
        // Repeated close calls return silently once the executor is shut down.
        if (executor.isShutdown())
            return;
        try {
            // A recorded task that has not finished is cancelled rather than waited for; otherwise
            // the close goes through submitTask like any other operation.
            if (pendingWrite != null && !isPendingDone()) {
                cancelAndClose();
            } else {
                scheduleClose();
            }
        } finally {
            // Runs even when closing failed, so the stream still counts as closed and later calls
            // fail in ensureOpen.
            executor.shutdown();
        }


    }

    @Override
    public void flush() throws IOException {
        ensureOpen();
        FlushCallable flushTask = new FlushCallable(this);
        submitTask(flushTask);

    }

    @Override
    public void write(int b) throws IOException {
        // Only the low 8 bits are kept, so write(0x1FF) sends the byte 0xFF.
        write(new byte[]{(byte) b}, 0, 1);

    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        ensureOpen();
        // submitTask blocks until this task completes, so a normal return means the target's write
        // has returned.
        WriteCallable writeTask = new WriteCallable(this, buffer, offset, length);
        submitTask(writeTask);

    }

    /**
     * Runs closeTarget and rethrows any failure through sneakyThrow, so a checked exception from
     * the target leaves with its own type despite the missing throws clause.
     */
    public Void closeTargetCallable() {
        try {
            closeTarget();
            return null;
        } catch (Throwable e) { 
            throw sneakyThrow(e);
        } 

    }

    /**
     * Same wrapping as closeTargetCallable, around flushChunk.
     */
    public Void flushCallable() {
        try {
            flushChunk();
            return null;
        } catch (Throwable e) { 
            throw sneakyThrow(e);
        } 

    }

    /**
     * Same wrapping as closeTargetCallable, around writeChunk with the given range.
     */
    public Void writeCallable(byte[] buf, int offset, int length) {
        try {
            writeChunk(buf, offset, length);
            return null;
        } catch (Throwable e) { 
            throw sneakyThrow(e);
        } 

    }

    /**
     * Same wrapping as closeTargetCallable, around closeChunk.
     */
    public Void closeCallable() {
        try {
            closeChunk();
            return null;
        } catch (Throwable e) { 
            throw sneakyThrow(e);
        } 

    }

    /**
     * The cast to the type parameter is erased at runtime, so the original Throwable is thrown
     * unchanged. The RuntimeException return type only lets callers write throw sneakyThrow(e);
     * the method never returns a value.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;

    }

    public static class NamedThreadFactory implements ThreadFactory {
        /**
         * Static, so one counter serves every instance and threads are numbered in sequence:
         * AsyncOutputStream-1, AsyncOutputStream-2, and so on.
         */
        private final static AtomicInteger threadCount = new AtomicInteger();

        private NamedThreadFactory() {
        }

        @Override
        public Thread newThread(Runnable r) {
            int threadNumber = threadCount.incrementAndGet();
            String name = new StringBuilder(AsyncOutputStream.class.getSimpleName()).append('-').append(threadNumber).toString();
            return new Thread(r, name);

        }

    }

}
