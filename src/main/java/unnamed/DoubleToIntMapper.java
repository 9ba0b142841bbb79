/*
 * Declares a single-method shape that turns a double into an int.
 */
package unnamed;

public interface DoubleToIntMapper {
  int applyAsInt(double value);
}
