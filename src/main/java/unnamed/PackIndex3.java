package unnamed;

import java.text.MessageFormat;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.lib.ObjectId;

/**
 * Maps offsets in a pack file to the ObjectIds of an index, using buckets of offsets sorted by
 * offset for lookup.
 */
public class PackIndex3 {
    // the index providing ids and offsets
    private final PackIndex2 index;

    // index positions ordered by their offsets
    private final int[] sortedOffsets;

    // end positions of the buckets in the sortedOffsets array
    private final int[] bucketStarts;

    // size of each bucket
    private final long bucketSize;

    /**
     * Create pack index
     *
     * @param index initial index with Ids and offsets
     */
    public PackIndex3(PackIndex2 index) {
        this.index = index;
        long objectsCount = index.getObjectCount();
        if (objectsCount + 1 > Integer.MAX_VALUE)
            throw new IllegalArgumentException(SettingsHolder.getInstance().tooManyObjectsMessage);

        if (objectsCount == 0) { // empty index
            bucketSize = Long.MAX_VALUE;
            bucketStarts = new int[1];
            sortedOffsets = new int[0];
            return;
        }

        long maxOffset = 0;
        int i = 0;
        long[] offsets = new long[(int) objectsCount];
        for (PackIndex2.IndexEntry entry : index) {
            long currentOffset = entry.getOffset();
            offsets[i++] = currentOffset;
            if (currentOffset > maxOffset)
                maxOffset = currentOffset;
        }

        bucketSize = maxOffset / objectsCount + 1;

        bucketStarts = new int[(int) objectsCount];
        int[] nextIndex = new int[(int) objectsCount + 1]; // 1-based linked list of offsets per bucket

        // Assign offsets to buckets here.
        for (int j = 0; j < offsets.length; j++) {
            int b = (int) (offsets[j] / bucketSize);
            nextIndex[j + 1] = bucketStarts[b];
            bucketStarts[b] = j + 1;
        }

        sortedOffsets = new int[(int) objectsCount];
        i = 0; // start of the current bucket in sortedOffsets
        for (int b = 0; b < bucketStarts.length; b++) {
            int firstPositionOfNextBucket = i;
            for (int o = bucketStarts[b]; o > 0; o = nextIndex[o]) {
                long currentOfs = offsets[o - 1];
                int insertionPoint = firstPositionOfNextBucket++;
                // insertion sort within the bucket, shifting larger offsets to the right
                int ofs = insertionPoint;
                while (i < ofs) {
                    if (currentOfs > offsets[sortedOffsets[ofs - 1]])
                        break;
                    sortedOffsets[ofs] = sortedOffsets[ofs - 1];
                    ofs--;
                }
                sortedOffsets[ofs] = o - 1; // insert
            }
            bucketStarts[b] = firstPositionOfNextBucket; // store
            i = firstPositionOfNextBucket;
        }
    }

    /**
     * Look up for the offset in the indexed packfile
     *
     * @param needle offset to look for
     * @return position in sortedOffsets or -1 if offset wasn't found
     */
    private int binarySearch(long needle) {
        int b = (int) (needle / bucketSize);
        int lowerBound = (b == 0) ? 0 : bucketStarts[b - 1];
        int upperBound = bucketStarts[b];

        while (lowerBound < upperBound) {
            int idx = (lowerBound + upperBound) >>> 1;
            long currentOffset = index.getNextOffset(sortedOffsets[idx]);
            if (needle < currentOffset) {
                upperBound = idx;
            } else if (needle == currentOffset) {
                return idx;
            } else {
                // needle is greater than the offset at idx
                lowerBound = idx + 1;
            }
        }

        return -1;
    }

    /**
     * Get the ObjectId of the specific offset
     *
     * @param findOffset offset to look for
     * @return an ObjectId or null if there object wasn't found
     */
    public ObjectId getObjectId(long findOffset) {
        int idx = binarySearch(findOffset);
        if (idx < 0)
            return null;

        return index.getObjectIdByIndex(sortedOffsets[idx]);
    }

    /**
     * Get the offset following the given one
     *
     * @param findOffset offset to look for
     * @param packModTime value returned when findOffset is the last offset
     * @return the next offset, or packModTime for the last one
     * @throws  org.eclipse.jgit.errors.CorruptObjectException if there is no offset in the index
     *
     */

    public long getNextOffset(long findOffset, long packModTime) throws CorruptObjectException {
        int idx = binarySearch(findOffset);
        if (idx < 0)
            throw new CorruptObjectException(MessageFormat.format(SettingsHolder.getInstance().corruptObjectMessage, findOffset));

        idx++;
        if (idx == sortedOffsets.length)
            return packModTime; // last element

        return index.getNextOffset(sortedOffsets[idx]);
    }

    /**
     * Get the ObjectId at a position in offset order
     *
     * @param position position in offset order
     * @return an ObjectId
     */
    public ObjectId getObjectIdAt(int position) {
        return index.getObjectIdByIndex(sortedOffsets[position]);
    }

    /**
     * Find the position of the offset
     *
     * @param findOffset which offset to look for
     * @return position in offset order or -1 if not found
     */
    public int findIndex(long findOffset) {
        return binarySearch(findOffset);
    }
}
