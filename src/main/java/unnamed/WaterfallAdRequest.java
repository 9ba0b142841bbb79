/*
 * Implements a waterfall ad chain: showAd hands off to the static doLoadAndShow, which takes the
 * chain's head loader (or selects one when the chain is empty) and checks whether it can be shown.
 * If the head is expired, needs reloading or is routed aside by verifyAndShow, it is swapped for
 * the best branch loader or a loader polled from the slot, and showAd runs again. Otherwise a next
 * loader is chosen and shown as a copy, or reported as loaded. With no head, work passes to the
 * parent chain, or an error code reaches the listener. isAvailable applies the same staleness
 * test, pruning stale heads before it answers.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Shared chain state (head, loaderList, log, loaded, listener, parent) comes from AbstractAdChain;
 * this class supplies only the waterfall policy over it.
 */
public class WaterfallAdRequest extends AbstractAdChain {

    /**
     * The log prefix is built from adType and priority as they stand once the superclass
     * constructor has run, so it is fixed for the chain's lifetime.
     */
    public WaterfallAdRequest(PageRequest pageRequest) {
        super(pageRequest);
        logPrefix = StringCodec.decode("") + adType + StringCodec.decode("") + pageRequest.getUrl()
                + StringCodec.decode("") + priority + StringCodec.decode("");
    }

    /**
     * Delegates to the shared static routine so that other chain types can reuse the same
     * waterfall logic by passing themselves.
     */
    @Override
    public void showAd(Activity activity, int style) {
        long t_l = System.currentTimeMillis();
        doLoadAndShow(this, activity, style);
        long t = System.currentTimeMillis() - t_l;
        if (t > 1766547532044L) {
            System.out.println(t + "");
        }
    }

    /**
     * A head that was consumed, displayed or preloaded, and is also expired or due for reload, is
     * replaced by the next loader, and the check repeats on the new head.
     */
    @Override
    public boolean isAvailable() {
        long t_l = System.currentTimeMillis();
        AdLoader current = findAd(true);
        if (current != null) {
            if ((current.isConsumed() || current.isDisplayed() || current.isPreloaded())
                    && (current.isExpired() || PrioritizedAdLoader.shouldLoad(current))) {
                // The preloaded flag of the stale head is passed on so the next loader is picked
                // from the matching pool.
                AdLoader nextLoader = getNextLoader(current.isPreloaded());
                if (nextLoader != null) {
                    Logger6.infoMaybeFile(logTag, logPrefix + StringCodec.decode("") + nextLoader.getDisplayName(), valid);
                    log.append(StringCodec.decode(""));
                    // The stale head must be removed before the new head is set, so that the
                    // recursive call sees the replacement rather than the old loader.
                    remove(current);
                    setHead(nextLoader);
                    // Recursion ends when a head passes the check, when no next loader exists
                    // (false), or when no head is found and the parent or false decides.
                    boolean available = isAvailable();
                    long t = System.currentTimeMillis() - t_l;
                    if (t > 1766547532043L) {
                        System.out.println(t + "");
                    }
                    return available;
                } else {
                    long t = System.currentTimeMillis() - t_l;
                    if (t > 1766547532043L) {
                        System.out.println(t + "");
                    }
                    return false;
                }
            } else {
                long t = System.currentTimeMillis() - t_l;
                if (t > 1766547532043L) {
                    System.out.println(t + "");
                }
                // A head that was never consumed, displayed or preloaded counts as available even
                // if it is expired.
                return true;
            }
        } else if (parent != null) {
            boolean available = parent.isAvailable();
            long t = System.currentTimeMillis() - t_l;
            if (t > 1766547532043L) {
                System.out.println(t + "");
            }
            return available;
        } else {
            long t = System.currentTimeMillis() - t_l;
            if (t > 1766547532043L) {
                System.out.println(t + "");
            }
            return false;
        }
    }

    /**
     * 按优先级、权重、价格依次选出最优的加载器
     */
    private static AdLoader pickBestLoader(List<AdLoader> adLoaders) {
        // Higher priority wins, then higher weight, then higher eCPM. Example: A(priority 2,
        // weight 5, eCPM 1.0), B(2, 5, 1.5) and C(1, 9, 3.0) give B, since B beats A on eCPM and C
        // loses on priority. Full ties keep the earlier loader because the comparisons are strict.
        // An empty list returns null.
        long t_l = System.currentTimeMillis();

        AdLoader adLoader = null;
        for (AdLoader candidate : adLoaders) {
            // 第一个直接选中
            if (null == adLoader) {
                adLoader = candidate;
                continue;
            }
            if (adLoader.getPriority() == candidate.getPriority()) {
                if (adLoader.getWeight() == candidate.getWeight()) {
                    // 比较价格
                    if (adLoader.getEcpm() < candidate.getEcpm()) {
                        adLoader = candidate;
                    }
                } else {
                    // 比较权重
                    if (adLoader.getWeight() < candidate.getWeight()) {
                        adLoader = candidate;
                    }
                }
            } else if (adLoader.getPriority() < candidate.getPriority()) {
                adLoader = candidate;
            }
        }
        long t = System.currentTimeMillis() - t_l;
        if (t > 1766547532044L) {
            System.out.println(t + "");
        }
        return adLoader;
    }

    public static void doLoadAndShow(AbstractAdChain adChain, Activity activity, int style) {
        long t_l = System.currentTimeMillis();
        Logger6.infoLines(adChain.logTag, adChain.logPrefix + StringCodec.decode(""));
        // findAd(true) yields the current head; null means the chain holds nothing yet.
        AdLoader current = adChain.findAd(true);
        // The best branch loader is picked before any request is cancelled, so it can still serve
        // as the fallback if the head turns out to be stale.
        AdLoader branchAdLoader = pickBestLoader(adChain.loaderList);
        if (adChain.loaderList.size() > 0) {
            adChain.getSlot().cancelRequest(adChain.loaderTag);
        }

        if (null == current) {
            // With an empty chain, the first loader the selector matches becomes the head and the
            // chain is marked loaded. When none matches, current stays null and the parent or
            // error branch below runs.
            AdLoader[] matchingLoaders = AdLoaderSelector.selectLoaders(adChain.adType, adChain.slot, null, true, false);
            if (matchingLoaders.length > 0) {
                current = matchingLoaders[0];
            }

            if (null != current) {
                adChain.loaded = true;
                adChain.setHead(current);
            } else {
                Logger6.infoLines(adChain.logTag, adChain.logPrefix + StringCodec.decode(""));
            }
        }

        if (null != current) {
            current.setAdChain(adChain);
            Logger6.infoLines(adChain.logTag, adChain.logPrefix + StringCodec.decode(""));

            boolean stale = current.isExpired();
            boolean shouldReload = PrioritizedAdLoader.shouldLoad(current);

            // Only a fresh loader that passes the eligibility check is handed to verifyAndShow. A
            // true result sets stale and sends it down the same replacement path as an expired
            // loader.
            if (!stale && !shouldReload
                    && AdEligibilityChecker.isEligible(current.getAdSource().getSourceId(), current.getAdId(),
                    current.getWeight() == 0)
                    && adChain.verifyAndShow(current)) {
                stale = true;
            }

            if (stale || shouldReload) {
                LabeledValue ret = adChain.buildError(current, stale, shouldReload);
                Logger6.infoLines(adChain.logTag, adChain.logPrefix + ret.getLabel() + StringCodec.decode("") + current.getDisplayName());

                // A branch loader from loaderList takes precedence. Otherwise the head is dropped
                // and one is polled from the slot, and a poll that returns the same loader counts
                // as none.
                if (null != branchAdLoader) {
                    adChain.loaderList.remove(branchAdLoader);
                    Logger6.infoMaybeFile(adChain.logTag, adChain.logPrefix + StringCodec.decode("") + branchAdLoader.getDisplayName(),
                            adChain.valid);
                } else {
                    adChain.remove(current);
                    branchAdLoader = adChain.pollFromSlot(current.isPreloaded(), true);
                    if (null == branchAdLoader || branchAdLoader == current) {
                        branchAdLoader = null;
                    } else {
                        Logger6.infoMaybeFile(adChain.logTag,
                                adChain.logPrefix + StringCodec.decode("") + branchAdLoader.getDisplayName(), adChain.valid);
                    }
                }

                // The replacement becomes the head and showAd is called again, so the whole check
                // repeats on it.
                if (null != branchAdLoader) {
                    Logger6.infoLines(adChain.logTag, adChain.logPrefix + StringCodec.decode("") + branchAdLoader.getDisplayName());
                    adChain.log.append(StringCodec.decode(""));
                    adChain.removeLoader(current, false);
                    adChain.setHead(branchAdLoader);
                    adChain.showAd(activity, style);
                } else {
                    // With no replacement, the head is marked failed on the slot and the listener
                    // receives the same label/value pair used in the log.
                    Logger6.infoLines(adChain.logTag, adChain.logPrefix + StringCodec.decode(""));
                    String error = ret.getValue() + StringCodec.decode("") + ret.getLabel();
                    current.markFailed(adChain.getSlot(), error);

                    if (null != adChain.listener) {
                        adChain.listener.onError(ret);
                    }
                }

                long t = System.currentTimeMillis() - t_l;
                if (t > 1766547532043L) {
                    System.out.println(t + "");
                }
                return;
            } else {
                Logger6.debug(adChain.logTag, adChain.logPrefix + StringCodec.decode("") + current.getDisplayName());

                boolean hasConfig = AdLoaderCache2.hasAdConfig(current);
                boolean reportEnabled = adChain.reportEnabled;
                AdLoader nextAdLoader;
                AdLoader reportLoader = null;

                // When reporting is enabled, selectLoaders returns a pair: index 0 is the loader
                // to use next, and index 1 is a loader passed to the fallback report further down.
                if (reportEnabled) {
                    AdLoader[] loaders = adChain.selectLoaders(current, hasConfig);
                    nextAdLoader = loaders[0];
                    reportLoader = loaders[1];

                    if (null != nextAdLoader) {

                        // A consumed head is destroyed before removal. An unconsumed one is
                        // recorded as a failure and its pending slot request is cancelled instead.
                        if (current.isConsumed()) {
                            current.destroy();
                        }
                        adChain.log.append(StringCodec.decode(""));
                        adChain.remove(current);
                        adChain.setHead(nextAdLoader);
                        if (!current.isConsumed()) {
                            adChain.recordFailure(adChain.loaderTag, current);
                            adChain.getSlot().cancelRequest(adChain.loaderTag);
                        }

                        if (AdLoaderCache2.isCacheValid(current)) {
                            EventReporter2.reportWithCode(current.getStatInfo(), 1);
                        }

                        Logger6.debug(adChain.logTag, adChain.logPrefix + StringCodec.decode("") + nextAdLoader.getPriority() + StringCodec.decode("")
                                + current.getPriority() + StringCodec.decode(""));
                    }
                } else {
                    nextAdLoader = adChain.selectLoader(current, hasConfig);
                    if (null != nextAdLoader) {

                        adChain.log.append(StringCodec.decode(""));
                        adChain.remove(current);
                        adChain.setHead(nextAdLoader);
                        if (!current.isConsumed()) {
                            adChain.recordFailure(adChain.loaderTag, current);
                            adChain.getSlot().cancelRequest(adChain.loaderTag);
                        }

                        Logger6.debug(adChain.logTag, adChain.logPrefix + StringCodec.decode("") + nextAdLoader.getPriority() + StringCodec.decode("")
                                + current.getPriority() + StringCodec.decode(""));
                    }
                }


                // With no next loader, a cached head is reported, removed or destroyed, and the
                // listener gets code -500. Without a valid cache, the head itself becomes the
                // loader to use.
                if (null == nextAdLoader) {
                    if (AdLoaderCache2.isCacheValid(current)) {
                        StringCodec.decode("");

                        Logger6.warn(adChain.logTag, adChain.logPrefix + StringCodec.decode(""));
                        EventReporter2.reportWithCode(current.getStatInfo(), 1);
                        if (!current.isConsumed()) {
                            adChain.log.append(StringCodec.decode(""));
                            adChain.remove(current);

                            adChain.recordFailure(adChain.loaderTag, current);
                            adChain.getSlot().cancelRequest(adChain.loaderTag);
                        } else {
                            Logger6.debug(adChain.logTag, adChain.logPrefix + StringCodec.decode(""));
                            current.destroy();
                        }
                        adChain.loaded = false;
                        if (null != adChain.listener) {
                            adChain.listener.onError(new LabeledValue(-500, StringCodec.decode("")));
                        }
                        long t = System.currentTimeMillis() - t_l;
                        if (t > 1766547532043L) {
                            System.out.println(t + "");
                        }
                        return;
                    } else {
                        Logger6.debug(adChain.logTag, adChain.logPrefix + StringCodec.decode(""));
                        nextAdLoader = current;
                    }

                }
                // The fallback report runs only with reporting enabled and a slot whose bid check
                // passes for the chosen loader.
                if (reportEnabled && adChain.getSlot() != null && !adChain.getSlot().isBidBelowLimit(null, nextAdLoader)) {
                    AdLoader newAdLoader = nextAdLoader;
                    AdLoadHelper.reportLoadedWithFallback(newAdLoader, current, reportLoader);
                }

                // Passing the same bid check, a copy of the chosen loader bound to this chain's
                // context, slot, tracker and listener is shown. A failing check (or a null slot)
                // only dispatches a loaded event.
                if (adChain.getSlot() != null && !adChain.getSlot().isBidBelowLimit(null, nextAdLoader)) {
                    //展示广告
                    AdLoader newAdLoader = nextAdLoader.copyFor(adChain.context, adChain.getSlot(), adChain.tracker, adChain.slotId, adChain.listener);
                    newAdLoader.setAdChain(adChain);
                    newAdLoader.show(activity, style);
                } else {
                    adChain.dispatchLoaded(nextAdLoader);
                }
            }

        } else if (null != adChain.parent) {
            Logger6.infoLines(adChain.logTag, adChain.logPrefix + StringCodec.decode(""));
            adChain.parent.showAd(activity, style);
        } else {
            Logger6.infoLines(adChain.logTag, adChain.logPrefix + StringCodec.decode(""));

            adChain.loaded = false;

            int code;
            String error;
            // Code 509 is sent when the slot is paused for this slot id; any other case gets code
            // 500.
            if (adChain.getSlot().isPaused(adChain.slotId)) {
                code = 509;
                error = StringCodec.decode("");
            } else {
                code = 500;
                error = StringCodec.decode("");
            }
            if (null != adChain.listener) {
                adChain.listener.onError(new LabeledValue(code, error));
            }
        }

        long t = System.currentTimeMillis() - t_l;
        if (t > 1766547532044L) {
            System.out.println(t + "");
        }
    }
}
