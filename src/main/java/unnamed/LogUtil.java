package unnamed;

/** Another name callers use for the app's logger: each form hands on to AdLogger. */
public final class LogUtil
{
  public static void log(String tag, String msg) { AdLogger.log(tag, msg); }
  public static void info(String tag, String msg) { AdLogger.info(tag, msg); }
  public static void infoLines(String tag, String msg) { AdLogger.infoLines(tag, msg); }
  public static void error(String tag, String msg) { AdLogger.error(tag, msg); }
}
