/*
 * Builds ad loaders for the items of one position configuration and assembles them into bidding
 * controllers and a priority-ordered chain, which is handed back through a callback.
 * createLoaderForItem looks up the platform adapter and calls createLoader, which tries three
 * creators and then falls back to an AdTimingLoader that createLoaderForItem treats as a failure.
 * prepareLoad wraps that call with a debug skip callback, a check of the item's ecpm against
 * getElapsedTime, a bid-mode support check and a per-session show cap. loadAds runs two phases in
 * order: bid items first go to one lazily created controller per mode, then regular items are
 * grouped into chain nodes by consecutive priority, and that controller observes each node. One
 * cursor is shared by every request built in a single loadAds call, and each method prints its
 * elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * 广告加载辅助类。
 * <p>
 * 负责按广告位配置创建各平台的 AdLoader，并组装竞价控制器与按优先级分层的加载链。
 */
public class AdLoaderHelper {
    /**
     * 根据广告平台适配器和配置创建对应的 AdLoader。
     * 依次尝试 AdLoaderFactory、AdapterRegistry、AdLoadHelper2 创建，均失败时返回 AdTimingLoader。
     * 
     * @param context 上下文
     * @param adNetRequester 广告平台适配器
     * @param positionConfig 广告位配置项
     * @param singleAdListener 单广告监听器
     * @param adViewContainer 广告视图容器
     * @param strategyName 广告位标识
     * @return 创建出的AdLoader实例
     */
    public static AdLoader createLoader(
            Context context,
            AdRequest2 adNetRequester,
            PositionConfigBean.PositionConfigItem positionConfig,
            AdListener3 singleAdListener,
            AdContainer adViewContainer,
            String strategyName) {
        long start = System.currentTimeMillis();
        // Creators are tried in a fixed order and the first non-null loader wins: AdLoaderFactory,
        // then AdapterRegistry, then AdLoadHelper2. Reordering them changes which loader is
        // returned whenever an earlier creator yields non-null.
        AdLoader loader = AdLoaderFactory.createLoader(context, adNetRequester, positionConfig, singleAdListener, adViewContainer, strategyName);
        if (loader != null) {
            long end = System.currentTimeMillis();
            long time = end - start;
            long time_mds = 1766547532040L;
            if (time > time_mds) {
                System.out.println(time+"");
            }
            return loader;
        }

        // Reached only when AdLoaderFactory returned null.
        loader = AdapterRegistry.createLoader(context, adNetRequester, positionConfig, singleAdListener, adViewContainer, strategyName);
        if (loader != null) {
            long end = System.currentTimeMillis();
            long time = end - start;
            long time_mds = 1766547532040L;
            if (time > time_mds) {
                System.out.println(time+"");
            }
            return loader;
        }

        // Third attempt, reached only when both earlier creators returned null; only the loader it
        // returns is used here.
        loader = AdLoadHelper2.loadAd(context, adNetRequester, positionConfig, singleAdListener, adViewContainer, strategyName);
        if (loader != null) {
            long end = System.currentTimeMillis();
            long time = end - start;
            long time_mds = 1766547532040L;
            if (time > time_mds) {
                System.out.println(time+"");
            }
            return loader;
        }

        // When all three creators return null, an AdTimingLoader is built from the same arguments,
        // so this method never returns null. createLoaderForItem treats this type as a failure and
        // reports it instead of using it.
        AdTimingLoader adTimingLoad = new AdTimingLoader(context, adNetRequester, positionConfig, singleAdListener, adViewContainer, strategyName);
        long end = System.currentTimeMillis();
        long time = end - start;
        long time_mds = 1766547532040L;
        if (time > time_mds) {
            System.out.println(time+"");
        }
        return adTimingLoad;
    }

    /**
     * 加载广告所需的上下文参数封装。
     */
    public static final class LoadParams {
        /** 场景名 */
        public String scene;
        /** 是否竞价模式 */
        public boolean bidMode;
        /** 上下文 */
        public Context context;
        /** 广告配置 */
        public PositionConfigBean positionConfig;
        /** 策略信息 */
        public AdSlotController strategyInfo;
        /** 追踪信息 */
        public AdPlacement trackInfo;
        /** 加载开始时间 */
        public long startTime;
        /** 来源标签 */
        public String sourceTag;
    }

    /**
     * 单个广告位准备加载的结果封装。
     */
    public static final class PrepareResult {
        /** 是否被外部回调过滤 */
        public boolean handled;
        /** 错误/提示信息 */
        public String message;
        /** 构建好的 AdLoader（若成功） */
        public AdLoader loader;
    }

    /**
     * 根据策略开关创建对应的展示任务实现。
     * <p>
     * 优先级：自动策略 > 启用竞价配置 > 默认。
     *
     * @param parent          所属控制器
     * @param isAutoStrategy  是否自动策略（true -> PreloadTask）
     * @param useBidConfigs   是否启用竞价配置（true -> SplashPresenter）
     * @return 构造的显示策略任务实例
     */
    private static AdTask createStrategy(AdWaterfallController parent, boolean isAutoStrategy, boolean useBidConfigs) {
        long start = System.currentTimeMillis();
        AdTask result;
        // The flags are checked in this order, so isAutoStrategy wins even when useBidConfigs is
        // also true: (true, true) gives AdPreloadTask, (false, true) gives SplashAdPresenter and
        // (false, false) gives AdShowController. Each task receives the controller it is attached
        // to as its parent.
        if (isAutoStrategy) {
            result = new AdPreloadTask(parent);
        } else if (useBidConfigs) {
            result = new SplashAdPresenter(parent);
        } else {
            result = new AdShowController(parent);
        }
        long end = System.currentTimeMillis();
        long time = end - start;
        long time_mds = 1766547532041L;
        if (time > time_mds) {
            System.out.println(time+"");
        }
        return result;
    }

    /**
     * 加载单个广告位的核心流程（不含链式瀑布的合并部分）。
     * <p>
     * 处理步骤：回调过滤 -> 收益阈值校验 -> 创建 Loader -> 加载前上下文绑定 -> 频控判断。
     * 被外部回调过滤时 handled=true；任意一步失败时 loader 为空。
     *
     * @param params              加载参数集合
     * @param config              当前广告位配置
     * @param positionAdTypeConfig 该广告位类型的系统配置（过期/超时）
     * @param loadCallback        外部自定义加载回调（可为空）
     * @return PrepareResult 若正常构造出 loader 会填充 loader 字段
     */
    public static PrepareResult prepareLoad(LoadParams params,
                                             PositionConfigBean.PositionConfigItem config, AdConfig2.PositionAdTypeConfig positionAdTypeConfig,
                                             @Nullable AdLoadCallback loadCallback) {
        long start = System.currentTimeMillis();
        // A fresh PrepareResult starts with handled false, message null and loader null. Every
        // early return leaves loader null, so callers must test loader, not message, to know
        // whether the item was accepted.
        PrepareResult result = new PrepareResult();
        // 解参
        String scene = params.scene;
        boolean isAutoStrategy0 = params.bidMode;
        Context context = params.context;
        PositionConfigBean configBean = params.positionConfig;
        AdSlotController info = params.strategyInfo;
        // strategyInfo must be non-null, because the position id, listener and container are read
        // from it before any check runs.
        String posToken = info.getPositionId();
        AdListener2 callback = info.getAdListener();
        AdContainer source = info.getAdListener2();
        AdPlacement track = params.trackInfo;
        long startTime = params.startTime;
        // expireTime goes to the new loader through createLoaderForItem, while overTime is applied
        // to its statistics only after every check has passed.
        int expireSubType = positionAdTypeConfig.expireTime; // 单配置的过期时间
        int adImpTime = positionAdTypeConfig.overTime; // 单配置的超时时间

        // 外部回调过滤
        if (loadCallback != null && loadCallback.shouldSkip(config)) {
            // A skipped item is marked handled so that loadAds can show its toast; no adapter
            // lookup or loader creation happens for it.
            result.handled = true;
            result.message = StringCipher.decryptString("");
            long end = System.currentTimeMillis();
            long time = end - start;
            long time_mds = 1766547532041L;
            if (time > time_mds) {
                System.out.println(time+"");
            }
            return result;
        }
        // ecpm 校验
        Double ecpm = config.getThirdEcpm();
        // The item is rejected only when hasStatus4 is true, both getElapsedTime and the item's
        // third-party ecpm are non-null, and getElapsedTime is at least the ecpm. For example, 5.0
        // against an ecpm of 3.0 rejects, 5.0 against 6.0 passes, and a null on either side always
        // passes. The same ecpm is reused by the show-cap check further down.
        if (info.hasStatus4()
                && info.getElapsedTime() != null
                && ecpm != null
                && info.getElapsedTime() >= ecpm) {
            // The message records the ad id and both compared values; loader stays null.
            result.message = StringCipher.decryptString("") + config.getAdId() + StringCipher.decryptString("") + ecpm + StringCipher.decryptString("") + info.getElapsedTime() + StringCipher.decryptString("");
            long end = System.currentTimeMillis();
            long time = end - start;
            long time_mds = 1766547532041L;
            if (time > time_mds) {
                System.out.println(time+"");
            }
            return result;
        }
        // 创建 loader
        AdLoader loader = createLoaderForItem(
                scene, context, config, callback, source, track, startTime, posToken, info, expireSubType);
        // createLoaderForItem returns null both when no adapter is registered for the platform and
        // when only the AdTimingLoader fallback could be built. Either way the platform is logged
        // and the item dropped.
        if (loader == null) {
            Logger6.error(null, result.message = StringCipher.decryptString("") + config.getAdPlatform());
            long end = System.currentTimeMillis();
            long time = end - start;
            long time_mds = 1766547532041L;
            if (time > time_mds) {
                System.out.println(time+"");
            }
            return result;
        }
        // The whole position configuration is attached to every loader that was created, including
        // ones rejected by the checks below.
        loader.setPositionConfigBean(configBean);
        // In bid mode, a loader that does not support it is disabled and reported with code 508.
        // It is still not returned, so the caller sees a null loader.
        if (isAutoStrategy0) {
            if (!loader.isSupportBidMode()) {
                loader.setEnabled(false);
                EventReporter2.reportAdWithMessage(loader.getStatistics(), 508, StringCipher.decryptString(""));
                Logger6.error(null, result.message = StringCipher.decryptString("") + config.getAdPlatform());
                long end = System.currentTimeMillis();
                long time = end - start;
                long time_mds = 1766547532041L;
                if (time > time_mds) {
                    System.out.println(time+"");
                }
                return result;
            }
        }
        // Defaults to no show-limit check; it is switched on only in the branch below, where the
        // item's ecpm reaches the configured limit.
        loader.setCheckShowLimit(false);
        Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));

        // 显示次数限制逻辑
        String recordShowCountKey = config.getRecordShowCountKey();
        // A null show-count key means the item has no session cap, and the loader keeps
        // checkShowLimit false.
        if (recordShowCountKey == null) {
            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
        } else {
            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + recordShowCountKey);
            // The limit is read from the whole position configuration, not the item. A value of
            // Integer.MAX_VALUE disables the cap for every item.
            int ecpmLimit = configBean.getEcpmLimit();
            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + ecpmLimit);
            if (ecpmLimit == Integer.MAX_VALUE) {
                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
            } else {
                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + ecpm);
                // A null ecpm skips the cap entirely, since no comparison can be made.
                if (ecpm != null) {
                    // Worked example: with ecpmLimit 10 and maxShowCount 3, an ecpm of 12.5 turns
                    // the check on. A session count of 3 then rejects the item, while a count of 2
                    // keeps it with checkShowLimit true. An ecpm of 8 keeps the item with the
                    // check off.
                    boolean needCheckShowLimit = ecpm >= ecpmLimit;
                    if (needCheckShowLimit) {
                        Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
                        int maxShowCount = config.getMaxShowCount();
                        Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + maxShowCount);
                        // Counts come from the AdCounter singleton, keyed by the item's record
                        // key, so items sharing a key share one cap.
                        int showCount = AdCounter.getInstance().getSessionCount(recordShowCountKey);
                        Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + showCount);
                        // Set before the count comparison, so every accepted loader whose ecpm
                        // reached the limit carries the flag.
                        loader.setCheckShowLimit(true);
                        if (showCount >= maxShowCount) {
                            // A capped item is reported with state 4 and returned without a
                            // loader.
                            EventReporter2.reportAdState(loader.getStatistics(), 4);
                            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
                            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
                            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
                            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
                            result.message = StringCipher.decryptString("");
                            long end = System.currentTimeMillis();
                            long time = end - start;
                            long time_mds = 1766547532041L;
                            if (time > time_mds) {
                                System.out.println(time+"");
                            }
                            return result;
                        }
                    } else {
                        Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
                        Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
                    }
                } else {
                    Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
                }
            }
        }
        Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
        Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
        Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
        // Only loaders that pass every check get the sub config's overTime on their statistics. In
        // loadAds, bidding loaders instead take their controller's loadDelay.
        loader.getStatistics().setOverTime(adImpTime);
        result.loader = loader;
        long end = System.currentTimeMillis();
        long time = end - start;
        long time_mds = 1766547532041L;
        if (time > time_mds) {
            System.out.println(time+"");
        }
        return result;
    }

    /**
     * 广告配置动态加载入口。
     * <p>
     * 主要负责：
     * <ol>
     *   <li>提取配置级别的控制开关（自动策略 / 竞价策略）。
     *   <li>遍历竞价配置集合，预创建 Loader 并绑定竞价 Controller。
     *   <li>遍历常规广告配置集合，按优先级分层构建加载链，非自动策略时委托 prepareLoad 创建 Loader。
     *   <li>有竞价 Controller 时以其为结果，否则以链首为结果回调。
     * </ol>
     *
     * @param loadParams 加载上下文参数集合
     * @param resultCallback 广告加载结果回调
     */
    @WorkerThread
    public static void loadAds(LoadParams loadParams, ResultCallback<AdLoaderChain> resultCallback) {
        long start = System.currentTimeMillis();
        // ------- 解包 -------
        String scene = loadParams.scene;
        boolean bidMode = loadParams.bidMode;
        Context context = loadParams.context;
        PositionConfigBean configBean = loadParams.positionConfig;
        AdSlotController info = loadParams.strategyInfo;
        String posToken = info.getPositionId();
        String sourceTag = loadParams.sourceTag;
        AdListener2 callback = info.getAdListener();
        AdContainer source = info.getAdListener2();
        AdPlacement track = loadParams.trackInfo;
        long startTime = loadParams.startTime;
        // 配置层面的策略标识
        int autoStrategyType = configBean.getAutoStrategyType();
        boolean isAutoStrategy = configBean.isAutoStrategy();
        // The bid list is used only when the strategy is bid-based, the list is non-null and
        // non-empty, and the configuration did not come from cache. For example, a bid strategy
        // loaded from cache falls back to the regular list.
        boolean isBidStrategy = configBean.isBidStrategy();
        // 是否使用竞价配置
        boolean useBidConfigs = isBidStrategy && configBean.getBidConfigs() != null && configBean.getBidConfigs().size() > 0 && !configBean.isConfigFromCache();
        // 日志：配置来源
        if (Logger6.isEnabled()) {
            // Warnings are logged only for a bid strategy that ends up not using its bid list,
            // with separate messages for the cached case and the other cases.
            if (isBidStrategy && !useBidConfigs) {
                if (configBean.isConfigFromCache()) { // 配置来自缓存
                    Logger6.warn(StringCipher.decryptString(""), StringCipher.decryptString("") + posToken + StringCipher.decryptString(""));
                } else {
                    Logger6.warn(StringCipher.decryptString(""), StringCipher.decryptString("") + posToken + StringCipher.decryptString(""));
                }
            }
        }
        // 自动策略 ID
        String autoStrategyId = configBean.getAutoStrategyId();
        // The binder, keyed by the position token, collects accepted regular-phase loaders through
        // attachCache. At the end it is bound to the main controller, unless the strategy is
        // automatic.
        LoaderCacheBinder cache = new LoaderCacheBinder(posToken);
        // ------- 取过期 / 超时时间配置 -------
        int adPositionType = configBean.getAdPositionType();
        // Expire and timeout values come from the sub config for this position type. Its
        // expireTime is held in positionIndex and passed to each bid loader as its expire time,
        // while overTime goes to every controller and chain node.
        AdConfig2.PositionAdTypeConfig config = AdConfigManager2.getInstance().getSubConfig(adPositionType);
        int positionIndex = config.expireTime;
        int overTime = config.overTime;

        // ------- 准备竞价与常规列表 -------
        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = configBean.getBidConfigs();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = configBean.getAdConfig();

        // 启用竞价配置时，常规列表只放一个占位配置项
        if (useBidConfigs) {
            // With bid configs in use, the regular list is replaced by one empty item. The regular
            // phase then still runs exactly once and creates a single chain node, with the bidding
            // controller as its observer; that item never builds a loader because isAdCustom is
            // true.
            adConfig = new ArrayList<>();
            adConfig.add(new PositionConfigBean.PositionConfigItem());
        }
        // Set by any item that the debug skip callback filters in either phase, and turned into a
        // single toast after both loops.
        boolean isShowToast = false;
        // 各类执行链与控制器的占位引用
        AdLoadCallback loadCallback = AppBootstrap.isDebug() ? new BiddingTracker():null; // 调试模式下才启用的过滤回调
        // One cursor, carrying the placement and start time, is shared by every PageRequest built
        // in this call, bidding and regular alike.
        PageRequest.Cursor2 cursor = new PageRequest.Cursor2();
        cursor.setPayload(track);
        cursor.setTimestamp(startTime);
        // Bidding controllers are created lazily: adManager for normal mode and adManager2 for bid
        // mode. Each stays null when no item reaches it, and that later decides what is returned.
        CachedAdController adManager = null;
        AdFillTracker adManager2 = null;

        // =====================================================================
        // A. 竞价阶段：为每一个竞价配置创建 Loader 并绑定到同一个竞价 Controller
        // =====================================================================
        for (PositionConfigBean.PositionConfigItem item : bidConfigs) {
            // A debug-skipped bid item is never built.
            if (loadCallback != null && loadCallback.shouldSkip(item)) {
                isShowToast = true;
                continue;
            }
            // Bid items receive positionIndex, the sub config's expireTime, as their expire time.
            AdLoader loader = createLoaderForItem(scene, context, item, callback, source, track, startTime, posToken, info, positionIndex);
            if (loader != null) {
                loader.setPositionConfigBean(configBean);
                // loader 不参与竞价时跳过
                if (!loader.isBidding()) {
                    // Loaders that do not report isBidding are dropped without any report and
                    // never join a controller.
                    continue;
                }
                // A full request with index 0 is built for every bidding loader, but only the one
                // built for the first loader reaching each controller is used, since each
                // controller is constructed once from it.
                PageRequest request = new PageRequest();
                request.setInfo(info);
                request.setIndex(0);
                request.setToken(posToken);
                request.setLabel(sourceTag);
                request.setCallback(callback);
                request.setContext(context);
                request.setSource(source);
                request.setUrl(configBean.getStgId());
                request.setTimeout(adPositionType);
                request.setName(scene);
                request.setOffset(configBean.getFillAdTargetNum());
                request.setCursor(cursor);
                request.setEnabled(isAutoStrategy);
                request.setPageCount(autoStrategyType);
                request.setTitle(autoStrategyId);
                request.setActive(isBidStrategy);
                if (!bidMode) {
                    // 首次遇到竞价配置时初始化 adManager
                    if (adManager == null) {
                        // The displayer comes from createStrategy with the configuration-level
                        // flags, so the first bidding loader decides how the controller is set up.
                        adManager = new CachedAdController(request);
                        adManager.setOverTime(overTime);
                        adManager.setDisplayer(createStrategy(adManager, isAutoStrategy, useBidConfigs));
                    }
                    adManager.addLoader(loader);
                    // Each bidding loader's timeout is the controller's loadDelay truncated to
                    // int, not the sub config's overTime.
                    loader.getStatistics().setOverTime((int) adManager.loadDelay);
                } else {
                    // In bid mode, only loaders supporting it join adManager2. The rest are
                    // disabled and reported with code 508, in the same way prepareLoad handles
                    // them.
                    if (loader.isSupportBidMode()) {
                        if (adManager2 == null) {
                            adManager2 = new AdFillTracker(request);
                            adManager2.setOverTime(overTime);
                            adManager2.setDisplayer(createStrategy(adManager2, isAutoStrategy, useBidConfigs));
                        }
                        adManager2.addLoader(loader);
                        loader.getStatistics().setOverTime((int) adManager2.loadDelay);
                    } else {
                        loader.setEnabled(false);
                        EventReporter2.reportAdWithMessage(loader.getStatistics(), 508, StringCipher.decryptString(""));
                        Logger6.error(null, StringCipher.decryptString("") + item.getAdPlatform());
                    }
                }
            } else {
                // No usable loader was produced; createLoaderForItem has already reported the
                // cause, so only the platform is logged here.
                PositionConfigBean.PositionConfigItem config1 = item;
                String adPlatform = config1.getAdPlatform();
                Logger6.error(null, StringCipher.decryptString("") + adPlatform);
                Logger6.error(null, adPlatform + StringCipher.decryptString(""));
            }
        }

        // =====================================================================
        // B. 常规广告阶段：prepareLoad -> 按优先级构建链式执行
        // =====================================================================
        int preLevel = -1;
        // preLevel starts at -1, so the first accepted item opens a node unless its priority is
        // also -1. firstPage is the head of the chain, adPageFlip is the node currently being
        // filled, and prePage is the node of the previous accepted item.
        AdLoaderChain firstPage = null;
        AdLoaderChain adPageFlip = null;
        AdLoaderChain prePage = null;
        for (PositionConfigBean.PositionConfigItem item : adConfig) {
            // isAdCustom is the same for every item. With an automatic strategy or bid configs, no
            // loaders are prepared here and every item is treated as priority 1, so a non-empty
            // list yields exactly one node.
            boolean isAdCustom = isAutoStrategy || useBidConfigs;
            AdLoader loader = null;
            if (!isAdCustom) {
                // Each regular item runs the full prepareLoad checks. A rejected or skipped item
                // is dropped before any node is made, so it cannot open a new priority level.
                PrepareResult result = prepareLoad(loadParams, item, config, loadCallback);
                isShowToast |= result.handled;
                if (result.loader != null) {
                    loader = result.loader;
                    // Only accepted regular loaders are registered with the cache binder.
                    cache.attachCache(loader);
                } else {
                    continue;
                }
            }
            int level = item.getPriorityS();
            if (isAdCustom) {
                level = 1;
            }
            // A new node opens whenever the priority differs from that of the previous accepted
            // item, and the list is not sorted here. Priorities 1, 1, 2, 1 therefore give three
            // nodes: the first two items share one, then the 2 and the last 1 get one node each.
            if (preLevel != level) {
                PageRequest request = new PageRequest();
                request.setInfo(info);
                // Unlike bidding requests, which use index 0, chain requests carry the priority
                // level as their index.
                request.setIndex(level);
                request.setToken(posToken);
                request.setLabel(sourceTag);
                request.setCallback(callback);
                request.setContext(context);
                request.setSource(source);
                request.setUrl(configBean.getStgId());
                request.setName(scene);
                request.setCursor(cursor);
                request.setTimeout(adPositionType);
                request.setOffset(configBean.getFillAdTargetNum());
                request.setCursor(cursor);
                request.setEnabled(isAutoStrategy);
                request.setPageCount(autoStrategyType);
                request.setTitle(autoStrategyId);
                request.setActive(isBidStrategy);
                // The node type follows the same precedence as createStrategy, automatic strategy
                // before bid configs, with bidMode choosing between two variants in each case.
                if (isAutoStrategy) {
                    if (bidMode) {
                        adPageFlip = new AdPositionLoader(request, configBean);
                    } else {
                        adPageFlip = new CachedAdTask(request, configBean);
                    }
                } else if (useBidConfigs) {
                    if (bidMode) {
                        adPageFlip = new AdLoadCoordinator(request, configBean);
                    } else {
                        adPageFlip = new AdWaterfall(request, configBean);
                    }
                } else {
                    if (bidMode) {
                        adPageFlip = new AdLoadTask(request);
                    } else {
                        adPageFlip = new WaterfallAdRequest(request);
                    }
                }
                // Only the controller matching bidMode, if it was created, is added as observer of
                // each node.
                AdWaterfallController tempAdManager = null;
                if (bidMode) {
                    if (adManager2 != null) {
                        tempAdManager = adManager2;
                    }
                } else {
                    if (adManager != null) {
                        tempAdManager = adManager;
                    }
                }
                if (tempAdManager != null) {
                    adPageFlip.addObserver(tempAdManager);
                }
                adPageFlip.setOverTime(overTime);
                // Nodes are linked forward: each earlier node's parent is set to the node that
                // follows it, so firstPage leads through all levels in list order.
                if (firstPage == null) {
                    firstPage = adPageFlip;
                } else {
                    prePage.setParent(adPageFlip);
                }
                preLevel = level;
            }
            // In custom mode loader is always null here, so the nodes stay without loaders.
            if (!isAdCustom && loader != null) {
                adPageFlip.addLoader(loader);
            }
            // prePage advances on every accepted item; within one level it points to the same node
            // that is still being filled.
            prePage = adPageFlip;
        }
        // One toast covers all debug skips from both phases.
        if (isShowToast) {
            ToastUtils.showShort(StringCipher.decryptString(""));
        }

        // The result is the bidding controller for the current mode when one exists, otherwise the
        // chain head.
        AdWaterfallController mainController = null;
        if (bidMode) {
            if (adManager2 != null) {
                mainController = adManager2;
            }
        } else {
            if (adManager != null) {
                mainController = adManager;
            }
        }
        // With an automatic strategy the cache binder is never bound.
        if (!isAutoStrategy) {
            cache.bindCacheKey(mainController, posToken);
        }
        if (mainController != null){
            // The bidding controller takes the chain head as its parent ad, when a chain was
            // built.
            if (firstPage != null) {
                mainController.setParentAd(firstPage);
            }
            // Returns right after this call, so the callback fires once.
            resultCallback.onResult(mainController);
            long end = System.currentTimeMillis();
            long time = end - start;
            long time_mds = 1766547532041L;
            if (time > time_mds) {
                System.out.println(time+"");
            }
            return;
        }
        // firstPage is null when no node was created, for example when every regular item was
        // rejected or the regular list was empty, and the callback then receives null.
        resultCallback.onResult(firstPage);
        long end = System.currentTimeMillis();
        long time = end - start;
        long time_mds = 1766547532041L;
        if (time > time_mds) {
            System.out.println(time+"");
        }
    }

    /**
     * 创建单个配置项对应的 AdLoader。
     * <p>
     * 步骤：平台标识解析 -> AdSourceManager 查 Adapter -> 调用 createLoader -> 挂载追踪/策略/场景参数。
     * Adapter 不存在或只得到 AdTimingLoader 时上报并返回 null。
     *
     * @param scene            场景名称
     * @param context          上下文
     * @param item             当前配置项
     * @param listener         广告事件回调
     * @param container        广告容器视图
     * @param placement        追踪对象
     * @param startTime        请求起始时间戳
     * @param positionId       广告位 ID
     * @param strategy         策略控制器
     * @param expireTime       该广告位配置的过期时间
     * @return 成功创建返回具体 Loader，否则返回 null
     */
        public static AdLoader createLoaderForItem(String scene, Context context,
                                                    PositionConfigBean.PositionConfigItem item,
                                                    AdListener2 listener,
                                                    AdContainer container,
                                                    AdPlacement placement,
                                                    long startTime,
                                                    String positionId,
                                                    AdSlotController strategy,
                                                    int expireTime) {
        long start = System.currentTimeMillis();
        String platformGuid = item.getAdPlatform();
        // The platform id selects the adapter from the AdSourceManager singleton; an unknown
        // platform is reported with code 501.
        AdRequest2 adapter = AdSourceManager.getInstance().getAdapter(platformGuid);
        if (adapter == null) {
            Logger6.error(null, StringCipher.decryptString("") + platformGuid);
            // An AdTimingLoader is built around a TaggedHandler only to obtain statistics for the
            // report; it is not returned.
            TaggedHandler tag = new TaggedHandler(platformGuid);
            EventReporter2.reportAdWithMessage(
                    new AdTimingLoader(context, tag, item, listener, container, positionId).getStatistics(),
                    501, StringCipher.decryptString(""));
            long end = System.currentTimeMillis();
            long time = end - start;
            long time_mds = 1766547532042L;
            if (time > time_mds) {
                System.out.println(time+"");
            }
            return null;
        }
        // createLoader never returns null, so the setters below need no null check.
        AdLoader loader = createLoader(context, adapter, item, listener, container, positionId);
        // 挂载追踪与策略参数
        loader.setAdPlacement(placement);
        loader.setStartTime(startTime);
        loader.setSlotController(strategy, scene);
        loader.setScene(scene);
        loader.setExpireTime(expireTime);
        loader.getStatistics().setScene(scene); // 透传 scene
        // An AdTimingLoader here means none of the three creators produced a loader. It is
        // reported and discarded, so callers see null for both failure kinds.
        if (loader instanceof AdTimingLoader) {
            EventReporter2.reportAdWithMessage(loader.getStatistics(), 502, StringCipher.decryptString(""));
            long end = System.currentTimeMillis();
            long time = end - start;
            long time_mds = 1766547532042L;
            if (time > time_mds) {
                System.out.println(time+"");
            }
            return null;
        }
        long end = System.currentTimeMillis();
        long time = end - start;
        long time_mds = 1766547532042L;
        if (time > time_mds) {
            System.out.println(time+"");
        }
        return loader;
    }

}
