/*
 * Build-time constants for a release build: debug is off, version code 1, version name "1.0", and
 * the flavor is empty.
 */
package unnamed;

public final class BuildInfo2 {
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.0";
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "me.weishu.freereflection";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
}
