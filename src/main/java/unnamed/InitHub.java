package unnamed;

import android.app.Application;

/** The SDK's start-up hub: the app's cache folder that the SDK's files go to, and the logger's file name. */
public class InitHub
{
  public static final InitHub INSTANCE = new InitHub();

  public String cacheDir;

  public static InitHub getInstance()
  {
    return INSTANCE;
  }

  public void init(Application app)
  {
    cacheDir = app.getCacheDir().getAbsolutePath();
  }

  public static class Holder
  {
    public static final String FILE_TAG = "sdk_log.txt";
  }
}
