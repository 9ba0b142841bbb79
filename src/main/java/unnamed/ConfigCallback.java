package unnamed;

/** Told when the user's config has come (ConfigManager5.getConfigAsync). */
public interface ConfigCallback
{
  void onConfigLoaded(ErrorInfo3 config);
}
