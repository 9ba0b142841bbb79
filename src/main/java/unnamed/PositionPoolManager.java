/*
 * Keeps the ad cache of each configured position filled: it gets a list of per-position config
 * items, from the cached bean or from AdConfigManager3, and starts an AdSlotController load for
 * each position whose cached count is below the item's minCacheCount. refreshPool feeds a queue,
 * pendingItems, that starts up to posCount loads and then one more each time a load ends, clearing
 * the refreshing flag and calling warmUp once the queue and the active-key set are both empty.
 * requestLoad, refreshPosition and preloadPosition load a single position directly. After each
 * load, handleLoadResult schedules delayed rechecks with growing delays until the cache is full,
 * and successful loads are passed on to registered listeners.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Used through sharedInstance(), so the state below is shared by every caller and by every load
 * callback.
 */
public final class PositionPoolManager {

    private static final String logTag = StringCipher.decryptString("");
    /**
     * Position keys with a load in progress; a key that is present makes loadPosition and
     * loadPositionItem skip starting a second load for it.
     */
    private final Set<String> activePoolKeys = new HashSet<>();
    /**
     * Attempt count per position key, fed into computeRetryDelay; set back to 0 when a load
     * succeeds or a recheck finds the cache full.
     */
    private final Map<String, Integer> positionCounts = new HashMap<>();
    /**
     * Keys that already have a delayed recheck scheduled by handleLoadResult; finishLoad removes
     * the key when that recheck runs, and requestLoad and handleLoadResult return early for keys
     * still present.
     */
    private final Set<String> inFlightKeys = Collections.synchronizedSet(new HashSet<>());

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final List<PoolListener<AdSlotConfig>> listeners = new ArrayList<>();

    /**
     * Time of the last config loaded from the network; it starts at 0, so isConfigExpired reports
     * expired until the first network success.
     */
    private long configTime;
    /**
     * Set when a config request starts and handed to each controller together with lastConfigTime.
     */
    private long lastRequestTime;
    /**
     * Set whenever a config request resolves: on network success, on network failure, or straight
     * from an unexpired cached bean.
     */
    private long lastConfigTime;
    /**
     * Work queue for refreshPool; items are always taken from the head and removed as their loads
     * start or are skipped.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();
    /**
     * True while a refreshPool run is in progress; requestLoad ignores every call while it is set.
     */
    private final AtomicBoolean refreshing = new AtomicBoolean(false);

    public static PositionPoolManager sharedInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Loads one position on demand unless a pool refresh is running or a recheck is already
     * pending for the key. findConfigItem returns null when the cached bean is missing, expired or
     * has no matching item, and refreshPosition is called then as well as when the cached count is
     * below minCacheCount; refreshPosition always asks the network for a new config.
     */
    public void requestLoad(String key, String source) {
        if (refreshing.get()) {
            Logger6.warn(logTag, StringCipher.decryptString(""));
            return;
        }
        if (inFlightKeys.contains(key)) {
            Logger6.warn(logTag, StringCipher.decryptString("") + key + StringCipher.decryptString(""));
            return;
        }
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = findConfigItem(key);
        if (item == null || !isCacheSufficient(item)) {
            Logger6.debug(logTag, StringCipher.decryptString("") + source + StringCipher.decryptString("") + key + StringCipher.decryptString(""));
            sharedInstance().refreshPosition(key);
        }
    }

    /**
     * Starts a full refresh: sets refreshing, gets the config items (cached unless expired) and
     * hands them to loadNextBatch. posCount caps how many loads the first batch starts; after that
     * processPendingQueue starts one new load each time one ends. On failure refreshing is cleared
     * so requestLoad works again.
     */
    public void refreshPool(int posCount) {
        refreshing.compareAndSet(false, true);
        requestConfig(new ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                // The list comes from collectConfigItems, which builds a new ArrayList, so
                // removing from pendingItems does not change the config bean's own lists.
                pendingItems = list;
                loadNextBatch(posCount);
            }

            @Override
            public void onFail(String failReason) {
                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + failReason);
                refreshing.compareAndSet(true, false);
            }
        });
    }

    /**
     * Drops items whose cache is already full, then starts the first min(size, posCount) items
     * left. Example: 5 pending, 2 already full, posCount 2: 3 remain, 2 loads start, and the third
     * starts from processPendingQueue when one of them ends. With nothing pending, refreshing is
     * cleared and warmUp is called at once.
     */
    private void loadNextBatch(int posCount) {
        if (pendingItems == null || pendingItems.isEmpty()) {
            Logger6.infoLines(logTag, StringCipher.decryptString(""));
            // 所有位置都加载完成，通知热预加载，
            refreshing.compareAndSet(true, false);
            AdPreLoadManager.getInstance().warmUp();
            return;
        }

        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> completed = new ArrayList<>();
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : pendingItems) {
            if (isCacheSufficient(item))
                completed.add(item);
        }
        // Removed after the scan, because removing inside the for-each loop would throw
        // ConcurrentModificationException.
        pendingItems.removeAll(completed);
        if (pendingItems.isEmpty()) {
            Logger6.infoLines(logTag, StringCipher.decryptString(""));
            // 所有位置都加载完成，通知热预加载
            AdPreLoadManager.getInstance().warmUp();
            refreshing.compareAndSet(true, false);
            return;
        }

        int batchSize = Math.min(pendingItems.size(), posCount);
        // Always passes the head item: loadPositionItem removes it from pendingItems, so the next
        // pass sees the following one.
        for (int i = 0; i < batchSize; i++) {
            // loadPositionItem can drain the queue by itself when it skips active keys through
            // processPendingQueue, so the queue may empty before batchSize passes.
            if (pendingItems.isEmpty()) {
                return;
            }

            loadPositionItem(pendingItems.get(0));
        }
    }

    /**
     * Runs after each queue load ends or is skipped: it starts the current head item, and once the
     * queue is empty it clears refreshing and calls warmUp only when no key is active, counting
     * loads started by loadPosition too; the call made when the last active load ends is the one
     * that passes this check.
     */
    private void processPendingQueue() {
        if (!pendingItems.isEmpty()) {
            loadPositionItem(pendingItems.get(0));
        } else {
            if (!hasActiveLoads()) {
                Logger6.debug(logTag, StringCipher.decryptString(""));
                refreshing.compareAndSet(true, false);
                AdPreLoadManager.getInstance().warmUp();
            }
        }
    }

    /**
     * Asks fetchConfig for a new config, ignoring cache expiry, finds the item whose position type
     * matches positionKey and loads it through loadPosition only when its cached count is low.
     * Only the first matching item is used; an empty list or no match just logs.
     */
    public void refreshPosition(String positionKey) {
        Logger6.infoLines(logTag, StringCipher.decryptString("") + positionKey);
        fetchConfig(new ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                if (list == null || list.isEmpty()) {
                    Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + positionKey + StringCipher.decryptString(""));
                    return;
                }
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : list) {
                    // Position types are ints and are compared as strings, so the key has to be
                    // the plain decimal form, for example "7" and not "07".
                    if (positionKey.equals(String.valueOf(item.getAdPositionType()))) {
                        if (!isCacheSufficient(item)) {
                            loadPosition(item);
                        } else {
                            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + positionKey + StringCipher.decryptString(""));
                        }
                        return;
                    }
                }
                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + positionKey + StringCipher.decryptString(""));
            }

            @Override
            public void onFail(String failReason) {
                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + failReason);
            }
        });
    }

    /**
     * Same matching as refreshPosition, but it returns at once unless AdPreLoadManager has
     * started, and it uses requestConfig, which reuses the cached bean until it expires.
     * finishLoad calls this for each recheck, so while preloading has not started no further load
     * or recheck follows.
     */
    public void preloadPosition(String key) {
        if (!AdPreLoadManager.getInstance().isPreLoadStarted()) {
            Logger6.warn(logTag, StringCipher.decryptString("") + key + StringCipher.decryptString(""));
            return;
        }
        Logger6.infoLines(logTag, StringCipher.decryptString("") + key);
        requestConfig(new ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> list) {
                if (list == null || list.isEmpty()) {
                    Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + key + StringCipher.decryptString(""));
                    return;
                }
                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : list) {
                    if (key.equals(String.valueOf(item.getAdPositionType()))) {
                        if (!isCacheSufficient(item)) {
                            loadPosition(item);
                        } else {
                            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + item.getAdPositionType() + StringCipher.decryptString(""));
                        }
                        return;
                    }
                }
                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + key + StringCipher.decryptString(""));
            }

            @Override
            public void onFail(String failReason) {
                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + failReason);
            }
        });
    }

    /**
     * Queue-driven load: an item whose key is already active is dropped and the next one started;
     * otherwise a controller is built with its own AdContainer, and both callbacks call
     * processPendingQueue so the queue moves on after success and after failure.
     */
    private void loadPositionItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String key = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        if (isKeyActive(key)) {
            Logger6.infoLines(logTag, StringCipher.decryptString("") + key + StringCipher.decryptString("") + poolId);
            // Removed before processPendingQueue, which reads the head again; left in place, this
            // same item would be picked and skipped over and over.
            pendingItems.remove(item);
            processPendingQueue();
            return;
        }
        AdPlacement placement = new AdPlacement(poolId);
        final AdContainer container = new AdContainer();
        final AdSlotController loader = new AdSlotController(AppBootstrap.getApplication(), placement, container);
        loader.setListener(new NoOpAdListener() {
            @Override
            public void onAdLoaded() {
                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + key + StringCipher.decryptString("") + poolId);
                // Cleared before processPendingQueue so that hasActiveLoads can see an empty set
                // when this was the last load.
                removeActiveKey(key);
                processPendingQueue();
                triggerDispatch(loader.getLoaderInfo(), item.getAdPositionType());
                handleLoadResult(true, key, item);
            }

            @Override
            public void onAdFailed(String message) {
                Logger6.warn(StringCipher.decryptString(""), StringCipher.decryptString("") + key + StringCipher.decryptString("") + poolId);
                removeActiveKey(key);
                processPendingQueue();
                ArrayList<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                ArrayList<PositionConfigBean.PositionConfigItem> bidConfig = item.getBidConfigs();
                // A recheck follows a failure only when the item has at least one ad or bid
                // config; an item with neither gets none.
                boolean validConfig = (adConfig != null && !adConfig.isEmpty()) || (bidConfig != null && !bidConfig.isEmpty());
                if (validConfig) {
                    // false keeps the current attempt count, so each failed attempt makes the next
                    // delay longer.
                    handleLoadResult(false, key, item);
                }
            }
        });
        Logger6.infoLines(logTag, StringCipher.decryptString("") + key + StringCipher.decryptString("") + poolId);
        loader.setLogFilePath(StringCipher.decryptString("") + poolId);
        loader.setHighEcpmConfig(item, lastRequestTime, lastConfigTime);
        // The item leaves the queue and its key becomes active only after the controller has been
        // given its config.
        pendingItems.remove(item);
        addActiveKey(key);
    }

    /**
     * Direct load used by refreshPosition and preloadPosition; unlike loadPositionItem it passes a
     * null container and leaves pendingItems and the queue alone. Success resets the attempt count
     * through handleLoadResult(true), while failure keeps it.
     */
    private void loadPosition(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String key = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        AdPlacement placement = new AdPlacement(poolId);
        if (isKeyActive(key)) {
            Logger6.infoLines(logTag, StringCipher.decryptString("") + key + StringCipher.decryptString("") + poolId);
            return;
        }
        final AdSlotController loader = new AdSlotController(AppBootstrap.getApplication(), placement, null);
        loader.setListener(new NoOpAdListener() {
            @Override
            public void onAdLoaded() {
                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + poolId);
                removeActiveKey(key);
                triggerDispatch(loader.getLoaderInfo(), item.getAdPositionType());
                handleLoadResult(true, key, item);
            }

            @Override
            public void onAdFailed(String message) {
                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + poolId);
                removeActiveKey(key);
                handleLoadResult(false, key, item);
            }
        });

        Logger6.infoLines(logTag, StringCipher.decryptString("") + poolId);
        loader.setHighEcpmConfig(item, lastRequestTime, lastConfigTime);
        addActiveKey(key);
    }

    /**
     * Records the request time, then defers the cache read and requestConfigData to a
     * TaskExecutor2 task followed by a TaskRunner task.
     */
    private void requestConfig(ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> listener) {
        lastRequestTime = System.currentTimeMillis();
        TaskExecutor2.postTask(new Runnable() {
            @Override
            public void run() {
                fetchConfigAsync(listener);
            }
        });
    }

    private void fetchConfigAsync(final ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> listener) {
        final HighEcpmPositionConfigBean config = AdConfigCache.getHighEcpmConfig();
        TaskRunner.runAsync(new Runnable() {
            @Override
            public void run() {
                requestConfigData(config, listener);
            }
        });
    }

    /**
     * Uses the cached bean unless isConfigExpired reports it null or older than 12 hours, and in
     * that case loads from the network. On network success the times are set, BottomAdPoolManager
     * gets the new bean, the listener receives its items, and only then is the bean saved to the
     * cache. On failure an error event is reported and the cached bean, if any, is delivered as a
     * success; the listener fails only when there is no cached bean.
     */
    private void requestConfigData(final HighEcpmPositionConfigBean config, final ResultCallback4 listener) {
        if (isConfigExpired(config)) {
            AdConfigManager3.getInstance(AppBootstrap.getApplication()).loadHighEcpmConfig(new ResultCallback4<HighEcpmPositionConfigBean>() {
                @Override
                public void onSuccess(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
                    // configTime moves forward only here and in fetchConfig, so a cached bean is
                    // reused for 12 hours after the last network success.
                    configTime = System.currentTimeMillis();
                    lastConfigTime = System.currentTimeMillis();
                    BottomAdPoolManager.getInstance().updateHighEcpmConfig(highEcpmPositionConfigBean);
                    listener.onSuccess(collectConfigItems(highEcpmPositionConfigBean));
                    AdConfigCache.saveHighEcpmConfig(highEcpmPositionConfigBean);
                }

                @Override
                public void onFail(String failReason) {
                    lastConfigTime = System.currentTimeMillis();
                    ErrorInfo2 errorInfo = new ErrorInfo2();
                    errorInfo.code = StringCipher.decryptString("");
                    errorInfo.message = failReason;
                    EventReporter2.reportBean(errorInfo);
                    if (config != null) {
                        BottomAdPoolManager.getInstance().updateHighEcpmConfig(config);
                        listener.onSuccess(collectConfigItems(config));
                    } else {
                        listener.onFail(failReason);
                    }
                }
            });
        } else {
            lastConfigTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance().updateHighEcpmConfig(config);
            listener.onSuccess(collectConfigItems(config));
        }
    }

    /**
     * Always goes to the network, whatever configTime holds, and if that fails falls back to the
     * bean read from the cache before the request. Unlike requestConfig, it calls
     * loadHighEcpmConfig directly without posting a task.
     */
    public void fetchConfig(final ResultCallback4<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> listener) {
        lastRequestTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cachedConfig = AdConfigCache.getHighEcpmConfig();
        AdConfigManager3.getInstance(AppBootstrap.getApplication()).loadHighEcpmConfig(new ResultCallback4<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
                configTime = System.currentTimeMillis();
                lastConfigTime = System.currentTimeMillis();
                BottomAdPoolManager.getInstance().updateHighEcpmConfig(highEcpmPositionConfigBean);
                listener.onSuccess(collectConfigItems(highEcpmPositionConfigBean));
                AdConfigCache.saveHighEcpmConfig(highEcpmPositionConfigBean);
            }

            @Override
            public void onFail(String failReason) {
                lastConfigTime = System.currentTimeMillis();
                ErrorInfo2 errorInfo = new ErrorInfo2();
                errorInfo.code = StringCipher.decryptString("");
                errorInfo.message = failReason;
                EventReporter2.reportBean(errorInfo);
                if (cachedConfig != null) {
                    Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
                    BottomAdPoolManager.getInstance().updateHighEcpmConfig(cachedConfig);
                    listener.onSuccess(collectConfigItems(cachedConfig));
                } else {
                    Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
                    listener.onFail(failReason);
                }
            }
        });
    }

    /**
     * Treats the value the link factory returns for the position key as the cached count and
     * compares it with item.minCacheCount: a count of 2 with minCacheCount 3 is too low, while 3
     * is enough.
     */
    private boolean isCacheSufficient(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String positionKey = String.valueOf(item.getAdPositionType());
        AdCache factory = AdLoaderPool.getLinkFactory();
        int count = factory.getLoaderIndex(positionKey, true);

        boolean sufficient = count >= item.minCacheCount;
        Logger6.debug(logTag, StringCipher.decryptString("") + positionKey + StringCipher.decryptString("") + count + StringCipher.decryptString("") + item.minCacheCount);
        return sufficient;
    }

    /**
     * Runs when a delayed recheck fires. If the cache filled in the meantime, the count is reset;
     * otherwise the attempt count is stored and preloadPosition starts another load, whose result
     * reaches handleLoadResult again. In both branches the key leaves inFlightKeys before any new
     * load starts, so handleLoadResult can schedule the next recheck.
     */
    private void finishLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, String key, int count) {
        Logger6.debug(logTag, StringCipher.decryptString("") + item.getAdPositionType() + StringCipher.decryptString(""));
        if (isCacheSufficient(item)) {
            Logger6.debug(logTag, StringCipher.decryptString("") + item.getAdPositionType() + StringCipher.decryptString(""));
            resetPositionCount(key);
            inFlightKeys.remove(key);
        } else {
            putPositionCount(key, count);
            inFlightKeys.remove(key);
            preloadPosition(key);
        }
    }

    // Delay grows linearly from minDuration to maxDuration (seconds) over stepCount attempts; result is in milliseconds.
    public static int computeRetryDelay(int count, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        // Example: minDuration 5, maxDuration 30, stepCount 6 gives totalSteps 5 and stepDelta 5,
        // so count 1 waits 5 s, count 3 waits 15 s and count 10 is capped at 30 s (30000 ms). With
        // stepCount 1 or less, totalSteps is 1 and count 2 already reaches maxDuration.
        int totalSteps = Math.max(1, item.stepCount - 1);
        int range = item.maxDuration - item.minDuration;
        // Integer division drops the remainder: minDuration 5, maxDuration 15 and stepCount 4 give
        // stepDelta 10/3 = 3, so count 4 waits 14 s and the 15 s cap is first reached at count 5.
        int stepDelta = range / totalSteps;
        int delaySeconds = Math.min(item.minDuration + (count - 1) * stepDelta, item.maxDuration);
        Logger6.debug(logTag, StringCipher.decryptString("") + item.minDuration + StringCipher.decryptString("") + item.maxDuration + StringCipher.decryptString("") + item.stepCount + StringCipher.decryptString("") + stepDelta + StringCipher.decryptString("") + delaySeconds + StringCipher.decryptString(""));
        return delaySeconds * 1000;
    }

    public boolean isConfigExpired(HighEcpmPositionConfigBean highEcpmConfig) {
        // 43200000 ms is 12 hours. A null bean is always expired, and since configTime starts at
        // 0, every bean is expired until a network load succeeds.
        return (System.currentTimeMillis() - configTime) > 43200000L || highEcpmConfig == null;
    }

    /**
     * Returns false only when the config has a pool whose adType equals the position type of
     * configBean and whose positionIds contain key; a missing or empty config, a matching pool
     * with no positionIds, or no matching pool all allow the ad. Only the first pool with a
     * matching adType is checked.
     */
    public boolean isAdAllowed(String key, PositionConfigBean configBean) {
        AdConfig2 adConfig = AdConfigCache.loadAdConfig();
        if (configBean == null || adConfig == null || adConfig.highPoolConfigList == null || adConfig.highPoolConfigList.size() == 0) {
            Logger6.warnAt(logTag, StringCipher.decryptString(""), 2);
            return true;
        }
        // The dump of every pool's adType and position ids is built only in debug builds.
        if (AppBootstrap.isDebug()) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringCipher.decryptString(""));
            for (AdConfig2.PoolConfig poolConfig : adConfig.highPoolConfigList) {
                builder.append(StringCipher.decryptString("")).append(poolConfig.adType).append(StringCipher.decryptString(""));
                List<String> posIds = poolConfig.positionIds;
                if (posIds != null) {
                    for (String id : posIds) {
                        builder.append(id).append(StringCipher.decryptString(""));
                    }
                }
                builder.append(StringCipher.decryptString(""));
            }
            Logger6.debug(logTag, builder.toString());
        }
        int adPositionType = configBean.getAdPositionType();
        for (AdConfig2.PoolConfig poolConfig : adConfig.highPoolConfigList) {
            if (adPositionType == poolConfig.adType) {
                if (poolConfig.positionIds == null || poolConfig.positionIds.isEmpty()) {
                    Logger6.debug(logTag, StringCipher.decryptString("") + adPositionType + StringCipher.decryptString(""));
                    return true;
                }
                boolean allow = !poolConfig.positionIds.contains(key);
                Logger6.debug(logTag, StringCipher.decryptString("") + key + StringCipher.decryptString("") + adPositionType + StringCipher.decryptString("") + allow);
                return allow;
            }
        }

        Logger6.debug(logTag, StringCipher.decryptString("") + adPositionType + StringCipher.decryptString(""));

        return true;
    }

    /**
     * activePoolKeys is a plain HashSet, so it is read and written only in these four helpers,
     * under the read or write lock of lock.
     */
    private void addActiveKey(String key) {
        lock.writeLock().lock();
        try {
            activePoolKeys.add(key);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removeActiveKey(String key) {
        lock.writeLock().lock();
        try {
            activePoolKeys.remove(key);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private boolean isKeyActive(String key) {
        lock.readLock().lock();
        try {
            return activePoolKeys.contains(key);
        } finally {
            lock.readLock().unlock();
        }
    }

    private boolean hasActiveLoads() {
        lock.readLock().lock();
        try {
            return activePoolKeys.size() > 0;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Each listener receives its own new AdSlotConfig built from the controller's loader info and
     * the position type.
     */
    private void triggerDispatch(final AdInfoBean loaderInfo, final int adType) {
        for (final PoolListener<AdSlotConfig> listener : listeners) {
            listener.onEvent(new AdSlotConfig(loaderInfo, 2, adType));
        }
    }

    /**
     * Decides whether a position needs another load. resetCount true, passed after a successful
     * load, first sets the attempt count back to 0. If the cache is still short and no recheck is
     * pending, the count is incremented, its delay computed, and finishLoad scheduled after that
     * delay. Example: after two failed rechecks the stored count is 2, so the next delay uses
     * count 3.
     */
    private void handleLoadResult(boolean resetCount, String key, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        if (resetCount) {
            resetPositionCount(key);
        }
        if (isCacheSufficient(item)) {
            Logger6.debug(logTag, StringCipher.decryptString("") + item.getAdPositionType() + StringCipher.decryptString(""));
            return;
        }
        if (inFlightKeys.contains(key)) {
            Logger6.warn(logTag, StringCipher.decryptString("") + key + StringCipher.decryptString(""));
            return;
        }
        int count = getPositionCount(key);
        count += 1;
        int delayTime = computeRetryDelay(count, item);
        Logger6.infoLines(logTag, StringCipher.decryptString("") + key + StringCipher.decryptString("") + delayTime + StringCipher.decryptString("") + count);
        int finalCount = count;
        TaskRunner.runDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoad(item, key, finalCount);
            }
        }, delayTime);
        // Marked after the task is scheduled; finishLoad removes it when the task runs, and until
        // then later calls for this key return early.
        inFlightKeys.add(key);
    }

    private void putPositionCount(String key, int count) {
        positionCounts.put(key, count);
    }

    /**
     * ensureCountEntry puts 0 for a new key or a null value, so unboxing the Integer here cannot
     * throw.
     */
    private int getPositionCount(String key) {
        ensureCountEntry(key);
        return positionCounts.get(key);
    }

    private void resetPositionCount(String key) {
        positionCounts.put(key, 0);
        Logger6.debug(logTag, StringCipher.decryptString("") + key + StringCipher.decryptString(""));
    }

    private void ensureCountEntry(String key) {
        if (positionCounts.containsKey(key)) {
            if (positionCounts.get(key) == null) {
                positionCounts.put(key, 0);
            }
        } else {
            positionCounts.put(key, 0);
        }
    }

    /**
     * Listeners receive an AdSlotConfig from triggerDispatch after each successful load.
     */
    public void addListener(PoolListener<AdSlotConfig> listener) {
        listeners.add(listener);
    }

    public boolean removeListener(PoolListener<AdSlotConfig> listener) {
        return listeners.remove(listener);
    }

    /**
     * Joins poolConfigs and then errorPoolConfigs into a new list, skipping either one when null
     * or empty; an item found in both lists appears twice.
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectConfigItems(HighEcpmPositionConfigBean configBean) {
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = new ArrayList<>();
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> posConfigs = configBean.poolConfigs;
        if (posConfigs != null && !posConfigs.isEmpty()) {
            items.addAll(posConfigs);
        }
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> errorConfigs = configBean.errorPoolConfigs;
        if (errorConfigs != null && !errorConfigs.isEmpty()) {
            items.addAll(errorConfigs);
        }
        return items;
    }

    /**
     * Looks only at the cached bean and only while it is unexpired; otherwise, or when no item's
     * position type matches key, it returns null, which requestLoad treats as needing a refresh.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findConfigItem(String key) {

        HighEcpmPositionConfigBean config = AdConfigCache.getHighEcpmConfig();
        if (!isConfigExpired(config)) {
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectConfigItems(config);
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                if (String.valueOf(item.getAdPositionType()).equals(key)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * The instance is created when this holder class is first initialised, which the JVM does
     * once, on first use such as sharedInstance().
     */
    public static class SingletonHolder {

        private static final PositionPoolManager INSTANCE = new PositionPoolManager();

        public static PositionPoolManager getInstance() {
            return INSTANCE;
        }
    }
}
