/*
 * Walks a compressed bitmap range by range and merges it into maximal runs of equal bits that stop
 * at length bits; each range from the source is a fill of one bit value followed by literal words.
 * advanceRun grows the current run until the bit value changes, and seekNextRun pulls the next
 * range when the current one is used up. move consumes bits of the run and, once none remain,
 * gathers the following one.
 */
package unnamed;

/**
 * An implementation of FrameCursor which iterates over the constant runs of 0s and 1s. This class
 * ignores any bits past length.
 */
public final class BitRunIterator2 implements FrameCursor {
  /** Bit value of the fill run in the current range. */
  private boolean inverted;
  private int position;
  private final BitmapWordIterator source;
  private int wordIndex;
  private int wordLimit;
  private final BitVector words;
  private int currentWord;
  /**
   * One-bit mask at the next literal bit; shifting past bit 31 leaves 0, which marks the word as
   * used up.
   */
  private int bitMask;
  private int limit;
  /** Number of bits to iterate over. */
  private final int length;
  private Boolean currentValue;
  /**
   * Bits of the current run not yet consumed by move; it may go negative, and that deficit comes
   * off the next run.
   */
  private int runRemaining;
  /** Whether another run is available. */
  private boolean nextAvailable;

  public BitRunIterator2(BitmapWordIterator source, int length) {
    this.source = source;
    this.length = length;
    this.words = source.getWords();
    this.nextAvailable = seekNextRun();
  }

  private int bitsUntilLimit() {
    return limit - position;
  }

  private boolean loadNextWord() {
    while (true) {
      if (currentWord != 0 || bitMask != 0 || wordIndex >= wordLimit) {
        break;
      }
      // Load the next word.
      currentWord = words.getWord(wordIndex++);
      bitMask = 0x01; // Start at the LSB
    }
    // Once the word is used up, this is true only if no ranges remain and position is still below
    // length.
    return currentWord != 0 || bitMask != 0
        ? position < length
        : !hasMoreRanges() && position < length;
  }

  private void advanceRun() {
    if (hasRemainingBits()) {
      // A fill of the other bit value ends the run here and is left unconsumed.
      if (currentValue == null || currentValue.booleanValue() == inverted) {
        currentValue = inverted;
        int advanceLen = bitsUntilLimit();
        runRemaining += advanceLen;
        advancePosition(advanceLen);
        advanceRun();
      }
    } else if (loadNextWord()) {
      boolean bit = isCurrentBitSet();
      if (currentValue == null || currentValue.booleanValue() == bit) {
        currentValue = bit;
        runRemaining++;
        advancePosition(1);
        shiftBitMask();
        advanceRun();
      }
    } else {
      seekNextRun();
    }
  }

  private void shiftBitMask() {
    currentWord &= ~bitMask; // Suppress the current bit.
    bitMask <<= 1;
  }

  private void setRange(ReadBuffer runBuffer) {
    // For example, position 40, two fill words and length 100 give min(100, 104) = 100.
    limit = Math.min(length, position + runBuffer.getWordCount() * 32);
    inverted = runBuffer.isInverted();
    wordIndex = source.getStartWord();
    wordLimit = wordIndex + runBuffer.getLength();
  }

  private boolean hasRemainingBits() {
    return position < limit;
  }

  private void advancePosition(int advanceLen) {
    position += advanceLen;
  }

  private boolean isCurrentBitSet() {
    return (currentWord & bitMask) != 0;
  }

  private boolean hasMoreRanges() {
    return source.hasNext();
  }

  private boolean seekNextRun() {
    while (true) {
      if (hasRemainingBits() || loadNextWord()) {
        return true;
      } else if (!hasMoreRanges()) {
        return currentValue != null;
      } else {
        setRange(nextRange());
        advanceRun();
      }
    }
  }

  private ReadBuffer nextRange() {
    return source.getNextRange();
  }

  @Override
  public void reset() {
    move(runRemaining);
  }

  @Override
  public boolean hasNext() {
    return nextAvailable;
  }

  @Override
  public void move(int bits) {
    // For example, runRemaining 5 and move(8) leave -3, and a next run of 10 bits then leaves 7.
    if ((runRemaining -= bits) <= 0) {
      do {
        // Null lets advanceRun start a fresh run with whichever bit comes next.
        currentValue = null;
        advanceRun();
        nextAvailable = seekNextRun();
        if (runRemaining <= 0 && nextAvailable) {
          continue;
        }
        break;
      } while (true);
    }
  }

  @Override
  public boolean isOpen() {
    return currentValue;
  }

  @Override
  public int position() {
    return runRemaining;
  }
}
