package unnamed;

/**
 * Iterator over the member positions described by a {@link LongBitSource}.
 * <p>
 * Runs of consecutive members are returned directly; other positions are found by scanning the
 * source's {@link BitArray} word by word, where a clear bit marks a member. The answer for
 * {@link #hasNext()} is computed ahead in the constructor and after every {@link #next()} call.
 * </p>
 */
public final class BitSetIterator implements IntIterator2 {
    /**
	 * Inverted bits of the current word that have not been returned yet.
	 */
	private long currentWord;

	/**
	 * Index of the next 64-bit word that is scanned from {@link #words}.
	 */
	private int wordIndex;

	/**
	 * Next bit position not yet returned to the caller.
	 */
	private int nextBit;

	/**
	 * End (exclusive) of the current run in which every position is a member.
	 */
	private int rangeEnd;

	/**
	 * Word index at which the words of the current run end.
	 */
	private int wordLimit;

	/**
	 * Bit-array offset corresponding to bit 0 of {@link #currentWord}.
	 */
	private int wordBase;

	/**
	 * Source of the run headers and of the word array.
	 */
	private final LongBitSource source;

	/**
	 * The total number of positions covered by the iterator.
	 */
	private final int size;

	/**
	 * Word array; a clear bit marks a member.
	 */
	private final BitArray words;

	/**
	 * Whether another member is available.
	 */
	private boolean hasNextFlag;

	/**
	 * Constructs a {@code BitSetIterator}.
	 *
	 * @param source The source of run headers and words.
	 * @param size The number of positions covered.
	 */
	public BitSetIterator(final LongBitSource source, final int size) {
		this.source = source;
		this.size = size;
		words = source.getWords();
		// hasNext is answered ahead of time, so it only reads a flag and never moves the source.
		hasNextFlag = advance();
	}

	/**
	 * Advances to the next non-zero word in the current range.
	 */
	private boolean advanceWord() {
		while (currentWord == 0 && wordIndex < wordLimit) {
			// Invert the word so that the clear bits become the set bits to return.
			currentWord = ~words.getWord(wordIndex++);

			// Clear the bits past the end if this is the last word.
			if (wordIndex == wordLimit && !source.hasNext()) {
				final int remainder = size % 64;
				if (remainder > 0) {
					// Keeps only the low remainder bits. For size 100, remainder is 36, and the
					// mask (-1L) >>> 28 drops the 28 bits past the end.
					currentWord &= (-1L) >>> (64 - remainder);
				}
			}

			// Move the base to where the word starts.
			wordBase = nextBit;
			nextBit += 64;
		}
		return currentWord != 0L;
	}

	/**
	 * Returns {@code true} when the current bit position is inside the recorded range.
	 */
	private boolean inRange() {
		return nextBit < rangeEnd;
	}

	/**
	 * Loads the current run-header range into cached iterator state.
	 */
	private void loadRange(final RunHeader header) {
		// The run ends skipWords*64 positions after nextBit, capped at size. With nextBit 128 and
		// skipWords 2, rangeEnd is 256.
		rangeEnd = Math.min(size, (int) header.getSkipWords() * 64 + nextBit);
		if (header.isLastRun()) {
			nextBit = rangeEnd;
		}

		wordIndex = source.getWordOffset();
		wordLimit = wordIndex + header.getWordCount();
	}

	@Override
	public boolean hasNext() {
		return hasNextFlag;
	}

	@Override
	public int next() {
		int next;
		if (inRange()) {
			next = nextBit;
			nextBit = next + 1;
		} else {
			// x & -x isolates the lowest set bit, and bitCount(x - 1) gives its index. For 0b1000,
			// 7 has three set bits, so the member is wordBase + 3.
			long extractWord = currentWord & -currentWord;
			next = wordBase + Long.bitCount(extractWord - 1);
			// Clearing the returned bit lets the next call find the following member.
			currentWord = extractWord ^ currentWord;
		}
		hasNextFlag = advance();
		return next;
	}

	public boolean advance() {
		// Runs and words are consumed until one yields a member. The result is false only once the
		// source has no further run.
		while (!inRange() && !advanceWord()) {
			if (!source.hasNext()) {
				return false;
			}
			loadRange(source.nextRun());
		}
		return true;
	}
}
