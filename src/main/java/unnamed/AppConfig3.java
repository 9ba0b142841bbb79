/*
 * Compile-time build constants: debugging off, a fixed application id and the release build type.
 */
package unnamed;

public final class AppConfig3 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.branevan.audit";
  public static final String BUILD_TYPE = "release";
}
