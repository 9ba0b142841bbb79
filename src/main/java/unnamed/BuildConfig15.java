package unnamed;

/**
 * The build configuration for the {@code exoplayer-common} module.
 */
public final class BuildConfig15 {
  /**
   * Whether the library was compiled in debug mode.
   */
  public static final boolean DEBUG = false;
  /**
   * The package name of the library.
   */
  public static final String LIBRARY_PACKAGE = "com.google.android.exoplayer2.common";
  /**
   * The build type of the library.
   */
  public static final String BUILD_TYPE = "release";
}
