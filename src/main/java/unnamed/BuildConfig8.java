/*
 * Compile-time constants that mark a release build with debugging off and give the application
 * identifier.
 */
package unnamed;

public final class BuildConfig8 {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.example.widget";
}
