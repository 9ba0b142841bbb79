/*
 * Keeps a stack of int words in a fixed IntBuffer. size counts the used slots, and slot size-1 is
 * the top. Several BitVector methods act as word-level push, pop, read and write, not bit
 * operations. swapWords writes a slot and getWord reads one. clearBit pushes, compact pops and
 * cardinality reads the top. The buffer never grows, and clear resets the stack to a single zeroed
 * slot.
 */
package unnamed;

import java.nio.IntBuffer;

public final class IntBufferStack implements BitVector, Cloneable {
    private IntBuffer buffer;

    /**
     * Starts at 1, so slot 0 is already in use and the top index is size-1.
     */
    private int size = 1;

    @Override
    public void setLength(int width) {
        // ORs width into the top word; with a top of 0b0101 and width 0b0010 the top becomes
        // 0b0111.
        setRange(size - 1, width);
    }


    @Override
    public int size() {
        return size;
    }

    // Swaps buffer and size with another stack of this type.
    @Override
    public void andWith(BitVector other) {

        // Swaps state only with another IntBufferStack; for any other type the call goes to
        // other.andWith(this).
        if (other instanceof IntBufferStack) {
            IntBufferStack that = (IntBufferStack) other;
            IntBuffer thatBuffer = that.buffer;
            int thatSize = that.size;
            that.size = this.size;
            that.buffer = this.buffer;

            this.size = thatSize;
            this.buffer = thatBuffer;
        } else {
            other.andWith(this);
        }
    }

    public IntBufferStack(IntBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void invert() {

    }

    @Override
    public void setRange(int from, int width) {
        swapWords(from, width | getWord(from));
    }

    @Override
    public void setBit(int i) {
        // ANDs i into the top word through setWord.
        setWord(size - 1, i);
    }


    // Appends a word at the end.
    @Override
    public void clearBit(int i) {
        swapWords(size++, i);
    }

    @Override
    public void clear() {
        size = 1;
        swapWords(0, 0);
    }

    @Override
    public IntBufferStack copyBits() throws CloneNotSupportedException {
        // The new stack wraps the same IntBuffer object, so writes through either are seen by
        // both; only size is separate.
        return new IntBufferStack(this.buffer, size);
    }

    @Override
    public void clearRange(int from, int width) {
        // Shifts the words after the range down by width, then pops width times. With size 5, from
        // 1 and width 2, slots 3 and 4 move to 1 and 2, and two pops leave size 3 with slots 3 and
        // 4 zeroed.
        for (int i = 0; i < size - from - width; i++) {
            swapWords(from + i, getWord(from + width + i));
        }
        for (int i = 0; i < width; i++) {
            compact();
        }
    }

    // Removes the last word and zeroes its slot.
    @Override
    public void compact() {
        swapWords(--size, 0);
    }

    // Inverts the word at the given index.
    @Override
    public void ensureSize(int cntBits) {
        swapWords(cntBits, ~getWord(cntBits));
    }

    @Override
    public void copyRangeFrom(BitVector other, int from, int width) {
        for (int i = 0; i < width; i++) {
            // Pushes the bitwise complement of each source word.
            int word = ~other.getWord(from + i);
            clearBit(word);
        }
    }

    @Override
    public int cardinality() {
        // Returns the top word itself, not a count.
        return getWord(size - 1);
    }

    @Override
    public void setWord(int i, int word) {
        swapWords(i, word & getWord(i));
    }

    @Override
    public void toggleBit(int i) {
        // Overwrites the top word with i.
        swapWords(size - 1, i);
    }

    // The buffer cannot grow; this only checks that it is large enough.
    @Override
    public void shiftLeft(int capacity) {
        if (capacity > buffer.capacity()) {
            throw new RuntimeException(
                    "Cannot increase buffer capacity. Current capacity: " + buffer.capacity() + ". New capacity: " + capacity);
        }
    }

    @Override
    public int getWord(int argIndex) {
        return buffer.get(argIndex);
    }

    @Override
    public void fillRange(int from, int width) {
        // Walks from the last slot down, so each source is read before the shift can overwrite it.
        // With size 3, from 1 and width 2, slot 2 goes to 4 and slot 1 goes to 3, and size becomes
        // 5. Slots 1 and 2 keep their old values.
        for (int i = size - from - 1; i >= 0; i--) {
            swapWords(from + width + i, getWord(from + i));
        }
        size += width;
    }

    @Override
    public void swapWords(int from, int with) {
        // Absolute put; an index at or past the buffer's limit makes IntBuffer throw
        // IndexOutOfBoundsException.
        buffer.put(from, with);
    }

    @Override
    public void andRangeFrom(BitVector other, int from, int width) {
        // Pushes each source word unchanged.
        for (int i = 0; i < width; i++) {
            int word = other.getWord(from + i);
            clearBit(word);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyBits();
    }

    public IntBufferStack(IntBuffer buffer, int size) {

        this.buffer = buffer;
        this.size = size;
    }
}
