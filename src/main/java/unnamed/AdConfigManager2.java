/*
 * Holds the process-wide ad configuration as a lazily created singleton and answers lookups
 * against it. fetchConfig pulls a remote AdConfig2, applyConfig copies its fields into this
 * object, and AdConfigCache persists it, so several getters re-read the cached copy on each call
 * rather than using fields. Product-to-position mappings come from a remote list
 * (productToPosition) or, until that list is non-empty, from a cached map or a bundled asset
 * (fallbackPositions), and both maps are guarded by one read-write lock. A separate strategy
 * request is gated by the requesting flag and re-issued after a failure or after twelve hours.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.AdConfig2.AdReqFreqConfig;
import unnamed.AdConfig2.PositionAdTypeConfig;
import unnamed.AdConfig2.RiskShowEcpm;

/**
 * Singleton reached through getInstance; the constructor is private and the instance lives in
 * InstanceHolder.
 */
public class AdConfigManager2 {
    /**
     * Age limit shared by shouldSample for the config fetch and by refreshIfStale for the strategy
     * request.
     */
    private static final long TWELVE_HOURS_MILLIS = 43200000L;
    private static final long FIVE_MINUTES_MILLIS = 300000L;
    /**
     * Static, so a key requested once through requestKey is skipped on later calls by any caller.
     */
    private static final Set<String> pendingKeys = new HashSet<>();
    /**
     * Read lock for containsPosition and getPosition, write lock while either position map is
     * filled from a parsed list.
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    private final Map<String, String> productToPosition = new HashMap<>();
    private final Map<String, String> fallbackPositions = new HashMap<>();
    private final Map<Integer, PositionAdTypeConfig> subConfigs = new HashMap<>();
    /**
     * Ad ids that shouldSample always accepts, bypassing the random draw.
     */
    public List<String> whiteList;
    /**
     * Percentage threshold in shouldSample; 100 accepts every draw.
     */
    public int sampleRate = 100;
    public int maxRetries = 3;
    private List<String> keywordList;
    private String configVersion;
    private boolean disabled;
    private Integer bidType;
    @Deprecated
    private boolean defaultAllow;
    private BigDecimal scaleFactor;
    private BigDecimal secondaryScale;
    /**
     * Elapsed-realtime stamp of the last applied config; -1 until the first fetch result, and 0
     * after a failed fetch.
     */
    private long lastFetchTime = -1;
    /**
     * Elapsed-realtime stamp of the last strategy response; -1 disables refreshIfStale, 0 (set on
     * failure) forces a retry on its next call.
     */
    private long lastRequestTime = -1;
    /**
     * Set by init when the position fetch cannot start yet; runDeferredInit consumes it once.
     */
    private boolean needsInit = false;
    /**
     * Held true while a strategy request is in flight so fetchRemoteConfig starts at most one at a
     * time.
     */
    private final AtomicBoolean requesting = new AtomicBoolean(false);
    private final AtomicBoolean refreshing = new AtomicBoolean(false);

    /**
     * Reads a JSON array from the app assets and copies each productID to positionId pair into
     * fallbackPositions. A parse failure is printed and leaves the map untouched; a later pair
     * with the same productID overwrites an earlier one.
     */
    private void loadAssetPositions() {
        String json = ResourceUtils.readAssets2String(StringCipher.decryptString(""));
        if (json != null) {
            List<AdProdID2PosAdIDBean> positionsTemp = null;
            try {
                positionsTemp = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (positionsTemp != null) {
                try {
                    cacheLock.writeLock().lock();
                    for (int i = 0; i < positionsTemp.size(); i++) {
                        fallbackPositions.put(positionsTemp.get(i).productID, positionsTemp.get(i).positionId);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                }
            }
        }
    }

    /**
     * Seeds fallbackPositions from the persisted map when it has entries; otherwise the slower
     * asset read is posted as a background task.
     */
    private void loadPositionCache() {
        Map<String, String> cached = AdConfigCache.getStringMap();
        if (cached != null && !cached.isEmpty()) {
            fallbackPositions.putAll(cached);
        } else {
            TaskExecutor2.postTask(() -> loadAssetPositions());
        }
    }

    /**
     * Copies a fetched or cached config into this object's fields and notifies listeners. A null
     * config resets only whiteList and sampleRate; every other field keeps its earlier value.
     */
    private void applyConfig(AdConfig2 config) {
        if (config != null) {
            this.whiteList = config.uploadMissPositionList;
            // A missing uploadRate falls back to 100, which makes shouldSample accept every ad.
            this.sampleRate = config.uploadRate != null ? config.uploadRate : 100;
            AdReqFreqConfig freqRules = config.adReqFreqConfig;
            if (freqRules != null) {
                this.keywordList = freqRules.unusedSharePoolPositionList;
                this.defaultAllow = freqRules.clientBid;
            }
            // Try to parse scaling factors
            try {
                // Both prices are parsed in one try block, so if the first is null or not numeric,
                // secondaryScale keeps its previous value as well; the getters later default
                // either one to 1.
                this.scaleFactor = new BigDecimal(config.newVersionWinPrice);
                this.secondaryScale = new BigDecimal(config.faPrice);
            } catch (Exception ignored) {
            }
            String sources = config.appSourceConfig;
            this.configVersion = config.projectId;
            // Only a non-empty source string replaces the stored source-id configs and resets and
            // reloads them, after which the bid type is looked up again from the new data.
            if (!TextUtils.isEmpty(sources)) {
                AdConfigCache.saveSourceIdConfigs(sources);
                AdSourceConfigManager.reset();
                try {
                    AdSourceManager.getInstance().loadConfigs();
                    loadBidType();
                } catch (Exception ignored) {
                }
            }
            // Entries are keyed by adType, so a later entry with the same type replaces an earlier
            // one; types absent from this config keep any earlier entry.
            if (config.positionAdTypeConfigs != null && !config.positionAdTypeConfigs.isEmpty()) {
                for (PositionAdTypeConfig subConfig : config.positionAdTypeConfigs) {
                    subConfigs.put(subConfig.adType, subConfig);
                }
            }
            AdLoaderCache2.updateConfig(config);
            // Stored as given; getMaxRetries maps any value below 1 to 3.
            this.maxRetries = config.bidCacheLimit;
        } else {
            this.whiteList = new ArrayList<>();
            this.sampleRate = 100;
        }
        // Posted on both branches, so listeners also hear of a null config.
        EventDispatcher.getInstance().post(new ConfigLoadedEvent(config));
    }

    /**
     * Read from the persisted config on each call; null when no config or frequency block is
     * cached.
     */
    public static Double getFloorPrice() {
        AdConfig2 cached = AdConfigCache.loadAdConfig();
        if (cached != null && cached.adReqFreqConfig != null) {
            return cached.adReqFreqConfig.shareEcpm;
        }
        return null;
    }

    public static boolean isReportEnabled() {
        AdConfig2 cached = AdConfigCache.loadAdConfig();
        if (cached != null && cached.adReqFreqConfig != null) {
            return cached.adReqFreqConfig.shareStatus;
        }
        return false;
    }

    /**
     * Persists the strategy report, releases the request gate and stamps the time that
     * refreshIfStale measures against.
     */
    private void onConfigLoaded(Report report) {
        if (Logger6.isEnabled()) {
            Logger6.debugAt(StringCipher.decryptString(""), StringCipher.decryptString("") + StrategyFileParser.describeStrategy(report), 2);
        }
        requesting.set(false);
        AdConfigCache.saveAdSetting(report);
        lastRequestTime = SystemClock.elapsedRealtime();
    }

    private void onConfigFailed(VolleyError error) {
        Logger6.warnAt(StringCipher.decryptString(""), StringCipher.decryptString("") + error.getMessage(), 2);
        requesting.set(false);
        // Zero, unlike the initial -1, makes the next refreshIfStale call retry at once.
        lastRequestTime = 0;
    }

    public static AdConfigManager2 getInstance() {
        return InstanceHolder.getInstance();
    }

    private void refreshIfStale() {
        // Example: lastRequestTime of 1,000 ms and elapsedRealtime of 43,201,001 ms gives a gap
        // just over 43,200,000, so a new request starts; -1 never triggers here.
        if (lastRequestTime == 0 || (lastRequestTime > 0 && SystemClock.elapsedRealtime() - lastRequestTime > TWELVE_HOURS_MILLIS)) {
            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
            fetchRemoteConfig();
        }
    }

    /**
     * Static accessors expose private state to the anonymous callbacks and tasks below.
     */
    public static Map getFallbackPositions(AdConfigManager2 obj) {
        return obj.fallbackPositions;
    }

    public static void fetchProductPositionsOf(AdConfigManager2 obj) {
        obj.fetchProductPositions();
    }

    public static ReadWriteLock getCacheLock(AdConfigManager2 obj) {
        return obj.cacheLock;
    }

    public static Map getProductToPosition(AdConfigManager2 obj) {
        return obj.productToPosition;
    }

    /**
     * Leaves bidType unchanged when no source config is found, so getBidType can retry the lookup
     * later.
     */
    private void loadBidType() {
        AdSourceIDConfig srcCfg = AdSourceConfigManager.getInstance().getConfig(StringCipher.decryptString(""));
        if (srcCfg != null) {
            bidType = srcCfg.bidType;
        }
    }

    public static void applyConfigOf(AdConfigManager2 obj, AdConfig2 config) {
        obj.applyConfig(config);
    }

    /**
     * Returns the stamp it stored.
     */
    public static long setLastFetchTime(AdConfigManager2 obj, long ts) {
        obj.lastFetchTime = ts;
        return ts;
    }

    public void touch() {
    }

    /**
     * Synchronized so the checks and the add to pendingKeys happen as one step. A key is skipped
     * if it matches the fixed excluded key, was already requested, a request is in flight, or
     * there is no network; the key is recorded before the fetch starts.
     */
    public synchronized void requestKey(String key) {
        if (StringCipher.decryptString("").equals(key)) {
            return;
        }
        if (pendingKeys.contains(key)) {
            return;
        }
        if (requesting.get()) {
            return;
        }
        if (!DeviceUtils.isNetworkConnected(AppBootstrap.getApplication())) {
            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + key + StringCipher.decryptString(""));
            return;
        }
        Logger6.warn(StringCipher.decryptString(""), StringCipher.decryptString("") + key + StringCipher.decryptString(""));
        pendingKeys.add(key);
        fetchRemoteConfig();
    }

    /**
     * Requests the remote product-to-position list and reports the outcome through an
     * AdPositionConfig whose level is -1 on failure and 0 on a non-empty success, with start and
     * end uptime stamps.
     */
    private void fetchProductPositions() {
        AdPositionConfig adInfo = new AdPositionConfig();
        adInfo.setUpdatedAt(SystemClock.uptimeMillis());
        AdConfigManager3.getInstance(AppBootstrap.getApplication()).loadProdPosMapping(new ResultCallback4<List<AdProdID2PosAdIDBean>>() {

            @Override
            public void onFail(String errMsg) {
                adInfo.setLevel(-1);
                adInfo.setTimeout(SystemClock.uptimeMillis());
                EventReporter2.reportEmpty(adInfo);
            }

            @Override
            public void onSuccess(List<AdProdID2PosAdIDBean> data) {
                handleProducts(data);
            }

            public void handleProducts(List<AdProdID2PosAdIDBean> data) {
                // An empty list reports nothing and leaves both maps as they were.
                if (!data.isEmpty()) {
                    adInfo.setTimeout(SystemClock.uptimeMillis());
                    adInfo.setLevel(0);
                    EventReporter2.reportEmpty(adInfo);
                    try {
                        cacheLock.writeLock().lock();
                        for (int i = 0; i < data.size(); i++) {
                            AdProdID2PosAdIDBean item = data.get(i);
                            productToPosition.put(item.productID, item.positionId);
                        }
                        // Once remote mappings exist, the fallback map is cleared and the remote
                        // map is persisted, so the next loadPositionCache starts from it.
                        if (!productToPosition.isEmpty()) {
                            fallbackPositions.clear();
                            AdConfigCache.saveStringMap(productToPosition);
                        }
                    } finally {
                        cacheLock.writeLock().unlock();
                    }
                }
            }
        });
    }

    /**
     * On failure the cached config is applied and lastFetchTime becomes 0; on success the fresh
     * config is applied, persisted and time-stamped.
     */
    public void fetchConfig() {
        new GlobalConfigFetcher(AppBootstrap.getApplication()).fetch(new ResultCallback4<AdConfig2>() {
            @Override
            public void onFail(String errMsg) {
                AdConfig2 cachedConfig = AdConfigCache.loadAdConfig();
                applyConfigOf(AdConfigManager2.this, cachedConfig);
                setLastFetchTime(AdConfigManager2.this, 0);
            }

            @Override
            public void onSuccess(AdConfig2 resp) {
                handleConfig(resp);
            }

            public void handleConfig(AdConfig2 config) {
                applyConfigOf(AdConfigManager2.this, config);
                AdConfigCache.saveAdConfig(config);
                setLastFetchTime(AdConfigManager2.this, SystemClock.elapsedRealtime());
                AdReqFreqConfig freqRules = config.adReqFreqConfig;
                if (freqRules != null) {
                    // Passes the four frequency settings on for tracking whenever the fetched
                    // config carries them.
                    TrackingFacade.reportBatch(freqRules.freqTime, freqRules.freqAdIdCeil, freqRules.fillSkipRate, freqRules.fillAudience);
                }
            }
        });
    }

    /**
     * Sets up source configs and position fallbacks, then starts the remote position fetch three
     * seconds later during a visible startup, or defers it to runDeferredInit when the flag is set
     * but startup is over or hidden.
     */
    public void init() {
        AdSourceConfigManager.init();
        loadPositionCache();
        if (AppBootstrap.getConfig().flagged()) {
            if (AppBootstrap.isInitializing() && !AppBootstrap.getConfig().isHidden()) {
                TaskRunner.postDelayed(() -> this.fetchProductPositions(), 3_000L);
            } else {
                this.needsInit = true;
            }
        }
    }

    /**
     * Types not seen in any applied config get a fresh default.
     */
    public AdConfig2.PositionAdTypeConfig getSubConfig(int type) {
        if (subConfigs.containsKey(type)) {
            return subConfigs.get(type);
        }
        return PositionAdTypeConfig.createDefault();
    }

    /**
     * A call to disable overrides the cached bidCacheStatus and logs each time it does so.
     */
    public boolean isBlocked() {
        if (disabled) {
            Logger6.infoLines(EventReporter2.logPath, StringCipher.decryptString(""));
            return true;
        }
        AdConfig2 cachedConfig = AdConfigCache.loadAdConfig();
        if (cachedConfig != null && cachedConfig.adReqFreqConfig != null) {
            return cachedConfig.adReqFreqConfig.bidCacheStatus;
        }
        return false;
    }

    /**
     * Retries the lookup on each call while bidType is null and answers 1 until one succeeds.
     */
    public int getBidType() {
        if (bidType == null) {
            loadBidType();
        }
        if (bidType == null) {
            return 1;
        }
        return bidType;
    }

    public boolean isDefaultAllow() {
        return defaultAllow;
    }

    public boolean isCacheEnabled() {
        AdConfig2 cachedConfig = AdConfigCache.loadAdConfig();
        if (cachedConfig != null && cachedConfig.adReqFreqConfig != null) {
            return cachedConfig.adReqFreqConfig.replaceToMeteor;
        }
        return false;
    }

    public String getPlacementName() {
        AdConfig2 cachedConfig = AdConfigCache.loadAdConfig();
        return cachedConfig != null ? cachedConfig.ip : "";
    }

    public String getUnitName() {
        AdConfig2 cachedConfig = AdConfigCache.loadAdConfig();
        return cachedConfig != null ? cachedConfig.ksMediaId : "";
    }

    public void disable() {
        disabled = true;
    }

    /**
     * Lazily defaults to 1 and stores the default, so later calls return that same object.
     */
    public BigDecimal getScaleFactor() {
        if (scaleFactor == null) {
            scaleFactor = BigDecimal.valueOf(1);
        }
        return scaleFactor;
    }

    public int getMaxRetries() {
        if (maxRetries < 1) {
            return 3;
        }
        return maxRetries;
    }

    /**
     * The remote map wins whenever it has entries; otherwise the answer comes from the fallback
     * map.
     */
    public boolean containsPosition(String posId) {
        try {
            cacheLock.readLock().lock();
            Map<String, String> activeMap = fallbackPositions;
            if (productToPosition != null && !productToPosition.isEmpty()) {
                activeMap = productToPosition;
            }
            if (activeMap == null) {
                return false;
            }
            return activeMap.containsKey(posId);
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    /**
     * A cached config under thirty minutes old (by wall clock) is applied without a network call,
     * except in debug builds; an older, missing or undated cache triggers fetchConfig.
     */
    public void refresh() {
        refreshing.set(true);
        AdConfig2 cachedConfig = AdConfigCache.loadAdConfig();
        if (cachedConfig != null && !AppBootstrap.isDebug()) {
            long cacheTime = AdConfigCache.getConfigTime();
            if (cacheTime > 0 && System.currentTimeMillis() - cacheTime < 30 * 60 * 1000L) {
                refreshing.set(false);
                applyConfig(cachedConfig);
                // Stamped so that shouldSample measures its twelve hours from this cache reuse.
                lastFetchTime = SystemClock.elapsedRealtime();
                Logger6.debug(null, StringCipher.decryptString(""));
                return;
            }
        }
        refreshing.set(false);
        fetchConfig();
    }

    /**
     * With privacy granted and outside debug, two windows skip the request and only restamp
     * lastRequestTime: 00:00 to 00:10 when the manufacturer check passes, or within two hours of a
     * stored timestamp. Otherwise, including when privacy is not granted, a request starts.
     */
    public void checkDailyRefresh() {
        if (AdConfigCache.isPrivacyGranted() && !AppBootstrap.isDebug()) {
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            if (DeviceUtils.isManufacturerNull() && hour == 0 && minute >= 0 && minute <= 10) {
                Logger6.debug(null, StringCipher.decryptString(""));
                lastRequestTime = SystemClock.elapsedRealtime();
                return;
            }
            long lastDailyTime = KeyValueStore.getStore(StringCipher.decryptString("")).decodeLong(StringCipher.decryptString(""));
            if (lastDailyTime > 0 && System.currentTimeMillis() - lastDailyTime < 2 * 60 * 60 * 1000L) {
                Logger6.debug(null, StringCipher.decryptString(""));
                lastRequestTime = SystemClock.elapsedRealtime();
                return;
            }
        }
        fetchRemoteConfig();
    }

    public void fetchRemoteConfig() {
        // compareAndSet lets only the caller that flips the flag from false start a request; the
        // success and failure handlers clear it.
        if (requesting.compareAndSet(false, true)) {
            AdStrategyManager2.getInstance().loadProtoStrategy(report -> onConfigLoaded(report), error -> onConfigFailed(error));
        }
    }

    public BigDecimal getSecondaryScale() {
        if (secondaryScale == null) {
            secondaryScale = BigDecimal.valueOf(1);
        }
        return secondaryScale;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    /**
     * Maps an ad id to its position id using the same map choice as containsPosition; a missing or
     * empty mapping returns the input id, so an unmapped "a1" returns "a1".
     */
    public String getPosition(String adId) {
        try {
            cacheLock.readLock().lock();
            Map<String, String> activeMap = fallbackPositions;
            if (productToPosition != null && !productToPosition.isEmpty()) {
                activeMap = productToPosition;
            }
            if (activeMap != null && activeMap.containsKey(adId)) {
                String pos = activeMap.get(adId);
                if (!TextUtils.isEmpty(pos)) {
                    return pos;
                }
            }
            return adId;
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    /**
     * Matches the code case-insensitively against the cached bid platforms; without a cached list
     * the answer falls back to defaultAllow.
     */
    public boolean isWhitelisted(String code) {
        AdConfig2 cachedConfig = AdConfigCache.loadAdConfig();
        AdReqFreqConfig freqRules = null;
        if (cachedConfig != null && cachedConfig.adReqFreqConfig != null) {
            freqRules = cachedConfig.adReqFreqConfig;
        }
        List<String> platforms = freqRules != null ? freqRules.clientBidPlatforms : null;
        if (platforms == null) {
            return defaultAllow;
        }
        for (String platform : platforms) {
            if (platform.equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    public boolean isPreload() {
        AdConfig2 cachedConfig = AdConfigCache.loadAdConfig();
        if (cachedConfig != null && cachedConfig.adReqFreqConfig != null) {
            return cachedConfig.adReqFreqConfig.mergeStatus;
        }
        return false;
    }

    /**
     * Also drives refreshes: it refetches the config when the last one is over twelve hours old
     * and lets refreshIfStale re-request the strategy, before deciding.
     */
    public boolean shouldSample(String adId) {
        if (lastFetchTime >= 0 && SystemClock.elapsedRealtime() - lastFetchTime > TWELVE_HOURS_MILLIS) {
            fetchConfig();
        }
        refreshIfStale();
        if (whiteList != null && whiteList.contains(adId)) {
            Logger6.debug(EventReporter2.logPath, adId + StringCipher.decryptString(""));
            return true;
        }
        Random rand = new Random();
        // Draws 0 to 98. With sampleRate 30, a draw of 29 is accepted and 30 is rejected; at 100
        // every draw is accepted.
        int rate = rand.nextInt(0x63);
        System.out.println(rate);
        if (sampleRate != 100) {
            Logger6.debug(EventReporter2.logPath, adId + StringCipher.decryptString("") + sampleRate);
        }
        if (rate < sampleRate) {
            if (sampleRate != 100) {
                Logger6.debug(EventReporter2.logPath, adId + StringCipher.decryptString(""));
            }
            return true;
        } else {
            if (sampleRate != 100) {
                Logger6.debug(EventReporter2.logPath, adId + StringCipher.decryptString(""));
            }
            return false;
        }
    }

    /**
     * Exact, case-sensitive match against the list from the frequency config; empty input or an
     * empty list gives false.
     */
    public boolean isKeywordListed(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return false;
        }
        if (keywordList != null && keywordList.size() > 0) {
            boolean found = keywordList.contains(keyword);
            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + keyword + StringCipher.decryptString("") + found);
            return found;
        }
        return false;
    }

    public RiskShowEcpm getExtraConfig() {
        AdConfig2 cachedConfig = AdConfigCache.loadAdConfig();
        return cachedConfig != null ? cachedConfig.riskShowEcpm : null;
    }

    /**
     * Clears the flag before posting the task, so repeated calls start at most one deferred
     * position fetch.
     */
    public void runDeferredInit() {
        if (needsInit) {
            needsInit = false;
            TaskRunner.runAsync(new Runnable() {
                @Override
                public void run() {
                    fetchProductPositionsOf(AdConfigManager2.this);
                }
            });
        }
    }

    private AdConfigManager2() {
    }

    /**
     * The holder class loads on first getInstance call, which creates the single instance.
     */
    public static class InstanceHolder {
        private static final AdConfigManager2 INSTANCE = new AdConfigManager2();

        private InstanceHolder() {
        }

        public static AdConfigManager2 getInstance() {
            return INSTANCE;
        }
    }
}
