/*
 * Shows timed subtitle cues during playback. Each render call takes decoded subtitles from a
 * decoder and steps through their event times up to the playback position. It then pushes the cues
 * active at that position to the output, directly or through a handler on the given looper. The
 * same call feeds the decoder by reading samples from the source into input buffers. When the
 * stream changes while a decoder exists, the renderer queues end of stream, lets the remaining
 * output render, then releases and recreates the decoder; decoding errors clear the shown cues and
 * recreate it at once.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.Collections;
import java.util.List;

public final class SubtitleRenderer extends BaseRenderer implements Handler.Callback {

    private static final String TAG = "TextRenderer";

    /**
     * The only message type posted to the output handler; handleMessage throws for any other.
     */
    private static final int MSG_UPDATE = 0;

    /** No decoder replacement is pending. */
    private static final int STATE_NONE = 0;
    /**
     * The decoder is to be replaced. The next input buffer is queued as end of stream, after which
     * the state changes to {@link #STATE_ENDED}.
     */
    private static final int STATE_END_PENDING = 1;
    /**
     * End of stream has been queued to the decoder. No more input is fed, and the decoder is
     * replaced once its remaining output has been rendered.
     */
    private static final int STATE_ENDED = 2;

    /**
     * Receives cue lists; it is called on the output looper's thread when a handler exists,
     * otherwise on the thread that calls render.
     */
    private final SubtitleOutput output;
    /**
     * Null when no looper was given, in which case updateOutput calls the output directly.
     */
    @Nullable
    private final Handler outputHandler;
    private final SubtitleDecoderFactory decoderFactory;
    /**
     * Reused for every readSource call; render reads the sample format from it after a buffer has
     * been read.
     */
    private final FormatHolder formatHolder;

    /**
     * Set when the source gives an end-of-stream buffer, which stops further reads until a
     * position reset.
     */
    private boolean inputStreamEnded;
    /**
     * Set once the final end position is passed or the decoder's end-of-stream output is reached
     * with no events left; isEnded reports it.
     */
    private boolean outputStreamEnded;
    /**
     * True from decoder creation until the first key frame is read; while true, read buffers are
     * kept and refilled rather than queued to the decoder.
     */
    private boolean decoderActive;
    @Nullable
    private Format streamFormat;
    @Nullable
    private TimedSubtitleDecoder subtitleDecoder;
    @Nullable
    private SubtitleInputBuffer nextInputBuffer;
    @Nullable
    private SubtitleOutputBuffer nextSubtitle;
    @Nullable
    private SubtitleOutputBuffer currentSubtitle;
    /**
     * Index of the next event time in currentSubtitle, or C.INDEX_UNSET when nothing is shown.
     */
    private int nextCueIndex;
    /**
     * Position at which output stops once the stream is final; C.TIME_UNSET means no such limit.
     */
    private long finalStreamEndPositionUs;
    /**
     * Holds one of the STATE_ constants above for decoder replacement, which is separate from the
     * base renderer state that getState returns.
     */
    private int state;

    public SubtitleRenderer(SubtitleOutput output, @Nullable Looper outputLooper) {
        this(output, outputLooper, SubtitleDecoderFactory.DEFAULT);
    }

    public SubtitleRenderer(
            SubtitleOutput output, @Nullable Looper outputLooper, SubtitleDecoderFactory decoderFactory) {
        super(C.TRACK_TYPE_TEXT);
        this.output = Assertions.checkNotNull(output);
        this.outputHandler =
                outputLooper == null ? null : Util2.createHandler(outputLooper, this);
        this.decoderFactory = decoderFactory;
        formatHolder = new FormatHolder();
        finalStreamEndPositionUs = C.TIME_UNSET;
    }

    @Override
    public String getName() {
        return TAG;
    }

    /**
     * Reports the format handled only when the factory supports it and o〇0fmxt is null. Otherwise
     * it reports the DRM, subtype or type unsupported level, checked in that order.
     */
    @Override
    public int supportsFormat(Format format) {
        if (decoderFactory.supportsFormat(format)) {
            return RendererCapabilities.〇oO00Ofmxt(
                    format.o〇0fmxt == null ? C.FORMAT_HANDLED : C.FORMAT_UNSUPPORTED_DRM);
        } else if (SubtitleMimeTypes.isSubtitle(format.o80fmxt)) {
            return RendererCapabilities.〇oO00Ofmxt(C.FORMAT_UNSUPPORTED_SUBTYPE);
        } else {
            return RendererCapabilities.〇oO00Ofmxt(C.FORMAT_UNSUPPORTED_TYPE);
        }
    }

    @Override
    public boolean isReady() {
        // Don't block playback whilst subtitles are rendered.
        return true;
    }

    @Override
    public boolean isEnded() {
        return outputStreamEnded;
    }

    @Override
    public void onReset() {
        // Clears the format, final position and shown cues, then releases the decoder;
        // releaseDecoder asserts that a decoder exists.
        streamFormat = null;
        finalStreamEndPositionUs = C.TIME_UNSET;
        clearOutput();
        releaseDecoder();
    }

    @Override
    public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
        // Only the first format is used. With a decoder present, replacement waits for render to
        // queue end of stream and drain output, so cues from the old stream still appear.
        streamFormat = formats[0];
        if (subtitleDecoder != null) {
            state = STATE_END_PENDING;
        } else {
            createDecoder();
        }
    }

    @Override
    public void onPositionReset(long positionUs, boolean joining) {
        // After a seek, shown cues and end flags are cleared. A decoder in the middle of
        // replacement is recreated at once; otherwise pending buffers are dropped and the same
        // decoder is flushed.
        clearOutput();
        inputStreamEnded = false;
        outputStreamEnded = false;
        finalStreamEndPositionUs = C.TIME_UNSET;
        if (state != STATE_NONE) {
            reinitializeDecoder();
        } else {
            clearPendingSubtitles();
            Assertions.checkNotNull(subtitleDecoder).flush();
        }
    }

    /**
     * Sets the position, in microseconds, from which the renderer stops output once the current
     * stream is final.
     *
     * @param streamEndPositionUs The final stream end position, in microseconds.
     */
    public void setFinalStreamEndPositionUs(long streamEndPositionUs) {
        // Valid only after the current stream is final; checkState throws otherwise.
        Assertions.checkState(isCurrentStreamFinal());
        finalStreamEndPositionUs = streamEndPositionUs;
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        // Steps run in order: end check, fetch output, advance events, swap in the next subtitle,
        // publish cues, feed input. For example, a final end of 10,000,000 us reached at that
        // position ends output at once, even if subtitles remain.
        if (isCurrentStreamFinal()
                && finalStreamEndPositionUs != C.TIME_UNSET
                && positionUs >= finalStreamEndPositionUs) {
            clearPendingSubtitles();
            outputStreamEnded = true;
        }

        if (outputStreamEnded) {
            return;
        }

        // A new decoded output is requested only after the held one has been swapped in; a null
        // result leaves nextSubtitle empty until a later call.
        if (nextSubtitle == null) {
            Assertions.checkNotNull(subtitleDecoder).setPositionUs(positionUs);
            try {
                nextSubtitle = Assertions.checkNotNull(subtitleDecoder).dequeueOutputBuffer();
            } catch (SubtitleDecoderException e) {
                handleDecodingError(e);
                return;
            }
        }
        // Before playback starts, output is fetched, but no cues are shown and no input is read.
        if (getState() != Renderer.STATE_STARTED) {
            return;
        }

        boolean textRendererNeedsUpdate = false;
        if (currentSubtitle != null) {
            // We're iterating through the events in a subtitle. Set textRendererNeedsUpdate if we
            // advance to the next event.
            long subtitleNextEventTimeUs = getNextEventTimeUs();
            // For example, event times 1 s, 3 s and 5 s, with nextCueIndex 0 and position 4 s,
            // move the index to 2 and flag an update. Past the last event, getNextEventTimeUs
            // returns Long.MAX_VALUE, which ends the loop.
            while (subtitleNextEventTimeUs <= positionUs) {
                nextCueIndex++;
                subtitleNextEventTimeUs = getNextEventTimeUs();
                textRendererNeedsUpdate = true;
            }
        }

        if (nextSubtitle != null) {
            SubtitleOutputBuffer nextSubtitle = this.nextSubtitle;
            // End-of-stream output is acted on only once every event of the current subtitle has
            // passed and no update is pending from this call.
            if (nextSubtitle.isEndOfStream()) {
                if (!textRendererNeedsUpdate && getNextEventTimeUs() == Long.MAX_VALUE) {
                    if (state == STATE_ENDED) {
                        // We're waiting to re-initialize the decoder, and have now processed all
                        // final subtitles.
                        reinitializeDecoder();
                    } else {
                        clearPendingSubtitles();
                        outputStreamEnded = true;
                    }
                }
            } else if (nextSubtitle.timestamp <= positionUs) {
                // Advance to the next subtitle. Sync the next event index and trigger an update.
                if (currentSubtitle != null) {
                    currentSubtitle.refresh();
                }
                nextCueIndex = nextSubtitle.getNextEventTimeIndex(positionUs);
                currentSubtitle = nextSubtitle;
                this.nextSubtitle = null;
                textRendererNeedsUpdate = true;
            }
        }

        if (textRendererNeedsUpdate) {
            // If textRendererNeedsUpdate then currentSubtitle must be non-null.
            Assertions.checkNotNull(currentSubtitle);
            updateOutput(currentSubtitle.getCues(positionUs));
        }

        // While the old decoder drains during replacement, no more input is fed to it.
        if (state == STATE_ENDED) {
            return;
        }

        try {
            // Loops until input ends, no buffer or sample is available, or end of stream has been
            // queued for replacement.
            while (!inputStreamEnded) {
                SubtitleInputBuffer nextInputBuffer = this.nextInputBuffer;
                if (nextInputBuffer == null) {
                    nextInputBuffer = Assertions.checkNotNull(subtitleDecoder).dequeueInputBuffer();
                    if (nextInputBuffer == null) {
                        return;
                    }
                    this.nextInputBuffer = nextInputBuffer;
                }
                // The held buffer is queued with the end-of-stream flag instead of being filled
                // from the source, which moves state to ENDED.
                if (state == STATE_END_PENDING) {
                    nextInputBuffer.addFlag(C.BUFFER_FLAG_END_OF_STREAM);
                    Assertions.checkNotNull(subtitleDecoder).queueInputBuffer(nextInputBuffer);
                    this.nextInputBuffer = null;
                    state = STATE_ENDED;
                    return;
                }

                // Any other result, such as a format read, goes round the loop to read again.
                int result = readSource(formatHolder, nextInputBuffer, 0);
                if (result == C.RESULT_BUFFER_READ) {
                    if (nextInputBuffer.isEndOfStream()) {
                        // Clearing decoderActive ensures the end-of-stream buffer is queued even
                        // before any key frame.
                        inputStreamEnded = true;
                        decoderActive = false;
                    } else {
                        Format format = formatHolder.format;
                        // Without a format the offset can't be set, so the buffer stays held for
                        // the next call.
                        if (format == null) {
                            return;
                        }
                        nextInputBuffer.subsampleOffsetUs = format.OO〇800Oo8fmxt;
                        nextInputBuffer.flip();
                        // decoderActive stays true until the first key frame since the decoder was
                        // created. Until then, buffers are not queued and the next read reuses them.
                        decoderActive &= !nextInputBuffer.isKeyFrame();
                    }
                    if (!decoderActive) {
                        Assertions.checkNotNull(subtitleDecoder).queueInputBuffer(nextInputBuffer);
                        this.nextInputBuffer = null;
                    }
                } else if (result == C.RESULT_NOTHING_READ) {
                    return;
                }
            }
        } catch (SubtitleDecoderException e) {
            handleDecodingError(e);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Runs on the output looper and delivers the cue list posted by updateOutput.
        switch (msg.what) {
            case MSG_UPDATE:
                //noinspection unchecked
                invokeUpdateOutput((List<Cue>) msg.obj);
                return true;
            default:
                throw new IllegalStateException();
        }
    }

    private void invokeUpdateOutput(List<Cue> cues) {
        output.onCues(cues);
    }

    private void updateOutput(List<Cue> cues) {
        if (outputHandler != null) {
            // Posting through the handler moves the output callback onto the output looper's
            // thread; the list itself is passed on unchanged.
            outputHandler.obtainMessage(MSG_UPDATE, cues).sendToTarget();
        } else {
            invokeUpdateOutput(cues);
        }
    }

    private void createDecoder() {
        // A new decoder starts active, so samples before the first key frame are skipped.
        decoderActive = true;
        // Needs streamFormat; checkNotNull throws if no stream format has been set.
        subtitleDecoder = decoderFactory.createDecoder(Assertions.checkNotNull(streamFormat));
    }

    private void releaseDecoder() {
        clearPendingSubtitles();
        Assertions.checkNotNull(subtitleDecoder).release();
        subtitleDecoder = null;
        // Resetting state to NONE ends any pending replacement.
        state = STATE_NONE;
    }

    private void reinitializeDecoder() {
        releaseDecoder();
        createDecoder();
    }

    private void clearOutput() {
        updateOutput(Collections.emptyList());
    }

    /**
     * Returns Long.MAX_VALUE both when no subtitle is shown and when the index is past the last
     * event time, so callers treat both as "no further event".
     */
    private long getNextEventTimeUs() {
        if (nextCueIndex == C.INDEX_UNSET) {
            return Long.MAX_VALUE;
        }
        Assertions.checkNotNull(currentSubtitle);
        return nextCueIndex < currentSubtitle.getEventTimeCount()
                ? currentSubtitle.getEventTime(nextCueIndex)
                : Long.MAX_VALUE;
    }

    /**
     * Drops the held input buffer and both output buffers, calling refresh on each output buffer
     * first; cues already sent to the output stay until clearOutput.
     */
    private void clearPendingSubtitles() {
        nextInputBuffer = null;
        nextCueIndex = C.INDEX_UNSET;
        if (currentSubtitle != null) {
            currentSubtitle.refresh();
            currentSubtitle = null;
        }
        if (nextSubtitle != null) {
            nextSubtitle.refresh();
            nextSubtitle = null;
        }
    }

    private void handleDecodingError(SubtitleDecoderException e) {
        // Logs the error, blanks the shown cues and starts a new decoder, which again skips
        // samples until its first key frame.
        Logger5.e(TAG, "Subtitle decoding failed. streamFormat=" + streamFormat, e);
        clearOutput();
        reinitializeDecoder();
    }
}
