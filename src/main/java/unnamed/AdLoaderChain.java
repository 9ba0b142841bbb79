/*
 * Keeps one level of a position's ad loaders as a doubly linked list from head to tail, built from
 * a PageRequest, and leaves loading, bid completion, showing and polling to subclasses. Loaders
 * are linked, moved to the front, detached or made the sole head, with each step written to the
 * shared log buffer. Bid prices come in through applyBidPrices: they are placed in the strategy's
 * tiers through AdConfigHolder, bound to the loaders and pushed to the slot and up the parent
 * chain. A parent must be of the same class, and destroy runs up through every parent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

public abstract class AdLoaderChain {

    /**
     * Bound to the main looper; removeLoader(int) drops this level's messages and destroy clears
     * every callback and message on it.
     */
    public final Handler mainHandler;

    public String slotId;
    public final int priority;
    public final String adType;

    /**
     * Bid key to placed price from the last applyBidPrices; null when that round had no prices,
     * and a key may map to null when its price fit no tier.
     */
    public Map<String, AdConfigHolder.RequestParams> bidResults;
    public final AdSlotController slot;
    public List<AdLoader> loaderList;
    /**
     * Head and tail of the loader list; each loader's prev and next links are set by the list
     * methods below.
     */
    public AdLoader head;
    public AdLoader tail;
    @Nullable
    public AdListener2 listener;
    public boolean valid;
    public boolean ready;
    public boolean loaded;
    public boolean released;
    public boolean bidding;
    public long timestamp;
    public final Context context;
    public final String platform;
    public final String loaderTag;
    /**
     * Taken from the config's timeout and handed to AdConfigHolder.create as the position type of
     * each placed price.
     */
    private final int bidType;
    public int capacity;
    public boolean cancelled;
    public AdLoaderChain parent;
    public String logTag;
    public PageRequest.Cursor2 bidConfig;
    public boolean finished;
    public boolean autoLoad;
    public StringBuffer log;
    /**
     * The strategy id used to place bid prices; when it is null, AdConfigHolder.create gives null
     * and only fallback params result.
     */
    @Nullable
    public final String bidPrefix;
    /**
     * Handed to AdConfigHolder.create as the strategy type.
     */
    public final int bidLevel;
    public final AdContainer tracker;
    public boolean hasBidders;
    public String logPrefix;
    public boolean reportEnabled;
    /** How long a level waits for its ads before the next level loads (the position type's over time). */
    public long loadDelay;

    /**
     * The slot must be non-null, because the loader tag and log tag are read from it before
     * anything else can fail.
     */
    public AdLoaderChain(PageRequest sequenceConfig) {
        slot = sequenceConfig.getInfo();
        slotId = sequenceConfig.getName();
        priority = sequenceConfig.getIndex();
        adType = sequenceConfig.getToken();
        platform = sequenceConfig.getLabel();
        loaderTag = slot.getAdSlotKey();
        listener = sequenceConfig.getCallback();
        tracker = sequenceConfig.getSource();
        context = sequenceConfig.getContext();
        bidType = sequenceConfig.getTimeout();
        bidConfig = sequenceConfig.getCursor();
        capacity = sequenceConfig.getOffset();
        finished = false;
        logTag = slot.getCacheKey() + Decryptor.decrypt("");
        loaderList = new ArrayList<>();
        reportEnabled = AdConfigManager2.getInstance().isBlocked();
        log = new StringBuffer();
        // Starts from the config's enabled flag; insertLoader and the tryFill paths later set it
        // to true.
        loaded = sequenceConfig.isEnabled();
        autoLoad = sequenceConfig.isActive();
        bidPrefix = sequenceConfig.getTitle();
        bidLevel = sequenceConfig.getPageCount();
        cancelled = false;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The started flag makes this run once per loader; prepare runs before the flag is set, then
     * the subclass's startLoad.
     */
    private void doLoad(AdLoader loader) {
        if (loader.started) {
            return;
        }
        loader.prepare();
        loader.started = true;
        startLoad(loader);
    }

    /**
     * Same once-only guard as doLoad, but hands off to onLoad and, while the chain is bidding,
     * records the loader's bid with its rank, ecpm and the current time.
     */
    private void loadAndReport(AdLoader loader) {
        if (loader.started) {
            return;
        }
        loader.prepare();
        loader.started = true;
        onLoad(loader);
        if (bidding) {
            BidRecordCache.getInstance().saveBid(
                    false,
                    loader.getStatistics().getHost(),
                    loader.getAdUnitId(),
                    loader.getStatistics().getFlags(),
                    loader.getLoaderName(),
                    loader.getBidRank(),
                    loader.getEcpm(),
                    loader.getStatistics().getNote(),
                    false,
                    System.currentTimeMillis()
            );
        }
    }

    /**
     * When the loader is in this chain, it finds it by walking from head and relinks around it,
     * covering the head, tail and middle cases, then clears the loader's own links. When the
     * loader belongs to another chain, that chain does the work. A loader with no chain is only
     * logged if it still has links.
     */
    private void detachLoader(AdLoader loader, boolean destroy) {
        if (loader == null) {
            return;
        }

        var manager = loader.getChain();
        if (manager == this) {
            AdLoader current = head;
            if (loader != current) {
                while (current != null && current != loader) {
                    current = current.getNext();
                }
                if (current == head) {
                    current = null;
                }
            }

            if (current != null) {
                if (current == head) {
                    head = current.getNext();
                } else if (current == tail) {
                    tail = current.getPrev();
                    if (current.getPrev() != null) {
                        current.getPrev().setNext(null);
                    }
                } else {
                    if (current.getPrev() != null) {
                        current.getPrev().setNext(current.getNext());
                    }
                    if (current.getNext() != null) {
                        current.getNext().setPrev(current.getPrev());
                    }
                }
                current.setPrev(null);
                current.setNext(null);
            }

            // The release happens whenever the loader's chain is this one, even if the walk did
            // not find it in the list.
            if (destroy) {
                loader.release();
            }
            return;
        }

        // The loader belongs to another chain; let that chain detach it.
        if (manager != null) {
            manager.detachLoader(loader, destroy);
            return;
        }

        if (loader.getPrev() != null || loader.getNext() != null) {
            log.append(Decryptor.decrypt(""));
            log.append(Decryptor.decrypt(""));
        }
    }

    /**
     * Returns the first loader from head whose valid flag is false, or null when the chain is
     * empty or every loader is valid.
     */
    public AdLoader findFirstValid() {
        AdLoader adLoader;
        AdLoader current = head;
        while (true) {
            if (current == null) {
                adLoader = null;
                break;
            } else if (!current.valid) {
                adLoader = current;
                break;
            } else {
                current = current.getNext();
            }
        }
        return adLoader;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * isChainValid applies this test to each loader; subclasses may override it.
     */
    public boolean checkLoader(AdLoader loader) {
        return loader.isUsable();
    }

    public boolean isEmpty() {
        return head == null;
    }

    public abstract boolean isAvailable();

    public abstract void onLoad(AdLoader loader);

    public abstract void onSuccess();

    public abstract void release();

    public abstract AdLoader pollLoaderInternal(boolean autoLoad);

    public abstract void startLoad(AdLoader loader);

    public abstract void onBidComplete();

    public abstract void showAd(Activity activity, int posId);

    /**
     * Runs loadAndReport through TaskRunner rather than on the caller's thread.
     */
    public void scheduleLoadAndReport(AdLoader peek) {
        TaskRunner.executeAsync(new Runnable() {
            @Override
            public void run() {
                loadAndReport(peek);
            }
        }, false);
    }

    /**
     * Logs loader names from node up to and including boundary; if boundary is never met, the walk
     * runs to the end of the list.
     */
    public void appendChainLog(AdLoader node, AdLoader boundary) {
        AdLoader current = node;
        while (current != null) {
            log.append(current.getLoaderName());
            log.append(Decryptor.decrypt(""));
            current = current == boundary ? null : current.getNext();
        }
    }

    /**
     * Tells the listener error 515, and, when a tail loader is given, reports the same code with
     * that loader's stat info and the slot's position id.
     */
    public void reportLoadFailed(AdLoader tail) {
        LabeledValue l;
        var error = new LabeledValue();
        error.setValue(515);
        error.setLabel(Decryptor.decrypt(""));
        l = error;
        notifyError(l);
        if (tail != null) {
            var info = tail.getStatInfo();
            EventReporter2.reportAdFailure(
                    info,
                    slot != null ? slot.getPositionId() : null,
                    515, Decryptor.decrypt("")
            );
        }
    }

    /**
     * True for an empty chain; otherwise false at the first loader that is not valid or not yet
     * loaded.
     */
    public boolean allLoaded() {
        AdLoader current = head;
        while (current != null) {
            if (!current.valid) {
                return false;
            }
            if (!current.loaded) {
                return false;
            }
            current = current.getNext();
        }
        return true;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * First pass over the non-negative prices: it keeps their count, sum and highest. For example,
     * {a:2.0, b:-1.0, c:4.0} gives count 2, sum 6.0, highest 4.0, top key c and average 3.0. The
     * average is then added to the caller's map as an extra entry, so the second pass sees it too.
     */
    public void applyBidPrices(Map<String, Double> prices, AdLoaderChain owner) {
        String topKey = Decryptor.decrypt("");
        var reporter = new AdSlotController.Reporter(slot);
        AdConfigHolder.RequestParams winner;
        Map<String, AdConfigHolder.RequestParams> results;
        double avg;
        double highest;
        if (prices.size() > 0) {
            results = new HashMap<>();
            highest = 0.0d;
            double sum = 0.0d;
            int index = 0;
            for (Map.Entry<String, Double> entry : prices.entrySet()) {
                double price = entry.getValue();
                String key = entry.getKey();
                if (price < 0.0d) {
                    continue;
                }
                index++;
                if (highest < price) {
                    topKey = key;
                    highest = price;
                }
                sum += price;
            }
            // When every price is zero or negative, the average is 0.0, and with no non-negative
            // price the top key stays at its initial value.
            if (sum > 0.0d) {
                avg = sum / index;
            } else {
                avg = 0.0d;
            }
            prices.put(Decryptor.decrypt(""), avg);
            winner = null;
            // Without an owner, every key maps to null and no winner is set here. With an owner,
            // each price, negatives included, is placed through AdConfigHolder.create.
            for (Map.Entry<String, Double> entry : prices.entrySet()) {
                String key = entry.getKey();
                String label = Decryptor.decrypt("").equals(key) ? Decryptor.decrypt("") : key;
                AdConfigHolder.RequestParams snapshot;
                if (owner != null) {
                    double price = entry.getValue();
                    boolean isNegative;
                    // A negative price falls back to the highest bid.
                    if (price < 0.0d) {
                        isNegative = true;
                        price = highest;
                    } else {
                        isNegative = false;
                    }
                    AdLogger.infoLines(logTag, logPrefix + Decryptor.decrypt("") + bidPrefix + Decryptor.decrypt("") + label + Decryptor.decrypt("") + price + Decryptor.decrypt(""));
                    snapshot = AdConfigHolder.create(this.bidLevel, this.bidPrefix, this.bidType, price, key);
                    // The first snapshot becomes the winner unless the top key's snapshot replaces
                    // it later; a null from create for the top key makes the winner null again.
                    if (winner == null || key.equals(topKey)) {
                        winner = snapshot;
                    }

                    // A price that fits no tier is logged, and a key is requested for the owner's
                    // ad type.
                    if (snapshot == null) {
                        AdLogger.warn(logTag, logPrefix + Decryptor.decrypt("") + bidPrefix + Decryptor.decrypt("") + label + Decryptor.decrypt("") + price + Decryptor.decrypt(""));
                        AdConfigManager2.getInstance().requestKey(owner.getAdType());
                    } else {
                        snapshot.highestPrice = highest;
                        snapshot.averagePrice = avg;
                        snapshot.topKey = topKey;
                        // In the example, b's -1.0 is placed at 4.0 and its winner key is set to
                        // c.
                        if (isNegative) {
                            snapshot.winnerKey = topKey;
                        }
                        AdLogger.infoLines(logTag, logPrefix + Decryptor.decrypt("") + bidPrefix + Decryptor.decrypt("") + label + Decryptor.decrypt("") + price + Decryptor.decrypt("") + snapshot.describe());
                        reporter.addParams(snapshot);
                    }
                } else {
                    snapshot = null;
                }
                results.put(key, snapshot);
            }
            // Only the level of priority 0 binds params to its loaders, using each loader's bid
            // key; a loader whose key has no placed price gets fallback params with the round's
            // highest, average and top key.
            if (priority == 0) {
                for (AdLoader it2 = head; it2 != null; it2 = it2.getNext()) {
                    AdConfigHolder.RequestParams params = results.get(it2.getBidInfo().getKey());
                    if (params == null) {
                        params = AdConfigHolder.RequestParams.createFallback(bidPrefix, highest, avg, topKey);
                    }
                    it2.bindConfig(params, null);
                }
            }
        } else {
            results = null;
            winner = null;
            highest = 0.0d;
            avg = 0.0d;
        }
        this.bidResults = results;
        // No placed winner, including the case of no prices, falls back to params that carry only
        // the round's totals.
        if (winner == null) {
            winner = AdConfigHolder.RequestParams.createFallback(bidPrefix, highest, avg, topKey);
        }
        if (getSlot() != null) {
            getSlot().applyRequestParams(slotId, winner);
        }
        // The owner and every ancestor share the same result map. Because the loop moves to the
        // parent before the check, only ancestors that are PositionAdBase get loadResult, and the
        // owner does not.
        AdLoaderChain current = owner;
        while (current != null) {
            current.bidResults = results;
            current = current.parent;
            if (current instanceof PositionAdBase) {
                ((PositionAdBase) current).loadResult = winner;
            }
        }
    }

    /**
     * Tries to take a ready loader from the shared pools instead of this level's own. The slot
     * must be non-null and hasStatus1 must hold. A pooled loader of this same slot is never taken.
     */
    public boolean tryFill(AdLoader loader) {
        if (slot != null) {
            if (!slot.hasStatus1()) {
                AdLogger.infoLines(logTag, logPrefix + Decryptor.decrypt(""));
                return false;
            }
            AdLoader event = AdLoaderPool.getEventSink().getAdLoaderWithFlag(slot.getRetryCountString(), slot.getPositionId(), slot.getRequestId(), false);
            if (event != null) {
                if (event.getSlot() == slot) {
                    AdLogger.infoLines(logTag, logPrefix + Decryptor.decrypt(""));
                    return false;
                }
                AdLogger.infoLines(logTag, logPrefix + Decryptor.decrypt(""));
                // With no current loader, the pooled one becomes the sole head and the chain
                // counts as loaded.
                if (loader == null) {
                    AdLoader event2 = AdLoaderPool.getEventSink().getAdLoader(slot.getRetryCountString(), slot.getPositionId(), slot.getRequestId());
                    if (event2 != null) {
                        AdLogger.infoLines(logTag, logPrefix + Decryptor.decrypt(""));
                        log.append(Decryptor.decrypt(""));
                        setHead(event2);
                        loaded = true;
                        return true;
                    }
                    return false;
                }
                // A current loader with a lower rank than the pooled one is destroyed and recorded
                // under the loader tag, its stats are synced, and the pooled loader becomes the
                // head. An equal or higher rank keeps the current loader.
                if (loader.getRank() < event.getRank()) {
                    AdLogger.infoLines(logTag, logPrefix + Decryptor.decrypt(""));
                    AdLoader event3 = AdLoaderPool.getEventSink().getAdLoader(slot.getRetryCountString(), slot.getPositionId(), slot.getRequestId());
                    if (event3 != null) {
                        log.append(Decryptor.decrypt(""));
                        remove(loader);
                        recordFailure(loaderTag, loader);
                        if (loader.getSlot() != null) {
                            loader.getSlot().syncStats(loader.getAdKey(), loader);
                        }
                        log.append(Decryptor.decrypt(""));
                        setHead(event3);
                        return true;
                    }
                    return false;
                }
                return false;
            }
            AdLogger.infoLines(logTag, logPrefix + Decryptor.decrypt(""));
            // Once the event sink has nothing, the bottom pool is used, but only when its manager
            // allows the position and no loader is given.
            boolean poolAllowed = BottomAdPoolManager.getInstance().isPoolAllowed(slot.getPositionId(), AdConfigCache.getPositionConfigOrMemory(slot.getPositionId()));
            if (loader == null && poolAllowed) {
                AdLogger.infoLines(logTag, logPrefix + Decryptor.decrypt(""));
                AdLoader findFirstLoader = AdLoaderPool.getRecordFactory().getLoader(slot.getStatusText());
                if (findFirstLoader != null) {
                    AdLogger.infoLines(logTag, logPrefix + Decryptor.decrypt("") + findFirstLoader.getLoaderName() + Decryptor.decrypt("") + findFirstLoader.getLoadState());
                    log.append(Decryptor.decrypt(""));
                    setHead(findFirstLoader);
                    loaded = true;
                    return true;
                }
            } else if (!poolAllowed) {
                AdLogger.debug(logTag, Decryptor.decrypt("") + slot.getPositionId() + Decryptor.decrypt(""));
            }

        }
        return false;
    }

    public AdLoader pollLoader() {
        return pollLoaderInternal(true);
    }

    /**
     * Walks from head toward the loader. Any earlier loader that is invalid, or loaded but not
     * reported, makes the answer false. Reaching the end, or a loader with a higher sequence, ends
     * the walk as true. A non-null loader needs a non-empty chain.
     */
    public boolean isInOrder(AdLoader loader) {
        AdLoader current = head;
        while (current != loader) {
            if (!current.valid) {
                return false;
            }
            if (current.loaded) {
                if (!current.reported) {
                    return false;
                }
            }
            current = current.getNext();
            if (current == null || current.getSequence() > loader.getSequence()) {
                return true;
            }
        }
        return true;
    }


    /**
     * Code 605 goes to a loader in state 8, which verifyAndShow sets. Otherwise the code is 503 if
     * either flag is set, else -500. The label depends on the first flag and on state 8.
     */
    public LabeledValue buildError(AdLoader loader, boolean z, boolean z2) {
        String decrypt5;
        int i;
        if (z) {
            decrypt5 = loader.hasState(8) ? Decryptor.decrypt("") : Decryptor.decrypt("");
        } else {
            decrypt5 = Decryptor.decrypt("");
        }
        if (loader.hasState(8)) {
            i = 605;
        } else {
            i = (z || z2) ? 503 : -500;
        }
        return new LabeledValue(i, decrypt5);
    }

    /**
     * Only the root level, with no parent, finishes the round, and only when isChainValid passes.
     */
    public void ensureLoaded() {
        if (parent == null) {
            if (isChainValid()) {
                AdLogger.debug(logTag, logPrefix + Decryptor.decrypt(""));
                onBidComplete();
            }
        }
    }

    /**
     * Steps from head to the target: in A, B, C, C gives 2. A target not in the list gives the
     * list's size (3 here), and an empty chain gives -1.
     */
    public int indexOf(AdLoader target) {
        AdLoader current = head;
        if (current == null) {
            return -1;
        }

        int count = 0;
        while (current != null && current != target) {
            current = current.getNext();
            count++;
        }
        return count;
    }

    public AdLoader obtainLoader(String adId, int bidType) {
        return this.slot.createLoader(adId, slotId, bidType);
    }

    /**
     * Returns 1 only when the candidate is higher on the first of rank, sub-rank and sequence that
     * differs; a full tie gives -1. For example, equal ranks with sub-ranks 1 against 2 give -1.
     * Between nulls, a lone non-null candidate gives 1, a lone non-null incumbent gives -1, and
     * two nulls give 0.
     */
    public int compareLoaders(AdLoader candidate, AdLoader incumbent) {
        if (candidate == null || incumbent == null) {
            if (candidate != null && incumbent == null) {
                return 1;
            }
            if (candidate == null && incumbent != null) {
                return -1;
            }
            return 0;
        }
        if (candidate.getRank() == incumbent.getRank()) {
            if (candidate.getSubRank() == incumbent.getSubRank()) {
                return candidate.getSequence() <= incumbent.getSequence() ? -1 : 1;
            }
            return candidate.getSubRank() <= incumbent.getSubRank() ? -1 : 1;
        }
        return candidate.getRank() <= incumbent.getRank() ? -1 : 1;
    }

    /** Drops the level's pending messages of [priority]. */
    public void removeLoader(int priority) {
        mainHandler.removeMessages(priority);
    }

    public void setOverTime(long overTime) {
        loadDelay = overTime;
    }

    public AdLoaderChain getParent() {
        return this.parent;
    }

    /**
     * Detaches the node and releases it when it belongs to this chain.
     */
    public void remove(AdLoader node) {
        removeLoader(node, true);
    }

    /**
     * Cancels the head only when asked. Only the head reference is cleared; tail and the loaders'
     * links stay as they are.
     */
    public void releaseHead(boolean cancel) {
        AdLoader h = head;
        if (h == null) {
            return;
        }
        if (cancel) {
            h.cancel();
        }
        head = null;
    }

    public boolean isFinished() {
        return finished;
    }

    public AdLoaderHolder getDefaultResult() {
        return null;
    }

    /**
     * Takes the loader's token as the source to match. In debug builds a forced source overrides
     * both the loader's platform and that token. A match marks the loader state 8 and accepted and
     * returns true; an empty token never matches.
     */
    public boolean verifyAndShow(AdLoader loader) {
        String value = loader.getStatistics().getToken();

        if (DebugConfig.INSTANCE.isDebug() && !TextUtils.isEmpty(SourceFilter.forcedSource)) {
            loader.positionConfig.setAdPlatform(SourceFilter.forcedSource);
            value = SourceFilter.forcedSource;
        }


        if (!TextUtils.isEmpty(value)) {
            AdLogger.debug(Decryptor.decrypt(""), Decryptor.decrypt("") + loader.getLoaderType() + Decryptor.decrypt("") + loader.getLoaderName() + Decryptor.decrypt(""));
            if (SourceFilter.matches(loader.getLoaderName(), value)) {
                AdLogger.warn(logTag, Decryptor.decrypt("") + loader.getLoaderName() + Decryptor.decrypt("") + value + Decryptor.decrypt(""));
                loader.setState(8);
                loader.setAccepted(true);
                return true;
            }
            AdLogger.debug(Decryptor.decrypt(""), Decryptor.decrypt("") + value + Decryptor.decrypt(""));
        }
        return false;
    }

    /**
     * Among loaded loaders, picks the highest rank, then sub-rank, then sequence; on a full tie
     * the earlier one in the list stays. Gives null for a null or empty list, or when none is
     * loaded.
     */
    public AdLoader selectBest(List<AdLoader> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        AdLoader adLoader = null;
        for (AdLoader next : list) {
            if (next.loaded && (adLoader == null || adLoader.getRank() < next.getRank()
                    || adLoader.getRank() == next.getRank() && (adLoader.getSubRank() < next.getSubRank()
                    || adLoader.getSubRank() == next.getSubRank() && adLoader.getSequence() < next.getSequence()))) {
                adLoader = next;
            }
        }
        return adLoader;
    }

    public AdSlotController getSlot() {
        return slot;
    }

    /**
     * Runs doLoad through TaskRunner rather than on the caller's thread.
     */
    public void scheduleLoad(AdLoader loader) {
        TaskRunner.executeAsync(new Runnable() {
            @Override
            public void run() {
                doLoad(loader);
            }
        }, false);
    }

    /**
     * Makes the loader the sole head and tail. A loader with no chain has no owner for remove to
     * release, so that call only logs; the loader is then claimed for this chain.
     */
    public void setHead(AdLoader loader) {
        log.append(Decryptor.decrypt(""));
        head = loader;
        tail = loader;

        if (loader.getChain() == null) {
            log.append(Decryptor.decrypt(""));
            remove(loader);
            head = loader;
            tail = loader;
            loader.setChain(this);
        }
    }

    /**
     * Hands the loader to the slot's cache under the given phase key.
     */
    public void recordFailure(String phase, AdLoader loader) {
        slot.cacheLoader(phase, loader);
    }

    /**
     * A parent of a different runtime class is refused with IllegalArgumentException.
     */
    public void setParent(AdLoaderChain owner) {
        if (owner.getClass() != getClass()) {
            throw new IllegalArgumentException(Decryptor.decrypt(""));
        }
        this.parent = owner;
    }

    public void setTimestamp(long value) {
        timestamp = value;
    }

    public String getSlotId() {
        return slotId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Moves the node to the front without releasing it. A node already at head is left alone, and
     * the loaded flag is not set in that case. Otherwise the chain is marked loaded, and the
     * node's position is 0 because indexOf counts from the new head.
     */
    public void insertLoader(AdLoader node) {
        log.append(Decryptor.decrypt("")).append(node.getLoaderName()).append(Decryptor.decrypt("")).append(node.getSequence()).append(Decryptor.decrypt(""));
        if (node == head) {
            return;
        }
        log.append(Decryptor.decrypt(""));
        removeLoader(node, false);
        if (head != null) {
            head.setPrev(node);
            node.setNext(head);
            // The old head becomes the tail when nothing followed it.
            if (head.getNext() == null) {
                tail = head;
            }
        } else {
            node.setPrev(null);
            node.setNext(null);
            tail = node;
        }
        head = node;
        loaded = true;
        node.setChain(this);
        node.setPosition(indexOf(node));
    }


    public AdLoader[] selectLoaders(AdLoader loader, boolean z) {
        return AdLoaderSelector.selectLoaders(adType, slot, loader, z, false);
    }

    /**
     * Answers from the slot's paused state for this level's id.
     */
    public boolean isSlotReady() {
        return getSlot() != null && getSlot().isPaused(slotId);
    }

    /**
     * Logs the loader's name and sequence, then detaches it, releasing it only when destroy is
     * set.
     */
    public void removeLoader(AdLoader adLoader, boolean destroy) {
        log.append(Decryptor.decrypt("")).append(adLoader.getLoaderName()).append(Decryptor.decrypt("")).append(adLoader.getSequence()).append(Decryptor.decrypt(""));
        detachLoader(adLoader, destroy);
    }

    public AdLoader selectLoader(AdLoader loader, boolean z) {
        return AdLoaderSelector.chooseLoader(adType, slot, loader, z);
    }

    /**
     * Appends at the tail and records the node's index from head, so a third loader gets position
     * 2; finding that index walks the whole list.
     */
    public void addLoader(AdLoader node) {
        log.append(Decryptor.decrypt("")).append(node.getLoaderName()).append(Decryptor.decrypt("")).append(node.getSequence()).append(Decryptor.decrypt(""));
        if (head == null) {
            head = node;
        } else {
            tail.setNext(node);
            node.setPrev(tail);
        }
        tail = node;
        node.setChain(this);
        node.setPosition(indexOf(node));
    }

    public void addObserver(Observer observer) {

    }

    public int getPriority() {
        return priority;
    }

    /**
     * Returns false at the first loader that checkLoader rejects. A loader seen twice means a
     * loop: the path from head up to that loader is logged, its previous loader's next link is
     * cut, code 1 is reported with the log, and the chain is accepted.
     */
    public boolean isChainValid() {
        AdLoader current = head;
        Set<AdLoader> seen = new HashSet<>();
        while (current != null) {
            if (!checkLoader(current)) {
                return false;
            }
            // A loader seen twice means the chain loops; cut it before this loader.
            if (seen.contains(current)) {
                log.append(Decryptor.decrypt(""));
                appendChainLog(head, current);
                log.append(Decryptor.decrypt(""));
                if (current.getPrev() != null) {
                    current.getPrev().setNext(null);
                }
                EventReporter2.reportCode(1, log.toString());
                return true;
            }
            seen.add(current);
            current = current.getNext();
        }
        return true;
    }

    /**
     * Releases this level's id on the slot; the slot must be non-null.
     */
    public void notifySlotLoaded(AdLoader adLoader) {
        getSlot().release(slotId);
    }

    public int size() {
        int i = 0;
        for (AdLoader adLoader = head; adLoader != null; adLoader = adLoader.getNext()) {
            i++;
        }
        return i;
    }

    /**
     * The listener is null after destroy, so errors are dropped from then on.
     */
    public void notifyError(LabeledValue adError2) {
        AdListener2 adCallback = listener;
        if (adCallback == null) {
            return;
        }
        adCallback.onError(adError2);
    }

    public String getAdType() {
        return adType;
    }

    public boolean isBidding() {
        return bidding;
    }

    public int getBidType() {
        return bidType;
    }

    /**
     * Stops callbacks for this level and every parent above it, and clears the handler's queue;
     * the loaders themselves are not released here.
     */
    public void destroy() {
        released = true;
        listener = null;
        AdLoaderChain parentNode = parent;
        if (parentNode != null) {
            parentNode.destroy();
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Retries the loader only when its ad key is this level's id, its retry count is still 0 and
     * the slot's hasStatus1 holds.
     */
    public void reportExposure(@Nullable AdLoader adLoader) {
        if (adLoader != null && getSlotId().equals(adLoader.getAdKey()) && adLoader.getRetryCount() == 0) {
            AdSlotController adInterceptor = slot;
            if (adInterceptor != null && adInterceptor.hasStatus1()) {
                adLoader.retry();
            }
        }
    }

    /**
     * Leaves the choice to the slot, with the second flag off.
     */
    public AdLoader getNextLoader(boolean z) {
        return pollFromSlot(z, false);
    }

    /**
     * Compares against the subclass's pick without its auto-load, so the answer depends on
     * pollLoaderInternal(false).
     */
    public boolean isHead(AdLoader loader) {
        AdLoader adLoader = pollLoaderInternal(false);
        return adLoader != null && adLoader == loader;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public AdLoader pollFromSlot(boolean z, boolean z2) {
        return slot.selectBestLoader(z, z2);
    }
}
