/*
 * Exposes a shared INSTANCE of a creator whose only job is to build a
 * SpliteratorHelper.IntSpliterator, handing over the source, second spliterator, transform, split
 * policy and size threshold unchanged.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Function;

public final class DefaultSpliteratorCreator implements SpliteratorHelper.SpliteratorFactories.SpliteratorCreator {

    public static final DefaultSpliteratorCreator INSTANCE = new DefaultSpliteratorCreator();

    @Override
    public final Spliterator newSpliterator(final Spliterator source, final Spliterator iterator,
                                      final Function transform, final int splitPolicy,
                                      final long estimatedSizeThreshold) {
        // The cast requires source to be a Spliterator.OfInt, so a non-null source of any other
        // spliterator type makes this call fail with ClassCastException.
        return new SpliteratorHelper.IntSpliterator<>((Spliterator.OfInt) source, iterator, transform, splitPolicy, estimatedSizeThreshold);
    }
}
