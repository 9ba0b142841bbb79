/*
 * Wraps a ListIterator and passes each element met in either direction through the inherited
 * transform, while index queries go straight to the wrapped iterator. set and add throw
 * UnsupportedOperationException unless a subclass overrides them.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Iterators;

import java.util.ListIterator;

@GwtCompatible
public abstract class TransformingListIterator<F, T> extends TransformingIterator3<F, T> implements ListIterator<T> {

    public TransformingListIterator(ListIterator<? extends F> backingIterator) {
        super(backingIterator);
    }

    /**
     * Casts the inherited backingIterator back to the ListIterator the constructor was given, so
     * backward moves reach it.
     */
    private ListIterator<? extends F> delegate() {
        return Iterators.cast(backingIterator);
    }

    @Override
    public final boolean hasPrevious() {
        return delegate().hasPrevious();
    }

    @Override
    public final T previous() {
        return transform(delegate().previous());
    }

    @Override
    public final int nextIndex() {
        return delegate().nextIndex();
    }

    @Override
    public final int previousIndex() {
        return delegate().previousIndex();
    }

    @Override
    public void set(T element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(T element) {
        throw new UnsupportedOperationException();
    }
}
