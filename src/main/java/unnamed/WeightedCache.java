/*
 * Keeps one process-wide cache that holds values up to a total weight, looked up by a CacheKey
 * plus a long offset. The table is a fixed array of slots, and each slot holds an immutable chain
 * of bucket nodes whose head is swapped by compareAndSet. Each stored entry is also linked into a
 * circular clock ring guarded by clockLock. Before an insert, evictToFit reserves the entry's
 * weight and evicts entries not read since the last sweep; linkEntry later corrects that
 * reservation, or releaseWeight returns it. Lookups take no lock, while inserts lock a stripe,
 * recheck a changed slot and retry the CAS. Hit, miss, eviction and live-weight counts are kept
 * per key stripe.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.stream.LongStream;

public final class WeightedCache {
        /**
         * Volatile so that a thread calling getInstance sees the fully built cache that initialize
         * last published.
         */
        private static volatile WeightedCache instance;

        private final int tableSize;
        private final AtomicReferenceArray<BucketNode> table;
        /**
         * Chosen by key hash plus offset, and used by getOrLoad and putEntry; two keys can share a
         * lock even when they land in different table slots.
         */
        private final ReentrantLock[] loadLocks;
        /**
         * Chosen by key hash alone and used only by load, so all offsets of one key are loaded one
         * at a time.
         */
        private final ReentrantLock[] keyLocks;
        private final long maxWeight;
        private final long maxEntryWeight;
        private final int concurrencyLevel;
        private final int concurrencyShift;
        private final ReentrantLock clockLock;
        /**
         * Entry after which new entries are linked; a sweep starts at clockHand.next, so a freshly
         * linked entry is the last one the next sweep visits.
         */
        private CacheEntry clockHand;

        /**
         * Each counter array is indexed by CacheKey.stripe and can be replaced by a longer copy in
         * counterFor, so readers must fetch the current array through the reference.
         */
        private final AtomicReference<AtomicLong[]> hitCounts;
        private final AtomicReference<AtomicLong[]> missCounts;
        private final AtomicReference<AtomicLong[]> evictionCounts;
        private final AtomicReference<AtomicLong[]> liveWeights;
        private final Consumer<Long> loadTimeListener;

        static {
                // Builds a default instance when the class loads, so getInstance never returns
                // null; a later initialize call replaces it.
                initialize(new CacheConfig());
        }

        private WeightedCache(CacheConfig config) {
                this.tableSize = computeSegmentCount(config);
                if (this.tableSize < 1) {
                        throw new IllegalArgumentException(SettingsHolder.getInstance().segmentCountError);
                }
                this.table = new AtomicReferenceArray<>(this.tableSize);
                this.loadLocks = new ReentrantLock[config.getLockCount()];
                // The lock count must be positive, because a lock is chosen by taking a remainder
                // by the array length.
                for (int i = 0; i < this.loadLocks.length; ++i) {
                        this.loadLocks[i] = new ReentrantLock(true);
                }
                this.keyLocks = new ReentrantLock[config.getLockCount()];
                for (int i = 0; i < this.keyLocks.length; ++i) {
                        this.keyLocks[i] = new ReentrantLock(true);
                }
                this.maxWeight = config.getCapacity();
                // Largest weight a single entry may have, as checked by isAllowedWeight; for
                // example, a capacity of 1000 with a load factor of 0.5 gives 500.
                this.maxEntryWeight = (long) (this.maxWeight * config.getLoadFactor());
                this.concurrencyLevel = config.getConcurrencyLevel();
                // For a power-of-two concurrency level this is its log2; for example, a level of
                // 32 gives a shift of 5.
                this.concurrencyShift = Integer.numberOfTrailingZeros(this.concurrencyLevel);
                this.clockLock = new ReentrantLock(true);
                // Sentinel with a null value and zero weight, so the ring is never empty and the
                // sweep has a node to start from.
                this.clockHand = new CacheEntry(CacheKey.of(new DfsRepositoryDescription(""), "", null), -1L, 0L, null);
                // A ring of one node that points to itself; evictToFit stops when prev and curr
                // meet on such a ring.
                this.clockHand.next = this.clockHand;
                this.hitCounts = new AtomicReference<>(newCounterArray());
                this.missCounts = new AtomicReference<>(newCounterArray());
                this.evictionCounts = new AtomicReference<>(newCounterArray());
                this.liveWeights = new AtomicReference<>(newCounterArray());
                this.loadTimeListener = config.getLoadTimeListener();
        }

        public static void initialize(CacheConfig config) {
                instance = new WeightedCache(config);
        }

        private int slotFor(CacheKey key, long offset) {
                // The unsigned shift clears the sign bit, so the remainder is never negative; a
                // summed hash of -2 becomes 0x7FFFFFFF before the modulo.
                return (hashFor(key.hash, offset) >>> 1) % this.tableSize;
        }

        private int hashFor(int hash, long offset) {
                // Offsets within one 2^concurrencyShift block add the same amount; with shift 5,
                // offsets 0 to 31 leave the key hash unchanged, and offset 32 adds 1.
                return hash + (int) (offset >>> this.concurrencyShift);
        }

        private void linkEntry(CacheEntry entry, long weightDelta) {
                this.clockLock.lock();
                try {
                        // Turns a reservation into the real weight; getOrLoad reserves
                        // concurrencyLevel and passes concurrencyLevel minus the value's weight,
                        // so a level of 64 with a weight of 40 leaves a net of 40.
                        if (weightDelta != 0) {
                                counterFor(this.liveWeights, entry.key).addAndGet(-weightDelta);
                        }
                        CacheEntry head = this.clockHand;
                        entry.next = head.next;
                        head.next = entry;
                        // Moving the hand onto the new entry gives it the longest time before the
                        // sweep reaches it.
                        this.clockHand = entry;
                } finally {
                        this.clockLock.unlock();
                }
        }

        private <T> CacheEntry<T> findEntry(BucketNode bucket, CacheKey key, long offset) {
                while (bucket != null) {
                        CacheEntry entry = bucket.entry;
                        if (entry.hash == offset && entry.key.equals(key)) {
                                // An evicted entry stays in its chain with a null value until
                                // pruned, so it counts as a miss. Reading the value also sets
                                // accessed, which gives the entry a second chance.
                                return entry.getValue() != null ? entry : null;
                        }
                        bucket = bucket.next;
                }
                return null;
        }

        private static AtomicLong[] newCounterArray() {
                AtomicLong[] arr = new AtomicLong[CounterStripes.getStripes().length];
                for (int i = 0; i < arr.length; ++i) {
                        arr[i] = new AtomicLong();
                }
                return arr;
        }

        // Table size is capacity / concurrency level scaled by 2.5, capped at Integer.MAX_VALUE.
        private static int computeSegmentCount(CacheConfig config) {
                int concurrency = config.getConcurrencyLevel();
                long capacity = config.getCapacity();
                if (concurrency <= 0) {
                        throw new IllegalArgumentException(SettingsHolder.getInstance().concurrencyLevelError);
                }
                if (capacity < concurrency) {
                        throw new IllegalArgumentException(SettingsHolder.getInstance().capacityError);
                }
                // For example, a capacity of 1000 with a concurrency of 32 gives 1000 / 32 = 31,
                // times 5 = 155, over 2 = 77 slots. Integer division happens before the scaling.
                return (int) Math.min(capacity / concurrency * 5 / 2, Integer.MAX_VALUE);
        }

        private static AtomicLong counterFor(AtomicReference<AtomicLong[]> refArray, CacheKey key) {
                int stripe = key.stripe;
                while (true) {
                        // Lock-free growth: if the stripe is past the end, copy into a longer
                        // array and publish it with CAS. If the CAS loses to another thread,
                        // reload and retry, so counters already handed out are kept.
                        AtomicLong[] current = refArray.get();
                        if (stripe < current.length) {
                                return current[stripe];
                        }
                        // Grows to at least the current stripe table length; a stripe of 6 with 4
                        // known stripes yields an array of 7.
                        int newSize = Math.max(stripe + 1, CounterStripes.getStripes().length);
                        AtomicLong[] expanded = new AtomicLong[newSize];
                        System.arraycopy(current, 0, expanded, 0, current.length);
                        for (int j = current.length; j < newSize; ++j) {
                                expanded[j] = new AtomicLong();
                        }
                        if (refArray.compareAndSet(current, expanded)) {
                                return expanded[stripe];
                        }
                }
        }

        public boolean isAllowedWeight(long weight) {
                return weight <= this.maxEntryWeight;
        }

        public boolean containsKey(CacheKey key) {
                CachedValue value = getValue(this.table.get(slotFor(key, 0)), key, 0);
                // Unlike containsHashedKey, this also requires the stored value to match the key
                // at hash 0.
                return value != null && value.matches(key, 0);
        }

        public boolean containsHashedKey(CacheKey key, long hash) {
                return getValue(this.table.get(slotFor(key, hash)), key, hash) != null;
        }

        public long[] getHitRates() {
                AtomicLong[] h = this.hitCounts.get();
                AtomicLong[] m = this.missCounts.get();
                int size = Math.max(h.length, m.length);
                long[] rates = new long[size];

                // Integer percentages per stripe: 3 hits and 1 miss give 300 / 4 = 75. A stripe
                // with no requests reports 0.
                for (int i = 0; i < size; ++i) {
                        if (i >= h.length) {
                                rates[i] = 0;
                        } else if (i >= m.length) {
                                rates[i] = 100;
                        } else {
                                long hitCount = h[i].get();
                                long total = m[i].get() + hitCount;
                                rates[i] = total == 0 ? 0 : hitCount * 100 / total;
                        }
                }
                return rates;
        }

        public int getConcurrencyLevel() {
                return this.concurrencyLevel;
        }

        public static WeightedCache getInstance() {
                return instance;
        }

        public CachedValue getOrLoad(
                        CacheRequest request,
                        long hash,
                        ParseContext context,
                        ResourceLoader loader) throws IOException {

                // The request maps the caller's hash to the offset actually used for slot and lock
                // selection; the caller's hash is still what matches checks.
                long offset = request.computeHash(hash);
                CacheKey key = request.key;
                int slot = slotFor(key, offset);
                BucketNode oldBucket = this.table.get(slot);
                CachedValue cached = getValue(oldBucket, key, offset);

                // Fast path with no lock: a hit counts both in the caller's parse stats and in the
                // per-stripe hit counter.
                if (cached != null && cached.matches(key, hash)) {
                        context.stats.cacheHits++;
                        counterFor(this.hitCounts, key).incrementAndGet();
                        return cached;
                }

                // Reserves concurrencyLevel weight before the value's real weight is known; every
                // later path must either correct this reservation through linkEntry or return it
                // through releaseWeight.
                evictToFit(this.concurrencyLevel, key);

                CachedValue value;
                ReentrantLock lock = lockForHash(key, offset);
                lock.lock();
                try {
                        BucketNode current = this.table.get(slot);

                        // Only a changed chain head can mean another thread inserted this key
                        // while this thread waited for the lock.
                        if (current != oldBucket) {
                                cached = getValue(current, key, offset);
                                if (cached != null) {
                                        context.stats.cacheHits++;
                                        counterFor(this.hitCounts, key).incrementAndGet();
                                        // The value came from another thread, so this thread's
                                        // reservation is given back.
                                        releaseWeight(this.concurrencyLevel, key);
                                        return cached;
                                }
                        }

                        counterFor(this.missCounts, key).incrementAndGet();

                        try {
                                SeekableChannel channel = loader.get();
                                value = request.loadValue(offset, context, channel);
                        } catch (Throwable t) {
                                // Returns the reservation before rethrowing, so a failed load
                                // leaves live weight unchanged.
                                releaseWeight(this.concurrencyLevel, key);
                                throw t;
                        }

                        long resultOffset = value.hash;
                        // The loaded value may carry a different offset, and the entry is then
                        // stored under the slot that offset hashes to, so later lookups with that
                        // offset find it.
                        if (offset != resultOffset) {
                                slot = slotFor(key, resultOffset);
                                current = this.table.get(slot);
                        } else {
                                resultOffset = offset;
                        }

                        CacheEntry newEntry = new CacheEntry(key, resultOffset, value.getWeight(), value);
                        newEntry.accessed = true;

                        // The CAS is still needed under the lock, because a slot can be changed by
                        // threads holding other lock stripes or a key lock. Each retry re-prunes
                        // the fresh chain.
                        while (true) {
                                BucketNode updated = new BucketNode(pruneChain(current), newEntry);
                                if (this.table.compareAndSet(slot, current, updated)) {
                                        linkEntry(newEntry, this.concurrencyLevel - value.getWeight());
                                        break;
                                }
                                current = this.table.get(slot);
                        }
                } finally {
                        lock.unlock();
                }

                if (value.matches(request.key, hash)) {
                        return value;
                }

                // The loaded value did not satisfy this request, so the lookup is repeated; it is
                // now cached under its own offset.
                return getOrLoad(request, hash, context, loader);
        }

        public long[] getMissCounts() {
                return snapshot(this.missCounts);
        }

        public long[] getHitCounts() {
                return snapshot(this.hitCounts);
        }

        public long[] getRequestCounts() {
                AtomicLong[] h = this.hitCounts.get();
                AtomicLong[] m = this.missCounts.get();
                // Per-stripe sum of hits and misses; an array shorter than the other adds nothing
                // past its end.
                long[] counts = new long[Math.max(h.length, m.length)];
                for (int i = 0; i < h.length; ++i) {
                        counts[i] += h[i].get();
                }
                for (int i = 0; i < m.length; ++i) {
                        counts[i] += m[i].get();
                }
                return counts;
        }

        public long[] getEvictionCounts() {
                return snapshot(this.evictionCounts);
        }

        public long[] getWeights() {
                return snapshot(this.liveWeights);
        }

        private static long[] snapshot(AtomicReference<AtomicLong[]> counters) {
                AtomicLong[] arr = counters.get();
                long[] result = new long[arr.length];
                for (int i = 0; i < arr.length; ++i) {
                        result[i] = arr[i].get();
                }
                return result;
        }

        public long getUtilization() {
                // Percent of capacity in use, for example a live weight of 250 against a capacity
                // of 1000 gives 25.
                return LongStream.of(getWeights()).sum() * 100 / this.maxWeight;
        }

        public void reinsert(CachedValue value) {
                // Stores the value under its own key and hash rather than a caller-given offset.
                putEntry(value.key, value.hash, value.getWeight(), value);
        }

        public <T> CacheEntry<T> put(CacheKey key, long weight, T value) {
                return putEntry(key, 0, weight, value);
        }

        public <T> T get(CacheKey key, long offset) {
                int slot = slotFor(key, offset);
                BucketNode node = this.table.get(slot);
                Object value = getValue(node, key, offset);
                if (value == null) {
                        counterFor(this.missCounts, key).incrementAndGet();
                } else {
                        counterFor(this.hitCounts, key).incrementAndGet();
                }
                // Counts a hit or miss but never loads. The cast is unchecked, so a wrong T fails
                // only where the caller uses the result.
                return (T) value;
        }

        // Rebuilds the chain without entries that were unlinked from the clock ring.
        private static BucketNode pruneChain(BucketNode bucket) {
                // An entry whose next is null is one the clock sweep has unlinked, so it is
                // skipped here.
                while (bucket != null && bucket.entry.next == null) {
                        bucket = bucket.next;
                }
                if (bucket == null) {
                        return null;
                }
                BucketNode pruned = pruneChain(bucket.next);
                // Reuses the existing node when nothing below it was dropped, so the unchanged
                // part of the chain is shared with the old head. The recursion is as deep as the
                // chain.
                return (pruned == bucket.next) ? bucket : new BucketNode(pruned, bucket.entry);
        }

        private void releaseWeight(long weight, CacheKey key) {
                // Taken under clockLock so weight changes serialize with the sum that evictToFit
                // computes.
                this.clockLock.lock();
                try {
                        counterFor(this.liveWeights, key).addAndGet(-weight);
                } finally {
                        this.clockLock.unlock();
                }
        }

        // Clock sweep: entries accessed since the last pass get a second chance, others are evicted.
        private void evictToFit(long weight, CacheKey key) {
                this.clockLock.lock();
                try {
                        // The total counts the incoming weight, so eviction runs until the new
                        // entry fits. For example, with a limit of 100, a live weight of 90 and a
                        // request of 20, the total is 110; evicting an unread entry of weight 15
                        // brings it to 95 and ends the sweep.
                        long currentWeight = LongStream.of(getWeights()).sum() + weight;
                        if (this.maxWeight < currentWeight) {
                                CacheEntry prev = this.clockHand;
                                CacheEntry curr = prev.next;

                                do {
                                        if (curr.accessed) {
                                                curr.accessed = false;
                                                prev = curr;
                                                curr = curr.next;
                                        } else if (prev == curr) {
                                                break;
                                        } else {
                                                CacheEntry next = prev.next = curr.next;
                                                // A null next marks the entry for pruneChain, and a
                                                // null value makes findEntry treat it as a miss for
                                                // readers still holding the chain.
                                                curr.next = null;
                                                curr.value = null;
                                                currentWeight -= curr.weight;
                                                counterFor(this.liveWeights, curr.key).addAndGet(-curr.weight);
                                                counterFor(this.evictionCounts, curr.key).incrementAndGet();
                                                curr = next;
                                        }
                                } while (this.maxWeight < currentWeight);

                                this.clockHand = prev;
                        }
                        // Reserves the weight in the key's stripe whether or not eviction made
                        // room.
                        counterFor(this.liveWeights, key).addAndGet(weight);
                } finally {
                        this.clockLock.unlock();
                }
        }

        public <T> CacheEntry<T> putEntry(CacheKey key, long hashOffset, long weight, T value) {
                int slot = slotFor(key, hashOffset);
                BucketNode oldBucket = this.table.get(slot);
                CacheEntry entry = findEntry(oldBucket, key, hashOffset);
                // An existing live entry is returned as it is, and the given value is not stored.
                if (entry != null) return entry;

                evictToFit(weight, key);

                ReentrantLock lock = lockForHash(key, hashOffset);
                lock.lock();
                try {
                        BucketNode current = this.table.get(slot);

                        if (current != oldBucket) {
                                entry = findEntry(current, key, hashOffset);
                                if (entry != null) {
                                        // Another thread stored the key first, so the weight
                                        // reserved above is returned.
                                        releaseWeight(weight, key);
                                        return entry;
                                }
                        }

                        entry = new CacheEntry(key, hashOffset, weight, value);
                        entry.accessed = true;

                        while (true) {
                                BucketNode updated = new BucketNode(pruneChain(current), entry);
                                if (this.table.compareAndSet(slot, current, updated)) {
                                        // The reservation already equals the entry's weight, so no
                                        // correction is needed.
                                        linkEntry(entry, 0);
                                        return entry;
                                }
                                current = this.table.get(slot);
                        }
                } finally {
                        lock.unlock();
                }
        }

        public <T> CacheEntry<T> load(CacheKey key, long offset, EntryLoader<T> loader) throws IOException {
                int slot = slotFor(key, offset);
                BucketNode oldBucket = this.table.get(slot);
                CacheEntry entry = findEntry(oldBucket, key, offset);
                if (entry != null) {
                        counterFor(this.hitCounts, key).incrementAndGet();
                        return entry;
                }

                // Only the key hash picks this lock, so concurrent loads of different offsets of
                // one key wait on each other.
                ReentrantLock lock = lockForKey(key);
                // Timed before lock() so the reported time includes the wait for the lock. It is
                // reported only when the entry was still missing after the wait.
                long startTime = System.currentTimeMillis();
                lock.lock();
                try {
                        BucketNode current = this.table.get(slot);

                        if (current != oldBucket) {
                                entry = findEntry(current, key, offset);
                                if (entry != null) {
                                        counterFor(this.hitCounts, key).incrementAndGet();
                                        return entry;
                                }
                        }

                        if (this.loadTimeListener != null) {
                                this.loadTimeListener.accept(System.currentTimeMillis() - startTime);
                        }

                        counterFor(this.missCounts, key).incrementAndGet();
                        // A loader exception leaves no weight reserved, since the reservation is
                        // made only after loading succeeds.
                        entry = loader.loadEntry();
                        entry.accessed = true;

                        // The weight is reserved after loading because only then is the entry's
                        // weight known.
                        evictToFit(entry.weight, key);

                        while (true) {
                                BucketNode updated = new BucketNode(pruneChain(current), entry);
                                if (this.table.compareAndSet(slot, current, updated)) {
                                        linkEntry(entry, 0);
                                        return entry;
                                }
                                current = this.table.get(slot);
                        }
                } finally {
                        lock.unlock();
                }
        }

        private ReentrantLock lockForKey(CacheKey key) {
                return this.keyLocks[(key.hash >>> 1) % this.keyLocks.length];
        }

        private ReentrantLock lockForHash(CacheKey key, long hashOffset) {
                return this.loadLocks[(hashFor(key.hash, hashOffset) >>> 1) % this.loadLocks.length];
        }

        private <T> T getValue(BucketNode bucket, CacheKey key, long offset) {
                CacheEntry entry = findEntry(bucket, key, offset);
                return (entry != null) ? (T) entry.getValue() : null;
        }

        public static final class BucketNode {
                /**
                 * Nodes are immutable; a chain changes only by building new nodes and swapping the
                 * slot head with compareAndSet.
                 */
                public final BucketNode next;
                public final CacheEntry entry;

                public BucketNode(BucketNode next, CacheEntry entry) {
                        this.next = next;
                        this.entry = entry;
                }
        }

        public static final class CacheEntry<T> {
                public final CacheKey key;
                /**
                 * The offset the entry is stored under, compared with the requested offset in
                 * findEntry.
                 */
                public final long hash;
                public final long weight;
                public volatile T value;
                /**
                 * Set on insert and on every non-null read, and cleared by a sweep that passes
                 * over the entry; only entries still clear when the sweep reaches them are
                 * evicted.
                 */
                public volatile boolean accessed;
                /**
                 * Link in the clock ring, changed only under clockLock; null means the entry has
                 * been evicted.
                 */
                public CacheEntry next;

                public CacheEntry(CacheKey key, long hash, long weight, T value) {
                        this.key = key;
                        this.hash = hash;
                        this.weight = weight;
                        this.value = value;
                }

                /**
                 * Reads the volatile value once so the null check and the returned value agree,
                 * even if the entry is evicted meanwhile.
                 */
                public T getValue() {
                        T result = this.value;
                        if (result != null) {
                                this.accessed = true;
                        }
                        return result;
                }

                public boolean hasValue() {
                        return this.value != null;
                }
        }

        @FunctionalInterface
        public interface ResourceLoader {
                /**
                 * Supplies the channel that getOrLoad passes to the request's loadValue.
                 */
                SeekableChannel get() throws IOException;
        }

        @FunctionalInterface
        public interface EntryLoader<T> {
                /**
                 * Builds the complete entry, including its weight, that load then inserts.
                 */
                CacheEntry<T> loadEntry() throws IOException;
        }
}
