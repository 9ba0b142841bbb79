package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AbstractAdChain;
import unnamed.AdConfigHolder;
import unnamed.AdContainer;
import unnamed.AdListener2;
import unnamed.AdLoaderChain;
import unnamed.AdWaterfallController;
import unnamed.NativeAdData;
import unnamed.Report;
import unnamed.AdInfo2;
import unnamed.AdInfoBean;
import unnamed.AdListener3;
import unnamed.AdPlacement;
import unnamed.AdRequest2;
import unnamed.AdSlotController;
import unnamed.AppBootstrap;
import unnamed.NativeAdData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Collections;

/**
 * Stand-in for the loader base of the company's ad core (com.talratra.guang.adcore), which the tree lacks: one ad
 * of one network for one position config item, as the app's ad engine holds it. A network's loader (the
 * subclasses) fetches the ad in startLoad and shows it in showAd, and reports through the base: loaded, failed,
 * shown, closed; the engine orders loaders by price and priority, links them in chains and reads their state.
 * The many names the engine reads one value by are kept, each over the same field.
 */
public abstract class AdLoader
{
  public static final int STATE_LOADING = 1;
  public static final int STATE_LOADED = 2;
  public static final int STATE_FAILED = 4;
  public static final int STATE_SHOWN = 8;
  public static final int STATE_CLOSED = 16;
  public static final int STATE_TIMEOUT = 32;

  private static int sequenceCounter;

  public final Context context;
  public final Application application;
  public final AdRequest2 adRequest;
  public final PositionConfigBean.PositionConfigItem positionConfig;
  public AdListener3 adListener;
  /** The position's listener, which the loader's own listener (adListener, listener) tells each event. */
  private final AdListener3 positionListener;
  public final AdContainer adContainer;
  public final String positionId;
  public String logTag;
  public final String TAG;
  public final String defaultKey;
  public final AdInfo2 adInfo = new AdInfo2();
  private final AdInfoBean adInfoBean = new AdInfoBean();

  // state, as the engine reads it (fields under their callers' names)
  public boolean started;
  public boolean loaded;
  public boolean valid = true;
  public boolean isValid = true;
  public boolean isShown;
  /** The load gave an ad (the chain's name for it, as it hears the loader's end). */
  public boolean isBiddingAd;
  public boolean hasPrice;
  public boolean priceReady;
  public boolean reported;
  public boolean available = true;
  public boolean loadSuccess;
  public int priority;
  public int priorityIndex;
  public int index;
  public String cacheKey;
  public String sessionId;
  public String sourceName;
  // the same values under the names the networks' loaders (Kuaishou, GDT) read them by
  public final AdListener3 listener;
  public final String adPosId;
  public final String posId;
  public final AdContainer container;
  public final AdContainer adConfig;
  public final String adTag;
  public final String showDetail;
  public final String suffix;
  public final String appId;
  public final AdInfo2 biddingResultStore = adInfo;
  // and under the Baidu loaders' names (the log tag; the network's ad id)
  public final String tag;
  public final String slotId;
  public final String sourceId;
  public final String adKey;
  public final String placementId;
  /** The video's sound: 0 leaves the SDK's default (no config here sets another). */
  public int soundMode;
  public int videoSoundMode;
  /** A download ad's confirmation: 0 leaves the SDK's default (no config here sets another). */
  public int bidExtraFlag;
  public boolean released;
  /** A native source's loaded ad. */
  public NativeAdData<?> adWrapper;

  private int state;
  private final int sequence;
  private boolean enabled = true;
  private boolean checkShowLimit;
  private boolean discarded;
  private boolean consumed;
  private boolean cached;
  private boolean fromCache;
  private boolean selected;
  private boolean marked;
  private boolean taken;
  private boolean bidWin;
  private boolean accepted;
  private int usedCount;
  private int position;
  private int retryCount;
  private int expireTime;
  private long startTime;
  private long loadTime;
  private long lastUpdateTime;
  private long queueTime;
  public Double bidPrice;
  private String scene;
  private String errorMessage;
  private AdPlacement placement;
  private AdSlotController slotController;
  private PositionConfigBean positionConfigBean;
  private AdLoader next;
  private AdLoader prev;
  private AdLoader competitor;

  public AdLoader(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfig,
                  AdListener3 adListener, AdContainer adContainer, String positionId)
  {
    this.context = context;
    this.application = context == null ? null : (Application) context.getApplicationContext();
    this.adRequest = adRequest;
    this.positionConfig = positionConfig != null ? positionConfig : new PositionConfigBean.PositionConfigItem();
    this.positionListener = adListener;
    this.adListener = adListener == null ? null : loaderListener(adListener);
    this.adContainer = adContainer;
    // the item's network code where it has one (the networks' loaders hand it to their SDK), else the position's
    this.positionId = TextUtils.isEmpty(this.positionConfig.getAdId()) ? positionId : this.positionConfig.getAdId();
    this.listener = this.adListener;
    this.adPosId = positionId;
    this.posId = positionId;
    this.container = adContainer;
    this.adConfig = adContainer;
    this.appId = resolveAppId(adRequest);
    this.logTag = getClass().getSimpleName();
    this.TAG = logTag;
    this.adTag = logTag;
    this.showDetail = logTag;
    this.suffix = logTag;
    this.tag = logTag;
    this.slotId = logTag;
    this.sourceId = logTag;
    this.defaultKey = this.positionConfig.getAdId();
    this.adKey = defaultKey;
    this.placementId = defaultKey;
    this.priority = this.positionConfig.getPriorityS();
    this.sequence = ++sequenceCounter;
    Double ecpm = this.positionConfig.getEcpmPrice();
    if (ecpm != null) {
      bidPrice = ecpm;
      hasPrice = true;
    }
    adInfo.setAdId(getAdId());
    adInfo.setPlacementId(positionId);
    adInfo.setPrice(getEcpm());
  }

  /** The network's app id from the SDK config (none before the sources' configs are read). */
  private static String resolveAppId(AdRequest2 adRequest)
  {
    try {
      return adRequest != null && AppBootstrap.getConfig() != null ? AppBootstrap.getConfig().resolveAppId(adRequest.getSdkName()) : null;
    } catch (IllegalStateException notRead) {
      return null;
    }
  }

  // --- what a network's loader does ---

  /** Fetches the ad from the network; it answers through the report methods below. */
  protected void startLoad()
  {
    reportStart();
  }

  /** A network's loader starts its request here (the bidding loaders' base logs and asks the network). */
  public void reportStart()
  {
  }

  /** A server-to-server bidding loader asks the backend for its bid here. */
  public void requestBid()
  {
  }

  /** Whether this loader bids server to server (its config item says so). */
  public boolean canBid()
  {
    return isBidding() && positionConfig.isServerBidding();
  }

  /** The network's own info of the loaded ad (a loader with one overrides it). */
  public Object getRawAdInfo() throws Throwable
  {
    return null;
  }

  /** A loader copies its ad's app and text into the bid result here. */
  public void applyAdInfo()
  {
  }

  public boolean isRewardSupported()
  {
    return false;
  }

  /** Shows the loaded ad on [activity]. */
  public abstract void showAd(Activity activity);

  /** The kind of ad this loader gives. */
  public AdSourceType getSourceType()
  {
    return getAdSourceType();
  }

  /** A network's loader names its kind here; one that pays a reward is a reward video. */
  public AdSourceType getAdSourceType()
  {
    return isRewardSupported() ? AdSourceType.REWARD_VIDEO : AdSourceType.FEED;
  }

  public boolean isAdReady()
  {
    return isLoaded();
  }

  public boolean isAvailable()
  {
    return isLoaded() && !isExpired();
  }

  public boolean canReport()
  {
    return true;
  }

  public boolean isSupportBidMode()
  {
    return isBidding();
  }

  public void onBidWin(AdLoader winner)
  {
    bidWin = winner == this;
    if (bidWin) saveBidResult();
  }

  /** A bidding loader keeps its bid's result when it wins (biddingResultStore). */
  public void saveBidResult()
  {
  }

  private int winState;
  private int lossState;

  /** What a won bid reports (its state bits). */
  public void setWinState(int winState) { this.winState = winState; }

  /** What a lost bid reports (its state bits). */
  public void setLossState(int lossState) { this.lossState = lossState; }

  /** The won ad is kept in the pool under [key]. */
  public void cacheAd(String key)
  {
    cacheKey = key;
    markCached();
  }

  /** A priced source's ad came with its price (a host source's bid): the ad is loaded at that price. */
  public void handlePrice(Double price)
  {
    setBidPrice(price);
    priceReady = true;
    notifyLoaded();
  }

  /** The network's bid price came (setBidInfo). */
  public void updateBidState() { priceReady = true; }

  public void onBidInfoReady() { hasPrice = true; }

  /** The bid's win or loss is being reported. */
  public void onReportStart() { reported = true; }

  public boolean isBiddingEnabled()
  {
    return isBidding();
  }

  /** Runs a network's request (a splash loader hands its request in so). */
  public void onBidWin(Runnable request)
  {
    request.run();
  }

  public void onBidLose(AdLoader winner)
  {
    bidWin = false;
  }

  // --- the engine's calls ---

  public void load()
  {
    if (started) return;
    started = true;
    state = STATE_LOADING;
    startTime = startTime == 0 ? SystemClock.uptimeMillis() : startTime;
    lastUpdateTime = System.currentTimeMillis();
    startLoad();
  }

  public void prepare()
  {
    state = 0;
    loaded = false;
    loadSuccess = false;
    isBiddingAd = false;
  }

  public void retry()
  {
    retryCount++;
    started = false;
    prepare();
    load();
  }

  public void show(Activity activity, int index)
  {
    usedCount++;
    consumed = true;
    showAd(activity);
  }

  public void doShow(Activity activity, int index)
  {
    show(activity, index);
  }

  public void release()
  {
    released = true;
    next = null;
    prev = null;
  }

  public void releaseCache()
  {
    cached = false;
    fromCache = false;
  }

  public void destroy()
  {
    discarded = true;
    release();
  }

  public void cancel()
  {
    discarded = true;
  }

  // --- reports from a network's loader ---

  /** The network gave an ad; under a chain, the chain hears it and tells the position. */
  public void notifyLoaded()
  {
    state = STATE_LOADED;
    loaded = true;
    loadSuccess = true;
    isBiddingAd = true;
    loadTime = SystemClock.uptimeMillis() - startTime;
    lastUpdateTime = System.currentTimeMillis();
    adInfo.setLoaded(true);
    if (chain != null) chain.onLoad(this);
    else if (positionListener != null) positionListener.onAdLoaded();
  }

  /** The network gave no ad; under a chain, the chain hears it and goes on or tells the position. */
  public void notifyLoadFailed(String message)
  {
    state = STATE_FAILED;
    loaded = false;
    isBiddingAd = false;
    errorMessage = message;
    adInfo.setErrorMessage(message);
    if (chain != null) chain.startLoad(this);
    else if (positionListener != null) positionListener.onAdFailed(message);
  }

  /**
   * The listener a network's loader tells its events, of the position listener's own kind: a loaded ad or a failure
   * goes through the base's report (its state; under a chain, the chain tells the position), every other event on to
   * the position's listener under the name it was told by.
   */
  private AdListener3 loaderListener(AdListener3 position)
  {
    Class<?> kind = position instanceof AdListener2 ? AdListener2.class : AdListener3.class;
    return (AdListener3) Proxy.newProxyInstance(kind.getClassLoader(), new Class<?>[] {kind}, (proxy, method, args) -> {
      if (method.getName().equals("onAdLoaded")) {
        notifyLoaded();
        return null;
      }
      if (method.getName().equals("onAdFailed")) {
        notifyLoadFailed((String) args[0]);
        return null;
      }
      try {
        return method.invoke(position, args);
      } catch (InvocationTargetException e) {
        throw e.getCause();
      }
    });
  }

  /** A bid or load begins, or ends with [message] as its failure. */
  public void beginBid()
  {
    state = STATE_LOADING;
  }

  public void dispatchEvent(String message)
  {
    notifyLoadFailed(message);
  }

  public void recordLoadError(String message)
  {
    notifyLoadFailed(message);
  }

  public void clearAdState()
  {
    prepare();
  }

  // the same two reports under the networks' loaders' other names: the load is reset, then fails with a message
  public void resetLoadState() { clearAdState(); }

  public void invokeLoadFailure() { clearAdState(); }

  public void onLoadError() { clearAdState(); }

  public void reportError() { clearAdState(); }

  public void handleFailure(String message) { recordLoadError(message); }

  public void invokeLoadFailureMessage(String message) { recordLoadError(message); }

  public void reportLoadFailure(String message) { recordLoadError(message); }

  public void notifyError(String message) { recordLoadError(message); }

  public void reportError(String message) { recordLoadError(message); }
  // the Baidu loaders' names: a failure's message, then the load goes on to the next loader of its chain
  public void setErrorMessage(String message) { recordLoadError(message); }
  public void markLoadFailed(String message) { recordLoadError(message); }
  public void reportFailure(String message) { recordLoadError(message); }
  public void setFailMessage(String message) { recordLoadError(message); }
  public void recordFailure(String message) { recordLoadError(message); }
  public void recordAdFailure(String message) { recordLoadError(message); }
  public void setError(String message) { recordLoadError(message); }
  public void notifyFailure(String message) { recordLoadError(message); }
  public void onError(String message) { recordLoadError(message); }
  public void handleError(String message) { recordLoadError(message); }
  public void retryLoad() { loadNext(); }
  public void loadNextAd() { loadNext(); }
  public void scheduleRetry() { loadNext(); }
  public void handleLoadFailure() { loadNext(); }
  public void reportFailure() { loadNext(); }
  public void fallbackToNext() { loadNext(); }
  public void cancelLoad() { loadNext(); }
  public void destroyAd() { loadNext(); }
  public boolean checkReady() { return isReady(); }
  public boolean checkValid() { return isValid(); }
  /** The extra info a Baidu video carries to the reward server. */
  public String buildExtraInfo(boolean reward) { return getExtraData(); }
  public String getExtraInfo(boolean reward) { return getExtraData(); }

  /** The host page resumed (a native ad's video goes on). */
  public void onResume()
  {
  }

  /** A native source shows its loaded ad's view in the position's container and registers it for clicks. */
  public void showAdInternal()
  {
    ViewGroup view = adContainer != null ? adContainer.getView() : null;
    if (adWrapper == null || view == null) return;
    View adView = adWrapper.getAdView();
    if (adView != null && adView.getParent() == null) view.addView(adView);
    adWrapper.registerClickViews(view, Collections.singletonList(view));
  }

  /** The network tells the loaded ad's price. */
  public void reportEcpm(double price)
  {
    setBidPrice(price);
  }

  /** The loaded ad could not play. */
  public void recordPlayError(String message)
  {
    errorMessage = message;
    adInfo.setErrorMessage(message);
  }

  public String getUserId()
  {
    return AppBootstrap.getConfig() != null ? AppBootstrap.getConfig().getUserId() : null;
  }

  public String getExtraData()
  {
    return adInfo.getExtraData();
  }

  public void notifyShown()
  {
    state |= STATE_SHOWN;
    isShown = true;
  }

  public void notifyClosed()
  {
    state |= STATE_CLOSED;
  }

  public void setState(int state)
  {
    this.state = state;
  }

  public boolean hasState(int flag)
  {
    return (state & flag) != 0;
  }

  public int getLoadState()
  {
    return state;
  }

  public int getLoadStatus()
  {
    return state;
  }

  public int getCacheState()
  {
    return cached ? 1 : 0;
  }

  public boolean isLoading()
  {
    return state == STATE_LOADING;
  }

  public boolean isLoaded()
  {
    return loaded;
  }

  public boolean isLoadSuccess()
  {
    return loadSuccess;
  }

  public boolean isSucceeded()
  {
    return loadSuccess;
  }

  public boolean isReady()
  {
    return isAdReady();
  }

  public boolean isCacheReady()
  {
    return cached && loaded;
  }

  public boolean isCacheSuccess()
  {
    return cached && loadSuccess;
  }

  public boolean isFailed()
  {
    return hasState(STATE_FAILED);
  }

  public boolean isLoadFailed()
  {
    return hasState(STATE_FAILED);
  }

  public boolean isShowFailed()
  {
    return consumed && !isShown;
  }

  public boolean isTimeout()
  {
    return hasState(STATE_TIMEOUT);
  }

  public boolean isFinished()
  {
    return state != 0 && state != STATE_LOADING;
  }

  public boolean isShown()
  {
    return isShown;
  }

  public boolean isShowing()
  {
    return isShown && !hasState(STATE_CLOSED);
  }

  public boolean isDisplayed()
  {
    return isShown;
  }

  public boolean isValid()
  {
    return valid && isValid && !discarded;
  }

  public boolean isUsable()
  {
    return isValid() && !consumed;
  }

  public boolean isReusable()
  {
    return isUsable() && loaded;
  }

  public boolean isFilled()
  {
    return loaded;
  }

  public boolean isExpired()
  {
    return expireTime > 0 && loaded && System.currentTimeMillis() - lastUpdateTime > expireTime * 60_000L;
  }

  public boolean isDelayed()
  {
    return getWaitMinutes() > 0;
  }

  public boolean isConsumed()
  {
    return consumed;
  }

  public boolean isDiscarded()
  {
    return discarded;
  }

  public boolean isCached()
  {
    return cached;
  }

  public boolean isCacheable()
  {
    return !consumed && !discarded;
  }

  public boolean isFromCache()
  {
    return fromCache;
  }

  public boolean isPreloaded()
  {
    return fromCache;
  }

  public void markCached()
  {
    cached = true;
    fromCache = true;
  }

  /** Picked by its chain: it loads (once). */
  public void markSelected()
  {
    selected = true;
    load();
  }

  public void mark()
  {
    marked = true;
  }

  public boolean isMarked()
  {
    return marked;
  }

  public void markTaken()
  {
    taken = true;
    consumed = true;
  }

  public void markBidWin()
  {
    bidWin = true;
  }

  public void setAccepted(boolean accepted)
  {
    this.accepted = accepted;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
    this.valid = enabled;
  }

  public void setCheckShowLimit(boolean checkShowLimit)
  {
    this.checkShowLimit = checkShowLimit;
  }

  public int getUsedCount()
  {
    return usedCount;
  }

  public int getRetryCount()
  {
    return retryCount;
  }

  // --- price ---

  public double getEcpm()
  {
    return bidPrice != null ? bidPrice : 0.0;
  }

  public double getCpm()
  {
    return getEcpm();
  }

  public double getPrice()
  {
    return getEcpm();
  }

  public double getBidPrice()
  {
    return getEcpm();
  }

  public double getBasePrice()
  {
    Double ecpm = positionConfig.getEcpmPrice();
    return ecpm != null ? ecpm : 0.0;
  }

  public void setBidPrice(Double price)
  {
    bidPrice = price;
    hasPrice = price != null;
    priceReady = hasPrice;
    adInfo.setPrice(price);
  }

  public boolean hasPrice()
  {
    return hasPrice;
  }

  public boolean isPriceLocked()
  {
    return priceReady && !isBidding();
  }

  public boolean skipsPriceCheck()
  {
    return isBidding();
  }

  public double getRatio()
  {
    return positionConfig.getRatio();
  }

  public int getWeight()
  {
    return positionConfig.getWeight();
  }

  public double getPrimaryWeight()
  {
    return getEcpm();
  }

  // --- order ---

  public int getPriority()
  {
    return priority;
  }

  public int getPriorityRank()
  {
    return priority;
  }

  public int getRank()
  {
    return priority;
  }

  public int getBidRank()
  {
    return isBidding() ? 0 : 1;
  }

  public int getSubPriority()
  {
    return positionConfig.getWeight();
  }

  public int getSubRank()
  {
    return positionConfig.getWeight();
  }

  public int getSequence()
  {
    return sequence;
  }

  public int getOrder()
  {
    return position;
  }

  public void setPosition(int position)
  {
    this.position = position;
  }

  public int getWaitMinutes()
  {
    return positionConfig.getWaitMinutes();
  }

  public int getCacheMinutes()
  {
    return expireTime;
  }

  public boolean isHighPriority()
  {
    return priority == 0;
  }

  public boolean isPinned()
  {
    return positionConfig.isPinned();
  }

  public boolean isFallback()
  {
    return positionConfig.isFallback();
  }

  // --- bidding ---

  public boolean isBidding()
  {
    return positionConfig.isBidding();
  }

  public boolean isBiddingMode()
  {
    return isBidding();
  }

  public boolean isBid()
  {
    return isBidding();
  }

  public boolean isClientBidding()
  {
    return isBidding() && !positionConfig.isServerBidding();
  }

  public int getBidType()
  {
    return positionConfig.getBidType();
  }

  public boolean isTypeOne()
  {
    return getBidType() == 1;
  }

  public boolean isTypeTwo()
  {
    return getBidType() == 2;
  }

  public boolean isTypeThree()
  {
    return getBidType() == 3;
  }

  public AdLoader getCompetitor()
  {
    return competitor;
  }

  public void setCompetitor(AdLoader competitor)
  {
    this.competitor = competitor;
  }

  // --- identity ---

  public String getAdId()
  {
    return positionConfig.getAdId();
  }

  public String getAdUnitId()
  {
    return getAdId();
  }

  public String getSlotId()
  {
    return getAdId();
  }

  public String getAdKey()
  {
    return getAdId();
  }

  public String getKey()
  {
    return getAdId();
  }

  public String getLoaderKey()
  {
    return getSourceName() + getAdId();
  }

  public String getLoadKey()
  {
    return getLoaderKey();
  }

  public String getReportKey()
  {
    return getLoaderKey();
  }

  public String getPositionId()
  {
    return positionId;
  }

  public String getPositionKey()
  {
    return positionId;
  }

  public String getAdPosId()
  {
    return positionId;
  }

  public String getVAdPosId()
  {
    return positionConfigBean != null ? positionConfigBean.getVAdPosId() : positionId;
  }

  public String getPlacementId()
  {
    return positionId;
  }

  public String getSessionId()
  {
    return sessionId;
  }

  public String getRequestId()
  {
    return slotController != null ? slotController.getRequestId() : null;
  }

  public String getLoaderName()
  {
    return logTag;
  }

  public String getName()
  {
    return logTag;
  }

  public String getAdName()
  {
    return positionConfig.getAdName();
  }

  public String getDisplayName()
  {
    return getSourceName() + getAdId();
  }

  public String getLabel()
  {
    return getDisplayName();
  }

  public String getAdAlias()
  {
    return positionConfig.getAdAlias();
  }

  public String getDescription()
  {
    return getDisplayName() + getEcpm();
  }

  public String describe()
  {
    return getDescription();
  }

  public String getDetail()
  {
    return getDescription();
  }

  public String getLoaderId()
  {
    return String.valueOf(sequence);
  }

  public String getParentId()
  {
    return positionConfigBean != null ? positionConfigBean.getAdPosId() : positionId;
  }

  public String getTag()
  {
    return logTag;
  }

  public String getLoaderType()
  {
    return getSourceName();
  }

  public String getSourceId()
  {
    return getSourceName();
  }

  public String getSourceName()
  {
    return adRequest != null ? adRequest.getSourceName() : sourceName;
  }

  public String getSourceKey()
  {
    return getSourceName();
  }

  public int getAdType()
  {
    return positionConfig.getAdType();
  }

  public int getAdPositionType()
  {
    return positionConfig.getAdPositionType();
  }

  public String getErrorMessage()
  {
    return errorMessage;
  }

  // --- what it belongs to ---

  public AdRequest2 getSource()
  {
    return adRequest;
  }

  public AdRequest2 getAdSource()
  {
    return adRequest;
  }

  public AdRequest2 getAdRequest()
  {
    return adRequest;
  }

  public PositionConfigBean.PositionConfigItem getPositionConfig()
  {
    return positionConfig;
  }

  public PositionConfigBean.PositionConfigItem getConfig()
  {
    return positionConfig;
  }

  public PositionConfigBean.PositionConfigItem getAdConfig()
  {
    return positionConfig;
  }

  public PositionConfigBean getPositionConfigBean()
  {
    return positionConfigBean;
  }

  public void setPositionConfigBean(PositionConfigBean positionConfigBean)
  {
    this.positionConfigBean = positionConfigBean;
  }

  public AdListener3 getListener()
  {
    return adListener;
  }

  public AdInfo2 getStatistics()
  {
    return adInfo;
  }

  public AdInfo2 getStatInfo()
  {
    return adInfo;
  }

  public AdInfoBean getAdInfo()
  {
    return adInfoBean;
  }

  public AdInfoBean getLoaderInfo()
  {
    return adInfoBean;
  }

  public AdSlotController getSlotController()
  {
    return slotController;
  }

  public AdSlotController getBoundSlot()
  {
    return slotController;
  }

  public AdSlotController getSlot()
  {
    return slotController;
  }

  public void setSlotController(AdSlotController slotController, String scene)
  {
    this.slotController = slotController;
    this.scene = scene;
  }

  public void setAdPlacement(AdPlacement placement)
  {
    this.placement = placement;
  }

  public AdPlacement getAdPlacement()
  {
    return placement;
  }

  public void setStartTime(long startTime)
  {
    this.startTime = startTime;
  }

  public long getLoadTime()
  {
    return loadTime;
  }

  public long getLastUpdateTime()
  {
    return lastUpdateTime;
  }

  public long getCacheTime()
  {
    return lastUpdateTime;
  }

  public void setQueueTime(long queueTime)
  {
    this.queueTime = queueTime;
  }

  public void setScene(String scene)
  {
    this.scene = scene;
  }

  public String getScene()
  {
    return scene;
  }

  public void setExpireTime(int expireTime)
  {
    this.expireTime = expireTime;
  }

  public int getExpireTime()
  {
    return expireTime;
  }

  // --- links ---

  public AdLoader getNext()
  {
    return next;
  }

  public AdLoader next()
  {
    return next;
  }

  public void setNext(AdLoader next)
  {
    this.next = next;
  }

  public AdLoader getPrev()
  {
    return prev;
  }

  public void setPrev(AdLoader prev)
  {
    this.prev = prev;
  }

  /** Hands the load on to the next loader of its chain (after this one gave no ad). */
  public void loadNext()
  {
    if (next != null) next.load();
  }

  /** The network's name for notifyLoadFailed. */
  public void reportLoadError(String message)
  {
    notifyLoadFailed(message);
  }

  /** The loader a pool keeps for this one. */
  public AdLoader getCacheLoader()
  {
    return this;
  }

  /** A preloaded ad serves [target]: the target takes it as loaded from the cache. */
  public void reuseFor(AdLoader target)
  {
    target.fromCache = true;
    target.notifyLoaded();
  }

  // the bidding steps the engine drives on a loader that bids (BaseAdSource: the CSJ network's server bid)
  public void requestBidding()
  {
  }

  public void reportNoticeUrls()
  {
  }

  public boolean isSupportBidding()
  {
    return isSupportBidMode();
  }

  public void loadFromCache()
  {
  }

  // --- the engine's chains and pools ---

  public boolean filtered;
  private boolean shared;
  private int shareCount;
  private int bidState;
  private int mode;
  private AdLoaderChain chain;
  private AdWaterfallController controller;
  private AdConfigHolder.RequestParams bidInfo;
  private Report.Dimension bidTier;

  /** The chain (one priority level of the position's waterfall) the loader is in. */
  public AdLoaderChain getChain() { return chain; }

  public void setChain(AdLoaderChain chain) { this.chain = chain; }

  public void setAdChain(AbstractAdChain chain) { this.chain = chain; }

  public AdLoaderChain getParentChain() { return chain; }

  public void setParentChain(AdLoaderChain chain) { this.chain = chain; }

  /** The position's waterfall controller that the loader reports to. */
  public AdWaterfallController getController() { return controller; }

  public void setController(AdWaterfallController controller) { this.controller = controller; }

  public AdWaterfallController getOwnerChain() { return controller; }

  public void setOwnerChain(AdWaterfallController controller) { this.controller = controller; }

  public AdWaterfallController getFallbackController() { return controller; }

  /** The loader's bid config: its source's price gate and price tier. */
  public void bindConfig(AdConfigHolder.RequestParams bidInfo, Report.Dimension tier)
  {
    this.bidInfo = bidInfo;
    this.bidTier = tier;
  }

  public AdConfigHolder.RequestParams getBidInfo() { return bidInfo; }

  /** The loaded ad taken by another position's worker. */
  public AdLoader copyFor(Context context, AdSlotController slot, AdContainer tracker, String scene, AdListener2 listener)
  {
    setSlotController(slot, scene);
    return this;
  }

  /** The first loader from this one on that holds a loaded ad not yet shown. */
  public AdLoader getActiveLoader()
  {
    for (AdLoader it = this; it != null; it = it.next) if (it.isLoaded() && !it.consumed) return it;
    return null;
  }

  /** The first loader from this one on whose ad can be shown. */
  public AdLoader pickAvailable()
  {
    for (AdLoader it = this; it != null; it = it.next) if (it.isAvailable()) return it;
    return null;
  }

  /** The first loader from this one on whose loaded ad is to be shown next (a chain's poll). */
  public AdLoader nextToLoad()
  {
    return getActiveLoader();
  }

  public AdLoader getNextLoader() { return next; }

  /** A host source's native ad, once it is loaded (TimedAdLoader). */
  public NativeAdData loadedAd;

  /** Shows the loaded native ad as an express interstitial: the stand-in reports it shown. */
  public void showExpress(Activity activity) { notifyShown(); }

  /** Shows the loaded native ad as an interstitial: the stand-in reports it shown. */
  public void showInterstitial(Activity activity) { notifyShown(); }

  /** The interval config of a pool's interval mode: none in the tree. */
  public Object getIntervalConfig() { return null; }

  public void notifyFiltered(int code, String message)
  {
    filtered = true;
    errorMessage = code + message;
  }

  public boolean isFiltered() { return filtered; }

  public void markFailed(AdSlotController slot, String message) { notifyLoadFailed(message); }

  public void markTimeout() { state |= STATE_TIMEOUT; }

  public void setStatus(int state) { setState(state); }

  public void setBidState(int bidState) { this.bidState = bidState; }

  public void setReported(boolean reported) { this.reported = reported; }

  public void setSelected(boolean selected) { this.selected = selected; }

  public void markShared() { shared = true; }

  public void incrementShareCount() { shareCount++; }

  public boolean isDisposed() { return discarded; }

  public boolean isUnavailable() { return !isAvailable(); }

  public boolean isBidLoaded() { return isBidding() && isLoaded(); }

  public int getKeepCount() { return 1 - usedCount; }

  public void applyClearMode() { mode = 1; }

  public void applyReplaceMode() { mode = 2; }

  public void applyRetryMode() { mode = 3; }

  public double getScore() { return getEcpm(); }

  public int getPositionType() { return getAdPositionType(); }

  public int getPosType() { return getAdPositionType(); }

  public String getNetwork() { return getSourceName(); }

  public String getPlacementName() { return getPlacementId(); }

  public String getAlias() { return getAdAlias(); }

  public String getExtraInfo() { return describe(); }

  public AdRequest2 getPlatformInfo() { return adRequest; }

  public AdSlotController getSlotInfo() { return slotController; }

}
