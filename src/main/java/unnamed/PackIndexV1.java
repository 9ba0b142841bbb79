/*
 * Loads a version-1 pack index fully into memory and answers lookups from it. The constructor
 * reads 256 cumulative object counts (the fanout table), then one bucket per leading id byte. Each
 * bucket holds 24-byte entries: a 4-byte big-endian pack offset followed by a 20-byte object id. A
 * 20-byte trailer goes into rawBytes. findOffset and resolve binary-search the bucket chosen by
 * the id's first byte. getObjectIdAtOffset, getNextOffset and the iterator address entries by
 * their ordinal across all buckets, mapped back to a bucket through the fanout table.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;

public class PackIndexV1 extends PackIndex2 {
    private static final int INDEX_BUFFER_SIZE = 1024;
    private final long[] fanoutTable;
    public byte[][] buckets;
    private long objectCount;

    public PackIndexV1(InputStream in, byte[] initialBuffer) throws CorruptObjectException, IOException {
        // Bytes the caller has already read go first and the stream fills the rest, giving 1024
        // bytes, exactly 256 four-byte fanout entries; initialBuffer must not be longer than 1024.
        byte[] tmp = new byte[INDEX_BUFFER_SIZE];
        System.arraycopy(initialBuffer, 0, tmp, 0, initialBuffer.length);
        StreamUtils.readFully(
                in, tmp, initialBuffer.length, tmp.length - initialBuffer.length);

        fanoutTable = new long[256];
        for (int k = 0; k < fanoutTable.length; k++) {
            fanoutTable[k] = BigEndianCodec.readUnsignedInt(tmp, k * 4);
        }
        buckets = new byte[fanoutTable.length][];
        for (int k = 0; k < fanoutTable.length; k++) {
            // Fanout values are cumulative, so a bucket's size is the difference from the previous
            // entry. An empty bucket stays null, which findOffset and resolve treat as no match.
            long bucketSize = k == 0 ? fanoutTable[k] : fanoutTable[k] - fanoutTable[k - 1];
            if (bucketSize <= 0) {
                continue;
            }

            long dataSize = bucketSize * 24;
            // Rejects buckets whose byte size would not fit a Java array; the check comes before
            // the int cast below.
            if (dataSize > Integer.MAX_VALUE - 8) {
                throw new IOException(SettingsHolder.getInstance().message);
            }

            buckets[k] = new byte[(int) dataSize];
            StreamUtils.readFully(in, buckets[k], 0, buckets[k].length);
        }
        objectCount = fanoutTable[255];

        rawBytes = new byte[20];
        StreamUtils.readFully(in, rawBytes, 0, rawBytes.length);
    }

    /**
     * Turns a global ordinal into an index inside its bucket by subtracting the number of entries
     * in all earlier buckets.
     */
    private int relativeOffset(long position, int bucketIndex) {
        return (int) (position - (bucketIndex > 0 ? fanoutTable[bucketIndex - 1] : 0));
    }

    private int findBucket(long offset) {
        // Searches for ordinal + 1 because fanout[k] counts entries up to and including bucket k.
        // Take fanout starting 2, 2, 5. Ordinal 3 searches 4, misses with insertion point 2, and
        // lands in bucket 2 at relative index 1. Ordinal 1 searches 2, hits a run of equal values
        // and walks back to bucket 0, skipping the empty bucket 1.
        int index = java.util.Arrays.binarySearch(fanoutTable, offset + 1);
        if (index >= 0) {
            long value = fanoutTable[index];
            while (index > 0 && value == fanoutTable[index - 1]) {
                index--;
            }
        } else {
            index = -(index + 1);
        }
        return index;
    }

    @Override
    public long findOffset(ObjectRef objId) {
        int index = objId.getFirstByte();
        byte[] data = buckets[index];
        if (data == null) {
            return -1;
        }

        // A non-null bucket holds at least one entry, so upper starts at 1 or more and the first
        // probe reads a real entry.
        int upper = data.length / 24;
        int lower = 0;
        do {
            int mid = (lower + upper) >>> 1;
            int pos = entryOffset(mid);
            int cmp = objId.compareTo(data, pos);
            if (cmp < 0) {
                upper = mid;
            } else if (cmp == 0) {
                // The four bytes just before the id hold the entry's big-endian offset, rebuilt
                // here as an unsigned value.
                long bp1 = data[pos - 4] & 0xFF;
                long bp2 = data[pos - 3] & 0xFF;
                long bp3 = data[pos - 2] & 0xFF;
                long bp4 = data[pos - 1] & 0xFF;
                long result = (bp1 << 24) | (bp2 << 16) | (bp3 << 8) | bp4;
                return result;
            } else {
                lower = mid + 1;
            }
        } while (lower < upper);
        return -1;
    }

    /**
     * Entry i's id begins after its 4-byte offset, at 24 bytes per entry.
     */
    private static int entryOffset(int index) {
        return index * 24 + 4;
    }

    @Override
    public ObjectId getObjectIdAtOffset(long position) {
        int bucketIndex = findBucket(position);
        int relOffset = relativeOffset(position, bucketIndex);
        return ObjectId.fromRaw(buckets[bucketIndex], entryOffset(relOffset));
    }

    @Override
    public void resolve(Set<ObjectId> matches, AbbreviatedObjectId id, int matchLimit)
            throws IOException {
        byte[] data = buckets[id.getFirstByte()];
        if (data == null) {
            return;
        }

        int upper = data.length / 24;
        int lower = 0;
        do {
            int index = (lower + upper) >>> 1;
            int pos = entryOffset(index);
            int cmp = id.prefixCompare(data, pos);
            if (cmp < 0) {
                upper = index;
            } else if (cmp == 0) {
                int insertionPoint = index;
                // A prefix can match several adjacent ids, so the search walks back to the first
                // match before collecting forward.
                while (insertionPoint > 0
                        && id.prefixCompare(data, entryOffset(insertionPoint - 1)) == 0) {
                    insertionPoint--;
                }
                int i = insertionPoint;
                while (i < data.length / 24 && id.prefixCompare(data, entryOffset(i)) == 0) {
                    matches.add(ObjectId.fromRaw(data, entryOffset(i)));
                    // Returns once the set grows past the limit, so it can end up holding
                    // matchLimit + 1 ids.
                    if (matches.size() > matchLimit) {
                        return;
                    }
                    i++;
                }
                break;
            } else {
                lower = index + 1;
            }
        } while (lower < upper);
    }

    @Override
    public boolean hasCrc32() {
        // Version-1 entries have no CRC field, only an offset and an id.
        return false;
    }

    @Override
    public Iterator<IndexEntry> iterator() {
        return new EntryIterator();
    }

    @Override
    public long getNextOffset(long offset) {
        int bucketIndex = findBucket(offset);
        int relativePos = relativeOffset(offset, bucketIndex);
        // Reads the 4-byte pack offset stored at the start of the entry with this ordinal.
        return BigEndianCodec.readUnsignedInt(buckets[bucketIndex], relativePos * 24);
    }

    @Override
    public long getObjectCount() {
        return objectCount;
    }

    @Override
    public long getPackSize() {
        long count = 0;
        Iterator<IndexEntry> iterator = iterator();
        while (iterator.hasNext()) {
            IndexEntry entry = iterator.next();
            // Counts entries whose stored offset is at least Integer.MAX_VALUE, walking every
            // entry on each call.
            if (entry.getOffset() >= 2147483647L) {
                count++;
            }
        }
        return count;
    }

    @Override
    public long getOffsetOrThrow(ObjectRef id) {
        throw new UnsupportedOperationException();
    }

    public class EntryIterator extends PackIndex2.EntryIterator {
        public int bucketIdx;
        public int idx;

        private EntryIterator() {
        }

        @Override
        public IndexEntry newEntry() {
            return new IndexEntry() {
                @Override
                public void ensureLoaded() {
                    // next() has already moved idx past the entry, so its id starts 20 bytes back:
                    // after the first entry idx is 24 and the id is read from 4.
                    objectId.setFrom(buckets[bucketIdx], idx - 20);
                }
            };
        }

        @Override
        public IndexEntry next() {
            // Skips missing buckets and buckets already consumed (idx equal to their length),
            // resetting idx to 0 for each new bucket.
            while (bucketIdx < buckets.length && (buckets[bucketIdx] == null
                    || idx == buckets[bucketIdx].length)) {
                bucketIdx++;
                idx = 0;
            }

            if (bucketIdx == buckets.length) {
                throw new NoSuchElementException();
            }

            entry.offset = BigEndianCodec.readUnsignedInt(
                    buckets[bucketIdx],
                    idx);
            idx += 24;
            ++position;
            return entry;
        }
    }
}
