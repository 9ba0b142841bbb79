package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Growable primitive buffers kept as a list of chunks, so growing never copies elements already
 * stored.
 */
public final class SpinedBuffers {

    /**
     * The minimum base-two log of the size of the first chunk.
     */
    public static final int MIN_CHUNK_POWER = 4;

    /**
     * The default initial capacity.
     */
    public static final int INITIAL_CAPACITY = 1 << 4;

    /**
     * The maximum base-two log of a single chunk's size.
     */
    private static final int MAX_CHUNK_POWER = 30;

    /**
     * The initial length of the chunk arrays.
     */
    public static final int SMALL_CAPACITY = 1 << 3;

    /**
     * Holds only constants and nested types and is never instantiated.
     */
    private SpinedBuffers() {}

    public static class DoubleBuffer extends AbstractSpinedBuffer<Double, double[], DoubleSink> implements DoubleSink {

        /**
         * Construct a new buffer with the default capacity.
         */
        public DoubleBuffer() {
        }

        /**
         * Constructs a new buffer with the specified capacity.
         *
         * @param initialCapacity the initial buffer capacity
         */
        public DoubleBuffer(int initialCapacity) {
            super(initialCapacity);
        }

        @Override
        public double[][] newChunkArray(int size) {
            return new double[size][];
        }

        @Override
        public int chunkLength(double[] array) {
            return array.length;
        }

        @Override
        public double[] newArray(int size) {
            return new double[size];
        }

        @Override
        public void accept(double i) {
            // Makes room first, so currentFill is always below the chunk length when the element
            // is written.
            ensureRoom();
            currentChunk[currentFill++] = i;
        }

        @Override
        public IterableSource.DoubleIterator iterator() {
            // hasNext reads count() on every call, so elements appended during iteration are also
            // returned.
            return new IterableSource.DoubleIterator() {

                public long index = 0;

                @Override
                public boolean hasNext() {
                    return index < count();
                }

                @Override
                public double nextDouble() {
                    return elementAt(index++);
                }
            };
        }

        public double elementAt(long index) {
            int ch = chunkFor(index);
            // While only the first chunk is in use the index is already the offset, and chunks may
            // still be null.
            if (chunkIndex == 0 && ch == 0) {
                double[] array = currentChunk;
                return array[(int) index];
            }
            double[] array = chunks[ch];
            // The chunk's starting count is subtracted to get a position inside it. With a first
            // chunk of 16, index 20 is in chunk 1 at offset 20 - 16 = 4.
            long offset = index - chunkStarts[ch];
            return array[(int) offset];
        }
    }

    public static class LongBuffer extends AbstractSpinedBuffer<Long, long[], LongSink> implements LongSink {

        /**
         * Construct a new buffer with the default capacity.
         */
        public LongBuffer() {
        }

        /**
         * Constructs a new buffer with the specified capacity.
         *
         * @param initialCapacity the initial buffer capacity
         */
        public LongBuffer(int initialCapacity) {
            super(initialCapacity);
        }

        @Override
        public long[][] newChunkArray(int size) {
            return new long[size][];
        }

        @Override
        public int chunkLength(long[] array) {
            return array.length;
        }

        @Override
        public long[] newArray(int size) {
            return new long[size];
        }

        @Override
        public void accept(long i) {
            ensureRoom();
            currentChunk[currentFill++] = i;
        }

        @Override
        public IterableSource.LongIterator iterator() {
            return new IterableSource.LongIterator() {

                public long index = 0;

                @Override
                public boolean hasNext() {
                    return index < count();
                }

                @Override
                public long nextLong() {
                    return elementAt(index++);
                }
            };
        }

        public long elementAt(long index) {
            int ch = chunkFor(index);
            if (chunkIndex == 0 && ch == 0) {
                long[] array = currentChunk;
                return array[(int) index];
            }
            long[] array = chunks[ch];
            long offset = index - chunkStarts[ch];
            return array[(int) offset];
        }
    }

    public static class IntBuffer2 extends AbstractSpinedBuffer<Integer, int[], IntBuilder> implements IntBuilder {

        /**
         * Construct a new buffer with the default capacity.
         */
        public IntBuffer2() {
        }

        /**
         * Constructs a new buffer with the specified capacity.
         *
         * @param initialCapacity the initial buffer capacity
         */
        public IntBuffer2(int initialCapacity) {
            super(initialCapacity);
        }

        @Override
        public int[][] newChunkArray(int size) {
            return new int[size][];
        }

        @Override
        public int chunkLength(int[] array) {
            return array.length;
        }

        @Override
        public int[] newArray(int size) {
            return new int[size];
        }

        @Override
        public void accept(int i) {
            ensureRoom();
            currentChunk[currentFill++] = i;
        }

        @Override
        public IterableSource.IndexIterator iterator() {
            return new IterableSource.IndexIterator() {

                public long index = 0;

                @Override
                public boolean hasNext() {
                    return index < count();
                }

                @Override
                public int nextInt() {
                    return elementAt(index++);
                }
            };
        }

        public int elementAt(long index) {
            int ch = chunkFor(index);
            if (chunkIndex == 0 && ch == 0) {
                int[] array = currentChunk;
                return array[(int) index];
            }
            int[] array = chunks[ch];
            long offset = index - chunkStarts[ch];
            return array[(int) offset];
        }
    }

    /**
     * A chunk is filled completely before the next one is used. So every chunk below chunkIndex is
     * full, and only currentChunk is partly filled, up to currentFill.
     */
    public abstract static class AbstractSpinedBuffer<E, T_ARR, T_CONS> implements Iterable<E> {

        /**
         * Factory for arrays of the correct type
         */
        public abstract T_ARR newArray(int size);

        /**
         * Factory for arrays of the underlying chunk array type
         */
        public abstract T_ARR[] newChunkArray(int size);

        /**
         * Base-two log of the size of the first chunk.
         */
        public final int initialPower;

        /**
         * The array of chunks, or null while only the first chunk is in use.
         * The 0th entry holds the first chunk.
         */
        public T_ARR[] chunks;

        /**
         * The index of the chunk currently used for adding new data.
         */
        public int chunkIndex;

        /**
         * An array of prefix sums of the chunks.  Each element holds the count of
         * elements stored in all chunks to the left of this chunk.  Null iff
         * chunks is null.
         */
        public long[] chunkStarts;

        /**
         * The chunk currently being written to
         */
        public T_ARR currentChunk;

        /**
         * The number of valid elements in the current chunk.  When it equals the chunk length, a new chunk is needed
         * before any more elements can be written.
         */
        public int currentFill;

        /**
         * Constructs an empty AbstractSpinedBuffer with a first chunk of
         * 1 << MIN_CHUNK_POWER elements
         */
        public AbstractSpinedBuffer() {
            this.initialPower = MIN_CHUNK_POWER;
            // newArray is called here, before subclass fields are set, so overrides must not
            // depend on subclass state.
            this.currentChunk = newArray(1 << MIN_CHUNK_POWER);
        }

        /**
         * constructs an empty AbstractSpinedBuffer with a specified initial
         * capacity
         */
        public AbstractSpinedBuffer(int initialCapacity) {
            // Rounds the capacity up to a power of two, at least 1 << MIN_CHUNK_POWER. 1 gives
            // power 4 (16); 16 gives 4 (16); 17 gives 5 (32); 100 gives 7 (128).
            if (initialCapacity < 0) {
                throw new IllegalArgumentException("Illegal Capacity: " + initialCapacity);
            }
            // find non-zero high bit (power of 2) of initial capacity, constrained to be at least MIN_CHUNK_POWER
            this.initialPower = Math.max(MIN_CHUNK_POWER,
                    31 - Integer.numberOfLeadingZeros(initialCapacity - 1) + 1);
            this.currentChunk = newArray(1 << initialPower);
        }

        /**
         * Is the buffer currently empty?
         */
        public boolean isEmpty() {
            return (chunkIndex == 0) && (currentFill == 0);
        }

        /**
         * How many elements are currently in this buffer?
         */
        public long count() {
            // chunkStarts holds the total of the earlier chunks, so the count is that total plus
            // the fill of the current chunk.
            return (chunkIndex == 0) ? currentFill : chunkStarts[chunkIndex] + currentFill;
        }

        /**
         * Which chunk holds the element at the given index?
         */
        public int chunkFor(long index) {
            // Throws IndexOutOfBoundsException for any index at or past count(), including a slot
            // that is allocated but not yet written.
            if (chunkIndex == 0) {
                // only the first chunk is in use
                if (index >= currentFill) {
                    throw new IndexOutOfBoundsException(Long.toString(index));
                }
                return 0;
            } else {
                if (index >= count()) {
                    throw new IndexOutOfBoundsException(Long.toString(index));
                }
                // Scans from the start, so lookup time grows with the number of chunks.
                for (int i = 0; i <= chunkIndex; i++) {
                    if (index < chunkStarts[i] + chunkLength(chunks[i])) {
                        return i;
                    }
                }
                throw new IndexOutOfBoundsException(Long.toString(index));
            }
        }

        /**
         * Return the length of an array chunk.
         */
        public abstract int chunkLength(T_ARR array);

        /**
         * Return the capacity of the specified chunk.
         */
        public int chunkCapacity(int chunkIndex) {
            // Chunks 0 and 1 have the same size and later chunks double, up to 1 <<
            // MAX_CHUNK_POWER. With power 4 the sizes run 16, 16, 32, 64, so the starts are 0, 16,
            // 32, 64, 128.
            return (chunkIndex == 0 || chunkIndex == 1)
                    ? 1 << initialPower
                    : 1 << Math.min(initialPower + chunkIndex - 1, MAX_CHUNK_POWER);
        }

        /**
         * Initialize the chunk machinery when the buffer needs to start allocating
         * chunks.
         */
        private void initChunks() {
            // Chunk arrays are made on first growth. chunkStarts[0] stays 0 because the first
            // chunk starts the buffer.
            if (chunks == null) {
                chunks = newChunkArray(SMALL_CAPACITY);
                chunkStarts = new long[SMALL_CAPACITY];
                chunks[0] = currentChunk;
            }
        }

        /**
         * Return the total capacity of the allocated chunks.
         */
        public long capacity() {
            // Counts only chunks up to chunkIndex, not chunks that ensureCapacity has allocated
            // further ahead.
            return (chunkIndex == 0) ? chunkLength(currentChunk) : chunkStarts[chunkIndex] + chunkLength(chunks[chunkIndex]);
        }

        /**
         * Ensure that the buffer has at least capacity to hold the target size
         */
        public final void ensureCapacity(long targetSize) {
            long capacity = capacity();
            if (targetSize > capacity) {
                initChunks();
                int i = chunkIndex + 1;
                while (targetSize > capacity) {
                    // chunks and chunkStarts are doubled together so that they stay parallel
                    // arrays of the same length.
                    if (i >= chunks.length) {
                        int newChunks = chunks.length * 2;
                        chunks = Arrays.copyOf(chunks, newChunks);
                        chunkStarts = Arrays.copyOf(chunkStarts, newChunks);
                    }
                    int nextChunkSize = chunkCapacity(i);
                    chunks[i] = newArray(nextChunkSize);
                    // Each start is the previous start plus the previous chunk's length, which
                    // keeps the prefix-sum invariant.
                    chunkStarts[i] = chunkStarts[i-1] + chunkLength(chunks[i-1]);
                    capacity += nextChunkSize;
                    ++i;
                }
            }
        }

        /**
         * Force the buffer to increase its capacity.
         */
        public void increaseCapacity() {
            // capacity() + 1 always adds at least one chunk after the current one.
            ensureCapacity(capacity() + 1);
        }

        /**
         * Create an iterator over the elements in this buffer.
         */
        @Override
        public abstract Iterator<E> iterator();

        /**
         * Copy all elements into a new array sized exactly to the element count.
         */
        public T_ARR asArray() {
            long size = count();
            // The count is checked before it is narrowed to an int array length.
            CollectionCompat.checkStreamSize(size);
            T_ARR ret = newArray((int) size);
            copyInto(ret, 0);
            return ret;
        }

        /**
         * Prepare for writing another element
         */
        public void ensureRoom() {
            if (currentFill == chunkLength(currentChunk)) {
                initChunks();
                // Reuses a chunk that ensureCapacity has already allocated and only allocates when
                // the next slot is past the array or still empty.
                if (chunkIndex + 1 >= chunks.length || chunks[chunkIndex + 1] == null) {
                    increaseCapacity();
                }
                // Capacity is grown before chunkIndex moves, because capacity() is measured from
                // chunkIndex.
                currentFill = 0;
                ++chunkIndex;
                currentChunk = chunks[chunkIndex];
            }
        }

        /**
         * Truncate the spined buffer, removing all elements.
         */
        public void clear() {
            // Keeps the first chunk for reuse and drops the rest. chunkStarts is set to null along
            // with chunks, so it stays null exactly when chunks is null.
            if (chunks != null) {
                currentChunk = chunks[0];
                chunks = null;
                chunkStarts = null;
            }
            currentFill = 0;
            chunkIndex = 0;
        }

        /**
         * Copy the elements in the buffer into the array destination starting at offset.
         */
        public void copyInto(T_ARR array, int offset) {
            long finalOffset = offset + count();
            // The size check runs before any copy, so a destination that is too small is left
            // unchanged.
            if (finalOffset > chunkLength(array) || finalOffset < offset) {
                throw new IndexOutOfBoundsException("does not fit");
            }
            if (chunkIndex == 0) {
                System.arraycopy(currentChunk, 0, array, offset, currentFill);
            } else {
                // The chunks before chunkIndex are full and are copied whole. The current chunk is
                // copied only up to currentFill.
                for (int i = 0; i < chunkIndex; i++) {
                    T_ARR sourceArray = chunks[i];
                    System.arraycopy(sourceArray, 0, array, offset, chunkLength(sourceArray));
                    offset += chunkLength(chunks[i]);
                }
                if (currentFill > 0) {
                    System.arraycopy(currentChunk, 0, array, offset, currentFill);
                }
            }
        }
    }
}
