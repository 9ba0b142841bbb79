/*
 * Combines two partial Bloom filters from a collector by folding the second into the first and
 * returning the first.
 */
package unnamed;

import com.google.common.hash.BloomFilter;

import java.util.function.BinaryOperator;

// Combiner used when collecting elements into a BloomFilter.
public final class BloomFilterMerger implements BinaryOperator {
    public static final BloomFilterMerger INSTANCE = new BloomFilterMerger();

    @Override
    public final Object apply(Object acc, Object other) {
        BloomFilter filter = (BloomFilter) acc;
        // Mutates acc in place; Guava's putAll throws if the two filters differ in size or
        // configuration.
        filter.putAll((BloomFilter) other);
        return filter;
    }
}
