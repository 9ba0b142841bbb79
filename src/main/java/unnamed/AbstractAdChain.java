/*
 * Drives one link of a priority chain of ad loaders: it takes loader results, decides whether a
 * result is delivered at once, kept as the cached ad, or queued as a bidding candidate, and hands
 * control up to the parent chain when the link is done. Loaders come in through onLoad or
 * startLoad(AdLoader) and go to onAdReceived, which branches on bidding versus non-bidding ads and
 * on the shared bidConfig position and generation counters. When observers are attached through
 * addObserver, most outcomes become Item notifications on adObservable; with none attached, the
 * chain itself fills the slot, reports through listener on the UI thread, and cancels the slot
 * request. Completion moves upward from release to parent.onBidComplete, which walks the parent's
 * own loaders and may schedule a delayed startLoad on mainHandler2; at the root, release ends in
 * requestAd.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

/**
 * Extends AdLoaderChain and uses its inherited state (head, parent, bidding, loaded, released,
 * capacity, priority, bidConfig, slot, log) to run the selection and fallback logic of one chain
 * level.
 */
public abstract class AbstractAdChain extends AdLoaderChain {
    /**
     * Holds this level's primary and secondary picks as filled by updateSelection and
     * onBidComplete; outside callers should read getAdSelection, which may return an ancestor's
     * holder instead.
     */
    public final AdLoaderHolder adSelection = new AdLoaderHolder();
    /**
     * Runs only the delayed startLoad posted by scheduleLoad, so removeCallbacksAndMessages(null)
     * on it cancels that pending load without touching tasks on the inherited mainHandler.
     */
    public final Handler mainHandler2 = new Handler(Looper.getMainLooper());
    // 当前已缓存的广告
    public AdLoader currentAd;
    // 链尾广告的出价
    public double bestPrice = -1.0;
    /**
     * Created lazily by addObserver; stays null until an observer is added, which is why every use
     * goes through hasObservers.
     */
    public AdObservable adObservable;
    public volatile boolean isRequesting = false;
    // 是否已提前下发缓存广告
    public boolean isFallbackUsed;

    public AbstractAdChain(PageRequest pageRequest) {
        super(pageRequest);
    }

    /**
     * 判断已命中的优先级是否不低于当前链
     */
    private boolean isCacheValid() {
        long tmpStart = System.currentTimeMillis();
        // Example: position 2 with priority 3 gives true, position 4 with priority 3 gives false,
        // and position 0 (nothing recorded yet) always gives false.
        boolean result = bidConfig.getPosition() > 0 && bidConfig.getPosition() <= priority;
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
        return result;
    }

    /**
     * Runs on the UI thread, posted by dispatchLoaded; appends details of currentAd to the slot
     * log only when both the slot and currentAd are non-null, then reports exposure and fires
     * listener.onAdLoaded.
     */
    private void onLoadSuccess() {
        long tmpStart = System.currentTimeMillis();
        if (slot != null) {
            AdLoader adLoader = currentAd;
            if (adLoader != null) {
                slot.appendLog(StringCipher.decryptString("") + adLoader.getSource().getSourceType());
                slot.appendLog(StringCipher.decryptString("") + priority);
                slot.appendLog(StringCipher.decryptString("") + adLoader.getEcpm());
                slot.appendLog(StringCipher.decryptString("") + slot.isLoading());
                slot.appendLog(StringCipher.decryptString("") + adLoader.getPositionId());
            }
        }

        // currentAd is read again here because it may be null even when the slot is set; the
        // position id falls back to an empty string and reportExposure receives the possibly null
        // loader.
        AdLoader loader1 = currentAd;
        String id = loader1 != null ? loader1.getPositionId() : "";
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + id + StringCipher.decryptString(""));
        reportExposure(loader1);
        if (listener != null) {
            listener.onAdLoaded();
        }
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * 延迟加载：取本链的广告，没有时向上层链查找
     */
    private void startLoad() {
        long tmpStart = System.currentTimeMillis();
        // bidding is set before any loader is looked at so that onAdReceived, if called during
        // this run, queues bidding ads through enqueueAd and ignores non-bidding ones.
        bidding = true;
        loaded = false;

        // 取本链的首个广告
        AdLoader loader = obtainLoader(loaderTag, 0);

        // The slot's pending loader replaces the chain's own first loader only when its slot id
        // equals this chain's slotId; otherwise the loader from obtainLoader stays in use.
        AdLoader pendingLoader = slot.getPendingLoader();

        // 待处理广告属于当前位置时优先使用
        if (pendingLoader != null && pendingLoader.getSlotId().equals(slotId)) {
            Logger6.infoMaybeFile(logTag, logPrefix + StringCipher.decryptString(""), valid);
            loader = pendingLoader;
        }

        // Case A, 当前链自身有广告，走正常成功上报
        if (loader != null) {
            Logger6.infoMaybeFile(logTag, logPrefix + StringCipher.decryptString("") + loader.getPositionId(), valid);
            insertLoader(loader);
            loaded = true;
            dispatchLoaded(loader);
            Logger6.debug(logTag, logPrefix + StringCipher.decryptString(""));
            onSuccess();
        } else {
            // 当前链没有广告
            Logger6.infoMaybeFile(logTag, logPrefix + StringCipher.decryptString(""), valid);
            // Only the root chain searches other chains; a child with no loader just logs here,
            // reports nothing, and relies on the release below to hand control to its parent.
            if (parent == null) {
                // 遍历广告位上的链
                AdLoaderChain loaderChain = getSlot().getLoaderChain();
                // Walks from the slot's chain up through getParent and takes selectBest from the
                // first chain with a non-empty loaderList that yields a result; chains with empty
                // lists or a null pick are skipped.
                while (loaderChain != null) {
                    if (loaderChain.loaderList.size() > 0) {
                        AdLoader bestLoader = selectBest(loaderChain.loaderList);
                        if (bestLoader != null) {
                            // Case B, 使用其他链上的广告
                            Logger6.infoMaybeFile(logTag, logPrefix + StringCipher.decryptString("") + bestLoader.getPositionId(), valid);
                            insertLoader(bestLoader);
                            loaded = true;
                            // Clearing the donor chain's list after taking its best loader keeps
                            // that same candidate from being picked again by a later search.
                            loaderChain.loaderList.clear();
                            dispatchLoaded(bestLoader);
                            break;
                        }
                    }
                    loaderChain = loaderChain.getParent();
                }
                Logger6.debug(logTag, logPrefix + StringCipher.decryptString(""));
                // The root calls onSuccess whether or not the search found a loader, so the slot
                // gets a load result either way.
                onSuccess();
            }
        }

        // 未加载或数量不足时释放
        if (!loaded || bidConfig.getGeneration() < capacity) {
            // Example: with capacity 3 and generation 1 the chain releases even though an ad was
            // loaded; with generation 3 and loaded true it does not.
            release();
        }
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * 通知广告加载失败
     */
    private void notifyAdFailed() {
        long tmpStart = System.currentTimeMillis();
        if (slot != null) {
            slot.appendLog(StringCipher.decryptString(""));
        }
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        if (listener != null) {
            listener.onAdFailed(StringCipher.decryptString(""));
        }
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * Starts the asynchronous walk from head; each onAdSelected call posts the next node, so the
     * chain is marked one node per main-thread message.
     */
    private void showHeadAd() {
        long tmpStart = System.currentTimeMillis();
        onAdSelected(head);
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * Posted to the UI thread by requestAd with the loader captured at posting time, so later
     * changes to currentAd do not affect what gets logged.
     */
    private void notifyLoaded(AdLoader adLoader) {
        long tmpStart = System.currentTimeMillis();
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + adLoader.getPositionId() + StringCipher.decryptString(""));
        if (listener != null) {
            listener.onAdLoaded();
        }
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * 处理链上的下一个广告
     */
    private void scheduleShow(AdLoader nextLoader) {
        long tmpStart = System.currentTimeMillis();
        onAdSelected(nextLoader);
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * Marks the loader selected and counts an entry on the slot, then posts the next node on
     * mainHandler unless the chain is released; the last node's bid price becomes bestPrice, which
     * release later publishes.
     */
    private void onAdSelected(AdLoader loader) {
        long tmpStart = System.currentTimeMillis();
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + loader.getName()
                + StringCipher.decryptString("") + loader.getPositionId() + StringCipher.decryptString("") + loader.getSource().getSourceType() + StringCipher.decryptString(""));
        log.append(StringCipher.decryptString("")).append(getPriority()).append(StringCipher.decryptString(""));
        loader.markSelected();
        getSlot().incrementEntryCount(slotId);

        AdLoader nextLoader = loader.getNext();
        if (nextLoader != null && !released) {
            // Posting instead of looping yields the main thread between nodes, and re-checking
            // released at each step stops the walk once the chain has been released.
            mainHandler.post(() -> scheduleShow(nextLoader));
        } else if (nextLoader == null) {
            // bestPrice is set only when the walk reaches the real end of the list; a walk stopped
            // by released with nodes still left leaves bestPrice unchanged.
            bestPrice = loader.getBidPrice();
        }
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * 广告请求回调处理
     */
    public void onAdReceived(AdLoader newLoader) {
        long tmpStart = System.currentTimeMillis();
        // A released chain keeps no new results: an unconsumed bidding ad is removed, recorded as
        // a failure under loaderTag, and its slot request cancelled; non-bidding ads only get
        // logged.
        if (released) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            if (newLoader.isBiddingAd && !newLoader.isConsumed()) {
                remove(newLoader);
                recordFailure(loaderTag, newLoader);
                if (isSlotReady()) {
                    slot.cancelRequest(loaderTag);
                }
            }
            long tmpEnd = System.currentTimeMillis();
            if (tmpEnd - tmpStart > 1766547532012L) {
                System.out.println((tmpEnd-tmpStart)+"");
            }
            return;
        }

        // The selection is refreshed from the current head list before the new loader is handled,
        // so it reflects the state before this arrival.
        updateSelection();
        log.append(StringCipher.decryptString(""));
        log.append(newLoader.getPositionId());
        log.append(StringCipher.decryptString(""));
        log.append(newLoader.getEcpm());
        log.append(StringCipher.decryptString(""));

        if (newLoader.isBiddingAd) {
            // 竞价广告
            notifySlotLoaded(newLoader);
            // Every bidding arrival raises the generation, whichever branch follows;
            // checkShowOrLoad and startLoad compare this count with capacity to decide whether to
            // release.
            bidConfig.incrementGeneration();
            // During bidding the ad is only queued as a candidate; delivery happens later through
            // startLoad or the parent's onBidComplete.
            if (bidding) {
                enqueueAd(newLoader);
                long tmpEnd = System.currentTimeMillis();
                if (tmpEnd - tmpStart > 1766547532012L) {
                    System.out.println((tmpEnd-tmpStart)+"");
                }
                return;
            }

            // 已有其他优先级命中
            if (hasValidAd()) {
                // The capacity message is logged only for chains configured for more than one ad.
                if (capacity > 1) {
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + capacity + StringCipher.decryptString("") + bidConfig.getGeneration());
                }
                // Another priority already owns the result, so the pending delayed startLoad is
                // cancelled and the ad is kept as currentAd without being dispatched.
                mainHandler2.removeCallbacksAndMessages(null);
                loaded = true;
                // The remove and recordFailure sequence, followed by insertLoader, moves the
                // loader out of the request bookkeeping and into this chain's list; the same order
                // appears in the next branch.
                remove(newLoader);
                recordFailure(loaderTag, newLoader);
                insertLoader(newLoader);

                currentAd = newLoader;

                // isSlotReady guards the cancel here, unlike dispatchLoaded and requestAd, which
                // only check slot for null.
                if (isSlotReady()) {
                    slot.cancelRequest(loaderTag);
                }
            } else if (!isFallbackUsed && isInOrder(newLoader)) {
                // 按顺序命中时直接下发
                mainHandler2.removeCallbacksAndMessages(null);
                // First in-order hit when no fallback has been delivered yet: the ad is dispatched
                // at once, isFallbackUsed blocks any second early delivery, and the position is
                // claimed for this priority.
                loaded = true;
                log.append(StringCipher.decryptString(""));

                remove(newLoader);
                recordFailure(loaderTag, newLoader);
                insertLoader(newLoader);

                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + newLoader.getName()
                        + StringCipher.decryptString("") + newLoader.getPositionId() + StringCipher.decryptString("") + newLoader.getPositionId());

                currentAd = newLoader;
                dispatchLoaded(newLoader);
                isFallbackUsed = true;
                // Recording this priority in bidConfig makes hasValidAd true for other priorities
                // sharing the config and makes isCacheValid true here, so onBidComplete will skip
                // scheduleLoad.
                bidConfig.setPosition(priority);
            } else {
                // 否则只记录更优的缓存广告
                if (currentAd == null || isBetterThan(currentAd, newLoader)) {
                    // currentAd is replaced when it is null or when isBetterThan(currentAd,
                    // newLoader) is true, which compares only the eCPM of the two loaders.
                    currentAd = newLoader;
                }
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + newLoader.getName()
                        + StringCipher.decryptString("") + newLoader.getPositionId() + StringCipher.decryptString("") + newLoader.getPositionId());
                log.append(StringCipher.decryptString(""));
                remove(newLoader);
                recordFailure(loaderTag, newLoader);
            }

            // Each bidding branch ends here, so the generation-versus-capacity check runs after
            // every bidding arrival that was not queued.
            checkShowOrLoad(newLoader);
            long tmpEnd = System.currentTimeMillis();
            if (tmpEnd - tmpStart > 1766547532012L) {
                System.out.println((tmpEnd-tmpStart)+"");
            }
            return;
        }

        // 非竞价广告
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + newLoader.getName()
                + StringCipher.decryptString("") + newLoader.getPositionId() + StringCipher.decryptString("") + newLoader.getPositionId());

        // The capacity message reports this loader against the current generation, but only for
        // multi-ad chains.
        if (capacity > 1) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + capacity + StringCipher.decryptString("") + newLoader.getPositionId() + StringCipher.decryptString("")
                    + bidConfig.getGeneration());
        }

        // Non-bidding ads that arrive during bidding are dropped after logging; otherwise they
        // fall through to handleLoaded, which applies the priority ordering.
        if (bidding) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            long tmpEnd = System.currentTimeMillis();
            if (tmpEnd - tmpStart > 1766547532012L) {
                System.out.println((tmpEnd-tmpStart)+"");
            }
            return;
        }

        // 按照优先级加载
        handleLoaded(newLoader);
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * True only when an observable exists and has at least one observer; this check selects the
     * observer path or the direct path throughout the chain.
     */
    public boolean hasObservers() {
        long tmpStart = System.currentTimeMillis();
        boolean tmpResult = adObservable != null && adObservable.countObservers() > 0;
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
        return tmpResult;
    }

    /**
     * Has no effect beyond timing; handleLoaded calls it before releaseHead.
     */
    public void clearState() {
        long tmpStart = System.currentTimeMillis();
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * Entry for a finished load: after onAdReceived, a chain that is not bidding either notifies
     * observers that head is empty or reports through onSuccess.
     */
    @Override
    public void onLoad(AdLoader sourceLoader) {
        long tmpStart = System.currentTimeMillis();
        Logger6.infoAt(logTag, logPrefix + StringCipher.decryptString("") + sourceLoader.getName()
                + StringCipher.decryptString("") + sourceLoader.getPositionId() + StringCipher.decryptString("") + sourceLoader.getBidPrice(), 2);
        log.append(StringCipher.decryptString("")).append(sourceLoader.getOrder()).append(StringCipher.decryptString("")).append(StringCipher.decryptString("")).append(sourceLoader.getPositionId())
                .append(StringCipher.decryptString("")).append(sourceLoader.getEcpm()).append(StringCipher.decryptString(""));
        // onAdReceived may change bidding, head and loaded, so the checks below read the state it
        // leaves behind.
        onAdReceived(sourceLoader);
        // While bidding, nothing more is reported here; the bid flow reports later through
        // startLoad or onBidComplete.
        if (!bidding) {
            if (head == null) {
                if (hasObservers()) {
                    Item item = new Item(StringCipher.decryptString(""));
                    adObservable.notifyObservers(item);
                }
            } else {
                onSuccess();
            }
        }
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * Acts on currentAd rather than on its argument: with observers it sends an Item carrying this
     * chain as node; without them it marks currentAd as the bid winner, fills the slot, posts
     * onLoadSuccess to the UI thread and cancels the request.
     */
    public void dispatchLoaded(AdLoader loader) {
        long tmpStart = System.currentTimeMillis();
        if (hasObservers()) {
            if (capacity > 1) {
                Logger6.debug(logTag, logPrefix + StringCipher.decryptString("") + capacity + StringCipher.decryptString("") + bidConfig.getGeneration());
            }
            Item item = new Item(StringCipher.decryptString(""));
            // 传递节点
            item.node = this;
            // The node field lets an observer know which chain produced the load.
            adObservable.notifyObservers(item);
        } else {
            // currentAd may be null here (as after startLoad), in which case no bid win is marked
            // and tryFill gets null.
            AdLoader bestLoader = currentAd;
            if (bestLoader != null) {
                bestLoader.markBidWin();
            }
            tryFill(bestLoader);
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            // Posting to the UI thread means the listener fires after dispatchLoaded returns,
            // never inside it.
            TaskRunner.runOnUiThread(this::onLoadSuccess);
            if (slot != null) {
                slot.cancelRequest(loaderTag);
            }
        }
        // Called on both paths.
        refreshState();
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * 上层链已有选中结果时优先返回上层的结果
     */
    public AdLoaderHolder getAdSelection() {
        // The highest ancestor chain whose selection has a primaryLoader wins. Example: with
        // chains A, B, C and only A's primary set, C gets A's holder; with only B's primary set, C
        // gets B's; with none set, C gets its own.
        long tmpStart = System.currentTimeMillis();
        // Only AbstractAdChain parents are asked; other AdLoaderChain parents are ignored and this
        // chain's own holder is used.
        if (parent != null && parent instanceof AbstractAdChain) {
            AdLoaderHolder parentSelection = ((AbstractAdChain) parent).getAdSelection();
            if (parentSelection.primaryLoader != null) {
                long tmpEnd = System.currentTimeMillis();
                if (tmpEnd - tmpStart > 1766547532012L) {
                    System.out.println((tmpEnd-tmpStart)+"");
                }
                return parentSelection;
            }
        }
        AdLoaderHolder tmpResult = adSelection;
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
        return tmpResult;
    }

    /**
     * Finishes this level: publishes bestPrice to observers when one was recorded (it starts at
     * -1.0), then either hands control to the parent or, at the root, makes the final request.
     */
    @Override
    public void release() {
        long tmpStart = System.currentTimeMillis();
        // The weight item goes out only when both an observer exists and bestPrice is
        // non-negative, so a chain whose walk never reached its end sends nothing here.
        if (hasObservers() && bestPrice >= 0.0) {
            Item item = new Item(StringCipher.decryptString(""));
            item.weight = bestPrice;
            adObservable.notifyObservers(item);
        }
        if (parent != null) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            // The log buffer is emptied before handing off because getLogBuffer exposes this same
            // instance.
            log.setLength(0);
            parent.onBidComplete();
        } else {
            // 已到根节点
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            // At the root no parent can continue, so requestAd produces the final result; setting
            // isFallbackUsed afterwards stops handleLoaded and onAdReceived from delivering an
            // early ad later.
            requestAd();
            // 之后不再提前下发缓存广告
            isFallbackUsed = true;
        }
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * 判断是否已有其他优先级的链命中
     */
    public boolean hasValidAd() {
        long tmpStart = System.currentTimeMillis();
        // Example: with this chain at priority 2, position 3 gives true, while position 2 or 0
        // gives false.
        boolean tmpResult = bidConfig.getPosition() > 0 && bidConfig.getPosition() != priority;
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
        return tmpResult;
    }

    /**
     * Delegates to getAdSelection, so the default result may be an ancestor's holder.
     */
    @Override
    public AdLoaderHolder getDefaultResult() {
        long tmpStart = System.currentTimeMillis();
        AdLoaderHolder tmpResult = getAdSelection();
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
        return tmpResult;
    }

    /**
     * Looks in this chain first and only then in parent chains, recursively up to the root; it
     * returns null when no level has an ad.
     */
    @Override
    public AdLoader pollLoaderInternal(boolean onlyNet) {
        long tmpStart = System.currentTimeMillis();
        // findAd returns null whenever loaded is false, so an unloaded chain always defers to its
        // parent.
        AdLoader loader = findAd(onlyNet);
        if (loader != null) {
            long tmpEnd = System.currentTimeMillis();
            if (tmpEnd - tmpStart > 1766547532012L) {
                System.out.println((tmpEnd-tmpStart)+"");
            }
            return loader;
        }
        // 当前链没有广告时才向上层链查找
        AdLoaderChain parentChain = parent;
        // Recursion ends at the root, whose parent is null.
        if (parentChain != null) {
            AdLoader tmpResult = parentChain.pollLoaderInternal(onlyNet);
            long tmpEnd = System.currentTimeMillis();
            if (tmpEnd - tmpStart > 1766547532012L) {
                System.out.println((tmpEnd-tmpStart)+"");
            }
            return tmpResult;
        }
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
        return null;
    }

    public void refreshState() {
        long tmpStart = System.currentTimeMillis();
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * Same flow as onLoad: log the incoming loader, pass it to onAdReceived, then report through
     * observers or onSuccess only when not bidding.
     */
    @Override
    public void startLoad(AdLoader config) {
        long tmpStart = System.currentTimeMillis();
        Logger6.infoAt(logTag, logPrefix + StringCipher.decryptString("") + config.getName()
                + StringCipher.decryptString("") + config.getPositionId() + StringCipher.decryptString(""), 2);
        log.append(StringCipher.decryptString("")).append(config.getOrder()).append(StringCipher.decryptString("")).append(StringCipher.decryptString("")).append(config.getPositionId())
                .append(StringCipher.decryptString("")).append(config.getEcpm()).append(StringCipher.decryptString(""));
        onAdReceived(config);
        if (!bidding) {
            if (head == null) {
                if (hasObservers()) {
                    Item item = new Item(StringCipher.decryptString(""));
                    adObservable.notifyObservers(item);
                }
            } else {
                onSuccess();
            }
        }
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * Posts the private startLoad after loadDelay milliseconds on mainHandler2; the post is
     * cancelled by a direct hit in onAdReceived or handleLoaded, by handleLoaded's empty-chain
     * case, or by destroy.
     */
    public void scheduleLoad() {
        long tmpStart = System.currentTimeMillis();
        mainHandler2.postDelayed(() -> {
            startLoad();
        }, loadDelay);
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    public void requestAd() {
        long tmpStart = System.currentTimeMillis();
        // With observers present the request is only announced; filling the slot and telling the
        // listener are left to the observer side.
        if (hasObservers()) {
            Item item = new Item(StringCipher.decryptString(""));
            adObservable.notifyObservers(item);
        } else {
            // A successful tryFill marks the chain loaded even when currentAd is null; the
            // currentAd check below still decides between success and failure.
            if (tryFill(null)) {
                loaded = true;
            }
            // currentAd is copied into a local so the UI-thread callback reports the ad chosen
            // now.
            AdLoader loader = currentAd;
            if (loader != null) {
                finished = true;
                loaded = true;
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                // A cached ad counts as the final result: finished and loaded are both set before
                // the listener is told.
                TaskRunner.runOnUiThread(() -> notifyLoaded(loader));
            } else {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                TaskRunner.runOnUiThread(this::notifyAdFailed);
            }
            if (slot != null) {
                slot.cancelRequest(loaderTag);
            }
        }
        refreshState();
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * Returns the shared buffer itself, so callers see later appends and the clearing done in
     * release.
     */
    public StringBuffer getLogBuffer() {
        long tmpStart = System.currentTimeMillis();
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
        return log;
    }

    /**
     * Handles a non-bidding arrival outside bidding: deliver a cached in-order ad once, or shut
     * down an empty chain, then always call ensureLoaded.
     */
    public void handleLoaded(AdLoader sourceLoader) {
        long tmpStart = System.currentTimeMillis();
        // Delivery needs a cached ad, no earlier fallback delivery, and isInOrder; after this
        // branch isFallbackUsed is true, so the branch runs at most once until something resets
        // it.
        if (currentAd != null && !isFallbackUsed && isInOrder(currentAd)) {
            // 缓存广告按顺序命中时直接下发

            mainHandler2.removeCallbacksAndMessages(null);
            loaded = true;
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + currentAd.getName()
                    + StringCipher.decryptString("") + currentAd.getPositionId() + StringCipher.decryptString("") + currentAd.getPositionId());

            insertLoader(currentAd);
            dispatchLoaded(currentAd);
            isFallbackUsed = true;
            bidConfig.setPosition(priority);

            checkShowOrLoad(sourceLoader);
            long tmpEnd = System.currentTimeMillis();
            if (tmpEnd - tmpStart > 1766547532012L) {
                System.out.println((tmpEnd-tmpStart)+"");
            }
            return;
        }
        // Only an empty chain with nothing cached is shut down; an empty chain that still holds
        // currentAd is left for later delivery.
        if (isEmpty() && currentAd == null) {
            // 链为空且没有缓存广告
            mainHandler2.removeCallbacksAndMessages(null);
            // loaded is cleared before the head is released so findAd returns nothing from this
            // chain and pollLoaderInternal moves on to the parent.
            loaded = false;
            clearState();
            releaseHead(true);
            // During bidding the chain is not released here; the bid flow releases it later.
            if (!bidding) {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                release();
            }
        }
        // Runs on every path except the early-delivery return.
        ensureLoaded();
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * Returns an ad only from a loaded chain: the first available node after head, or, when
     * onlyNet is set and head is empty, the next loader after it has been inserted and the search
     * repeated.
     */
    public AdLoader findAd(boolean onlyNet) {
        long tmpStart = System.currentTimeMillis();
        if (loaded) {
            // A non-null head answers even when pickAvailable returns null, so onlyNet lookups
            // happen only when head is null.
            if (head != null) {
                AdLoader tmpResult = head.pickAvailable();
                long tmpEnd = System.currentTimeMillis();
                if (tmpEnd - tmpStart > 1766547532012L) {
                    System.out.println((tmpEnd-tmpStart)+"");
                }
                return tmpResult;
            }
            // Without onlyNet, an empty head simply yields null.
            if (!onlyNet) {
                long tmpEnd = System.currentTimeMillis();
                if (tmpEnd - tmpStart > 1766547532012L) {
                    System.out.println((tmpEnd-tmpStart)+"");
                }
                return null;
            }
            AdLoader nextLoader = getNextLoader(false);
            if (nextLoader != null) {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + nextLoader.getPositionId());
                loaded = true;
                insertLoader(nextLoader);
                // The repeat search runs after insertLoader, so the inserted loader can be found
                // through head.
                AdLoader tmpResult = findAd(onlyNet);
                long tmpEnd = System.currentTimeMillis();
                if (tmpEnd - tmpStart > 1766547532012L) {
                    System.out.println((tmpEnd-tmpStart)+"");
                }
                return tmpResult;
            }
        }
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
        return null;
    }

    /**
     * True only when the first loader's eCPM is strictly greater than the second's; equal eCPM
     * gives false.
     */
    public boolean isBetterThan(AdLoader loaderOld, AdLoader loaderNew) {
        long tmpStart = System.currentTimeMillis();
        boolean tmpResult = loaderOld.getEcpm() > loaderNew.getEcpm();
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
        return tmpResult;
    }

    /**
     * Walks head while nodes are available and stops at the first unavailable one. A node replaces
     * the primary pick when none exists, or when the current primary is not a bidding ad and the
     * node is not cached, so a bidding primary is never replaced here.
     */
    public void updateSelection() {
        long tmpStart = System.currentTimeMillis();
        AdLoader selectedAd = head;
        // Example: head is a non-bidding A, then an uncached B, then an unavailable C; primary
        // becomes A, then B, and the walk stops at C.
        while (selectedAd != null) {
            if (!selectedAd.available) {
                break;
            }
            if (adSelection.primaryLoader == null || (!adSelection.primaryLoader.isBiddingAd && !selectedAd.isCached())) {
                adSelection.primaryLoader = selectedAd;
            }
            selectedAd = selectedAd.getNext();
        }
        // The secondary pick is set only when a primary exists, and in this order: currentAd, then
        // the primary's next node, then the parent's head; if none applies, the old secondary
        // stays.
        if (adSelection.primaryLoader != null) {
            if (currentAd != null) {
                adSelection.secondaryLoader = currentAd;
            } else if (adSelection.primaryLoader.getNext() != null) {
                adSelection.secondaryLoader = adSelection.primaryLoader.getNext();
            } else if (parent != null && parent.head != null) {
                adSelection.secondaryLoader = parent.head;
            }
        }
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * Creates the observable on first use, so every later hasObservers check reflects observers
     * added through this method.
     */
    @Override
    public void addObserver(Observer observer) {
        long tmpStart = System.currentTimeMillis();
        if (adObservable == null) {
            adObservable = new AdObservable();
        }
        adObservable.addObserver(observer);
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * Cancels the pending delayed load and drops all observers before the base teardown, so a
     * queued startLoad cannot run on a destroyed chain.
     */
    @Override
    public void destroy() {
        long tmpStart = System.currentTimeMillis();
        mainHandler2.removeCallbacksAndMessages(null);
        if (adObservable != null) {
            adObservable.deleteObservers();
        }
        super.destroy();
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * Called by a child chain's release: clears this level's bidding candidates, then, unless
     * released, marks its own loaders, records bestPrice, and schedules a load if no equal or
     * higher priority has a hit yet.
     */
    @Override
    public void onBidComplete() {
        long tmpStart = System.currentTimeMillis();
        // 清空当前竞价链表
        loaderList.clear();
        // A released chain skips its own work and passes completion straight upward through
        // release.
        if (released) {
            release();
            long tmpEnd = System.currentTimeMillis();
            if (tmpEnd - tmpStart > 1766547532012L) {
                System.out.println((tmpEnd-tmpStart)+"");
            }
            return;
        }
        // The async option uses the posted showHeadAd walk, while the loop below marks all nodes
        // in one call; both mark each node, count slot entries and set bestPrice from the last
        // node.
        if (AppBootstrap.getConfig().isAsyncEnabled()) {
            mainHandler.post(this::showHeadAd);
        } else {
            // Unlike the posted walk, this loop does not check released between nodes.
            AdLoader node = head;
            while (node != null) {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + node.getName()
                        + StringCipher.decryptString("") + node.getPositionId() + StringCipher.decryptString("") + node.getSource().getSourceType() + StringCipher.decryptString(""));
                log.append(StringCipher.decryptString("")).append(getPriority()).append(StringCipher.decryptString(""));
                node.markSelected();
                getSlot().incrementEntryCount(slotId);
                AdLoader nextLoader = node.getNext();
                if (nextLoader == null) {
                    bestPrice = node.getBidPrice();
                }
                node = nextLoader;
            }
        }
        // Example: with priority 3, position 2 counts as a hit and skips the delayed load, while
        // position 0 or 4 schedules it.
        if (!isCacheValid()) {
            // 尚无同级或更高优先级命中时延迟加载
            scheduleLoad();
        }
        // The secondary pick is set to head even when head is null; it overwrites whatever
        // updateSelection chose.
        adSelection.secondaryLoader = head;
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * Reports the load result to the slot based on emptiness, validity, loading and bidding state;
     * with observers attached it only sends a notification.
     */
    @Override
    public void onSuccess() {
        long tmpStart = System.currentTimeMillis();
        if (hasObservers()) {
            Item item = new Item(StringCipher.decryptString(""));
            adObservable.notifyObservers(item);
            long tmpEnd = System.currentTimeMillis();
            if (tmpEnd - tmpStart > 1766547532012L) {
                System.out.println((tmpEnd-tmpStart)+"");
            }
            return;
        }

        // An empty child reports nothing; only the root reports the empty result.
        if (isEmpty()) {
            if (parent == null) {
                getSlot().onLoadResult(slotId);
            }
        } else {
            // A valid chain that has not loaded reports only at the root and returns, so children
            // stay quiet in that state.
            if (isChainValid() && !loaded) {
                if (parent == null) {
                    getSlot().onLoadResult(slotId);
                }
                long tmpEnd = System.currentTimeMillis();
                if (tmpEnd - tmpStart > 1766547532012L) {
                    System.out.println((tmpEnd-tmpStart)+"");
                }
                return;
            }
            // During bidding a cached currentAd lets any level report; without one only the root
            // reports, and a child falls through to the validity check below.
            if (bidding) {
                AdLoader best = currentAd;
                if (best != null) {
                    getSlot().onLoadResult(slotId);
                    long tmpEnd = System.currentTimeMillis();
                    if (tmpEnd - tmpStart > 1766547532012L) {
                        System.out.println((tmpEnd-tmpStart)+"");
                    }
                    return;
                } else if (parent == null) {
                    getSlot().onLoadResult(slotId);
                    long tmpEnd = System.currentTimeMillis();
                    if (tmpEnd - tmpStart > 1766547532012L) {
                        System.out.println((tmpEnd-tmpStart)+"");
                    }
                    return;
                }
            }
            // Any valid chain that reaches this point reports, root or not.
            if (isChainValid()) {
                getSlot().onLoadResult(slotId);
                long tmpEnd = System.currentTimeMillis();
                if (tmpEnd - tmpStart > 1766547532012L) {
                    System.out.println((tmpEnd-tmpStart)+"");
                }
                return;
            }
        }
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * Releases the chain when fewer bidding generations than capacity have arrived; once the
     * generation reaches a capacity above one, it only logs.
     */
    public void checkShowOrLoad(AdLoader currentLoader) {
        long tmpStart = System.currentTimeMillis();
        // Example: capacity 3 with generation 1 on a valid chain releases; generation 3 only logs;
        // with capacity 1 and generation 1, neither the release nor the log happens.
        if (bidConfig.getGeneration() < capacity && isChainValid()) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + bidConfig.getGeneration() + StringCipher.decryptString("") + capacity + StringCipher.decryptString(""));
            release();
        } else if (isChainValid() && capacity > 1 && bidConfig.getGeneration() >= capacity) {
            // Reaching capacity leaves the chain unreleased, so it keeps its loaders.
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + bidConfig.getGeneration() + StringCipher.decryptString("") + capacity + StringCipher.decryptString(""));
        } else {
            isChainValid();
        }
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }

    /**
     * Moves a bidding candidate from the request bookkeeping into this chain and into loaderList,
     * the list that startLoad searches and onBidComplete clears.
     */
    public void enqueueAd(AdLoader nextAd) {
        long tmpStart = System.currentTimeMillis();
        if (nextAd != null) {
            Logger6.infoMaybeFile(logTag, logPrefix + StringCipher.decryptString("") + nextAd.getName() + StringCipher.decryptString("")
                    + nextAd.getPositionId() + StringCipher.decryptString("") + nextAd.getPositionId(), valid);
            log.append(StringCipher.decryptString(""));
            // recordFailure runs on every queued ad, in the same remove-then-record order used in
            // onAdReceived.
            remove(nextAd);
            recordFailure(loaderTag, nextAd);

            log.append(StringCipher.decryptString(""));
            addLoader(nextAd);

            // ready is set only when a non-null ad is queued.
            ready = true;
            loaderList.add(nextAd);
            if (isSlotReady()) {
                slot.cancelRequest(loaderTag);
            }
        } else {
            Logger6.infoMaybeFile(logTag, logPrefix + StringCipher.decryptString(""), valid);
        }
        // ensureLoaded runs even when nextAd is null.
        ensureLoaded();
        long tmpEnd = System.currentTimeMillis();
        if (tmpEnd - tmpStart > 1766547532012L) {
            System.out.println((tmpEnd-tmpStart)+"");
        }
    }
}
