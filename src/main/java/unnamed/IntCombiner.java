/*
 * Declares a single operation that merges two ints into one.
 */
package unnamed;

public interface IntCombiner {

  int combine(int first, int second);
}
