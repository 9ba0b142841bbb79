package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;

/**
 * A {@link Subtitle} that exposes its start times and contents in memory.
 */
public final class CueTimeline implements Subtitle {

    private final Cue[] cues;
    private final long[] cueTimesUs;

    /**
     * @param cues Cues included in the {@link CueTimeline}.
     * @param cueTimesUs The start times of the cues, in microseconds, sorted in ascending order.
     */
    public CueTimeline(Cue[] cues, long[] cueTimesUs) {
        // Both arrays are kept by reference. cues must line up index for index with cueTimesUs and
        // be at least as long, because indices found in cueTimesUs are used to read cues.
        this.cues = cues;
        this.cueTimesUs = cueTimesUs;
    }

    @Override
    public long getCueTimeUs(int index) {
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < cueTimesUs.length);
        return cueTimesUs[index];
    }

    @Override
    public int getNextCueIndex(long timeUs) {
        int index = ArgumentChecks.binarySearchCeil(
                cueTimesUs, timeUs, /* inclusive= */ false, /* stayInBounds= */ false);
        // An index past the last cue time means there is no later cue, reported as -1.
        return index >= cueTimesUs.length ? -1 : index;
    }

    @Override
    public int getCueCount() {
        return cueTimesUs.length;
    }

    @Override
    public List<Cue> getCuesAtTime(long timeUs) {
        int startIndex =
                ArgumentChecks.binarySearchFloor(
                        cueTimesUs, timeUs, /* inclusive= */ true, /* stayInBounds= */ false);

        // At most one cue is returned. An index of -1 or a Cue.EMPTY entry yields an empty list.
        if (startIndex != -1 && cues[startIndex] != Cue.EMPTY) {
            return Collections.singletonList(cues[startIndex]);
        }

        return Collections.emptyList();
    }
}
