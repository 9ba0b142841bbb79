package unnamed;

/** Another name callers use for the app's logger: each form hands on to AdLogger. */
public final class LogUtils
{
  public static boolean isEnabled() { return AdLogger.isEnabled(); }
  public static void debug(String tag, String msg) { AdLogger.debug(tag, msg); }
  public static void error(String tag, String msg) { AdLogger.error(tag, msg); }
  public static void infoAt(String tag, String msg, int level) { AdLogger.infoAt(tag, msg, level); }
}
