/*
 * Demultiplexes an MPEG-2 program stream, one step per read() call. While the input length is
 * known, DurationReader handles each call until it reports it is finished. Then initOutput
 * publishes a seek map once, and any pending ScrSeeker seek is served. After that, each call peeks
 * a 4-byte start code and does one of these: ends the stream, skips a pack header, skips a system
 * header, skips one stray byte, or handles one PES packet. PES packets are routed by stream id to
 * PesReader instances that are created on first sight and share one timestampAdjuster. init() must
 * run before read().
 */
package unnamed;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import java.io.IOException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/** Extracts data from the MPEG-2 Program Stream container format. */
public final class PsExtractor implements Extractor {

  public static final ExtractorsFactory2 FACTORY = () -> new Extractor[] {new PsExtractor()};

  /**
   * Absolute input position past which stream discovery stops when audio and video have not both
   * been found; 1024 * 1024 = 1048576 bytes.
   */
  private static final long MAX_SEARCH_LENGTH = 1024 * 1024;
  private static final int STREAM_ID_COUNT = 256;

  public static final int PRIVATE_STREAM_1_ID = 0xBD;
  public static final int AUDIO_STREAM_PREFIX = 0xC0;
  /**
   * With this mask, ids 0xC0 through 0xDF count as MPEG audio; for example 0xC3 & 0xE0 = 0xC0.
   */
  public static final int AUDIO_STREAM_MASK = 0xE0;

  public static final int VIDEO_STREAM_PREFIX = 0xE0;
  /**
   * Ids 0xE0 through 0xEF match VIDEO_STREAM_PREFIX under this mask and go to H262Reader.
   */
  public static final int STREAM_PREFIX_MASK = 0xF0;
  public static final int START_CODE_PREFIX = 0x1;

  public static final int PACK_START_CODE = 0x1BA;
  public static final int SYSTEM_HEADER_START_CODE = 0x1BB;
  public static final int PROGRAM_END_CODE = 0x1B9;

  /**
   * Once both audio and video are known, discovery continues only this many bytes past
   * firstStreamPosition.
   */
  private static final long PEEK_SIZE = 8192;

  private TrackOutputListener output;

  private final TimestampAdjuster timestampAdjuster;

  private final ParsableByteArray packetBuffer;
  private final SparseArray<PesReader> payloadReaders;
  private final DurationReader durationReader;

  /**
   * Set once the discovery limit is passed; afterwards no new PesReader is created, but existing
   * ones keep receiving packets.
   */
  private boolean readingFinished;
  private boolean hasVideo;
  private boolean hasAudio;
  /**
   * Overwritten each time a new reader is created, so it holds the position of the most recently
   * discovered stream, not the earliest.
   */
  private long firstStreamPosition;
  private boolean outputInitialized;
  @Nullable private ScrSeeker scrSeeker;

  public PsExtractor() {
    this(new TimestampAdjuster(0));
  }

  public PsExtractor(TimestampAdjuster timestampAdjuster) {
    this.timestampAdjuster = timestampAdjuster;
    packetBuffer = new ParsableByteArray(4096);
    payloadReaders = new SparseArray<>();
    durationReader = new DurationReader();
  }

  @Override
  public void release() {}

  /**
   * @param inputLength 输入流长度
   */
  @RequiresNonNull("output")
  private void initOutput(long inputLength) {
    // Guarded so the seek map is sent to output only on the first call; when the input length is
    // unknown, read() reaches this without running the duration scan.
    if (!outputInitialized) {
      outputInitialized = true;
      // -9223372036854775807L marks an unknown duration.
      if (durationReader.getDurationUs() != -9223372036854775807L) {
        scrSeeker =
            new ScrSeeker(
                durationReader.getFirstScrTimestampUs(),
                durationReader.getDurationUs(),
                inputLength);
        output.onSeekMap(scrSeeker.createSeekMap());
      } else {
        output.onSeekMap(new SeekMap.Unseekable(durationReader.getDurationUs()));
      }
    }
  }

  @Override
  public void init(TrackOutputListener output) {
    this.output = output;
  }

  @Override
  public void seek(long position, long timeUs) {
    boolean hasNotSeenFirstTimestamp =
        timestampAdjuster.getFirstSampleTimestampUs() == -9223372036854775807L;
    if (!hasNotSeenFirstTimestamp) {
      long timestampOffset = timestampAdjuster.getLastAdjustedTimestampUs();
      // When a first timestamp exists, it is replaced only if the last adjusted timestamp is
      // known, nonzero and differs from timeUs. For example, last adjusted 5000000 with timeUs
      // 2000000 resets the base to 2000000, while timeUs 5000000 keeps it.
      hasNotSeenFirstTimestamp = timestampOffset != -9223372036854775807L && timestampOffset != 0 && timestampOffset != timeUs;
    }

    if (hasNotSeenFirstTimestamp) {
      timestampAdjuster.setFirstSampleTimestampUs(timeUs);
    }

    // The seek itself is carried out by later read() calls through handlePendingSeek.
    if (scrSeeker != null) {
      scrSeeker.startSeek(timeUs);
    }
    // Each reader drops its timestamp priming, so the next DTS after the seek primes the shared
    // adjuster again.
    for (int i = 0; i < payloadReaders.size(); i++) {
      PesReader payloadReader = payloadReaders.valueAt(i);
      payloadReader.seek();
    }
  }

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    // Fourteen bytes hold the pack start code plus the ten fixed bytes of an MPEG-2 pack header.
    byte[] scratch = new byte[14];
    input.peekFully(scratch, 0, scratch.length);
    if (PACK_START_CODE !=
        ((scratch[0] & 0xFF) << 24
            | (scratch[1] & 0xFF) << 16
            | (scratch[2] & 0xFF) << 8
            | (scratch[3] & 0xFF))) {
      return false;
    }
    if ((scratch[4] & 0xC4) != 0x44) {
      // check marker bits
      return false;
    }
    if ((scratch[6] & 0x04) != 0x04) {
      // check marker bits
      return false;
    }
    if ((scratch[8] & 0x04) != 0x04) {
      // check marker bits
      return false;
    }
    if ((scratch[9] & 0x01) != 0x01) {
      // check marker bits
      return false;
    }
    if ((scratch[12] & 0x03) != 0x03) {
      // check marker bits
      return false;
    }
    // The low three bits of byte 13 give the stuffing count; for example 0xFA & 0x07 = 2 bytes are
    // passed over so the next peek lands on the following start code.
    input.advancePeekPosition(scratch[13] & 0x07);

    input.peekFully(scratch, 0, 3);
    // Only the three-byte prefix is checked, so any stream id after a valid pack header is
    // accepted.
    return START_CODE_PREFIX ==
        ((scratch[0] & 0xFF) << 16 | (scratch[1] & 0xFF) << 8 | (scratch[2] & 0xFF));
  }

  @Override
  public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
    RequiresNonNullHolder.check(output);
    long inputLength = input.getLength();
    // -1 marks an unknown input length.
    if (inputLength != -1L
        && !durationReader.isDurationReadFinished()) {
      return durationReader.read(input, seekPosition);
    }
    initOutput(inputLength);

    if (scrSeeker != null && scrSeeker.isSeeking()) {
      return scrSeeker.handlePendingSeek(input, seekPosition);
    }
    input.resetPeekPosition();

    long peekBytesLeft =
        inputLength != -1L ? inputLength - input.getPeekPosition() : -1L;
    // -1 ends the input, 0 continues reading.
    if (peekBytesLeft != -1L && peekBytesLeft < 4) {
      return -1;
    }
    // With allowEndOfInput set, running out of input gives false instead of an exception, which
    // covers inputs of unknown length.
    if (!input.peekFully(packetBuffer.getData(), 0, 4, true)) {
      return -1;
    }
    packetBuffer.setPosition(0);
    int nextStartCode = packetBuffer.readInt();
    if (nextStartCode == PROGRAM_END_CODE) {
      return -1;
    }
    if (nextStartCode == PACK_START_CODE) {
      // The four start code bytes were already peeked, so the buffer gets header bytes 4 through
      // 13 and index 9 is the stuffing byte; with 3 stuffing bytes, 14 + 3 = 17 bytes are skipped.
      input.peekFully(packetBuffer.getData(), 0, 10);
      packetBuffer.setPosition(9);
      int stuffingLength = packetBuffer.readUnsignedByte() & 0x07;
      input.skipFully(stuffingLength + 14);
      return 0;
    }
    if (nextStartCode == SYSTEM_HEADER_START_CODE) {
      input.peekFully(packetBuffer.getData(), 0, 2);
      packetBuffer.setPosition(0);
      // The length field excludes the start code and itself, hence the 6; a length of 12 skips 18
      // bytes.
      int headerLength = packetBuffer.readUnsignedShort() + 6;
      input.skipFully(headerLength);
      return 0;
    }
    if (((nextStartCode & 0xFFFFFF00) >> 8) != START_CODE_PREFIX) {
      input.skipFully(1);
      return 0;
    }

    int streamId = nextStartCode & 0xFF;

    PesReader payloadReader = payloadReaders.get(streamId);
    // Readers are only created during discovery; a stream first seen after readingFinished has all
    // its packets skipped.
    if (!readingFinished) {
      if (payloadReader == null) {
        @Nullable TsPayloadHandler elementaryStreamReader = null;
        if (streamId == PRIVATE_STREAM_1_ID) {
          elementaryStreamReader = new Ac3Reader();
          hasAudio = true;
          firstStreamPosition = input.getPosition();
        } else if ((streamId & AUDIO_STREAM_MASK) == AUDIO_STREAM_PREFIX) {
          elementaryStreamReader = new MpegAudioReader();
          hasAudio = true;
          firstStreamPosition = input.getPosition();
        } else if ((streamId & STREAM_PREFIX_MASK) == VIDEO_STREAM_PREFIX) {
          elementaryStreamReader = new H262Reader();
          hasVideo = true;
          firstStreamPosition = input.getPosition();
        }
        if (elementaryStreamReader != null) {
          TsPayloadReader.TrackIdGenerator idGenerator =
              new TsPayloadReader.TrackIdGenerator(streamId, STREAM_ID_COUNT);
          elementaryStreamReader.init(output, idGenerator);
          payloadReader = new PesReader(elementaryStreamReader, timestampAdjuster);
          payloadReaders.put(streamId, payloadReader);
        }
      }
      // For example, video found at 2000 and audio at 5000 gives a limit of 5000 + 8192 = 13192;
      // with only one kind found, the limit stays at 1048576.
      long readLengthLimit = hasAudio && hasVideo ? firstStreamPosition + PEEK_SIZE : MAX_SEARCH_LENGTH;
      if (input.getPosition() > readLengthLimit) {
        readingFinished = true;
        output.onEnd();
      }
    }

    input.peekFully(packetBuffer.getData(), 0, 2);
    packetBuffer.setPosition(0);
    // PES_packet_length excludes the six bytes of start code and length field, so a value of 2028
    // becomes a 2034-byte read.
    int pesLength = packetBuffer.readUnsignedShort() + 6;
    if (payloadReader == null) {
      input.skipFully(pesLength);
    } else {
      packetBuffer.reset(pesLength);
      input.readFully(packetBuffer.getData(), 0, pesLength);
      // Position 6 is the first PES header flags byte, where PesReader.consume expects to start.
      packetBuffer.setPosition(6);
      payloadReader.consume(packetBuffer);
      packetBuffer.setLimit(packetBuffer.capacity());
    }
    return 0;
  }

  public static final class PesReader {

    private static final int MAX_HEADER_SIZE = 64;

    private final TsPayloadHandler elementaryReader;
    private final TimestampAdjuster timestampAdjuster;
    private final ParsableBitArray headerBits;

    private boolean ptsFlag;

    private boolean timestampSeen;
    private boolean dtsFlag;
    private long pts;

    // Used when parsing the header.
    private int extHeaderLength;

    public PesReader(TsPayloadHandler pesPayloadReader, TimestampAdjuster timestampAdjuster) {
      this.elementaryReader = pesPayloadReader;
      this.timestampAdjuster = timestampAdjuster;
      headerBits = new ParsableBitArray(new byte[MAX_HEADER_SIZE]);
    }

    /**
     * A 33-bit PTS is assembled from 3-, 15- and 15-bit fields around marker bits; for example,
     * fields 1, 0 and 0 give 1 << 30 = 1073741824 before adjustment.
     */
    private void parseTimestamps() {
      pts = 0L;
      if (ptsFlag) {
        headerBits.skipBits(4); // '0010' or '0011'
        long pts = (long) headerBits.readBits(3) << 30;
        headerBits.skipBits(1); // marker_bit
        pts |= headerBits.readBits(15) << 15;
        headerBits.skipBits(1); // marker_bit
        pts |= headerBits.readBits(15);
        headerBits.skipBits(1); // marker_bit
        // The DTS follows the PTS in the header, so it is read only when a PTS was present, and
        // only once after creation or seek().
        if (!timestampSeen && dtsFlag) {
          headerBits.skipBits(4); // '0011'
          long dts = (long) headerBits.readBits(3) << 30;
          headerBits.skipBits(1); // marker_bit
          dts |= headerBits.readBits(15) << 15;
          headerBits.skipBits(1); // marker_bit
          dts |= headerBits.readBits(15);
          headerBits.skipBits(1); // marker_bit
          // The first DTS only primes the adjuster; its adjusted value is not used.
          timestampAdjuster.adjustTsTimestamp(dts);
          timestampSeen = true;
        }
        this.pts = timestampAdjuster.adjustTsTimestamp(pts);
      }
    }

    /**
     * Expects headerBits at the three bytes after the PES length field: a flags byte, the byte
     * holding the PTS and DTS flags, and the header data length.
     */
    private void parseHeader() {
      headerBits.skipBits(8); // first flags byte
      ptsFlag = headerBits.readBit();
      dtsFlag = headerBits.readBit();
      headerBits.skipBits(6); // ESCR_flag (1), ES_rate_flag (1), DSM_trick_mode_flag (1),
      // additional_copy_info_flag (1), PES_CRC_flag (1), PES_extension_flag (1).
      extHeaderLength = headerBits.readBits(8);
    }

    public void consume(ParsableByteArray data) throws ParserException {
      data.readBytes(headerBits.data, 0, 3);
      headerBits.setPosition(0);
      parseHeader();
      // Clamps the copy to the 64-byte buffer; any excess is still consumed from data, so the
      // payload starts right after the header.
      int headerBytes = Math.min(extHeaderLength, MAX_HEADER_SIZE);
      data.readBytes(headerBits.data, 0, headerBytes);
      if (extHeaderLength > headerBytes) {
        int remaining = extHeaderLength - headerBytes;
        data.readBytes(new byte[remaining], 0, remaining);
      }
      headerBits.setPosition(0);
      parseTimestamps();
      // 4 flags data alignment.
      elementaryReader.onBoundary(pts, 4);
      // Each PES packet is delivered as one complete unit: boundary, payload, then packetFinished.
      elementaryReader.consume(data);
      elementaryReader.packetFinished();
    }

    public void seek() {
      timestampSeen = false;
      elementaryReader.seek();
    }
  }

}
