/*
 * Finds byte positions in an Ogg stream that match a target granule position. The caller drives it
 * by calling readTimestamp repeatedly and acting on each result: a value of zero or more is a byte
 * position to seek to before calling again, -1 means there is nothing to do, and any value of -2
 * or less reports the granule reached after a linear skip. On first use it seeks near the end of
 * the payload to learn the last granule, and from then on getTrace can offer a seek map.
 * setTimestamp starts a new search, which narrows a byte window by interpolating on granules and
 * then skips page by page to the target.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.EOFException;
import java.io.IOException;

public final class DefaultOggSeeker implements TimestampSource {

    /**
     * The state values drive readTimestamp's switch; their numbers only need to be distinct, and
     * their order in the switch, not their values, sets the fall-through paths.
     */
    private static final int STATE_INITIAL = 0;
    private static final int STATE_READ_FIRST_PAGE = 1;
    private static final int STATE_IDLE = 4;
    private static final int STATE_SEEK = 2;
    private static final int STATE_SKIP = 3;
    private static final int SEEK_PREROLL_US = 30000;
    private static final int MATCH_RANGE = 72000;
    private static final int MATCH_BYTE_RANGE = 100000;
    private final StreamReader streamReader;
    private final OggPageHeader pageHeader;
    /**
     * The payload bounds are fixed by the constructor, which requires start >= 0 and end > start;
     * they are the full window that each new search starts from.
     */
    private final long payloadStartPosition;
    private final long payloadEndPosition;
    private int state;
    private long targetGranule;
    /**
     * searchStartPosition/startGranule and searchEndPosition/endGranule bound the current search
     * window in bytes and granules; binarySearchPosition narrows them and skipToNextPage advances
     * the start.
     */
    private long searchStartPosition;
    private long startGranule;
    private long searchEndPosition;
    private long endGranule;
    /**
     * Stays 0 until the last page's granule is known, and getTrace returns no seek map while it is
     * 0.
     */
    private long lastGranulePosition;
    private long readStartPosition;

    public DefaultOggSeeker(StreamReader streamReader, long payloadStartPosition, long payloadEndPosition, long firstPayloadPageSize, long firstPayloadPageGranulePosition, boolean firstPayloadPageIsLastPage) {
        Assertions.checkArgument(payloadStartPosition >= 0L && payloadEndPosition > payloadStartPosition);
        this.streamReader = streamReader;
        this.payloadStartPosition = payloadStartPosition;
        this.payloadEndPosition = payloadEndPosition;
        // If the first payload page spans the whole payload, or is flagged as the last page, its
        // granule is already the last one, so no seek to the end is needed and the seeker starts
        // idle.
        if (firstPayloadPageSize != payloadEndPosition - payloadStartPosition && !firstPayloadPageIsLastPage) {
            this.state = STATE_INITIAL;
        } else {
            this.lastGranulePosition = firstPayloadPageGranulePosition;
            this.state = STATE_IDLE;
        }
        pageHeader = new OggPageHeader();
    }

    @Override
    public long readTimestamp(ExtractorInput input) throws IOException {
        switch (state) {
            case STATE_INITIAL:
                // The caller's position is saved so that, after the jump to the end,
                // STATE_READ_FIRST_PAGE can send it back here.
                readStartPosition = input.getPosition();
                state = STATE_READ_FIRST_PAGE;
                // 65307 bytes is the largest possible Ogg page
                long lastPageSearchPosition = payloadEndPosition - 65307L;
                // Example: with payloadEndPosition 200000 and the read starting at 100, the caller
                // is told to seek to 134693; with an end of 50000 the search position is negative,
                // so the case falls through and reads from the current position.
                if (lastPageSearchPosition > readStartPosition) {
                    return lastPageSearchPosition;
                }
            case STATE_READ_FIRST_PAGE:
                // Reached either after the caller has seeked to the position returned above or by
                // falling through; once the last granule is stored, the caller is sent back to
                // readStartPosition.
                this.lastGranulePosition = this.readLastPageGranule(input);
                state = STATE_IDLE;
                return readStartPosition;
            case STATE_SEEK:
                long position = this.binarySearchPosition(input);
                // -1 from the binary search means the current page is within matching range of the
                // target or the window has collapsed, so the case falls through to the linear
                // skip.
                if (position != -1L) {
                    return position;
                }else {
                    state = STATE_SKIP;
                }
            case STATE_SKIP:
                this.skipToNextPage(input);
                state = STATE_IDLE;
                // Adding 2 keeps the result at -2 or below even when startGranule is 0, so it can
                // never be taken for the -1 idle result or for a byte position.
                return -(this.startGranule + 2L);
            case STATE_IDLE:
                return -1L;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void setTimestamp(long targetGranule) {
        // The target is clamped into [0, lastGranulePosition - 1]; for example, with a last
        // granule of 48000, a request for 60000 becomes 47999.
        this.targetGranule = Util.constrainValue(targetGranule, 0L, this.lastGranulePosition - 1L);
        this.state = STATE_SEEK;
        this.searchStartPosition = this.payloadStartPosition;
        this.searchEndPosition = this.payloadEndPosition;
        this.startGranule = 0L;
        this.endGranule = this.lastGranulePosition;
    }

    @Override
    @Nullable
    public OggSeekMap getTrace() {
        // No map is offered while the last granule is 0, since getSeekPoints divides by it.
        return this.lastGranulePosition != 0L ? new OggSeekMap() : null;
    }

    @VisibleForTesting
    public long readLastPageGranule(ExtractorInput input) throws IOException {
        this.pageHeader.reset();
        if (!this.pageHeader.findNextPage(input)) {
            throw new EOFException();
        } else {
            this.pageHeader.populate(input, false);
            input.advancePeekPosition(this.pageHeader.headerSize + this.pageHeader.payloadSize);
            long granulePosition = this.pageHeader.granulePosition;

            // Bit 4 of the page type is the Ogg end-of-stream flag; pages are walked until it is
            // set, no further page is found, the payload end is passed or a header fails to parse,
            // and the granule of the last page fully read is kept.
            while((this.pageHeader.type & 4) != 4 && this.pageHeader.findNextPage(input) && input.getPosition() < this.payloadEndPosition && this.pageHeader.populate(input, true)) {
                OggPageHeader pageHeader = this.pageHeader;
                if (!OggUtil.skipFully(input, pageHeader.headerSize + pageHeader.payloadSize)) {
                    break;
                }

                granulePosition = this.pageHeader.granulePosition;
            }

            return granulePosition;
        }
    }

    private void skipToNextPage(ExtractorInput input) throws IOException {
        while (true) {
            // Each page whose granule does not exceed the target is consumed and becomes the new
            // search start; the first page past the target is left unread because the peek
            // position is reset before returning.
            this.pageHeader.findNextPage(input);
            this.pageHeader.populate(input, false);
            OggPageHeader pageHeader = this.pageHeader;
            if (pageHeader.granulePosition > this.targetGranule) {
                input.resetPeekPosition();
                return;
            }

            OggUtil.skipFully(input, pageHeader.headerSize + pageHeader.payloadSize);
            this.searchStartPosition = input.getPosition();
            this.startGranule = this.pageHeader.granulePosition;
        }

    }

    private long binarySearchPosition(ExtractorInput input) throws IOException {
        // Equal bounds mean an earlier call collapsed the window, so the search is finished and
        // the linear skip takes over.
        if (this.searchStartPosition == this.searchEndPosition) {
            return -1L;
        } else {
            long startPosition = input.getPosition();
            // If no page is found before the window end, the search start is returned when the
            // input has moved past it, and an error is thrown when the input was already there.
            if (!this.pageHeader.skipToPageBefore(input, this.searchEndPosition)) {
                if (this.searchStartPosition == startPosition) {
                    throw new IOException("No ogg page can be found.");
                } else {
                    return this.searchStartPosition;
                }
            } else {
                this.pageHeader.populate(input, false);
                input.resetPeekPosition();
                long granuleDistance = this.targetGranule - this.pageHeader.granulePosition;
                int pageSize = this.pageHeader.headerSize + this.pageHeader.payloadSize;
                // A page up to 72000 granules before the target counts as close enough, and the
                // rest is covered by skipToNextPage.
                if (0L <= granuleDistance && granuleDistance < 72000L) {
                    return -1L;
                } else {
                    // A page past the target pulls the window end back to where this read began;
                    // otherwise the window start moves just past this page.
                    if (granuleDistance < 0L) {
                        this.searchEndPosition = startPosition;
                        this.endGranule = this.pageHeader.granulePosition;
                    } else {
                        this.searchStartPosition = input.getPosition() + (long)pageSize;
                        this.startGranule = this.pageHeader.granulePosition;
                    }

                    // When fewer than 100000 bytes remain, the window collapses to its start,
                    // which is returned; the next call then sees equal bounds and returns -1.
                    if (this.searchEndPosition - this.searchStartPosition < 100000L) {
                        this.searchEndPosition = this.searchStartPosition;
                        return this.searchStartPosition;
                    } else {
                        // When the page lies beyond the target, two page sizes are stepped back
                        // instead of one. Example: at position 500000 with pageSize 4000, distance
                        // -100000, a window of 1000000 bytes and 2000000 granules, the estimate is
                        // 500000 - 8000 - 50000 = 442000, then clamped into the window.
                        long offset = (long)pageSize * (granuleDistance <= 0L ? 2L : 1L);
                        long position = input.getPosition() - offset + granuleDistance * (this.searchEndPosition - this.searchStartPosition) / (this.endGranule - this.startGranule);
                        return Util.constrainValue(position, this.searchStartPosition, this.searchEndPosition - 1L);
                    }
                }
            }
        }
    }

    /**
     * These static accessors expose private fields to OggSeekMap, which reads them through its
     * enclosing instance.
     */
    public static long getPayloadEndPosition(DefaultOggSeeker defaultOggSeeker) {
        return defaultOggSeeker.payloadEndPosition;
    }

    public static long getLastGranulePosition(DefaultOggSeeker defaultOggSeeker) {
        return defaultOggSeeker.lastGranulePosition;
    }

    public static StreamReader getStreamReader(DefaultOggSeeker defaultOggSeeker) {
        return defaultOggSeeker.streamReader;
    }

    public static long getPayloadStartPosition(DefaultOggSeeker defaultOggSeeker) {
        return defaultOggSeeker.payloadStartPosition;
    }

    /**
     * Maps time to byte offsets by linear interpolation over the payload, using the last granule
     * found by the outer seeker; it is created only by getTrace.
     */
    public final class OggSeekMap implements SeekMap {
        private OggSeekMap() {
        }

        @Override
        public boolean isSeekable() {
            return true;
        }

        @Override
        public SeekMap.SeekPoints getSeekPoints(long timeUs) {
            long granule = DefaultOggSeeker.getStreamReader(DefaultOggSeeker.this).convertTimeToGranule(timeUs);
            // Example: with a payload from 1000 to 1001000, a last granule of 1000000 and a target
            // granule of 500000, the estimate is 1000 + 500000 - 30000 = 471000 before clamping
            // into the payload.
            long estimatedPosition = DefaultOggSeeker.getPayloadStartPosition(DefaultOggSeeker.this) + granule * (DefaultOggSeeker.getPayloadEndPosition(DefaultOggSeeker.this) - DefaultOggSeeker.getPayloadStartPosition(DefaultOggSeeker.this)) / DefaultOggSeeker.getLastGranulePosition(DefaultOggSeeker.this) - 30000L;
            long constrainedEstimatedPosition = Util.constrainValue(estimatedPosition, DefaultOggSeeker.getPayloadStartPosition(DefaultOggSeeker.this), DefaultOggSeeker.getPayloadEndPosition(DefaultOggSeeker.this) - 1L);
            return new SeekMap.SeekPoints(new SeekPoint(timeUs, constrainedEstimatedPosition));
        }

        @Override
        public long getDurationUs() {
            // The duration is the time of the last granule, as converted by the stream reader.
            return DefaultOggSeeker.getStreamReader(DefaultOggSeeker.this).convertGranuleToTime(DefaultOggSeeker.getLastGranulePosition(DefaultOggSeeker.this));
        }
    }

}
