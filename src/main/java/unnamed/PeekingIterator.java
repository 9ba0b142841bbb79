package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotMock;

import java.util.Iterator;

/** An iterator that can also return the next element without consuming it. */
@GwtCompatible
@DoNotMock("Use Iterators.peekingIterator")
public interface PeekingIterator<E> extends Iterator<E> {
  /** Returns the next element in the iteration, without advancing the iteration. */
  E peek();

  /**
   * Callers may ignore the result, for example to skip an element already seen through peek().
   */
  @CanIgnoreReturnValue
  @Override
  E next();

  @Override
  void remove();
}
