/*
 * Parses an FLV byte stream as a state machine: the file header, then repeated pairs of a 4-byte
 * previous-tag-size field and a tag made of an 11-byte header plus a payload. Audio and video
 * payloads go to per-type readers whose tracks are created from the header flags. Script data goes
 * to a reader that may yield a duration and keyframe table for the seek map, and other tags are
 * skipped. read steps through the states until one tag's payload has been consumed or the input
 * ends. init must supply the output before read, and seek resets the state.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.Extractor;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/** Extracts FLV data. */
public final class FlvExtractor implements Extractor {

  /** Factory for {@link FlvExtractor} instances. */
  public static final ExtractorsFactory2 FACTORY = () -> new Extractor[] {new FlvExtractor()};

  // Extractor states.
  private static final int STATE_READ_FLV_HEADER = 1;
  /**
   * Values of state; each step sets the next one, and read throws on any other value.
   */
  private static final int STATE_SKIP_PREVIOUS_TAG_SIZE = 2;
  private static final int STATE_READ_TAG_HEADER = 3;
  private static final int STATE_READ_TAG_DATA = 4;

  private static final int FLV_TAG = 0x464c56; // 0x46 0x4c 0x56 ("FLV")
  /**
   * 3 bytes signature, 1 version, 1 flags and 4 data offset.
   */
  private static final int FLV_HEADER_SIZE = 9;
  /**
   * Type (1 byte), payload size (3), timestamp low 24 bits (3), timestamp high 8 bits (1) and
   * stream id (3).
   */
  private static final int FLV_TAG_HEADER_SIZE = 11;

  // Tag data.
  private static final int TAG_TYPE_AUDIO = 8;
  /**
   * Also passed as the first argument to createTrack for the matching track.
   */
  private static final int TAG_TYPE_VIDEO = 9;
  private static final int TAG_TYPE_SCRIPT_DATA = 18;

  // Payload reader state.
  private final ParsableByteArray headerScratch;
  private final ParsableByteArray flvHeaderScratch;
  private final ParsableByteArray tagHeaderScratch;
  /**
   * Reused for each tag and grown by readTagData to fit the largest payload seen.
   */
  private final ParsableByteArray tagDataBuffer;
  private final ScriptTagPayloadReader scriptTagPayloadReader;

  private TrackOutputListener extractorOutput;
  private int state;

  private int tagType;
  private int tagDataSize;
  /**
   * Timestamp of the current tag in microseconds, taken from the tag header.
   */
  private long timestampUs;
  /**
   * Added to tag timestamps once isTimestampInitialized is set.
   */
  private long timestampOffsetUs;
  /**
   * Bytes still to skip in STATE_SKIP_PREVIOUS_TAG_SIZE.
   */
  private int previousTagSize;

  private AudioTagPayloadReader audioReader;
  private VideoTagPayloadReader videoReader;
  /**
   * Ensures only one seek map is sent to the output.
   */
  private boolean hasOutputSeekMap;
  private boolean isTimestampInitialized;

  public FlvExtractor() {
    headerScratch = new ParsableByteArray(4);
    flvHeaderScratch = new ParsableByteArray(FLV_HEADER_SIZE);
    tagHeaderScratch = new ParsableByteArray(FLV_TAG_HEADER_SIZE);
    tagDataBuffer = new ParsableByteArray();
    scriptTagPayloadReader = new ScriptTagPayloadReader();
    state = STATE_READ_FLV_HEADER;
  }


  /**
   * Sniffs the input stream.
   *
   * @param input The {@link ExtractorInput} for obtaining data.
   * @return {@code true} if the stream is in a valid format, {@code false} otherwise.
   * @throws IOException If the data could not be read.
   */
  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    input.peekFully(headerScratch.getData(), 0, 3);
    headerScratch.setPosition(0);
    if (headerScratch.readUnsignedInt24() != FLV_TAG) {
      return false;
    }

    // Peeking continues after the signature, so these 2 bytes are version and flags; mask 0xFA
    // requires every flag bit except 0x04 and 0x01 to be zero, and the version byte is not
    // checked.
    input.peekFully(headerScratch.getData(), 0, 2);
    headerScratch.setPosition(0);
    if ((headerScratch.readUnsignedShort() & 0xFA) != 0) {
      return false;
    }

    input.peekFully(headerScratch.getData(), 0, 4);
    headerScratch.setPosition(0);
    // The header length declared by the file.
    int dataOffset = headerScratch.readInt();

    input.resetPeekPosition();
    // Jumps to the end of the declared header, where the first previous-tag-size field must be
    // zero for the stream to be accepted.
    input.advancePeekPosition(dataOffset);
    input.peekFully(headerScratch.getData(), 0, 4);
    headerScratch.setPosition(0);
    return headerScratch.readInt() == 0;
  }

  @Override
  public void init(TrackOutputListener output) {
    extractorOutput = output;
  }

  @Override
  public void seek(long position, long timeUs) {
    // Seeking to the start re-reads the header and lets the timestamp offset be worked out again;
    // any other position is taken to be the start of a tag header.
    if (position == 0) {
      state = STATE_READ_FLV_HEADER;
      isTimestampInitialized = false;
    } else {
      state = STATE_READ_TAG_HEADER;
    }
    previousTagSize = 0;
  }

  @Override
  public void release() {
    // Do nothing.
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    NullChecks.checkStateNotNull(extractorOutput);
    // Loops so that skipped tags and size fields do not return to the caller; returns 0 only after
    // a payload reader got data, and -1 at a clean end of input.
    while (true) {
      switch (state) {
        case STATE_READ_FLV_HEADER:
          if (!readFlvHeader(input)) {
            return -1; // end of input
          }
          break;
        case STATE_SKIP_PREVIOUS_TAG_SIZE:
          skipPreviousTagSize(input);
          break;
        case STATE_READ_TAG_HEADER:
          if (!readTagHeader(input)) {
            return -1; // end of input
          }
          break;
        case STATE_READ_TAG_DATA:
          if (processTagData(input)) {
            return 0; // continue reading
          }
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  @RequiresNonNull("extractorOutput")
  private boolean readFlvHeader(ExtractorInput input) throws IOException {
    // With end of input allowed, readFully returns false when no byte is left, which read reports
    // as -1.
    if (!input.readFully(flvHeaderScratch.getData(), 0, FLV_HEADER_SIZE, true)) {
      return false;
    }
    flvHeaderScratch.setPosition(0);
    flvHeaderScratch.skipBytes(4); // Skip signature (3), and version (1)
    int flags = flvHeaderScratch.readUnsignedByte();
    boolean hasAudio = (flags & 0x04) != 0;
    boolean hasVideo = (flags & 0x01) != 0;

    // Readers are created only once, so reading the header again after a seek to 0 reuses the
    // existing tracks.
    if (hasAudio && audioReader == null) {
      audioReader = new AudioTagPayloadReader(extractorOutput.createTrack(TAG_TYPE_AUDIO, 1));
    }
    if (hasVideo && videoReader == null) {
      videoReader = new VideoTagPayloadReader(extractorOutput.createTrack(TAG_TYPE_VIDEO, 2));
    }

    extractorOutput.onEnd();
    // Skips any header bytes beyond the 9 already read, plus the 4-byte first previous-tag-size
    // field; for the usual offset 9 this gives 9 - 9 + 4 = 4.
    previousTagSize = flvHeaderScratch.readInt() - FLV_HEADER_SIZE + 4;
    state = STATE_SKIP_PREVIOUS_TAG_SIZE;
    return true;
  }

  private void skipPreviousTagSize(ExtractorInput input) throws IOException {
    input.skipFully(previousTagSize);
    previousTagSize = 0;
    state = STATE_READ_TAG_HEADER;
  }

  private boolean readTagHeader(ExtractorInput input) throws IOException {
    if (!input.readFully(tagHeaderScratch.getData(), 0, FLV_TAG_HEADER_SIZE, true)) {
      return false;
    }
    tagHeaderScratch.setPosition(0);
    tagType = tagHeaderScratch.readUnsignedByte();
    tagDataSize = tagHeaderScratch.readUnsignedInt24();
    timestampUs = tagHeaderScratch.readUnsignedInt24();
    // The extension byte supplies the top 8 bits above the 24-bit milliseconds, and the result is
    // scaled to microseconds: low 1000 and extension 0 give 1000000.
    timestampUs = ((tagHeaderScratch.readUnsignedByte() << 24) | timestampUs) * 1000L;
    tagHeaderScratch.skipBytes(3); // stream id
    state = STATE_READ_TAG_DATA;
    return true;
  }

  /**
   * @return Whether the tag data was handed to a payload reader.
   */
  @RequiresNonNull("extractorOutput")
  private boolean processTagData(ExtractorInput input) throws IOException {
    boolean wasSampleOutput = false;
    boolean wasConsumed;

    // Computed before the payload is consumed, so the first sample uses the uninitialised rule in
    // getCurrentTimestampUs.
    long timestampUs = getCurrentTimestampUs();

    if (tagType == TAG_TYPE_AUDIO && audioReader != null) {
      maybeOutputSeekMap();
      wasSampleOutput |= audioReader.consume(readTagData(input), timestampUs);
      wasConsumed = true;
    } else if (tagType == TAG_TYPE_VIDEO && videoReader != null) {
      maybeOutputSeekMap();
      wasSampleOutput |= videoReader.consume(readTagData(input), timestampUs);
      wasConsumed = true;
    } else if (tagType == TAG_TYPE_SCRIPT_DATA && !hasOutputSeekMap) {
      wasSampleOutput |= scriptTagPayloadReader.consume(readTagData(input), timestampUs);
      long durationUs = scriptTagPayloadReader.getDurationUs();
      // A seek table is output only when the script data gave a duration other than the sentinel
      // -9223372036854775807L.
      if (durationUs != -9223372036854775807L) {
        extractorOutput.onSeekMap(
            new SeekTable(
                scriptTagPayloadReader.getKeyframePositions(),
                scriptTagPayloadReader.getKeyframeTimesUs(),
                durationUs));
        hasOutputSeekMap = true;
      }
      wasConsumed = true;
    } else {
      // Tags with no matching reader are skipped; returning false makes read go on to the next
      // tag.
      input.skipFully(tagDataSize);
      wasConsumed = false;
    }

    // Set the timestamp offset once the first sample has been output.
    if (!isTimestampInitialized && wasSampleOutput) {
      isTimestampInitialized = true;
      // Without a duration, the offset is minus the first sample's raw timestamp, so a stream
      // whose first sample is at 5000000 µs starts from 0; with a duration, timestamps keep their
      // raw values.
      timestampOffsetUs =
          scriptTagPayloadReader.getDurationUs() == -9223372036854775807L ? -this.timestampUs : 0;
    }

    // Every tag is followed by a 4-byte previous-tag-size field, which is skipped next.
    previousTagSize = 4;
    state = STATE_SKIP_PREVIOUS_TAG_SIZE;
    return wasConsumed;
  }

  @RequiresNonNull("extractorOutput")
  private void maybeOutputSeekMap() {
    // Audio or video arriving before any usable script data leaves the stream unseekable from then
    // on.
    if (!hasOutputSeekMap) {
      extractorOutput.onSeekMap(new SeekMap.Unseekable(-9223372036854775807L));
      hasOutputSeekMap = true;
    }
  }

  private long getCurrentTimestampUs() {
    // Before the offset is set, timestamps are 0 when no duration is known and raw otherwise.
    return isTimestampInitialized
        ? (timestampUs + timestampOffsetUs)
        : (scriptTagPayloadReader.getDurationUs() == -9223372036854775807L ? 0 : timestampUs);
  }

  private ParsableByteArray readTagData(ExtractorInput input) throws IOException {
    if (tagDataSize > tagDataBuffer.capacity()) {
      // Grows to at least double the capacity: a 500-byte buffer and a 600-byte tag give a
      // 1000-byte array; smaller tags reuse the array from position 0.
      tagDataBuffer.reset(new byte[Math.max(tagDataBuffer.capacity() * 2, tagDataSize)], 0);
    } else {
      tagDataBuffer.setPosition(0);
    }
    // The limit confines the readers to this tag's payload, even when the array is larger.
    tagDataBuffer.setLimit(tagDataSize);
    input.readFully(tagDataBuffer.getData(), 0, tagDataSize);
    return tagDataBuffer;
  }
}
