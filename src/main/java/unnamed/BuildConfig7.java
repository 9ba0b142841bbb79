/*
 * Holds compile-time constants for a release build of one application id.
 */
package unnamed;

public final class BuildConfig7 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.sampleapp";
    public static final String BUILD_TYPE = "release";
}
