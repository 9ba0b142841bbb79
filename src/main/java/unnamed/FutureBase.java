/*
 * Abstract base whose subclasses complete their results through Guava's AbstractFuture.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.util.concurrent.AbstractFuture;

@GwtCompatible(emulated=true)
public abstract class FutureBase<V> extends AbstractFuture<V> {
}
