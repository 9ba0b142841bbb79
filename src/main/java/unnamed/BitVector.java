/*
 * Declares a resizable bit set that callers change one bit at a time, by bit ranges, by whole
 * words addressed by word id, or all at once through invert, shift, clear and compact. It also
 * reports size and cardinality and copies or ANDs ranges from another BitVector. No implementation
 * is given here, so range bounds and word width depend on the implementing class.
 */
package unnamed;

public interface BitVector {

    public abstract void invert();

    public abstract void setLength(int size);

    public abstract int size();

    public abstract void andWith(BitVector mask);

    public abstract void setRange(int min, int max);

    public abstract void setBit(int bitPos);

    public abstract void clearBit(int bitPos);

    public abstract void clear();
    /**
     * Cloning may throw the checked CloneNotSupportedException, so every caller of cloneVector
     * must catch it or declare it.
     */
    public abstract BitVector cloneVector() throws CloneNotSupportedException;

    public abstract int getWord(int wordId);
    public abstract void copyRangeFrom(BitVector source, int fromPos, int toPos);

    public abstract void toggleBit(int bitPos);

    public abstract void setWord(int wordId, int bitMask);

    public abstract void andRangeFrom(BitVector skips, int startPos, int endPos);

    public abstract void clearRange(int minBit, int maxBit);

    public abstract void shiftLeft(int amount);

    public abstract void fillRange(int startPos, int endPos);

    public abstract int cardinality();

    public abstract void compact();

    public abstract void ensureSize(int capacity);

    public abstract void swapWords(int word1Pos, int word2Pos);
}
