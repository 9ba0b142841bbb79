/*
 * A final class with only a private, empty constructor, so no other class can create or subclass
 * it.
 */
package unnamed;

public final class NonInstantiable {
  private NonInstantiable() { }
}
