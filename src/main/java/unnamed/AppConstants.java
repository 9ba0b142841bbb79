/*
 * Build metadata fixed at compile time: a release build with debugging off, the application id,
 * and the version code and version name strings.
 */
package unnamed;

/**
 * 应用基本信息
 */
public final class AppConstants {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.talratra.guang.base";
    public static final int VERSION_CODE = 31002;
    public static final String VERSION_NAME = "3.10.0.2.3";
}
