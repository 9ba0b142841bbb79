package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One ad position's worker: loads the position's ad by its config (AdConfigCache), holds the loaded ad (an
 * AdLoader), shows it, and tells its listener each event. Its state is a set of status bits.
 */
public class AdSlotController
{
  static final int STATUS_SHOWING = 1;
  static final int STATUS_REWARDED = 2;
  static final int STATUS_FAILED = 4;
  static final int STATUS_SHOWN = 8;
  static final int STATUS_READY = 32;
  static final int STATUS_EXPIRED = 64;

  private final Context context;
  private final AdPlacement placement;
  private final AdContainer params;
  private AdListener2 listener;
  private AdLoader adLoader;
  private int status;
  private boolean loading;
  private boolean paused;
  private String requestId;
  private String errorMessage;
  private String adSource;
  private final StringBuilder log = new StringBuilder();
  private final Map<String, Integer> entryCounts = new HashMap<>();
  private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfig;

  public AdSlotController(Context context, AdPlacement placement)
  {
    this(context, placement, null, null);
  }

  public AdSlotController(Context context, AdPlacement placement, AdContainer params)
  {
    this(context, placement, params, null);
  }

  public AdSlotController(Context context, AdPlacement placement, AdContainer params, AdListener2 listener)
  {
    this.context = context;
    this.placement = placement;
    this.params = params != null ? params : new AdContainer();
    this.listener = listener;
  }

  /** Loads the position's ad; a loaded one that was not shown stays. */
  public void resetAndLog()
  {
    if (loading || hasStatus32() && !hasStatus1()) return;
    loading = true;
    status = 0;
    requestId = UUID.randomUUID().toString();
    PositionConfigBean config = AdConfigCache.getPositionConfigOrMemory(getPositionId());
    if (config == null) {
      onFailed("no config for position " + getPositionId());
      return;
    }
    if (!AdSourceManager.isCreated()) {
      onFailed("no ad source for position " + getPositionId());
      return;
    }
    AdLoaderHelper.LoadParams params = new AdLoaderHelper.LoadParams();
    params.scene = getPositionId();
    params.context = context;
    params.positionConfig = config;
    params.strategyInfo = this;
    params.trackInfo = placement;
    params.startTime = System.currentTimeMillis();
    params.sourceTag = placement != null ? placement.getPlacementId() : null;
    AdLoaderHelper.loadAds(params, chain -> {
      if (chain == null) {
        onFailed("no ad source for position " + getPositionId());
        return;
      }
      loaderChain = chain;
      chain.onBidComplete();
    });
  }

  /**
   * What the engine's chains and loaders tell the position (AdLoaderHelper hands it to them): a loaded ad is taken
   * from the chain, then each event goes on to the position's listener.
   */
  private final AdListener2 chainListener = new AdListener2()
  {
    @Override public void onAdLoaded()
    {
      AdLoader loaded = loaderChain instanceof AdWaterfallController ? ((AdWaterfallController) loaderChain).getBestLoader() : null;
      if (loaded == null && loaderChain != null && loaderChain.head != null) loaded = loaderChain.head.pickAvailable();
      if (loaded != null) adLoader = loaded;
      loading = false;
      status |= STATUS_READY;
      if (listener != null) listener.onAdLoaded();
    }

    /** A failure; the chain's end of a load that failed already is not told again. */
    @Override public void onAdFailed(String s) { if (loading || status != STATUS_FAILED) AdSlotController.this.onFailed(s); }

    @Override public void onAdShowed(LabeledValue value) { if (listener != null) listener.onAdShowed(value); }

    @Override public void onAdExposed() { if (listener != null) listener.onAdExposed(); }

    @Override public void onAdRendered(LabeledValue value) { if (listener != null) listener.onAdRendered(value); }

    @Override public void onAdClicked() { if (listener != null) listener.onAdClicked(); }

    @Override public void onAdClosed() { if (listener != null) listener.onAdClosed(); }

    @Override public void onSkippedVideo() { if (listener != null) listener.onSkippedVideo(); }

    @Override public void onVideoPlayStart() { if (listener != null) listener.onVideoPlayStart(); }

    @Override public void onRewardVerify(AdInfo3 adInfo) { if (listener != null) listener.onRewardVerify(adInfo); }

    @Override public void onVideoPlayEnd() { if (listener != null) listener.onVideoPlayEnd(); }

    @Override public void onAdDismissed() { if (listener != null) listener.onAdDismissed(); }

    @Override public void onAdReceived() { if (listener != null) listener.onAdReceived(); }
  };

  /** Loads again, dropping an ad that is loaded. */
  public void resetForReload()
  {
    bindLoader();
    resetAndLog();
  }

  public void notifyAdClosed()
  {
    resetAndLog();
  }

  /** Shows the loaded ad on the activity in front. */
  public void resetWithFlagTwo()
  {
    showAd(AppBootstrap.getCurrentActivity(), -1);
  }

  public void showAd(Activity activity, int index)
  {
    if (activity == null || adLoader == null || !hasStatus32()) {
      if (listener != null) listener.onAdExposed();
      return;
    }
    status |= STATUS_SHOWING;
    adLoader.show(activity, index);
  }

  private void onFailed(String message)
  {
    loading = false;
    errorMessage = message;
    status = STATUS_FAILED;
    appendLog(message);
    if (listener != null) listener.onAdFailed(message);
  }

  public void showToastAndNotify()
  {
    paused = true;
  }

  public void markPaused()
  {
    paused = false;
  }

  /** Drops the loaded ad. */
  public void bindLoader()
  {
    adLoader = null;
    status = 0;
    loading = false;
  }

  public void clearLoaderFlag()
  {
    resetForReload();
  }

  /** Drops the loaded ad and the listener. */
  public void scheduleRefresh()
  {
    bindLoader();
    listener = null;
  }

  public boolean hasStatus1() { return (status & STATUS_SHOWING) != 0; }

  public boolean hasStatus2() { return (status & STATUS_REWARDED) != 0; }

  public boolean hasStatus4() { return (status & STATUS_FAILED) != 0; }

  public boolean hasStatus8() { return (status & STATUS_SHOWN) != 0; }

  public boolean hasStatus32() { return (status & STATUS_READY) != 0; }

  public boolean hasStatus64() { return (status & STATUS_EXPIRED) != 0; }

  /** Whether a loaded ad waits to be shown. */
  public boolean canRetry()
  {
    return adLoader != null && hasStatus32() && !hasStatus64();
  }

  public boolean isAdAvailable()
  {
    return !paused;
  }

  public boolean isCurrentLoaderReady()
  {
    return adLoader != null;
  }

  public boolean isSuspended()
  {
    return canRetry();
  }

  public boolean isLoading()
  {
    return loading;
  }

  public boolean isAdShowing()
  {
    return hasStatus1();
  }

  /** The loaded ad's eCPM. */
  public Double getElapsedTime()
  {
    return adLoader != null ? adLoader.getAdInfo().getRatio() : null;
  }

  public int getRetryCount()
  {
    return adLoader != null ? adLoader.getAdInfo().getPriority() : 0;
  }

  public int getChainLength()
  {
    return getRetryCount();
  }

  public String getAdSlotKey()
  {
    return adLoader != null ? adLoader.getAdInfo().getAdCode() : null;
  }

  public String getPositionId()
  {
    return placement.getPlacementId();
  }

  public String getEffectivePositionId()
  {
    return adLoader != null ? adLoader.getAdInfo().getLabel() : getPositionId();
  }

  public String getStateBinary()
  {
    return Integer.toBinaryString(status);
  }

  public String getLogText()
  {
    return log.toString();
  }

  public String appendLog(String text)
  {
    if (log.length() > 0) log.append('\n');
    log.append(text);
    return log.toString();
  }

  public String getRetryCountText()
  {
    return errorMessage;
  }

  public String getRequestId()
  {
    return requestId;
  }

  public int getEntryCount(String key)
  {
    Integer count = entryCounts.get(key);
    return count != null ? count : 0;
  }

  public void incrementEntryCount(String key)
  {
    entryCounts.put(key, getEntryCount(key) + 1);
  }

  public void increaseRequestCount(String key)
  {
    incrementEntryCount(key);
  }

  public String describeEntry(String key)
  {
    return key + "=" + getEntryCount(key);
  }

  public void onLoadResult(String source)
  {
    adSource = source;
    appendLog(source);
  }

  public AdLoader getAdLoader()
  {
    return adLoader;
  }

  public void setLoader(AdLoader loader)
  {
    adLoader = loader;
  }

  public AdContainer getAdListener2()
  {
    return params;
  }

  /** The listener that the engine's chains and loaders tell (chainListener, which tells the position's listener). */
  public AdListener2 getAdListener()
  {
    return chainListener;
  }

  public void setListener(AdListener2 listener)
  {
    this.listener = listener;
  }

  /** The network of the loaded ad. */
  public AdRequest2 getAdInfo()
  {
    return null;
  }

  public AdInfoBean getLoaderInfo()
  {
    return adLoader != null ? adLoader.getAdInfo() : null;
  }

  public void setHighEcpmConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long from, long to)
  {
    highEcpmConfig = item;
  }

  public Context getContext()
  {
    return context;
  }

  // --- the engine's calls (AdLoaderHelper's chains and pools), written from them ---

  static final int STATUS_BID_SUCCESS = 16;
  static final int STATUS_MID = 128;
  static final int STATUS_CACHED_SHOWN = 256;
  static final int STATUS_HIGH = 512;

  private AdLoaderChain loaderChain;
  private AdConfigHolder.RequestParams requestParams;
  private final List<AdConfigHolder.RequestParams> bidParams = new ArrayList<>();
  private final Map<String, Boolean> loaderEnabled = new HashMap<>();
  private Double bidLimitEcpm;
  private Double maxPrice;
  private Double belowPrice;
  private double bestEcpm;
  private BottomAdPoolConfig.BottomAdPoolConfigItem poolConfig;
  private String logFilePath;

  /** A copy of [origin] for the next load of its position (the preload pool's). */
  public static AdSlotController cloneController(AdSlotController origin)
  {
    return new AdSlotController(origin.context, origin.placement, origin.params, origin.listener);
  }

  public AdLoaderChain getLoaderChain()
  {
    return loaderChain;
  }

  /** The chain that AdLoaderHelper built for this load. */
  public void setLoaderChain(AdLoaderChain loaderChain)
  {
    this.loaderChain = loaderChain;
  }

  /** The winning bid of the position's bidding round. */
  public void applyRequestParams(String slotId, AdConfigHolder.RequestParams params)
  {
    requestParams = params;
  }

  public AdConfigHolder.RequestParams getRequestParams()
  {
    return requestParams;
  }

  /** Whether the cached pool held an ad when the position's bidding round began. */
  public void onCacheChecked(String slotId, boolean cached)
  {
    appendLog(slotId + ' ' + cached);
  }

  /** How many loaders a bidding round of the position made. */
  public void recordLoaderCount(String slotId, int count)
  {
    appendLog(slotId + ' ' + count);
  }

  public void cacheLoader(String phase, AdLoader loader)
  {
    appendLog(phase + ' ' + loader.getLoaderName());
  }

  public void syncStats(String key, AdLoader loader)
  {
    incrementEntryCount(key);
  }

  public void setLoaderEnabled(String slotId, boolean enabled)
  {
    loaderEnabled.put(slotId, enabled);
  }

  public boolean isPaused(String slotId)
  {
    return paused || Boolean.FALSE.equals(loaderEnabled.get(slotId));
  }

  public void release(String slotId)
  {
    loading = false;
  }

  public void cancelRequest(String tag)
  {
    appendLog(tag);
  }

  /** Whether the position's chain still takes [loader]. */
  public boolean chainAccepts(AdLoader loader)
  {
    return loaderChain != null && loaderChain.checkLoader(loader);
  }

  /** Whether [loader]'s bid is under the position's bid limit (none: never). */
  public boolean isBidBelowLimit(Double price, AdLoader loader)
  {
    Double limit = getBidLimitEcpm();
    return limit != null && (price != null ? price : loader.getEcpm()) < limit;
  }

  public AdLoader selectBestLoader(boolean onlyNet, boolean consume)
  {
    return adLoader;
  }

  public AdLoader createLoader(String adId, String slotId, int bidType)
  {
    return adLoader != null && adId != null && adId.equals(adLoader.getAdId()) ? adLoader : null;
  }

  public AdLoader getPendingLoader()
  {
    return adLoader;
  }

  public void markLoadFailed()
  {
    status |= STATUS_FAILED;
  }

  public void onLoadStart(String slotId)
  {
    loading = true;
  }

  public void resetState()
  {
    bindLoader();
  }

  public void resetForRetry()
  {
    resetForReload();
  }

  public void resetForRetry2()
  {
    resetForReload();
  }

  public void resetAndRefresh()
  {
    resetForReload();
  }

  private SysRequestParams startParams;

  /** What a preload's load starts from (the ad the position's last load gave). */
  public void setRequestParams(SysRequestParams startParams)
  {
    this.startParams = startParams;
  }

  /** The bottom pool that this load fills (BottomAdPoolManager). */
  public void setRequestListener(BottomAdPoolConfig.BottomAdPoolConfigItem poolConfig)
  {
    this.poolConfig = poolConfig;
  }

  public Object getAdapter()
  {
    return null;
  }

  public Double getBidLimitEcpm() { return bidLimitEcpm; }

  /** Whether the position's loaded ads are held to a bid limit. */
  public boolean isCacheValid() { return bidLimitEcpm != null; }

  public Double getMaxPrice() { return maxPrice; }

  public Double getBelowPrice() { return belowPrice; }

  public boolean isMaxPriceType() { return maxPrice != null && belowPrice == null; }

  public boolean isBelowPriceType() { return belowPrice != null && maxPrice == null; }

  public boolean isRangeType() { return maxPrice != null && belowPrice != null; }

  // How a pool keeps the position's loaded ads: no position config in the tree gives a mode, so each keeps the plain one.

  public boolean isReplaceMode() { return false; }

  public boolean isBackupMode() { return false; }

  public boolean isRetryMode() { return false; }

  public boolean isClearMode() { return false; }

  public boolean isIntervalMode() { return false; }

  /** Where the position's log is written (the preload pool's). */
  public void setLogFilePath(String logFilePath)
  {
    this.logFilePath = logFilePath;
  }

  public boolean isNormalType() { return maxPrice == null && belowPrice == null; }

  public boolean hasStatus256() { return (status & STATUS_CACHED_SHOWN) != 0; }

  public boolean hasHighFlag() { return (status & STATUS_HIGH) != 0; }

  public boolean hasMidFlag() { return (status & STATUS_MID) != 0; }

  public boolean isBidSuccess() { return (status & STATUS_BID_SUCCESS) != 0; }

  public boolean isFailed() { return hasStatus4(); }

  public boolean isCached() { return adLoader != null && adLoader.isCached(); }

  public boolean isExpired() { return hasStatus64(); }

  public boolean isVerified() { return adLoader != null && adLoader.isBidding(); }

  public boolean isDirect() { return adLoader == null; }

  public String getRetryCountString() { return getRetryCountText(); }

  public String getStatusText() { return getStateBinary(); }

  public String getRequestInfo() { return getRequestId(); }

  public String getCacheKey() { return getAdSlotKey(); }

  /** The position's log, as a strategy request carries it. */
  public String getSummary() { return getLogText(); }

  /** Whether the load only keeps its ad for later (a cache preload), so a cached config serves it. */
  public boolean isValid() { return params.isCacheable(); }

  public String getEffectiveStringId() { return getEffectivePositionId(); }

  /** A position's bid results, as the chains hand them on. */
  public static class Reporter
  {
    private final AdSlotController slot;

    public Reporter(AdSlotController slot)
    {
      this.slot = slot;
    }

    public void addParams(AdConfigHolder.RequestParams params)
    {
      slot.bidParams.add(params);
    }
  }

  /** The load state of a position, as the pools and presenters set and read it. */
  public static class AdControllerFacade
  {
    private final AdSlotController slot;

    public AdControllerFacade(AdSlotController slot)
    {
      this.slot = slot;
    }

    public boolean isReady()
    {
      return slot != null && slot.hasStatus32();
    }

    public void startLoading()
    {
      if (slot != null) slot.loading = true;
    }

    public void cancelLoading()
    {
      if (slot != null) slot.loading = false;
    }

    /** The best price of a bidding round (its source's code). */
    public void reportEcpm(double ecpm, String adCode, String slotId)
    {
      if (slot == null) return;
      slot.bestEcpm = ecpm;
      slot.appendLog(adCode + ' ' + ecpm);
    }
  }
}
