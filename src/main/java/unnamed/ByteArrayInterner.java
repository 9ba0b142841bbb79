/*
 * Interns byte sequences in an open-addressing hash table with linear probing, so equal contents
 * map to one shared byte[] instance. Callers pass an array, a length and a precomputed hash.
 * intern looks for a stored array whose whole content equals the first length bytes and otherwise
 * stores a copy. The table is a power-of-two array indexed through mask and kept under half full
 * by rehash, which re-hashes every entry with SegmentHasher, so lookups stay correct only if the
 * caller's hash equals SegmentHasher's hash of those bytes. SegmentHasher also hashes
 * '/'-separated segments incrementally on its own.
 */
package unnamed;

public class ByteArrayInterner {
    private byte[][] table;
    private int mask;
    /**
     * Reused by rehash so that re-hashing does not allocate a cursor per entry; it holds no data
     * until reset is called.
     */
    private SegmentHasher hashCursor = new SegmentHasher(null, 0);
    private int size;
    /**
     * Number of stored entries at which intern grows the table; allocate sets it to half the
     * capacity.
     */
    private int threshold;

    public ByteArrayInterner(int size) {
        // Example: size 4 becomes 7, Integer.highestOneBit(7) is 4, and 1 << 4 gives a capacity of
        // 16.
        size = size * 2 - 1;
        allocate(1 << Integer.highestOneBit(size));
    }

    /**
     * Probes from hashCode & mask until it reaches an empty slot and returns the stored array
     * equal to the first length bytes of key, or null. The loop ends because intern grows the
     * table before it fills.
     */
    private byte[] find(byte[] key, int length, int hashCode) {
        int mask = this.mask;
        int bucket = hashCode & mask;
        byte[][] array = table;
        while (array[bucket] != null) {
            byte[] s2 = array[bucket];
            if (equalsPrefix(s2, key, length)) {
                return s2;
            }
            bucket = (bucket + 1) & mask;
        }
        return null;
    }

    private void rehash() {
        byte[][] old = table;
        int oldCapacity = old.length;
        // allocate replaces table, mask and threshold, so old holds the only reference to the
        // previous slots.
        allocate(oldCapacity << 1);
        for (int i = 0; i < oldCapacity; i++) {
            if (old[i] != null) {
                byte[] oldHash = old[i];
                // Each stored array is hashed in full from hash 0, which is why callers' hashes
                // must be computed the same way.
                hashCursor.reset(oldHash, oldHash.length);
                insertIntoTable(oldHash, hashCursor.hashRemaining());
            }
        }
    }

    private int indexOf(byte[] s2) {
        // Returns the probe distance from the entry's home bucket (0 when it sits there), not its
        // slot index, or -1 if absent; only toString uses it.
        int hashCode = new SegmentHasher(s2, s2.length).hashRemaining();
        int mask = this.mask;
        int bucket = hashCode & mask;
        byte[][] array = table;
        for (int i = 0; array[bucket] != null; i++) {
            byte[] s1 = array[bucket];
            if (equalsPrefix(s1, s2, s2.length)) {
                return i;
            }
            bucket = (bucket + 1) & mask;
        }
        return -1;
    }

    private static byte[] copyOf(byte[] original, int length) {
        // When no trimming is needed the caller's own array is stored, so the caller must not
        // change it afterwards.
        if (original.length == length) {
            return original;
        }
        byte[] copy = new byte[length];
        System.arraycopy(original, 0, copy, 0, length);
        return copy;
    }

    private static boolean equalsPrefix(byte[] s1, byte[] s2, int n) {
        // s1 is the stored entry and must have exactly n bytes, while s2 only needs at least n, so
        // a longer key buffer matches on its prefix. For example, a stored {1,2} matches key
        // {1,2,9} with n 2.
        if (s1.length == n && s2.length >= n) {
            for (int i = 0; i < n; i++) {
                if (s1[i] != s2[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    private void allocate(int capacity) {
        // mask = capacity - 1 works as a bucket index only for a power-of-two capacity; the
        // constructor and the doubling in rehash keep it one.
        if (capacity < 2) capacity = 2;
        threshold = capacity >> 1;
        mask = capacity - 1;
        table = new byte[capacity][];
    }

    private void insertIntoTable(byte[] s, int hash) {
        int mask = this.mask;
        int bucket = hash & mask;
        byte[][] array = table;
        // There is no equality check here, because it is used only for arrays known to be absent:
        // during rehash and after a miss in intern.
        while (array[bucket] != null) {
            bucket = (bucket + 1) & mask;
        }
        array[bucket] = s;
    }

    public byte[] intern(byte[] key, int length, int hashCode) {
        int mask = this.mask;
        int bucket = hashCode & mask;
        byte[][] array = table;
        while (array[bucket] != null) {
            byte[] s = array[bucket];
            if (equalsPrefix(s, key, length)) {
                return s;
            }
            bucket = (bucket + 1) & mask;
        }
        byte[] node = copyOf(key, length);
        size++;
        // Example: capacity 4 has threshold 2, so the second distinct insert makes size 2 and
        // doubles the table to 8 before the new entry is placed.
        if (size == threshold) {
            rehash();
            // After rehash, array and bucket still refer to the old table, so the node is placed
            // by a fresh probe into the new one.
            insertIntoTable(node, hashCode);
        } else {
            array[bucket] = node;
        }
        return node;
    }

    public int count() {
        return size;
    }

    public byte[][] toArray() {
        // Entries come out in slot order, not insertion order.
        byte[][] list = new byte[size][];
        int i = 0;
        for (byte[] s : table) {
            if (s != null) {
                list[i++] = s;
            }
        }
        return list;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append('[');
        for (byte[] k : table) {
            if (k != null) {
                if (str.length() > 1) str.append(" , ");
                str.append('"');
                str.append(HexEncoder.encode(k));
                str.append('"');
                str.append('(');
                str.append(indexOf(k));
                str.append(')');
            }
        }
        str.append(']');
        return str.toString();
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean contains(byte[] key, int length, int hashCode) {
        return find(key, length, hashCode) != null;
    }

    public static class SegmentHasher {
        private int hash;
        private byte[] data;
        private int position;
        private int limit;

        public SegmentHasher(byte[] data, int length) {
            reset(data, length);
        }

        public int getHash() {
            return hash;
        }

        // Hashes bytes up to the next '/' or the end; the byte at the current position is always included
        public int nextSegmentHash() {
            // Stops before the '/', so the next call starts on it, and the hash keeps accumulating
            // across calls. For "a/b" the first call hashes 'a' and the second hashes '/' and 'b',
            // so the final value equals hashRemaining over the whole array. It needs position
            // below limit.
            do {
                hash = hash * 31 + data[position];
                position++;
            } while (position != limit && data[position] != '/');
            return hash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // Shows the consumed bytes, then " | ", then the rest, with each byte cast straight to
            // char.
            for (int i = 0; i < position; i++) {
                sb.append((char) data[i]);
            }
            sb.append(" | ");
            for (int i = position; i < limit; i++) {
                sb.append((char) data[i]);
            }
            return sb.toString();
        }

        public int hashRemaining() {
            // Uses the same multiply-by-31 step, starting from the current hash; on a fresh cursor
            // it hashes all length bytes, the form the interner uses.
            while (position < limit) {
                hash = hash * 31 + data[position];
                position++;
            }
            return getHash();
        }

        public boolean hasRemaining() {
            return getPosition() < limit;
        }

        public void reset(byte[] data, int length) {
            this.data = data;
            this.limit = length;
            position = 0;
            hash = 0;
        }

        public int getPosition() {
            return position;
        }
    }
}
