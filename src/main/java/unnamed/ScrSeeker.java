package unnamed;

import java.io.IOException;

/**
 * A {@link BinarySearchSeeker} that seeks using the SCR timestamps of pack headers.
 */
public final class ScrSeeker extends BinarySearchSeeker {

    /**
     * A pack whose SCR lies less than this many microseconds before the target is taken as the
     * seek point.
     */
    private static final long SCR_SEARCH_WINDOW_US = 100_000;

    private static final int MINIMUM_SEEK_STEP = 1000;

    /**
     * Maximum number of bytes to read from the input when searching for the seek point.
     */
    private static final int READ_CHUNK_BYTES = 20000;

    /**
     * Creates an instance.
     *
     * @param scrTimestampAdjuster The SCR timestamp adjuster.
     * @param streamDurationUs     The duration of the stream in microseconds.
     * @param inputLength          The length of the stream in bytes.
     */
    public ScrSeeker(
            TimestampAdjuster scrTimestampAdjuster, long streamDurationUs, long inputLength) {
        super(
                new NoSeekMap(),
                new ScrFrameFinder(scrTimestampAdjuster),
                streamDurationUs,
                0,
                streamDurationUs + 1,
                0,
                inputLength,
                188L,
                MINIMUM_SEEK_STEP);
    }

    /**
     * Finds seekable points.
     */
    public static final class ScrFrameFinder implements FrameFinder {

        private final TimestampAdjuster timestampAdjuster;
        private final ParsableByteArray packetBuffer;

        /**
         * Creates an instance.
         *
         * @param scrTimestampAdjuster The SCR timestamp adjuster.
         */
        private ScrFrameFinder(TimestampAdjuster scrTimestampAdjuster) {
            this.timestampAdjuster = scrTimestampAdjuster;
            packetBuffer = new ParsableByteArray();
        }

        @Override
        public SeekResult seekToPosition(ExtractorInput input, long targetTimestamp) throws IOException {

            long inputPosition = input.getPosition();

            // Reads at most 20,000 bytes from the current position; with 5,000 bytes left, only
            // 5,000 are searched.
            int bytesToSearch = (int) Math.min(READ_CHUNK_BYTES, input.getLength() - inputPosition);
            packetBuffer.Oo8fmxt(bytesToSearch);
            input.oo0〇OO〇O8fmxt(packetBuffer.〇o0〇o0fmxt(), 0, bytesToSearch);
            // Buffer offsets are added to inputPosition, so results are absolute input positions.
            return searchSeekPoint(packetBuffer, timestampPosition(targetTimestamp), inputPosition);
        }

        /**
         * The target is used unchanged as the SCR time to search for.
         */
        private static long timestampPosition(long targetTimestamp) {
            return targetTimestamp;
        }

        private SeekResult searchSeekPoint(ParsableByteArray packetBuffer, long targetScrTimeUs, long bufferStartOffset) {

            // This value marks that no pack before the target has been recorded yet.
            long startTime = -9223372036854775807L;
            // Buffer position of the last pack whose SCR lies before the target.
            int appliedMarginUs = -1;
            // Buffer position after the last pack that was skipped.
            int currentBufferPositionUs = -1;

            while (packetBuffer.O8〇oO8〇88fmxt() >= 4) {
                int startCode = readInt(packetBuffer.〇o0〇o0fmxt(), packetBuffer.〇oOfmxt());

                // Only the pack start code 0x000001BA starts a pack; any other four-byte value
                // continues the scan one step later.
                if (startCode != 0x000001BA) {
                    packetBuffer.〇o0fmxt(1);
                    continue;
                }

                packetBuffer.〇o0fmxt(4);
                long scrValue = DurationReader.readScrValue(packetBuffer);
                // Packs whose SCR equals the unset marker are not compared, but their headers are
                // still passed over below.
                if (scrValue != -9223372036854775807L) {

                    long scrTime = timestampAdjuster.〇Ooofmxt(scrValue);

                    // With target 500,000: an SCR of 450,000 lies within 100,000 and is taken,
                    // 350,000 is only recorded, and 620,000 ends the scan.
                    if (scrTime > targetScrTimeUs) {
                        // Past the target: with no earlier pack the whole chunk is too late,
                        // otherwise the last earlier pack is the seek point.
                        return startTime == -9223372036854775807L
                                ? SeekResult.overestimated(scrTime, bufferStartOffset)
                                : SeekResult.targetFound(bufferStartOffset + appliedMarginUs);
                    } else if (SCR_SEARCH_WINDOW_US + scrTime > targetScrTimeUs) {
                        return SeekResult.targetFound(bufferStartOffset + packetBuffer.〇oOfmxt());
                    } else {
                        startTime = scrTime;
                        appliedMarginUs = packetBuffer.〇oOfmxt();
                    }
                }

                skipPacketHeaders(packetBuffer);
                currentBufferPositionUs = packetBuffer.〇oOfmxt();


            }
            // The chunk ran out before passing the target. The search continues after the last
            // header read, or nothing was found.
            return startTime != -9223372036854775807L
                    ? SeekResult.underestimated(startTime, bufferStartOffset + currentBufferPositionUs)
                    : SeekResult.NO_RESULT;
        }

        private static void skipPacketHeaders(ParsableByteArray packetBuffer) {
            // On incomplete data, the position is moved to the buffer limit.
            int packStartPosition = packetBuffer.Oo0fmxt();

            // Nine bytes are passed over and one more is read, so ten must be present.
            if (packetBuffer.O8〇oO8〇88fmxt() < 10) {
                packetBuffer.o8fmxt(packStartPosition);
                return;
            }

            packetBuffer.〇o0fmxt(9);
            // Only the low three bits are kept, so the stuffing length is 0 to 7.
            int packStuffingLength = packetBuffer.O〇oOfmxt() & 0x07;
            if (packetBuffer.O8〇oO8〇88fmxt() < packStuffingLength) {
                packetBuffer.o8fmxt(packStartPosition);
                return;
            }

            packetBuffer.〇o0fmxt(packStuffingLength);

            if (packetBuffer.O8〇oO8〇88fmxt() < 4) {
                packetBuffer.o8fmxt(packStartPosition);
                return;
            }

            int startCode = readInt(packetBuffer.〇o0〇o0fmxt(), packetBuffer.〇oOfmxt());

            // An optional 0x000001BB header directly after the pack header is passed over as a
            // unit.
            if (startCode == 0x000001BB) {
                packetBuffer.〇o0fmxt(4);

                int systemHeaderLength = packetBuffer.〇8OOOfmxt();
                if (packetBuffer.O8〇oO8〇88fmxt() < systemHeaderLength) {
                    packetBuffer.o8fmxt(packStartPosition);
                    return;
                }
                packetBuffer.〇o0fmxt(systemHeaderLength);
            }

            while (true) {

                if (packetBuffer.O8〇oO8〇88fmxt() < 4) {
                    return;
                }
                startCode = readInt(packetBuffer.〇o0〇o0fmxt(), packetBuffer.〇oOfmxt());
                // A value whose top three bytes are not 00 00 01 is no start code. 0x000001E0 >>>
                // 8 gives 0x000001, while 0x12345678 >>> 8 does not.
                if (startCode == 0x000001BA || startCode == 0x000001B9 || ((startCode >>> 8) != 0x000001)) {
                    // Reached the next pack, an end code or data without a start code.
                    return;
                }
                packetBuffer.〇o0fmxt(4);

                if (packetBuffer.O8〇oO8〇88fmxt() < 2) {
                    packetBuffer.o8fmxt(packStartPosition);
                    return;
                }

                int pesPacketLength = packetBuffer.〇8OOOfmxt();
                // Taking the smaller value stops an oversized length field at Oo0fmxt().
                packetBuffer.o8fmxt(Math.min(packetBuffer.Oo0fmxt(), packetBuffer.〇oOfmxt() + pesPacketLength));
            }
        }

        @Override
        public void reset() {
            packetBuffer.〇88O8008〇fmxt(Util.Oo0fmxt);
        }
    }

    /**
     * Big-endian read of four bytes, so 00 00 01 BA gives 0x000001BA. position + 3 must lie inside
     * data or the access throws.
     */
    public static int readInt(byte[] data, int position) {
        //noinspection NumericOverflow
        return (data[position] & 0xff) << 24
                | (data[position+1] & 0xff) << 16
                | (data[position+2] & 0xff) << 8
                |  data[position+3] & 0xff;
    }

}
