package unnamed;

/**
 * An interface defining a method to convert a given type to a double.
 *
 * @param <T> The type of the object to be converted.
 */
public interface DoubleConverter<T> {

  /**
   * Converts the given object to a double.
   *
   * @param object The object to be converted.
   * @return The converted double value.
   */
  double convert(T object);
}
