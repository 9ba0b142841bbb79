/*
 * Drives a waterfall bid round on a shared AdWaterfallController, reading and setting its flags
 * (parentAd, isDirectRequest, hasLoaded, isDestroyed, isBidding) and starting its show or load
 * tasks. The central path is show(). It takes the highest price per source from the loader chain
 * and uses a compareAndSet on running to decide whether to go on. It then waits for a privacy
 * gate, passing straight through if already granted or otherwise via AdStrategyManager2. After
 * that a background thread reports the slot state, applies the prices to the controller, cancels
 * slot loading and posts show() back to the main thread. The empty-state check, hide() and the
 * refresh task all funnel into show().
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 封装预加载任务
 */
public class AdPreloadTask implements AdTask {

    /**
     * Shared controller; every flag this task reads or changes lives here, so other users of the
     * same controller see the changes.
     */
    private final AdWaterfallController state;
    private final AtomicBoolean running;
    
    // 日志标签与前缀
    private final String tag;
    /**
     * Captured once in the constructor, so later reassignment of state.logTag or state.logPrefix
     * does not reach this task's log lines.
     */
    private final String logPrefix;

    public AdPreloadTask(AdWaterfallController state) {
        this.state = state;
        this.running = new AtomicBoolean(false);
        
        // 缓存常用值
        this.tag = state.logTag;
        this.logPrefix = state.logPrefix;
    }

    /**
     * 预检查（无需参数）
     */
    @Override
    public boolean isReadyToShow() {

        // 设置直接请求标识
        if (state.parentAd == null) {
            // With no parent ad, the request is marked both direct and waterfall.
            state.isDirectRequest = true;
            state.isWaterfall = true;
        } else {
            Logger6.debug(tag, logPrefix + StringCipher.decryptString(""));
        }
        // An empty controller starts show() right away and returns false; otherwise true is
        // returned and nothing else is started.
        if (state.isEmpty()) {
            Logger6.infoLines(tag, logPrefix + StringCipher.decryptString(""));
            show();
            return false;
        }
        return true;
    }

    /**
     * 显示广告（流程编排）
     */
    @Override
    public void refresh() {
        // 同步胜出者价格（如果有父级）
        if (state.parentAd != null) {
            // With a parent, completion is handed to the parent and no local flag changes.
            state.parentAd.onBidComplete();
        } else {
            // 设置已加载标识
            Logger6.infoLines(tag, logPrefix + StringCipher.decryptString(""));
            // hasLoaded is cleared before choosing runShowTask when a show is pending, or
            // runLoadTask otherwise.
            state.hasLoaded = false;

            if (state.showPending) {
                state.runShowTask();
            } else {
                state.runLoadTask();
            }
        }
    }

    /**
     * 创建重启任务
     */
    @Override
    public Runnable getRefreshTask() {
        // The lambda defers restart() until the Runnable is run; each run sets isBidding again and
        // calls show().
        return () -> restart();
    }

    /**
     * 预加载（流程编排）
     */
    @Override
    public void cancel() {

        AdLoader best = state.getBestLoader();
        // hasLoaded records whether a best loader exists; releaseHead(true) runs only when none
        // does, and runShowTask runs in both cases.
        state.hasLoaded = best != null;

        if (!state.hasLoaded) {
            // 释放头部
            state.releaseHead(true);
        }

        state.runShowTask();
    }

    /**
     * 销毁资源（流程编排）
     */
    @Override
    public void hide() {

        // Checking and setting isDestroyed means repeated hide() calls start show() only once.
        if (!state.isDestroyed) {
            state.isDestroyed = true;
            Logger6.debug(tag, logPrefix + StringCipher.decryptString(""));
            show();
        }
    }

    /**
     * 加载（流程编排）
     */
    @Override
    public void show() {
        // 1. 收集竞价价格
        Map<String, Double> prices = collectBestPrices();

        // 2. CAS 保护
        if (!running.compareAndSet(false, true)) {
            // Prices were collected above, so a call stopped here still walks the loader chain but
            // drops the result.
            return; // 已在执行中
        }

        // 3. 创建回调并自动管理生命周期
        ResultCallback<Boolean> callback = result -> onPricesReady(prices, result);
        
        CallbackTask<Boolean> wrapped = new CallbackTask<>(callback);
        // The callback is wrapped twice before any result is delivered; the prices map captured
        // above is what onPricesReady later receives.
        DelayedResultCallback<Boolean> delayed = new DelayedResultCallback<>(wrapped, 60, false);

        // When privacy is granted the result is delivered at once on this thread; otherwise the
        // callback is registered with the manager and removes itself when it completes.
        if (AdConfigCache.isPrivacyGranted()) {
            delayed.onResult(true);
        } else {
            delayed.setCompletionCallback(() -> AdStrategyManager2.getInstance().removeCallback(delayed));
            AdStrategyManager2.getInstance().whenReady(delayed);
        }
    }

    /**
     * 收集最佳价格
     */
    private Map<String, Double> collectBestPrices() {
        Map<String, Double> map = new HashMap<>();
        // Walks from state.bestLoader along getNext(), skipping loaders that have neither
        // succeeded nor are still loading.
        AdLoader cur = state.bestLoader;

        while (cur != null) {
            if (!cur.isSucceeded() && !cur.isLoading()) {
                cur = cur.getNext();
                continue;
            }

            // 获取竞价名称
            String name = cur.getConfig().getSourceId();

            // 获取竞价价格
            boolean isBid = cur.isBid();
            // -1 stands for an unread price; it is replaced only for bid loaders or loaders whose
            // priceReady is set.
            double price = -1F;
            if (isBid || cur.priceReady) {
                price = cur.getPrice();
            }

            // 同名来源保留最高价格
            if (!map.containsKey(name)) {
                map.put(name, price);
            } else {
                Double called = map.get(name);
                double oldPrice = called == null ? -1F : called;
                // Same sourceId keeps the higher price: 1.5 then 2.0 gives 2.0, while 1.5 then an
                // unread -1 keeps 1.5; a stored null counts as -1.
                if (price > oldPrice) map.put(name, price);
            }
            cur = cur.getNext();
        }

        return map;
    }

    /**
     * 价格就绪回调
     */
    private void onPricesReady(Map<String, Double> prices, Boolean result) {
        // The result argument is not consulted; dispatch always proceeds with the prices captured
        // when show() ran.
        Logger6.infoLines(tag, logPrefix + StringCipher.decryptString(""));

        // 2. 通知流程编排
        TaskRunner.runOnBackground(() -> dispatchPrices(prices));
    }

    /**
     * 分发价格（流程编排）
     */
    private void dispatchPrices(Map<String, Double> prices) {
        // 上报状态
        reportState(AdEventHub.isReportable(state.bidLevel, state.bidPrefix, state.getBidType()));

        // 填入价格
        state.applyBidPrices(prices, state.parentAd);

        // 释放资源
        new AdSlotController.AdControllerFacade(state.slot).cancelLoading();

        // 绘制广告
        TaskRunner.runOnMain(this::show);
    }

    /**
     * 上报状态
     */
    private void reportState(boolean hasPrices) {
        // With no slot, nothing is reported; otherwise the loader for slotId is enabled or
        // disabled by the isReportable result.
        if (state.getSlot() != null) {
            state.getSlot().setLoaderEnabled(state.slotId, hasPrices);
        }
    }

    /**
     * 重启（流程编排）
     */
    private void restart() {
        // isBidding is set before show() so it is already true when the round runs.
        state.isBidding = true;
        Logger6.infoLines(tag, logPrefix + StringCipher.decryptString(""));

        // 重新加载
        show();
    }
}
