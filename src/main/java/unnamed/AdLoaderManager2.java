/*
 * Exposes the AdLoaderPool's slot-keyed loader storage through the AdConfig7 interface. Lookups
 * build an AdSlot2 request with the builder and hand it to the pool, while caching, clearing and
 * listing calls delegate directly. Every public method wraps its delegate in a millisecond timer.
 * refreshAdCache is the one method with real logic: it splits a slot's loaders into those that
 * pass a floor-price check and the rest, reports the passing ones, and stores both groups back in
 * the pool.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager2 extends AdLoaderPool implements AdConfig7 {

    @Override
    public boolean hasAd(String adSlotId) {
        // Timing pattern used by every method: it takes wall-clock time before and after the
        // delegate call, and prints the elapsed milliseconds only when they exceed the fixed
        // threshold. It never changes the returned value.
        long s = System.currentTimeMillis() ;
    boolean result = hasLoaderFor(adSlotId);
    long e = System.currentTimeMillis()-s;
        if(e>1766547532076L) {
            System.out.println(e+"");
        }
        return result;
    }

    @Override
    public AdLoader fetchAdLoader(
            final String adSlotId, final boolean needReturnAdData) {
        long s = System.currentTimeMillis() ;
        // The request has a null current loader and no preloading, and it is closable.
        // needReturnAdData becomes the express-ad flag, so this matches the four-argument
        // getAdLoader called with loader null and preload false.
        AdLoader result = fetchLoader(AdSlot2.AdSlotBuilder.create(adSlotId).setClosable(true)
                .setLoader(null).setPreload(false).setExpressAd(needReturnAdData).build());
        long e = System.currentTimeMillis()-s;
        if(e>1766547532076L) {
            System.out.println(e+"");
        }
        return result;
    }

    @Override
    public void cacheAd(
            final String adSlotId, final AdLoader adLoader) {
        long s = System.currentTimeMillis() ;
        cacheLoader(adSlotId, adLoader);
        long e = System.currentTimeMillis()-s;

        if(e>1766547532076L) {
            System.out.println(e+"");
        }
    }

    /**
     * 根据代码位ID获取广告
     *
     * @param slotId    代码位ID
     * @param loader    当前广告加载器
     * @param preload   是否预加载其他广告
     * @param needReturnAdData  是否需要广告返回原始数据
     * @return AdLoader
     */
    @Override
    public AdLoader getAdLoader(String slotId, @Nullable AdLoader loader, boolean preload, boolean needReturnAdData) {
        long s = System.currentTimeMillis() ;
        // Unlike fetchAdLoader, the caller's current loader and preload choice are forwarded, and
        // the pool decides which loader to return from this request.
        AdLoader result = fetchLoader(AdSlot2.AdSlotBuilder.create(slotId).setClosable(true).
                setLoader(loader).setPreload(preload).setExpressAd(needReturnAdData).build());
        long e = System.currentTimeMillis()-s;

        if(e>1766547532076L) {
            System.out.println(e+"");
        }
        return result;
    }

    /**
     * 获取广告集合，用于返回符合广告代位ID的所有广告
     *
     * @param slotId   广告ID
     * @param prefetch 是否预加载其他广告
     * @return 广告集合
     */
    @Override
    public Set<PrioritizedAdLoader> getLoaderSet(String slotId, boolean prefetch) {
        long s = System.currentTimeMillis() ;
        Set<PrioritizedAdLoader> result = getSortedLoaders(slotId, prefetch);
        long e = System.currentTimeMillis()-s;
        if(e>1766547532077L) {
            System.out.println(e+"");
        }
        return result;
    }

    /**
     * 获取广告集合
     *
     * @param slotId    广告ID
     * @param loader 当前广告加载器
     * @param prefetch 是否预加载其他广告
     * @return 广告适配器数组
     */
    @Override
    public AdLoader[] getLoaders(String slotId, @Nullable AdLoader loader, boolean prefetch) {
        long s = System.currentTimeMillis() ;
        // Title and description are set to null, and express ad is always true here, whatever the
        // caller needs. Only the loader and prefetch flag come from the arguments.
        AdLoader[] result = fetchLoaders(AdSlot2.AdSlotBuilder.create(slotId).setClosable(true)
                .setTitle(null).setDescription(null).setLoader(loader).setPreload(prefetch)
                .setExpressAd(true).build());
        long e = System.currentTimeMillis()-s;
        if(e>1766547532076L) {
            System.out.println(e+"");
        }
        return result;
    }

    @Override
    public void clearAd(String adSlotId) {
        long s = System.currentTimeMillis() ;
        clearKey(adSlotId);
        long e = System.currentTimeMillis()-s;
        if(e>1766547532077L) {
            System.out.println(e+"");
        }
    }

    @Override
    public void addAd(String adSlotId, AdLoader adLoader) {
    long s = System.currentTimeMillis() ;
            removeLoader(adSlotId, adLoader);
        long e = System.currentTimeMillis()-s;
        if(e>1766547532076L) {
            System.out.println(e+"");
        }
    }

    @Override
    public void putAd(String adSlotId, AdLoader adLoader) {
        long s = System.currentTimeMillis() ;
        // Goes through this class's cacheAd rather than cacheLoader, so the call is timed twice:
        // once inside cacheAd and once here.
        cacheAd(adSlotId, adLoader);
        long e = System.currentTimeMillis()-s;
        if(e>1766547532077L) {
            System.out.println(e+"");
        }
    }

    /**
     * 获取所有的广告集合，包含多个代码位ID
     *
     * @return 广告集合
     */
    @Override
    public Collection<? extends SortedSet<PrioritizedAdLoader>> getAllLoaderSets() {
        long s = System.currentTimeMillis() ;
        Collection<? extends SortedSet<PrioritizedAdLoader>> result = getAllSets();
        long e = System.currentTimeMillis()-s;
        if(e>1766547532077L) {
            System.out.println(e+"");
        }
        return result;
    }

    @Override
    public ConcurrentSkipListSet<PrioritizedAdLoader> refreshSet(ConcurrentSkipListSet<PrioritizedAdLoader> adLoaders) {
        long s = System.currentTimeMillis() ;
        // Overrides only to add timing; the refreshed set comes unchanged from the pool.
        ConcurrentSkipListSet<PrioritizedAdLoader> result = super.refreshSet(adLoaders);
        long e = System.currentTimeMillis()-s;
    if(e>1766547532076L) {
        System.out.println(e+"");
    }
        return result;
    }

    /**
     * @param adSlotId 广告ID
     * @return 广告适配器集合
     */
    @Override
    public Set<PrioritizedAdLoader> getCachedLoaders(String adSlotId) {
        long s = System.currentTimeMillis() ;
        Set<PrioritizedAdLoader> results = getLoaders(adSlotId);
        long e = System.currentTimeMillis()-s;
        if(e>1766547532077L) {
            System.out.println(e+"");
        }
        return results;
    }

    /**
     * 根据代码位ID获取广告器
     *
     * @param adSlotId 广告代码位ID
     * @return 广告适配器
     */
    @Override
    public AdLoader getAdLoader(String adSlotId) {
        long s = System.currentTimeMillis() ;
        // Shortcut for the four-argument lookup with no current loader, no preloading and no raw
        // ad data.
        AdLoader result = getAdLoader(adSlotId, null, false, false);
        long e = System.currentTimeMillis()-s;
        if(e>1766547532076L) {
            System.out.println(e+"");
        }
        return result;
    }

    @Override
    public AdLoader createAdLoader(
            String rightCodeBase, String prefixCodeBase, int followBase) {
        long s = System.currentTimeMillis() ;
        // The three arguments are passed unchanged to pollLoader, and its result is returned as
        // the created loader.
        AdLoader result = pollLoader(rightCodeBase, prefixCodeBase, followBase);
        long e = System.currentTimeMillis()-s;
        if(e>1766547532077L) {
            System.out.println(e+"");
        }
        return result;
    }

    /**
     * 读取代码位的广告集合，按基础比价筛选竞价广告
     *
     * @param adSlotId 广告ID
     * @param loader   广告集合来源
     */
    @Override
    public void refreshAdCache(String adSlotId, AdCallback3 loader) {
        long s = System.currentTimeMillis() ;
        // The loader set comes from the caller-supplied callback, not from the pool. If it is null
        // or empty, only an info line is logged and addLoaders is skipped.
        Set<PrioritizedAdLoader> sets = loader.getLoaderSet(adSlotId);
        if (sets == null || sets.isEmpty()) {
            AdLogger.infoAt(logTag, StringDecoder.decode("") + adSlotId + StringDecoder.decode(""), 2);
        } else {
            Set<PrioritizedAdLoader> reportSet = new HashSet<>();
            if (AdConfigManager2.isReportEnabled()) {
                Double floor = AdConfigManager2.getFloorPrice();
                if (floor != null) {
                    if (floor > 0) {
                        AdLogger.debug(logTag, StringDecoder.decode("") + floor);
                    }
                    // The report parent ID defaults to "-1" and is overwritten by each loader that
                    // goes through the price check. After the loop it holds the last such loader's
                    // parent ID, which is used for the batch load below.
                    String parentId = "-1";
                    for (PrioritizedAdLoader filter : sets) {
                        final AdLoader adLoader = filter.loader;
                        // Loaders that skip the price check always count as reported, whatever the
                        // floor.
                        if (adLoader.skipsPriceCheck()) {
                            reportSet.add(filter);
                        } else {
                            parentId = adLoader.getParentId();
                            // Example with floor 2.0: a loader priced 3.0 is registered in the
                            // event sink under its parent ID and marked as reported. One priced
                            // 1.0 stays in sets with no log. A loader with no price is logged and
                            // also stays in sets.
                            if (adLoader.hasPrice() && adLoader.getPrice() >= floor) {
                                if (floor > 0) {
                                    AdLogger.debug(logTag, adLoader.getLabel() + StringDecoder.decode("") + adLoader.getPrice() + StringDecoder.decode("") + floor);
                                }
                                AdLoaderPool.getEventSink().putLoader(String.valueOf(parentId), filter.loader);
                                reportSet.add(filter);
                            } else if (!adLoader.hasPrice()){
                                AdLogger.debug(logTag, StringDecoder.decode("") + adLoader.getDetail() + StringDecoder.decode("") + adLoader.getLabel() + StringDecoder.decode(""));
                            }
                        }
                    }
                    if (!reportSet.isEmpty()) {
                        // Reported entries are taken out of the main set so that each loader ends
                        // up in exactly one group. If removeAll reports no change, the entries are
                        // removed again one at a time.
                        if (!sets.removeAll(reportSet)) {
                            for (PrioritizedAdLoader filter : reportSet) {
                                sets.remove(filter);
                            }
                        }
                        // Loads, in one call, whatever the event sink holds under the last parent
                        // ID. This only happens when at least one loader was reported.
                        AdLoadController2.loadAds(AdLoaderPool.getEventSink().getLoaders2(String.valueOf(parentId)), true);
                    }
                    AdLogger.debugAt(logTag, StringDecoder.decode("") + sets.size() + StringDecoder.decode(""), 2);
                } else {
                    AdLogger.debug(logTag, StringDecoder.decode(""));
                }
            } else {
                AdLogger.debug(logTag, StringDecoder.decode(""));
            }
            // Remaining and reported loaders are stored together under the slot. When reporting is
            // disabled or no floor price is set, reportSet is empty and every loader stays in
            // sets.
            addLoaders(adSlotId, sets, reportSet);
        }
        long e = System.currentTimeMillis()-s;
        if(e>1766547532077L) {
            System.out.println(e+"");
        }
    }
    
    public AdLoaderManager2() {
        // Only the no-argument constructor appends a suffix to the inherited log tag. The other
        // constructors keep the tag the pool sets up.
        logTag += StringDecoder.decode("");
    }
    
    public AdLoaderManager2(String sign) {
        super(sign);
    }
    
    public AdLoaderManager2(String sign, boolean disabled) {
        super(sign);
        // Sets the inherited disabled flag after the pool is built with the given sign.
        this.disabled = disabled;
    }
}
