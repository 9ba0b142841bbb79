/*
 * Builds the ordered list of ad loaders for one ad position. load hands the work to a background
 * task, which turns each item of positionConfig into a LoaderHolder, sorts the holders by eCPM
 * price from high to low, and numbers the price levels. It then asks AdLoaderHelper for a loader
 * per holder. Holders that get a loader are bound to it, given a cache and registered on the
 * shared AdLoaderChain, and the read-only result reaches the callback on the main thread. Each
 * method times itself in a finally block and prints the elapsed milliseconds only past a fixed
 * threshold.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps no list of its own between calls: every load rebuilds holders from the current
 * positionConfig and pushes the new loaders into adContext.
 */
public class AdListManager implements PositionConfigStore {
    /**
     * Shared chain that supplies slot, context, bid config, ad type and bid type to createParams
     * and filter, and that receives every loader built in filter.
     */
    public AdLoaderChain adContext;
    public PageRequest adRequest;
    /**
     * Passed on unchanged as LoadParams.bidMode by createParams.
     */
    public boolean parallel;
    public PositionConfigBean positionConfig;
    /**
     * logPrefix and tag are both set by put and stay null until it is called, yet every log line
     * in this class reads them.
     */
    public String logPrefix;
    public String tag;

    /**
     * Only stores its arguments; no loading starts until load is called.
     */
    public AdListManager(AdLoaderChain adLoaderChain, PositionConfigBean positionConfigBean, PageRequest pageRequest, boolean z) {
        this.parallel = z;
        this.positionConfig = positionConfigBean;
        this.adContext = adLoaderChain;
        this.adRequest = pageRequest;
    }

    /**
     * Runs on the worker thread started by load. getAll makes fresh holders, sort orders them,
     * filterValid numbers price levels, and filter builds loaders. Levels must exist before filter
     * runs, because bindLoader copies each holder's level into its loader's priorityIndex.
     */
    private void dispatchResult(ResultCallback<List<LoaderHolder>> resultCallback2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            Logger6.debug(this.tag, this.logPrefix + StringCipher.decryptString(""));
            // Sorting and levelling work in place, but on a list getAll has just created, so lists
            // handed out by earlier loads are untouched.
            List<LoaderHolder> listSort = filterValid(sort(getAll(), new EcpmComparator()));
            Logger6.debug(this.tag, this.logPrefix + StringCipher.decryptString("") + listSort.size());
            final List<LoaderHolder> listFilter = filter(listSort);
            // Posting to the main thread means the callback never runs on the worker thread, which
            // keeps the @MainThread promise on load's parameter.
            TaskRunner.runOnMain(() -> {
                long jCurrentTimeMillis3 = System.currentTimeMillis();
                try {
                    resultCallback2.onResult(listFilter);
                } finally {
                    long jCurrentTimeMillis4 = System.currentTimeMillis() - jCurrentTimeMillis3;
                    if (jCurrentTimeMillis4 > 1766547532065L) {
                        System.out.println(jCurrentTimeMillis4 + "");
                    }
                }
            });
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532065L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    @Override
    public void put(String str, String str2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            this.logPrefix = str2;
            this.tag = str;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532064L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    @Override
    public List<LoaderHolder> getAll() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            ArrayList arrayList = new ArrayList();
            ArrayList<PositionConfigBean.PositionConfigItem> adConfig = this.positionConfig.getAdConfig();
            if (adConfig != null && adConfig.size() > 0) {
                for (PositionConfigBean.PositionConfigItem positionConfigItem : adConfig) {
                    LoaderHolder loaderHolder = new LoaderHolder();
                    loaderHolder.positionConfig = positionConfigItem;
                    arrayList.add(loaderHolder);
                }
            }
            return arrayList;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532065L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    /**
     * Writes one debug line under tag and logPrefix once filter has built its final list.
     */
    public void logList(List<LoaderHolder> list) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            Logger6.debug(this.tag, this.logPrefix + StringCipher.decryptString(""));
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532065L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    /**
     * Links holder and loader both ways in effect: the loader takes the holder's price level as
     * priorityIndex and the holder keeps the loader, so filter's log loop can read both.
     */
    public void bindLoader(LoaderHolder loaderHolder, AdLoader adLoader) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            adLoader.priorityIndex = loaderHolder.index;
            loaderHolder.loader = adLoader;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532065L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    @Override
    public void setConfig(PositionConfigBean positionConfigBean) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            this.positionConfig = positionConfigBean;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532064L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    @Override
    public void load(@MainThread final ResultCallback<List<LoaderHolder>> resultCallback2) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            TaskRunner.runAsync(() -> dispatchResult(resultCallback2));
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532064L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    // Gives each holder a level that rises by one whenever the eCPM price changes along the list
    @Override
    public List<LoaderHolder> filterValid(List<LoaderHolder> list) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            // The list must already be sorted by price. Sorted prices 5.0, 5.0, 3.0, 1.0 get
            // levels 1, 1, 2, 3. The -999.0 start value makes the first holder level 1 unless its
            // price is exactly -999.0.
            int i = 0;
            double d = -999.0d;
            for (LoaderHolder loaderHolder : list) {
                double ecpmPrice = loaderHolder.positionConfig.getEcpmPrice();
                if (d != ecpmPrice) {
                    i++;
                }
                loaderHolder.index = i;
                if (Logger6.isEnabled()) {
                    Logger6.debug(this.tag, this.logPrefix + StringCipher.decryptString("") + loaderHolder.positionConfig.getAdId() + StringCipher.decryptString("") + ecpmPrice + StringCipher.decryptString("") + i);
                }
                d = ecpmPrice;
            }
            return list;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532065L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    @Override
    public List<LoaderHolder> sort(List<LoaderHolder> list, Comparator<LoaderHolder> comparator) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            Collections.sort(list, new EcpmComparator());
            return list;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532065L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    @Override
    public List<LoaderHolder> filter(List<LoaderHolder> list) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            Logger6.debug(this.tag, this.logPrefix + StringCipher.decryptString(""));
            ArrayList<LoaderHolder> arrayList = new ArrayList<>();
            BiddingTracker biddingTracker = null;
            AdConfig2.PositionAdTypeConfig subConfig = AdConfigManager2.getInstance().getSubConfig(this.adContext.getBidType());
            // A BiddingTracker is passed as the load callback only in debug builds; otherwise
            // buildLoader gets null.
            if (AppBootstrap.isDebug()) {
                biddingTracker = new BiddingTracker();
            }
            LoaderCacheBinder loaderCacheBinder = new LoaderCacheBinder(this.adContext.getAdType());
            boolean z = false;
            // A single LoadParams object is built once and shared by every item in the list.
            AdLoaderHelper.LoadParams loadParamsCreateParams = createParams();
            for (LoaderHolder loaderHolder : list) {
                AdLoaderHelper.PrepareResult prepareResultBuildLoader = buildLoader(loaderHolder.positionConfig, subConfig, loadParamsCreateParams, biddingTracker);
                z |= prepareResultBuildLoader.handled;
                AdLoader adLoader = prepareResultBuildLoader.loader;
                if (adLoader != null) {
                    bindLoader(loaderHolder, adLoader);
                    arrayList.add(loaderHolder);
                    // Each kept loader gets its cache first and is then added to the chain, so the
                    // chain receives loaders in descending price order.
                    loaderCacheBinder.attachCache(adLoader);
                    this.adContext.addLoader(adLoader);
                }
            }
            if (z) {
                ToastUtils.showShort(StringCipher.decryptString(""));
            }
            if (Logger6.isEnabled() && arrayList.size() > 0) {
                for (LoaderHolder loaderHolder2 : arrayList) {
                    Logger6.infoLines(this.tag, this.logPrefix + StringCipher.decryptString("") + loaderHolder2.positionConfig.getAdId() + StringCipher.decryptString("") + loaderHolder2.loader.getSourceType() + StringCipher.decryptString("") + loaderHolder2.loader.priorityIndex + StringCipher.decryptString(""));
                }
            }
            // The list is wrapped read-only before logList and the callback see it, so receivers
            // cannot add or remove holders.
            List<LoaderHolder> listUnmodifiableList = Collections.unmodifiableList(arrayList);
            logList(listUnmodifiableList);
            return listUnmodifiableList;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532065L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    /**
     * Collects request values from the chain and this manager. startTime comes from the bid
     * config's timestamp, not from the current clock.
     */
    public AdLoaderHelper.LoadParams createParams() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            AdLoaderHelper.LoadParams loadParams = new AdLoaderHelper.LoadParams();
            AdLoaderChain adLoaderChain = this.adContext;
            loadParams.scene = adLoaderChain.slotId;
            loadParams.bidMode = this.parallel;
            loadParams.context = adLoaderChain.context;
            loadParams.positionConfig = this.positionConfig;
            loadParams.strategyInfo = adLoaderChain.slot;
            loadParams.trackInfo = adLoaderChain.bidConfig.getPayload();
            loadParams.startTime = this.adContext.bidConfig.getTimestamp();
            return loadParams;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532065L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    /**
     * Delegates to AdLoaderHelper.prepareLoad. When no loader comes back, a non-empty message is
     * logged. The result is returned either way so filter can still read its handled flag.
     */
    public AdLoaderHelper.PrepareResult buildLoader(PositionConfigBean.PositionConfigItem positionConfigItem, AdConfig2.PositionAdTypeConfig positionAdTypeConfig, AdLoaderHelper.LoadParams loadParams, @Nullable AdLoadCallback adLoadCallback) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        try {
            AdLoaderHelper.PrepareResult prepareResultPrepareLoad = AdLoaderHelper.prepareLoad(loadParams, positionConfigItem, positionAdTypeConfig, adLoadCallback);
            if (prepareResultPrepareLoad.loader != null) {
                return prepareResultPrepareLoad;
            }
            if (!TextUtils.isEmpty(prepareResultPrepareLoad.message)) {
                Logger6.debug(this.tag, this.logPrefix + prepareResultPrepareLoad.message);
            }
            return prepareResultPrepareLoad;
        } finally {
            long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
            if (jCurrentTimeMillis2 > 1766547532065L) {
                System.out.println(jCurrentTimeMillis2 + "");
            }
        }
    }

    /**
     * Orders holders so the higher price comes first: prices 3.0 and 1.0 return -1, placing 3.0
     * ahead. Comparing a holder with itself returns 0.
     */
    public static final class EcpmComparator implements Comparator<LoaderHolder> {
        public int compareEcpm(LoaderHolder loaderHolder, LoaderHolder loaderHolder2) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            try {
                double ecpmPrice = loaderHolder.positionConfig.getEcpmPrice();
                double ecpmPrice2 = loaderHolder2.positionConfig.getEcpmPrice();
                if (loaderHolder == loaderHolder2) {
                    return 0;
                }
                return ecpmPrice > ecpmPrice2 ? -1 : 1;
            } finally {
                long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
                if (jCurrentTimeMillis2 > 1766547532064L) {
                    System.out.println(jCurrentTimeMillis2 + "");
                }
            }
        }

        @Override // java.util.Comparator
        public int compare(LoaderHolder loaderHolder, LoaderHolder loaderHolder2) {
            long jCurrentTimeMillis = System.currentTimeMillis();
            try {
                return compareEcpm(loaderHolder, loaderHolder2);
            } finally {
                long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
                if (jCurrentTimeMillis2 > 1766547532064L) {
                    System.out.println(jCurrentTimeMillis2 + "");
                }
            }
        }
    }
}
