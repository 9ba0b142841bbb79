/*
 * Keeps a growable int array whose first wordCount slots are in use and treats it like a stack.
 * clearBit pushes a value, compact pops and zeroes the top, and cardinality reads the top; the
 * other single-value methods combine a value into a slot by OR, AND or a plain store. Range
 * methods append, remove or open gaps among the used slots, growing the array first through
 * ensureCapacity and growCapacity.
 */
package unnamed;

import java.util.Arrays;

public class BitVector2 implements BitVector, Cloneable {

    private static final int DEFAULT_CAPACITY = 4;

    /**
     * Count of used slots. It starts at 1, so wordCount - 1 names the top slot from the start,
     * which setLength, setBit, toggleBit and cardinality rely on.
     */
    private int wordCount = 1;
    private int[] words = null;

    public BitVector2() {
        this(DEFAULT_CAPACITY);
    }

    public BitVector2(int capacity) {
        // Clamped to at least 1 because wordCount starts at 1 and slot 0 must exist.
        words = new int[capacity < 1 ? 1 : capacity];
    }

    /**
     * Reallocates only when growCapacity reports a size at or past the current length. Example:
     * wordCount 4, length 4 and extra 1 give 5, which is doubled to 10, so the array is copied to
     * length 10.
     */
    private void ensureCapacity(int extra) {
        int newCapacity = growCapacity(extra);
        if (newCapacity >= words.length) {
            words = Arrays.copyOf(words, newCapacity);
        }
    }

    /**
     * Returns wordCount + extra unchanged while it fits. Otherwise it doubles the value below
     * 32768 and multiplies it by 1.5 from there, so 40000 becomes 60000.
     */
    private int growCapacity(int extra) {
        int newCapacity = wordCount + extra;
        if (newCapacity >= words.length) {
            if (newCapacity < 32768) {
                newCapacity *= 2;
            } else {
                int grown = newCapacity * 3 / 2;
                // For large values the multiplication wraps around and the result drops below the
                // input, so the capacity is pinned at Integer.MAX_VALUE.
                if (grown < newCapacity) {
                    newCapacity = Integer.MAX_VALUE;
                } else {
                    newCapacity = grown;
                }
            }
        }
        return newCapacity;
    }

    @Override
    public void invert() {
        words = Arrays.copyOf(words, wordCount);
    }

    @Override
    public void setLength(int extra) {
        setRange(wordCount - 1, extra);
    }

    @Override
    public int size() {
        return wordCount;
    }

    @Override
    public void andWith(BitVector vector) {
        // Two instances of this class simply trade arrays and counts, with no copying.
        if (vector instanceof BitVector2) {
            int tmp[] = words;
            BitVector2 vector2 = (BitVector2) vector;
            this.words = vector2.words;
            vector2.words = tmp;
            int tmpWordCount = wordCount;
            this.wordCount = vector2.wordCount;
            vector2.wordCount = tmpWordCount;
        } else {
            // The other vector's entries are saved before it is cleared, since clearing would lose
            // them. That vector then appends this vector's entries, and this vector takes the
            // saved copy.
            int tmp[] = new int[vector.size()];
            for (int i = 0; i < vector.size(); ++i) {
                tmp[i] = vector.getWord(i);
            }
            int tmpWordCount = vector.size();
            vector.clear();
            vector.compact();
            vector.andRangeFrom(this, 0, size());
            this.words = tmp;
            this.wordCount = tmpWordCount;
        }
    }

    @Override
    public void setRange(int index, int value) {
        words[index] |= value;
    }

    @Override
    public void setBit(int value) {
        setWord(wordCount - 1, value);
    }

    @Override
    public void clearBit(int index) {
        ensureCapacity(1);
        words[wordCount++] = index;
    }

    @Override
    public void copyRangeFrom(BitVector vector, int index, int extra) {
        ensureCapacity(extra);
        for (int i = 0; i < extra; ++i) {
            words[wordCount + i] = ~vector.getWord(index + i);
        }
        wordCount += extra;
    }

    @Override
    public void toggleBit(int value) {
        swapWords(wordCount - 1, value);
    }

    @Override
    public void setWord(int index, int value) {
        words[index] &= value;
    }

    @Override
    public void andRangeFrom(BitVector vector, int index, int extra) {
        ensureCapacity(extra);
        if (vector instanceof BitVector2) {
            System.arraycopy(((BitVector2) vector).words, index, words, wordCount, extra);
        } else {
            for (int i = 0; i < extra; ++i) {
                words[wordCount + i] = vector.getWord(index + i);
            }
        }
        wordCount += extra;
    }

    @Override
    public void clearRange(int index, int extra) {
        // Shifts the entries after the removed range down by extra, then each compact call drops
        // and zeroes one tail slot. Example: wordCount 5 and clearRange(1, 2) leave w0, w3, w4
        // with wordCount 3.
        System.arraycopy(words, index + extra, words, index, wordCount - index - extra);
        for (int i = 0; i < extra; ++i) {
            compact();
        }
    }

    @Override
    public void shiftLeft(int extra) {
        // growCapacity adds wordCount back, so the array is sized for at least extra slots while
        // wordCount stays unchanged.
        ensureCapacity(extra - wordCount);
    }

    @Override
    public void fillRange(int index, int extra) {
        ensureCapacity(extra);
        // Opens a gap of extra slots at index, and the gap keeps the old values. Example:
        // wordCount 3 and fillRange(1, 2) yield w0, w1, w2, w1, w2.
        System.arraycopy(words, index, words, index + extra, wordCount - index);
        wordCount += extra;
    }

    @Override
    public int cardinality() {
        return getWord(wordCount - 1);
    }

    @Override
    public void compact() {
        // Decrements the count, then zeroes the dropped slot. Called at wordCount 0, it indexes -1
        // and throws ArrayIndexOutOfBoundsException.
        swapWords(--wordCount, 0);
    }

    @Override
    public void ensureSize(int index) {
        words[index] ^= 0xFFFFFFFF; // flip every bit of the word
    }

    @Override
    public void swapWords(int index, int value) {
        words[index] = value;
    }

    @Override
    public void clear() {
        words[0] = 0;
        wordCount = 1;
    }

    @Override
    public int getWord(int index) {
        // The index is checked only against the array length, so an index at or past wordCount
        // returns a leftover value.
        return words[index];
    }

    @Override
    public BitVector2 clone() {
        BitVector2 bitVector = null;
        try {
            bitVector = (BitVector2) super.clone();
            // Copies the array so that the clone and the original don't share slots.
            bitVector.words = words.clone();
            bitVector.wordCount = wordCount;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return bitVector;
    }
}
