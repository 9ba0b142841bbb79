/*
 * Chooses one ad from a chain of loaders by comparing their prices with one another, with the
 * slot's bid limit, with a floor price that arrives through Observer events, and with the loaders
 * of the current request and the parent chain. Loader callbacks go to onLoadFailedWith when
 * reportEnabled is set and to handleLoaderEvent otherwise. These decide when to queue a pick:
 * tryShowLoader through runShowTask, or showCachedLoader through runLoadTask. A pick reorders the
 * chain with removeLoader and insertLoader, sets competitors, polls the head loader, reports
 * exposure and notifies listeners through TaskRunner. The flags isDispatched, loaded, needsRefresh
 * and isReset, plus the pending and delayed loaders, carry a pick across Handler callbacks on the
 * main looper.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Subclasses supply only switchLoader. The other chain state used here (head, loaded, slot,
 * listener, log, timestamp, reportEnabled, released) comes from AdLoaderChain.
 */
public abstract class AdWaterfallController extends AdLoaderChain implements Observer {
    public static final int STATUS_OK = 1;
    public static final int STATUS_FAILED = -1;
    private static final int MAX_LOAD_COUNT = 25;
    public AdWaterfallController(PageRequest request) {
        super(request);
    }

    /**
     * Set by applyRequest. Its currentAd becomes bestLoader, and onSuccess and updateReadyState
     * check whether it is bidding or has a valid chain.
     */
    public AbstractAdChain currentRequest;
    /**
     * Set to true just before a delayed reload restarts the pick. While it is set,
     * handleLoaderEvent only buffers the pending loader into loaderList instead of handing it out.
     */
    public boolean isLoading;
    /**
     * A finished, successful bidding loader whose price was not ready when showCachedLoader or
     * tryShowLoader wanted to refresh. handleLoaderEvent hands it out once its price arrives, or
     * reloads without it.
     */
    private AdLoader pendingLoader;
    /**
     * Marks that a result has been handed out or a delayed reload is scheduled, so later picks
     * return early. Only resetAndLoad clears it.
     */
    public boolean isDispatched;
    /**
     * Set when the loader put at the head has already finished successfully. The next pick then
     * asks getNextLoader whether another loader should go first. replaceLoaderChain clears it.
     */
    private boolean needsRefresh;
    /**
     * Lets reassignLoaders run only once; replaceLoaderChain clears it so the reassignment can run
     * again.
     */
    private boolean isFinished = false;

    /**
     * True when there is no request or the request carried no currentAd. In that case
     * tryFallbackRequest ends the pick through requestAd instead of falling back to bestLoader.
     */
    public boolean isDirectRequest;
    /**
     * In a pick that is not a waterfall, the primary and secondary loaders of this chain's default
     * result set the price a candidate must reach. destroy also destroys it.
     */
    public AdLoaderChain parentAd;

    /**
     * While bidding, loader results go through onBidComplete instead of being handed out, and
     * several readiness checks are bypassed.
     */
    public boolean isBidding;
    /**
     * When set, showCachedLoader ignores every candidate and goes straight to the fallback. It is
     * set by resetAndLoad and setForceRefresh, and only setForceRefresh(false) clears it.
     */
    private boolean isReset;
    /**
     * The request's own loader (request.currentAd). Candidates are measured against its eCPM, and
     * it is moved into this chain whenever the pick falls back to it.
     */
    public AdLoader bestLoader;
    /**
     * Only applyRequest sets it to true.
     */
    public boolean isWaterfall;
    /**
     * Must be set through setDisplayer before release, onBidComplete or onLoadFailedWith run,
     * because all three call it without a null check.
     */
    private AdTask displayer;
    /**
     * A candidate that lost to bestLoader but loaded without a ready price. A delayed
     * beginLoadingLoader is posted for it, and it is cancelled in handleLoaderEvent if its price
     * arrives first.
     */
    private AdLoader delayedLoader;
    /**
     * Carries every delayed runnable of this class. Each removeCallbacksAndMessages(null) call
     * cancels all of them together, whether they are reloads, pending shows or the displayer's
     * refresh task.
     */
    public final Handler mainHandler3 = new Handler(Looper.getMainLooper());
    /**
     * Receives the per-loader bid waits posted by scheduleLoaderTimeout, with what set to 1 and
     * obj set to the loader.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long startTime = System.currentTimeMillis();
            // When a wait expires, the loader's entry turns from FALSE to TRUE. isAllLoadersReady
            // then treats that loader as ready without a price, and onLoadFailedWith discards it
            // when its price comes later.
            if (msg.what == 1) {
                AdLoader loader = (AdLoader) msg.obj;
                AdWaterfallController.getLoaderStates(AdWaterfallController.this).put(loader, Boolean.TRUE);
                Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString("") + loader.getSource().getSourceName()
                                + StringCipher.decryptString("") + loader.getLoaderName()
                                + StringCipher.decryptString("")
                        , valid);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532005L) System.out.println(elapsed + "");
        }
    };
    /**
     * FALSE means a bid wait is running for the loader; TRUE means the wait expired before its
     * price arrived. onLoadFailedWith removes the entry once the price is handled.
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    /**
     * A negative value means no floor has been received yet. tryShowLoader and updateFloorPrice
     * act on the floor only when it is zero or more.
     */
    private double floorPrice = -1;
    public boolean isDestroyed = false;
    /** The controller's show-or-load step is a strategy's (AdPreloadTask, SplashAdPresenter). */
    private boolean preloadMode;
    /** A loaded ad is there to show (the show-or-load steps set it). */
    public boolean hasLoaded;
    /** A show waits for the load. */
    public boolean showPending;

    /** The price of the best loaded ad so far (a strategy request's cache price), or null. */
    public Double getScore() {
        // getBestLoader counts only loaders whose price is flagged and ready, so this returns null
        // while every loader is still waiting for its price.
        AdLoader best = getBestLoader();
        return best != null ? best.getBidPrice() : null;
    }

    /** Whether a loader that finished with an ad asks for the pick to run again. */
    public boolean shouldRefresh() {
        return needsRefresh;
    }

    /** The next pick skips the highest-priced candidate found before. */
    public void setForceRefresh(boolean forceRefresh) {
        // Nothing else in the class clears the flag; only a later call with false turns it off
        // again.
        isReset = forceRefresh;
    }
    /**
     * Queued by requestAd when polling gives no loader. It writes to the slot log when a slot
     * exists, then tells the listener, if there is one, that the ad failed.
     */
    private void onLoadFailed() {
        long startTime = System.currentTimeMillis();
        AdSlotController stats = slot;
        if (stats != null) stats.appendLog(StringCipher.decryptString(""));
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        AdListener3 listener = this.listener;
        if (listener != null) listener.onAdFailed(StringCipher.decryptString(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    /**
     * Runs only for bidding loaders, from startLoad. The competitor becomes the next loader to
     * load when its eCPM is at least the loader's own, and the loader itself otherwise. For
     * example, with the loader at 3.0 and the next one at 2.5, the loader competes with itself; at
     * 3.0 against 3.0, the next loader wins the tie.
     */
    private void selectBetterLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader.isBidding()) {
            AdLoader nextLoader = getNextLoader();
            if (nextLoader == null) nextLoader = loader;
            else if (!(nextLoader.getEcpm() >= loader.getEcpm()))
                nextLoader = loader;

            loader.setCompetitor(nextLoader);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }
    /**
     * Runs on TaskRunner from update. The item's weight is taken as the new floor price.
     */
    private void handlePriceEvent(Item adCommand) {
        long startTime = System.currentTimeMillis();
        updateFloorPrice(adCommand.weight);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    /**
     * Posted with a delay of timestamp ms by showCachedLoader for a losing candidate whose price
     * was not ready. It removes that loader and starts a fresh pick.
     */
    private void beginLoadingLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        isLoading = true;
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        resetAndLoad(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    /**
     * Called after routing in onLoad and finishLoader, so the routing still sees the loader as not
     * reported.
     */
    private void markLoaderReported(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.setReported(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }
    /**
     * Hands out whatever loader is now at the head; tryShowLoader and updateFloorPrice call it
     * after they have reordered the chain. A loader that already finished or timed out is first
     * passed to switchLoader, with bestLoader as the previous one, and is then told to load.
     */
    private void processNextLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader polled = pollLoader();
        if (polled != null) {
            if (polled.isFinished() || polled.isTimeout())
                switchLoader(polled, bestLoader);
            polled.load();
        }
        String extra = polled != null ? StringCipher.decryptString("") + polled.getAdId() + StringCipher.decryptString("") + polled.getLoaderName() + StringCipher.decryptString("") + polled.getEcpm() + StringCipher.decryptString("") : "";
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + extra);
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        // onSuccess runs before exposure is reported, so the slot learns the load result first.
        onSuccess();
        reportExposure(polled);
        // Polled again after reportExposure only to log the head loader, which may have changed by
        // then.
        AdLoader loader = pollLoader();
        extra = loader != null ? StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString("") + loader.getLoaderName() + StringCipher.decryptString("") + loader.getEcpm() + StringCipher.decryptString("") : "";
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + extra);
        // The slot log, the slot notification and the listener callback run on TaskRunner and poll
        // the head themselves when they run.
        TaskRunner.execute(() -> notifyBestLoaded());
        // Set after the handout is queued, so any pick started later returns at its first check.
        isDispatched = true;
        AdSlotController slot = this.slot;
        if (slot != null)
            slot.cancelRequest(loaderTag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }
    private void notifyAdLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + loader.getLoaderName() + StringCipher.decryptString(""));
        AdListener3 listener = this.listener;
        if (listener != null) listener.onAdLoaded();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }

    /**
     * The pick used when reportEnabled is false, queued by runLoadTask. It decides between the
     * highest-priced available candidate, the parent chain's loaders and bestLoader. It moves the
     * winner to the head and then hands it out, unless it has to wait for a price first.
     */
    private void showCachedLoader() {
        long startTime = System.currentTimeMillis();
        // A result is already out. If the head is still bestLoader there is nothing to do.
        // Otherwise bestLoader's owning chain records it as failed and that chain's slot cancels
        // its request, so the request does not keep waiting on a loader that lost.
        if (isDispatched) {
            if (bestLoader != null) {
                AdLoader top = pollLoader();
                if (top != null && top == bestLoader) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1766547532008L) System.out.println(elapsed + "");
                    return;
                }
                if (bestLoader.getOwnerChain() != null) {
                    bestLoader.getOwnerChain().recordFailure(loaderTag, bestLoader);
                    if (bestLoader.getSlotController() != null)
                        bestLoader.getSlotController().cancelRequest(loaderTag);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        // Without bidding, a running reload or a valid chain, there is nothing to choose from yet.
        if (!isBidding && !isLoading && !isChainValid()) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        // After a reset, no candidate is considered and the code goes straight to the fallback at
        // the end of the branch.
        AdLoader candidate = isReset ? null : findHighestPriceLoader();
        if (candidate == null)
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        else
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + candidate.getLoaderName() + StringCipher.decryptString("") + candidate.getEcpm());
        boolean childLoaded;
        AdLoader secondLoader;
        // When this is not a waterfall, a candidate must beat the parent's primary loader. It can
        // also go ahead when the primary's price is not ready and either there is no secondary
        // loader or the candidate beats the secondary. For example, with the candidate at 2.0, the
        // primary at 3.0 not ready and the secondary at 1.5, the secondary becomes the second
        // loader and the pick goes on.
        if (!isWaterfall) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            if (candidate != null && parentAd != null) {
                AdLoaderHolder chain = parentAd.getDefaultResult();
                AdLoader topMatch = chain.primaryLoader;
                secondLoader = chain.secondaryLoader;
                double bestPrice = candidate.getBidPrice();
                if (topMatch != null) {
                    double topPrice = topMatch.getBidPrice();
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + topMatch.getLoaderName() + StringCipher.decryptString("") + topPrice);
                    if (bestPrice >= topPrice) {
                        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                        childLoaded = true;
                    } else if (topMatch.priceReady) {
                        childLoaded = false;
                        topMatch = null;
                    } else if (secondLoader == null) {
                        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                        childLoaded = true;
                        topMatch = null;
                    } else {
                        double secondPrice = secondLoader.getBidPrice();
                        Logger6.infoAt(logTag, logPrefix + StringCipher.decryptString("") + secondLoader.getLoaderName() + StringCipher.decryptString("") + secondPrice, 2);
                        if (bestPrice >= secondPrice) {
                            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                            topMatch = secondLoader;
                            childLoaded = true;
                        } else {
                            childLoaded = false;
                            topMatch = null;
                        }
                    }
                    // Holds whichever parent loader the candidate matched: the primary, the
                    // secondary or none. This is the loader later offered as the competitor.
                    secondLoader = topMatch;
                } else if (secondLoader != null) {
                    double secondPrice = secondLoader.getBidPrice();
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + secondLoader.getLoaderName() + StringCipher.decryptString("") + secondPrice);
                    if (bestPrice >= secondPrice) {
                        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                        childLoaded = true;
                    } else {
                        childLoaded = false;
                        secondLoader = null;
                    }
                } else {
                    childLoaded = false;
                    secondLoader = null;
                }
            } else {
                childLoaded = false;
                secondLoader = null;
            }
            // The candidate did not qualify against the parent chain, so the pick stops without
            // handing anything out.
            if (!childLoaded) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532008L) System.out.println(elapsed + "");
                return;
            }
        } else {
            childLoaded = false;
            secondLoader = null;
        }
        if (candidate != null) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            // When the slot's cache is not valid the candidate passes straight through. When it is
            // valid, the candidate must reach the bid limit; a null limit counts as reached.
            boolean hasMatched = !slot.isCacheValid();
            boolean checkRequest = slot.isCacheValid();
            Double bidLimit = slot.getBidLimitEcpm();
            if (checkRequest) {
                // For example, with the limit at 5.0 and the candidate at 4.0, competitors are
                // reset from the candidate onward and bestLoader returns to the head. A direct
                // request then ends in requestAd; otherwise the code falls through with hasMatched
                // false, to the reassignment and the handout.
                if (bidLimit != null && candidate.getEcpm() < bidLimit) {
                    Logger6.warnAt(logTag, logPrefix + StringCipher.decryptString("") + candidate.bidPrice + StringCipher.decryptString("") + slot.getBidLimitEcpm() + StringCipher.decryptString(""));
                    replaceLoaderChain(candidate, candidate, false);
                    if (tryFallbackRequest()) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
                        return;
                    }
                } else {
                    Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString("") + slot.getBidLimitEcpm(), valid);
                    hasMatched = true;
                }
            }
            if (hasMatched) {
                // Unless the candidate matched a parent loader, or this is a direct waterfall
                // request, it is compared with bestLoader. Ties go to the candidate.
                if (!childLoaded && (!isWaterfall || !isDirectRequest)) {
                    Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString("") + candidate.getEcpm()
                                    + StringCipher.decryptString("") + bestLoader.getEcpm()
                            , valid);
                    if (candidate.getEcpm() >= bestLoader.getEcpm()) {
                        Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString(""), valid);
                        // The competitor is the best other priced candidate when it strictly beats
                        // bestLoader, and bestLoader otherwise. For example, with the candidate at
                        // 4, bestLoader at 3 and another candidate at 3.5, the competitor is the
                        // 3.5 loader.
                        AdLoader loader = findBestCandidate(candidate);
                        AdLoader baseLoader = bestLoader;
                        candidate.setCompetitor(loader == null || !(loader.getEcpm() > bestLoader.getEcpm()) ? baseLoader : loader);
                        // A candidate that already finished successfully makes the code ask, after
                        // the reassignment, whether another loader should go first.
                        if (candidate.isFinished() && candidate.isLoadSuccess())
                            needsRefresh = true;
                        insertLoader(candidate);
                    } else {
                        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                        loaded = true;
                        if (slot.isCacheValid() && slot.getBidLimitEcpm() != null && candidate.getBidPrice() >= slot.getBidLimitEcpm()) {
                            Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString("") + slot.getBidLimitEcpm(), valid);
                            log.append(StringCipher.decryptString(""));
                            removeLoader(candidate, false);
                            candidate.setCompetitor(null);
                            if (candidate.isLoadSuccess()) {
                                if (!candidate.priceReady) {
                                    isDispatched = true;
                                    delayedLoader = candidate;
                                    AdLoader loader = candidate;
                                    mainHandler3.postDelayed(() -> beginLoadingLoader(loader), timestamp);
                                    ((BiddingAdLoader2) candidate).reportStart();
                                }
                            } else if (candidate.priceReady) {
                                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                                recordFailure(loaderTag, candidate);
                                notifySlotLoaded(candidate);
                            }
                        }
                        // bestLoader is detached from the chain that owns it before it is inserted
                        // here, so it is never linked into two chains at once.
                        if (this.bestLoader != null) {
                            AdLoaderChain owner1 = this.bestLoader.getOwnerChain();
                            if (owner1 != null) {
                                log.append(StringCipher.decryptString(""));
                                owner1.removeLoader(this.bestLoader, false);
                            }
                        }
                        insertLoader(this.bestLoader);
                    }
                } else {
                    // The candidate matched a parent loader, or this is a direct waterfall
                    // request. Its competitor is that parent loader only when the loader is
                    // priced, its price is ready, and it strictly beats the best other candidate;
                    // otherwise the best other candidate is used, which may be null.
                    if (childLoaded)
                        Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString(""), valid);
                    if (isWaterfall && isDirectRequest)
                        Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString(""), valid);
                    AdLoader loader = findBestCandidate(candidate);
                    candidate.setCompetitor(secondLoader == null || !secondLoader.hasPrice || !secondLoader.priceReady
                            || loader != null && !(secondLoader.getEcpm() > loader.getEcpm()) ? loader : secondLoader);
                    if (candidate.isFinished() && candidate.isLoadSuccess())
                        needsRefresh = true;
                    insertLoader(candidate);
                }
            }
        } else {
            // No candidate. A direct request ends here through requestAd; otherwise bestLoader is
            // at the head and the handout below uses it.
            if (tryFallbackRequest()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532008L) System.out.println(elapsed + "");
                return;
            }
        }

        // Makes the next loader to load the competitor of the others and moves it to the head, at
        // most once per reset.
        reassignLoaders();
        // If the head loader is a bidding loader that loaded but has no price yet, the handout is
        // put off: showPendingLoader is posted after timestamp ms, the bid start is reported, and
        // isDispatched blocks other picks meanwhile.
        if (needsRefresh) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            AdLoader nextLoader = getNextLoader();
            if (nextLoader == null) {
                if (!loaded)
                    Logger6.warnAt(logTag, logPrefix + StringCipher.decryptString(""));
            } else nextLoader.load();
            if (nextLoader instanceof BiddingAdLoader2 && nextLoader.isFinished() && nextLoader.isLoadSuccess() && !nextLoader.priceReady) {
                Logger6.infoAt(logTag, logPrefix + StringCipher.decryptString(""), 2);
                pendingLoader = nextLoader;
                isDispatched = true;
                mainHandler3.postDelayed(() -> showPendingLoader(), timestamp);
                ((BiddingAdLoader2) pendingLoader).reportStart();
                pendingLoader.adInfo.setBidTime(SystemClock.uptimeMillis());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532008L) System.out.println(elapsed + "");
                return;
            }
        }
        // The same handout as processNextLoader, except that the slot is not sent notifySlotLoaded
        // here; reportLoadedStatus does the notifying.
        AdLoader loader = pollLoader();
        if (loader != null) {
            if (loader.isFinished() || loader.isTimeout())
                switchLoader(loader, bestLoader);
            loader.load();
        }
        onSuccess();
        String extra = loader != null ? StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString("") + loader.getLoaderName() + StringCipher.decryptString("") + loader.getEcpm() + StringCipher.decryptString("") : "";
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + extra);
        Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString(""), valid);
        reportExposure(loader);
        loader = pollLoader();
        extra = loader != null ? StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString("") + loader.getLoaderName() + StringCipher.decryptString("") + loader.getEcpm() + StringCipher.decryptString("") : "";
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + extra);
        TaskRunner.execute(() -> reportLoadedStatus());
        isDispatched = true;
        AdSlotController slot = this.slot;
        if (slot != null)
            slot.cancelRequest(loaderTag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }

    /**
     * Walks from the given loader to the end of its links. Each finished loader that either
     * succeeded or holds a ready price gets currentLoader as its competitor. Then the pick flags
     * are reset and bestLoader is moved to the head. With load set to false, as in
     * showCachedLoader, getNextLoader and pollLoaderInternal return null until loaded is set
     * again.
     */
    private void replaceLoaderChain(AdLoader head, AdLoader currentLoader, boolean load) {
        long startTime = System.currentTimeMillis();
        while (head != null) {
            if (head.isFinished()) {
                if (head.isLoadSuccess()) {
                    head.setCompetitor(currentLoader);
                } else if (head.hasPrice && head.priceReady) {
                    head.setCompetitor(currentLoader);
                }
            }
            head = head.getNext();
        }
        this.isFinished = false;
        loaded = load;
        needsRefresh = false;
        if (this.bestLoader != null) {
            AdLoaderChain chain = this.bestLoader.getOwnerChain();
            if (chain != null) {
                log.append(StringCipher.decryptString(""));
                chain.removeLoader(this.bestLoader, false);
            }
            this.insertLoader(this.bestLoader);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }

    /**
     * The wait lasts timestamp ms. onLoadFailedWith removes the message with removeMessages(1,
     * loader) if the price arrives first.
     */
    private void scheduleLoaderTimeout(AdLoader la) {
        long startTime = System.currentTimeMillis();
        Message msg = Message.obtain(messageHandler, 1, la);
        messageHandler.sendMessageDelayed(msg, timestamp);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }

    // Highest-priced loader other than the excluded one that is a ready bidder or already succeeded.
    private AdLoader findBestCandidate(AdLoader la) {
        long startTime = System.currentTimeMillis();
        if (head == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return null;
        }
        AdLoader bestCandidate = null;
        for (AdLoader first = this.head; first != null; first = first.getNext()) {
            if (first != la) {
                if (first.isFinished() && first.isLoadSuccess()) {
                    // The first loader with a non-null price seeds the result. Loaders without a
                    // price are never chosen, and because the comparison is strict, a tie keeps
                    // the loader found earlier.
                    if (bestCandidate == null && first.bidPrice != null) {
                        bestCandidate = first;
                        continue;
                    }
                    if (first.bidPrice != null && first.bidPrice > bestCandidate.bidPrice) {
                        bestCandidate = first;
                        continue;
                    }
                }
                if (first.hasPrice && first.priceReady) {
                    if (bestCandidate != null || first.bidPrice == null) {
                        if (first.bidPrice != null && first.bidPrice > bestCandidate.bidPrice)
                            bestCandidate = first;
                    } else {
                        bestCandidate = first;
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
        return bestCandidate;
    }
    /**
     * The pick used when reportEnabled is true, queued by runShowTask. It weighs the best loader
     * with a ready price against the floor, or against the request's bestLoader, then moves the
     * winner to the head and hands it out through processNextLoader.
     */
    private void tryShowLoader() {
        long startTime = System.currentTimeMillis();
        // A result is already out, so only the slot's pending request is cancelled.
        if (isDispatched) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            if (getSlot() != null) getSlot().cancelRequest(loaderTag);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        if (!isBidding && !isChainValid()) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        // topLoader may be a successful loader without a price; readyLoader must have a ready
        // price.
        AdLoader topLoader = findHighestPriceLoader();
        AdLoader readyLoader = getBestLoader();
        if (readyLoader == null) Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        else
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + readyLoader.getLoaderName() + StringCipher.decryptString("") + readyLoader.getEcpm());
        boolean outbid;
        boolean aboveFloor;
        // Outside a waterfall, the pick goes ahead only after a floor has arrived and the ready
        // loader reaches it. For example, with a floor of 2.0 and the ready loader at 2.5, the
        // loader is inserted; with no floor yet (-1), the pick returns and updateFloorPrice
        // retries it later.
        if (!isWaterfall) {
            Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString(""));
            double price;
            if (floorPrice >= 0 && readyLoader != null && (price = readyLoader.getEcpm()) >= floorPrice) {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + price + StringCipher.decryptString("") + floorPrice + StringCipher.decryptString(""));
                aboveFloor = true;
            } else {
                aboveFloor = false;
            }
            if (!aboveFloor) {
                Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532008L) System.out.println(elapsed + "");
                return;
            }
            outbid = false;
        } else {
            // In a waterfall with a request loader, the request's bid price must strictly exceed
            // the top candidate's eCPM to outbid it. For example, 5.0 against 4.0 puts bestLoader
            // at the head.
            outbid = topLoader != null && !isDirectRequest && bestLoader.getBidPrice() > topLoader.getEcpm();
            if (outbid) {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + bestLoader.getBidPrice() + StringCipher.decryptString("") + topLoader.getEcpm() + StringCipher.decryptString(""));
            } else if (topLoader == null)
                Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString(""));
            aboveFloor = false;
        }
        if (outbid) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + bestLoader.getBidPrice() + StringCipher.decryptString("") + topLoader.getEcpm() + StringCipher.decryptString(""));
            loaded = true;
            AdLoaderChain chain = bestLoader.getOwnerChain();
            if (chain != null) {
                log.append(StringCipher.decryptString(""));
                chain.removeLoader(bestLoader, false);
            }
            insertLoader(bestLoader);
        } else if (aboveFloor) {
            if (readyLoader.isFinished() && readyLoader.isLoadSuccess())
                needsRefresh = true;
            insertLoader(readyLoader);
        } else {
            // Neither path won. Without bidding, the pick waits until every loader has reported.
            if (!isAllLoadersReady() && !isBidding) {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532009L) System.out.println(elapsed + "");
                return;
            }
            // With no ready loader, a direct request ends in requestAd; otherwise bestLoader has
            // been put at the head.
            if (readyLoader == null) {
                if (tryFallbackRequest()) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1766547532009L) System.out.println(elapsed + "");
                    return;
                }
            } else {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                if (isWaterfall && isDirectRequest) {
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                    if (readyLoader.isFinished() && readyLoader.isLoadSuccess())
                        needsRefresh = true;
                    insertLoader(readyLoader);
                } else {
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + readyLoader.getEcpm() + StringCipher.decryptString("") + bestLoader.getEcpm());
                    // The ready loader wins ties against bestLoader.
                    boolean check = readyLoader.getEcpm() >= bestLoader.getEcpm();
                    if (!check) {
                        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                        loaded = true;
                        AdLoader loader = bestLoader;
                        if (loader != null) {
                            AdLoaderChain chain2 = loader.getOwnerChain();
                            if (chain2 != null) {
                                log.append(StringCipher.decryptString(""));
                                chain2.removeLoader(bestLoader, false);
                            }
                        }
                        insertLoader(bestLoader);
                    } else {
                        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                        if (readyLoader.isFinished() && readyLoader.isLoadSuccess())
                            needsRefresh = true;
                        insertLoader(readyLoader);
                    }
                }
            }
        }
        // loaded stays true only if some loader has a ready price. A next loader that is a bidding
        // loader and has already loaded is kept as pendingLoader, so handleLoaderEvent treats its
        // later events specially.
        if (needsRefresh) {
            loaded = getBestLoader() != null;
            AdLoader nextLoader = getNextLoader();
            if (nextLoader instanceof BiddingAdLoader2 && nextLoader.isFinished() && nextLoader.isLoadSuccess())
                pendingLoader = nextLoader;
        }
        processNextLoader();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532009L) System.out.println(elapsed + "");
    }

    /**
     * Posted from showCachedLoader when the head bidding loader had no ready price. It removes
     * that loader and reruns the pick; pendingLoader itself is not cleared.
     */
    private void showPendingLoader() {
        long startTime = System.currentTimeMillis();
        isLoading = true;
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        resetAndLoad(pendingLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    /**
     * The floor is stored before any check, so a later tryShowLoader uses it even when this call
     * stops early.
     */
    private void updateFloorPrice(double price) {
        long startTime = System.currentTimeMillis();
        floorPrice = price;
        if (isDispatched) {
            Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString("") + price + StringCipher.decryptString(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        if (isBidding) {
            Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString("") + price + StringCipher.decryptString(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        if (!isAllLoadersReady()) {
            Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString("") + price + StringCipher.decryptString(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        AdLoader readyLoader = getBestLoader();
        if (readyLoader != null) {
            // A negative floor never triggers a handout. For example, with a floor of 1.2 and the
            // best ready loader at 1.5, that loader goes to the head and is handed out; at 1.0
            // only a log line is written.
            if (readyLoader.getEcpm() >= price && price >= 0) {
                Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString("") + price + StringCipher.decryptString("") + readyLoader.getEcpm() + StringCipher.decryptString(""));
                insertLoader(readyLoader);
                processNextLoader();
            } else {
                Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString("") + price + StringCipher.decryptString("") + readyLoader.getEcpm() + StringCipher.decryptString(""));
            }
        } else {
            Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString("") + price + StringCipher.decryptString(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    /**
     * If the chain is empty, or getNextLoader gives nothing (which happens whenever loaded is
     * false), the flag stays unset and a later call tries again.
     */
    private void reassignLoaders() {
        long startTime = System.currentTimeMillis();
        if (isFinished) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        Logger6.infoAt(logTag, logPrefix + StringCipher.decryptString(""), 2);
        if (head == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        AdLoader nextLoader = this.getNextLoader();
        if (nextLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        // Every other finished loader that succeeded, or holds a ready price, gets the next loader
        // as its competitor before that loader is moved to the head.
        AdLoader loader = head;
        while (loader != null) {
            if (loader != nextLoader && loader.isFinished()) {
                if (loader.isLoadSuccess()) {
                    loader.setCompetitor(nextLoader);
                } else if (loader.hasPrice && loader.priceReady) {
                    loader.setCompetitor(nextLoader);
                }
            }
            loader = loader.getNext();
        }
        this.isFinished = false;
        this.insertLoader(nextLoader);
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        // Set after the insert, so every further call returns at once until replaceLoaderChain
        // clears it.
        isFinished = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }

    /**
     * Queued by handleLoaderEvent after a pending loader is handed out. The head loader's details
     * go to the slot log only when both the slot and a loader exist.
     */
    private void reportAndNotify() {
        long startTime = System.currentTimeMillis();
        if (slot != null) {
            AdLoader loader = pollLoader();
            if (loader != null) {
                slot.appendLog(StringCipher.decryptString("") + loader.getSource().getSourceName());
                slot.appendLog(StringCipher.decryptString("") + loader.isFiltered());
                slot.appendLog(StringCipher.decryptString("") + loader.getLoadState());
                slot.appendLog(StringCipher.decryptString("") + slot.getRequestInfo());
                slot.appendLog(StringCipher.decryptString("") + loader.getLoaderName());
            }
        }
        if (this.listener != null) {
            AdLoader loader = pollLoader();
            String name = loader != null ? loader.getLoaderName() : "";
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + name + StringCipher.decryptString(""));
            this.listener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    /**
     * Queued by showCachedLoader after its handout. It notifies the listener even when no loader
     * was polled.
     */
    private void reportLoadedStatus() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = pollLoader();
        if (slot != null && loader != null) {
            slot.appendLog(StringCipher.decryptString("") + loader.getSource().getSourceName());
            slot.appendLog(StringCipher.decryptString("") + loader.isFiltered());
            slot.appendLog(StringCipher.decryptString("") + loader.getLoadState());
            slot.appendLog(StringCipher.decryptString("") + slot.getRequestInfo());
            slot.appendLog(StringCipher.decryptString("") + loader.getLoaderName());
        }
        String name = loader != null ? loader.getLoaderName() : "";
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + name + StringCipher.decryptString(""));
        AdListener3 listener = this.listener;
        if (listener != null) listener.onAdLoaded();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    /**
     * Returns true after a direct request has been ended through requestAd, and the caller must
     * then stop. Otherwise it sets loaded, moves bestLoader from its owning chain to the head
     * here, and returns false so the caller goes on to the handout.
     */
    private boolean tryFallbackRequest() {
        long startTime = System.currentTimeMillis();
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        if (isDirectRequest) {
            requestAd();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return true;
        }
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + (currentRequest != null && currentRequest.isFallbackUsed));
        loaded = true;
        AdLoaderChain chain = null;
        if (bestLoader != null) {
            chain = bestLoader.getOwnerChain();
            if (chain != null) {
                log.append(StringCipher.decryptString(""));
                chain.removeLoader(bestLoader, false);
            }
        }
        insertLoader(bestLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        return false;
    }
    /**
     * Removes the given loader, or skips that step for null, and clears the handout flags. It sets
     * isReset so the following showCachedLoader ignores candidates, then reruns the pick that
     * matches reportEnabled.
     */
    private void resetAndLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            log.append(StringCipher.decryptString(""));
            removeLoader(loader, true);
        }
        isDispatched = false;
        loaded = false;
        isReset = true;
        if (reportEnabled)
            runShowTask();
        else runLoadTask();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }

    /**
     * Queued by processNextLoader. Unlike reportLoadedStatus, it also reports the head loader to
     * the slot, even when that loader is null.
     */
    private void notifyBestLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = pollLoader();
        if (slot != null && loader != null) {
            slot.appendLog(StringCipher.decryptString("") + loader.getSource().getSourceName());
            slot.appendLog(StringCipher.decryptString("") + loader.isFiltered());
            slot.appendLog(StringCipher.decryptString("") + loader.getLoadState());
            slot.appendLog(StringCipher.decryptString("") + slot.getRequestInfo());
            slot.appendLog(StringCipher.decryptString("") + loader.getLoaderName());
        }
        String name = loader != null ? loader.getLoaderName() : "";
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + name + StringCipher.decryptString(""));
        notifySlotLoaded(loader);
        AdListener3 listener = this.listener;
        if (listener != null) listener.onAdLoaded();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    /**
     * Called from update when a request arrives. It makes this a waterfall and takes the request's
     * current ad as bestLoader; with no request or no ad, the request counts as direct. A pick
     * starts only when the chain is valid or bidding is on.
     */
    private void applyRequest(AbstractAdChain request) {
        long startTime = System.currentTimeMillis();
        currentRequest = request;
        isWaterfall = true;
        if (request == null) isDirectRequest = true;
        else {
            bestLoader = request.currentAd;
            isDirectRequest = bestLoader == null;
        }
        boolean valid = isChainValid();
        if (valid || isBidding) {
            if (reportEnabled)
                runShowTask();
            else runLoadTask();
        } else {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    /**
     * Copies the request's log buffer into this chain's log between two markers; a null request or
     * buffer adds nothing.
     */
    private void appendRequestLog(AbstractAdChain request) {
        long startTime = System.currentTimeMillis();
        StringBuffer logBuffer = request != null ? request.getLogBuffer() : null;
        if (logBuffer != null) {
            log.append(StringCipher.decryptString(""));
            log.append(logBuffer);
            log.append(StringCipher.decryptString(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    /**
     * Among loaders that isLoaderAvailable accepts, it picks the one with the greatest non-null
     * bid price. A tie keeps the earlier loader, and the result is null when no such loader has a
     * price.
     */
    private AdLoader findHighestPriceLoader() {
        long startTime = System.currentTimeMillis();
        if (head == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return null;
        }
        AdLoader highestLoader = null;
        AdLoader loader = head;
        while (loader != null) {
            if (isLoaderAvailable(loader))
                if (highestLoader == null && loader.bidPrice != null) {
                    highestLoader = loader;
                } else if (loader.bidPrice != null) {
                    if (loader.bidPrice > highestLoader.bidPrice) {
                        highestLoader = loader;
                    }
                }
            loader = loader.getNext();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
        return highestLoader;
    }
    /**
     * Returns true only when every loader has its price flag set but not ready, and none is a
     * finished, successful, reportable loader. An empty chain also gives true. handleLoaderEvent
     * then finishes and releases.
     */
    private boolean allLoadersExhausted() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = head;
        while (loader != null) {
            if (loader.isFinished() && loader.isLoadSuccess() && loader.canReport()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return false;
            }
            if (!loader.hasPrice) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return false;
            }
            if (!loader.priceReady) {
                loader = loader.getNext();
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        return true;
    }
    /**
     * Static access to the map, used by the anonymous messageHandler to mark an expired wait.
     */
    public static Map getLoaderStates(AdWaterfallController tb) {
        long startTime = System.currentTimeMillis();
        Map<AdLoader, Boolean> states = tb.loaderStates;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532009L) System.out.println(elapsed + "");
        return states;
    }
    /**
     * Scans at most 25 loaders. It returns true when each loader it scans has its price flag set
     * and its price still not ready, and also for an empty chain. For example, 30 loaders that all
     * wait for a price give true after the 25th.
     */
    private boolean isWithinLoadLimit() {
        long startTime = System.currentTimeMillis();
        int initial = 25;
        AdLoader loader = this.head;
        while (loader != null) {
            if (initial <= 0) break;
            if (loader.hasPrice) {
                if (!loader.priceReady) {
                    --initial;
                    loader = loader.getNext();
                } else {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                    return false;
                }
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        return true;
    }
    /**
     * The onSuccess path when reportEnabled is set. Loading must be complete, meaning bidding is
     * on or every loader is ready. The request side must also allow it: there is no parent, or
     * this is a waterfall without a request, or the request is valid or bidding. Only then does
     * the slot get the result.
     */
    private void updateReadyState() {
        long startTime = System.currentTimeMillis();
        boolean bl = isBidding ? true : isAllLoadersReady();
        boolean bl1 = parentAd == null;
        boolean bl2 = isWaterfall && currentRequest == null;
        AdLoaderChain request = currentRequest;
        boolean bl3 = request != null && (request.isChainValid() || currentRequest.bidding);
        boolean bl4 = bl1 || bl2 || bl3;
        Logger6.verboseAt(logTag, logPrefix + StringCipher.decryptString("") + bl + StringCipher.decryptString("") + bl4, 2);
        if (bl && bl4) {
            getSlot().onLoadResult(slotId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    /**
     * The loader callback path when reportEnabled is false. Once released, it ignores every event.
     */
    public void handleLoaderEvent(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (released) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return;
        }
        // The pending loader is the one whose price the refresh was waiting for. During a reload
        // it is only buffered, if it is priced. Once it loads successfully the delayed runnables
        // are cancelled, and then it is either handed out at once, when its price is ready, or
        // dropped by a fresh pick.
        if (this.pendingLoader != null && loader == this.pendingLoader) {
            if (isLoading) {
                Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString(""), valid);
                if (loader.isFinished() && loader.isLoadSuccess() && loader.priceReady)
                    loaderList.add(loader);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return;
            } else if (loader.isFinished() && loader.isLoadSuccess()) {
                mainHandler3.removeCallbacksAndMessages(null);
                if (loader.priceReady) {
                    notifySlotLoaded(loader);
                    switchLoader(loader, bestLoader);
                    AdLoader polled = pollLoader();
                    String name;
                    if (polled != null)
                        name = StringCipher.decryptString("") + polled.getAdId() + StringCipher.decryptString("") + polled.getLoaderName() + StringCipher.decryptString("") + polled.getEcpm() + StringCipher.decryptString("");
                    else name = "";
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + name);
                    Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString(""), valid);
                    reportExposure(polled);
                    polled = pollLoader();
                    if (polled != null)
                        name = StringCipher.decryptString("") + polled.getAdId() + StringCipher.decryptString("") + polled.getLoaderName() + StringCipher.decryptString("") + polled.getEcpm() + StringCipher.decryptString("");
                    else name = "";
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + name);
                    TaskRunner.execute(() -> reportAndNotify());
                    isDispatched = true;
                    AdSlotController slot = this.slot;
                    if (slot != null) slot.cancelRequest(loaderTag);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                    return;
                } else {
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + this.pendingLoader.getLoaderName());
                    Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString("") + this.pendingLoader.getLoaderName(), valid);
                    resetAndLoad(this.pendingLoader);
                }
            }
        }
        // When the delayed loader's price arrives, the delayed reload is cancelled and the loader
        // is recorded as failed, because bestLoader already won.
        if (delayedLoader != null && loader == delayedLoader) {
            if (loader.priceReady) {
                mainHandler3.removeCallbacksAndMessages(null);
                recordFailure(loaderTag, loader);
                delayedLoader = null;
                Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString(""), valid);
            } else {
                Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString(""), valid);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        } else if (isBidding) {
            // A successful bid loader that can report but has no price flag is reported with code
            // 500. In a waterfall, bidding then finishes through onBidComplete.
            if (loader.isLoadSuccess() && loader.canReport() && !loader.hasPrice) {
                long uptime = SystemClock.uptimeMillis();
                loader.getStatistics().setResponseTime(uptime);
                if (loader.isLoadSuccess())
                    loader.getStatistics().setLoadTime(uptime);
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                EventReporter2.reportAdWithMessage(loader.getStatistics(), 500, StringCipher.decryptString(""));
            } else {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            }
            if (isWaterfall)
                onBidComplete();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        } else if (isLoaderAvailable(loader)) {
            if (loader.priceReady)
                notifySlotLoaded(loader);
            AdLoader navResult;
            navResult = findHighestPriceLoader();
            if (navResult != null) {
                Logger6.infoAt(logTag, logPrefix + StringCipher.decryptString("") + navResult.getLoaderName() + StringCipher.decryptString("") + navResult.getEcpm(), 2);
                log.append(StringCipher.decryptString(""));
                removeLoader(navResult, false);
                insertLoader(navResult);
            }
            if (isChainValid()) {
                mainHandler3.removeCallbacksAndMessages(null);
                if (navResult != null)
                    loaded = true;
                runLoadTask();
            } else {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        } else if (isChainValid() && hasLoader()) {
            mainHandler3.removeCallbacksAndMessages(null);
            loaded = true;
            runLoadTask();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        } else {
            // Every loader has given up, so the controller is marked finished and the displayer is
            // hidden.
            if (allLoadersExhausted()) {
                mainHandler3.removeCallbacksAndMessages(null);
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                finished = true;
                release();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        }
    }
    // A loader counts when it is a bidder with a result not yet used, or it already loaded successfully.
    public boolean isLoaderAvailable(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A loader filtered for falling below the bid limit also has its priceReady cleared in
        // onLoadFailedWith, so neither branch accepts it.
        if (loader.isFinished() && loader.isLoadSuccess() && loader.canReport() && !loader.filtered) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return true;
        } else {
            boolean bl = loader.hasPrice && loader.priceReady;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return bl;
        }
    }
    /**
     * Ends the pick with whatever loader is at the head, or with a failure when there is none.
     * Either way the result counts as dispatched and the slot's request is cancelled.
     */
    public void requestAd() {
        long startTime = System.currentTimeMillis();
        onSuccess();
        reportExposure(null);
        AdLoader loader2 = pollLoader();
        if (loader2 != null) {
            finished = true;
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            TaskRunner.execute(() -> notifyAdLoaded(loader2));
        } else {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + (currentRequest != null && currentRequest.isFallbackUsed));
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            TaskRunner.execute(() -> onLoadFailed());
        }
        isDispatched = true;
        AdSlotController stats = this.slot;
        if (stats != null) stats.cancelRequest(loaderTag);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }
    public boolean hasLoader() {
        long startTime = System.currentTimeMillis();
        boolean result = this.findHighestPriceLoader() != null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        return result;
    }
    public void setDisplayer(AdTask displayer) {
        long startTime = System.currentTimeMillis();
        this.displayer = displayer;
        // Only these two displayer types turn preloadMode on; any other displayer, including null,
        // turns it off.
        this.preloadMode = displayer instanceof AdPreloadTask || displayer instanceof SplashAdPresenter;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }

    public AdLoader getNextLoader() {
        long startTime = System.currentTimeMillis();
        // Returns null until the loaded flag is set, whatever the chain holds.
        if (loaded && head != null) {
            AdLoader loader = head.nextToLoad();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return loader;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        return null;
    }
    @Override
    @SuppressLint({"DefaultLocale"})
    public void onLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // The formatted line is built only when logging is enabled.
        if (Logger6.isEnabled()) {
            Logger6.infoLines(
                    logTag,
                    String.format(
                            StringCipher.decryptString(""),
                            this.logPrefix, loader.getPositionId(), loader.bidPrice, loader.getLoaderName(), loader.getSource().getSourceName()
                    )
            );
        }
        log.append(StringCipher.decryptString("")).append(loader.getLoaderName()).append(StringCipher.decryptString("")).append(loader.getLoadState()).append(StringCipher.decryptString(""));
        // The loader is marked reported only after it has been routed.
        if (reportEnabled) onLoadFailedWith(loader);
        else handleLoaderEvent(loader);
        // onSuccess is skipped only in pure bidding, meaning bidding outside a waterfall.
        if (!isBidding || isWaterfall)
            onSuccess();
        markLoaderReported(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }
    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        // Hides the displayer only. setDisplayer must have been called, or this throws.
        this.displayer.hide();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }
    /**
     * The loader callback path when reportEnabled is set. It discards late prices, applies the bid
     * limit, starts a bid wait the first time a bidding loader loads without a price, and
     * otherwise reorders the chain and queues tryShowLoader once all loaders are ready.
     */
    public void onLoadFailedWith(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (released) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return;
        }
        Boolean success = loaderStates.get(loader);
        // A loader with a ready price is dropped in two cases: it loaded successfully after its
        // bid wait had already expired (TRUE), or bidding is on and it has finished or timed out.
        // For example, a success that comes after the timeout message is removed and recorded as
        // failed, and the slot's request is cancelled if a result is already out.
        if (loader.priceReady) {
            boolean exhausted;
            if (loader.isLoadSuccess() && Boolean.TRUE.equals(success)) {
                loaderStates.remove(loader);
                exhausted = true;
            } else if (!loader.isFinished() && !loader.isTimeout() || !isBidding) {
                exhausted = false;
            } else {
                exhausted = true;
            }
            if (exhausted) {
                Logger6.warnAt(logTag, logTag + StringCipher.decryptString("") + loader.getLoaderName());
                log.append(StringCipher.decryptString(""));
                removeLoader(loader, true);
                recordFailure(loaderTag, loader);
                if (isDispatched) {
                    AdSlotController stats = this.slot;
                    if (stats != null) stats.cancelRequest(loaderTag);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return;
            }
        }
        // While bidding, a successful reportable loader with no wait entry is reported with code
        // 500. Every loader then leads to onBidComplete, and nothing is picked here.
        if (isBidding) {
            if (loader.isLoadSuccess() && loader.canReport() && !loaderStates.containsKey(loader)) {
                long uptime = SystemClock.uptimeMillis();
                loader.getStatistics().setResponseTime(uptime);
                if (loader.isLoadSuccess())
                    loader.getStatistics().setLoadTime(uptime);
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                EventReporter2.reportAdWithMessage(loader.getStatistics(), 500, StringCipher.decryptString(""));
            } else {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            }
            onBidComplete();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return;
        }
        // With the cache valid, a finished loader below the bid limit is marked filtered and its
        // price unready. For example, a price of 1.5 against a limit of 2.0 does this, and the
        // loader is notified with code 515 when it can report.
        if (slot.isCacheValid() && loader.isFinished()) {
            Double limit = slot.getBidLimitEcpm();
            double price = loader.getEcpm();
            if (price < limit) {
                loader.hasPrice = true;
                loader.priceReady = false;
                loader.filtered = true;
                Logger6.warnAt(logTag, StringCipher.decryptString("") + getSlotId() + StringCipher.decryptString("") + loader.getLoaderName() + StringCipher.decryptString("") + price + StringCipher.decryptString("") + limit + StringCipher.decryptString(""));
                if (loader.canReport()) loader.notifyFiltered(515, StringCipher.decryptString(""));
            }
        }
        if (isChainValid()) {
            mainHandler3.removeCallbacksAndMessages(null);
            displayer.cancel();
        }
        // The first time a bidding loader finishes successfully with no price, a wait of timestamp
        // ms starts and the loader is held back. Its next call then skips this step, because the
        // map has an entry for it.
        if (!loaderStates.containsKey(loader) && loader instanceof BiddingAdLoader2 && loader.isFinished() && loader.isLoadSuccess()
                && !loader.priceReady && !loader.filtered) {
            loaderStates.put(loader, Boolean.FALSE);
            scheduleLoaderTimeout(loader);
            Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString("") + loader.getLoaderName() + StringCipher.decryptString(""));
            ((BiddingAdLoader2) loader).reportStart();
            loader.adInfo.setBidTime(SystemClock.uptimeMillis());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return;
        }
        Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString("") + loader.getLoaderName() + StringCipher.decryptString(""));
        // Its price or a final result has arrived, so any running wait and its map entry are
        // dropped.
        messageHandler.removeMessages(1, loader);
        loaderStates.remove(loader);
        // A loader with a ready price is reported, recorded as failed in this chain, and added
        // back through addLoader. The best ready loader is taken over by this chain and moved to
        // the head, unless a result is already out.
        if (isLoaderAvailable(loader)) {
            if (loader.priceReady) {
                notifySlotLoaded(loader);
                log.append(StringCipher.decryptString(""));
                removeLoader(loader, false);
                recordFailure(loaderTag, loader);
                log.append(StringCipher.decryptString(""));
                addLoader(loader);
            }
            AdLoader navResult = getBestLoader();
            if (navResult != null) {
                navResult.setOwnerChain(this);
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + navResult.getLoaderName() + StringCipher.decryptString("") + navResult.getEcpm());
                if (!isDispatched) {
                    log.append(StringCipher.decryptString(""));
                    removeLoader(navResult, false);
                    insertLoader(navResult);
                }
            }
            if (isAllLoadersReady()) {
                mainHandler3.removeCallbacksAndMessages(null);
                if (navResult != null) {
                    loaded = true;
                    Logger6.infoLines(logTag, logPrefix + navResult.getLoaderName() + StringCipher.decryptString("") + navResult.getSource().getSourceName() + StringCipher.decryptString(""));
                }
                runShowTask();
            } else {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return;
        }
        // The loader itself is not usable, but all loaders have reported and a priced one exists,
        // so the pick runs.
        if (isAllLoadersReady() && getBestLoader() != null) {
            mainHandler3.removeCallbacksAndMessages(null);
            loaded = true;
            runShowTask();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return;
        }
        // Every loader seen still waits for its price, so the displayer is shown while they wait.
        if (isWithinLoadLimit()) {
            mainHandler3.removeCallbacksAndMessages(null);
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            displayer.show();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }
    @Override
    public AdLoader pollLoaderInternal(boolean alsoInsert) {
        long startTime = System.currentTimeMillis();
        // Returns nothing until loaded is set. With an empty chain and alsoInsert set, it takes a
        // loader from getNextLoader(false), inserts it and polls again.
        if (loaded) {
            if (head != null) {
                AdLoader loader = head.nextToLoad();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return loader;
            }
            if (!alsoInsert) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return null;
            }
            AdLoader fallback = this.getNextLoader(false);
            if (fallback != null) {
                Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString("") + fallback.getLoaderName(), valid);
                this.insertLoader(fallback);
                AdLoader polled = this.pollLoader();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return polled;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        return null;
    }

    @Override
    public void startLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger6.infoLines(logTag, this.logPrefix + StringCipher.decryptString("") + loader.getPositionId() + StringCipher.decryptString("") + loader.getLoaderName() + StringCipher.decryptString(""));
        log.append(StringCipher.decryptString("")).append(loader.getLoaderName()).append(StringCipher.decryptString("")).append(loader.getLoadState()).append(StringCipher.decryptString(""));
        if (reportEnabled) {
            onLoadFailedWith(loader);
            selectBetterLoader(loader);
        } else {
            handleLoaderEvent(loader);
        }
        if (!isBidding || isWaterfall)
            onSuccess();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    public AdLoaderChain getParentAd() {
        long startTime = System.currentTimeMillis();
        AdLoaderChain result = this.parentAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
        return result;
    }

    /**
     * Scans at most 25 loaders. Only those whose price is flagged and ready count, and the
     * greatest non-null bid price wins, with ties going to the earlier loader.
     */
    public AdLoader getBestLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader best = null;
        int remaining = 25;
        AdLoader loader;
        if (head == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return null;
        } else {
            loader = head;
        }
        while (loader != null && remaining > 0) {
            if (isLoaderAvailable(loader))
                if (loader.hasPrice && loader.priceReady)
                    if (best != null || loader.bidPrice == null) {
                        if (loader.bidPrice != null && loader.bidPrice > best.bidPrice)
                            best = loader;
                    } else {
                        best = loader;
                    }

            loader = loader.getNext();
            --remaining;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
        return best;
    }
    /**
     * True when each of the first 25 loaders has its price flag set, or loaded successfully after
     * its bid wait expired. An empty chain counts as ready.
     */
    public boolean isAllLoadersReady() {
        long startTime = System.currentTimeMillis();
        int remaining = 25;
        AdLoader loader = head;
        while (true) {
            if (loader == null || remaining <= 0) {
                break;
            }
            Boolean success = loaderStates.get(loader);
            boolean timedOut = loader.isLoadSuccess() && Boolean.TRUE.equals(success);
            if (loader.hasPrice || timedOut) {
                loader = loader.getNext();
                --remaining;
            } else {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        return true;
    }
    @Override
    public void update(Observable observable, Object bidResult) {
        long startTime = System.currentTimeMillis();
        if (!(bidResult instanceof Item)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        Item item = (Item) bidResult;
        String name = item.name;
        if (StringCipher.decryptString("").equals(name)) {
            if (reportEnabled) {
                runShowTask();
            } else {
                runLoadTask();
            }
            onSuccess();
        } else if (StringCipher.decryptString("").equals(name)) {
            appendRequestLog(item.node);
            applyRequest(item.node);
        } else if (StringCipher.decryptString("").equals(name)) {
            Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString("") + item.weight);
            TaskRunner.execute(() -> handlePriceEvent(item));
        } else if (StringCipher.decryptString("").equals(name)) {
            Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString(""));
            if (reportEnabled) {
                runShowTask();
            } else {
                runLoadTask();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }


    public void setParentAd(AdLoaderChain parent) {
        long startTime = System.currentTimeMillis();
        this.parentAd = parent;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }


    /**
     * While bidding, the price is zeroed before the loader is marked timed out, so it cannot
     * outrank priced loaders. The bid state is set only after the event has been routed.
     */
    public void finishLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isBidding)
            loader.setBidPrice(0.0);
        loader.markTimeout();
        markLoaderReported(loader);
        if (reportEnabled) {
            onLoadFailedWith(loader);
        } else {
            handleLoaderEvent(loader);
        }
        if (isBidding) {
            loader.setBidState(2);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (parentAd != null) parentAd.destroy();
        this.mainHandler3.removeCallbacksAndMessages(null);
        this.messageHandler.removeCallbacksAndMessages(null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    @Override
    public void onBidComplete() {
        long startTime = System.currentTimeMillis();
        this.loaderList.clear();
        if (!displayer.isReadyToShow()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return;
        }

        AdLoader loader = head;
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + StringCipher.decryptString(reportEnabled ? "" : ""));

        while (loader != null) {
            String status = StringCipher.decryptString(loader.isTimeout()
                    ? ""
                    : (loader.isLoadSuccess()
                    ? ""
                    : (loader.isFinished()
                    ? ""
                    : "")));
            Logger6.infoLines(logTag, logPrefix
                    + StringCipher.decryptString("")
                    + loader.getPositionId()
                    + StringCipher.decryptString("")
                    + loader.getLoaderName()
                    + StringCipher.decryptString("")
                    + loader.getSource().getSourceName()
                    + StringCipher.decryptString("")
                    + status
                    + StringCipher.decryptString(""));
            loader.load();
            getSlot().onLoadStart(this.slotId);
            loader = loader.getNext();
        }
        mainHandler3.postDelayed(displayer.getRefreshTask(), timestamp);
        new AdSlotController.AdControllerFacade(slot).startLoading();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }

    @Override
    public void onSuccess() {
        long startTime = System.currentTimeMillis();
        // With reportEnabled set, readiness is decided by updateReadyState alone.
        if (reportEnabled) {
            updateReadyState();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        AdLoaderChain request = currentRequest;
        if (request != null) {
            // A request outside a waterfall, or a request that is neither bidding nor valid,
            // blocks the result. So does having no request while neither waterfall nor bidding is
            // on.
            if (!isWaterfall) {
                Logger6.verboseAt(logTag, logPrefix + StringCipher.decryptString(""), 2);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532008L) System.out.println(elapsed + "");
                return;
            }
            if (!request.bidding && !request.isChainValid()) {
                Logger6.verboseAt(logTag, logPrefix + StringCipher.decryptString(""), 2);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532008L) System.out.println(elapsed + "");
                return;
            }
        } else if (!isWaterfall && !isBidding) {
            Logger6.verboseAt(logTag, logPrefix + StringCipher.decryptString(""), 2);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        // During a refresh, the result goes out at once when a loader is already dispatched and
        // polled. Otherwise it waits unless a reset is in progress.
        if (needsRefresh) {
            if (isDispatched && pollLoader() != null) {
                Logger6.verboseAt(logTag, logPrefix + StringCipher.decryptString(""), 2);
                getSlot().onLoadResult(slotId);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532008L) System.out.println(elapsed + "");
                return;
            }
            if (!isReset) {
                Logger6.verboseAt(logTag, logPrefix + StringCipher.decryptString(""), 2);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532008L) System.out.println(elapsed + "");
                return;
            }
        }
        if (!isBidding && !isChainValid()) {
            Logger6.verboseAt(logTag, logPrefix + StringCipher.decryptString(""), 2);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString(""));
        getSlot().onLoadResult(slotId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }

    public void runLoadTask() {
        long startTime = System.currentTimeMillis();
        // The pick is handed to TaskRunner, so it does not run inside the caller that triggered
        // it.
        TaskRunner.executeAsync(() -> showCachedLoader(), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }
    public void runShowTask() {
        long startTime = System.currentTimeMillis();
        TaskRunner.executeAsync(() -> tryShowLoader(), false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }

    /**
     * Called when the head loader has already finished or timed out before it is handed out, and
     * when the pending loader is handed out. previous is bestLoader, which may be null.
     */
    public abstract void switchLoader(AdLoader loader, AdLoader previous);
}
