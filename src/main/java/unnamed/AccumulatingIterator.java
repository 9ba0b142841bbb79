/*
 * Yields running results over a source iterator: each step pulls one source element and, once
 * isInit is set, folds it into the previous value with the accumulator.
 */
package unnamed;

import java.util.Iterator;

/**
 * 执行累加函数的 {@link Iterator}
 */

public class AccumulatingIterator<T> extends AbstractIterator<T> {
    private final Iterator<? extends T> source;
    private final TwoArgFunction<T, T, T> accumulator;

    public AccumulatingIterator(Iterator<? extends T> source, TwoArgFunction<T, T, T> accumulator) {
        this.source = source;
        this.accumulator = accumulator;
    }

    @Override
    public void computeNext() {
        // hasNext mirrors the source, so an exhausted source ends iteration without touching next.
        if (hasNext = source.hasNext()) {
            final T nt = source.next();
            if (isInit) next = accumulator.apply(next, nt);
            else next = nt;
        }
    }
}
