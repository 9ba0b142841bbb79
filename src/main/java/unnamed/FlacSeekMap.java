package unnamed;

import java.io.IOException;

/**
 * Binary search seeker for FLAC streams.
 */
public final class FlacSeekMap extends BinarySearchSeeker {

  /**
   * @param firstFramePosition The position of the first frame in the stream
   */
  public FlacSeekMap(FlacStreamMetadata flacStreamMetadata, int frameStartMarker,
      long firstFramePosition, long inputLength) {
    // The last argument is at least 6 even when maxFrameSize is 0, which FLAC metadata uses for an
    // unknown size.
    super(flacStreamMetadata::getSeekPoint,
        new FlacSeekFinder(flacStreamMetadata, frameStartMarker),
        flacStreamMetadata.getDurationUs(),
        0L,
        flacStreamMetadata.totalSamples,
        firstFramePosition,
        inputLength,
        flacStreamMetadata.getApproxBytesPerFrame(),
        Math.max(6, flacStreamMetadata.maxFrameSize));
  }

  public static final class FlacSeekFinder implements FrameFinder {

    private final FlacStreamMetadata metadata;
    private final FlacFrameReader.FrameScratch frameScratch;
    private final int leastSignificantBitsOfLastSample;

    private FlacSeekFinder(
        FlacStreamMetadata flacStreamMetadata, int frameStartMarker) {
      this.metadata = flacStreamMetadata;
      this.leastSignificantBitsOfLastSample = frameStartMarker;
      frameScratch = new FlacFrameReader.FrameScratch();
    }

    private long findNextFrame(ExtractorInput input) throws IOException {
      // Step forward one byte at a time until a valid frame header is found or the end is near.
      while (input.getPeekPosition() < input.getLength() - 6L
          && !FlacFrameReader.isFrameAt(
              input, metadata, leastSignificantBitsOfLastSample, frameScratch)) {
        input.skipFully(1);
      }
      // No frame header starts before the final 6 bytes, so the rest of the input is skipped.
      // Returning totalSamples places this point after every valid target sample.
      if (input.getPeekPosition() >= input.getLength() - 6L) {
        // No frame before the end: move to the end and report the total sample count.
        input.skipFully((int) (input.getLength() - input.getPeekPosition()));
        return metadata.totalSamples;
      }

      return frameScratch.sampleNumber;
    }

    @Override
    public SeekResult seekTo(ExtractorInput input, long targetSampleNumber) throws IOException {
      long framePositionIn = input.getPosition();
      long frameSampleNumberIn = findNextFrame(input);
      long framePositionOut = input.getPeekPosition();
      // Moving at least one maximum frame length ahead makes the second search start beyond the
      // first frame. The two sample numbers then bound a span.
      input.skipFully(Math.max(6, metadata.maxFrameSize));
      long frameSampleNumberOut = findNextFrame(input);
      long framePositionNext = input.getPeekPosition();

      // A match means the target lies in [frameSampleNumberIn, frameSampleNumberOut). Otherwise
      // the search continues forward from the later frame or backward from the earlier position.
      if (frameSampleNumberIn <= targetSampleNumber
          && frameSampleNumberOut > targetSampleNumber) {
        // Found frame containing targetSampleNumber.
        return SeekResult.targetFound(framePositionOut);
      } else if (frameSampleNumberOut <= targetSampleNumber) {
        // Continue search.
        return SeekResult.seekToPosition(frameSampleNumberOut, framePositionNext);
      } else {
        // Continue search.
        return SeekResult.seekBackTo(frameSampleNumberIn, framePositionIn);
      }
    }
  }

}
