/*
 * Wraps one ad loader in a chain that, when asked whether an ad is available or to show one,
 * checks the current head loader and swaps it for another candidate when it is stale, flagged for
 * reloading or beaten by an alternative. Load results come in through onLoad or startLoad and go
 * through dispatchLoad, which sets the shared loaded flag and posts the listener callback through
 * TaskRunner. showAd only proceeds once loaded is true and, like isAvailable, calls itself again
 * after replacing the head. The head, tail, log, listener and slot it uses are fields inherited
 * from AdLoaderChain.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class WaterfallAdLoader extends AdLoaderChain {

    public WaterfallAdLoader(PageRequest request) {
        super(request);
        // The label is picked by slot.hasStatus8() and only feeds logPrefix, which starts every
        // later log line of this chain. slot, adType and priority are read from the base class
        // after super(request) has run.
        String adFrequency = StringCipher.getString("");
        if (slot.hasStatus8()) {
            adFrequency = StringCipher.getString("");
        }
        this.logPrefix = StringCipher.getString("") + adType + StringCipher.getString("") + request.getUrl() + StringCipher.getString("") + priority + StringCipher.getString("") + adFrequency + StringCipher.getString("");
    }

    /**
     * Builds the chain for params and makes innerLoader its first head and tail.
     */
    public static WaterfallAdLoader create(PageRequest params, AdLoader innerLoader) {
        long start = System.currentTimeMillis();
        WaterfallAdLoader loader = new WaterfallAdLoader(params);
        loader.attachLoader(innerLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532038L) {
            System.out.println(cost + "");
        }
        return loader;
    }

    /**
     * head and tail are set before the check, so even a loader whose parent is another
     * WaterfallAdLoader becomes this chain's head, though its parent chain is left unchanged.
     */
    private void attachLoader(AdLoader chainLoader) {
        long start = System.currentTimeMillis();
        this.head = chainLoader;
        this.tail = chainLoader;
        // Only loaders with no parent, or a parent of another chain type, are detached and claimed
        // here.
        if (chainLoader.getParentChain() == null || !(chainLoader.getParentChain() instanceof WaterfallAdLoader)) {
            this.log.append(StringCipher.getString(""));
            // head and tail are set again after removeLoader so they point at chainLoader whatever
            // that call changed.
            removeLoader(chainLoader, false);
            this.head = chainLoader;
            this.tail = chainLoader;
            chainLoader.setParentChain(this);
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532038L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        // An empty chain reports no ad at all.
        AdLoader target = pollLoader();
        if (target == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1766547532038L) {
                System.out.println(cost + "");
            }
            return false;
        } else if (!(target.isFromCache() || target.isPreloaded() || target.isBidding()) || (!target.isExpired() && !PrioritizedAdLoader.shouldLoad(target))) {
            long cost2 = System.currentTimeMillis() - start;
            if (cost2 > 1766547532038L) {
                System.out.println(cost2 + "");
            }
            return true;
        } else {
            // The replacement is requested with the target's bidding flag, and having none means
            // the chain has no usable ad.
            AdLoader next = getNextLoader(target.isBidding());
            if (next == null) {
                long cost3 = System.currentTimeMillis() - start;
                if (cost3 > 1766547532038L) {
                    System.out.println(cost3 + "");
                }
                return false;
            }
            Logger6.infoMaybeFile(logTag, this.logPrefix + StringCipher.getString("") + next.getAdId(), this.valid);
            this.log.append(StringCipher.getString(""));
            // The stale head is swapped for next and the check reruns on it, so the recursion ends
            // only when a loader passes or getNextLoader returns null.
            remove(target);
            insertLoader(next);
            boolean available = isAvailable();
            long cost4 = System.currentTimeMillis() - start;
            if (cost4 > 1766547532038L) {
                System.out.println(cost4 + "");
            }
            return available;
        }
    }

    @Override
    public void onLoad(final AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // A null result is ignored, so no listener callback is posted for it.
        if (adLoader == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1766547532038L) {
                System.out.println(cost + "");
            }
            return;
        }
        Logger6.infoMaybeFile(logTag, this.logPrefix + StringCipher.getString("") + adLoader.getSource() + StringCipher.getString("") + adLoader.getAdId() + StringCipher.getString(""), this.valid);
        dispatchLoad(adLoader);
        long cost2 = System.currentTimeMillis() - start;
        if (cost2 > 1766547532038L) {
            System.out.println(cost2 + "");
        }
    }

    /**
     * Turns a loader's loadSuccess into the chain's loaded state and one listener callback. An
     * empty chain gets neither a state change nor a callback.
     */
    private void dispatchLoad(final AdLoader loader) {
        long start = System.currentTimeMillis();
        if (isEmpty()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1766547532038L) {
                System.out.println(cost + "");
                return;
            }
            return;
        }
        if (loader.loadSuccess) {
            // loaded is set before the callback is posted, so a showAd call made from the listener
            // sees the chain as loaded.
            this.loaded = true;
            // The polled head is used only to build the summary line logged below.
            AdLoader innerLoaderNode = pollLoader();
            String url = innerLoaderNode != null
                    ? StringCipher.getString("") + innerLoaderNode.getSourceName() + StringCipher.getString("") + innerLoaderNode.getAdId() + StringCipher.getString("") + innerLoaderNode.getEcpm() + StringCipher.getString("")
                    : "";
            Logger6.infoMaybeFile(logTag, this.logPrefix + StringCipher.getString("") + loader.getSource() + StringCipher.getString("") + loader.getAdId() + StringCipher.getString("") + loader.getAdId(), this.valid);
            Logger6.infoMaybeFile(logTag, this.logPrefix + StringCipher.getString("") + url, this.valid);
            // The callback is posted through TaskRunner, so the listener hears of the result after
            // this method returns rather than during it.
            TaskRunner.post(new Runnable() {
                @Override
                public void run() {
                    WaterfallAdLoader.this.notifyLoaded();
                }
            });
        } else {
            this.loaded = false;
            TaskRunner.post(new Runnable() {
                @Override
                public void run() {
                    WaterfallAdLoader.this.notifyFailed();
                }
            });
        }
        long cost2 = System.currentTimeMillis() - start;
        if (cost2 > 1766547532038L) {
            System.out.println(cost2 + "");
        }
    }

    /**
     * Tells the listener the load failed, if one is set. Posted from dispatchLoad when loadSuccess
     * is false.
     */
    private void notifyFailed() {
        long start = System.currentTimeMillis();
        if (this.listener != null) {
            this.listener.onAdFailed(StringCipher.getString(""));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532038L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Logs and tells the listener an ad is ready, if one is set. Posted from dispatchLoad on
     * success.
     */
    private void notifyLoaded() {
        long start = System.currentTimeMillis();
        Logger6.infoMaybeFile(logTag, this.logPrefix + StringCipher.getString(""), this.valid);
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532038L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void showAd(final Activity activity, final int windowType) {
        long start = System.currentTimeMillis();
        Logger6.infoMaybeFile(logTag, this.logPrefix + StringCipher.getString(""), this.valid);
        // Showing before a successful load fails at once with code -500, and no loader is polled.
        if (!this.loaded) {
            Logger6.infoMaybeFile(logTag, this.logPrefix + StringCipher.getString(""), this.valid);
            notifyError(new LabeledValue(-500, StringCipher.getString("")));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1766547532038L) {
                System.out.println(cost + "");
                return;
            }
            return;
        }
        AdLoader innerLoaderNode = pollLoader();
        if (innerLoaderNode == null) {
            // With no head loader, a slot whose hasStatus8 is true and a listener present get
            // error 506 sent straight to the listener. Every other case goes through notifyError
            // with 509.
            if (getSlot() != null && getSlot().hasStatus8() && this.listener != null) {
                this.listener.onError(new LabeledValue(506, StringCipher.getString("")));
                long cost2 = System.currentTimeMillis() - start;
                if (cost2 > 1766547532038L) {
                    System.out.println(cost2 + "");
                    return;
                }
                return;
            }
            Logger6.infoMaybeFile(logTag, this.logPrefix + StringCipher.getString(""), this.valid);
            notifyError(new LabeledValue(509, StringCipher.getString("")));
            long cost3 = System.currentTimeMillis() - start;
            if (cost3 > 1766547532038L) {
                System.out.println(cost3 + "");
                return;
            }
            return;
        }
        // The head is claimed by this chain again before it is checked or shown.
        innerLoaderNode.setParentChain(this);
        Logger6.infoMaybeFile(logTag, this.logPrefix + StringCipher.getString(""), this.valid);
        boolean isShouldLoad = innerLoaderNode.isExpired();
        boolean isPiror = PrioritizedAdLoader.shouldLoad(innerLoaderNode);
        // A loader that is neither expired nor prioritized is still treated as expired when it
        // passes AdEligibilityChecker and verifyAndShow. verifyAndShow runs only when the
        // eligibility check passes, because of short-circuit evaluation.
        if (!isShouldLoad && !isPiror && AdEligibilityChecker.isEligible(innerLoaderNode.getAdConfig().getConfigId(), innerLoaderNode.getCpm(), innerLoaderNode.getBidType() == 0) && verifyAndShow(innerLoaderNode)) {
            isShouldLoad = true;
        }
        if (isShouldLoad || isPiror) {
            // The error built from the two flags is only delivered if no replacement can be found.
            final LabeledValue labeledValue = buildError(innerLoaderNode, isShouldLoad, isPiror);
            Logger6.infoMaybeFile(logTag, this.logPrefix + labeledValue.getLabel() + StringCipher.getString("") + innerLoaderNode.getAdId(), this.valid);
            remove(innerLoaderNode);
            AdLoader next = pollFromSlot(innerLoaderNode.isBidding(), true);
            // Getting the same loader back from the slot counts as having no replacement, which
            // keeps the recursion below from repeating on it.
            if (next == innerLoaderNode) {
                next = null;
            }
            if (next != null) {
                Logger6.infoMaybeFile(logTag, this.logPrefix + StringCipher.getString("") + next.getAdId(), this.valid);
                this.log.append(StringCipher.getString(""));
                removeLoader(innerLoaderNode, false);
                insertLoader(next);
                // Retries the whole show on the new head, so the chain keeps replacing loaders
                // until one is shown or the slot runs out.
                showAd(activity, windowType);
            } else {
                Logger6.infoMaybeFile(logTag, this.logPrefix + StringCipher.getString(""), this.valid);
                // The failed loader is marked on the slot with the error's value and label before
                // the listener is told.
                innerLoaderNode.markFailed(getSlot(), labeledValue.getValue() + StringCipher.getString("") + labeledValue.getLabel());
                notifyError(labeledValue);
            }
            long cost4 = System.currentTimeMillis() - start;
            if (cost4 > 1766547532038L) {
                System.out.println(cost4 + "");
                return;
            }
            return;
        }
        Logger6.debug(logTag, this.logPrefix + StringCipher.getString("") + innerLoaderNode.getAdId());
        boolean isHasAdConfig = AdLoaderCache2.hasAdConfig(innerLoaderNode);
        AdLoader selected;
        // With bidders, selectLoaders returns a pair: index 0 is the loader to show instead of the
        // head, or null, and index 1 is only handed to reportLoadedWithFallback.
        if (this.hasBidders) {
            AdLoader[] array = selectLoaders(innerLoaderNode, isHasAdConfig);
            selected = array[0];
            AdLoader adLoader = array[1];
            if (selected != null) {
                // A cached head gives up its cache because the selected loader takes its place.
                if (innerLoaderNode.isFromCache()) {
                    innerLoaderNode.releaseCache();
                }
                this.log.append(StringCipher.getString(""));
                remove(innerLoaderNode);
                insertLoader(selected);
                // A head that was not cached is recorded as failed under loaderTag, and the slot's
                // request for that tag is cancelled.
                if (!innerLoaderNode.isFromCache()) {
                    recordFailure(this.loaderTag, innerLoaderNode);
                    getSlot().cancelRequest(this.loaderTag);
                }
                if (AdLoaderCache2.isCacheValid(innerLoaderNode)) {
                    EventReporter2.reportWithCode(innerLoaderNode.getStatInfo(), 1);
                }
                Logger6.debug(logTag, this.logPrefix + StringCipher.getString("") + selected.getAdInfo() + StringCipher.getString("") + innerLoaderNode.getAdInfo() + StringCipher.getString(""));
            } else if (AdLoaderCache2.isCacheValid(innerLoaderNode)) {
                StringCipher.getString("");
                Logger6.warn(logTag, this.logPrefix + StringCipher.getString(""));
                if (innerLoaderNode.isFromCache()) {
                    Logger6.debug(logTag, this.logPrefix + StringCipher.getString(""));
                    innerLoaderNode.releaseCache();
                }
                EventReporter2.reportWithCode(innerLoaderNode.getStatInfo(), 1);
                this.loaded = false;
                if (this.listener != null) {
                    this.listener.onError(new LabeledValue(-500, StringCipher.getString("")));
                }
                long cost5 = System.currentTimeMillis() - start;
                if (cost5 > 1766547532038L) {
                    System.out.println(cost5 + "");
                    return;
                }
                return;
            } else {
                Logger6.debug(logTag, this.logPrefix + StringCipher.getString(""));
                selected = innerLoaderNode;
            }
            // The fallback report is made only when the slot's bid check does not reject the
            // selected loader, the same test that gates the show below.
            if (this.slot != null && !this.slot.isBidBelowLimit(null, selected)) {
                AdLoadHelper.reportLoadedWithFallback(selected, innerLoaderNode, adLoader);
            }
        } else {
            // Without bidders the choice is a single loader and no fallback report is made, but
            // the head is swapped out in the same way.
            selected = selectLoader(innerLoaderNode, isHasAdConfig);
            if (selected != null) {
                this.log.append(StringCipher.getString(""));
                remove(innerLoaderNode);
                insertLoader(selected);
                if (!innerLoaderNode.isFromCache()) {
                    recordFailure(this.loaderTag, innerLoaderNode);
                    getSlot().cancelRequest(this.loaderTag);
                }
                Logger6.debug(logTag, this.logPrefix + StringCipher.getString("") + selected.getAdInfo() + StringCipher.getString("") + innerLoaderNode.getAdInfo() + StringCipher.getString(""));
            } else if (AdLoaderCache2.isCacheValid(innerLoaderNode)) {
                StringCipher.getString("");
                Logger6.warn(logTag, this.logPrefix + StringCipher.getString(""));
                if (innerLoaderNode.isFromCache()) {
                    Logger6.debug(logTag, this.logPrefix + StringCipher.getString(""));
                    innerLoaderNode.releaseCache();
                }
                EventReporter2.reportWithCode(innerLoaderNode.getStatInfo(), 1);
                this.loaded = false;
                if (this.listener != null) {
                    this.listener.onError(new LabeledValue(-500, StringCipher.getString("")));
                }
                long cost6 = System.currentTimeMillis() - start;
                if (cost6 > 1766547532038L) {
                    System.out.println(cost6 + "");
                    return;
                }
                return;
            } else {
                Logger6.debug(logTag, this.logPrefix + StringCipher.getString(""));
                selected = innerLoaderNode;
            }
        }
        // The shown ad is a copy built for this chain's context, slot, tracker, slotId and
        // listener, not selected itself. A selected loader that the slot's bid check rejects is
        // reported as a failed load instead.
        if (this.slot != null && !this.slot.isBidBelowLimit(null, selected)) {
            AdLoader loadAdLoader = selected.copyFor(this.context, getSlot(), this.tracker, this.slotId, this.listener);
            loadAdLoader.setParentChain(this);
            loadAdLoader.doShow(activity, windowType);
        } else {
            reportLoadFailed(selected);
        }
        long cost7 = System.currentTimeMillis() - start;
        if (cost7 > 1766547532038L) {
            System.out.println(cost7 + "");
        }
    }

    @Override
    public AdLoader pollLoaderInternal(boolean autoFill) {
        long start = System.currentTimeMillis();
        if (this.loaded) {
            if (this.head != null) {
                AdLoader result = this.head.getActiveLoader();
                long cost = System.currentTimeMillis() - start;
                if (cost > 1766547532038L) {
                    System.out.println(cost + "");
                }
                return result;
            }
            // Without autoFill an empty chain returns null rather than pulling a new loader.
            if (!autoFill) {
                long cost2 = System.currentTimeMillis() - start;
                if (cost2 > 1766547532038L) {
                    System.out.println(cost2 + "");
                }
                return null;
            }
            // With autoFill, a non-bidding loader is taken, inserted, and the poll is retried
            // through pollLoader so it is resolved from the new head.
            AdLoader next = getNextLoader(false);
            if (next != null) {
                Logger6.infoMaybeFile(logTag, this.logPrefix + StringCipher.getString("") + next.getAdId(), this.valid);
                insertLoader(next);
                AdLoader fallback = pollLoader();
                long cost4 = System.currentTimeMillis() - start;
                if (cost4 > 1766547532038L) {
                    System.out.println(cost4 + "");
                }
                return fallback;
            }
        }
        long cost3 = System.currentTimeMillis() - start;
        if (cost3 > 1766547532038L) {
            System.out.println(cost3 + "");
        }
        return null;
    }

    @Override
    public void release() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1766547532038L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void startLoad(final AdLoader loader) {
        long start = System.currentTimeMillis();
        Logger6.infoMaybeFile(logTag, this.logPrefix + StringCipher.getString("") + loader.getSource() + StringCipher.getString("") + loader.getAdId() + StringCipher.getString(""), this.valid);
        dispatchLoad(loader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532038L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void onSuccess() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532038L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void onBidComplete() {
        long start = System.currentTimeMillis();
        if (isEmpty()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1766547532038L) {
                System.out.println(cost + "");
                return;
            }
            return;
        }
        Logger6.infoLines(logTag, this.logPrefix + StringCipher.getString("") + this.head.getAdId());
        TaskRunner.executeAsync(new Runnable() {
            @Override
            public void run() {
                WaterfallAdLoader.this.reloadCurrent();
            }
        }, false);
        long cost2 = System.currentTimeMillis() - start;
        if (cost2 > 1766547532038L) {
            System.out.println(cost2 + "");
        }
    }

    /**
     * Feeds the current head back through onLoad. A null head is dropped there without a callback.
     */
    private void reloadCurrent() {
        long start = System.currentTimeMillis();
        onLoad(this.head);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1766547532038L) {
            System.out.println(cost + "");
        }
    }
}
