/*
 * Static front over AdLogger, grouped by level (info, debug, verbose, warn, error) and keeping no
 * state. Names map many-to-one onto AdLogger's: several differently named methods here reach the
 * same AdLogger call.
 */
package unnamed;

/** Another name callers use for the app's logger: each form hands on to AdLogger. */
public final class Logger6
{
  public static boolean isEnabled() { return AdLogger.isEnabled(); }

  public static void info(String tag, String msg) { AdLogger.info(tag, msg); }
  public static void infoLines(String tag, String msg) { AdLogger.infoLines(tag, msg); }
  public static void infoAt(String tag, String msg, int level) { AdLogger.infoAt(tag, msg, level); }
  public static void infoMaybeFile(String tag, String msg, boolean logFile) { AdLogger.infoMaybeFile(tag, msg, logFile); }
  public static void infoSeparated(String tag, String msg) { AdLogger.infoSeparated(tag, msg); }
  /**
   * Same call as infoAt; only the name differs.
   */
  public static void logAtLevel(String tag, String msg, int level) { AdLogger.infoAt(tag, msg, level); }

  public static void debug(String tag, String msg) { AdLogger.debug(tag, msg); }
  /**
   * Goes to AdLogger.debug, the same call as debug, logDebug and d.
   */
  public static void debugLines(String tag, String msg) { AdLogger.debug(tag, msg); }
  public static void logDebug(String tag, String msg) { AdLogger.debug(tag, msg); }
  public static void d(String tag, String msg) { AdLogger.debug(tag, msg); }
  public static void debugAt(String tag, String msg, int level) { AdLogger.debugAt(tag, msg, level); }
  /**
   * The logFile flag is not passed on, so this acts exactly like debug(tag, msg).
   */
  public static void debugAt(String tag, String msg, boolean logFile) { AdLogger.debug(tag, msg); }

  public static void verbose(String tag, String msg) { AdLogger.verbose(tag, msg); }
  /**
   * With no level given, this goes to plain AdLogger.verbose.
   */
  public static void verboseAt(String tag, String msg) { AdLogger.verbose(tag, msg); }
  public static void verboseAt(String tag, String msg, int level) { AdLogger.verboseAt(tag, msg, level); }

  public static void warn(String tag, String msg) { AdLogger.warn(tag, msg); }
  public static void warnLines(String tag, String msg) { AdLogger.warnLines(tag, msg); }
  /**
   * With no level given, this goes to plain AdLogger.warn, the same as warn.
   */
  public static void warnAt(String tag, String msg) { AdLogger.warn(tag, msg); }
  public static void warnAt(String tag, String msg, int level) { AdLogger.warnAt(tag, msg, level); }

  public static void error(String tag, String msg) { AdLogger.error(tag, msg); }
  /**
   * Takes a Throwable in place of a message and hands it to AdLogger.logThrowable.
   */
  public static void errorThrowable(String tag, Throwable e) { AdLogger.logThrowable(tag, e); }
}
