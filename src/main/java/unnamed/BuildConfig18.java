/*
 * Fixed build constants for a release build with debugging turned off.
 */
package unnamed;

public final class BuildConfig18 {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.obraren.game.base";
    public static final String BUILD_TYPE = "release";
}
