/*
 * Yields the set-bit indices of a run-encoded bit set in descending order, from size - 1 down,
 * pulling runs from the BitSource as each one is used up. Literal words are read last to first and
 * bit-reversed, so the lowest set bit of currentWord is the highest index left. After them, a
 * ones-fill run yields each index from remaining down to nextBit + 1, and any other fill is
 * skipped. hasNextValue is computed one step ahead, so next() must only follow a true hasNext().
 */
package unnamed;

public final class BitIterator implements IntIterator2 {

    private final BitSource source;
    private final int size;
    private final BitArray words;
    private int wordOffset;

    private int bitBase;
    private int remaining;
    private int wordsRemaining;
    private boolean lastChunk;
    private long currentWord;
    private int nextBit;

    private boolean hasNextValue;

    public BitIterator(BitSource source, int size) {
        this.source = source;
        this.size = size;
        this.words = source.getWords();
        this.nextBit = size - 1;
        this.hasNextValue = computeHasNext();
    }

    /**
     * bitBase is the index that bit 0 of the reversed word maps to, and remaining drops by 64 for
     * each word taken.
     */
    private boolean advanceWord() {
        while (currentWord == 0L && wordsRemaining > 0) {
            currentWord = Long.reverse(words.getWord(wordOffset + wordsRemaining--));
            bitBase = remaining;
            remaining -= 64;
        }
        return currentWord != 0L;
    }

    private boolean isInLastChunk() {
        return lastChunk && nextBit < remaining;
    }

    private boolean computeHasNext() {
        while (!advanceWord() && !isInLastChunk()) {
            if (!source.hasNextRun()) {
                return false;
            }
            loadChunk(source.nextRun());
        }
        return true;
    }

    private void loadChunk(RunHeader header) {
        wordsRemaining = header.getWordCount();
        wordOffset = source.getWordOffset();
        remaining = nextBit;
        nextBit -= (wordsRemaining + header.getFillLength()) * 64;

        // The first word holds only size % 64 valid bits; drop the padding.
        if (remaining == size - 1) {
            int usedBits = size % 64;
            if (usedBits > 0) {
                // Example: size 70 gives usedBits 6 and shift 58, so the first word keeps 6 bits,
                // mapped to indices 69 down to 64.
                int shift = 64 - usedBits;
                nextBit += shift;
                if (wordsRemaining > 0) {
                    currentWord = Long.reverse(words.getWord(wordOffset + wordsRemaining--)) >>> shift;
                    bitBase = remaining;
                    remaining -= usedBits;
                }
            }
        }
        lastChunk = header.isOnesFill();
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public int next() {
        int ret;
        if (advanceWord()) {
            long lsb = currentWord & -currentWord;
            // Example: currentWord 0b1010 with bitBase 127 gives lsb 0b10 with one lower bit, so
            // 126 is returned.
            ret = bitBase - Long.bitCount(lsb - 1L);
            currentWord ^= lsb;
        } else {
            ret = remaining--;
        }
        hasNextValue = computeHasNext();
        return ret;
    }
}
