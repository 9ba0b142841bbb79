package unnamed;

/** The host's listener in the SDK config (AdConfig6): told when the SDK's start ends, with the device key. */
public interface AdListener
{
  void onInitResult(boolean success, String cacheKey);
}
