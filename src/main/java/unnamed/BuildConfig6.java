/*
 * Holds compile-time constants for a non-debug release build and one package name string.
 */
package unnamed;

public final class BuildConfig6 {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String AUDIT_PACKAGE = "com.ju.lang.audit";
}
