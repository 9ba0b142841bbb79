package unnamed;

/**
 * A supplier of <code>int</code>-valued results, which can throw exceptions.
 */
public interface ThrowingIntSupplier<E extends Throwable> {

  /**
   * @return an <code>int</code>
   */
  int getAsInt() throws E;
}
