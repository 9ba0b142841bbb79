package unnamed;

/** Another name callers use for the app's logger: each form hands on to AdLogger. */
public final class AdLogger2
{
  public static void log(String tag, String msg) { AdLogger.log(tag, msg); }
}
