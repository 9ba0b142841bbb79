package unnamed;

/**
 * The build configuration for the Core module.
 */
public final class BuildConfig17 {

  /** The package name of the library. */
  public static final String LIBRARY_PACKAGE_NAME = "com.google.android.exoplayer2.core";
  /** True if and only if the library is built in debug mode. */
  public static final boolean DEBUG = false;
  /** One of "release" or "debug" depending on the build. */
  public static final String BUILD_TYPE = "release";
}
