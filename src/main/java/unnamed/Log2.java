package unnamed;

/**
 * 日志出口
 *
 */
public class Log2 {

    private static LogSink sink;

    /**
     * 调试日志 入口
     *
     * @param tag  标签
     * @param msg  格式化消息 {@link Formatter#format(String, Object...)}
     * @param args 格式化参数
     */
    public static void debug(String tag, String msg, Object... args) {
        final LogSink sink = Log2.sink;
        if (sink != null) {
            sink.info(tag, msg, args);
        }
    }

    /**
     * 详细日志 入口
     *
     * @param tag  标签
     * @param msg  格式化消息 {@link Formatter#format(String, Object...)}
     * @param args 格式化参数
     */
    public static void verbose(String tag, String msg, Object... args) {
        final LogSink sink = Log2.sink;
        if (sink != null) {
            sink.verbose(tag, msg, args);
        }
    }

    /**
     * 提示日志 入口
     *
     * @param tag  标签
     * @param msg  格式化消息 {@link Formatter#format(String, Object...)}
     * @param args 格式化参数
     */
    public static void info(String tag, String msg, Object... args) {
        final LogSink sink = Log2.sink;
        if (sink != null) {
            sink.debug(tag, msg, args);
        }
    }

    /**
     * 警告日志 入口
     *
     * @param tag  标签
     * @param msg  格式化消息 {@link Formatter#format(String, Object...)}
     * @param args 格式化参数
     */
    public static void warn(String tag, String msg, Object... args) {
        final LogSink sink = Log2.sink;
        if (sink != null) {
            sink.warn(tag, msg, args);
        }
    }

    /**
     * 错误日志 入口
     *
     * @param tag       标签
     * @param throwable 异常
     * @param msg       格式化消息 {@link Formatter#format(String, Object...)}
     * @param args      格式化参数
     */
    public static void error(String tag, Throwable throwable, String msg, Object... args) {
        final LogSink sink = Log2.sink;
        if (sink != null) {
            sink.error(tag, throwable, msg, args);
        }
    }

    /**
     * 设置日志出口
     * @param logSink 日志出口 {@link LogSink}
     */
    public static void setSink(LogSink logSink) {
        sink = logSink;
    }

    /**
     * 日志出口
     *
     */
    public interface LogSink {

        void verbose(String tag, String msg, Object... args);

        void debug(String tag, String msg, Object... args);

        void info(String tag, String msg, Object... args);

        void warn(String tag, String msg, Object... args);

        void error(String tag, Throwable throwable, String msg, Object... args);
    }
}
