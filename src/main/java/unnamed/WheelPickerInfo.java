/*
 * Holds fixed compile-time build constants: a release build type with debugging off, plus version
 * name, version code and library package name.
 */
package unnamed;

public final class WheelPickerInfo {
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.1.3";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.aigestudio.wheelpicker";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8;
}
