package unnamed;

/** Another name callers use for the app's logger: hands on to AdLogger. */
public final class DataLogger
{
  public static void log(String tag, String msg) { AdLogger.log(tag, msg); }
}
