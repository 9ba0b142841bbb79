package unnamed;

/**
 * The host's check of the user config that it may hand in with the SDK config (AdConfig6's requestConfig):
 * ConfigManager5 has it verify a config from the server and tells the result on.
 */
public abstract class AdRequestConfig
{
  public interface ResultCallback
  {
    void onResult(boolean refreshed);
  }

  public abstract void verify(ResultHolder config, ResultCallback callback);
}
