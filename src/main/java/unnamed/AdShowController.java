/*
 * Drives one ad slot's load and show cycle by reading and writing flags on the shared
 * AdWaterfallController it wraps. getRefreshTask hands out loadAd, which marks the slot as
 * bidding, records whether a loader is available and runs the show task or the load task depending
 * on showPending. refresh and cancel rerun the same branch after clearing hasLoaded, and cancel
 * forces a refresh first.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告位加载流程的任务实现，读写 {@link AdWaterfallController} 的状态。
 */
public class AdShowController implements AdTask {

    private final AdWaterfallController slot;

    public AdShowController(AdWaterfallController slot) {
        this.slot = slot;
    }

    // ── 加载入口 ──────────────────────────────────────────────────────

    /**
     * 记录日志后，按当前状态执行展示任务或加载任务。
     */
    private void loadAd() {
        AdWaterfallController slot2 = slot;
        slot2.isBidding = true;
        Logger6.infoMaybeFile(slot2.logTag, (slot2.logPrefix + StringCipher.decryptString("") + slot2.slotId), slot2.valid);

        if (slot2.showPending) {
            AdLoader loader = slot2.getBestLoader();
            // A pending show counts as loaded only when a best loader currently exists.
            slot2.hasLoaded = loader != null;
            slot2.runShowTask();
        } else {
            slot2.hasLoaded = slot2.hasLoader();
            slot2.runLoadTask();
        }
    }

    // ── AdTask 接口实现 ────────────────────────────────────────────────────

    @Override
    public boolean isReadyToShow() {
    AdLoaderChain parentChain = slot.parentAd;
        if (parentChain != null) {
            parentChain.onBidComplete();
        } else {
    slot.isDirectRequest = true;
    slot.isWaterfall = true;
        }
        // When the slot asks for a refresh, the task reruns instead of reporting ready, so callers
        // get false.
        if (slot.shouldRefresh()) {
            refresh();
            return false;
        }
        return true;
    }

    @Override
    public void refresh() {
        AdWaterfallController slot2 = slot;
        slot2.hasLoaded = false;
        if (slot2.showPending) {
            slot2.runShowTask();
        } else {
            slot2.runLoadTask();
        }
    }

    @Override
    public Runnable getRefreshTask() {
        return this::loadAd;
    }

    @Override
    public void cancel() {
        slot.setForceRefresh(true);
        refresh();
    }

    @Override
    public void hide() {
        AdWaterfallController slot2 = slot;
        // Setting isDestroyed before running the show task means a second hide does nothing.
        if (slot2.isDestroyed || slot2.isAllLoadersReady()) {
            return;
        }
        slot.isDestroyed = true;
        Logger6.debugAt(slot.logTag, slot.logPrefix + StringCipher.decryptString(""), 2);
        slot.runShowTask();
    }

    @Override
    public void show() {
        // 无需处理
    }
}
