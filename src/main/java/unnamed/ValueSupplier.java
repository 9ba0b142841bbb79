/*
 * Supplier as a functional interface whose get result callers may ignore without warnings.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.function.Supplier;

@FunctionalInterface
@GwtCompatible
public interface ValueSupplier<T> extends Supplier<T> {

  @CanIgnoreReturnValue
  @Override
  T get();
}
