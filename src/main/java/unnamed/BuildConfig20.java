package unnamed;

/**
 * 自动生成的构建参数类
 */
public final class BuildConfig20 {
    /**
     * 是否为调试版本：false
     */
    public static final boolean DEBUG = false;

    /**
     * 构建类型：release
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 应用ID
     */
    public static final String APPLICATION_ID = "com.example.baseui";
}
