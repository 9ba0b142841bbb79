package unnamed;

/**
 * Error reports of the ad-config store, and a new session's id: EventReporter2 under another name (reportBean sends a
 * report through the SDK's stats, getAppChannel hashes the device's id into a new id through IdUtils).
 */
public class ErrorReporter
{
  public static String getAppChannel()
  {
    return EventReporter2.getAppChannel();
  }

  public static void reportBean(ErrorReport report)
  {
    EventReporter2.reportBean(report);
  }
}
