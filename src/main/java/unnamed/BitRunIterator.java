/*
 * Walks a run-length-encoded bit sequence and groups consecutive equal bits into spans. Each run
 * header describes a fill of wordCount times 64 copies of one value, followed by wordSpan literal
 * 64-bit words read from the BitArray. processRuns merges fills and literal bits that share a
 * value into remaining. move uses up that count and gathers the next span once it reaches zero.
 */
package unnamed;

public final class BitRunIterator implements FrameCursor {
  private final int size;
  private final LongBitSource runSequence;
  private final BitArray wordSource;
  private int wordIndex;
  private int wordEnd;
  private long currentWord;
  /**
   * Selects the next literal bit of currentWord. After 64 shifts it becomes 0, and with a zero
   * word that marks the word as used up.
   */
  private long wordMask;
  private int position;
  private int limit;
  private boolean runValue;
  private int remaining;
  private boolean hasNextValue;
  private Boolean lastValue;

  public BitRunIterator(LongBitSource runSequence, int size) {
    this.runSequence = runSequence;
    this.size = size;
    this.wordSource = runSequence.getBitArray();
    hasNextValue = advanceToNextRun();
  }

  private int remainingInRun() {
    return limit - position;
  }

  private boolean hasBitsLeft() {
    while (true) {
      if (currentWord == 0L && wordMask == 0L && wordIndex < wordEnd) {
        currentWord = wordSource.getWord(wordIndex++);
        wordMask = 1L;
      } else {
        break;
      }
    }

    if (currentWord == 0L && wordMask == 0L && sequenceHasNext()) {
      return false;
    } else {
      return position < size;
    }
  }

  /**
   * Extends the current span: a fill adds all of its remaining positions at once and a literal bit
   * adds one. Recursion stops at the first value that differs from lastValue, leaving it
   * unconsumed. Example: a true fill with wordCount 1 at position 0 and size 100 gives limit 64,
   * so remaining grows by 64 before any literal word is tested.
   */
  private void processRuns() {
    if (isInRun()) {
      if (lastValue != null && lastValue != runValue) {
        return;
      }
      lastValue = runValue;
      int r = remainingInRun();
      remaining += r;
      advancePosition(r);
      processRuns();
    } else if (hasBitsLeft()) {
      boolean bitValue = isCurrentBitSet();
      if (lastValue == null || lastValue == bitValue) {
        lastValue = bitValue;
        remaining++;
        advancePosition(1);
        shiftWord();
        processRuns();
      }
    } else {
      advanceToNextRun();
    }
  }

  private void shiftWord() {
    var word = currentWord;
    var mask = wordMask;
    currentWord = word & ~mask;
    wordMask = mask << 1;
  }

  private void loadRun(RunHeader header) {
    // Clamping to size keeps a final header from pushing position past the end.
    limit = Math.min(size, position + (int) header.getWordCount() * 64);
    runValue = header.isRunValue();
    wordIndex = runSequence.getPosition();
    wordEnd = wordIndex + header.getWordSpan();
  }

  private boolean isInRun() {
    return position < limit;
  }

  private void advancePosition(int value) {
    position += value;
  }

  private boolean isCurrentBitSet() {
    return (currentWord & wordMask) != 0;
  }

  private boolean sequenceHasNext() {
    return runSequence.hasNext();
  }

  private boolean advanceToNextRun() {
    while (true) {
      if (isInRun() || hasBitsLeft()) {
        return true;
      }
      if (sequenceHasNext()) {
        loadRun(nextRunHeader());
        processRuns();
      } else {
        return lastValue != null;
      }
    }
  }

  private RunHeader nextRunHeader() {
    return runSequence.readRunHeader();
  }

  @Override
  public void reset() {
    move(remaining);
  }

  @Override
  public boolean hasNext() {
    return hasNextValue;
  }

  @Override
  public void move(int delta) {
    // Once a span's count is used up, lastValue is cleared so the next span may start with either
    // value. The loop repeats while the newly gathered span is still empty and more bits exist.
    remaining -= delta;
    if (remaining <= 0) {
      do {
        lastValue = null;
        processRuns();
        hasNextValue = advanceToNextRun();
      } while (remaining <= 0 && hasNextValue);
    }
  }

  @Override
  public boolean isOpen() {
    return lastValue;
  }

  @Override
  public int position() {
    return remaining;
  }
}
