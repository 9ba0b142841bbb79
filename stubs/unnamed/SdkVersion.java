package unnamed;

/**
 * Stand-in for the CSJ SDK plug-in's version (its package lost with the SDK's bridge): the plug-in's version code,
 * which the bridge's value conversions go by. The CSJ stand-in is no version of the plug-in: its code is 0.
 */
public final class SdkVersion
{
  private static final SdkVersion INSTANCE = new SdkVersion();

  public static SdkVersion getInstance()
  {
    return INSTANCE;
  }

  public int getVersion()
  {
    return Integer.parseInt(com.bytedance.sdk.openadsdk.TTAdSdk.getAdManager().getPluginVersion());
  }

  public int getSdkInt()
  {
    return getVersion();
  }
}
