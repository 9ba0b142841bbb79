/*
 * Holds fixed build metadata as compile-time constants: version name and code, build type, package
 * name, and a debug flag that is switched off.
 */
package unnamed;

public final class BuildConstants {
   public static final String EMPTY = "";
   public static final String VERSION_NAME = "1.0";
   public static final String BUILD_TYPE = "release";
   public static final int VERSION_CODE = 1;
   public static final String PACKAGE_NAME = "com.zui.opendeviceidlibrary";
   public static final boolean DEBUG = false;
}
