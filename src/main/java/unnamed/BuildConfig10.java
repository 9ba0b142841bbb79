/*
 * Build constants: a release build with debugging off and a fixed application id.
 */
package unnamed;

public final class BuildConfig10 {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.page_step";

  public static final String BUILD_TYPE = "release";
}
