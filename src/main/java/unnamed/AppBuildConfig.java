package unnamed;

/**
 * 构建配置常量。
 */
public final class AppBuildConfig {

    /** 调试模式开关。 */
    public static final boolean DEBUG = false;
    /** 构建类型标识。 */
    public static final String BUILD_TYPE = "release";
    /** 游戏辅助工具的包名。 */
    public static final String GAME_UTILS_PACKAGE = "com.branevan.game.utils";
}
