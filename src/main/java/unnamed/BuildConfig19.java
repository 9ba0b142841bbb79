/*
 * Compile-time constants for a release, non-debug build of this package, with its application id
 * and version code and name.
 */
package unnamed;

public final class BuildConfig19 {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.example.adsource.baidusource";
  public static final int VERSION_CODE = 30932;
  public static final String VERSION_NAME = "3.9.3.2";
}
