/*
 * Keeps one ad loader per placement id in a single process-wide cache, with a load timestamp for
 * each entry, so a loader counts as stale once the expiry window has passed. loadAd is the entry
 * point. It returns early on a fresh hit or a load already in flight, and it queues the request
 * once five loads are running. Otherwise it starts an AdSlotController whose listener stores the
 * result. Each failure, and each success that yields a loader, frees its in-flight slot, starts at
 * most one queued request and then runs a refresh pass over stale entries. The in-flight set sits
 * behind a read-write lock, while loaders and timestamps live in concurrent maps.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告缓存 + 预加载 + 缓存有效期控制。
 */
public class AdLoaderCache {
    private static final String TAG = StringCipher.decryptString("");

    /**
     * Cap on loads running at once: with 5 in flight, a sixth request goes to pendingRequests
     * instead of starting.
     */
    private static final int MAX_LOADING = 5;

    /**
     * Volatile so that getInstance's unlocked first check never sees a partly built instance.
     */
    private static volatile AdLoaderCache instance;

    /**
     * Maps each placement id to the loader from its latest successful load, and is read together
     * with loadTimes, since an entry is served only while its timestamp is inside the expiry
     * window.
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    // 加载时间
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();

    /**
     * A plain HashSet, so additions and removals take the write lock and id lookups take the read
     * lock.
     */
    private volatile Set<AdPlacement> loadingRequests = new HashSet<>();
    private ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Requests held back by the MAX_LOADING cap, drained one at a time as loads finish.
     */
    private Queue<AdPlacement> pendingRequests = new LinkedBlockingQueue<>();

    /**
     * Starts at 0, so the first refresh pass after startup always passes the interval check.
     */
    private volatile long lastCheckTime;

    /**
     * 默认 45 分钟，可外部修改
     */
    private static long cacheExpireMillis = TimeUnit.MINUTES.toMillis(45);

    private AdLoaderCache() {
    }

    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * building an instance.
     */
    public static AdLoaderCache getInstance() {
        if (instance == null) {
            synchronized (AdLoaderCache.class) {
                if (instance == null) {
                    instance = new AdLoaderCache();
                }
            }
        }
        return instance;
    }

    /**
     * Gives null for a missing or expired entry, but an expired entry stays in the map, so
     * preloadLoaders can still find it and reload it.
     */
    public AdLoader getLoader(String placement) {
        AdLoader loader = loaders.get(placement);
        if (loader != null && !needsReload(placement)) {
            return loader;
        }
        return null;
    }

    /**
     * Removes and returns the entry only while it is fresh; a null id, a missing entry or an
     * expired entry returns null and leaves the map unchanged.
     */
    public AdLoader removeLoader(String placement) {
        if (placement == null) return null;
        AdLoader loader = getLoader(placement);
        return loader != null ? loaders.remove(placement) : null;
    }

    /**
     * Removes the entry only if it is the same instance the caller holds, so a late release cannot
     * drop a loader that a newer load has put in its place.
     */
    public void releaseLoader(String placement, AdLoader adLoader) {
        if (loaders.get(placement) == adLoader) {
            loaders.remove(placement);
        }
    }

    /**
     * Sets the static window for every entry, including ones already loaded: 10 gives 600,000 ms,
     * and 0 or a negative value makes every entry count as expired.
     */
    public void setCacheExpireMinutes(int minutes) {
        cacheExpireMillis = TimeUnit.MINUTES.toMillis(minutes);
    }

    private boolean needsReload(String placement) {
        Long loadTime = loadTimes.get(placement);

        // A missing timestamp counts as stale. With the default 2,700,000 ms, an entry loaded at t
        // is stale from t + 2,700,000 on, because the test is >=.
        boolean should = loadTime == null || (System.currentTimeMillis() - loadTime) >= cacheExpireMillis;

        return should;
    }

    /**
     * Runs at most once per expiry window, and only while nothing is loading or queued, so it
     * never competes with requests in progress. It reloads each stale key through load, using the
     * placement the old loader carries.
     */
    private void preloadLoaders() {
        long now = System.currentTimeMillis();
        boolean shouldCheck = (now - lastCheckTime) >= cacheExpireMillis;

        if (shouldCheck && loadingRequests.size() == 0 && pendingRequests.size() == 0) {
            Logger6.infoLines(TAG, StringCipher.decryptString(""));
            lastCheckTime = now;

            for (String placement : loaders.keySet()) {
                if (loaders.get(placement) != null && !needsReload(placement)) continue;
                // lastCheckTime has already moved forward, so a key skipped here for lack of an
                // activity waits a full window before the next pass.
                Activity activity = AppBootstrap.getCurrentActivity();
                if (activity != null) {
                    AdLoader oldLoader = loaders.get(placement);
                    if (oldLoader != null) {
                        load(activity, oldLoader.getAdPlacement());
                    }
                }
            }
        }
    }

    /**
     * Wraps each id in a new AdPlacement; a null or empty list does nothing.
     */
    public void loadPlacements(Activity activity, List<String> placements) {
        if (placements == null || placements.isEmpty()) return;
        for (String placement : placements) {
            load(activity, new AdPlacement(placement));
        }
    }

    public void load(Activity activity, AdPlacement placement) {
        loadAd(activity, placement, false);
    }

    /**
     * withoutTimeout becomes the container's force-preload flag; load always passes false.
     */
    public void loadAd(Activity activity, AdPlacement placement, boolean withoutTimeout) {
        if (activity == null || activity.getApplicationContext() == null) {
            Logger6.warn(null, StringCipher.decryptString(""));
            return;
        }

        String placementId = placement.getPlacementId();

        // 缓存命中且未过期
        if (loaders.get(placementId) != null && !needsReload(placementId)) {
            Logger6.verbose(TAG, StringCipher.decryptString("") + placementId);
            return;
        }

        // 正在加载中
        if (isLoading(placement)) {
            Logger6.verbose(TAG, StringCipher.decryptString("") + placementId);
            return;
        }

        // 超出最大加载数
        if (loadingRequests.size() >= MAX_LOADING) {
            // The queue is not deduplicated, so a placement can be queued more than once; each
            // copy is checked again against the cache and the in-flight set when it is polled.
            enqueuePending(placement);
            Logger6.verbose(TAG, StringCipher.decryptString("") + placementId);
            return;
        }

        Logger6.verbose(TAG, StringCipher.decryptString("") + placementId);

        AdContainer container = new AdContainer();
        container.setCacheable(true);
        container.setForcePreload(withoutTimeout);

        AdSlotController slotController = new AdSlotController(activity, placement, container);
        slotController.setListener(new NoOpAdListener() {
            @Override
            public void onAdLoaded() {
                // Stores the result of getCacheLoader() and stamps the time that needsReload
                // measures from; if getAdLoader() returns null, none of this bookkeeping runs.
                AdLoader newLoader = slotController.getAdLoader();
                if (newLoader != null) {
                    getLoaders(AdLoaderCache.this).put(placementId, newLoader.getCacheLoader());
                    getLoadTimes(AdLoaderCache.this).put(placementId, System.currentTimeMillis());
                    Logger6.verbose(StringCipher.decryptString(""), StringCipher.decryptString("") + placementId);
                    // The slot is freed before polling, so the queued request passes the
                    // MAX_LOADING check instead of being queued again.
                    removeLoading(AdLoaderCache.this, placementId);
                    pollPending(AdLoaderCache.this);
                    preload(AdLoaderCache.this);
                }
            }

            @Override
            public void onAdFailed(String errorCode) {
                // Nothing is cached on failure, so the placement stays missing or stale for the
                // next refresh pass.
                removeLoading(AdLoaderCache.this, placementId);
                pollPending(AdLoaderCache.this);
                Logger6.error(StringCipher.decryptString(""), StringCipher.decryptString("") + placementId);
                preload(AdLoaderCache.this);
            }
        });
        // Marked as loading just before resetAndLog, so a callback that fires during that call
        // still finds the entry to remove.
        addLoading(placement);
        slotController.resetAndLog();
    }

    private void addLoading(AdPlacement placement) {
        lock.writeLock().lock();
        try {
            loadingRequests.add(placement);
        } finally {
            lock.writeLock().unlock();
        }
    }

    public static void removeLoading(AdLoaderCache adLoaderCache, String placementId) {
        adLoaderCache.removeLoadingById(placementId);
    }

    /**
     * Matches by id and removes every hit, collecting them first so the set is not changed while
     * it is being iterated.
     */
    private void removeLoadingById(String placementId) {
        lock.writeLock().lock();
        try {
            List<AdPlacement> toRemove = new ArrayList<>();
            for (AdPlacement req : loadingRequests) {
                if (req.getPlacementId().equals(placementId)) {
                    toRemove.add(req);
                }
            }
            loadingRequests.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Compares placement ids rather than AdPlacement objects, so two separate objects with the
     * same id count as one load.
     */
    private boolean isLoading(AdPlacement placement) {
        lock.readLock().lock();
        try {
            for (AdPlacement req : loadingRequests) {
                if (req.getPlacementId().equals(placement.getPlacementId())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
        }
    }

    private void enqueuePending(AdPlacement placement) {
        pendingRequests.add(placement);
    }

    public static void pollPending(AdLoaderCache adLoaderCache) {
        adLoaderCache.pollAndLoad();
    }

    /**
     * Takes at most one queued request per finished load; with no current activity nothing is
     * polled, and a polled entry with an empty id is dropped.
     */
    private void pollAndLoad() {
        Activity activity = AppBootstrap.getCurrentActivity();
        if (activity != null) {
            AdPlacement next = pendingRequests.poll();
            if (next != null && !TextUtils.isEmpty(next.getPlacementId())) {
                load(activity, next);
            }
        }
    }

    public static void preload(AdLoaderCache adLoaderCache) {
        adLoaderCache.preloadLoaders();
    }

    /**
     * 获取广告加载器缓存
     */
    public static ConcurrentMap getLoaders(AdLoaderCache cache) {
        // Returns the live map itself, not a copy, so the listener's put writes straight into the
        // cache.
        ConcurrentMap stringAdLoaderConcurrentMap = cache.loaders;

        return stringAdLoaderConcurrentMap;
    }

    /**
     * 获取广告加载器的缓存时间
     */
    public static ConcurrentMap getLoadTimes(AdLoaderCache cache) {
        ConcurrentMap stringLongConcurrentMap = cache.loadTimes;

        return stringLongConcurrentMap;
    }


}
