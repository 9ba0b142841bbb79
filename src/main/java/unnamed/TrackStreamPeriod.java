/*
 * Declares a media period that is prepared through a callback, exposes its track groups, binds
 * selected tracks to sample streams, and supports seeking and buffer discards along with the
 * loading calls it inherits.
 */
package unnamed;

import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public interface TrackStreamPeriod extends ContinuableLoader {

  interface PrepareCallback extends ContinuableLoader.ContinuableLoaderCallback<TrackStreamPeriod> {

    void onPrepared(TrackStreamPeriod trackStreamPeriod);
  }

  void prepare(PrepareCallback callback, long positionUs);

  void maybeThrowPrepareError() throws IOException;

  TrackGroupArray getTrackGroups();

  /**
   * Returns an empty list whatever selections are passed; implementations may override it to
   * report stream keys.
   */
  default List<StreamKey> getStreamKeys(List<TrackSelection> trackSelections) {
    return Collections.emptyList();
  }

  long selectTracks(
      TrackSelection[] selections,
      boolean[] mayRetainStreamFlags,
      SampleStream[] streams,
      boolean[] streamResetFlags,
      long positionUs);

  void discardBuffer(long positionUs, boolean toKeyframe);

  long readDiscontinuityTimeUs();

  long seekTo(long positionUs);

  @Override
  long getBufferedPositionUs();

  long seekWithParameters(long positionUs, SeekParameters seekParameters);

  @Override
  long getNextLoadPositionUs();

  @Override
  boolean continueLoading(long positionUs);

  @Override
  boolean isLoading();

  @Override
  void reevaluateBuffer(long positionUs);
}
