/*
 * Chooses cached ad loaders per ad position type by running candidates from two loader pools
 * through a filter chain and merging the survivors. The constructor wires three filters so that
 * expiry is checked first, then the price floor, then availability. It also builds a composite
 * source that queries the primary pool before the backup pool. Each pool source keeps at most one
 * loader per sorted set; the composite keeps the higher eCPM per position type and, in pick mode,
 * drops entries flagged as selected. loadAll hands the whole merged map to the listener, while
 * loadAd posts one position's result through ThreadUtil.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * 广告加载器
 */
public class AdCacheLoader {
    /** 日志标签 */
    private static final String TAG = StringDecoder.decode("");

    /**
     * Used by ExpiryFilter to turn the configured cache minutes into milliseconds; for example, 10
     * minutes gives 600000 ms.
     */
    public static final int MILLIS_PER_MINUTE = 60 * 1000;

    /** 秒 => 毫秒 */
    public static final int MILLIS_PER_SECOND = 1000;

    /** 默认缓存时长, 单位: 分钟 */
    public static final int DEFAULT_EXPIRY_MINUTES = 10;

    /** 监听 */
    private final AdLoadListener3 callback;

    /** 过滤 */
    private final AdFilter filter;

    /** 来源 */
    private final AdSource source;


    /**
     * 构造
     * @param callback 监听
     */
    public AdCacheLoader(AdLoadListener3 callback) {
        this.callback = callback;

        // Each filter consults its next filter before its own rule, so the innermost ExpiryFilter
        // runs first, then PriceFilter, then the outer ValidFilter. A loader passes only if all
        // three accept, and a rejection skips the later checks.
        AdFilter filter = new ExpiryFilter(null);
        filter = new PriceFilter(filter);
        this.filter = new ValidFilter(filter);

        // Primary is listed before backup, so in CompositeAdSource.mergeEntry a primary entry is
        // the incumbent that a backup entry for the same position type must beat on eCPM.
        AdSource s1 = new PrimaryPoolSource();
        AdSource s2 = new BackupPoolSource();
        this.source = new CompositeAdSource(s1, s2);
    }


    /**
     * 日志打印加载器
     * @param map 加载器组
     */
    public static void logMap(HashMap map) {
        long startTime = System.currentTimeMillis();
    
        // The raw HashMap is forwarded unchecked, so callers must pass Integer keys and
        // PrioritizedAdLoader values, or the key loop in logLoaders fails with ClassCastException.
        logLoaders(map);
    
        long time = System.currentTimeMillis() - startTime;
        if (time > 1766547531804L) {
            System.out.println(time + "");
        }
    }

    /** 日志打印加载器 */
    private static void logLoaders( HashMap<Integer, PrioritizedAdLoader> map) {
        long startTime = System.currentTimeMillis();
    
        // Null holders and holders without a loader are skipped; an empty map gets a single log
        // line instead.
        if (map.size() > 0) {
            for (Integer key : map.keySet()) {
                PrioritizedAdLoader ml = map.get(key);
                AdLoader l = (ml == null ? null : ml.loader);
                if (l != null) {
                    // Chooses between three labels, with loaded taking precedence over loading.
                    String status = StringDecoder.decode(l.isLoaded() ? "" : (l.isLoading() ? "" : ""));
                    Logger6.debug(TAG, StringDecoder.decode("") + status + StringDecoder.decode("") + key + StringDecoder.decode("") + l.getPositionId() + StringDecoder.decode("") + l.getNetwork() + StringDecoder.decode("") + l.getEcpm());
                }
            }
        } else {
            Logger6.debug(TAG, StringDecoder.decode(""));
        }
    
        long time = System.currentTimeMillis() - startTime;
        if (time > 1766547531804L) {
            System.out.println(time + "");
        }
    }

    /** 加载全部 */
    @WorkerThread
    public void loadAll() {
        long startTime = System.currentTimeMillis();
    
        // With pick = true each pool prefers selected loaders, and the composite then removes
        // every selected entry, so the listener only sees unselected winners. This call can also
        // set selection flags on loaders that tie on eCPM.
        HashMap<Integer, PrioritizedAdLoader> targetMap = source.collect(filter, true);
        // Without a listener the collection still runs, including its logging and flag changes.
        if (callback != null) {
            // Ensures the listener never receives null.
            if (targetMap == null) {
                targetMap = new HashMap<Integer, PrioritizedAdLoader>();
            }
            callback.onAdsLoaded(targetMap);
        }
    
        long time = System.currentTimeMillis() - startTime;
        if (time > 1766547531804L) {
            System.out.println(time + "");
        }
    }

    /**
     * 加载一个
     * @param positionType 广告位类型
     * @param callback 监听
     */
    @WorkerThread
    public void loadAd(int positionType, AdCallback2 callback) {
        long startTime = System.currentTimeMillis();
    
        // With pick = false nothing is removed, and eCPM ties go to the more recently created
        // loader; the composite always returns a new map, so it is read here without a null check.
        HashMap<Integer, PrioritizedAdLoader> map = source.collect(filter, false);
        // positionType is boxed to an Integer key; a position type with no surviving loader yields
        // null.
        PrioritizedAdLoader ml = map.get(positionType);
    
        Runnable runnable;
        if (ml == null) {
            Logger6.debug(TAG, StringDecoder.decode("") + positionType + StringDecoder.decode(""));
            // The parameter shadows the listener field, and this per-call callback is the one
            // invoked; it must be non-null because run() calls it without a check.
            final AdCallback2 cb = callback;
            runnable = new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                
                    cb.onResult(null);
                
                    long time = System.currentTimeMillis() - startTime;
                    if (time > 1766547531804L) {
                        System.out.println(time + "");
                    }
                }
            };
        } else {
            final PrioritizedAdLoader sl = ml;
            final AdCallback2 cb = callback;
            runnable = new Runnable() {
                @Override
                public void run() {
                    long startTime = System.currentTimeMillis();
                
                    // Position type and eCPM are read when the runnable executes, not at selection
                    // time, so they reflect the loader's state at delivery.
                    AdResult result = new AdResult(sl.loader.getPositionType(), sl.loader.getEcpm(), sl.getRemainingWaitMillis());
                    cb.onResult(result);
                
                    long time = System.currentTimeMillis() - startTime;
                    if (time > 1766547531804L) {
                        System.out.println(time + "");
                    }
                }
            };
        }
        // Delivery is asynchronous: loadAd returns before cb.onResult runs.
        ThreadUtil.execute(runnable);
    
        long time = System.currentTimeMillis() - startTime;
        if (time > 1766547531804L) {
            System.out.println(time + "");
        }
    }


    /**
     * One link in a filter chain; every implementation here dereferences the holder's loader
     * field, so neither the holder nor its loader may be null.
     */
    public interface AdFilter {
        /**
         * 是否接受指定的加载器
         * @param loader 加载器
         * @return {@code true}: 接受; <br>
         *         {@code false}: 排斥
         */
        boolean accept(PrioritizedAdLoader loader);
    }

    public static abstract class AbstractAdFilter implements AdFilter {
        /**
         * Next link, consulted first by each subclass; null ends the chain. It is public and
         * mutable, so the chain can be rewired after construction.
         */
        public AdFilter next;

        public AbstractAdFilter(AdFilter next) {
            this.next = next;
        }

        /**
         * Returns the request-frequency section of the cached ad config, or null when no config is
         * loaded; loadAdConfig is called twice, once to test for null and once to read the field.
         */
        public AdConfig2.AdReqFreqConfig getConfig() {
            long startTime = System.currentTimeMillis();
        
            AdConfig2.AdReqFreqConfig rfc = null;
            if (AdConfigCache.loadAdConfig() != null) {
                rfc = AdConfigCache.loadAdConfig().adReqFreqConfig;
            }
        
            long time = System.currentTimeMillis() - startTime;
            if (time > 1766547531801L) {
                System.out.println(time + "");
            }
            
            return rfc;
        }
    }

    /** 加载器可用性过滤 */
    public static final class ValidFilter extends AbstractAdFilter {
        public ValidFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(PrioritizedAdLoader l) {
            long startTime = System.currentTimeMillis();
        
            // The own check runs only when the downstream filters accepted, so a loader already
            // rejected for expiry or price is neither checked nor logged here.
            boolean accept = (next == null || next.accept(l));
            if (accept) {
                // Example: a loader whose isUnavailable returns true is rejected even after
                // passing expiry and price.
                accept = !l.loader.isUnavailable();
                String status = StringDecoder.decode(accept ? "" : "");
                Logger6.debug(StringDecoder.decode(""), StringDecoder.decode("") + l.loader.getPositionType() + StringDecoder.decode("") + l.loader.getNetwork() + StringDecoder.decode("") + l.loader.isUnavailable() + StringDecoder.decode("") + status);
            }
        
            long time = System.currentTimeMillis() - startTime;
            if (time > 1766547531802L) {
                System.out.println(time + "");
            }
            
            return accept;
        }
    }

    /** 加载器缓存过期过滤 */
    public static final class ExpiryFilter extends AbstractAdFilter {
        public ExpiryFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(PrioritizedAdLoader l) {
            long startTime = System.currentTimeMillis();
        
            // In this class ExpiryFilter is built with next = null, so this reduces to true and it
            // acts as the first real check.
            boolean accept = (next == null || next.accept(l));
            if (accept) {
                AdConfig2.AdReqFreqConfig rfc = getConfig();
                // Without config the 10-minute default applies; with config, highPriceCacheTime is
                // taken as minutes.
                int minutes = (rfc == null ? DEFAULT_EXPIRY_MINUTES : rfc.highPriceCacheTime);
        
                long createMillis = l.getCreatedAt();
                // Age in milliseconds since creation; the subtraction is meaningful only if
                // getCreatedAt uses the SystemClock.elapsedRealtime time base.
                long expiryMillis = SystemClock.elapsedRealtime() - createMillis;
        
                int positionType = l.loader.getPositionType();
                String network = l.loader.getNetwork();
                // A loader that reports itself due is rejected regardless of age.
                if (l.checkDue()) {
                    // Age is logged in whole seconds through integer division, so 59999 ms prints
                    // as 59.
                    Logger6.debug(StringDecoder.decode(""), StringDecoder.decode("") + positionType + StringDecoder.decode("") + network + StringDecoder.decode("") + expiryMillis / MILLIS_PER_SECOND + StringDecoder.decode(""));
                    accept = false;
                } else {
                    // Accepts loaders at least as old as the threshold: with 10 minutes, an age of
                    // 700000 ms passes (700000 >= 600000) and 300000 ms is rejected. The long cast
                    // keeps minutes * 60000 from overflowing int for large minute values.
                    accept = (expiryMillis) >= ((long) minutes) * MILLIS_PER_MINUTE;
        
                    String isEffectiveStr = StringDecoder.decode(accept ? "" : "");
                    Logger6.debug(StringDecoder.decode(""), StringDecoder.decode("") + positionType + StringDecoder.decode("") + network + StringDecoder.decode("") + expiryMillis / MILLIS_PER_SECOND + StringDecoder.decode("") + minutes + StringDecoder.decode("") + isEffectiveStr);
                }
            }
        
            long time = System.currentTimeMillis() - startTime;
            if (time > 1766547531803L) {
                System.out.println(time + "");
            }
            return accept;
        }
    }

    /**
     * 广告价格过滤
     */
    public static final class PriceFilter extends AbstractAdFilter {
        public PriceFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(PrioritizedAdLoader l) {
            long startTime = System.currentTimeMillis();
        
            boolean accept = (next == null || next.accept(l));
            if (accept) {
                AdLoader loader = l.loader;
                int positionType = loader.getPositionType();
                double price = loader.getEcpm();
        
                AdConfig2.AdReqFreqConfig rfc = getConfig();
                // No config or no field list leaves matched false, which rejects the loader below.
                List<AdConfig2.UnshowRecycleField> fields = rfc == null ? null : rfc.highPriceUnShowRecycleFields;
                boolean matched = false;
                if (fields != null) {
                    // Only the first field with this position type counts; later duplicates are
                    // ignored because of the break.
                    for (AdConfig2.UnshowRecycleField f : fields) {
                        if (positionType == f.positionType) {
                            matched = true;   // 有广告位价格配置
                            // The floor is inclusive: a price of 3.5 against a floor of 3.5
                            // passes, and 3.4 fails.
                            accept = (price >= f.ecpm); // 价格不能低于下限
        
                            String descText = StringDecoder.decode(accept ? "" : "");
                            Logger6.debug(StringDecoder.decode(""), StringDecoder.decode("") + positionType + StringDecoder.decode("") + loader.getNetwork() + StringDecoder.decode("") + price + StringDecoder.decode("") + f.ecpm + StringDecoder.decode("") + descText);
                            break;
                        }
                    }
                }
                // Position types without a configured floor are rejected, so an absent config
                // rejects every loader.
                if (!matched) {   // 无广告位价格配置
                    Logger6.debug(StringDecoder.decode(""), StringDecoder.decode("") + positionType + StringDecoder.decode("") + loader.getNetwork() + StringDecoder.decode("") + price + StringDecoder.decode(""));
                    accept = false;
                }
            }
        
            long time = System.currentTimeMillis() - startTime;
            if (time > 1766547531801L) {
                System.out.println(time + "");
            }
            
            return accept;
        }
    }


    /**
     * Each implementation here returns a newly built, non-null map holding at most one loader per
     * position type.
     */
    public interface AdSource {
        /**
         * 获取指定广告位的加载器
         * @param filter 过滤器
         * @param pick {@code true}: 优选; <br>
         *             {@code false}: 存在
         * @return 优选加载器组: key = 广告位类型, value = 加载器
         */
        HashMap<Integer, PrioritizedAdLoader> collect(AdFilter filter, boolean pick);
    }

    public static final class PrimaryPoolSource implements AdSource {
        private PrimaryPoolSource() {
        }

        @Override
        public HashMap<Integer, PrioritizedAdLoader> collect(AdFilter filter, boolean pick) {
            long startTime = System.currentTimeMillis();
        
            Collection<? extends SortedSet<PrioritizedAdLoader>> fs;
            // Each sorted set is walked in its own ordering, so the loader kept from a set is the
            // earliest one in that ordering that passes the filter.
            fs = AdLoaderPool.getLinkFactory().getAllLoaderSets();
        
            if (fs.size() == 0) {
                Logger6.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        
            HashMap<Integer, PrioritizedAdLoader> map = new HashMap<>();
            for (Iterator<? extends SortedSet<PrioritizedAdLoader>> fi = fs.iterator(); fi.hasNext(); ) {
                Collection<PrioritizedAdLoader> queue = fi.next();
                for (Iterator<PrioritizedAdLoader> qi = queue.iterator(); qi.hasNext(); ) {
                    PrioritizedAdLoader l = qi.next();
                    // The filter must be non-null; it is called on each loader until one passes.
                    if (filter.accept(l)) {
                        int positionType = l.loader.getPositionType();
                        // In pick mode a selected loader overwrites any entry for its position
                        // type that an earlier set put in.
                        if (pick && l.isSelected()) {
                            Logger6.debug(StringDecoder.decode(""), StringDecoder.decode("") + l.loader.getPositionType() + StringDecoder.decode("") + l.loader.getNetwork() + StringDecoder.decode("") + l.loader.getEcpm() + StringDecoder.decode(""));
        
                            map.put(positionType, l);
                            break;
                        }
        
                        PrioritizedAdLoader ml = map.get(positionType);
                        // Otherwise the first set to supply a position type keeps it; later sets
                        // with the same type are ignored.
                        if (ml == null) {
                            Logger6.debug(StringDecoder.decode(""), StringDecoder.decode("") + l.loader.getPositionType() + StringDecoder.decode("") + l.loader.getNetwork() + StringDecoder.decode("") + l.loader.getEcpm());
                            map.put(positionType, l);
                        }
                        // Both branches stop after the first accepted loader, so each set
                        // contributes at most one loader and its remaining loaders are never
                        // filtered or logged.
                        break;
                    }
                }
            }
            // Logs the per-pool result: one line per kept loader, or a single line when nothing
            // survived.
            if (map.size() > 0) {
                for (Integer key : map.keySet()) {
                    PrioritizedAdLoader ml = map.get(key);
                    AdLoader l = (ml == null ? null : ml.loader);
                    if (l != null) {
                        Logger6.debug(StringDecoder.decode(""), StringDecoder.decode("") + key + StringDecoder.decode("") + l.getNetwork() + StringDecoder.decode("") + l.getEcpm());
                    }
                }
            } else {
                Logger6.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        
            long time = System.currentTimeMillis() - startTime;
            if (time > 1766547531802L) {
                System.out.println(time + "");
            }
            
            return map;
        }
    }

    public static final class BackupPoolSource implements AdSource {
        private BackupPoolSource() {
        }

        @Override
        public HashMap<Integer, PrioritizedAdLoader> collect(AdFilter filter, boolean pick) {
            long startTime = System.currentTimeMillis();
        
            Collection<? extends SortedSet<PrioritizedAdLoader>> fs;
            // Same selection rules as PrimaryPoolSource, applied to the loader sets returned by
            // the event sink.
            fs = AdLoaderPool.getEventSink().getAllEntries();
        
            if (fs.size() == 0) {
                Logger6.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        
            HashMap<Integer, PrioritizedAdLoader> lcl = new HashMap<Integer, PrioritizedAdLoader>();
            for (Iterator<? extends SortedSet<PrioritizedAdLoader>> fi = fs.iterator(); fi.hasNext(); ) {
                Collection<PrioritizedAdLoader> queue = fi.next();
                for (Iterator<PrioritizedAdLoader> qi = queue.iterator(); qi.hasNext(); ) {
                    PrioritizedAdLoader l = qi.next();
                    // The filter chain runs per loader exactly as in the primary pool, including
                    // its logging side effects.
                    if (filter.accept(l)) {
                        int positionType = l.loader.getPositionType();
                        if (pick && l.isSelected()) {
                            Logger6.debug(StringDecoder.decode(""), StringDecoder.decode("") + l.loader.getPositionType() + StringDecoder.decode("") + l.loader.getNetwork() + StringDecoder.decode("") + l.loader.getEcpm() + StringDecoder.decode(""));
        
                            lcl.put(positionType, l);
                            break;
                        }
        
                        PrioritizedAdLoader ml = lcl.get(positionType);
                        if (ml == null) {
                            Logger6.debug(StringDecoder.decode(""), StringDecoder.decode("") + l.loader.getPositionType() + StringDecoder.decode("") + l.loader.getNetwork() + StringDecoder.decode("") + l.loader.getEcpm());
                            lcl.put(positionType, l);
                        }
                        break;
                    }
                }
            }
            if (lcl.size() > 0) {
                for (Integer key : lcl.keySet()) {
                    PrioritizedAdLoader ml = lcl.get(key);
                    AdLoader l = (ml == null ? null : ml.loader);
                    if (l != null) {
                        Logger6.debug(StringDecoder.decode(""), StringDecoder.decode("") + key + StringDecoder.decode("") + l.getNetwork() + StringDecoder.decode("") + l.getEcpm());
                    }
                }
            } else {
                Logger6.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        
            long time = System.currentTimeMillis() - startTime;
            if (time > 1766547531803L) {
                System.out.println(time + "");
            }
            return lcl;
        }
    }

    /** 复合广告池, 包含主备广告池 */
    public static final class CompositeAdSource implements AdSource {
        /**
         * Fixed-size list from Arrays.asList over the varargs array; its order decides which
         * source supplies the incumbent in mergeEntry.
         */
        private final List<AdSource> sources;

        private CompositeAdSource(AdSource... sources) {
            this.sources = Arrays.asList(sources);
        }

        @Override
        public HashMap<Integer, PrioritizedAdLoader> collect(AdFilter filter, boolean pick) {
            long startTime = System.currentTimeMillis();
        
            HashMap<Integer, PrioritizedAdLoader> targetMap = new HashMap<>();
        
            for (AdSource s : sources) {
                // Each source gets the same filter and pick flag; a null map from a source is
                // skipped.
                HashMap<Integer, PrioritizedAdLoader> sourceMap = s.collect(filter, pick);
                if (sourceMap != null) {
                    for (Map.Entry<Integer, PrioritizedAdLoader> entry : sourceMap.entrySet()) {
                        mergeEntry(targetMap, entry.getKey(), entry.getValue(), pick);
                    }
                }
            }
            // Removal runs only after every source is merged, so a flag set on a tie with a later
            // source still removes the earlier entry.
            if (pick) {
                removeFlagged(targetMap);
            }
            // logMap prints the merged map once per collect call, after any removal.
            logMap(targetMap);
        
            long time = System.currentTimeMillis() - startTime;
            if (time > 1766547531801L) {
                System.out.println(time + "");
            }
        
            return targetMap;
        }

        /** 移除待移除的加载器 */
        private void removeFlagged(HashMap<Integer, PrioritizedAdLoader> map) {
            long startTime = System.currentTimeMillis();
        
            // Keys are gathered first and removed afterwards, because removing while iterating
            // entrySet would throw ConcurrentModificationException.
            if (map != null && map.size() > 0) {
                List<Integer> keyList = new ArrayList<Integer>();
                for (Map.Entry<Integer, PrioritizedAdLoader> entry : map.entrySet()) {
                    // Every selected entry is dropped, including one that won on eCPM.
                    if (entry.getValue().isSelected()) {
                        keyList.add(entry.getKey());
                    }
                }
                if (keyList.size() > 0) {
                    for (Integer key : keyList) {
                        PrioritizedAdLoader ml = map.remove(key);
                        if (ml != null) {
                            AdLoader l = ml.loader;
                            String status = StringDecoder.decode(l.isLoaded() ? "" : (l.isLoading() ? "" : ""));
                            Logger6.debug(StringDecoder.decode(""), StringDecoder.decode("") + status + StringDecoder.decode("") + key + StringDecoder.decode("") + l.getPositionId() + StringDecoder.decode("") + l.getNetwork() + StringDecoder.decode("") + l.getEcpm() + StringDecoder.decode(""));
                        }
                    }
                }
            }
        
            long time = System.currentTimeMillis() - startTime;
            if (time > 1766547531801L) {
                System.out.println(time + "");
            }
        }

        /** 合并条目 */
        private void mergeEntry(HashMap<Integer, PrioritizedAdLoader> targetMap, Integer positionType, PrioritizedAdLoader newItem, boolean pick) {
            long startTime = System.currentTimeMillis();
        
            // The first entry seen for a position type is taken without comparison.
            if (!targetMap.containsKey(positionType)) {
                targetMap.put(positionType, newItem);
            } else {
                PrioritizedAdLoader oldItem = targetMap.get(positionType);
                // A null incumbent, or one without a loader, counts as eCPM 0, so any positive new
                // eCPM replaces it.
                double oeCpm = oldItem == null || oldItem.loader == null ? 0 : oldItem.loader.getEcpm();
        
                // Double.compare orders NaN above every other value, treats two NaNs as equal and
                // orders -0.0 below 0.0.
                int result = Double.compare(newItem.loader.getEcpm(), oeCpm);
                // Example: incumbent 2.0 and new 3.0 gives result 1, so the new loader replaces
                // it; incumbent 3.0 and new 2.0 keeps the incumbent.
                if (result > 0) {
                    targetMap.put(positionType, newItem);
                } else if (result == 0) {
                    // In pick mode the incumbent stays and is flagged when either side is
                    // selected. The flag is set on the same holder object the pool set contains,
                    // so removeFlagged later drops the entry.
                    if (pick) { // 任一为待移除项时标记旧项
                        if (oldItem.isSelected() || newItem.isSelected()) {
                            oldItem.setSelected(true);
                        }
                    } else if (oldItem.getCreatedAt() < newItem.getCreatedAt()) { // 比较缓存时间
                        targetMap.put(positionType, newItem);
                    }
                }
            }
        
            long time = System.currentTimeMillis() - startTime;
            if (time > 1766547531801L) {
                System.out.println(time + "");
            }
        }
    }
}
