package unnamed;

/**
 * A value supplier that evaluates a nullary function when asked for its value.
 *
 * <p>The helper method {@link Lazies#ofWithDefault} returns a given default value
 * when the supplier fails.
 *
 * @param <T> the result type
 */
public interface Lazy2<T>{

  /**
   * returns the value of the provided supplier
   *
   * @return the value of t
   */
  T get();

  /**
   * Static helpers. The private constructor prevents instances.
   */
  class Lazies {

    private Lazies() {
    }

    /**
     * lazy evaluation of the Supplier pTo
     * pTo failure will return a null value
     */
    public static <T> Lazy2<T> of(final ThrowingSupplier<? extends T, Throwable> pTo) {
      // Failures yield null.
      return ofWithDefault(pTo, null);
    }

    /**
     * lazy evaluation of the Supplier supplier
     * supplier failure will return the default value
     */
    public static <T> Lazy2<T> ofWithDefault(final ThrowingSupplier<? extends T, Throwable> supplier,
                                             T defaultValue) {
      // The result is not cached. The supplier runs again on every get(), and a failure on one
      // call does not affect the next.
      return new Lazy2<T>() {

        @Override
        public T get() {
          T result;
          try {
            result = supplier.get();
          } catch (Throwable throwable) {
            result = defaultValue;
          }
          return result;
        }
      };
    }

  }
}
