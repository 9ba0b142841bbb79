package unnamed;

import java.util.UUID;

/**
 * Error reports of the ad-config store, and a new session's id. EventReporter2 holds both under the same
 * names (reportBean sends a report to the statistics server, getAppChannel hashes the device's id into a new
 * id through IdUtils); it can't be built yet, so here a report goes to the SDK's log and an id is a new UUID.
 */
public class ErrorReporter
{
  public static String getAppChannel()
  {
    return UUID.randomUUID().toString();
  }

  public static void reportBean(ErrorReport report)
  {
    AdLogger.warn(report.tag, report.key + " " + report.rawValue);
  }
}
