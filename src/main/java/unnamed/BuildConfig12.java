/*
 * Constants fixed at build time for a release, non-debug build: the application id, version code
 * and version name.
 */
package unnamed;

public final class BuildConfig12 {

    /** 表示当前构建的编译模式。 */
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    /** 应用程序的包名。 */
    public static final String APPLICATION_ID = "com.talratra.guang.antiaddictionsdk";

    /** 定义应用程序的版本号。 */
    public static final int VERSION_CODE = 30920;

    /** 定义应用程序的版本名称。 */
    public static final String VERSION_NAME = "3.9.2.0";
}
