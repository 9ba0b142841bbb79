/*
 * Compile-time constants for a release library build: debugging off, the library package name, and
 * the version code and name.
 */
package unnamed;

public final class BuildConfig4 {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.example.adsource.kuaishousource";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 30931;
    public static final String VERSION_NAME = "3.9.3.1";
}
