/*
 * Receives extractor output: a seek map, new tracks created by id and type, and an end signal.
 * Every method of NO_OP throws UnsupportedOperationException, so it fits only where none of them
 * is ever called.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;

public interface TrackOutputListener {
  TrackOutputListener NO_OP =
      new TrackOutputListener() {
        @Override
        public void onEnd() {
          throw new UnsupportedOperationException();
        }
        @Override
        public TrackOutput createTrack(int id, int type) {
          throw new UnsupportedOperationException();
        }
        @Override
        public void onSeekMap(SeekMap seekMap) {
          throw new UnsupportedOperationException();
        }
      };
  void onSeekMap(SeekMap seekMap);
  TrackOutput createTrack(int id, int type);
  void onEnd();
}
