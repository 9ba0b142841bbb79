/*
 * Declares no members, and its private constructor blocks instantiation from outside.
 */
package unnamed;

public final class Utils3 {

  private Utils3() {
  }
}
