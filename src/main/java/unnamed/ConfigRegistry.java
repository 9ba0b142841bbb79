package unnamed;

/** Keeps the user's config that came last (ConfigManager5), for those that read it later. */
public final class ConfigRegistry
{
  private static final ConfigRegistry INSTANCE = new ConfigRegistry();
  private volatile ErrorInfo3 config;

  public static ConfigRegistry getInstance()
  {
    return INSTANCE;
  }

  public void onConfigLoaded(ErrorInfo3 config)
  {
    this.config = config;
  }

  public ErrorInfo3 getConfig()
  {
    return config;
  }
}
