/*
 * Merges two Long values by reporting both to ConfigManager3 and then keeping the second, through
 * one shared stateless instance.
 */
package unnamed;

import java.util.function.BinaryOperator;

public final class LongMergeOperator implements BinaryOperator {
    public static final LongMergeOperator INSTANCE = new LongMergeOperator();

    @Override
    public final Object apply(Object first, Object second) {
        Long previous = (Long) first;
        Long current = (Long) second;
        ConfigManager3.INSTANCE.onValueMerged(previous, current);
        return current;
    }
}
