package unnamed;

import androidx.annotation.Nullable;

/**
 * Immutable description of one media period's positions and timeline flags. Equality covers every
 * field, and the "with" methods return copies.
 */
public final class PeriodInfo {

    /** The identifier of the media period. */
    public final ListenerHolder.MediaPeriodId mediaPeriodId;
    /** The start position of the media period, in microseconds. */
    public final long startPositionUs;
    /** The requested content position, in microseconds. */
    public final long requestedContentPositionUs;
    /** The end position to which to play the period, in microseconds. */
    public final long endPositionUs;
    /** The duration of the media period, in microseconds. */
    public final long durationUs;

    /** Whether this period is the last period of the played back timeline period. */
    public final boolean isLastInTimelinePeriod;
    /** Whether this period is the last period of the played back timeline window. */
    public final boolean isLastInTimelineWindow;
    /** Whether this period is the last period of the whole timeline. */
    public final boolean isFinal;
    /** Whether the media period is followed by a transition to the same stream. */
    public final boolean isFollowedByTransitionToSameStream;

    public PeriodInfo(
        ListenerHolder.MediaPeriodId mediaPeriodId,
            long startPositionUs,
            long requestedContentPositionUs,
            long endPositionUs,
            long durationUs,
            boolean isFollowedByTransitionToSameStream,
            boolean isLastInTimelinePeriod,
            boolean isLastInTimelineWindow,
            boolean isFinal) {
        // A period marked final must also be last in its timeline period.
        Assertions.checkArgument(
                !isFinal || (isLastInTimelinePeriod));
        // Being last in the window implies being last in the timeline period.
        Assertions.checkArgument(
                !isLastInTimelineWindow || (isLastInTimelinePeriod));
        // A transition to the same stream cannot coexist with any "last" or final flag, since
        // something must follow the period.
        Assertions.checkArgument(
                !(isFollowedByTransitionToSameStream
                        && (isLastInTimelinePeriod || isLastInTimelineWindow || isFinal)));
        this.mediaPeriodId = mediaPeriodId;
        this.startPositionUs = startPositionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        this.isFollowedByTransitionToSameStream = isFollowedByTransitionToSameStream;
        this.isLastInTimelinePeriod = isLastInTimelinePeriod;
        this.isLastInTimelineWindow = isLastInTimelineWindow;
        this.isFinal = isFinal;
    }

    /**
     * Returns this same instance when the value is unchanged, so no object is allocated. Otherwise
     * every other field is copied as is.
     */
    public PeriodInfo withRequestedContentPositionUs(long requestedContentPositionUs) {
        return requestedContentPositionUs == this.requestedContentPositionUs
                ? this
                : new PeriodInfo(
                mediaPeriodId, startPositionUs, requestedContentPositionUs, endPositionUs,
                durationUs, isFollowedByTransitionToSameStream, isLastInTimelinePeriod,
                isLastInTimelineWindow, isFinal);
    }

    /**
     * Returns this same instance when the start is unchanged. Otherwise it copies all other
     * fields, and the constructor checks the flags again.
     */
    public PeriodInfo withStartPositionUs(long startPositionUs) {
        return startPositionUs == this.startPositionUs
                ? this
                : new PeriodInfo(mediaPeriodId,
                startPositionUs, requestedContentPositionUs, endPositionUs,
                durationUs, isFollowedByTransitionToSameStream, isLastInTimelinePeriod,
                isLastInTimelineWindow, isFinal);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PeriodInfo that = (PeriodInfo) o;
        return startPositionUs == that.startPositionUs
                && requestedContentPositionUs == that.requestedContentPositionUs
                && endPositionUs == that.endPositionUs
                && durationUs == that.durationUs
                && isFollowedByTransitionToSameStream == that.isFollowedByTransitionToSameStream
                && isLastInTimelinePeriod == that.isLastInTimelinePeriod
                && isLastInTimelineWindow == that.isLastInTimelineWindow
                && isFinal == that.isFinal
                && ArgumentChecks.equal(mediaPeriodId, that.mediaPeriodId);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + mediaPeriodId.hashCode();
        // The long is cast to int, which keeps only its low 32 bits. Positions that differ only in
        // the high bits hash alike, while equals still tells them apart.
        result = 31 * result + (int) startPositionUs;
        result = 31 * result + (int) requestedContentPositionUs;
        result = 31 * result + (int) endPositionUs;
        result = 31 * result + (int) durationUs;
        result = 31 * result + (isFollowedByTransitionToSameStream ? 1 : 0);
        result = 31 * result + (isLastInTimelinePeriod ? 1 : 0);
        result = 31 * result + (isLastInTimelineWindow ? 1 : 0);
        result = 31 * result + (isFinal ? 1 : 0);
        return result;
    }

}
