package unnamed;

import java.io.IOException;

/**
 * PCR (Programme Clock Reference) seeker.
 */
public final class PcrSeeker {

  private static final long TIME_UNSET = -9223372036854775807L;
  private static final int RESULT_SEEK = 1;
  private static final int TS_SYNC_BYTE = 71;
  private static final int TS_PACKET_SIZE = 188;

  private boolean resetDone;
  private final TimestampAdjuster timestampAdjuster;
  private final ParsableByteArray packetBuffer;
  private final int timestampSearchBytes;

  private boolean startPcrFound;
  private long startPcr;
  private boolean endPcrFound;
  private long endPcr;
  private long durationUs;

  public PcrSeeker(int timestampSearchBytes) {
    this.timestampSearchBytes = timestampSearchBytes;
    timestampAdjuster = new TimestampAdjuster(0);
    startPcr = TIME_UNSET;
    endPcr = TIME_UNSET;
    durationUs = TIME_UNSET;
    packetBuffer = new ParsableByteArray();
  }

  private int resetSeek(ExtractorInput input) {
    packetBuffer.reset(Util.EMPTY_BYTE_ARRAY);
    resetDone = true;
    input.resetPeekPosition();
    return 0;
  }

  private int readStartPcr(ExtractorInput input, PositionHolder seekPositionHolder, int pcrPid)
      throws IOException {
    int bytesToSearch = (int) Math.min(timestampSearchBytes, input.getLength());
    if (input.getPosition() != 0) {
      seekPositionHolder.position = 0;
      return RESULT_SEEK;
    }

    packetBuffer.ensureCapacity(bytesToSearch);
    packetBuffer.setLimit(bytesToSearch);
    packetBuffer.setPosition(0);
    input.resetPeekPosition();
    input.readFully(packetBuffer.getData(), 0, bytesToSearch);
    startPcr = findFirstPcr(packetBuffer, pcrPid);
    startPcrFound = true;
    return 0;
  }

  private long findFirstPcr(ParsableByteArray packetBuffer, int pcrPid) {
    int searchStartPosition = packetBuffer.getPosition();
    int searchEndPosition = packetBuffer.getLimit();
    for (int searchPosition = searchStartPosition; searchPosition < searchEndPosition;
        searchPosition++) {
      if (packetBuffer.getData()[searchPosition] == TS_SYNC_BYTE) {
        long pcr = TsPacketUtil.readPcrFromPacket(packetBuffer, searchPosition, pcrPid);
        if (pcr != TIME_UNSET) {
          return pcr;
        }
      }
    }
    return TIME_UNSET;
  }

  private int readEndPcr(ExtractorInput input, PositionHolder seekPositionHolder, int pcrPid)
      throws IOException {
    long inputLength = input.getLength();
    int bytesToSearch = (int) Math.min(timestampSearchBytes, inputLength);
    long bytesToSearchStartPosition = inputLength - bytesToSearch;
    if (input.getPosition() != bytesToSearchStartPosition) {
      seekPositionHolder.position = bytesToSearchStartPosition;
      return RESULT_SEEK;
    }

    packetBuffer.ensureCapacity(bytesToSearch);
    packetBuffer.setLimit(bytesToSearch);
    packetBuffer.setPosition(0);
    input.resetPeekPosition();
    input.readFully(packetBuffer.getData(), 0, bytesToSearch);
    endPcr = findLastPcr(packetBuffer, pcrPid);
    endPcrFound = true;
    return 0;
  }

  private long findLastPcr(ParsableByteArray packetBuffer, int pcrPid) {
    int searchStartPosition = packetBuffer.getPosition();
    int searchEndPosition = packetBuffer.getLimit();
    for (int searchPosition = searchEndPosition - TS_PACKET_SIZE;
        searchPosition >= searchStartPosition;
        searchPosition--) {
      if (TsPacketUtil.isPacketStart(packetBuffer.getData(), searchStartPosition, searchEndPosition,
          searchPosition)) {
        long pcr = TsPacketUtil.readPcrFromPacket(packetBuffer, searchPosition, pcrPid);
        if (pcr != TIME_UNSET) {
          return pcr;
        }
      }
    }
    return TIME_UNSET;
  }

  public TimestampAdjuster getTimestampAdjuster() {
    return timestampAdjuster;
  }

  public long getDurationUs() {
    return durationUs;
  }

  public boolean isResetDone() {
    return resetDone;
  }

  public int obtainDuration(ExtractorInput input, PositionHolder seekPositionHolder, int pcrPid)
      throws IOException {
    if (pcrPid <= 0) {
      return resetSeek(input);
    } else if (!endPcrFound) {
      return readEndPcr(input, seekPositionHolder, pcrPid);
    } else if (endPcr == TIME_UNSET) {
      return resetSeek(input);
    } else if (!startPcrFound) {
      return readStartPcr(input, seekPositionHolder, pcrPid);
    } else if (startPcr == TIME_UNSET) {
      return resetSeek(input);
    }

    long minPcrUs = timestampAdjuster.adjustTsTimestamp(startPcr);
    long maxPcrUs = timestampAdjuster.adjustTsTimestamp(endPcr);
    durationUs = maxPcrUs - minPcrUs;
    return resetSeek(input);
  }
}
