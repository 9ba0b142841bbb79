/*
 * A set whose equals and hashCode forward to the set returned by delegate(), with standard
 * variants that instead compute these results through the Sets helpers from this set's own
 * contents and methods.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;

@GwtCompatible
public abstract class ForwardingSetBase<E> extends ForwardingCollection<E> implements Set<E> {
  @Override
  public abstract Set<E> delegate();

  @Override
  public boolean equals(Object object) {
    // Identity is checked first; any other object is judged by the delegate's equality.
    return object == this || delegate().equals(object);
  }

  @Override
  public int hashCode() {
    return delegate().hashCode();
  }

  public boolean standardEquals(Object object) {
    return Sets.equalsImpl(this, object);
  }

  public int standardHashCode() {
    return Sets.hashCodeImpl(this);
  }

  @Override
  public boolean standardRemoveAll(Collection<?> collection) {
    // Removal goes through Sets.removeAllImpl applied to this set, so this set's own overridden
    // methods take part.
    return Sets.removeAllImpl(this, Preconditions2.checkNotNull(collection));
  }
}
