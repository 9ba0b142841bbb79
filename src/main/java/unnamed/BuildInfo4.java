package unnamed;

/**
 * 构建信息类
 */
public final class BuildInfo4 {

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * jar包名称
     */
    public static final String JAR_NAME = "1.0.0.12.jar";

    /**
     * 调试模式
     */
    public static final boolean DEBUG = false;

    /**
     * 空字符串
     */
    public static final String EMPTY = "";

    /**
     * VIVO 设备信息包名
     */
    public static final String VIVO_IDENTIFIER_PACKAGE = "com.vivo.identifier";

    /**
     * SDK 版本号
     */
    public static final int SDK_VERSION_CODE = 13;
}
