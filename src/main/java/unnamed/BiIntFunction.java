package unnamed;

/**
 * Represents a function that accepts two int arguments and produces a result.
 */
public interface BiIntFunction<R> {
  /**
   * Applies the function.
   *
   * @param firstInput the first function argument
   * @param secondInput the second function argument
   * @return the function result
   */
  R apply(int firstInput, int secondInput);


  /**
   * The private constructor makes this a holder for static helpers only.
   */
  class BiIntFunctions {

    private BiIntFunctions() {
    }


    /**
     * Converts a function taking an int into a BiIntFunction that properly ignores the
     * first parameter before delegating to the supplied function.
     *
     * @param function
     *            the IntArgFunction to convert to BiIntFunction
     * @return the passed IntArgFunction as a BiIntFunction
     */
    public static <R> BiIntFunction<R> fromFunction(IntArgFunction<? extends R> function) {
      Requirements.requireNonNull(function);
      // Null is rejected here, at creation, not at the first apply. apply(7, 3) returns
      // function.apply(3).
      return new BiIntFunction<R>() {
        @Override
        public R apply(int firstInput, int secondInput) {
          return function.apply(secondInput);
        }
      };
    }
  }
}
