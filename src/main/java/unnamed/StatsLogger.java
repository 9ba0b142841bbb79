package unnamed;

/** The debug log of the SDK's user config (ConfigManager5): a setting's load, a config's answer, a refused report. */
public final class StatsLogger {
    private static final String TAG = StatsLogger.class.getSimpleName();

    private StatsLogger() {
    }

    public static void logSettingResult(String key, boolean loaded) {
        Logger6.debug(TAG, key + (loaded ? " loaded" : " failed"));
    }

    public static void logErrorInfo(ErrorInfo3 config, String identifier) {
        Logger6.debug(TAG, config.status + " " + config.code + " " + identifier);
    }

    public static void logCodeWithFlags(int code, String message, boolean fatal, boolean success) {
        if (fatal || !success) {
            Logger6.error(TAG, code + " " + message);
        } else {
            Logger6.debug(TAG, code + " " + message);
        }
    }
}
