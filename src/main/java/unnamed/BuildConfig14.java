package unnamed;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig14 {
  /**
   * A compile-time constant, so code that branches on it is decided at build.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ju.lang.uninstall";
  public static final String BUILD_TYPE = "release";
}
