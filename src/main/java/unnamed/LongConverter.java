package unnamed;

/**
 * Converts a value to a long.
 */
public interface LongConverter {
  /**
   * Converts the value to a long.
   *
   * @param valuer The value.
   * @return The value converted to a long.
   */
	long convert(double valuer);
}
