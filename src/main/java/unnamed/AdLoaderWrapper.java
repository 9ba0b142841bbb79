/*
 * Collects one ad position's bid lifecycle into a single BidEventRecord and hands it to
 * EventReporter2 at three points: when a bid starts (startLoading, reportBidSimple), when a
 * request is built (loadAd, reportBidRequest) and when a result is known (markLoadSuccess,
 * onAdError or submitNode, then commitResult and reportBid). The two AtomicBooleans loaded and
 * loading decide whether a new token is generated and whether ensureLoaded reruns loadAd;
 * handleRequest clears both after a committed result. Configuration methods fill record fields
 * before loading, and reset clears the per-request ones. resolveCode and computeResultCode walk an
 * AdLoaderChain upward through getParent to derive priority-based codes. Most methods sit inside a
 * wall-clock timing block that prints the elapsed time only above a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

// 中文注释：AdLoader 记录器，记录 AdLoader 拉取广告的事件
public class AdLoaderWrapper {

    public static final String TAG = StringDecoder.decode("");
    public static final boolean DEBUG_ENABLED = false;

    /**
     * Written as the record suffix here and again in bindPosition, and included in recordTime's
     * log text.
     */
    private final String positionId;

    // 中文注释：handleResult 的事件类型
    public static final int STATE_IDLE = 0;
    public static final int STATE_READY = 1;
    // 中文注释：记录参数
    private final BidEventRecord record;
    /**
     * Set by finishLoad once a token has been generated. loadAd's compareAndSet and ensureLoaded
     * read it to decide whether a new token is needed, and handleRequest clears it after a
     * committed result.
     */
    private final AtomicBoolean loaded;
    /**
     * Set by loadAd only after it passes its token and slot checks. It is cleared together with
     * loaded in handleRequest, so the next recordRequest makes ensureLoaded run loadAd again.
     */
    private final AtomicBoolean loading;

    /**
     * Uptime of the first recordRequest since construction or reset. Null means no request has
     * been recorded yet, and recordTime then falls back to the current uptime without storing it.
     */
    private Long startTime = null;

    public AdLoaderWrapper(String positionId) {
        this.positionId = positionId;
        // 中文注释：初始化事件数据
        this.record = new BidEventRecord();
        record.setSuffix(positionId);
        this.loaded = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
    }


    // 中文注释：处理广告加载结果
    private void handleResult(int event, String key) {
        // Wall-clock start for the timing block at the end. The same pattern appears in most
        // methods: elapsed milliseconds are printed only when they exceed the fixed threshold.
        long startMillis = System.currentTimeMillis();
        // 中文注释：获取全局配置
        AdConfig6 globalConfig = AppBootstrap.getConfig();
        if (globalConfig != null && AppBootstrap.isInitialized()) {

            // As a side effect this switches the global config on whenever it exists and is
            // initialized, so the isEnabled check inside the startLoading call just below passes.
            globalConfig.setEnabled(true);

            // 中文注释：尚无标识时开始记录
            if (event == STATE_READY) {
                // Only a record without a token starts a new load, so repeated STATE_READY calls
                // reuse the token already generated. onLoadDone passes 0 (STATE_IDLE) and never
                // reaches this branch.
                if (TextUtils.isEmpty(record.getToken())) {
                    startLoading(key);
                }
            }
        }

        long elapsed;
        // 中文注释：计算执行耗时并在耗时较长时输出日志
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532142L) {
            System.out.println(elapsed + "");
        }
    }

    private void logTiming(String message) {
        long startMillis = System.currentTimeMillis();
        // 中文注释：记录执行耗时并在必要时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532142L) {
            System.out.println(elapsed + "");
        }
    }

    private void finishLoad() {
        long startMillis = System.currentTimeMillis();
        // Each call replaces the token, so every path that reaches here (startLoading,
        // ensureLoaded, the first loadAd after loaded was cleared) starts a new source id, which
        // getSourceId then returns.
        record.setToken(IdUtils.generateUniqueId());
        logSegment(StringDecoder.decode("") + record.getToken());
        loaded.set(true);
        // 中文注释：记录耗时并在需要时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532142L) {
            System.out.println(elapsed + "");
        }
    }

    private void startLoad(AdSlotController bidLoader) {
        long startMillis = System.currentTimeMillis();
        logTiming(StringDecoder.decode(""));
        loadAd(bidLoader);
        // 中文注释：计算执行耗时并在需要时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    private void logSegment(String message) {
        long startMillis = System.currentTimeMillis();
        // 中文注释：记录耗时并在需要时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532142L) {
            System.out.println(elapsed + "");
        }
    }

    private AdLoaderChain unwrapNode(AdLoaderChain loader) {
        long startMillis = System.currentTimeMillis();
        // 优先级为 0 且是 AdWaterfallController 时，取其 getParentAd()
        if (loader.getPriority() == 0 && loader instanceof AdWaterfallController) {
            loader = ((AdWaterfallController) loader).getParentAd();
        }

        // 中文注释：计算执行耗时并在耗时较长时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532142L) {
            System.out.println(elapsed + "");
        }
        return loader;
    }

    private void ensureLoaded(AdSlotController bidLoader) {
        long startMillis = System.currentTimeMillis();
        // 任一状态未置位时重新开始加载
        boolean adLoaded = loaded.get();
        boolean adLoading = loading.get();
        // Example: loaded=false, loading=false gives a new token and then loadAd. loaded=true,
        // loading=false reruns loadAd and keeps the token. Both true does nothing, so repeated
        // recordRequest calls during one load do not rebuild the request.
        if (!adLoaded || !adLoading) {
            if (!adLoaded) {
                logTiming(StringDecoder.decode(""));
                finishLoad();
            } else {
                logTiming(StringDecoder.decode(""));
            }
            startLoad(bidLoader);
        }

        // 中文注释：计算执行耗时并在耗时较长时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    private void handleRequest(AdSlotController bidLoader) {
        long startMillis = System.currentTimeMillis();
        boolean mergeRequest = false;
        // The merge check runs only when the record's code is 500 and bindPosition stored a
        // non-empty alias. In that case the cache entry for that alias is enabled if it is not
        // already running.
        if (record.getCode() == 500) {
            // 中文注释：检查是否有请求合并
            String adnKey = record.getAlias();
            if (!TextUtils.isEmpty(adnKey)) {
                CacheEntry result = bidLoader.getLoadResult(adnKey);
                if (!result.isRunning()) {
                    result.setEnabled(true);
                    mergeRequest = true;
                }
            }
        }

        // 中文注释：计算结果代码
        int resultCode = resolveCode(bidLoader.getLoaderChain());
        // 更新事件数据
        record.setSequence(resultCode);

        // A merged request leaves loaded and loading set and reports nothing. Otherwise both flags
        // are cleared before the commit, so the next ensureLoaded generates a fresh token and
        // rebuilds the request.
        if (mergeRequest) {
            logTiming(StringDecoder.decode(""));
        } else {
            // 中文注释：重置加载状态
            loading.set(false);
            loaded.set(false);

            // 中文注释：提交结果
            commitResult(bidLoader.getLoaderChain());
        }
        long elapsed;
        // 中文注释：计算执行耗时并在耗时较长时输出日志
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    private void commitResult(AdLoaderChain loader) {
        long startMillis = System.currentTimeMillis();
        // 中文注释：计算结果代码
        int resultCode = computeResultCode(loader);
        record.setCapacity( resultCode);

        logTiming(StringDecoder.decode(""));
        // 中文注释：记录事件
        EventReporter2.reportBid(record);
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Walks from the (unwrapped) node toward the root and returns -1 for a null input and -2 when
     * no node decides otherwise. It returns 0 for an empty node that is cancelled or a
     * BaseAdPresenter, and a priority when it reaches an incomplete chain. Example: a bidding
     * child whose parent is not loaded, not bidding, has an invalid chain, is not cancelled and
     * has priority 3 yields 3.
     */
    private int resolveCode(AdLoaderChain targetAd) {
        long startMillis = System.currentTimeMillis();
        logTiming(StringDecoder.decode(""));
        int fallbackCode = -1;

        if (targetAd == null) {
            logTiming(StringDecoder.decode(""));
            long elapsed;
            elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532141L) {
                System.out.println(elapsed + "");
            }
            return -1;
        }

        AdLoaderChain currentAd = unwrapNode(targetAd);
        // This initial -2 is also the result when the walk stops at a loaded node or reaches a
        // root that decides nothing.
        int resultCode = -2;
        if (currentAd == null) {
            logTiming(StringDecoder.decode(""));
            long elapsed;
            // 中文注释：计算执行耗时并在耗时较长时输出日志
            elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532141L) {
                System.out.println(elapsed + "");
            }
            return -2;
        }

        while (true) {
            logTiming(StringDecoder.decode("") + currentAd.getPriority());

            boolean adSuccess = currentAd.isLoaded();
            boolean adBidding = currentAd.isBidding();

            if (adSuccess) {
                // 中文注释：已加载，结束查找
                logTiming(StringDecoder.decode("") + currentAd.getPriority());
                break;

            } else if (adBidding) {
                // 中文注释：广告正在竞价，向上查找父节点
                if (currentAd.getParent() == null) {
                    logTiming(StringDecoder.decode(""));
                    fallbackCode = -2;
                }
                currentAd = currentAd.getParent();

            } else {
                // 中文注释：检查广告链是否完整
                boolean adChainIncomplete = !currentAd.isChainValid();
                // The cancellation test uses the original targetAd, not the node being visited,
                // while the BaseAdPresenter test uses the current node.
                if (currentAd.isEmpty() && (targetAd.isCancelled() || currentAd instanceof BaseAdPresenter)) {
                    resultCode = 0;
                    logTiming(StringDecoder.decode("") + 0);
                    break;
                }

                // An invalid chain always ends the walk. A node that is not cancelled returns its
                // own priority; a cancelled one returns the priority of its first valid loader, or
                // keeps -2 when findFirstValid gives null.
                if (adChainIncomplete) {
                    if (!currentAd.isCancelled()) {
                        // 中文注释：广告链不完整，返回当前广告优先级
                        resultCode = currentAd.getPriority();
                        logTiming(StringDecoder.decode("") + resultCode);
                        break;
                    } else {
                        AdLoader subZbidAd = currentAd.findFirstValid();
                        if (subZbidAd != null) {
                            resultCode = subZbidAd.getPriority();
                        }
                        logTiming(StringDecoder.decode("") + resultCode);
                        break;
                    }
                }

                // 中文注释：向上查找父节点
                if (currentAd.getParent() == null) {
                    logTiming(StringDecoder.decode(""));
                    break;
                }
                currentAd = currentAd.getParent();
            }
            if (currentAd == null) {
                resultCode = fallbackCode;
                break;
            }
        }
        long elapsed;
        // 中文注释：计算执行耗时并在耗时较长时输出日志
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
        return resultCode;
    }

    private String extractKey(AdContainer adListener) {
        long startMillis = System.currentTimeMillis();
        String adnKey = adListener != null ? adListener.getKey() : null;
        // 中文注释：计算执行耗时并在耗时较长时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
        return adnKey;
    }

    /**
     * Returns the stored startTime when recordRequest has set one; otherwise it returns the
     * current uptime without storing it, so two calls before any request can return different
     * values.
     */
    public long recordTime(String slotId) {
        long startMillis = System.currentTimeMillis();
        // 中文注释：记录事件
        long stopTime = startTime != null ? startTime : SystemClock.uptimeMillis();
        logTiming(StringDecoder.decode("") + positionId + StringDecoder.decode("")
                + slotId + StringDecoder.decode("") + stopTime);
        // 中文注释：计算执行耗时并在耗时较长时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
        return stopTime;
    }

    // 中文注释：从 PositionConfigBean 应用配置
    public void applyPositionConfig(PositionConfigBean adConfig) {
        long startMillis = System.currentTimeMillis();
        // 中文注释：更新事件数据
        record.setCount(1);
        record.setHost(adConfig.getAutoStrategyId());
        record.setAttempts(adConfig.getAutoStrategyType());

        // A config list that is null or empty counts as empty and sets page 2; any entry sets page
        // 1. loadAd later reads page 1 to decide how the missing cache values are filled in.
        boolean hasConfigs = adConfig.getAdConfig() != null && adConfig.getAdConfig().size() > 0;
        if (hasConfigs) {
            markConfigured();
        } else {
            markEmpty();
        }

        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds one bid request. handleResult may create the token first. The method returns early
     * without a token or without a slot id. Otherwise it marks loading, stamps the times, fills
     * the predicted eCPM values from the slot's cache entry, sets the page, active and mode fields
     * from the facade state, generates a token if none is active, and reports the request.
     */
    public void loadAd(AdSlotController bidLoader) {
        long startMillis = System.currentTimeMillis();
        // 中文注释：获取广告信息
        AdLoader adSource = bidLoader.getAdLoader();
        AdContainer dyAdListener = bidLoader.getAdListener2();
        String adOccasion = bidLoader.getLoaderChain() != null ? bidLoader.getLoaderChain().getSlotId() : "";

        // 中文注释：从 AdListener 中提取 adnKey（如果可用）
        String adnKey = extractKey(dyAdListener);

        handleResult(STATE_READY, adnKey);

        // The token is still null here when the global config is missing or not initialized,
        // because handleResult then never calls startLoading.
        if (record.getToken() == null) {
            logTiming(StringDecoder.decode(""));
            logTiming(StringDecoder.decode(""));
            long elapsed;
            // 中文注释：计算执行耗时并在耗时较长时输出日志
            elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532141L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (TextUtils.isEmpty(adOccasion)) {
            logTiming(StringDecoder.decode(""));
            long elapsed;
            // 中文注释：计算执行耗时并在耗时较长时输出日志
            elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532141L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // 中文注释：标记加载进行中
        loading.set(true);
        // 中文注释：记录开始时间
        long now = SystemClock.uptimeMillis();
        // The total time is updated on every request, but the boundary keeps the first request's
        // uptime until reset clears it to null.
        record.setTotal( now);
        if (record.getBoundary() == null) {
            record.setBoundary(now);
        }

        // Example: offset 1000 (set in startLoading) and total 1350 give a waterfall duration of
        // 350 ms.
        long waterfallDuration = record.getTotal() - record.getOffset();
        long parallelDuration = record.getRemaining();
        logTiming(StringDecoder.decode("") + waterfallDuration + StringDecoder.decode("") + parallelDuration);

        // 中文注释：从缓存中获取预测 ecpm
        CacheEntry result = bidLoader.getLoadResult(adOccasion);
        AdPositionConfig cacheConfig = result.getPayload();
        if (cacheConfig == null || TextUtils.isEmpty(cacheConfig.getLabel2())) {
            // 无缓存数据时使用默认值
            if (record.getPage() == 1) {
                record.setWeight( -1D);
                record.setKey("");
                record.setHeader("");
            } else {
                record.setWeight( 0D);
            }
        } else {
            record.setScale( cacheConfig.getPredictEcpmValue());
            record.setRatio( cacheConfig.getRatio());
            record.setWeight( cacheConfig.getAverage());
            record.setKey(cacheConfig.getLabel2());
            record.setHeader(cacheConfig.getUrl2());
        }

        record.setActive( false);

        AdSlotController.AdControllerFacade adLoaderFacade = new AdSlotController.AdControllerFacade(bidLoader);
        // A ready facade skips the chain walk: page becomes 4 with an ad source (and active true)
        // or 3 without one, and mode is fixed at -2.
        if (adLoaderFacade.isReady()) {
            if (adSource != null) {
                record.setActive( true);
                record.setPage( 4);
            } else {
                record.setPage( 3);
            }
            record.setMode( -2);
        } else {
            long codeStartMillis = System.currentTimeMillis();
            // 中文注释：计算链级别记录器的内部结果
            int innerCode = resolveCode(bidLoader.getLoaderChain());
            record.setMode( innerCode);

            long codeElapsed = System.currentTimeMillis() - codeStartMillis;
            logTiming(StringDecoder.decode("") + record.getMode() + StringDecoder.decode("") + codeElapsed + StringDecoder.decode(""));
        }

        // 中文注释：未设置时取 isActive() 的值
        if (record.getFlag() == null) {
            record.setFlag(record.isActive());
        }

        // 中文注释：首次时生成标识
        if (loaded.compareAndSet(false, true)) {
            logTiming(StringDecoder.decode(""));
            finishLoad();
        }

        logTiming(StringDecoder.decode(""));

        // 中文注释：记录 bidRequest 事件
        EventReporter2.reportBidRequest(record);

        // 中文注释：计算执行耗时并在耗时较长时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    // 中文注释：从 PositionConfigBean 绑定广告位信息
    public void bindPosition(PositionConfigBean adConfig, String adOccasion) {
        long startMillis = System.currentTimeMillis();
        // 中文注释：更新基础数据
        record.setSuffix(positionId);
        record.setName(adConfig.getAdPosName());
        record.setFlags(adConfig.getAdPositionType());
        record.setLabel(adConfig.getAdPositionTypeName());
        record.setMessage(adConfig.getVAdPosId());
        record.setPath(adConfig.getVadPosName());
        record.setNote(adConfig.getStgId());
        record.setBody(adConfig.getStgName());
        record.setTag(adConfig.getCrowdId());
        // The alias stored here is the key that handleRequest checks for a merged request when the
        // code is 500.
        record.setAlias(adOccasion);
        // Position takes the priorityS of the last config item, or 0 when the list is null or
        // empty.
        PositionConfigBean.PositionConfigItem lastConfig = adConfig.getAdConfig() != null && adConfig.getAdConfig().size() > 0 ? adConfig.getAdConfig().get(adConfig.getAdConfig().size() - 1) : null;
        int lastPriority = lastConfig != null ? lastConfig.getPriorityS() : 0;
        record.setPosition( lastPriority);

        // 中文注释：计算执行耗时并在耗时较长时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    // 中文注释：广告加载失败时调用
    public void onAdError(AdSlotController bidLoader, AdLoader failedZbid, LabeledValue errorInfo) {
        long startMillis = System.currentTimeMillis();
        // 中文注释：错误码 701 不上报
        if (errorInfo != null) {
            // Error 701 returns before any record field is changed or any report is made.
            if (errorInfo.getValue() == 701) {
                long elapsed;
                // 中文注释：计算执行耗时并在耗时较长时输出日志
                elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1766547532141L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }

        // Without a token (no load has started) or with the global switch off, the error is
        // neither recorded nor reported.
        if(record.getToken() == null || !AppBootstrap.getConfig().isEnabled()){
            logTiming(StringDecoder.decode(""));
            long elapsed;
            // 中文注释：计算执行耗时并在耗时较长时输出日志
            elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532141L) {
                System.out.println(elapsed + "");
            }
            return; // 中文注释：无标识或未启用时跳过上报
        }

        // 中文注释：若提供，更新失败的 zbid
        if (failedZbid != null) {
            record.setScale(failedZbid.getPositionConfig().getPredictEcpmValue());
            record.setRatio( failedZbid.getPositionConfig().getRatio());
        }
        // 中文注释：设置状态为 false，表示加载失败
        record.setEnabled(false);
        // 中文注释：从错误信息中设置 errorCode 和 errorMessage
        if (errorInfo != null) {
            record.applyCode(errorInfo.getValue());
            record.setQuery(errorInfo.getLabel());
        }
        logTiming(StringDecoder.decode(""));
        // handleRequest then recalculates the sequence and, unless a merged request is detected,
        // clears both flags and reports the result.
        handleRequest(bidLoader);
        // 中文注释：计算执行耗时并在耗时较长时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    // 中文注释：设置超时时间
    public void setStartTime(long timeout) {
        // Despite its name, this writes only the record's timeout; the startTime field is set only
        // by recordRequest and cleared by reset.
        long startMillis = System.currentTimeMillis();
        // 中文注释：设置超时属性
        record.setTimeout( timeout);
        // 中文注释：计算执行耗时并在耗时较长时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    // 中文注释：从 AdEventHub.AdEventCallback 更新 KEY
    public void applyKey(AdEventHub.AdEventCallback callback) {
        long startMillis = System.currentTimeMillis();
        String zbidAdnKey = callback != null ? callback.key : null;
        if (TextUtils.isEmpty(zbidAdnKey)) {
            long elapsed;
            // 中文注释：计算执行耗时并在耗时较长时输出日志
            elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532141L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        String existingKey = record.getHost();
        // A non-empty callback key overwrites the host, which applyPositionConfig and
        // applyAutoStrategy fill with the auto-strategy id. An empty or null key leaves the host
        // unchanged.
        if (TextUtils.isEmpty(existingKey) || !zbidAdnKey.equals(existingKey)) {
            // 中文注释：设置 KEY
            record.setHost(zbidAdnKey);
        }
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    // 中文注释：从 PositionConfigBean 应用自动策略配置
    public void applyAutoStrategy(PositionConfigBean adConfig) {
        long startMillis = System.currentTimeMillis();
        // 中文注释：更新事件数据
        record.setCount(0);
        record.setHost(adConfig.getAutoStrategyId());
        record.setAttempts(adConfig.getAutoStrategyType());

        boolean hasConfigs = adConfig.getAdConfig() != null && adConfig.getAdConfig().size() > 0;
        if (hasConfigs) {
            markConfigured();
        } else {
            markEmpty();
        }

        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    // 中文注释：开始拉取广告
    public void startLoading(String key) {
        long startMillis = System.currentTimeMillis();
        // An empty key leaves the previous prefix in place rather than clearing it.
        if (!TextUtils.isEmpty(key)) {
            record.setPrefix(key);
        }
        AdConfig6 globalConfig = AppBootstrap.getConfig();
        if(!globalConfig.isEnabled()){
            logTiming(StringDecoder.decode(""));
            long elapsed;
            // 中文注释：计算执行耗时并在耗时较长时输出日志
            elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532141L) {
                System.out.println(elapsed + "");
            }
            return; // 中文注释：未启用时跳过上报
        }
        // The offset is the start point that loadAd subtracts from total to get the waterfall
        // duration.
        record.setOffset( SystemClock.uptimeMillis());
        logTiming(StringDecoder.decode(""));
        // finishLoad sets loaded, so the first loadAd that follows skips its own token generation
        // and keeps this token.
        finishLoad();
        // 中文注释：记录 bidEvent
        EventReporter2.reportBidSimple(record);
        // 中文注释：计算执行耗时并在耗时较长时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    // 中文注释：记录广告请求
    public void recordRequest(AdSlotController bidLoader, String adnKeyPre, String parallelAdn) {
        long startMillis = System.currentTimeMillis();
        AdConfig6 globalConfig = AppBootstrap.getConfig();
        if(!globalConfig.isEnabled()) {
            long elapsed;
            // 中文注释：计算执行耗时并在耗时较长时输出日志
            elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532141L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // This runs only when the global switch is on, and it may generate a token and run loadAd
        // before the start time is recorded.
        ensureLoaded(bidLoader);

        // Only the first request since construction or reset stores its uptime; later ones log the
        // current uptime next to the stored one and leave it unchanged.
        if (startTime == null) {
            long now = SystemClock.uptimeMillis();
            logTiming(StringDecoder.decode("")
                    + adnKeyPre + StringDecoder.decode("")
                    + parallelAdn + StringDecoder.decode("")
                    + now);
            startTime = now;
        } else {
            logTiming(StringDecoder.decode("")
                    + adnKeyPre + StringDecoder.decode("")
                    + parallelAdn + StringDecoder.decode("")
                    + SystemClock.uptimeMillis() + StringDecoder.decode("")
                    + startTime);
        }

        // 中文注释：计算执行耗时并在耗时较长时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns null until the first finishLoad, and a new value after each token regeneration.
     */
    public String getSourceId() {
        long startMillis = System.currentTimeMillis();
        // 中文注释：获取 sourceId
        String id = record.getToken();
        // 中文注释：计算执行耗时并在耗时较长时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
        return id;
    }

    // 中文注释：标记广告加载成功
    public void markLoadSuccess(AdSlotController bidLoader, AdLoader parallelAd) {

        long startMillis = System.currentTimeMillis();
        if(record.getToken() == null || !AppBootstrap.getConfig().isEnabled()){
            logTiming(StringDecoder.decode(""));
            long elapsed;
            // 中文注释：计算执行耗时并在耗时较长时输出日志
            elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532141L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // 中文注释：若提供，更新成功的 zbid
        if (parallelAd != null) {
            record.setScale( parallelAd.getPositionConfig().getPredictEcpmValue());
            record.setRatio( parallelAd.getPositionConfig().getRatio());
        }
        // 中文注释：设置状态为 true，表示成功
        record.setEnabled(true);
        record.setLevel(0);
        // Code 200 means the merge check in handleRequest is skipped, so a success always clears
        // the flags and commits the result.
        record.setCode( 200);
        record.setQuery( "");
        logTiming(StringDecoder.decode(""));
        // 中文注释：处理请求事件
        handleRequest(bidLoader);


        // 中文注释：计算执行耗时并在耗时较长时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    // 中文注释：标记广告位已配置
    public void markConfigured() {
        long startMillis = System.currentTimeMillis();
        // Page 1 is the value loadAd checks when the cache has no label, to reset weight, key and
        // header.
        record.setPage( 1);

        // 中文注释：计算执行耗时并在耗时较长时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Clears the per-request fields and sets count 2. It leaves the token, the loaded and loading
     * flags, offset, total, host and the position fields as they are.
     */
    public void reset() {
        long startMillis = System.currentTimeMillis();
        record.setTimeout(0L);
        // 中文注释：重置时间戳
        startTime = null;
        // 中文注释：更新事件数据
        record.setCount( 2);
        // 重置
        record.setFlag(null);
        record.setBoundary(null);
        record.setSequence(-1);
        record.setScale( 0D);
        record.setRatio( 0D);
        // 中文注释：重置 weightedEcpm
        record.setWeight(-1D);
        record.setHeader("");
        record.setKey("");
        record.setPage( 0);
        long elapsed;
        // 中文注释：计算执行耗时并在耗时较长时输出日志
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    // 中文注释：向事件系统提交事件
    public void submitNode(AdLoaderChain priorityLoader) {
        // Unlike handleRequest, this reports the result for the given node directly. It does not
        // recalculate the sequence or touch the loaded and loading flags.
        long startMillis = System.currentTimeMillis();
        logTiming(StringDecoder.decode(""));
        // 中文注释：计算结果代码并提交
        commitResult(priorityLoader);
        long elapsed;
        // 中文注释：计算执行耗时并在耗时较长时输出日志
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Passing 0 (STATE_IDLE) only switches the global config on when it is present and
     * initialized; it never starts a load.
     */
    public void onLoadDone(String adnKey) {
        long startMillis = System.currentTimeMillis();
        // 中文注释：记录加载事件
        handleResult(0, adnKey);
        logTiming(StringDecoder.decode(""));
        // 中文注释：计算执行耗时并在耗时较长时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the live record, so changes made by later calls on this wrapper are visible through
     * the returned reference.
     */
    public BidEventRecord getRecord() {
        long startMillis = System.currentTimeMillis();
        // 中文注释：获取事件数据
        BidEventRecord result = record;
        // 中文注释：计算执行耗时并在耗时较长时输出日志
        long elapsed;
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    // 中文注释：标记广告位为空状态
    public void markEmpty() {
        long startMillis = System.currentTimeMillis();
        // Page 2 is also what applyPositionConfig and applyAutoStrategy set when the config list
        // is null or empty.
        record.setPage( 2);

        long elapsed;
        // 中文注释：计算执行耗时并在耗时较长时输出日志
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532141L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns -1 for a null input or a WaterfallAdLoader, and -2 when unwrapNode gives null.
     * Otherwise it returns the priority of the first ready or loaded node found while walking up.
     * Example: a child that is neither ready nor loaded but has a parent, below a ready parent
     * with priority 5, yields 5; reaching the root without a match yields -1.
     */
    public int computeResultCode(AdLoaderChain targetAd) {
        long startMillis = System.currentTimeMillis();
        logTiming(StringDecoder.decode(""));
        int resultCode = -1;

        if (targetAd == null) {
            logTiming(StringDecoder.decode(""));
            long elapsed;
            // 中文注释：计算执行耗时并在耗时较长时输出日志
            elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532141L) {
                System.out.println(elapsed + "");
            }
            return -1;
        }

        AdLoaderChain currentAd = unwrapNode(targetAd);
        if (currentAd == null) {
            logTiming(StringDecoder.decode(""));
            long elapsed;
            // 中文注释：计算执行耗时并在耗时较长时输出日志
            elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532142L) {
                System.out.println(elapsed + "");
            }
            return -2;
        }

        if (currentAd instanceof WaterfallAdLoader) {
            logTiming(StringDecoder.decode(""));
            long elapsed;
            // 中文注释：计算执行耗时并在耗时较长时输出日志
            elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1766547532142L) {
                System.out.println(elapsed + "");
            }
            return -1;
        }

        while (true) {
            logTiming(StringDecoder.decode("") + currentAd.getPriority());

            // A ready node ends the walk right away with its priority; the isLoaded check below
            // covers nodes that are loaded but not ready.
            boolean adSuccess = currentAd.isReady();
            if (adSuccess) {
                resultCode = currentAd.getPriority();
                logTiming(StringDecoder.decode("") + resultCode);
                break;
            } else {
                boolean parentExist = currentAd.getParent() != null;
                boolean currentFailed = currentAd.isFinished();
                // A root that is not ready and is finished returns -1 at once. A root that is not
                // finished still gets the isLoaded check before the walk ends.
                if (!parentExist && currentFailed) {
                    logTiming(StringDecoder.decode(""));
                    long elapsed;
                    // 中文注释：计算执行耗时并在耗时较长时输出日志
                    elapsed = System.currentTimeMillis() - startMillis;
                    if (elapsed > 1766547532142L) {
                        System.out.println(elapsed + "");
                    }
                    return -1;
                }
            }

            if (currentAd.isLoaded()) {
                resultCode = currentAd.getPriority();
                break;
            }

            // Stepping past the root leaves resultCode at its initial -1.
            currentAd = currentAd.getParent();
            if (currentAd == null) {
                break;
            }
        }

        long elapsed;
        // 中文注释：计算执行耗时并在耗时较长时输出日志
        elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1766547532142L) {
            System.out.println(elapsed + "");
        }
        return resultCode;
    }

}
