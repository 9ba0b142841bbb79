/*
 * Fixed build flags: a release build with debugging off.
 */
package unnamed;

public final class BuildConfig11 {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.ju.lang.red.packet";
}
