/*
 * Drives ad preloading. It fetches a preload configuration once, then works through its position
 * list, loading at most loadQueueSize positions at a time, and each finished load starts the next
 * entry from the same list until the list is empty. A shared set of loader tags, guarded by a
 * read-write lock, stops the same tag from loading twice, whether it came from the configuration
 * or from preLoadAd. pendingConfigs holds entries whose load has started but not ended; once it
 * empties during a preload run, startPreload refreshes the pool once. Atomic flags let fetching,
 * the pool refresh and warm-up each start only once, and a failed fetch clears the fetching flag.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载管理器
 *
 */
public class AdPreLoadManager {

    /**
     * 用于调试日志 TAG
     */
    private static final String TAG = StringDecoder.decryptString("");

    /**
     * 预加载配置
     */
    private PreLoadBean preLoadBean;

    /**
     * 加载中的广告位标识 值：广告位 ID 或 变种广告位 ID
     */
    private final Set<String> loadingPosIds = new HashSet<>();

    /**
     * 正在加载的预加载配置
     */
    private final List<PreLoadBean.AdConfigBean> pendingConfigs = new CopyOnWriteArrayList<>();

    /**
     * 读写锁
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * 标记预加载是否已经开始
     */
    private final AtomicBoolean preLoadStarted = new AtomicBoolean(false);

    /**
     * 标记是否已开始拉取预加载配置
     */
    private final AtomicBoolean fetching = new AtomicBoolean(false);

    /**
     * 标记是否已经预热
     */
    private final AtomicBoolean warmedUp = new AtomicBoolean(false);

    /**
     * 同时加载广告个数
     * 每次获取成功后，取出前 loadQueueSize 个广告位同时加载
     */
    private int loadQueueSize = 3;

    /**
     * 以预加载方式加载该广告节点
     */
    public void requestAd(AdLoaderChain adChainNode) {
        // Always passes true, so the position config's cacheEmptyAutoPush flag and the chain's
        // validity are checked before anything loads.
        preLoadAd(adChainNode, true);
    }


    /**
     * 广告位预加载
     */
    public void preLoadAd(AdLoaderChain node, boolean isPreload) {
        // A null node only logs a warning, and no tag is marked as loading.
        if (node == null) {
            AdLogger.warn(TAG, StringDecoder.decryptString(""));
            return;
        }
        String adPosId = node.getAdType();  // 广告位
        String loadTag = node.loaderTag;    // 缓存标识

        // Only the preload path reads the position config; when isPreload is false these checks
        // are skipped and the request goes straight to the duplicate check.
        if (isPreload) {
            AdLogger.infoLines(StringDecoder.decryptString("") + loadTag, node.logPrefix + StringDecoder.decryptString(""), 2);
            // 获取该广告位配置
            PositionConfigBean config = AdConfigCache.getPositionConfigOrMemory(adPosId);
            // 不符合预加载条件时不加载
            if (config != null) {
                // Both failed checks return before addLoading, so nothing is left marked as
                // loading.
                if (!config.isCacheEmptyAutoPush()) {
                    AdLogger.info(StringDecoder.decryptString("") + loadTag, node.logPrefix + StringDecoder.decryptString(""));
                    return;
                }
                if (!node.isChainValid()) {
                    AdLogger.info(StringDecoder.decryptString("") + loadTag, node.logPrefix + StringDecoder.decryptString(""));
                    return;
                }
            } else {
                // A missing position config does not block loading; it only logs, and control
                // falls through to the duplicate check.
                AdLogger.info(StringDecoder.decryptString("") + loadTag, node.logPrefix + StringDecoder.decryptString(""));
            }
        } else {
            AdLogger.info(StringDecoder.decryptString("") + loadTag, node.logPrefix + StringDecoder.decryptString(""));
        }
        // A second request for a loaderTag is dropped while an earlier one for that tag is still
        // in loadingPosIds.
        if (isLoading(loadTag)) {
            AdLogger.info(StringDecoder.decryptString("") + loadTag, node.logPrefix + StringDecoder.decryptString(""));
            return;
        }
        // The tag stays marked until the listener below receives onAdLoaded or onAdFailed.
        addLoading(loadTag);
        AdLogger.info(StringDecoder.decryptString("") + loadTag, node.logPrefix + StringDecoder.decryptString(""));
        // 找到之前请求时的控制器
        AdSlotController originSlot = node.getSlot();
        // 克隆新的广告位控制器
        AdSlotController slot = AdSlotController.cloneController(originSlot);
        // 预加载监听器
        NoOpAdListener listener = new NoOpAdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The tag is cleared on both success and failure, so a later request for the same
                // tag can go through.
                removeLoading(loadTag);
            }

            @Override
            public void onAdFailed(String reason) {
                super.onAdFailed(reason);
                removeLoading(loadTag);
            }
        };
        slot.setListener(listener);
        // 根据原控制器状态选择加载方式
        if (originSlot.hasStatus8()) {
            // Four cases are possible: origin with status 8 and preload calls resetForRetry,
            // status 8 without preload calls markPaused, otherwise preload calls resetState and
            // non-preload calls resetWithFlagTwo.
            if (isPreload) {
                slot.resetForRetry();
            } else {
                slot.markPaused();
            }
        } else {
            if (isPreload) {
                slot.resetState();
            } else {
                slot.resetWithFlagTwo();
            }
        }
    }

    /**
     * The read lock lets lookups run at the same time, while add and remove take the exclusive
     * write lock, because HashSet itself has no synchronization.
     */
    private boolean isLoading(String posId) {
        try {
            lock.readLock().lock();
            return loadingPosIds.contains(posId);
        } finally {
            lock.readLock().unlock();
        }
    }

    private void addLoading(String posId) {
        lock.writeLock().lock();
        try {
            loadingPosIds.add(posId);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removeLoading(String posId) {
        lock.writeLock().lock();
        try {
            loadingPosIds.remove(posId);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * The holder class is initialized on the first call to get, so the single instance is created
     * then, and the JVM runs class initialization only once.
     */
    public static class InstanceHolder {
        private static final AdPreLoadManager INSTANCE = new AdPreLoadManager();

        private InstanceHolder() { }

        public static AdPreLoadManager get() {
            return INSTANCE;
        }
    }

    public static AdPreLoadManager getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Returns its argument, so the fetch callback can store the bean and use it in one expression.
     */
    public PreLoadBean setPreLoadBean(PreLoadBean preLoadBean) {
        this.preLoadBean = preLoadBean;
        return preLoadBean;
    }

    /**
     * 是否已开始拉取预加载配置
     */
    public boolean isFetching() {
        return fetching.get();
    }

    /**
     * 拉取预加载配置并启动预加载
     */
    public void startPreLoad() {
        // Passes true, so the fetched list loads in preload mode and the pool refresh can follow
        // once every load has ended.
        fetchPreLoadBean(true);
    }

    /**
     * 预热加载广告
     */
    public void warmUp() {
        // compareAndSet lets only the first call run loadAllPools; later calls do nothing, because
        // the flag is never cleared in this class.
        if (warmedUp.compareAndSet(false, true)) {
            AdLogger.info(TAG, StringDecoder.decryptString(""));
            BottomAdPoolManager.getInstance().loadAllPools();
        }
    }

    //===Start 自动竞价加载 ===

    /**
     * 自动竞价加载下一条广告
     */
    public void loadAutoBidding(AdSlotController slot) {
        // A null slot returns without logging.
        if (slot == null) {
            return;
        }
        // 找到请求广告位
        String adPosId = slot.getPositionId();
        PositionConfigBean positionConfig = AdConfigCache.getPositionConfigOrMemory(adPosId);
        // With no position config, nothing is loaded and nothing is logged.
        if (positionConfig != null) {
            if (positionConfig.isCacheNotEmptyAutoBidding()) {
                AdLoader loader = null;     // 初始化为空加载器
                // 找到缓存中的广告加载器
                loader = AdLoaderPool.getEventSink().getAdLoaderWithFlag(
                        slot.getRetryCountString(), slot.getPositionId(), slot.getRequestId(), false);
                // If the event sink has no loader for this retry count, position and request id,
                // the config factory's loader for the effective position id is used instead.
                if (loader == null) {
                    loader = AdLoaderPool.getConfigFactory().getAdLoader(slot.getEffectivePositionId());
                }
                // 找到广告加载器
                if (loader != null) {
                    // 生成加载状态描述
                    String cacheState = StringDecoder.decryptString(loader.isLoaded() ? "" : "");
                    // 记录日志：加载状态、广告名称、广告位、价格
                    AdLogger.info(StringDecoder.decryptString("") + adPosId,
                            StringDecoder.decryptString("") + cacheState + StringDecoder.decryptString("") +
                                    loader.getAdInfo().getLabel() + StringDecoder.decryptString("") +
                                    loader.getAdPosId() + StringDecoder.decryptString("") + loader.getPrice()
                    );
                    // 克隆新的 AdSlotController 作为 nextController
                    AdSlotController nextController = AdSlotController.cloneController(slot);
                    // 创建新的 SysRequestParams，复制加载器的关键属性
                    SysRequestParams nextSysParams = new SysRequestParams();
                    // The new request params carry the found loader's position id, label, price,
                    // loader title and load time into the cloned controller.
                    nextSysParams.setName(loader.getAdPosId());               // 记录当前的广告位
                    nextSysParams.setDescription(loader.getAdInfo().getLabel());           // 记录当前的广告名称

                    nextSysParams.setPrice(loader.getPrice());                // 加载器的价格

                    nextSysParams.setCategory(loader.getLoaderInfo().getTitle());
                    nextSysParams.setTimestamp(loader.getLoadTime());
                    nextController.setRequestParams(nextSysParams);
                } else {
                    // 未找到广告加载器
                    AdLogger.debug(TAG, StringDecoder.decryptString(""));
                }
            } else {
                // 该广告位不支持自动竞价
                AdLogger.debug(TAG, StringDecoder.decryptString(""));
            }
        }
    }

    //===End 自动竞价加载 ===

    /**
     * 初始化预加载列表
     */
    private void handlePreLoadBean(PreLoadBean bean, boolean isPreload) {
        // Without an app config the list is not processed and tryPreLoad is not called, so the
        // pool refresh is not started from here.
        if (AppBootstrap.getConfig() == null) {
            AdLogger.warn(null, StringDecoder.decryptString(""));
            return;
        }
        // 获取预加载的广告个数
        loadQueueSize = bean.adLoadQueueSize;
        AdLogger.infoLines(TAG, StringDecoder.decryptString("") + loadQueueSize, 2);
        // 获取广告位列表
        List<PreLoadBean.AdConfigBean> list = bean.positionList;
        if (AdLogger.isDebug()) {
            AdLogger.info(TAG, StringDecoder.decryptString("") + String.valueOf(list));
        }
        // 广告位为空跳过
        if (list == null || list.isEmpty()) {
            AdLogger.info(TAG, StringDecoder.decryptString(""));
            // An empty or missing list goes straight to tryPreLoad; on a preload run, startPreload
            // follows if pendingConfigs is also empty.
            tryPreLoad(isPreload);
            return;
        }

        // 预加载数量不超过广告位列表长度
        int maxCount = (list.size() < loadQueueSize) ? list.size() : loadQueueSize;
        // Each loadConfig call removes the bean it is given, so index 0 is always the next entry
        // not yet started. For example, 5 entries with loadQueueSize 3 start three loads, and the
        // completion callbacks start the remaining two.
        for (int i = 0; i < maxCount; i++) {
            // Skipped entries inside loadConfig start the next entry at once, which can empty the
            // list before maxCount loops have run; this check covers that case.
            if (list.isEmpty()) {
                return;
            }
            loadConfig(list, list.get(0), isPreload);
        }
    }

    /**
     * 拉取预加载配置
     */
    public void fetchPreLoadBean(boolean isPreload) {
        // Only one fetch can start. Success leaves fetching set, so later calls only log a
        // warning, while onFail clears it so a retry is allowed.
        if (fetching.compareAndSet(false, true)) {
            FetchHook.onFetchStart();
            // 请求预加载配置
            AdConfigManager3.getInstance(AppBootstrap.getApplication()).loadPreLoadConfig(new BiddingCallback() {
                @Override
                public void onSuccess(Object data) {
                    // The bean is stored before it is processed, so getVAdPosId can look up
                    // variant ids in it.
                    PreLoadBean bean = setPreLoadBean((PreLoadBean) data);
                    // 拉取成功，处理预加载配置
                    handlePreLoadBean(bean, isPreload);
                }

                @Override
                public void onFail(String error) {
                    // 请求失败，重置拉取标记
                    getFetching().set(false);
                }
            });
        } else {
            AdLogger.warn(TAG, StringDecoder.decryptString(""));
        }
    }

    /**
     * 尝试启动预加载
     */
    private void tryPreLoad(boolean isPreload) {
        // The pool refresh waits until no configured load is pending; a non-preload run never
        // starts it from here.
        if (isPreload && pendingConfigs.isEmpty()) {
            startPreload();
        } else if (!isPreload) {
            AdLogger.debug(TAG, StringDecoder.decryptString(""));
        } else {
            AdLogger.debug(TAG, StringDecoder.decryptString(""));
        }
    }

    /**
     * 处理指定预加载配置
     */
    private void loadConfig(List<PreLoadBean.AdConfigBean> list, PreLoadBean.AdConfigBean bean, boolean isPreload) {
        String adPosId = bean.adPosId; // 广告位 ID
        String vAdPosId =bean.vAdPosId;// 变种广告位 ID
        final String loaderTag;        // 缓存标识
        // loaderTag is the variant id when one is present, otherwise the position id; the
        // already-loaded check and loadingPosIds both use it as the key.
        if (TextUtils.isEmpty(vAdPosId)) {
            loaderTag = adPosId;
        } else {
            loaderTag = vAdPosId;
        }

        // 广告位加载中，跳过
        boolean isPositionLoading = AdLoaderPool.getConfigFactory().hasAd(loaderTag);
        // If the config factory already holds an ad for this tag, the entry is dropped and the
        // next one is tried at once, so a skipped entry does not take up a load slot.
        if (isPositionLoading) {
            AdLogger.info(TAG, StringDecoder.decryptString("") + adPosId + StringDecoder.decryptString("") + vAdPosId);
            list.remove(bean);
            loadFirstConfig(list, isPreload);
            return;
        }

        // 预加载中广告位，跳过
        if (isLoading(loaderTag)) {
            // The same skip-and-advance happens when a preload for this tag is already running.
            AdLogger.info(TAG, StringDecoder.decryptString("") + adPosId + StringDecoder.decryptString("") + vAdPosId);
            list.remove(bean);
            loadFirstConfig(list, isPreload);
            return;
        }

        // 标记为加载中
        addLoading(loaderTag);
        // The new controller is built for the position id; the variant id only decides the tag and
        // which reset method is called below.
        AdPlacement slot = new AdPlacement(adPosId);
        // 获取配置参数
        AdContainer config = new AdContainer();
        AdSlotController nextController = new AdSlotController(AppBootstrap.getApplication(), slot, config, new NoOpAdListener() {
            /**
             * 加载成功会同步清理该广告预加载中状态
             */
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Both outcomes release the tag, drop the entry from pendingConfigs and then start
                // the next list entry, so each finished load is replaced by a new one until the
                // list is empty.
                removeLoading(loaderTag);
                pendingConfigs.remove(bean);
                AdLogger.info(StringDecoder.decryptString(""), StringDecoder.decryptString("") + adPosId + StringDecoder.decryptString("") + vAdPosId);
                AdLogger.info(StringDecoder.decryptString(""), StringDecoder.decryptString("") + pendingConfigs.size() + StringDecoder.decryptString("") + pendingConfigs.toString());
                // 加载下一条广告
                loadFirstConfig(list, isPreload);
                // 尝试启动预加载
                tryPreLoad(isPreload);
            }

            /**
             * 加载失败会同步清理该广告预加载中状态
             */
            @Override
            public void onAdFailed(String error) {
                super.onAdFailed(error);
                removeLoading(loaderTag);
                pendingConfigs.remove(bean);
                AdLogger.info(StringDecoder.decryptString(""), StringDecoder.decryptString("") + adPosId + StringDecoder.decryptString("") + vAdPosId);
                AdLogger.info(StringDecoder.decryptString(""), StringDecoder.decryptString("") + pendingConfigs.size() + StringDecoder.decryptString("") + pendingConfigs.toString());
                // 加载下一条广告
                loadFirstConfig(list, isPreload);
                // 尝试启动预加载
                tryPreLoad(isPreload);
            }

        });
        // The bean is moved from the list into pendingConfigs before the reset call, so when the
        // callbacks run they find it pending and the list already advanced.
        list.remove(bean);
        pendingConfigs.add(bean);
        // 有变种广告位时使用 resetAndRefresh，否则使用 resetForRetry2
        if (!TextUtils.isEmpty(vAdPosId)) {
            // An entry with a variant id calls resetAndRefresh; one without calls resetForRetry2.
            nextController.resetAndRefresh();
        } else {
            nextController.resetForRetry2();
        }
        AdLogger.info(TAG, StringDecoder.decryptString("") + adPosId + StringDecoder.decryptString("") + vAdPosId);
        AdLogger.info(TAG, StringDecoder.decryptString("") + pendingConfigs.size() + StringDecoder.decryptString("") + pendingConfigs.toString());
    }

    /**
     * 启动预加载
     */
    private void startPreload() {
        // The refresh runs at most once per instance; the pending-empty path and resumePreload
        // both pass through this flag.
        if (preLoadStarted.compareAndSet(false, true)) {
            AdLogger.info(TAG, StringDecoder.decryptString(""));
            // 按照缓存池个数刷新广告池
            PositionPoolManager.sharedInstance().refreshPool(loadQueueSize);
        }
    }

    /**
     * 处理第一条预加载配置
     */
    private void loadFirstConfig(List<PreLoadBean.AdConfigBean> configs, boolean isPreload) {
        // An empty list ends the chain of loads for this run.
        if (!configs.isEmpty()) {
            loadConfig(configs, configs.get(0), isPreload);
        }
    }

    /**
     * 获取广告位对应的变种广告位 ID
     */
    public String getVAdPosId(String adPosId) {
        // Returns null when no bean has been stored, its list is null or empty, or the id is
        // empty; otherwise it returns the first matching entry's variant id, which may itself be
        // null.
        if (preLoadBean == null || preLoadBean.positionList == null || preLoadBean.positionList.isEmpty() || TextUtils.isEmpty(adPosId)) {
            return null;
        }
        for (PreLoadBean.AdConfigBean config : preLoadBean.positionList) {
            if (adPosId.equals(config.adPosId)) {
                return config.vAdPosId;
            }
        }
        return null;
    }

    /**
     * 预加载是否已启动
     */
    public boolean isPreLoadStarted() {
        return preLoadStarted.get();
    }

    /**
     * 启动预加载
     */
    public void resumePreload() {
        // Uses the same flag as startPreload, so it does nothing once the refresh has started.
        startPreload();
    }

    /**
     * Returns the flag object itself rather than its value, so callers can clear it, as onFail
     * does.
     */
    public AtomicBoolean getFetching() {
        return fetching;
    }

}
