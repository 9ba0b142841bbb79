/*
 * Abstract ad chain that hands most loading decisions and lifecycle events to a dispatcher, an
 * AdLoadManager built around the chain itself. onBidComplete first prepares the dispatcher and
 * requester. Sequential subclasses then release the chain at once; other subclasses ask the
 * requester to load. The requester's callback stores the returned list in loadedAds, passes it to
 * the dispatcher and calls startLoading. loadedAds is shared state: checkShowOrLoad and isEmpty
 * read it, and destroy clears it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public abstract class AbstractAdChain2 extends AbstractAdChain {

    /**
     * Returned by getTag; it is also the tag prepareDispatcher and onSuccess use for logging and
     * for the requester entry.
     */
    public static final String tag = StringCipher.decryptString("");

    public PositionConfigStore requester;

    public final AdLoaderListener dispatcher;

    public String positionId;

    /**
     * Set only by the requester callback and nulled by destroy, so it stays null until a load
     * completes.
     */
    public List<LoaderHolder> loadedAds;

    /**
     * The config argument is not read here; autoLoad is forced on and the dispatcher is bound to
     * this chain before any other call can reach it.
     */
    public AbstractAdChain2(PageRequest pageRequest, PositionConfigBean config) {
        super(pageRequest);
        this.autoLoad = true;
        this.dispatcher = new AdLoadManager(this);
    }

    public abstract boolean isParallel();

    public abstract boolean isSequential();

    @Override
    public void checkShowOrLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (loadedAds.size() < capacity && isChainValid()) {
            Logger6.infoSeparated(logTag, logPrefix + StringCipher.decryptString("") + loadedAds.size() + StringCipher.decryptString("") + capacity + StringCipher.decryptString(""));
            dispatcher.onLoadFailed(adLoader, loadedAds.size());
        } else if (isChainValid() && capacity > 1 && loadedAds.size() >= capacity) {
            Logger6.infoSeparated(logTag, logPrefix + StringCipher.decryptString("") + loadedAds.size() + StringCipher.decryptString("") + capacity + StringCipher.decryptString(""));
        } else if (isChainValid() && capacity <= 1) {
            Logger6.infoLines(logTag, logPrefix + StringCipher.decryptString(""));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532018L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public boolean checkLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A loader passes if the base check accepts it or if it has already loaded.
        boolean result = super.checkLoader(loader) || loader.isLoaded();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532017L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public String getTag() {
        long startTime = System.currentTimeMillis();
        String result = tag;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532017L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public boolean isEmpty() {
        long startTime = System.currentTimeMillis();
        // Stays true until the requester callback stores a non-empty list. That is why
        // startLoading releases the chain when nothing came back.
        boolean empty = super.isEmpty() || loadedAds == null || loadedAds.size() == 0;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532017L) {
            System.out.println(duration + "");
        }
        return empty;
    }

    @Override
    public void clearState() {
        long startTime = System.currentTimeMillis();
        // Clearing state is entirely the dispatcher's job in this class.
        dispatcher.onEvent();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532017L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void onLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The dispatcher is told on both sides of the base handling, with the flag true. startLoad
        // does the same with false, which is how the dispatcher tells the two paths apart.
        dispatcher.onAdPlayed(adLoader, true);
        super.onLoad(adLoader);
        dispatcher.onAdResult(adLoader, true);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532017L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public boolean isInOrder(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // Ordering is decided entirely by the dispatcher.
        boolean result = dispatcher.canShow(adLoader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532017L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * Returns false in this class, so onBidComplete always goes on unless a subclass overrides
     * this.
     */
    public boolean shouldAbort() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532018L) {
            System.out.println(duration + "");
        }
        return false;
    }

    @Override
    public void releaseHead(boolean keepBidStatus) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532017L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public boolean hasValidAd() {
        long startTime = System.currentTimeMillis();
        // A chain with capacity 1 or less never reports a valid ad here, even when the dispatcher
        // is ready.
        boolean result = dispatcher.isReady() && capacity > 1;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532018L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public void onBidComplete() {
        long startTime = System.currentTimeMillis();
        Logger6.debug(logTag, logPrefix + StringCipher.decryptString("") + positionId + StringCipher.decryptString(""));
        // Runs before the requester is used, so the tag and prefix are stored in it before load is
        // called.
        prepareDispatcher();
        if (shouldAbort()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1766547532018L) {
                System.out.println(duration + "");
            }
            return;
        }
        // Sequential chains end here without loading; every other chain loads asynchronously, and
        // the work continues in handleLoadedAds.
        if (isSequential()) {
            Logger6.warn(logTag, positionId + StringCipher.decryptString(""));
            finishTiming();
            release();
        } else {
            requester.load(loadedAds -> handleLoadedAds(loadedAds));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532018L) {
            System.out.println(duration + "");
        }
    }

    public void startLoading() {
        long startTime = System.currentTimeMillis();
        // A released chain is left untouched, so a late requester callback does nothing.
        if (released) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1766547532018L) {
                System.out.println(duration + "");
            }
            return;
        }
        // The previous loaders are cleared before the empty check, so a chain released for
        // emptiness keeps none of them.
        loaderList.clear();
        if (isEmpty()) {
            Logger6.debug(logTag, logPrefix + StringCipher.decryptString(""));
            release();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1766547532018L) {
                System.out.println(duration + "");
            }
            return;
        }
        log.append(positionId).append(StringCipher.decryptString(""));
        dispatcher.onRefresh();
        // The current head of the chain becomes the primary loader for selection once the
        // dispatcher has been refreshed.
        adSelection.primaryLoader = head;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532018L) {
            System.out.println(duration + "");
        }
    }

    private void handleLoadedAds(List loadedAds) {
        long start = System.currentTimeMillis();
        // The field must be assigned before startLoading, because isEmpty reads it. Otherwise the
        // emptiness check would see the old list.
        this.loadedAds = loadedAds;
        dispatcher.onAdsLoaded(loadedAds);
        startLoading();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1766547532018L) {
            System.out.println(duration + "");
        }
    }

    public void finishTiming() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532018L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void startLoad(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        dispatcher.onAdPlayed(adLoader, false);
        super.startLoad(adLoader);
        dispatcher.onAdResult(adLoader, false);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532017L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public void scheduleLoad() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532017L) {
            System.out.println(duration + "");
        }
    }

    @Override
    public boolean isBetterThan(AdLoader newLoader, AdLoader currentLoader) {
        long startTime = System.currentTimeMillis();
        // Whether the new loader replaces the current one is decided entirely by the dispatcher.
        boolean result = dispatcher.isReplaceable(newLoader, currentLoader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532017L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The base is torn down first, then the dispatcher; finally the list is dropped, so
        // isEmpty reports true afterwards.
        super.destroy();
        dispatcher.destroy();
        loadedAds = null;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532018L) {
            System.out.println(duration + "");
        }
    }

    public boolean isLogEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = Logger6.isEnabled();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532017L) {
            System.out.println(duration + "");
        }
        return result;
    }

    @Override
    public void onSuccess() {
        long startTime = System.currentTimeMillis();
        // Walks the linked loaders from head via next(), logging each one's name, index and the
        // dispatcher's type for it. The base success handling runs whether or not logging is on.
        if (isLogEnabled()) {
            Logger6.debug(getTag(), logPrefix + StringCipher.decryptString(""));
            for (AdLoader currentAd = head; currentAd != null; currentAd = currentAd.next()) {
                String status = dispatcher.getAdType(currentAd);
                Logger6.debug(getTag(), logPrefix + StringCipher.decryptString("") + currentAd.getName() + StringCipher.decryptString("") + currentAd.index + StringCipher.decryptString("") + status);
            }
            if (currentAd != null) {
                Logger6.infoLines(getTag(), logPrefix + StringCipher.decryptString("") + currentAd.getName() + StringCipher.decryptString("") + currentAd.index + StringCipher.decryptString("") + currentAd.isValid() + StringCipher.decryptString(""));
            }
            Logger6.debug(getTag(), logPrefix + StringCipher.decryptString(""));
        }
        super.onSuccess();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532018L) {
            System.out.println(duration + "");
        }
    }

    public void prepareDispatcher() {
        long startTime = System.currentTimeMillis();
        // The dispatcher is paused before it receives the log tags. The requester then stores the
        // tag with the log prefix as its value.
        dispatcher.onPause();
        dispatcher.onReport(logTag, logPrefix, getTag());
        requester.put(getTag(), logPrefix);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547532018L) {
            System.out.println(duration + "");
        }
    }
}
