/*
 * Turns MediaCodec's asynchronous callbacks into synchronous dequeue calls. The callbacks run on
 * the callback thread and record input indices, output indices, buffer infos, formats and errors
 * in queues guarded by lock, which dequeueInputBuffer and dequeueOutputBuffer drain on the
 * caller's thread. start must run before flush, because flush posts its completion to the handler
 * that start creates. Each flush raises a counter that makes dequeues return INFO_TRY_AGAIN_LATER;
 * the posted completion lowers it and, once it reaches zero, clears the queues and runs the
 * supplied codec flush. Stored errors are rethrown by the next dequeue, and shutdown marks the
 * object released and empties the queues.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayDeque;

/**
 * A {@link MediaCodec.Callback} that delivers callbacks to an in-memory queue.
 *
 * <p>Buffers are dequeued synchronously from the queue, while the callbacks arrive on the
 * internal callback thread started by {@link #start(MediaCodec)}.
 */
@RequiresApi(23)
public final class AsyncMediaCodecCallback extends MediaCodec.Callback {

    // Callback thread, started in start().
    private final HandlerThread callbackThread;
    // Handler for runnables running on the same thread as the callbacks. Set in start().
    private Handler handler;

    // Accessed by both the callback and the dequeuing thread.
    private final Object lock;

    // Error returned by {@link MediaCodec.Callback#onError}.
    @GuardedBy("lock")
    @Nullable
    private MediaCodec.CodecException pendingCodecError;

    // Error raised while completing a flush.
    @GuardedBy("lock")
    @Nullable
    private IllegalStateException pendingIllegalStateError;

    // Output state, read by the dequeuing thread.
    @GuardedBy("lock")
    private final IntRingBuffer availableInputBuffers;

    /**
     * Output buffer indices and INFO_OUTPUT_FORMAT_CHANGED markers, kept in arrival order; each
     * non-negative entry pairs with the next BufferInfo in bufferInfos, and each marker with the
     * next MediaFormat in formats.
     */
    @GuardedBy("lock")
    private final IntRingBuffer availableOutputBuffers;

    /**
     * Consumed in step with the non-negative entries of availableOutputBuffers, so the two must be
     * added and cleared together.
     */
    @GuardedBy("lock")
    private final ArrayDeque<MediaCodec.BufferInfo> bufferInfos;

    /**
     * Consumed in step with the INFO_OUTPUT_FORMAT_CHANGED markers in availableOutputBuffers.
     */
    @GuardedBy("lock")
    private final ArrayDeque<MediaFormat> formats;

    /**
     * Format most recently handed out through INFO_OUTPUT_FORMAT_CHANGED; it stays null until the
     * first such marker is dequeued.
     */
    @GuardedBy("lock")
    @Nullable
    private MediaFormat currentFormat;

    /**
     * Newest format that resetQueues threw away; it is queued again ahead of the next output
     * buffer, so the caller sees a format change after a flush.
     */
    @GuardedBy("lock")
    @Nullable
    private MediaFormat pendingFormat;

    /**
     * Number of flush() calls whose posted completion has not run yet.
     */
    @GuardedBy("lock")
    private long pendingFlushCount;

    // Set once shut down; dequeuing and flush completion stop afterwards.
    @GuardedBy("lock")
    private boolean released;

    /**
     * The thread is only stored here; start() starts it.
     */
    public AsyncMediaCodecCallback(HandlerThread callbackThread) {
        this.lock = new Object();
        this.callbackThread = callbackThread;
        availableInputBuffers = new IntRingBuffer();
        availableOutputBuffers = new IntRingBuffer();
        bufferInfos = new ArrayDeque<>();
        formats = new ArrayDeque<>();
    }

    public void start(MediaCodec codec) {
        // A second call to start() fails this check because handler is already set.
        Assertions.checkState(handler == null);

        callbackThread.start();
        Handler handler = new Handler(callbackThread.getLooper());
        // Passing the handler makes every codec callback run on callbackThread rather than on the
        // calling thread.
        codec.setCallback(/* cb= */ this, handler);
        this.handler = handler;
    }

    public void flush(Runnable codecFlush) {
        synchronized (lock) {
            // The counter goes up under the lock before the completion is posted, so dequeues
            // start returning INFO_TRY_AGAIN_LATER straight away.
            pendingFlushCount++;
            Handler handler = ArgumentChecks.getHandler(this.handler);

            handler.post(
                    () -> onFlushCompleted(codecFlush));
        }
    }

    public int dequeueInputBuffer() {
        synchronized (lock) {
            // While flushing or released this returns INFO_TRY_AGAIN_LATER and leaves any stored
            // error to be thrown later.
            if (isFlushingOrReleased()) {
                return MediaCodec.INFO_TRY_AGAIN_LATER;
            } else {
                maybeThrowPendingErrors();
                return availableInputBuffers.isEmpty()
                        ? MediaCodec.INFO_TRY_AGAIN_LATER
                        : availableInputBuffers.removeFirst();
            }
        }
    }

    /**
     * Example: with queue [FORMAT_CHANGED, 3], formats [F] and infos [I], the first call returns
     * INFO_OUTPUT_FORMAT_CHANGED and sets currentFormat to F, and the second returns 3 with I's
     * fields copied into outBufferInfo.
     */
    public int dequeueOutputBuffer(MediaCodec.BufferInfo outBufferInfo) {
        synchronized (lock) {
            if (isFlushingOrReleased()) {
                return MediaCodec.INFO_TRY_AGAIN_LATER;
            } else {
                maybeThrowPendingErrors();
                if (availableOutputBuffers.isEmpty()) {
                    return MediaCodec.INFO_TRY_AGAIN_LATER;
                }
                int bufferIndex = availableOutputBuffers.removeFirst();
                if (bufferIndex >= 0) {
                    // A buffer is only valid after a format has been dequeued, so currentFormat
                    // must already be set here.
                    Assertions.checkStateNotNull(currentFormat);

                    MediaCodec.BufferInfo bufferInfo = bufferInfos.remove();
                    outBufferInfo.set(
                            bufferInfo.offset,
                            bufferInfo.size,
                            bufferInfo.presentationTimeUs,
                            bufferInfo.flags);
                } else if (bufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    currentFormat = formats.remove();
                }
                return bufferIndex;
            }
        }
    }

    /**
     * Throws until dequeueOutputBuffer has returned INFO_OUTPUT_FORMAT_CHANGED at least once.
     */
    public MediaFormat getOutputFormat() {
        synchronized (lock) {
            if (currentFormat == null) {
                throw new IllegalStateException();
            }
            return currentFormat;
        }
    }

    public void shutdown() {
        synchronized (lock) {
            // released is never reset, so flush completions that are still posted return early in
            // decrementFlushAndRun.
            released = true;
            callbackThread.quit();
            resetQueues();
        }
    }

    // MediaCodec.Callback implementation.

    @Override
    public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
        synchronized (lock) {
            availableInputBuffers.addLast(index);
        }
    }

    @Override
    public void onOutputBufferAvailable(
            @NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) {
        synchronized (lock) {
            // Inserting the saved format before the buffer keeps the rule that a format marker
            // comes before the buffers it describes.
            if (pendingFormat != null) {
                addOutputFormatLocked(pendingFormat);
                pendingFormat = null;
            }
            availableOutputBuffers.addLast(index);
            bufferInfos.add(info);
        }
    }

    @Override
    public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
        synchronized (lock) {
            // Only the latest error is kept; a second onError overwrites the first before it is
            // thrown.
            pendingCodecError = e;
        }
    }

    @Override
    public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
        synchronized (lock) {
            addOutputFormatLocked(format);
            // A fresh format supersedes the one saved by the last flush.
            pendingFormat = null;
        }
    }

    // Internal methods.

    private void onFlushCompleted(Runnable runnable) {
        runFlushCompletion(runnable);
    }

    private void runFlushCompletion(Runnable flusher) {
        synchronized (lock) {
            decrementFlushAndRun(flusher);
        }
    }

    @GuardedBy("lock")
    private void addOutputFormatLocked(MediaFormat format) {
        availableOutputBuffers.addLast(MediaCodec.INFO_OUTPUT_FORMAT_CHANGED);
        formats.add(format);
    }

    /**
     * Example: two flush() calls set the count to 2; the first completion lowers it to 1 and
     * returns, and the second lowers it to 0, clears the queues and runs the flusher. An
     * IllegalStateException from the flusher is stored as it is, and any other exception is
     * wrapped in one.
     */
    @GuardedBy("lock")
    private void decrementFlushAndRun(Runnable flusher) {
        if (released) {
            return;
        }

        pendingFlushCount--;
        if (pendingFlushCount > 0) {
            // Other flushes are still pending.
            return;
        } else if (pendingFlushCount < 0) {
            // More flush completions than calls to flush().
            setPendingIllegalStateError(new IllegalStateException());
            return;
        }

        // Queues are cleared before the codec flush runs, so no index from before the flush can be
        // handed out afterward.
        resetQueues();
        try {
            flusher.run();
        } catch (IllegalStateException e) {
            setPendingIllegalStateError(e);
        } catch (Exception e) {
            setPendingIllegalStateError(new IllegalStateException(e));
        }
    }

    /**
     * Keeps the last queued format in pendingFormat and drops the codec error, but leaves
     * pendingIllegalStateError in place.
     */
    @GuardedBy("lock")
    private void resetQueues() {
        if (!formats.isEmpty()) {
            pendingFormat = formats.getLast();
        }
        availableInputBuffers.clear();
        availableOutputBuffers.clear();
        bufferInfos.clear();
        formats.clear();
        pendingCodecError = null;
    }

    private void setPendingIllegalStateError(IllegalStateException e) {
        synchronized (lock) {
            pendingIllegalStateError = e;
        }
    }

    @GuardedBy("lock")
    private void maybeThrowPendingErrors() {
        // The illegal-state error is thrown first; a codec error stored alongside it waits for the
        // following dequeue.
        throwPendingIllegalStateError();
        throwPendingCodecError();
    }

    @GuardedBy("lock")
    private void throwPendingIllegalStateError() {
        if (pendingIllegalStateError != null) {
            IllegalStateException error = pendingIllegalStateError;
            pendingIllegalStateError = null;
            throw error;
        }
    }

    @GuardedBy("lock")
    private void throwPendingCodecError() {
        if (pendingCodecError != null) {
            MediaCodec.CodecException error = pendingCodecError;
            pendingCodecError = null;
            throw error;
        }
    }

    @GuardedBy("lock")
    private boolean isFlushingOrReleased() {
        return pendingFlushCount > 0 || released;
    }
}
