/*
 * Wraps an EWAH compressed bitmap so membership tests can run against plain long words. contains
 * expands set bits lazily: an iterator kept between calls walks the set bits in ascending order,
 * lastSetBit records the latest bit read, and the words at or below it are copied into a cache
 * array. The set operations return a new wrapper, or the same instance when the result would not
 * change. Only the or result keeps the current cache array, since OR never clears a bit that is
 * already cached.
 */
package unnamed;

import com.googlecode.javaewah.EWAHCompressedBitmap;

public final class BitmapSet
{
    private static final long[] EMPTY_WORDS = new long[0];

    private final EWAHCompressedBitmap bitmap;
    private final int sizeInBits;

    /**
     * Cache of expanded words, where bit b lives in words[b >> 6]; it starts empty and grows on
     * demand.
     */
    private long[] words;

    /**
     * Highest set bit read from the iterator so far, or -1 before any read; every set bit below it
     * is already in the cache.
     */
    private int lastSetBit = -1;
    private IntIterator2 iterator;

    public BitmapSet(EWAHCompressedBitmap bitmap)
    {
        this(bitmap, EMPTY_WORDS);
    }

    private BitmapSet(EWAHCompressedBitmap bitmap, long[] words)
    {
        this.bitmap = bitmap;
        this.words = words;
        this.sizeInBits = bitmap.sizeInBits();
    }

    public final EWAHCompressedBitmap getBitmap()
    {
        return bitmap;
    }

    /**
     * An empty receiver has nothing to subtract from, so it is returned as is.
     */
    public final BitmapSet andNot(EWAHCompressedBitmap bitmap)
    {
        if (isEmpty())
        {
            return this;
        }
        else
        {
            return new BitmapSet(this.bitmap.andNot(bitmap));
        }
    }

    public final BitmapSet xor(EWAHCompressedBitmap bitmap)
    {
        // XOR with an empty receiver equals the argument, so the argument is wrapped directly
        // unless it is also empty.
        if (isEmpty())
        {
            if (bitmap.sizeInBits() == 0)
            {
                return this;
            }
            else
            {
                return new BitmapSet(bitmap);
            }                
        }
        else
        {
            return new BitmapSet(this.bitmap.xor(bitmap));
        }
    }

    public final BitmapSet or(EWAHCompressedBitmap bitmap)
    {
        if (bitmap.sizeInBits() == 0)
        {
            return this;
        }
        else
        {
            // The cache array is passed on because every cached bit of this bitmap stays set in
            // the union.
            return new BitmapSet(this.bitmap.or(bitmap), words);
        }
    }

    /**
     * Checks whether the bit is set, lazily expanding the compressed bitmap
     * into the word cache up to the word holding the requested bit.
     */
    public final boolean contains(int bit)
    {
        // Bits already expanded into the cache are answered without touching the iterator.
        if (hasWordBit(bit))
        {
            return true;
        }
        else if (bit > lastSetBit && bit < sizeInBits)       
        {
            if (iterator == null)
            {
                iterator = bitmap.intIterator();
                if (iterator.hasNext())
                {
                    lastSetBit = iterator.next();
                }
                else
                {
                    return false;
                }
            }
            else
            {
                if (!iterator.hasNext())
                {
                    return false;
                }
            }

            // The cache is sized once to cover every word up to sizeInBits, so later calls never
            // grow it again.
            int targetIdx = wordIndex(bit);
            
            if (targetIdx >= words.length)
            {
                long[] newWords = new long[wordIndex(sizeInBits) + 1];
                System.arraycopy(words, 0, newWords, 0, words.length);
                words = newWords;
            }

            int wordIdx = wordIndex(lastSetBit);
            long word = bitMask(lastSetBit);
            // Reading stops at the end of the 64-bit word holding the larger of lastSetBit and
            // bit, because OR with 0x3F moves the value to the last bit of that word.
            int upperLimit = Math.max(lastSetBit, bit) | 0x3F;

            while (iterator.hasNext())
            {
                // The bit that ends the loop is still kept as lastSetBit without being cached; it
                // is matched by the bit == lastSetBit branch or written first on the next
                // expansion. Example with bits {3, 70, 200} and contains(70): word 0 stores bit 3,
                // word 1 stores bit 70, reading 200 passes the limit 127 and stops, and the call
                // returns true.
                int index = lastSetBit = iterator.next();

                if (upperLimit < index)
                {
                    break;
                }

                int indexWordIdx = wordIndex(index);
                // Java masks the shift count to its low 6 bits, so this is the bit's position
                // inside its own word; bit 70 gives 1L << 6.
                long indexMask = bitMask(lastSetBit);

                if (wordIdx == indexWordIdx)
                {
                    word |= indexMask;
                }
                else
                {
                    words[wordIdx] = word;

                    wordIdx = indexWordIdx;
                    word = indexMask;
                }
            }

            words[wordIdx] = word;
            return wordIdx == targetIdx && (word & bitMask(bit)) != 0;
        }
        else if (bit == lastSetBit)
        {
            return true;                
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns false only for bits at or past sizeInBits or for uncached bits below lastSetBit,
     * which are known to be clear. Bits at or after lastSetBit that the iterator has not reached
     * yet still count as possibly set.
     */
    public final boolean coversBit(int bit)
    {
        if (hasWordBit(bit))
        {
            return true;
        }
        else
        {
            return lastSetBit <= bit && bit < sizeInBits;
        }
    }

    private final boolean isEmpty()
    {
        return sizeInBits == 0;
    }

    private final boolean hasWordBit(int bit)
    {
        int wordIdx = wordIndex(bit);
        return wordIdx < words.length && (words[wordIdx] & bitMask(bit)) != 0;
    }

    private static final long bitMask(int bit)
    {
        return 1L << bit;
    }

    private static final int wordIndex(int bit)
    {
        // Each word holds 64 bits, so shifting right by 6 gives the word index; bit 130 is in word
        // 2.
        return bit >> 6;
    }
}
