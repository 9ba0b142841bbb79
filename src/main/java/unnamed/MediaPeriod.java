/*
 * Declares a media period that is also a SequenceableLoader, with prepare and seekToPosition. A
 * nested factory builds a period from its many collaborators.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.util.List;

public interface MediaPeriod extends SequenceableLoader {

    void prepare(TrackSelection callback);

    void seekToPosition(SampleStreams trackSelections, int status);

    interface Factory2 {
        MediaPeriod createPeriod(RetryPolicy2 bufferStats, SampleStreams messageSource, Allocator allocator, int rendererCapabilities, int[] trackSelection, TrackSelection downstreamFormatChange, int extrasHolder, long elapsedRealtime, boolean h, List<Format> cryptoInfo, @Nullable DrmSessionManager.Listener eventTime, @Nullable TransferListener connectionPriority);
    }
}
