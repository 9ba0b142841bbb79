/*
 * Combines two MergeableValue objects by merging the second into the first through
 * SampleMetadataMerger, and returns the first, mutated, as the result of the reduction.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class MergeOperator implements BinaryOperator {

    public static final MergeOperator INSTANCE = new MergeOperator();

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public final Object apply(final Object o1, final Object o2) {
        var mergeable = (MergeableValue) o1;
        var other = (MergeableValue) o2;
        SampleMetadataMerger.merge(mergeable, other);
        return mergeable;
    }
}
