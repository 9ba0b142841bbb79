package unnamed;

/**
 * The ad config's switches under the names the ad reports and the loaders give them. AdConfigManager2 holds the
 * same members over the same cached config (the share switch and its ecpm, the config's version): the callers go to it.
 */
public class AdSwitch
{
  private static final AdSwitch instance = new AdSwitch();

  public static AdSwitch getInstance()
  {
    return instance;
  }

  public static boolean isReportEnabled()
  {
    AdConfig2 cached = AdConfigCache.loadAdConfig();
    return cached != null && cached.adReqFreqConfig != null && cached.adReqFreqConfig.shareStatus;
  }

  public static Double getFloorPrice()
  {
    AdConfig2 cached = AdConfigCache.loadAdConfig();
    return cached != null && cached.adReqFreqConfig != null ? cached.adReqFreqConfig.shareEcpm : null;
  }

  public static boolean isPriceEnabled()
  {
    return isReportEnabled();
  }

  public static Double getPriceFactor()
  {
    return getFloorPrice();
  }

  public String getConfigVersion()
  {
    AdConfig2 cached = AdConfigCache.loadAdConfig();
    return cached != null ? cached.projectId : null;
  }
}
