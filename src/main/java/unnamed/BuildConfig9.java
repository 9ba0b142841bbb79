package unnamed;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig9 {
  /**
   * Fixed to match the release BUILD_TYPE below.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.education";
  public static final String BUILD_TYPE = "release";
}
