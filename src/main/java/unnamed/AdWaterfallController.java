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

public abstract class AdWaterfallController extends AdLoaderChain implements Observer {
    public static final int STATUS_OK = 1;
    public static final int STATUS_FAILED = -1;
    private static final int MAX_LOAD_COUNT = 25;
    public AdWaterfallController(PageRequest request) {
        super(request);
    }

    public AbstractAdChain currentRequest;
    public boolean isLoading;
    private AdLoader pendingLoader;
    public boolean isDispatched;
    private boolean needsRefresh;
    private boolean isFinished = false;

    public boolean isDirectRequest;
    public AdLoaderChain parentAd;

    public boolean isBidding;
    private boolean isReset;
    public AdLoader bestLoader;
    public boolean isWaterfall;
    private AdTask displayer;
    private AdLoader delayedLoader;
    public final Handler mainHandler3 = new Handler(Looper.getMainLooper());
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long startTime = System.currentTimeMillis();
            if (msg.what == 1) {
                AdLoader loader = (AdLoader) msg.obj;
                AdWaterfallController.getLoaderStates(AdWaterfallController.this).put(loader, Boolean.TRUE);
                Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString("") + loader.ooO0808fmxt().〇O8fmxt()
                                + StringCipher.decryptString("") + loader.o〇0fmxt()
                                + StringCipher.decryptString("")
                        , valid);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532005L) System.out.println(elapsed + "");
        }
    };
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    private double floorPrice = -1;
    public boolean isDestroyed = false;
    private void onLoadFailed() {
        long startTime = System.currentTimeMillis();
        AdSlotController stats = statsListener;
        if (stats != null) stats.appendLog(StringCipher.decryptString(""));
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        AdListener3 listener = adListener;
        if (listener != null) listener.onAdFailed(StringCipher.decryptString(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    private void selectBetterLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader.〇o〇O8〇fmxt()) {
            AdLoader nextLoader = getNextLoader();
            if (nextLoader == null) nextLoader = loader;
            else if (!(nextLoader.OOofmxt() >= loader.OOofmxt()))
                nextLoader = loader;

            loader.O0o〇〇fmxt(nextLoader);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }
    private void handlePriceEvent(Item adCommand) {
        long startTime = System.currentTimeMillis();
        updateFloorPrice(adCommand.weight);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    private void beginLoadingLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        isLoading = true;
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        resetAndLoad(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    private void markLoaderReported(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.〇〇00fmxt(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }
    private void processNextLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader polled = getPollLoader();
        if (polled != null) {
            if (polled.O00o0fmxt() || polled.〇o8〇0fmxt())
                switchLoader(polled, bestLoader);
            polled.o8O8oo0fmxt();
        }
        String extra = polled != null ? StringCipher.decryptString("") + polled.〇oO〇0o0Ofmxt() + StringCipher.decryptString("") + polled.o〇0fmxt() + StringCipher.decryptString("") + polled.OOofmxt() + StringCipher.decryptString("") : "";
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + extra);
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        onSuccess();
        reportExposure(polled);
        AdLoader loader = getPollLoader();
        extra = loader != null ? StringCipher.decryptString("") + loader.〇oO〇0o0Ofmxt() + StringCipher.decryptString("") + loader.o〇0fmxt() + StringCipher.decryptString("") + loader.OOofmxt() + StringCipher.decryptString("") : "";
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + extra);
        TaskRunner.execute(() -> notifyBestLoaded());
        isDispatched = true;
        AdSlotController statsListener = this.statsListener;
        if (statsListener != null)
            statsListener.cancelRequest(loaderTag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }
    private void notifyAdLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + loader.o〇0fmxt() + StringCipher.decryptString(""));
        AdListener3 listener = adListener;
        if (listener != null) listener.onAdLoaded();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }

    private void showCachedLoader() {
        long startTime = System.currentTimeMillis();
        if (isDispatched) {
            if (bestLoader != null) {
                AdLoader top = getPollLoader();
                if (top != null && top == bestLoader) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1766547532008L) System.out.println(elapsed + "");
                    return;
                }
                if (bestLoader.〇〇0o〇〇OOOfmxt() != null) {
                    bestLoader.〇〇0o〇〇OOOfmxt().recordFailure(loaderTag, bestLoader);
                    if (bestLoader.Oo808ofmxt() != null)
                        bestLoader.Oo808ofmxt().cancelRequest(loaderTag);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        if (!isBidding && !isLoading && !isChainValid()) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        AdLoader candidate = isReset ? null : findHighestPriceLoader();
        if (candidate == null)
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        else
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + candidate.o〇0fmxt() + StringCipher.decryptString("") + candidate.OOofmxt());
        boolean childLoaded;
        AdLoader secondLoader;
        if (!isWaterfall) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            if (candidate != null && parentAd != null) {
                AdLoaderHolder chain = parentAd.getDefaultResult();
                AdLoader topMatch = chain.primaryLoader;
                secondLoader = chain.secondaryLoader;
                double bestPrice = candidate.OO〇800Oo8fmxt();
                if (topMatch != null) {
                    double topPrice = topMatch.OO〇800Oo8fmxt();
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + topMatch.o〇0fmxt() + StringCipher.decryptString("") + topPrice);
                    if (bestPrice >= topPrice) {
                        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                        childLoaded = true;
                    } else if (topMatch.〇o〇0〇8fmxt) {
                        childLoaded = false;
                        topMatch = null;
                    } else if (secondLoader == null) {
                        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                        childLoaded = true;
                        topMatch = null;
                    } else {
                        double secondPrice = secondLoader.OO〇800Oo8fmxt();
                        Logger6.infoAt(logTag, logPrefix + StringCipher.decryptString("") + secondLoader.o〇0fmxt() + StringCipher.decryptString("") + secondPrice, 2);
                        if (bestPrice >= secondPrice) {
                            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                            topMatch = secondLoader;
                            childLoaded = true;
                        } else {
                            childLoaded = false;
                            topMatch = null;
                        }
                    }
                    secondLoader = topMatch;
                } else if (secondLoader != null) {
                    double secondPrice = secondLoader.OO〇800Oo8fmxt();
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + secondLoader.o〇0fmxt() + StringCipher.decryptString("") + secondPrice);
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
            boolean hasMatched = !statsListener.isCacheValid();
            boolean checkRequest = statsListener.isCacheValid();
            Double bidLimit = statsListener.getBidLimitEcpm();
            if (checkRequest) {
                if (bidLimit != null && candidate.OOofmxt() < bidLimit) {
                    Logger6.warnAt(logTag, logPrefix + StringCipher.decryptString("") + candidate.O800〇008Ofmxt + StringCipher.decryptString("") + statsListener.getBidLimitEcpm() + StringCipher.decryptString(""));
                    replaceLoaderChain(candidate, candidate, false);
                    if (tryFallbackRequest()) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
                        return;
                    }
                } else {
                    Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString("") + statsListener.getBidLimitEcpm(), valid);
                    hasMatched = true;
                }
            }
            if (hasMatched) {
                if (!childLoaded && (!isWaterfall || !isDirectRequest)) {
                    Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString("") + candidate.OOofmxt()
                                    + StringCipher.decryptString("") + bestLoader.OOofmxt()
                            , valid);
                    if (candidate.OOofmxt() >= bestLoader.OOofmxt()) {
                        Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString(""), valid);
                        AdLoader loader = findBestCandidate(candidate);
                        AdLoader baseLoader = bestLoader;
                        candidate.〇o〇fmxt(loader == null || !(loader.OOofmxt() > bestLoader.OOofmxt()) ? baseLoader : loader);
                        if (candidate.O00o0fmxt() && candidate.oo00o808fmxt())
                            needsRefresh = true;
                        insertLoader(candidate);
                    } else {
                        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                        hasLoaded = true;
                        if (statsListener.isCacheValid() && statsListener.getBidLimitEcpm() != null && candidate.OO〇800Oo8fmxt() >= statsListener.getBidLimitEcpm()) {
                            Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString("") + statsListener.getBidLimitEcpm(), valid);
                            log.append(StringCipher.decryptString(""));
                            removeLoader(candidate, false);
                            candidate.〇o〇fmxt(null);
                            if (candidate.oo00o808fmxt()) {
                                if (!candidate.〇o〇0〇8fmxt) {
                                    isDispatched = true;
                                    delayedLoader = candidate;
                                    AdLoader loader = candidate;
                                    mainHandler3.postDelayed(() -> beginLoadingLoader(loader), timestamp);
                                    ((BiddingAdLoader2) candidate).reportStart();
                                }
                            } else if (candidate.〇o〇0〇8fmxt) {
                                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                                recordFailure(loaderTag, candidate);
                                notifySlotLoaded(candidate);
                            }
                        }
                        if (this.bestLoader != null) {
                            AdLoaderChain owner1 = this.bestLoader.〇〇0o〇〇OOOfmxt();
                            if (owner1 != null) {
                                log.append(StringCipher.decryptString(""));
                                owner1.removeLoader(this.bestLoader, false);
                            }
                        }
                        insertLoader(this.bestLoader);
                    }
                } else {
                    if (childLoaded)
                        Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString(""), valid);
                    if (isWaterfall && isDirectRequest)
                        Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString(""), valid);
                    AdLoader loader = findBestCandidate(candidate);
                    candidate.〇o〇fmxt(secondLoader == null || !secondLoader.OO〇800Oo8fmxt || !secondLoader.〇o〇0〇8fmxt
                            || loader != null && !(secondLoader.OOofmxt() > loader.OOofmxt()) ? loader : secondLoader);
                    if (candidate.O00o0fmxt() && candidate.oo00o808fmxt())
                        needsRefresh = true;
                    insertLoader(candidate);
                }
            }
        } else {
            if (tryFallbackRequest()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532008L) System.out.println(elapsed + "");
                return;
            }
        }

        reassignLoaders();
        if (needsRefresh) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            AdLoader nextLoader = getNextLoader();
            if (nextLoader == null) {
                if (!hasLoaded)
                    Logger6.warnAt(logTag, logPrefix + StringCipher.decryptString(""));
            } else nextLoader.o8O8oo0fmxt();
            if (nextLoader instanceof BiddingAdLoader2 && nextLoader.O00o0fmxt() && nextLoader.oo00o808fmxt() && !nextLoader.〇o〇0〇8fmxt) {
                Logger6.infoAt(logTag, logPrefix + StringCipher.decryptString(""), 2);
                pendingLoader = nextLoader;
                isDispatched = true;
                mainHandler3.postDelayed(() -> showPendingLoader(), timestamp);
                ((BiddingAdLoader2) pendingLoader).reportStart();
                pendingLoader.oofmxt.O0O8O00fmxt(SystemClock.uptimeMillis());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532008L) System.out.println(elapsed + "");
                return;
            }
        }
        AdLoader loader = getPollLoader();
        if (loader != null) {
            if (loader.O00o0fmxt() || loader.〇o8〇0fmxt())
                switchLoader(loader, bestLoader);
            loader.o8O8oo0fmxt();
        }
        onSuccess();
        String extra = loader != null ? StringCipher.decryptString("") + loader.〇oO〇0o0Ofmxt() + StringCipher.decryptString("") + loader.o〇0fmxt() + StringCipher.decryptString("") + loader.OOofmxt() + StringCipher.decryptString("") : "";
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + extra);
        Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString(""), valid);
        reportExposure(loader);
        loader = getPollLoader();
        extra = loader != null ? StringCipher.decryptString("") + loader.〇oO〇0o0Ofmxt() + StringCipher.decryptString("") + loader.o〇0fmxt() + StringCipher.decryptString("") + loader.OOofmxt() + StringCipher.decryptString("") : "";
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + extra);
        TaskRunner.execute(() -> reportLoadedStatus());
        isDispatched = true;
        AdSlotController statsListener = this.statsListener;
        if (statsListener != null)
            statsListener.cancelRequest(loaderTag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }

    private void replaceLoaderChain(AdLoader firstLoader, AdLoader currentLoader, boolean load) {
        long startTime = System.currentTimeMillis();
        while (firstLoader != null) {
            if (firstLoader.O00o0fmxt()) {
                if (firstLoader.oo00o808fmxt()) {
                    firstLoader.O0o〇〇fmxt(currentLoader);
                } else if (firstLoader.OO〇800Oo8fmxt && firstLoader.〇o〇0〇8fmxt) {
                    firstLoader.O0o〇〇fmxt(currentLoader);
                }
            }
            firstLoader = firstLoader.o080〇8O0ofmxt();
        }
        this.setExhausted(false);
        hasLoaded = load;
        needsRefresh = false;
        if (this.bestLoader != null) {
            AdLoaderChain chain = this.bestLoader.〇〇0o〇〇OOOfmxt();
            if (chain != null) {
                log.append(StringCipher.decryptString(""));
                chain.removeLoader(this.bestLoader, false);
            }
            this.insertLoader(this.bestLoader);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }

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
        if (firstLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return null;
        }
        AdLoader bestCandidate = null;
        for (AdLoader first = this.firstLoader; first != null; first = first.o080〇8O0ofmxt()) {
            if (first != la) {
                if (first.O00o0fmxt() && first.oo00o808fmxt()) {
                    if (bestCandidate == null && first.o〇〇fmxt != null) {
                        bestCandidate = first;
                        continue;
                    }
                    if (first.o〇〇fmxt != null && first.o〇〇fmxt > bestCandidate.o〇〇fmxt) {
                        bestCandidate = first;
                        continue;
                    }
                }
                if (first.OO〇800Oo8fmxt && first.〇o〇0〇8fmxt) {
                    if (bestCandidate != null || first.o〇〇fmxt == null) {
                        if (first.o〇〇fmxt != null && first.o〇〇fmxt > bestCandidate.o〇〇fmxt)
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
    private void tryShowLoader() {
        long startTime = System.currentTimeMillis();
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
        AdLoader topLoader = findHighestPriceLoader();
        AdLoader readyLoader = getBestLoader();
        if (readyLoader == null) Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        else
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + readyLoader.o〇0fmxt() + StringCipher.decryptString("") + readyLoader.OOofmxt());
        boolean outbid;
        boolean aboveFloor;
        if (!isWaterfall) {
            Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString(""));
            double price;
            if (floorPrice >= 0 && readyLoader != null && (price = readyLoader.OOofmxt()) >= floorPrice) {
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
            outbid = topLoader != null && !isDirectRequest && bestLoader.OO〇800Oo8fmxt() > topLoader.OOofmxt();
            if (outbid) {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + bestLoader.OO〇800Oo8fmxt() + StringCipher.decryptString("") + topLoader.OOofmxt() + StringCipher.decryptString(""));
            } else if (topLoader == null)
                Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString(""));
            aboveFloor = false;
        }
        if (outbid) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + bestLoader.OO〇800Oo8fmxt() + StringCipher.decryptString("") + topLoader.OOofmxt() + StringCipher.decryptString(""));
            hasLoaded = true;
            AdLoaderChain chain = bestLoader.〇〇0o〇〇OOOfmxt();
            if (chain != null) {
                log.append(StringCipher.decryptString(""));
                chain.removeLoader(bestLoader, false);
            }
            insertLoader(bestLoader);
        } else if (aboveFloor) {
            if (readyLoader.O00o0fmxt() && readyLoader.oo00o808fmxt())
                needsRefresh = true;
            insertLoader(readyLoader);
        } else {
            if (!isAllLoadersReady() && !isBidding) {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532009L) System.out.println(elapsed + "");
                return;
            }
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
                    if (readyLoader.O00o0fmxt() && readyLoader.oo00o808fmxt())
                        needsRefresh = true;
                    insertLoader(readyLoader);
                } else {
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + readyLoader.OOofmxt() + StringCipher.decryptString("") + bestLoader.OOofmxt());
                    boolean check = readyLoader.OOofmxt() >= bestLoader.OOofmxt();
                    if (!check) {
                        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                        hasLoaded = true;
                        AdLoader loader = bestLoader;
                        if (loader != null) {
                            AdLoaderChain chain2 = loader.〇〇0o〇〇OOOfmxt();
                            if (chain2 != null) {
                                log.append(StringCipher.decryptString(""));
                                chain2.removeLoader(bestLoader, false);
                            }
                        }
                        insertLoader(bestLoader);
                    } else {
                        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                        if (readyLoader.O00o0fmxt() && readyLoader.oo00o808fmxt())
                            needsRefresh = true;
                        insertLoader(readyLoader);
                    }
                }
            }
        }
        if (needsRefresh) {
            hasLoaded = getBestLoader() != null;
            AdLoader nextLoader = getNextLoader();
            if (nextLoader instanceof BiddingAdLoader2 && nextLoader.O00o0fmxt() && nextLoader.oo00o808fmxt())
                pendingLoader = nextLoader;
        }
        processNextLoader();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532009L) System.out.println(elapsed + "");
    }

    private void showPendingLoader() {
        long startTime = System.currentTimeMillis();
        isLoading = true;
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        resetAndLoad(pendingLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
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
            if (readyLoader.OOofmxt() >= price && price >= 0) {
                Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString("") + price + StringCipher.decryptString("") + readyLoader.OOofmxt() + StringCipher.decryptString(""));
                insertLoader(readyLoader);
                processNextLoader();
            } else {
                Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString("") + price + StringCipher.decryptString("") + readyLoader.OOofmxt() + StringCipher.decryptString(""));
            }
        } else {
            Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString("") + price + StringCipher.decryptString(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    private void reassignLoaders() {
        long startTime = System.currentTimeMillis();
        if (isFinished) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        Logger6.infoAt(logTag, logPrefix + StringCipher.decryptString(""), 2);
        if (firstLoader == null) {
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
        AdLoader loader = firstLoader;
        while (loader != null) {
            if (loader != nextLoader && loader.O00o0fmxt()) {
                if (loader.oo00o808fmxt()) {
                    loader.O0o〇〇fmxt(nextLoader);
                } else if (loader.OO〇800Oo8fmxt && loader.〇o〇0〇8fmxt) {
                    loader.O0o〇〇fmxt(nextLoader);
                }
            }
            loader = loader.o080〇8O0ofmxt();
        }
        this.setExhausted(false);
        this.insertLoader(nextLoader);
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        isFinished = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }

    private void reportAndNotify() {
        long startTime = System.currentTimeMillis();
        if (statsListener != null) {
            AdLoader loader = getPollLoader();
            if (loader != null) {
                statsListener.appendLog(StringCipher.decryptString("") + loader.ooO0808fmxt().〇O8fmxt());
                statsListener.appendLog(StringCipher.decryptString("") + loader.〇〇OOfmxt());
                statsListener.appendLog(StringCipher.decryptString("") + loader.Oo08O88fmxt());
                statsListener.appendLog(StringCipher.decryptString("") + statsListener.getRequestInfo());
                statsListener.appendLog(StringCipher.decryptString("") + loader.o〇0fmxt());
            }
        }
        if (adListener != null) {
            AdLoader loader = getPollLoader();
            String name = loader != null ? loader.o〇0fmxt() : "";
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + name + StringCipher.decryptString(""));
            adListener.onAdLoaded();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    private void reportLoadedStatus() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = getPollLoader();
        if (statsListener != null && loader != null) {
            statsListener.appendLog(StringCipher.decryptString("") + loader.ooO0808fmxt().〇O8fmxt());
            statsListener.appendLog(StringCipher.decryptString("") + loader.〇〇OOfmxt());
            statsListener.appendLog(StringCipher.decryptString("") + loader.Oo08O88fmxt());
            statsListener.appendLog(StringCipher.decryptString("") + statsListener.getRequestInfo());
            statsListener.appendLog(StringCipher.decryptString("") + loader.o〇0fmxt());
        }
        String name = loader != null ? loader.o〇0fmxt() : "";
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + name + StringCipher.decryptString(""));
        AdListener3 listener = adListener;
        if (listener != null) listener.onAdLoaded();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    private boolean tryFallbackRequest() {
        long startTime = System.currentTimeMillis();
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        if (isDirectRequest) {
            requestAd();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return true;
        }
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + isFallbackUsed);
        hasLoaded = true;
        AdLoaderChain chain = null;
        if (bestLoader != null) {
            chain = bestLoader.〇〇0o〇〇OOOfmxt();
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
    private void resetAndLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            log.append(StringCipher.decryptString(""));
            discardLoader(loader);
        }
        isDispatched = false;
        hasLoaded = false;
        isReset = true;
        if (reportEnabled)
            runShowTask();
        else runLoadTask();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }

    private void notifyBestLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = getPollLoader();
        if (statsListener != null && loader != null) {
            statsListener.appendLog(StringCipher.decryptString("") + loader.ooO0808fmxt().〇O8fmxt());
            statsListener.appendLog(StringCipher.decryptString("") + loader.〇〇OOfmxt());
            statsListener.appendLog(StringCipher.decryptString("") + loader.Oo08O88fmxt());
            statsListener.appendLog(StringCipher.decryptString("") + statsListener.getRequestInfo());
            statsListener.appendLog(StringCipher.decryptString("") + loader.o〇0fmxt());
        }
        String name = loader != null ? loader.o〇0fmxt() : "";
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + name + StringCipher.decryptString(""));
        notifyLoaderChosen(loader);
        AdListener3 listener = adListener;
        if (listener != null) listener.onAdLoaded();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
    }
    private void applyRequest(AbstractAdChain request) {
        long startTime = System.currentTimeMillis();
        currentRequest = request;
        isWaterfall = true;
        if (request == null) isDirectRequest = true;
        else {
            bestLoader = request.getSelectedLoader();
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
    private AdLoader findHighestPriceLoader() {
        long startTime = System.currentTimeMillis();
        if (firstLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return null;
        }
        AdLoader highestLoader = null;
        AdLoader loader = firstLoader;
        while (loader != null) {
            if (isLoaderAvailable(loader))
                if (highestLoader == null && loader.o〇〇fmxt != null) {
                    highestLoader = loader;
                } else if (loader.o〇〇fmxt != null) {
                    if (loader.o〇〇fmxt > highestLoader.o〇〇fmxt) {
                        highestLoader = loader;
                    }
                }
            loader = loader.o080〇8O0ofmxt();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
        return highestLoader;
    }
    private boolean allLoadersExhausted() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = firstLoader;
        while (loader != null) {
            if (loader.O00o0fmxt() && loader.oo00o808fmxt() && loader.o80〇008fmxt()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return false;
            }
            if (!loader.OO〇800Oo8fmxt) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return false;
            }
            if (!loader.〇o〇0〇8fmxt) {
                loader = loader.o080〇8O0ofmxt();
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
    public static Map getLoaderStates(AdWaterfallController tb) {
        long startTime = System.currentTimeMillis();
        Map<AdLoader, Boolean> states = tb.loaderStates;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532009L) System.out.println(elapsed + "");
        return states;
    }
    private boolean isWithinLoadLimit() {
        long startTime = System.currentTimeMillis();
        int initial = 25;
        AdLoader loader = this.firstLoader;
        while (loader != null) {
            if (initial <= 0) break;
            if (loader.OO〇800Oo8fmxt) {
                if (!loader.〇o〇0〇8fmxt) {
                    --initial;
                    loader = loader.o080〇8O0ofmxt();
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
    public void handleLoaderEvent(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isReleased()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return;
        }
        if (this.pendingLoader != null && loader == this.pendingLoader) {
            if (isLoading) {
                Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString(""), valid);
                if (loader.O00o0fmxt() && loader.oo00o808fmxt() && loader.〇o〇0〇8fmxt)
                    loaderList.add(loader);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return;
            } else if (loader.O00o0fmxt() && loader.oo00o808fmxt()) {
                mainHandler3.removeCallbacksAndMessages(null);
                if (loader.〇o〇0〇8fmxt) {
                    notifySlotLoaded(loader);
                    switchLoader(loader, bestLoader);
                    AdLoader polled = getPollLoader();
                    String name;
                    if (polled != null)
                        name = StringCipher.decryptString("") + polled.〇oO〇0o0Ofmxt() + StringCipher.decryptString("") + polled.o〇0fmxt() + StringCipher.decryptString("") + polled.OOofmxt() + StringCipher.decryptString("");
                    else name = "";
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + name);
                    Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString(""), valid);
                    reportExposure(polled);
                    polled = getPollLoader();
                    if (polled != null)
                        name = StringCipher.decryptString("") + polled.〇oO〇0o0Ofmxt() + StringCipher.decryptString("") + polled.o〇0fmxt() + StringCipher.decryptString("") + polled.OOofmxt() + StringCipher.decryptString("");
                    else name = "";
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + name);
                    TaskRunner.execute(() -> reportAndNotify());
                    isDispatched = true;
                    AdSlotController statsListener = this.statsListener;
                    if (statsListener != null) statsListener.cancelRequest(loaderTag);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                    return;
                } else {
                    Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + this.pendingLoader.o〇0fmxt());
                    Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString("") + this.pendingLoader.o〇0fmxt(), valid);
                    resetAndLoad(this.pendingLoader);
                }
            }
        }
        if (delayedLoader != null && loader == delayedLoader) {
            if (loader.〇o〇0〇8fmxt) {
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
            if (loader.oo00o808fmxt() && loader.o80〇008fmxt() && !loader.OO〇800Oo8fmxt) {
                long uptime = SystemClock.uptimeMillis();
                loader.o〇ooo〇〇〇fmxt().〇8ofmxt(uptime);
                if (loader.oo00o808fmxt())
                    loader.o〇ooo〇〇〇fmxt().〇088〇oOfmxt(uptime);
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                EventReporter2.reportAdRequestDetail(loader.o〇ooo〇〇〇fmxt(), 500, StringCipher.decryptString(""));
            } else {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            }
            if (isWaterfall)
                handleBidResult();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        } else if (isLoaderAvailable(loader)) {
            if (loader.〇o〇0〇8fmxt)
                notifySlotLoaded(loader);
            AdLoader navResult;
            navResult = findHighestPriceLoader();
            if (navResult != null) {
                Logger6.infoAt(logTag, logPrefix + StringCipher.decryptString("") + navResult.o〇0fmxt() + StringCipher.decryptString("") + navResult.OOofmxt(), 2);
                log.append(StringCipher.decryptString(""));
                removeLoader(navResult, false);
                insertLoader(navResult);
            }
            if (isChainValid()) {
                mainHandler3.removeCallbacksAndMessages(null);
                if (navResult != null)
                    hasLoaded = true;
                runLoadTask();
            } else {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        } else if (isChainValid() && hasLoader()) {
            mainHandler3.removeCallbacksAndMessages(null);
            hasLoaded = true;
            runLoadTask();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        } else {
            if (allLoadersExhausted()) {
                mainHandler3.removeCallbacksAndMessages(null);
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                setExhausted(true);
                release();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
        }
    }
    // A loader counts when it is a bidder with a result not yet used, or it already loaded successfully.
    public boolean isLoaderAvailable(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader.O00o0fmxt() && loader.oo00o808fmxt() && loader.o80〇008fmxt() && !loader.〇〇OOfmxt) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return true;
        } else {
            boolean bl = loader.OO〇800Oo8fmxt && loader.〇o〇0〇8fmxt;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return bl;
        }
    }
    public void requestAd() {
        long startTime = System.currentTimeMillis();
        onSuccess();
        reportExposure(null);
        AdLoader loader2 = getPollLoader();
        if (loader2 != null) {
            hasStatus = true;
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            TaskRunner.execute(() -> notifyAdLoaded(loader2));
        } else {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + isFallbackUsed);
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            TaskRunner.execute(() -> onLoadFailed());
        }
        isDispatched = true;
        AdSlotController stats = this.statsListener;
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
        this.preloadMode = displayer instanceof AdPreloadTask || displayer instanceof SplashAdPresenter;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }

    public AdLoader getNextLoader() {
        long startTime = System.currentTimeMillis();
        if (hasLoaded && firstLoader != null) {
            AdLoader loader = firstLoader.o8o〇〇O〇8Ofmxt();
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
        if (Logger6.isEnabled()) {
            Logger6.infoLines(
                    logTag,
                    String.format(
                            StringCipher.decryptString(""),
                            this.logPrefix, loader.oOfmxt(), loader.o〇〇fmxt, loader.o〇0fmxt(), loader.ooO0808fmxt().〇O8fmxt()
                    )
            );
        }
        log.append(StringCipher.decryptString("")).append(loader.o〇0fmxt()).append(StringCipher.decryptString("")).append(loader.Oo08O88fmxt()).append(StringCipher.decryptString(""));
        if (reportEnabled) onLoadFailedWith(loader);
        else handleLoaderEvent(loader);
        if (!isBidding || isWaterfall)
            onSuccess();
        markLoaderReported(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }
    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        this.displayer.hide();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }
    public void onLoadFailedWith(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isReleased()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return;
        }
        Boolean success = loaderStates.get(loader);
        if (loader.〇o〇0〇8fmxt) {
            boolean exhausted;
            if (loader.oo00o808fmxt() && Boolean.TRUE.equals(success)) {
                loaderStates.remove(loader);
                exhausted = true;
            } else if (!loader.O00o0fmxt() && !loader.〇o8〇0fmxt() || !isBidding) {
                exhausted = false;
            } else {
                exhausted = true;
            }
            if (exhausted) {
                Logger6.warnAt(logTag, logTag + StringCipher.decryptString("") + loader.o〇0fmxt());
                log.append(StringCipher.decryptString(""));
                discardLoader(loader);
                recordFailure(loaderTag, loader);
                if (isDispatched) {
                    AdSlotController stats = this.statsListener;
                    if (stats != null) stats.cancelRequest(loaderTag);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return;
            }
        }
        if (isBidding) {
            if (loader.oo00o808fmxt() && loader.o80〇008fmxt() && !loaderStates.containsKey(loader)) {
                long uptime = SystemClock.uptimeMillis();
                loader.o〇ooo〇〇〇fmxt().〇8ofmxt(uptime);
                if (loader.oo00o808fmxt())
                    loader.o〇ooo〇〇〇fmxt().〇088〇oOfmxt(uptime);
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
                EventReporter2.reportAdRequestDetail(loader.o〇ooo〇〇〇fmxt(), 500, StringCipher.decryptString(""));
            } else {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            }
            handleBidResult();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return;
        }
        if (statsListener.isCacheValid() && loader.O00o0fmxt()) {
            Double limit = statsListener.getBidLimitEcpm();
            double price = loader.OOofmxt();
            if (price < limit) {
                loader.OO〇800Oo8fmxt = true;
                loader.〇o〇0〇8fmxt = false;
                loader.〇〇OOfmxt = true;
                Logger6.warnAt(logTag, StringCipher.decryptString("") + getSlotName() + StringCipher.decryptString("") + loader.o〇0fmxt() + StringCipher.decryptString("") + price + StringCipher.decryptString("") + limit + StringCipher.decryptString(""));
                if (loader.o80〇008fmxt()) loader.O〇8oO〇Ofmxt(515, StringCipher.decryptString(""));
            }
        }
        if (isChainValid()) {
            mainHandler3.removeCallbacksAndMessages(null);
            displayer.cancel();
        }
        if (!loaderStates.containsKey(loader) && loader instanceof BiddingAdLoader2 && loader.O00o0fmxt() && loader.oo00o808fmxt()
                && !loader.〇o〇0〇8fmxt && !loader.〇〇OOfmxt) {
            loaderStates.put(loader, Boolean.FALSE);
            scheduleLoaderTimeout(loader);
            Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString("") + loader.〇oO〇0o0Ofmxt() + StringCipher.decryptString("") + loader.o〇0fmxt() + StringCipher.decryptString(""));
            ((BiddingAdLoader2) loader).reportStart();
            loader.oofmxt.O0O8O00fmxt(SystemClock.uptimeMillis());
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return;
        }
        Logger6.debugLines(logTag, logPrefix + StringCipher.decryptString("") + loader.〇oO〇0o0Ofmxt() + StringCipher.decryptString("") + loader.o〇0fmxt() + StringCipher.decryptString(""));
        messageHandler.removeMessages(1, loader);
        loaderStates.remove(loader);
        if (isLoaderAvailable(loader)) {
            if (loader.〇o〇0〇8fmxt) {
                notifySlotLoaded(loader);
                log.append(StringCipher.decryptString(""));
                removeLoader(loader, false);
                recordFailure(loaderTag, loader);
                log.append(StringCipher.decryptString(""));
                addLoader(loader);
            }
            AdLoader navResult = getBestLoader();
            if (navResult != null) {
                navResult.〇O〇O〇0oo8fmxt(this);
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + navResult.o〇0fmxt() + StringCipher.decryptString("") + navResult.OOofmxt());
                if (!isDispatched) {
                    log.append(StringCipher.decryptString(""));
                    removeLoader(navResult, false);
                    insertLoader(navResult);
                }
            }
            if (isAllLoadersReady()) {
                mainHandler3.removeCallbacksAndMessages(null);
                if (navResult != null) {
                    hasLoaded = true;
                    Logger6.infoLines(logTag, logPrefix + navResult.o〇0fmxt() + StringCipher.decryptString("") + navResult.ooO0808fmxt().〇O8fmxt() + StringCipher.decryptString(""));
                }
                runShowTask();
            } else {
                Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return;
        }
        if (isAllLoadersReady() && getBestLoader() != null) {
            mainHandler3.removeCallbacksAndMessages(null);
            hasLoaded = true;
            runShowTask();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532007L) System.out.println(elapsed + "");
            return;
        }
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
        if (hasLoaded) {
            if (firstLoader != null) {
                AdLoader loader = firstLoader.O〇OOOfmxt();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return loader;
            }
            if (!alsoInsert) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532007L) System.out.println(elapsed + "");
                return null;
            }
            AdLoader fallback = this.findFallbackLoader(false);
            if (fallback != null) {
                Logger6.debugAt(logTag, logPrefix + StringCipher.decryptString("") + fallback.o〇0fmxt(), valid);
                this.insertLoader(fallback);
                AdLoader polled = this.getPollLoader();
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
    public void onLoadFromCache(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger6.infoLines(logTag, this.logPrefix + StringCipher.decryptString("") + loader.oOfmxt() + StringCipher.decryptString("") + loader.o〇0fmxt() + StringCipher.decryptString(""));
        log.append(StringCipher.decryptString("")).append(loader.o〇0fmxt()).append(StringCipher.decryptString("")).append(loader.Oo08O88fmxt()).append(StringCipher.decryptString(""));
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

    public AdLoader getBestLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader best = null;
        int remaining = 25;
        AdLoader loader;
        if (firstLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return null;
        } else {
            loader = firstLoader;
        }
        while (loader != null && remaining > 0) {
            if (isLoaderAvailable(loader))
                if (loader.OO〇800Oo8fmxt && loader.〇o〇0〇8fmxt)
                    if (best != null || loader.o〇〇fmxt == null) {
                        if (loader.o〇〇fmxt != null && loader.o〇〇fmxt > best.o〇〇fmxt)
                            best = loader;
                    } else {
                        best = loader;
                    }

            loader = loader.o080〇8O0ofmxt();
            --remaining;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532008L) System.out.println(elapsed + "");
        return best;
    }
    public boolean isAllLoadersReady() {
        long startTime = System.currentTimeMillis();
        int remaining = 25;
        AdLoader loader = firstLoader;
        while (true) {
            if (loader == null || remaining <= 0) {
                break;
            }
            Boolean success = loaderStates.get(loader);
            boolean timedOut = loader.oo00o808fmxt() && Boolean.TRUE.equals(success);
            if (loader.OO〇800Oo8fmxt || timedOut) {
                loader = loader.o080〇8O0ofmxt();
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


    public void finishLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isBidding)
            loader.oO8fmxt(0.0);
        loader.O8〇o0fmxt();
        markLoaderReported(loader);
        if (reportEnabled) {
            onLoadFailedWith(loader);
        } else {
            handleLoaderEvent(loader);
        }
        if (isBidding) {
            loader.o0088oofmxt(2);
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

        AdLoader loader = firstLoader;
        Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString("") + StringCipher.decryptString(reportEnabled ? "" : ""));

        while (loader != null) {
            String status = StringCipher.decryptString(loader.〇o8〇0fmxt()
                    ? ""
                    : (loader.oo00o808fmxt()
                    ? ""
                    : (loader.O00o0fmxt()
                    ? ""
                    : "")));
            Logger6.infoLines(logTag, logPrefix
                    + StringCipher.decryptString("")
                    + loader.oOfmxt()
                    + StringCipher.decryptString("")
                    + loader.o〇0fmxt()
                    + StringCipher.decryptString("")
                    + loader.ooO0808fmxt().〇O8fmxt()
                    + StringCipher.decryptString("")
                    + status
                    + StringCipher.decryptString(""));
            loader.〇O0o8Ooofmxt();
            getSlot().onLoadStart(this.slotId);
            loader = loader.o080〇8O0ofmxt();
        }
        mainHandler3.postDelayed(displayer.getRefreshTask(), timestamp);
        new AdSlotController.AdControllerFacade(statsListener).startLoading();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532007L) System.out.println(elapsed + "");
    }

    @Override
    public void onSuccess() {
        long startTime = System.currentTimeMillis();
        if (reportEnabled) {
            updateReadyState();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532008L) System.out.println(elapsed + "");
            return;
        }
        AdLoaderChain request = currentRequest;
        if (request != null) {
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
        if (needsRefresh) {
            if (isDispatched && getPollLoader() != null) {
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

    public abstract void switchLoader(AdLoader loader, AdLoader previous);
}
