/*
 * Singleton factory that builds a SpliteratorHelper.LongSpliterator from the given parts. The
 * prefix is cast to Spliterator.OfLong, so a prefix of any other kind fails with
 * ClassCastException when create is called.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Function;

public final class LongSpliteratorFactory
        implements SpliteratorHelper.SpliteratorFactories.SpliteratorCreator {
    public static final LongSpliteratorFactory INSTANCE = new LongSpliteratorFactory();

    @Override
    public final Spliterator create(
            final Spliterator prefix,
            final Spliterator suffix,
            final Function mapper,
            final int characteristics,
            final long size) {
        return new SpliteratorHelper.LongSpliterator<>((Spliterator.OfLong) prefix, suffix, mapper, characteristics, size);
    }
}
