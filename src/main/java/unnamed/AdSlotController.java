package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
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
    if (loading || hasStatus32()) return;
    loading = true;
    status = 0;
    requestId = UUID.randomUUID().toString();
    PositionConfigBean config = AdConfigCache.getPositionConfigOrMemory(getPositionId());
    if (config == null) {
      onFailed("no config for position " + getPositionId());
      return;
    }
    onFailed("no ad source for position " + getPositionId());
  }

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

  public AdListener2 getAdListener()
  {
    return listener;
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
}
