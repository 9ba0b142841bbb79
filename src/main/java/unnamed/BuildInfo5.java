/*
 * Compile-time build constants: a disabled debug flag, release build type, version name and code,
 * module name, and an empty string.
 */
package unnamed;

public final class BuildInfo5 {

  public static final boolean DEBUG = false;
  public static final String VERSION = "1.0";
  public static final String BUILD_TYPE = "release";
  public static final String MODULE_NAME = "tyrant.explosionfield";
  public static final int VERSION_CODE = 1;

  public static final String EMPTY = "";
}
