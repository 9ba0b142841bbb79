/*
 * Runs a bidding round for an ad waterfall host. show runs once: it sums up loader prices, reports
 * the best eCPM, posts a five-second timeout and requests position config, with this object as
 * listener. The round ends in onSuccess, onFail or the timeout, and each of these removes the
 * pending timeout. Success hands the config and elapsed time to the parent presenter, while
 * failure reports statistics. Both then call refresh, which either tells the parent bidding is
 * complete or resets host flags and reruns the host's show or load task.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 负责协调广告配置请求、超时处理以及竞价价格上报。
 */
public class SplashAdPresenter implements AdTask, AdFailureListener {

    /**
     * Timeout in milliseconds for timeoutTask, posted from show.
     */
    public static final int DELAY_MILLIS = 5 * 1000;
    private final String logTag;
    /**
     * Lets show proceed at most once per presenter.
     */
    private final AtomicBoolean loadStarted;
    private final AdWaterfallController adHost;
    private final AdSlotController reportHelper;
    /**
     * Set only in onSuccess after the config passes its checks. refresh reads it to choose the
     * parent path.
     */
    private volatile boolean configReceived;
    /**
     * Once set, later onSuccess and onFail calls return early.
     */
    private volatile boolean timedOut;
    /**
     * Uptime when sendRequest was called. It is the start time in failure statistics and the base
     * for the elapsed time in onSuccess.
     */
    private long requestStartUptime;
    private String sessionId;
    /**
     * A single Runnable instance is held so removeCallbacks can match the one posted in show; a
     * new method reference would not match.
     */
    private final Runnable timeoutTask = this::onTimeout;

    public SplashAdPresenter(AdWaterfallController adHost) {
        this.adHost = adHost;
        this.logTag = adHost.logTag;
        this.reportHelper = adHost.slot;
        this.loadStarted = new AtomicBoolean(false);
        this.timedOut = false;
    }

    /**
     * Returned by getRefreshTask. It marks the host as bidding and then calls show, which does
     * nothing if a round already started.
     */
    private void markLoadStarted() {
        adHost.isBidding = true;
        Logger6.infoLines(logTag, sessionId + StringCipher.decryptString(""));
        show();
    }

    private void onTimeout() {
        // onFail runs while timedOut is still false, so the timeout failure is reported with code
        // 500. Setting the flag afterwards blocks any late result.
        onFail(500, StringCipher.decryptString(""));
        timedOut = true;
    }
    
    private String toJson(Map<?, ?> map) {
        // Skips serialization when logging is disabled or the map is null.
        if (map == null || !Logger6.isEnabled()) {
            return "";
        }
        return JSON.toJSONString(map);
    }

    private void setAdFlags() {
        adHost.isDirectRequest = true;
        adHost.isWaterfall = true;
    }

    private boolean isConfigReceived() {
        return this.configReceived;
    }

    private void reportBestPrice(double bestECPM, String bestAdCode, String slotId) {
        AdSlotController.AdControllerFacade facade = new AdSlotController.AdControllerFacade(reportHelper);
        facade.reportEcpm(bestECPM, bestAdCode, slotId);
    }

    // 按广告源汇总最高价格，并上报全部广告中的最高价格
    private Map<String, Double> collectPrices() {
        Map<String, Double> priceMap = new HashMap<>();
        double bestECPM = 0.0;
        String bestAdCode = StringCipher.decryptString("");
        // Walks the loader chain from bestLoader through getNextLoader. Only loaders that are
        // loaded or ad-ready are counted.
        for (AdLoader adLoader = adHost.bestLoader; adLoader != null; adLoader = adLoader.getNextLoader()) {
            if (adLoader.isLoaded() || adLoader.isAdReady()) {
                String adCode = adLoader.getAdSource().getSourceType();
                // A loader that neither bids nor has a price counts as -1.0. For example, A bids
                // 3.2, another A has price 2.0 and B has neither: the map is {A: 3.2, B: -1.0} and
                // the best is 3.2 from A.
                double singleECPM = adLoader.isBidding() || adLoader.hasPrice ? adLoader.getEcpm() : -1.0;
                if (!priceMap.containsKey(adCode)) {
                    priceMap.put(adCode, singleECPM);
                } else {
                    Double price = priceMap.get(adCode);
                    if (price == null) {
                        price = -1.0;
                    }
                    if (singleECPM > price) {
                        priceMap.put(adCode, singleECPM);
                    }
                }
                if (singleECPM > bestECPM) {
                    bestECPM = singleECPM;
                    bestAdCode = adCode;
                }
            }
        }
        // Reported on every call. If no price exceeds 0.0, the best stays 0.0 with the initial
        // code.
        reportBestPrice(bestECPM, bestAdCode, adHost.slotId);
        return priceMap;
    }

    @Override
    public void onFail(int code, String message) {
        Logger6.debug(logTag, sessionId + StringCipher.decryptString("") + code + StringCipher.decryptString("") + message);
        adHost.messageHandler.removeCallbacks(timeoutTask);
        // Nothing is reported after a timeout, without a report helper, or while an ad is showing.
        // The pending timeout is still removed first.
        if (timedOut || reportHelper == null || reportHelper.isAdShowing()) {
            return;
        }
        long currentTimeMillis = SystemClock.uptimeMillis();
        AdInfo2 statsConfig = new AdInfo2();
        statsConfig.setSlot(reportHelper.hashCode());
        statsConfig.setVersion(adHost.slotId);
        statsConfig.setPositionId(reportHelper.getPositionId());
        statsConfig.setUpdatedAt(requestStartUptime);
        // The record holds the request start and the failure time, both uptime values.
        statsConfig.setTimeout(currentTimeMillis);
        statsConfig.setCpAdPosId(StringCipher.decryptString(""));
        statsConfig.setLevel(code);
        statsConfig.setTag2(message);
        statsConfig.setLocale2(StringCipher.decryptString(""));
        statsConfig.setStateBinary(reportHelper.getStateBinary());
        statsConfig.setRetryCount(4);
        EventReporter2.reportAdComplete(statsConfig);
        refresh();
    }

    @Override
    public boolean isReadyToShow() {
        // Stores the host log prefix as the session id for later logs. An empty host resets flags
        // and refreshes, and the method returns false.
        sessionId = adHost.logPrefix;
        if (adHost.parentAd == null) {
            setAdFlags();
        }
        Logger6.debug(logTag, sessionId + StringCipher.decryptString(""));
        if (adHost.isEmpty()) {
            Logger6.infoLines(logTag, sessionId + StringCipher.decryptString(""));
            setAdFlags();
            refresh();
            return false;
        }
        return true;
    }

    public void sendRequest(Map<String, Double> prices, AdFailureListener listener) {
        if (AppBootstrap.isDebug()) {
            Logger6.debug(logTag, sessionId + StringCipher.decryptString("") + toJson(prices));
        }
        // The request carries host platform, bid level, slot id, score, slot summary and validity,
        // rank 1, the prices and the listener.
        PredictionResult builder = PredictionResult.newBuilder().setDescription(adHost.platform).setCount(adHost.bidLevel).setLabel(adHost.slotId).setScore(adHost.getScore()).setSummary(adHost.slot.getSummary()).setValid(adHost.slot.isValid()).setRank(1).setScores(prices).setTier(listener).build();
        requestStartUptime = SystemClock.uptimeMillis();
        AdConfigManager3.getInstance(adHost.context).requestPositionConfig(builder);
    }

    @Override
    public void refresh() {
        // The parent is told bidding is complete only when a config was received.
        if (adHost.parentAd != null && isConfigReceived()) {
            Logger6.debug(logTag, sessionId + StringCipher.decryptString(""));
            adHost.parentAd.onBidComplete();
        } else {
            if (!isConfigReceived()) {
                Logger6.infoLines(logTag, sessionId + StringCipher.decryptString(""));
            } else {
                Logger6.infoLines(logTag, sessionId + StringCipher.decryptString(""));
            }
            // Otherwise hasLoaded is cleared and the show task runs if bidding started, else the
            // load task runs.
            adHost.hasLoaded = false;
            setAdFlags();
            if (adHost.isBidding) {
                adHost.runShowTask();
            } else {
                adHost.runLoadTask();
            }
        }
    }

    @Override
    public Runnable getRefreshTask() {
        return this::markLoadStarted;
    }

    @Override
    public void cancel() {
        // hasLoaded records whether a best loader exists. With none, the head is released before
        // the show task runs.
        adHost.hasLoaded = adHost.getBestLoader() != null;
        if (!adHost.hasLoaded) {
            adHost.releaseHead(true);
        }
        adHost.runShowTask();
    }

    @Override
    public void hide() {
        // isDestroyed makes hide act once. show is guarded separately.
        if (!adHost.isDestroyed) {
            adHost.isDestroyed = true;
            Logger6.debug(logTag, sessionId + StringCipher.decryptString(""));
            show();
        }
    }

    @Override
    public void onSuccess(PositionConfigBean positionConfig) {
        Logger6.debug(logTag, sessionId + StringCipher.decryptString(""));
        adHost.messageHandler.removeCallbacks(timeoutTask);
        if (timedOut) {
            Logger6.debug(logTag, sessionId + StringCipher.decryptString(""));
            return;
        }

        // A missing or empty ad config, or a parent that is not a BaseAdPresenter, fails with
        // -500, which differs from the timeout's 500.
        if (positionConfig == null || positionConfig.getAdConfig() == null
                || positionConfig.getAdConfig().size() == 0) {
            Logger6.debug(logTag, sessionId + StringCipher.decryptString(""));
            onFail(-500, StringCipher.decryptString(""));
            return;
        }
        if (!(adHost.parentAd instanceof BaseAdPresenter)) {
            Logger6.debug(logTag, sessionId + StringCipher.decryptString(""));
            onFail(-500, StringCipher.decryptString(""));
            return;
        }

        Logger6.debug(logTag, sessionId + StringCipher.decryptString(""));
        configReceived = true;
        // Elapsed milliseconds since the request. For example, a request at 10000 and a response
        // at 11250 give 1250.
        long timeout = SystemClock.uptimeMillis() - requestStartUptime;
        BaseAdPresenter basePresenter = (BaseAdPresenter) adHost.parentAd;
        basePresenter.setTimeout(timeout);
        basePresenter.setConfig(positionConfig);
        refresh();
    }

    @Override
    public void show() {
        // Only the first caller, whether markLoadStarted, hide or another, proceeds.
        if (!loadStarted.compareAndSet(false, true)) {
            return;
        }
        Map<String, Double> priceMap = collectPrices();
        AdSlotController.AdControllerFacade facade = new AdSlotController.AdControllerFacade(adHost.slot);
        facade.cancelLoading();
        // Posting before sendRequest means a response delivered during that call still finds and
        // removes the timeout.
        adHost.messageHandler.postDelayed(timeoutTask, DELAY_MILLIS);
        sendRequest(priceMap, this);
    }
}
