package unnamed;

/** The SDK's start-up hub: here, the name of the file that the logger writes to. */
public class InitHub
{
  public static class Holder
  {
    public static final String FILE_TAG = "sdk_log.txt";
  }
}
