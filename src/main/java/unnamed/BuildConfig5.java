/*
 * Compile-time build constants for a release build with debugging turned off.
 */
package unnamed;

public final class BuildConfig5 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.branevan.share_library";
  public static final String BUILD_TYPE = "release";
}
