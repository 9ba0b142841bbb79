/*
 * Keeps configured ad positions stocked with cached ads. Once updateConfig or updateHighEcpmConfig
 * supplies a non-null pool configuration, loadAllPools copies its items into a work list and
 * requests ads for them one at a time, with each request's callback starting the next. A position
 * is requested only while its cached ad count is below its configured minimum and its in-flight
 * request count has not reached that minimum. When the list is used up, every success position is
 * checked again, and if any is still short another full pass is scheduled 30 seconds later,
 * bounded by maxCount. Separately, isPoolAllowed reports whether the cached base pool list
 * excludes a pool id for a position type.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * There is one process-wide instance, reached through getInstance; the constructor is private, so
 * all callers share the same config, counters and flags.
 */
public class BottomAdPoolManager {
    private static final String TAG = StringCipher.decryptString("");

    private static final int DEFAULT_MIN_COUNT = 2;
    public static final int DEFAULT_MAX_COUNT = 2;
    /**
     * Delay before a scheduled retry pass; scheduleRetry logs it divided by 1000, which is 30
     * seconds.
     */
    private static final int RETRY_DELAY_MS = 30000;
    private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();

    private BottomAdPoolManager() {
    }

    /**
     * Null until updateConfig or updateHighEcpmConfig runs with a non-null argument; loadAllPools
     * does nothing while it is null.
     */
    private BottomAdPoolConfig config;
    /**
     * True from scheduleRetry until the delayed task runs, so loadAllPools rejects new passes in
     * between.
     */
    private boolean loading = false;
    /**
     * Number of retry passes in the current cycle; it is reset to 0 when all positions are stocked
     * or when the limit is hit.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Guards every read and write of requestCounts.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Holds position types from the success list only; checkPositions scans this set to decide
     * whether to retry.
     */
    private final Set<Integer> positionTypes = new HashSet<>();
    /**
     * Retry limit; it starts at 2 and is only ever raised, by updateHighEcpmConfig.
     */
    private int maxCount = DEFAULT_MAX_COUNT;
    /**
     * Ad requests in flight per position type, keyed by the type as a decimal string.
     */
    private final Map<String, Integer> requestCounts = new HashMap<>();
    /**
     * True while a sequential pass is walking its list; loadAllPools refuses to start another pass
     * until loadPools finds the list empty.
     */
    private final AtomicBoolean pendingLoad = new AtomicBoolean(false);

    public static BottomAdPoolManager getInstance() {
        return INSTANCE;
    }

    /**
     * 按需刷新高价位配置后加载所有广告池
     */
    public void loadHighEcpmConfig() {
        // isHighEcpmEnabled is true when the cached high-eCPM config is judged expired, so a fresh
        // fetch is made first.
        if (isHighEcpmEnabled()) {
            AdLog.warn(TAG, StringCipher.decryptString(""));
            // Both callbacks go on to loadAllPools, so the pools load whether the fetch succeeds
            // or fails.
            PositionPoolManager.sharedInstance().fetchConfig(new ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                @Override
                public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> value) {
                    loadAllPools();
                }

                @Override
                public void onFail(String msg) {
                    loadAllPools();
                }
            });
        } else    {
            loadAllPools();
        }
    }

    /**
     * 根据高价位配置更新广告池配置
     */
    public void updateHighEcpmConfig(HighEcpmPositionConfigBean highEcpmConfig) {
        // A null config is ignored and leaves the current config, types and limit untouched.
        if (highEcpmConfig == null) {
            return;
        }

        this.config = new BottomAdPoolConfig(
                highEcpmConfig.bottomAdPoolConfigs,
                highEcpmConfig.errorBottomAdPoolConfigs
        );

        AdLog.debugAt(TAG, StringCipher.decryptString(""), 2);
        updatePositionTypes(config);

        // Raises the retry limit to at least two more than the largest minimum cache count. For
        // example, minimums 1 and 3 give max(2, 3) = 3 and then max(3, 5) = 5. It never lowers
        // maxCount.
        for (int adPositionType : positionTypes) {
            int minCacheCount = getMinCacheCount(adPositionType);
            maxCount = Math.max(this.maxCount, minCacheCount + 2);
        }
    }

    /**
     * 更新配置
     */
    public void updateConfig(BottomAdPoolConfig poolConfig) {
        if (poolConfig == null) return;

        // Replaces the config without touching maxCount, unlike updateHighEcpmConfig.
        this.config = poolConfig;

        AdLog.debug(TAG, StringCipher.decryptString(""));
        updatePositionTypes(config);
    }

    /**
     * 加载所有广告池
     */
    public void loadAllPools() {
        // Three guards apply in order: no config yet, a pass already walking its list, or a retry
        // already scheduled. Any one of them ends the call with only a log.
        if (config == null) {
            AdLog.warn(TAG, StringCipher.decryptString(""));
            return;
        }

        if (isLoadPending()) {
            AdLog.warn(TAG, StringCipher.decryptString(""));
            return;
        }

        if (isLoading()) {
            AdLog.warn(TAG, StringCipher.decryptString(""));
            return;
        }

        // Builds a fresh list on each call, so the removals made while loading never change the
        // config's own lists.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> poolConfigs = collectPoolItems(config);

        // An empty list ends here without starting a pass, so pendingLoad stays false and no retry
        // check runs.
        if (!poolConfigs.isEmpty()) {
            loadPools(poolConfigs);
        } else {
            AdLog.warn(TAG, StringCipher.decryptString(""));
        }
    }

    /**
     * Success items come first and error items after them, so normal positions are requested
     * before any error position is reached.
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectPoolItems(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = new LinkedList<>();

        List<BottomAdPoolConfig.SuccessPositionConfigItem> successConfigs = config.poolConfigs;
        if (successConfigs != null && !successConfigs.isEmpty()) {
            items.addAll(successConfigs);
        }

        // Error items get a minimum of 0 from getMinCacheCount unless the same type is also a
        // success item, so they are normally skipped during the pass.
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorConfigs = config.errorPoolConfigs;
        if (errorConfigs != null && !errorConfigs.isEmpty()) {
            items.addAll(errorConfigs);
        }

        return items;
    }

    /**
     * Rebuilds the set from scratch; error items are left out, and repeated types collapse to one
     * entry.
     */
    private void updatePositionTypes(BottomAdPoolConfig config) {
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        positionTypes.clear();

        if (poolConfigs != null) {
            for (PositionConfigBean item : poolConfigs) {
                int adType = item.getAdPositionType();
                positionTypes.add(adType);
                AdLog.debugAt(TAG, StringCipher.decryptString("") + adType, 2);
            }
        }
    }

    /**
     * An empty list means the pass is finished. The pending flag is cleared before checkPositions
     * so that a later loadAllPools can start again.
     */
    private void loadPools(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        if (items == null || items.isEmpty()) {
            pendingLoad.set(false);
            AdLog.debug(TAG, StringCipher.decryptString(""));
            checkPositions();
            return;
        }

        // Marks the pass as running before the first request, so overlapping loadAllPools calls
        // return early.
        pendingLoad.set(true);
        // 加载一个广告后通过回调逐个加载下一个
        loadFirstPool(items);
    }

    /**
     * Handles only the head of the list. The rest continues either from the ad listener callbacks
     * or, for a skipped item, from the direct call to loadPools below.
     */
    private void loadFirstPool(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        BottomAdPoolConfig.BottomAdPoolConfigItem poolConfig = items.get(0);
        int adType = poolConfig.getAdPositionType();
        String adId = poolConfig.getAdPoolId();

        AdLog.debug(TAG, StringCipher.decryptString("") + adId + StringCipher.decryptString("") + adType);

        // All items of one position type share this counter key, so several pool ids of the same
        // type count against one limit.
        String key = String.valueOf(adType);
        boolean shouldLoad = shouldLoad(adType);

        // 检查是否应该加载，以及该位置的请求计数是否已达上限
        if (shouldLoad && !isCountExhausted(key, adType)) {
            // 满足条件，增加本地请求计数
            incrementCount(key);

            AdPlacement request = new AdPlacement(adId);
            AdSlotController adSlotController = new AdSlotController(AppBootstrap.getApplication(),
                    request, new AdContainer(), new NoOpAdListener() {
                @Override
                public void onAdFailed(String s) {
                    // Failure and success do the same bookkeeping: they release the in-flight slot
                    // for this type, then continue with the same shared list.
                    super.onAdFailed(s);
                    decrementCount(key);
                    AdLog.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + adId + StringCipher.decryptString("") + adType);
                    // 继续加载剩余的广告池
                    loadPools(items);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // 加载完成后减少计数
                    decrementCount(key);
                    AdLog.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + adId + StringCipher.decryptString("") + adType);
                    // 继续加载剩余的广告池
                    loadPools(items);
                }
            });
            adSlotController.setRequestListener(poolConfig);
            // Removes the handled item from the shared list so the next loadPools call moves on to
            // the following item.
            items.remove(poolConfig);
            AdLog.infoLines(TAG, StringCipher.decryptString("") + adId + StringCipher.decryptString("") + adType);
        } else {
            // 不满足条件：无需加载，或该位置的请求计数已达上限
            String reason = StringCipher.decryptString(!shouldLoad ? "" : "");
            AdLog.infoLines(TAG, StringCipher.decryptString("") + reason + StringCipher.decryptString("") + adId + StringCipher.decryptString("") + adType);
            items.remove(poolConfig);
            // A skipped item recurses straight into loadPools without waiting for any callback, so
            // a run of skipped items is walked in one call stack.
            loadPools(items);
        }
    }

    private void checkPositions() {
        AdLog.debug(TAG, StringCipher.decryptString(""));

        // One success position still below its minimum is enough to trigger a retry.
        boolean shouldRetry = false;
        for (int adType : positionTypes) {
            if (shouldLoad(adType)) {
                shouldRetry = true;
            }
        }

        if (shouldRetry) {
            retryLoad();
        } else {
            AdLog.infoLines(TAG, StringCipher.decryptString(""));
            // Everything is stocked, so the retry budget for the next cycle starts again from 0.
            retryCount.set(0);
        }
    }

    private void retryLoad() {
        // With maxCount 2, the first retry gets count 1 and is scheduled; the second gets 2 and
        // gives up. So at most maxCount - 1 delayed passes run per cycle.
        int count = retryCount.incrementAndGet();

        if (count >= maxCount) {
            AdLog.warn(TAG, StringCipher.decryptString("") + maxCount + StringCipher.decryptString(""));
            // Resets the counter so a later external loadAllPools starts a new cycle with the full
            // budget.
            retryCount.set(0);
        } else {
            scheduleRetry(RETRY_DELAY_MS);
            AdLog.debug(TAG, StringCipher.decryptString("") + count + StringCipher.decryptString("") + maxCount);
        }
    }

    private void scheduleRetry(long delayMs) {
        // Set before posting, so loadAllPools stays blocked during the wait.
        loading = true;
        TaskRunner.postDelayed(() -> onDelayElapsed(), delayMs);
        AdLog.debug(TAG, StringCipher.decryptString("") + (delayMs / 1000) + StringCipher.decryptString(""));
    }

    private void onDelayElapsed() {
        // Cleared first; otherwise the loadAllPools reached below would return at its isLoading
        // guard.
        loading = false;
        AdLog.debug(TAG, StringCipher.decryptString(""));
        // Restarts through loadHighEcpmConfig rather than loadAllPools, so an expired high-eCPM
        // config is refreshed before the next pass.
        loadHighEcpmConfig();
    }

    private boolean isLoading() {
        return loading;
    }

    /**
     * Checks the cached base pool list, not this manager's config. A missing bean, a missing
     * config or an empty list all allow the pool.
     */
    public boolean isPoolAllowed(String currentPoolId, PositionConfigBean bean) {
        AdConfig2 adConfig = AdConfigCache.loadAdConfig();
        if (bean == null || adConfig == null || adConfig.basePoolConfigList == null || adConfig.basePoolConfigList.size() == 0) {
            AdLog.warn(TAG, StringCipher.decryptString(""));
            return true;
        }
        // The list dump is built only in debug builds.
        if (AppBootstrap.isDebug()) {
            StringBuilder basePoolConfigLog = new StringBuilder();
            basePoolConfigLog.append(StringCipher.decryptString(""));
            for (AdConfig2.PoolConfig config :
                    adConfig.basePoolConfigList) {
                basePoolConfigLog.append(StringCipher.decryptString("")).append(config.adType).append(StringCipher.decryptString(""));
                if (config.positionIds != null) {
                    for (String id :
                            config.positionIds) {
                        basePoolConfigLog.append(id).append(StringCipher.decryptString(""));
                    }
                }
                basePoolConfigLog.append(StringCipher.decryptString(""));
            }
            AdLog.debug(TAG, basePoolConfigLog.toString());
        }

        int adType = bean.getAdPositionType();
        for (AdConfig2.PoolConfig poolConfig :
                adConfig.basePoolConfigList) {
            // Only the first entry whose adType matches decides; later entries with the same type
            // are never examined.
            if (adType == poolConfig.adType) {
                if (poolConfig.positionIds != null && !poolConfig.positionIds.isEmpty()) {
                    // The id list works as an exclusion list: ids ["a", "b"] with currentPoolId
                    // "b" give false, and "c" gives true. A null or empty list, or no entry for
                    // the type, allows the pool.
                    boolean allow = !poolConfig.positionIds.contains(currentPoolId);
                    AdLog.debug(TAG, StringCipher.decryptString("") + currentPoolId + StringCipher.decryptString("") + adType + StringCipher.decryptString("") + allow);
                    return allow;
                } else {
                    AdLog.debug(TAG, StringCipher.decryptString("") + adType + StringCipher.decryptString(""));
                    return true;
                }
            }
        }
        AdLog.debug(TAG, StringCipher.decryptString("") + adType + StringCipher.decryptString(""));
        return true;
    }

    private boolean shouldLoad(int adPositionType) {
        int count = queryAdCount(adPositionType);
        int minCount = getMinCacheCount(adPositionType);
        // For example, 1 cached ad with a minimum of 2 gives true, while a minimum of 0 never
        // loads for a non-negative count.
        boolean shouldLoad = count < minCount;

        AdLog.debug(TAG, StringCipher.decryptString("") + adPositionType + StringCipher.decryptString("") + count + StringCipher.decryptString("") + minCount + StringCipher.decryptString("") + shouldLoad);
        return shouldLoad;
    }

    private int getMinCacheCount(int adPositionType) {
        // 优先使用正常配置中的缓存数量
        if (config != null && config.poolConfigs != null) {
            // A success item wins over an error item for the same type, and only the first
            // matching success item is used.
            for (BottomAdPoolConfig.SuccessPositionConfigItem item : config.poolConfigs) {
                if (adPositionType == item.getAdPositionType()) {
                    int minCacheCount = item.minCacheAdCount;
                    AdLog.debugAt(TAG, StringCipher.decryptString("") + adPositionType + StringCipher.decryptString("") + minCacheCount, 2);
                    return minCacheCount;
                }
            }
        }

        // 如果是错误配置中的位置，返回0（不加载）
        if (config != null && config.errorPoolConfigs != null) {
            // Error positions get 0, so both shouldLoad and isCountExhausted stop requests for
            // them.
            for (BottomAdPoolConfig.ErrorPositionConfigItem item : config.errorPoolConfigs) {
                if (adPositionType == item.getAdPositionType()) {
                    AdLog.warn(TAG, StringCipher.decryptString("") + item.getAdPoolId() + StringCipher.decryptString("") + item.errorMsg + StringCipher.decryptString(""));
                    return 0;
                }
            }
        }

        // 都找不到时返回0
        AdLog.debug(TAG, StringCipher.decryptString("") + adPositionType + StringCipher.decryptString(""));
        return 0;
    }

    private int queryAdCount(int position) {
        // Reads the cached ad count stored under the type as a decimal string, the same key form
        // requestCounts uses.
        return AdLoaderPool.getRecordFactory().getIntValue(String.valueOf(position), false);
    }

    private boolean isHighEcpmEnabled() {
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = AdConfigCache.getHighEcpmConfig();
        return PositionPoolManager.sharedInstance().isConfigExpired(highEcpmPositionConfigBean);
    }

    private boolean isLoadPending() {
        return pendingLoad.get();
    }

    private boolean isCountExhausted(String key, int adType) {
        lock.readLock().lock();
        try {
            Integer count = requestCounts.get(key);
            int currentCount = (count != null) ? count : 0;
            // The limit on in-flight requests is the same minimum cache count, and this local
            // maxCount is unrelated to the retry field. With a minimum of 2 and one request in
            // flight, 1 >= 2 is false, so another request may start; with two in flight it is
            // blocked.
            int maxCount = getMinCacheCount(adType);
            return currentCount >= maxCount;
        } finally {
            lock.readLock().unlock();
        }
    }

    private void incrementCount(String key) {
        lock.writeLock().lock();
        try {
            Integer count = requestCounts.get(key);
            // A missing key counts as 0, so the first request stores 1.
            int newCount = (count != null) ? count + 1 : 1;
            requestCounts.put(key, newCount);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void decrementCount(String key) {
        lock.writeLock().lock();
        try {
            // Expects incrementCount to have stored this key first; the value is clamped so it
            // never goes below 0.
            int newCount = Math.max(0, requestCounts.get(key) - 1);
            requestCounts.put(key, newCount);
        } finally {
            lock.writeLock().unlock();
        }
    }
}
