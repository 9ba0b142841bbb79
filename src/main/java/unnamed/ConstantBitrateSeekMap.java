package unnamed;

/**
 * A {@link SeekMap} for a stream that has a fixed (i.e. constant) bitrate.
 */
public class ConstantBitrateSeekMap implements SeekMap {

    private final long inputLength;
    private final long firstFrameBytePosition;
    private final int frameSize;
    private final int bitrate;

    private final long dataSize;
    private final long durationUs;

    /**
     * @param inputLength             The length of the input stream in bytes, or -1 if the length is
     *                                unknown.
     * @param firstFrameBytePosition  The position of the first frame in the stream.
     * @param bitrate                 The bitrate for the stream.
     * @param frameSize               The size of each frame in the stream, or -1 if the frames are
     *                                of varying size.
     */
    public ConstantBitrateSeekMap(
            long inputLength, long firstFrameBytePosition, int bitrate, int frameSize) {
        this.inputLength = inputLength;
        this.firstFrameBytePosition = firstFrameBytePosition;
        // A frame size of -1 becomes 1, so positions align to single bytes and the division below
        // never sees -1.
        this.frameSize = frameSize == -1 ? 1 : frameSize;
        this.bitrate = bitrate;
        if (inputLength == -1) {
            dataSize = -1;
            // An unknown length leaves dataSize at -1, which isSeekable and getSeekPoints check,
            // and durationUs at a fixed negative value.
            durationUs = -9223372036854775807L;
        } else {
            dataSize = inputLength - firstFrameBytePosition;
            durationUs = computeTimeUs(inputLength, firstFrameBytePosition, bitrate);
        }
    }

    private long timeUsToPosition(long timeUs) {
        // Converts bits to bytes, e.g. 2,000,000 µs at 128,000 bps gives 2,000,000 * 128,000 /
        // 8,000,000 = 32,000.
        long position = (timeUs * bitrate) / (8 * 1000000L);
        int frameRelativeAlignment = this.frameSize;
        // Rounds down to a frame boundary, e.g. 32,000 with 417-byte frames becomes 31,692, which
        // is 76 frames.
        position = (position / (long) frameRelativeAlignment) * (long) frameRelativeAlignment;
        // Keeps the seek inside the data, at most one frame before its end.
        position = Utils.constrainValue(position, 0, dataSize - (long) frameRelativeAlignment);
        return firstFrameBytePosition + position;
    }

    /**
     * Converts a position within the stream to a corresponding media time.
     *
     * @param position                The position within the stream.
     * @param firstFrameBytePosition  The position of the first frame in the stream.
     * @param bitrate                 The bitrate of the stream.
     * @return The corresponding media time, in microseconds.
     */
    private static long computeTimeUs(long position, long firstFrameBytePosition, int bitrate) {
        // Positions before the first frame map to 0. For example, 32,000 bytes at 128,000 bps
        // gives 2,000,000 µs. A bitrate of 0 throws ArithmeticException.
        return Math.max(0, position - firstFrameBytePosition) * 8 * 1000000L / bitrate;
    }

    public long getTimeUs(long position) {
        // The inverse operation of timeUsToPosition.
        return computeTimeUs(position, firstFrameBytePosition, bitrate);
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        if (dataSize == -1) {
            return new SeekPoints(new SeekPoint(0, firstFrameBytePosition));
        }

        long position = timeUsToPosition(timeUs);
        long seekTime = getTimeUs(position);
        SeekPoint firstSeekPoint = new SeekPoint(seekTime, position);

        // A second point one frame later is offered only when the aligned point falls before the
        // target and that frame still starts inside the input.
        if (seekTime < timeUs && position + frameSize < inputLength) {
            long secondSeekPosition = position + frameSize;
            long secondSeekTime = getTimeUs(secondSeekPosition);
            SeekPoint secondSeekPoint = new SeekPoint(secondSeekTime, secondSeekPosition);
            return new SeekPoints(firstSeekPoint, secondSeekPoint);
        } else {
            return new SeekPoints(firstSeekPoint);
        }
    }

    @Override
    public boolean isSeekable() {
        return dataSize != -1;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
