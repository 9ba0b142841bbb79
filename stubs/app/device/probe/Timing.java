package app.device.probe;

/**
 * Stand-in for the security SDK's request timing (the SDK's own class, lost from the tree): a request's start, and
 * its time to the answer or to a failure, with the answer's header and status, go to the SDK's report, which can't
 * be had here.
 */
public final class Timing
{
  public void start(String url)
  {
  }

  public void reportInterval(String header, int status)
  {
  }

  public void reportCost(String header, int status)
  {
  }
}
