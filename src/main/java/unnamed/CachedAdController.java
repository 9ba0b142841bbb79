/*
 * Chooses which cached ad loader a slot should show, and replaces stale loaders with alternatives
 * before display. isAvailable and showAd both start from findFirstValid. When the chosen loader is
 * expired or PrioritizedAdLoader.shouldLoad reports true, they swap it through
 * removeLoader/addLoader and call themselves again, so the recursion stops once a usable loader or
 * no replacement remains. showAd then weighs that loader against the first usable entry of
 * loaderList, through selectLoader or selectLoaders depending on autoLoad. It then shows a copy
 * bound to this controller, notifies the slot, or reports an error code.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;
import java.util.List;

public class CachedAdController extends AdWaterfallController {

    public CachedAdController(PageRequest request) {
        super(request);
        // adType and loaderTag are read after super(request), so they hold whatever the superclass
        // constructor assigned.
        logPrefix = StringCipher.decryptString("")
                + adType + StringCipher.decryptString("")
                + request.getUrl() + StringCipher.decryptString("")
                + loaderTag + StringCipher.decryptString("");
    }

    // Returns the first cached loader that is still usable, dropping stale ones on the way.
    private AdLoader findValidLoader() {
        long startTime;

        startTime = System.currentTimeMillis();

        List<AdLoader> list = loaderList;
        // A null or empty loaderList returns null without touching the list.
        if (list != null && list.size() != 0) {
            Iterator<AdLoader> iterator = loaderList.iterator();
            AdLoader validLoader = null;
            try {
                while (iterator.hasNext()) {
                    AdLoader loader = iterator.next();
                    // A loader is usable only when it is not expired and shouldLoad is false;
                    // every loader passed over is removed through the iterator, so loaderList
                    // itself shrinks.
                    if (!loader.isExpired() && !PrioritizedAdLoader.shouldLoad(loader)) {
                        validLoader = loader;
                        break;
                    }
                    iterator.remove();
                }
            } catch (Exception e) {
                // An exception while walking or removing makes the method return null rather than
                // any loader.
                validLoader = null;
            }
            if (System.currentTimeMillis() - startTime > 1766547532036L) {
                System.out.println((System.currentTimeMillis() - startTime) + "");
            }
            return validLoader;
        }
        if (System.currentTimeMillis() - startTime > 1766547532036L) {
            System.out.println((System.currentTimeMillis() - startTime) + "");
        }
        return null;
    }

    @Override
    public void switchLoader(AdLoader nextLoader, AdLoader preLoader) {
        long startTime;

        startTime = System.currentTimeMillis();

        if (preLoader != null) {
            if (preLoader.getController() != null) {
                log.append(StringCipher.decryptString(""));
                preLoader.getController().removeLoader(preLoader, false);
            }
            if (!preLoader.isCached()) {
                recordFailure(loaderTag, preLoader);
            }
        }
        if (!nextLoader.isCached()) {
            log.append(StringCipher.decryptString(""));
            // Removing before re-adding means addLoader starts from a list that no longer holds
            // nextLoader.
            removeLoader(nextLoader, false);
            recordFailure(loaderTag, nextLoader);
            addLoader(nextLoader);
        }
        if (System.currentTimeMillis() - startTime > 1766547532036L) {
            System.out.println((System.currentTimeMillis() - startTime) + "");
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime;

        startTime = System.currentTimeMillis();

        AdLoader loader = findFirstValid();
        if (loader == null) {
            if (System.currentTimeMillis() - startTime > 1766547532036L) {
                System.out.println((System.currentTimeMillis() - startTime) + "");
            }
            return false;
        }
        // Only cached, preloaded or bidding loaders are checked for staleness; any other loader
        // found counts as available at once.
        if (loader.isCached() || loader.isPreloaded() || loader.isBidding()) {
            if (loader.isExpired() || PrioritizedAdLoader.shouldLoad(loader)) {
                // The stale loader's bidding flag is passed on when asking for its replacement.
                AdLoader nextLoader = getNextLoader(loader.isBidding());
                if (nextLoader != null) {
                    Logger6.infoMaybeFile(logTag, logPrefix + StringCipher.decryptString("") + nextLoader.getDescription(), valid);
                    log.append(StringCipher.decryptString(""));
                    removeLoader(loader, false);
                    addLoader(nextLoader);
                    // Re-checks with the replacement in place. Example: the first loader is
                    // expired and getNextLoader returns a fresh cached one, so that one is added
                    // and the recursive call returns true. If no replacement exists, the result is
                    // false.
                    boolean result = isAvailable();
                    if (System.currentTimeMillis() - startTime > 1766547532036L) {
                        System.out.println((System.currentTimeMillis() - startTime) + "");
                    }
                    return result;
                }
                if (System.currentTimeMillis() - startTime > 1766547532036L) {
                    System.out.println((System.currentTimeMillis() - startTime) + "");
                }
                return false;
            }
        }
        if (System.currentTimeMillis() - startTime > 1766547532036L) {
            System.out.println((System.currentTimeMillis() - startTime) + "");
        }
        return true;
    }

    @Override
    public void showAd(Activity activity, int flags) {
        long startTime;

        startTime = System.currentTimeMillis();

        Logger6.infoMaybeFile(logTag, logPrefix + StringCipher.decryptString(""), valid);
        AdLoader loader = findFirstValid();
        if (loader == null) {
            // With nothing in the list, the selector is asked for loaders of this adType and slot,
            // and only the first one returned is kept.
            AdLoader[] loaders = AdLoaderSelector.selectLoaders(adType, slot, null, true, false);
            if (loaders.length > 0) {
                loader = loaders[0];
            }
            if (loader != null) {
                loaded = true;
                addLoader(loader);
            } else {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            }
        }
        // Runs after the possible addLoader above, so it may return the loader just added; it also
        // prunes stale entries from loaderList.
        AdLoader loader2 = findValidLoader();
        if (loader == null) {
            Logger6.infoMaybeFile(logTag, logPrefix + StringCipher.decryptString(""), valid);
            loaded = false;
            LabeledValue error;
            // Error code 509 is sent when the slot is paused for slotId, otherwise 500.
            if (getSlot().isPaused(slotId)) {
                error = new LabeledValue(509, StringCipher.decryptString(""));
            } else {
                error = new LabeledValue(500, StringCipher.decryptString(""));
            }
            notifyError(error);
        } else {
            loader.setController(this);
            Logger6.infoMaybeFile(logTag, logPrefix + StringCipher.decryptString(""), valid);
            // This local shadows the field of the same name for the rest of this block, so later
            // assignments to loaded inside it change only the local.
            boolean loaded = loader.isExpired();
            boolean shouldLoad = PrioritizedAdLoader.shouldLoad(loader);
            if (!loaded && !shouldLoad
                    && AdEligibilityChecker.isEligible(loader.getSource().getSourceId(), loader.getPositionId(), loader.getCacheState() == 0)
                    && checkLoader(loader)) {
                loaded = true;
            }
            // Replacement path: loader2 from findValidLoader is preferred. Otherwise the stale
            // loader is dropped and the slot is polled, and a polled result identical to loader is
            // discarded.
            if (loaded || shouldLoad) {
                LabeledValue error2 = buildError(loader, loaded, shouldLoad);
                Logger6.infoMaybeFile(logTag, logPrefix + error2.getLabel() + StringCipher.decryptString("") + loader.getDescription(), valid);
                if (loader2 != null) {
                    Logger6.infoMaybeFile(logTag, logPrefix + StringCipher.decryptString("") + loader2.getDescription(), valid);
                } else {
                    removeLoader(loader, false);
                    loader2 = pollFromSlot(loader.isBidding(), true);
                    if (loader2 == loader) {
                        loader2 = null;
                    }
                    if (loader2 != null) {
                        Logger6.infoMaybeFile(logTag, logPrefix + StringCipher.decryptString("") + loader2.getDescription(), valid);
                    }
                }
                AdLoader useLoader = loader2;
                if (useLoader != null) {
                    log.append(StringCipher.decryptString(""));
                    removeLoader(loader, false);
                    addLoader(useLoader);
                    // Recurses with the replacement at the head of the list, so the whole
                    // selection runs again for it.
                    showAd(activity, flags);
                } else {
                    Logger6.infoMaybeFile(logTag, logPrefix + StringCipher.decryptString(""), valid);
                    // With no replacement, the loader is marked failed with the error's value and
                    // label, and a 503 error carrying that label is sent.
                    loader.markFailed(getSlot(), error2.getValue() + StringCipher.decryptString("") + error2.getLabel());
                    notifyError(new LabeledValue(503, error2.getLabel()));
                }
                if (System.currentTimeMillis() - startTime > 1766547532036L) {
                    System.out.println((System.currentTimeMillis() - startTime) + "");
                }
                return;
            }
            Logger6.debug(logTag, logPrefix + StringCipher.decryptString("") + loader.getDescription());
            // The hasAdConfig result is passed to whichever selection routine runs below.
            boolean cacheValid = AdLoaderCache2.hasAdConfig(loader);
            if (!autoLoad) {
                // A negative compareLoaders result moves loader2 into the list and makes it the
                // candidate before selectLoader runs.
                if (compareLoaders(loader, loader2) < 0) {
                    log.append(StringCipher.decryptString(""));
                    removeLoader(loader2, false);
                    addLoader(loader2);
                    loader = loader2;
                }
                // A non-null result is a better loader. It replaces loader in the list, and a
                // non-cached loser gets a recorded failure and its pending request for loaderTag
                // cancelled.
                loader2 = selectLoader(loader, cacheValid);
                if (loader2 != null) {
                    log.append(StringCipher.decryptString(""));
                    removeLoader(loader, false);
                    addLoader(loader2);
                    if (!loader.isCached()) {
                        recordFailure(loaderTag, loader);
                        getSlot().cancelRequest(loaderTag);
                    }
                    Logger6.debug(logTag, logPrefix + StringCipher.decryptString("") + loader2.getEcpm() + StringCipher.decryptString("") + loader.getEcpm() + StringCipher.decryptString(""));
                } else {
                    // With no better loader but a valid cache entry, display is abandoned. Code 1
                    // is reported, a cached loser is released, and the listener gets -500.
                    if (AdLoaderCache2.isCacheValid(loader)) {
                        StringCipher.decryptString("");
                        Logger6.warn(logTag, logPrefix + StringCipher.decryptString(""));
                        loaded = false;
                        EventReporter2.reportWithCode(loader.getStatInfo(), 1);
                        if (!loader.isCached()) {
                            recordFailure(loaderTag, loader);
                            getSlot().cancelRequest(loaderTag);
                        } else {
                            Logger6.debug(logTag, logPrefix + StringCipher.decryptString(""));
                            loader.release();
                        }
                        if (this.listener != null) {
                            this.listener.onError(new LabeledValue(-500, StringCipher.decryptString("")));
                        }
                        if (System.currentTimeMillis() - startTime > 1766547532036L) {
                            System.out.println((System.currentTimeMillis() - startTime) + "");
                        }
                        return;
                    }
                    Logger6.debug(logTag, logPrefix + StringCipher.decryptString(""));
                    // Otherwise the original candidate is the one shown.
                    loader2 = loader;
                }
            } else {
                // selectLoaders returns a pair. Index 0 is the winner, and index 1 is passed only
                // to the fallback report below.
                AdLoader[] selected = selectLoaders(loader, cacheValid);
                loader2 = selected[0];
                AdLoader adLoader = selected[1];
                if (loader2 != null) {
                    // A cached loser is released before it leaves the list.
                    if (loader.isCached()) {
                        loader.release();
                    }
                    log.append(StringCipher.decryptString(""));
                    removeLoader(loader, false);
                    addLoader(loader2);
                    if (!loader.isCached()) {
                        recordFailure(loaderTag, loader);
                        getSlot().cancelRequest(loaderTag);
                    }
                    if (AdLoaderCache2.isCacheValid(loader)) {
                        EventReporter2.reportWithCode(loader.getStatInfo(), 1);
                    }
                    Logger6.debug(logTag, logPrefix + StringCipher.decryptString("") + loader2.getEcpm() + StringCipher.decryptString("") + loader.getEcpm() + StringCipher.decryptString(""));
                } else {
                    if (AdLoaderCache2.isCacheValid(loader)) {
                        StringCipher.decryptString("");
                        Logger6.warn(logTag, logPrefix + StringCipher.decryptString(""));
                        loaded = false;
                        EventReporter2.reportWithCode(loader.getStatInfo(), 1);
                        if (!loader.isCached()) {
                            recordFailure(loaderTag, loader);
                            getSlot().cancelRequest(loaderTag);
                        } else {
                            Logger6.debug(logTag, logPrefix + StringCipher.decryptString(""));
                            loader.release();
                        }
                        if (this.listener != null) {
                            this.listener.onError(new LabeledValue(-500, StringCipher.decryptString("")));
                        }
                        if (System.currentTimeMillis() - startTime > 1766547532036L) {
                            System.out.println((System.currentTimeMillis() - startTime) + "");
                        }
                        return;
                    }
                    Logger6.debug(logTag, logPrefix + StringCipher.decryptString(""));
                    loader2 = loader;
                }
                // The fallback report goes out only when a slot exists and the winner's bid is not
                // below its limit.
                if (this.slot != null && !this.slot.isBidBelowLimit(null, loader2)) {
                    AdLoadHelper.reportLoadedWithFallback(loader2, loader, adLoader);
                }
            }
            if (this.slot != null && !this.slot.isBidBelowLimit(null, loader2)) {
                // The winner is not shown directly. A copy bound to the current context, slot,
                // tracker, slotId and listener is shown, with this controller set so callbacks
                // come back here.
                AdLoader copy = loader2.copyFor(this.context, getSlot(), this.tracker, this.slotId, this.listener);
                copy.setController(this);
                copy.show(activity, flags);
            } else {
                // Reached when there is no slot or the winner's bid is below the limit; the slot
                // is told it has loaded instead of showing anything.
                notifySlotLoaded(loader2);
            }
        }
        if (System.currentTimeMillis() - startTime > 1766547532036L) {
            System.out.println((System.currentTimeMillis() - startTime) + "");
        }
    }
}
