/*
 * Merges an ordered collection of child timelines into one flat period and window index space. The
 * constructor walks the holders once, storing each child's timeline and uid and recording, as
 * running totals, the global index of its first period and first window. Global-to-child lookups
 * search those ascending offset arrays, uid lookups go through a map, and the per-child getters
 * read the arrays directly. Everything is captured at construction, so the totals reflect the
 * children's timelines as they were then.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * A {@link MediaTimeline} that is a composition of other media sources.
 */
public final class CombinedTimeline extends AbstractCompositeTimeline {

    private final MediaTimeline[] timelines;
    private final Object[] childUids;
    private final int[] firstPeriodIndices;
    private final int[] firstWindowIndices;
    private final HashMap<Object, Integer> childIndexByUid;
    private final int periodCount;
    private final int windowCount;

    /**
     * Creates the combined timeline.
     *
     * @param mediaSourceInfoHolders The list of timelines to combine.
     * @param shuffleOrder           The {@link ShuffleOrder} for the shuffled index space.
     */
    public CombinedTimeline(
            Collection<? extends MediaSourceHolder> mediaSourceInfoHolders, ShuffleOrder shuffleOrder) {
        super(/*isAtomic=*/ false, shuffleOrder);
        int childCount = mediaSourceInfoHolders.size();
        firstPeriodIndices = new int[childCount];
        firstWindowIndices = new int[childCount];
        timelines = new MediaTimeline[childCount];
        childUids = new Object[childCount];
        childIndexByUid = new HashMap<>();
        int index = 0;
        int windowCount = 0;
        int periodCount = 0;
        for (MediaSourceHolder mediaSourceHolder : mediaSourceInfoHolders) {
            timelines[index] = mediaSourceHolder.getTimeline();
            // Offsets are stored before this child's counts are added, so they are prefix sums:
            // children with 2, 0 and 3 periods get offsets 0, 2 and 2, and periodCount ends at 5.
            firstPeriodIndices[index] = periodCount;
            firstWindowIndices[index] = windowCount;
            periodCount += timelines[index].getPeriodCount();
            windowCount += timelines[index].getWindowCount();
            childUids[index] = mediaSourceHolder.getUid();
            // A repeated uid overwrites the earlier entry, so uid lookup returns the last child
            // with that uid.
            childIndexByUid.put(childUids[index], index);
            index++;
        }
        this.periodCount = periodCount;
        this.windowCount = windowCount;
    }

    public List<MediaTimeline> getTimelines() {
        // Fixed-size view backed by the internal array, so add or remove throw
        // UnsupportedOperationException.
        return Arrays.asList(timelines);
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }

    @Override
    public int getChildIndexByPeriodIndex(int periodIndex) {
        // Searches the ascending offsets built in the constructor with periodIndex + 1 and
        // exclusive matching; the window variant below does the same over window offsets.
        return Util2.binarySearchFloor(firstPeriodIndices, periodIndex + 1, /*inclusive=*/ false,
                /*stayInBounds=*/ false);
    }

    @Override
    public int getChildIndexByWindowIndex(int windowIndex) {
        return Util2.binarySearchFloor(firstWindowIndices, windowIndex + 1, /*inclusive=*/ false,
                /*stayInBounds=*/ false);
    }

    @Override
    public int getChildIndexByChildUid(Object childUid) {
        Integer index = childIndexByUid.get(childUid);
        // Unknown uids map to -1 rather than throwing.
        return index == null ? -1 : index;
    }

    @Override
    public MediaTimeline getTimelineByChildIndex(int childIndex) {
        // No bounds check here or in the getters below: an index outside 0 to child count minus
        // one throws ArrayIndexOutOfBoundsException.
        return timelines[childIndex];
    }

    @Override
    public int getFirstPeriodIndexByChildIndex(int childIndex) {
        return firstPeriodIndices[childIndex];
    }

    @Override
    public int getFirstWindowIndexByChildIndex(int childIndex) {
        return firstWindowIndices[childIndex];
    }

    @Override
    public Object getChildUidByChildIndex(int childIndex) {
        return childUids[childIndex];
    }

}
