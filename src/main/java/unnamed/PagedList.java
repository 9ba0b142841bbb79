/*
 * Elements sit in 1024-slot blocks held by an outer array; an index splits into a block number
 * (high bits) and an offset (low 10 bits). size, currentBlockIndex, blockOffset and currentBlock
 * form an append cursor that add, addAllArray, remove and clear must keep consistent, since every
 * append writes through currentBlock. Inserts and removals away from the end shift elements one at
 * a time with get and set. clear keeps the allocated blocks for reuse.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * List that stores its elements in fixed-size blocks of {@link #BLOCK_SIZE} entries,
 * so growing never copies the elements themselves.
 */
public class PagedList<T> extends AbstractList<T> {
    /**
     * blockIndex shifts by 10 and offsetInBlock masks with BLOCK_SIZE - 1, so both depend on this
     * exact value.
     */
    public static final int BLOCK_SIZE = 1 << 10;
    public int size;
    /**
     * Entries past the last used block may be null, or may still hold blocks kept after clear or
     * removals.
     */
    public T[][] blocks;
    private int currentBlockIndex;
    /**
     * Ranges 0..BLOCK_SIZE: add leaves it at BLOCK_SIZE when a block fills, while syncCurrentBlock
     * instead points at offset 0 of the next block, and add handles both forms.
     */
    private int blockOffset;
    private T[] currentBlock;

    public PagedList() {
        // Room for 256 block references (262,144 elements) before the outer array has to double;
        // only block 0 is allocated.
        blocks = newBlockArray(256);
        blocks[currentBlockIndex] = newBlock();
        currentBlock = blocks[currentBlockIndex];
    }

    /**
     * Recomputes the cursor from size: size 2047 gives block 1 offset 1023, and size 2048 gives
     * block 2 offset 0.
     */
    private void syncCurrentBlock() {
        currentBlockIndex = blockIndex(size);
        blockOffset = offsetInBlock(size);
        currentBlock = blocks[currentBlockIndex];
    }

    private static <T> T[][] newBlockArray(int length) {
        return (T[][]) new Object[length][];
    }

    /**
     * Copies in runs that stop at the end of the current block: from blockOffset 1000 with length
     * 100, 24 are copied, add() places one into a new block, then 75 more are copied.
     */
    public void addAllArray(T[] array, int start, int length) {
        while (length > 0) {
            int prevBlockOffset = blockOffset;
            // This local size shadows the field, which is why the field is written as this.size.
            int size = Math.min(length, BLOCK_SIZE - prevBlockOffset);
            if (size == 0) {
                // current block is full: add() moves on to the next block
                add(array[start]);
                length--;
                start++;
                continue;
            }
            System.arraycopy(array, start, currentBlock, prevBlockOffset, size);
            blockOffset += size;
            this.size += size;
            start += size;
            length -= size;
        }
    }

    @Override
    public boolean add(T t) {
        int offset = blockOffset;
        if (offset < BLOCK_SIZE) {
            currentBlock[offset] = t;
            blockOffset++;
            size++;
            return true;
        }
        // Only the block references are copied when the outer array doubles, never the elements.
        currentBlockIndex++;
        if (currentBlockIndex == blocks.length) {
            T[][] newBlocks = newBlockArray(blocks.length << 1);
            System.arraycopy(blocks, 0, newBlocks, 0, blocks.length);
            blocks = newBlocks;
        }
        T[] currentBlock = blocks[currentBlockIndex];
        // Reuses a block kept from earlier use before allocating a new one.
        if (currentBlock == null) {
            blocks[currentBlockIndex] = currentBlock = newBlock();
        }
        currentBlock[0] = t;
        this.currentBlock = currentBlock;
        blockOffset = 1;
        size++;
        return true;
    }

    @Override
    public void clear() {
        // Every allocated block is nulled, not just the used range, so the cost scales with
        // allocated blocks rather than size.
        for (T[] block : blocks) {
            if (block != null) {
                Arrays.fill(block, null);
            }
        }
        size = 0;
        currentBlockIndex = 0;
        blockOffset = 0;
        currentBlock = blocks[currentBlockIndex];
    }

    @Override
    public T get(int index) {
        // Bounds are checked against size, not capacity; index 1500 maps to block 1 offset 476.
        if (index < 0 || size <= index) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return blocks[blockIndex(index)][offsetInBlock(index)];
    }

    @Override
    public Iterator<T> iterator() {
        return new ChunkIterator();
    }

    @Override
    public T remove(int index) {
        int size = this.size;
        // Removing the last element needs no shifting, only a cursor step back.
        if (index == size - 1) {
            T[] block = blocks[blockIndex(index)];
            int offsetInBlock = offsetInBlock(index);
            T result = block[offsetInBlock];
            block[offsetInBlock] = null;
            this.size--;
            int blockOffset = this.blockOffset;
            // A zero offset means the cursor sits at the start of a block and the removed slot was
            // in an earlier block, so the cursor is recomputed from the new size.
            if (blockOffset > 0) {
                this.blockOffset = blockOffset - 1;
            } else {
                syncCurrentBlock();
            }
            return result;
        }
        if (index < 0 || size <= index) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        T actualRemove = get(index);
        for (int i = index; i < this.size - 1; i++) {
            final int next = i + 1;
            this.set(i, this.get(next));
        }
        // Clears the vacated last slot so it keeps no reference, then resyncs because the cursor
        // may move back a block.
        this.set(this.size - 1, null);
        this.size--;
        syncCurrentBlock();
        return actualRemove;
    }

    @Override
    public T set(int index, T element) {
        if (index < 0 || size <= index) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        T[] block = blocks[blockIndex(index)];
        int offsetInBlock = offsetInBlock(index);
        T oldValue = block[offsetInBlock];
        block[offsetInBlock] = element;
        return oldValue;
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * Relies on the other list's cursor: every block before its currentBlockIndex is full. A size
     * of 2500 with cursor block 2 offset 452 copies 1024, 1024, then 452.
     */
    public void appendAll(PagedList<T> other) {
        if (other.size == 0) {
            return;
        }
        for (int i = 0; i < other.currentBlockIndex; i++) {
            addAllArray(other.blocks[i], 0, BLOCK_SIZE);
        }
        if (other.blockOffset != 0) {
            addAllArray(other.currentBlock, 0, other.blockOffset);
        }
    }

    public PagedList(int initialMinCapacity) {
        int blockCount = blockIndex(initialMinCapacity);
        // Capacity 2048 gives 2 slots, 2049 gives 3, and 0 still gives 1; only block 0 is
        // allocated, and the outer array doubles later if needed.
        blocks = newBlockArray(offsetInBlock(initialMinCapacity) != 0 || blockCount == 0 ? blockCount + 1 : blockCount);
        blocks[currentBlockIndex] = newBlock();
        currentBlock = blocks[currentBlockIndex];
    }

    @Override
    public void add(int index, T element) {
        if (index == this.size) {
            this.add(element);
        } else {
            int size = this.size;
            if (index < 0 || size < index) {
                throw new IndexOutOfBoundsException(String.valueOf(index));
            }
            // Grows by one null, then shifts right from the end: with size 3 and index 1, elements
            // 2→3 and 1→2 move before index 1 is set.
            this.add(null);
            int lastIndex = this.size - 2;
            for (int i = lastIndex; index <= i; i--) {
                final int nextIndex = i + 1;
                this.set(nextIndex, this.get(i));
            }
            this.set(index, element);
        }
    }

    public static final int offsetInBlock(int index) {
        return index & (BLOCK_SIZE - 1);
    }

    public static final int blockIndex(int index) {
        // Unsigned shift by 10 divides by BLOCK_SIZE; callers check bounds first.
        return index >>> 10;
    }

    private static <T> T[] newBlock() {
        return (T[]) new Object[BLOCK_SIZE];
    }

    /**
     * Reads size and blocks live on each call and keeps no modification count.
     */
    public class ChunkIterator implements Iterator<T> {
        private int blockIndex;

        private int offsetInBlock;

        private int consumed;

        private T[] currentBlockArray = blocks[0];

        private ChunkIterator() {
        }

        @Override
        public boolean hasNext() {
            return consumed < size;
        }

        @Override
        public T next() {
            if (size <= consumed) {
                throw new NoSuchElementException();
            }

            T[] array = currentBlockArray;
            T value = array[offsetInBlock++];
            // Moves to the next block once this one is used up; hasNext bounds reads by size, so
            // the null set past the end of the outer array is not read.
            if (offsetInBlock == BLOCK_SIZE) {
                blockIndex++;
                if (blockIndex < blocks.length) {
                    currentBlockArray = blocks[blockIndex];
                } else {
                    currentBlockArray = null;
                }
                offsetInBlock = 0;
            }
            consumed++;
            return value;
        }

        /**
         * Deletes the element last returned, steps consumed back and recomputes the position, so
         * the element that shifted into that index comes next: after two next() calls, index 1 is
         * removed and the former index 2 is returned.
         */
        @Override
        public void remove() {
            if (consumed == 0) {
                throw new IllegalStateException();
            }
            PagedList.this.remove(--consumed);
            blockIndex = blockIndex(consumed);
            offsetInBlock = offsetInBlock(consumed);
            currentBlockArray = blocks[blockIndex];
        }
    }
}
