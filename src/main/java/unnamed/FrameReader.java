package unnamed;

import java.io.IOException;

/**
 * readFrame may throw IOException from the underlying input.
 */
public interface FrameReader {

  boolean isReady();

  /**
   * Reads from {@code input}.
   *
   * @param input Input.
   */
  boolean readFrame(ExtractorInput input) throws IOException;

  FrameReader rewind();

  void release();

  void setChangeListener(TrackOutputListener listener);

  boolean hasMore();

}
