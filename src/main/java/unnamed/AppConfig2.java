/*
 * Fixed build constants for a release build, with debugging switched off.
 */
package unnamed;

public final class AppConfig2 {
  public static final String APPLICATION_ID = "com.github.dhaval2404.colorpicker";
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

}
