/*
 * A final class whose private constructor blocks outside instantiation; it declares no members.
 */
package unnamed;

public final class Constants3 {

  private Constants3() {}

}
