package unnamed;

/** Another name callers use for the app's logger: each form hands on to AdLogger. */
public final class AdLog
{
  public static void info(String tag, String msg) { AdLogger.info(tag, msg); }
  public static void infoLines(String tag, String msg) { AdLogger.infoLines(tag, msg); }
  public static void debug(String tag, String msg) { AdLogger.debug(tag, msg); }
  public static void debugAt(String tag, String msg, int level) { AdLogger.debugAt(tag, msg, level); }
  public static void warn(String tag, String msg) { AdLogger.warn(tag, msg); }
}
