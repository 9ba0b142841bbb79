/*
 * Keeps a per-keyword cache of ad loaders in concurrent sorted sets and decides which cached
 * loaders are stored, trimmed, reported and handed out. cacheLoader and addLoaders put loaders in,
 * trimOverflow caps how many loaded but unused ones a keyword keeps, and refreshSet sweeps out
 * expired, failed and discarded entries, reporting each one. Read paths such as fetchLoader,
 * fetchLoaders, canHandle and countLoaders call refreshSet first, so reading a keyword can also
 * shrink its set and trigger AdLoadController2.loadAds. All methods share the loaderSets map, and
 * sets are mostly changed in place; removeEntryByLoader is the exception and stores a new set.
 * Static accessors at the end hand out default collaborators held by the nested AdFactories class.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告缓存管理
 */

public abstract class AdLoaderPool {

    /**
     * Tag for log output; the suffix constructor appends to it, so each subclass instance can log
     * under its own tag.
     */
    public String logTag = StringCipher.decryptString("");

    //缓存的广告列表
    public final Map<String, ConcurrentSkipListSet<PrioritizedAdLoader>> loaderSets = new ConcurrentHashMap<>();

    // 禁用标志
    public boolean disabled = false;

    /**
     * Keeps the default log tag unchanged.
     */
    public AdLoaderPool() {
    }

    /**
     * Extends the default tag with a separator piece and the given suffix; a null suffix becomes
     * the text null through string concatenation.
     */
    public AdLoaderPool(String suffix) {
        logTag = logTag + StringCipher.decryptString("") + suffix;
    }

    /**
     * 更新 loader 状态并上报
     */
    private void updateLoaderState(AdLoader loader, int reasonType, int failReason) {
        // Sends one error report for a loader that refreshSet is removing. refreshSet passes
        // reasonType 1 for an expired entry, 2 for a discarded one and 3 for a failed state, in
        // which case failReason carries the state flag that was found (4, 8, 2 or 16). The
        // loader's statistics object is enriched and passed to EventReporter2 together with the
        // slot key and the ad id. A null loader produces no report.
        long functionStartTime = System.currentTimeMillis();
        if (loader == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532080L) {
                System.out.println(functionDuration + "");
            }
            return;
        }

        AdInfo2 adPositionConfig = loader.getStatistics();
        String adSlotKey = loader.getSlotController() != null ? loader.getSlotController().getAdSlotKey() : null;

        // With a non-empty slot key, the endpoint is set to describeKey's listing of the ad ids
        // cached under that same key, so the report shows what the cache held for the slot at that
        // moment.
        if (!TextUtils.isEmpty(adSlotKey)) {
            adPositionConfig.setEndpoint(describeKey(adSlotKey));
        }

        // reason stays null for reasonType 1 and 2 and for any failReason other than 2, 4, 8 and
        // 16; flags 4 and 8 share one reason text. Example: reasonType 3 with failReason 16 takes
        // the third text, while reasonType 1 sends null.
        String reason = null;
        if (reasonType == 3) {
            switch (failReason) {
                case 4:
                case 8:
                    reason = StringCipher.decryptString("");
                    break;
                case 2:
                    reason = StringCipher.decryptString("");
                    break;
                case 16:
                    reason = StringCipher.decryptString("");
                    break;
            }
        }

        EventReporter2.reportAdError(adPositionConfig, adSlotKey, reasonType, loader.getAdId(), reason);
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
    }

    /**
     * 是否存在使用计数大于 0 的广告
     */
    private boolean hasReadyLoader(String keyword) {
        // Returns whether the keyword's set, after refreshSet has swept it, holds at least one
        // loader with a used count above zero. The sweep is a side effect: expired or failed
        // entries are removed and reported even though the method reads like a query. A null
        // keyword or an absent key gives false before the map is read further, and an empty set is
        // not swept and gives false.
        long functionStartTime = System.currentTimeMillis();
        if (keyword == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return false;
        }

        if (!loaderSets.containsKey(keyword)) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return false;
        }

        ConcurrentSkipListSet<PrioritizedAdLoader> loaders = loaderSets.get(keyword);
        // refreshSet is skipped for an empty set because it would have nothing to remove; for a
        // non-empty set it returns the same instance it was given.
        ConcurrentSkipListSet<PrioritizedAdLoader> validLoaders = (loaders != null && !loaders.isEmpty()) ? refreshSet(loaders) : loaders;

        // Only the emptiness of this list decides the result, so one entry with getUsedCount()
        // above zero is enough for true.
        List<PrioritizedAdLoader> available = new ArrayList<>();
        if (validLoaders != null) {
            for (PrioritizedAdLoader entry : validLoaders) {
                AdLoader loader = entry.loader;
                if (loader != null && loader.getUsedCount() > 0) {
                    available.add(entry);
                }
            }
        }

        boolean result = !available.isEmpty();
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
        return result;
    }

    /**
     * 缓存广告
     */
    public void cacheLoader(String keyword, AdLoader loader) {
        // Adds one loader to the set for keyword after filtering and mode handling. The steps run
        // in a fixed order: reject non-cacheable or discarded loaders, apply the slot controller's
        // mode to the loader, insert the wrapped cache loader, trim when the mode asks for a count
        // check, renumber positions, then store the set under the keyword again. A null loader is
        // ignored; keyword must be non-null because ConcurrentHashMap rejects null keys.
        long functionStartTime = System.currentTimeMillis();
        if (loader == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return;
        }

        // 是否允许缓存
        if (!loader.isCacheable()) {
            // A rejected loader is only logged when debug is on, and the method returns before any
            // set is created or touched.
            if (AppBootstrap.isDebug()) {
                Logger6.infoLines(logTag,
                        StringCipher.decryptString("") + keyword
                                + StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString("")
                                + (loader.getSlotController() != null ? loader.getSlotController().getEffectivePositionId() : "")
                                + StringCipher.decryptString(""));
            }
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return;
        }

        // Discarded loaders are refused the same way, so a loader already marked discarded cannot
        // re-enter the cache through this path.
        if (loader.isDiscarded()) {
            if (AppBootstrap.isDebug()) {
                Logger6.infoLines(logTag,
                        StringCipher.decryptString("") + keyword
                                + StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString("")
                                + (loader.getSlotController() != null ? loader.getSlotController().getEffectivePositionId() : "")
                                + StringCipher.decryptString(""));
            }
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return;
        }

        AdSlotController controller = loader.getSlotController();
        // 是否需要检查缓存数量
        boolean isLoadAdUnitCheck = true;
        // isLoadAdUnitCheck decides whether trimOverflow runs: replace or backup mode and the
        // plain case (no controller, or no special mode) trim, while retry and clear mode skip
        // trimming after applying their mode to the loader. The checks run in order, so a
        // controller that reports both replace and retry mode is treated as replace.
        if (controller != null) {
            if (controller.isReplaceMode() || controller.isBackupMode()) {
                loader.applyReplaceMode();
                isLoadAdUnitCheck = true;
            } else if (controller.isRetryMode()) {
                loader.applyRetryMode();
                isLoadAdUnitCheck = false;
            } else if (!controller.isClearMode()) {
                isLoadAdUnitCheck = true;
            } else {
                loader.applyClearMode();
                isLoadAdUnitCheck = false;
            }
        }

        // The set stores whatever getCacheLoader returns; the mode above was applied to the passed
        // loader, and trimOverflow further down also receives the passed loader rather than this
        // one.
        AdLoader adLoaderManager = loader.getCacheLoader();

        ConcurrentSkipListSet<PrioritizedAdLoader> loaders = null;
        // When the key exists but get returns null (the key was removed between the two calls), a
        // fresh set is built here and registered by the put further down; an absent key gets a new
        // set registered at once.
        if (loaderSets.containsKey(keyword)) {
            Set<PrioritizedAdLoader> prioritySet = loaderSets.get(keyword);
            if (prioritySet == null)
                loaders = new ConcurrentSkipListSet<>();
            else
                loaders = (ConcurrentSkipListSet<PrioritizedAdLoader>) prioritySet;
        } else {
            loaders = new ConcurrentSkipListSet<>();
            loaderSets.put(keyword, loaders);
        }

        // Insertion into a ConcurrentSkipListSet relies on the set's ordering, so a wrapper that
        // compares equal to one already stored is not added a second time.
        loaders.add(PrioritizedAdLoader.forLoader(adLoaderManager));

        if (AppBootstrap.isDebug()) {
            Logger6.infoAt(logTag, StringCipher.decryptString("") + keyword + StringCipher.decryptString("") + adLoaderManager.getAdId()
                    + StringCipher.decryptString("") + adLoaderManager.getPrice()
                    + StringCipher.decryptString("") + (adLoaderManager.getSlotController() != null ? adLoaderManager.getSlotController().getEffectivePositionId() : "") + StringCipher.decryptString(""), 2);
        }

        // Trimming happens before positions are assigned, so the numbering covers only the entries
        // that survive. Positions then start at 1 when the controller is in interval mode and the
        // loader has an interval config, otherwise at 0; three entries become 1, 2, 3 or 0, 1, 2.
        if (isLoadAdUnitCheck) {
            //检测缓存数量情况
            trimOverflow(loaders, loader);
        }

        //设置广告位置
        setPositions(loaders, controller != null && controller.isIntervalMode() && loader.getIntervalConfig() != null ? 1 : 0);

        // Putting the set again registers a set created in the null branch above; for a set
        // already mapped it replaces the mapping with the same instance.
        loaderSets.put(keyword, loaders);

        if (AppBootstrap.isDebug()) {
            Logger6.infoAt(logTag, StringCipher.decryptString("") + keyword + StringCipher.decryptString("") + loaders.toString(), 2);
        }
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
    }

    /***
     * 检测缓存的广告数量情况
     * @param loaders
     * @param adLoader
     */
    private void trimOverflow(ConcurrentSkipListSet<PrioritizedAdLoader> loaders, AdLoader adLoader) {
        // Caps the number of loaded, unused, unexpired loaders kept in one set at the value of
        // getMaxRetries(). Nothing happens while disabled is set, for a null or empty set, or when
        // the set size does not exceed the cap. Otherwise each entry is classified: unloaded, used
        // or discarded entries are kept, expired ones are removed and reported, and the remaining
        // loaded unused ones compete by eCPM for the capped places. adLoader only supplies the
        // slot controller used to spare chained loaders; when null, the first entry's loader
        // stands in.
        long functionStartTime = System.currentTimeMillis();
        // 检查功能是否被禁用
        if (disabled) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return;
        }
        if (loaders == null || loaders.size() < 1) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return;
        }
        if (adLoader == null) {
            adLoader = loaders.first().loader;
        }

        // The cap is compared with the whole set size first, so a set at or under the cap is left
        // as it is even if it holds expired entries; those are left for refreshSet.
        int maxRetries = AdConfigManager2.getInstance().getMaxRetries();
        //一个关键字的缓存的广告条数大于设置的最大条数
        if (loaders.size() > maxRetries) {
            // bestLoader is the set's first entry, captured before any removal, and is passed as
            // the replacement when each dropped loader is reported.
            PrioritizedAdLoader bestLoader = loaders.first();
            // 保留的队列
            ConcurrentSkipListSet<PrioritizedAdLoader> retainQueue = new ConcurrentSkipListSet<>();

            // 未使用的广告
            List<PrioritizedAdLoader> loadingList = new ArrayList<>();
            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + maxRetries + StringCipher.decryptString("") + loaders.size());
            Iterator<PrioritizedAdLoader> iterator = loaders.iterator();
            // Removing from loaders while iterating over it is allowed because
            // ConcurrentSkipListSet iterators are weakly consistent and do not throw
            // ConcurrentModificationException.
            while (iterator.hasNext()) {
                PrioritizedAdLoader prioritizedAdLoader = iterator.next();
                AdLoader loader = prioritizedAdLoader.loader;
                // Loaders still loading are kept without further checks, so a slow load is not
                // trimmed by this pass.
                if (!loader.isLoaded()) {
                    // 未加载完成的保留
                    retainQueue.add(prioritizedAdLoader);
                    continue;
                }
                // Determine whether it has expired
                if (prioritizedAdLoader.checkDue()) {
                    boolean remove = loaders.remove(prioritizedAdLoader);
                    Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + loader.getAdName() + StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString("") + loader.getPrice() + StringCipher.decryptString("") + remove + StringCipher.decryptString("") + Integer.toHexString(prioritizedAdLoader.hashCode()));

                    reportLoaderSwitch(loader, bestLoader.loader);
                } else {
                    // A loader that has a nonzero used count, or is discarded, is kept regardless
                    // of the cap; only loaded, unexpired entries with a used count of zero that
                    // are not discarded go into loadingList to compete.
                    if (loader.getUsedCount() != 0 || loader.isDiscarded()) {
                        retainQueue.add(prioritizedAdLoader);
                    } else {
                        loadingList.add(prioritizedAdLoader);
                    }
                }
            }

            //降序排序
            Collections.sort(loadingList, (last, next) -> {
                long compareStartTime = System.currentTimeMillis();
                // Orders by eCPM descending, so eCPM 9 precedes 7. On equal eCPM the comparator
                // returns 1 when last was created at or before next, which puts the newer entry
                // first; it does not return 0 for any pair.
                if (last.loader.getEcpm() > next.loader.getEcpm()) {
                    long compareDuration = System.currentTimeMillis() - compareStartTime;
                    if (compareDuration > 1766547532081L) {
                        System.out.println(compareDuration + "");
                    }
                    return -1;
                } else if (last.loader.getEcpm() < next.loader.getEcpm()) {
                    long compareDuration = System.currentTimeMillis() - compareStartTime;
                    if (compareDuration > 1766547532081L) {
                        System.out.println(compareDuration + "");
                    }
                    return 1;
                }
                // Example: two entries of equal eCPM created at 100 and 200; last=100, next=200
                // gives 1, so the one created at 200 sorts first.
                int order = last.getCreatedAt() <= next.getCreatedAt() ? 1 : -1;
                long compareDuration = System.currentTimeMillis() - compareStartTime;
                if (compareDuration > 1766547532081L) {
                    System.out.println(compareDuration + "");
                }
                return order;
            });

            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + loadingList.size());
            int count = 0;
            // Something is dropped only when more than maxRetries loaded unused entries remain;
            // otherwise all of them are kept. Example with maxRetries 2 and eCPMs 9, 7, 5, 3: 9
            // and 7 are kept by their position, while 5 and 3 are dropped unless spared below.
            if (loadingList.size() > maxRetries) {

                //超出上限的部分舍弃
                for (PrioritizedAdLoader abandon : loadingList) {
                    count++;
                    if (count <= maxRetries) {
                        retainQueue.add(abandon);
                        continue;
                    } else {
                        AdLoader abandonLoader = abandon.loader;
                        // A loader past the cap is spared when the passed loader's slot controller
                        // accepts it into its chain, when its own fallback controller's
                        // checkLoader approves it, or when its getKeepCount() is above zero;
                        // spared loaders join retainQueue and stay in the set.
                        boolean isLavishOrExpress = false;
                        if (adLoader.getSlotController() != null && adLoader.getSlotController().chainAccepts(abandonLoader)) {
                            isLavishOrExpress = true;
                        }
                        if (abandonLoader.getFallbackController() != null && abandonLoader.getFallbackController().checkLoader(abandonLoader)) {
                            isLavishOrExpress = true;
                        }
                        if (!isLavishOrExpress && abandonLoader.getKeepCount() <= 0) {
                            // A dropped entry leaves the live set at once and is reported with the
                            // set's first entry as its replacement.
                            boolean remove = loaders.remove(abandon);//移除
                            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + abandonLoader.getAdName() + StringCipher.decryptString("") + abandonLoader.getAdId() + StringCipher.decryptString("") + abandonLoader.getPrice() + StringCipher.decryptString("") + remove + StringCipher.decryptString("") + Integer.toHexString(abandon.hashCode()));
                            reportLoaderSwitch(abandonLoader, bestLoader.loader);
                        } else {
                            retainQueue.add(abandon);
                            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + abandonLoader.getAdName() + StringCipher.decryptString("") + abandonLoader.getAdId() + StringCipher.decryptString("") + abandonLoader.getPrice()
                                    + StringCipher.decryptString("") + Integer.toHexString(abandon.hashCode()));
                        }
                    }
                }

            } else {
                retainQueue.addAll(loadingList);
            }


            // Every entry visited above either went into retainQueue or was removed from loaders,
            // so the two sizes differ only when the set changed during the pass or a removal did
            // not succeed; in that case the set is rebuilt from retainQueue. An empty retainQueue
            // leaves the set untouched.
            if (retainQueue.size() > 0 && retainQueue.size() != loaders.size()) {
                loaders.clear();
                loaders.addAll(retainQueue);
            }
            // Each survivor's age is printed as (elapsedRealtime() - getCreatedAt()) / 1000, so a
            // difference of 65000 prints 65.
            if (AppBootstrap.isDebug()) {
                Iterator<PrioritizedAdLoader> left = loaders.iterator();
                while (left.hasNext()) {
                    PrioritizedAdLoader value = left.next();
                    AdLoader mm = value.loader;
                    Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + mm.getAdName() + StringCipher.decryptString("") + mm.getAdId() + StringCipher.decryptString("") + Integer.toHexString(value.hashCode()) + StringCipher.decryptString("") + (mm.getUsedCount() == 0) + StringCipher.decryptString("") + ((SystemClock.elapsedRealtime() - value.getCreatedAt()) / 1000L) + StringCipher.decryptString("") + mm.getEcpm());
                }
            }
        }

        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
    }

    /**
     * 描述指定 key 下缓存的广告
     *
     * @return
     */
    public String describeKey(String keyword) {
        // Builds a one-line listing of the ad ids cached under keyword, in the set's iteration
        // order, each followed by a separator piece. An absent key yields only the leading piece
        // without the keyword. The set is read without refreshing, so expired or failed entries
        // still appear. keyword must be non-null because ConcurrentHashMap rejects null keys;
        // updateLoaderState calls it only with a non-empty slot key.
        long functionStartTime = System.currentTimeMillis();
        StringBuilder describe = new StringBuilder();
        describe.append(StringCipher.decryptString(""));

        ConcurrentSkipListSet<PrioritizedAdLoader> loaders = loaderSets.get(keyword);
        if (loaders != null) {
            describe.append(StringCipher.decryptString(""));
            describe.append(keyword);
            describe.append(StringCipher.decryptString(""));
            Iterator<PrioritizedAdLoader> iterator = loaders.iterator();
            for (; iterator.hasNext(); ) {
                PrioritizedAdLoader next = iterator.next();
                describe.append(next.loader.getAdId());
                describe.append(StringCipher.decryptString(""));
            }
        }
        String result = describe.toString();
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
        return result;
    }

    /**
     * 去除已过期的、加载失败的、已丢弃的
     *
     * @param loaders
     */
    public ConcurrentSkipListSet<PrioritizedAdLoader> refreshSet(ConcurrentSkipListSet<PrioritizedAdLoader> loaders) {

        // Sweeps a set and returns it without expired, failed and discarded entries. For each
        // entry the checks run in a fixed order, expiry first, then load-state flags 4, 8, 2 and
        // 16, then discard, and only the first match applies; each match is reported through
        // updateLoaderState and removed from the set. Entries queued in expiredCaches are swept
        // afterwards by removeLoaders, matching on load key and ad id. When anything changed, an
        // emptied set fires onQueueEmpty and AdLoadController2.loadAds runs on the swept set. The
        // returned set is the same instance that was passed in; a null set returns null.
        long functionStartTime = System.currentTimeMillis();
        if (loaders == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532080L) {
                System.out.println(functionDuration + "");
            }
            return null;
        }

        // iState ends up holding the load state of the last entry visited, and that value is what
        // onQueueEmpty receives.
        int iState = -1;
        //需要移除的广告loader
        List<AdLoader> expiredCaches = new ArrayList<>();

        // Whether there is an update state
        boolean hasUpdate = false;
        // hasUpdate is declared outside the loop, so once one entry has been handled it stays true
        // for every later entry of the same pass; the two checks after the if chain read it in
        // that cumulative sense.
        Iterator<PrioritizedAdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            PrioritizedAdLoader prioritizedAdLoader = iterator.next();
            AdLoader adLoader = prioritizedAdLoader.loader;
            // isUnused here only means a used count of zero; unlike the isUnused method it ignores
            // isReusable().
            boolean isUnused = adLoader.getUsedCount() == 0;
            boolean needRemove;
            iState = adLoader.getLoadState();
            // Whether the detection time has expired
            if (prioritizedAdLoader.checkDue()) {
                // Expiry is checked before any failure flag, so an expired entry that also failed
                // is reported with reasonType 1 and no reason text.
                updateLoaderState(adLoader, 1, 0);
                //从队列中删除
                needRemove = loaders.remove(prioritizedAdLoader);
                Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + adLoader.getAdName() + StringCipher.decryptString("") + adLoader.getAdId() + StringCipher.decryptString("") + adLoader.getPrice() + StringCipher.decryptString("") + needRemove);
                hasUpdate = true;
            } else if (adLoader.hasState(4)) {
                // The order 4, 8, 2, 16 decides which reason is reported when a loader carries
                // several flags; a loader with flags 2 and 8 is reported as 8.
                updateLoaderState(adLoader, 3, 4);
                needRemove = loaders.remove(prioritizedAdLoader);
                Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + adLoader.getAdName() + StringCipher.decryptString("") + adLoader.getAdId() + StringCipher.decryptString("") + adLoader.getPrice() + StringCipher.decryptString(""));
                hasUpdate = true;
            } else if (adLoader.hasState(8)) {
                updateLoaderState(adLoader, 3, 8);
                needRemove = loaders.remove(prioritizedAdLoader);
                Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + adLoader.getAdName() + StringCipher.decryptString("") + adLoader.getAdId() + StringCipher.decryptString("") + adLoader.getPrice() + StringCipher.decryptString(""));
                hasUpdate = true;
            } else if (adLoader.hasState(2)) {
                updateLoaderState(adLoader, 3, 2);
                needRemove = loaders.remove(prioritizedAdLoader);
                Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + adLoader.getAdName() + StringCipher.decryptString("") + adLoader.getAdId() + StringCipher.decryptString("") + adLoader.getPrice() + StringCipher.decryptString(""));
                hasUpdate = true;
            } else if (adLoader.hasState(16)) {
                updateLoaderState(adLoader, 3, 16);
                // For flag 16 the result of the direct removal is ignored and needRemove is forced
                // to false, so the loader always also goes to expiredCaches and is swept again by
                // load key and ad id.
                loaders.remove(prioritizedAdLoader);
                Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + adLoader.getAdName() + StringCipher.decryptString("") + adLoader.getAdId() + StringCipher.decryptString("") + adLoader.getPrice() + StringCipher.decryptString(""));
                hasUpdate = true;
                needRemove = false;
            } else if (adLoader.isDiscarded()) {
                // Discarded loaders are reported with reasonType 2, and isUnused is cleared so
                // this entry itself triggers no switch report.
                updateLoaderState(adLoader, 2, 0);
                needRemove = loaders.remove(prioritizedAdLoader);
                Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + adLoader.getAdName() + StringCipher.decryptString("") + adLoader.getAdId() + StringCipher.decryptString("") + adLoader.getPrice() + StringCipher.decryptString(""));
                hasUpdate = true;
                isUnused = false;
            } else {
                needRemove = false;
            }

            // For a loader with a used count of zero, once the pass has an update,
            // findAlternativeLoader picks the highest-eCPM candidate from related keys (or the
            // loader itself), and reportLoaderSwitch announces it as the replacement.
            if (hasUpdate && isUnused) {
                AdLoader alternativeLoader = findAlternativeLoader(adLoader);
                reportLoaderSwitch(prioritizedAdLoader.loader, alternativeLoader);
            }

            // A loader is queued for the second sweep when the pass has an update and this entry's
            // direct removal did not report success; that covers flag-16 entries and also entries
            // that matched no check above once an earlier entry of the pass was handled.
            if (hasUpdate && !needRemove) {
                expiredCaches.add(adLoader);
            }
        }

        //移除过期缓存
        if (expiredCaches.size() != 0) {
            // removeLoaders rebuilds the set in place and returns the same instance, so loaders
            // still refers to the set held in the map.
            loaders = removeLoaders(loaders, expiredCaches);
            expiredCaches.clear();
        }

        // loadAds runs only when the pass changed something, with false as its second argument,
        // whereas addLoaders passes true. onQueueEmpty fires first when the sweep left the set
        // empty.
        if (hasUpdate) {
            if (loaders == null || loaders.size() == 0) {
                onQueueEmpty(iState);
            }
            AdLoadController2.loadAds(loaders, false);
        }
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return loaders;
    }

    /**
     * 移除缓存中过期广告
     *
     * @param loaders
     * @param expiredCaches
     * @return
     */
    private ConcurrentSkipListSet<PrioritizedAdLoader> removeLoaders(ConcurrentSkipListSet<PrioritizedAdLoader> loaders, List<AdLoader> expiredCaches) {

        // Rebuilds loaders without any entry whose loader has the same load key and ad id as one
        // in expiredCaches. Matching uses equals on both values, so distinct wrapper objects for
        // the same ad are removed together. A null or empty expiredCaches returns loaders
        // unchanged, a null set returns null, and an empty set is returned as is. The set is
        // cleared and refilled in place, so the returned reference is the same instance.
        long functionStartTime = System.currentTimeMillis();
        if (expiredCaches == null || expiredCaches.size() == 0) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532080L) {
                System.out.println(functionDuration + "");
            }
            return loaders;
        }
        if (loaders == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532080L) {
                System.out.println(functionDuration + "");
            }
            return null;
        }

        if (loaders.size() == 0) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532080L) {
                System.out.println(functionDuration + "");
            }
            return loaders;
        }

        // 保留下来的广告
        List<PrioritizedAdLoader> drops = new ArrayList<>();

        Iterator<PrioritizedAdLoader> iterator = loaders.iterator();

        while (iterator.hasNext()) {
            PrioritizedAdLoader next = iterator.next();

            boolean isDrop = false;
            Iterator<AdLoader> drop = expiredCaches.iterator();
            while (drop.hasNext()) {
                AdLoader dropLoader = drop.next();
                // equals is called on the cached loader's getLoadKey() and getAdId(), so both must
                // be non-null for every cached entry reached here.
                if (next.loader.getLoadKey().equals(dropLoader.getLoadKey()) && next.loader.getAdId().equals(dropLoader.getAdId())) {
                    isDrop = true;
                    Logger6.warn(logTag, StringCipher.decryptString("") + dropLoader.getAdId());
                    break;
                }
            }
            // 不在移除列表中的保留
            if (!isDrop) {
                drops.add(next);
            }
        }

        // Clearing and refilling keeps the same set object that the map and callers hold, instead
        // of storing a new one.
        loaders.clear();
        //将筛选的广告重新放入广告集合
        loaders.addAll(drops);
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return loaders;
    }

    /**
     * 按顺序设置位置序号
     *
     * @param loaders
     * @param startIndex 起始序号
     */
    private void setPositions(ConcurrentSkipListSet<PrioritizedAdLoader> loaders, int startIndex) {
        // Numbers the loaders in set iteration order starting at startIndex; with startIndex 0 and
        // three entries they get 0, 1 and 2. A null set is ignored. cacheLoader calls it after
        // trimming, so the numbers match the set's contents at that point.
        long functionStartTime = System.currentTimeMillis();
        if (loaders == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return;
        }

        int index = startIndex;
        Iterator<PrioritizedAdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            PrioritizedAdLoader next = iterator.next();
            next.loader.setPosition(index++);
        }
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
    }

    /**
     * 队列清空后的回调，默认不做处理
     *
     * @param reqReason
     */
    public void onQueueEmpty(int reqReason) {
        // Hook that refreshSet calls when a sweep leaves a set empty; this base implementation
        // does nothing, and subclasses can override it. reqReason is the load state of the last
        // loader the sweep visited.
        long functionStartTime = System.currentTimeMillis();

        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
    }

    /**
     * 返回 eCPM 较高的一个
     */
    private AdLoader pickHigherEcpm(AdLoader first, AdLoader second) {
        // Returns whichever loader has the larger eCPM, keeping first on a tie; if one argument is
        // null the other is returned, and two nulls give null. Example: eCPM 4 and 6 returns the
        // second, 5 and 5 returns the first.
        long functionStartTime = System.currentTimeMillis();
        if (first == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return second;
        }
        if (second == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return first;
        }
        if (!(first.getEcpm() >= second.getEcpm())) {
            first = second;
        }
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
        return first;
    }

    /**
     * 备用广告替换
     *
     * @param adLoader
     */
    private AdLoader findAlternativeLoader(AdLoader adLoader) {
        // Looks for a replacement for adLoader among the sets stored under three related keys
        // built from its slot controller's getRetryCountString(), getRetryCountText() and
        // getEffectivePositionId(). For each matching non-empty set only its first entry is
        // considered, and the highest eCPM among those wins, the key met first in the map's
        // iteration winning ties. Without a slot controller all three keys are empty strings, so
        // only an entry stored under the empty key can match.
        long functionStartTime = System.currentTimeMillis();
        String prefixAdGroup = adLoader.getSlotController() == null ? "" : StringCipher.decryptString("") + adLoader.getSlotController().getRetryCountString();
        String keyAdGroup = adLoader.getSlotController() == null ? "" : StringCipher.decryptString("") + adLoader.getSlotController().getRetryCountText();
        String markValue = adLoader.getSlotController() == null ? "" : adLoader.getSlotController().getEffectivePositionId();


        PrioritizedAdLoader best = null;
        try {
            // keySet of a ConcurrentHashMap can be walked while other threads change the map; a
            // set emptied between the size check and first() makes first() throw
            // NoSuchElementException, which ends the search and keeps whatever best was found so
            // far.
            for (String key : loaderSets.keySet()) {
                if (key.equals(prefixAdGroup) || key.equals(keyAdGroup) || key.equals(markValue)) {
                    ConcurrentSkipListSet<PrioritizedAdLoader> loaders = loaderSets.get(key);
                    if (loaders == null || loaders.size() == 0) {
                        continue;
                    }

                    if (best == null) {
                        best = loaders.first();
                    } else {
                        best = best.loader.getEcpm() < loaders.first().loader.getEcpm() ? loaders.first() : best;
                    }

                }
            }
        } catch (NoSuchElementException ee) {

        }

        AdLoader result = adLoader;
        // Worked cases with adLoader at eCPM 10: a best of 8 returns adLoader itself, a best of 10
        // or 12 returns the best, and no best returns null.
        if (best == null || !(best.loader.getEcpm() < adLoader.getEcpm())) {
            result = best != null ? best.loader : null;
        }
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return result;
    }

    /**
     * 广告替换提示
     *
     * @param failLoader
     * @param bestLoader
     */
    private void reportLoaderSwitch(AdLoader failLoader, AdLoader bestLoader) {

        // Announces that failLoader is being replaced by bestLoader. When the config is not
        // blocked it only writes debug logs and returns. When blocked, a loader with a used count
        // of zero is passed with its replacement to AdLoadHelper.reportLoaded if it has a slot
        // controller, otherwise a warning is logged; a loader with a nonzero count is only logged.
        long functionStartTime = System.currentTimeMillis();
        if (!AdConfigManager2.getInstance().isBlocked()) {
            // failLoader.getSource() is read on every path, so callers must pass a non-null
            // failLoader that has a source.
            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + failLoader.getSource().getName() + StringCipher.decryptString("") + failLoader.getAdName() + " " + failLoader.getAdId() + " " + failLoader.getPrice() + StringCipher.decryptString(""));
            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + failLoader.getAdName() + " " + failLoader.getAdId() + StringCipher.decryptString(""));
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return;
        } else {
            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }

        if (failLoader != null && failLoader.getUsedCount() == 0) {

            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + failLoader.getSource().getName() + StringCipher.decryptString("") + failLoader.getAdName() + " " + failLoader.getAdId() + " " + failLoader.getPrice() + StringCipher.decryptString(""));

            if (failLoader.getSlotController() != null) {
                AdLoadHelper.reportLoaded(failLoader, bestLoader);
            } else {
                Logger6.warn(StringCipher.decryptString(""), StringCipher.decryptString(""));
            }

            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + failLoader.getSource().getName() + StringCipher.decryptString("") + failLoader.getAdName() + " " + failLoader.getAdId() + " " + failLoader.getPrice() + StringCipher.decryptString(""));

        } else {
            Logger6.debug(StringCipher.decryptString(""), StringCipher.decryptString("") + failLoader.getSource().getName() + StringCipher.decryptString("") + failLoader.getAdName() + " " + failLoader.getAdId() + " " + failLoader.getPrice() + StringCipher.decryptString(""));
        }
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
    }

    /**
     * 打印备选的广告
     *
     * @param mCalls
     * @param keyEntity
     * @param name
     * @param alias
     */
    private void logCandidates(List<PrioritizedAdLoader> mCalls, String keyEntity, String name, String alias) {
        // Writes one multi-line log entry with the keyword, the requested name and alias, then for
        // each candidate in list order its name, alias, ad id, source name, eCPM and creation
        // time. pickBestCandidate calls it after sorting, so the first listed candidate is the one
        // chosen.
        long functionStartTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(StringCipher.decryptString(""));
        builder.append(keyEntity);
        builder.append(StringCipher.decryptString(""));
        builder.append(StringCipher.decryptString(""));
        builder.append(name);
        builder.append(StringCipher.decryptString(""));
        builder.append(alias);
        builder.append(StringCipher.decryptString(""));

        builder.append(StringCipher.decryptString(""));

        new SimpleDateFormat(StringCipher.decryptString(""), Locale.CHINA);
        for (PrioritizedAdLoader adLoader : mCalls) {
            builder.append(StringCipher.decryptString(""));
            builder.append(StringCipher.decryptString(""));
            builder.append(adLoader.loader.getAdName());
            builder.append(StringCipher.decryptString(""));
            builder.append(adLoader.loader.getAdAlias());
            builder.append(StringCipher.decryptString(""));
            builder.append(adLoader.loader.getAdId());
            builder.append(StringCipher.decryptString(""));
            builder.append(adLoader.loader.getSource().getName());
            builder.append(StringCipher.decryptString(""));
            builder.append(adLoader.loader.getEcpm());
            builder.append(StringCipher.decryptString(""));
            builder.append(adLoader.getCreatedAt());
            builder.append(StringCipher.decryptString(""));
            builder.append(StringCipher.decryptString(""));
        }
        builder.append(StringCipher.decryptString(""));
        Logger6.infoLines(logTag, builder.toString());
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
    }

    /**
     * 选出缓存当中的广告
     *
     * @param adSlot
     * @param bestLoader
     * @param candidateLoaders
     * @return
     */
    private PrioritizedAdLoader pickBestCandidate(AdSlot2 adSlot, PrioritizedAdLoader bestLoader, ConcurrentSkipListSet<PrioritizedAdLoader> candidateLoaders) {
        // Chooses among entries priced exactly like bestLoader, preferring the requested name,
        // then the requested alias, then the earliest creation time. It only acts when the slot
        // carries a non-empty title or description; otherwise bestLoader is returned unchanged.
        // Candidates are walked in set order, and bestLoader is also returned unchanged when no
        // other entry qualifies.
        long functionStartTime = System.currentTimeMillis();
        String eventName = adSlot.getPrefix();
        String name = adSlot.getTitle();
        String alias = adSlot.getDescription();
        boolean isChainedExpressAd = adSlot.getExpressAd();
        boolean isRefreshOrShow = adSlot.getPreload();
        if (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(alias)) {
            List<PrioritizedAdLoader> mCalls = new ArrayList<>();
            double oldPrice = bestLoader.loader.getPrice();
            for (PrioritizedAdLoader newLoader : candidateLoaders) {
                AdLoader pool = newLoader.loader;
                if (pool == null) {
                    continue;
                }
                // Expired and discarded entries are skipped, and so is bestLoader itself, which is
                // added separately as the first list item once another candidate qualifies.
                if (newLoader.checkDue() || pool.isDiscarded() || newLoader == bestLoader) {
                    continue;
                }
                // While the config is blocked and the slot is not a chained express ad, loaders
                // for which isUnused() holds are withheld, as fetchLoader does. For preload
                // requests, loaders whose cache AdLoaderCache2 reports as valid are skipped.
                if (!isChainedExpressAd && isSettingEnabled() && isUnused(pool)) {
                    Logger6.infoLines(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + pool.getAdId() + StringCipher.decryptString("") + (pool.getSlotController() == null ? "" : pool.getSlotController().getEffectivePositionId()) + StringCipher.decryptString(""));
                    continue;
                }
                if (isRefreshOrShow && AdLoaderCache2.isCacheValid(pool)) {
                    continue;
                }
                // 只收集与最优广告同价的连续部分
                if (oldPrice != pool.getPrice()) {
                    // The walk stops at the first remaining entry whose price differs from
                    // bestLoader's, so only the same-priced entries reached before that point are
                    // compared; an entry of another price placed earlier in the set ends the walk
                    // at once. Prices are doubles compared with !=, so 5.0 and 5.00001 count as
                    // different.
                    break;
                }
                // bestLoader is inserted only when a first match appears, so a lone best leaves
                // mCalls empty and the else branch below just logs the unchanged choice.
                if (mCalls.size() == 0) {
                    mCalls.add(bestLoader);
                }
                mCalls.add(newLoader);
            }
            //按照广告名称、别名、创建时间排序
            if (mCalls.size() > 0) {
                Collections.sort(mCalls, (mCall, callInfo) -> {
                    long compareStartTime = System.currentTimeMillis();
                    // An exact getAdName() match with the requested title ranks first, then an
                    // exact alias match, then the earlier creation time. Example at equal price: A
                    // created at 100 whose name matches and B created at 50 whose alias matches
                    // give A first despite being newer. getAdName() must be non-null, since equals
                    // is called on it.
                    boolean curCmp = mCall.loader.getAdName().equals(name);
                    boolean cmpCmp = callInfo.loader.getAdName().equals(name);

                    boolean curGroup = mCall.loader.getAdAlias() != null && mCall.loader.getAdAlias().equals(alias);
                    boolean cmpGroup = callInfo.loader.getAdAlias() != null && callInfo.loader.getAdAlias().equals(alias);

                    // Equal creation times return 1, so this comparator does not return 0 for any
                    // pair either.
                    if (curCmp && cmpCmp) {
                        long compareDuration = System.currentTimeMillis() - compareStartTime;
                        if (compareDuration > 1766547532081L) {
                            System.out.println(compareDuration + "");
                        }
                        return mCall.getCreatedAt() < callInfo.getCreatedAt() ? -1 : 1;
                    }
                    if (curCmp) {
                        long compareDuration = System.currentTimeMillis() - compareStartTime;
                        if (compareDuration > 1766547532081L) {
                            System.out.println(compareDuration + "");
                        }
                        return -1;
                    } else if (cmpCmp) {
                        long compareDuration = System.currentTimeMillis() - compareStartTime;
                        if (compareDuration > 1766547532081L) {
                            System.out.println(compareDuration + "");
                        }
                        return 1;
                    }
                    if (curGroup && cmpGroup) {
                        long compareDuration = System.currentTimeMillis() - compareStartTime;
                        if (compareDuration > 1766547532081L) {
                            System.out.println(compareDuration + "");
                        }
                        return mCall.getCreatedAt() < callInfo.getCreatedAt() ? -1 : 1;
                    }
                    if (curGroup) {
                        long compareDuration = System.currentTimeMillis() - compareStartTime;
                        if (compareDuration > 1766547532081L) {
                            System.out.println(compareDuration + "");
                        }
                        return -1;
                    } else if (cmpGroup) {
                        long compareDuration = System.currentTimeMillis() - compareStartTime;
                        if (compareDuration > 1766547532081L) {
                            System.out.println(compareDuration + "");
                        }
                        return 1;
                    }

                    long compareDuration = System.currentTimeMillis() - compareStartTime;
                    if (compareDuration > 1766547532081L) {
                        System.out.println(compareDuration + "");
                    }
                    return mCall.getCreatedAt() < callInfo.getCreatedAt() ? -1 : 1;
                });


                logCandidates(mCalls, eventName, name, alias);

                // The head of the sorted list replaces bestLoader and is what the caller receives.
                bestLoader = mCalls.get(0);

                Logger6.infoLines(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + bestLoader.loader.getAdName() + StringCipher.decryptString("") + bestLoader.loader.getAdId());

            } else {
                Logger6.infoLines(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + bestLoader.loader.getAdId());
            }
        }
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return bestLoader;
    }

    /**
     * 根据key 从缓存中获取AdLoader
     *
     * @param keyword
     * @param adUnitId
     * @param loadState
     * @return
     */
    public AdLoader pollLoader(String keyword, String adUnitId, int loadState) {

        // Finds, without refreshing the set, the first entry under keyword that is not expired,
        // not discarded, has the given ad unit id and matches loadState as matchesLoadState
        // defines it. The entry stays in the set and is not marked taken. A null adUnitId returns
        // null before the map is read; keyword must be non-null because ConcurrentHashMap rejects
        // null keys.
        long functionStartTime = System.currentTimeMillis();
        if (adUnitId == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532080L) {
                System.out.println(functionDuration + "");
            }
            return null;
        }

        if (!loaderSets.containsKey(keyword)) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532080L) {
                System.out.println(functionDuration + "");
            }
            return null;
        }

        //键对应的可用的广告
        ConcurrentSkipListSet<PrioritizedAdLoader> availableAds = loaderSets.get(keyword);
        if (availableAds == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532080L) {
                System.out.println(functionDuration + "");
            }
            return null;
        }
        Iterator<PrioritizedAdLoader> iterator = availableAds.iterator();
        while (iterator.hasNext()) {
            PrioritizedAdLoader next = iterator.next();
            //广告没过期
            if (!next.checkDue()) {
                AdLoader adLoader = next.loader;
                // adUnitId is the receiver of equals, so a loader whose getAdUnitId() is null
                // simply does not match.
                if (adLoader != null && !adLoader.isDiscarded() && adUnitId.equals(next.loader.getAdUnitId())) {
                    if (matchesLoadState(adLoader, loadState)) {
                        long functionEndTime = System.currentTimeMillis();
                        long functionDuration = functionEndTime - functionStartTime;
                        if (functionDuration > 1766547532080L) {
                            System.out.println(functionDuration + "");
                        }
                        return next.loader;
                    }
                }
            }
        }
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return null;
    }

    /**
     * loadState 为 1 时要求已加载成功，否则要求尚未加载成功
     *
     * @param adLoader
     * @return
     */
    private boolean matchesLoadState(AdLoader adLoader, int loadState) {
        // loadState 1 asks for a loader that finished loading or caching successfully; any other
        // value asks for the opposite, so each loader matches exactly one of the two cases. A
        // loader with isCacheSuccess() true matches 1 and no other value.
        long functionStartTime = System.currentTimeMillis();
        if (loadState == 1) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532080L) {
                System.out.println(functionDuration + "");
            }
            return adLoader.isLoadSuccess() || adLoader.isCacheSuccess();
        } else {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532080L) {
                System.out.println(functionDuration + "");
            }
            return !adLoader.isLoadSuccess() && !adLoader.isCacheSuccess();
        }
    }

    /**
     * 获取广告加载
     *
     * @param keyword
     * @return
     */
    public boolean hasLoaderFor(String keyword) {
        // Delegates to canHandle with no name or alias, allowing reuse only while
        // isSettingEnabled() is false, that is while the config is not blocked.
        long functionStartTime = System.currentTimeMillis();
        boolean result = canHandle(keyword, null, null, !isSettingEnabled());
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return result;
    }

    public boolean canHandleKey(String keyword, boolean allowReuse) {
        // Same check as hasLoaderFor, with the reuse flag chosen by the caller.
        long functionStartTime = System.currentTimeMillis();
        boolean result = canHandle(keyword, null, null, allowReuse);
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return result;
    }

    /**
     * 输出带指定前缀的 key 的缓存内容
     *
     * @return
     */
    public String dumpPrefixed() {

        // Dumps each key that starts with the prefix text, followed by its set's toString and a
        // blank line; dumpOther covers the keys without that prefix, so together they list every
        // key that has a set. The sets are not refreshed first, so stale entries appear as stored.
        long functionStartTime = System.currentTimeMillis();
        StringBuffer keyBuffer = new StringBuffer();
        keyBuffer.append(StringCipher.decryptString(""));
        for (String key : loaderSets.keySet()) {
            if (key.startsWith(StringCipher.decryptString(""))) {
                ConcurrentSkipListSet<PrioritizedAdLoader> loaders = loaderSets.get(key);
                if (loaders != null) {
                    keyBuffer.append(key);
                    keyBuffer.append(StringCipher.decryptString(""));
                    keyBuffer.append(loaders.toString());
                    keyBuffer.append("\n");
                    keyBuffer.append("\n");
                }
            }
        }
        String result = keyBuffer.toString();
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
        return result;
    }

    /**
     * 输出其余 key 的缓存内容
     *
     * @return
     */
    public String dumpOther() {

        // Complement of dumpPrefixed: keys starting with the prefix text are skipped and all
        // others are dumped in the same format.
        long functionStartTime = System.currentTimeMillis();
        StringBuffer keyBuffer = new StringBuffer();
        keyBuffer.append(StringCipher.decryptString(""));
        for (String key : loaderSets.keySet()) {
            if (key.startsWith(StringCipher.decryptString("")))
                continue;
            ConcurrentSkipListSet<PrioritizedAdLoader> loaders = loaderSets.get(key);
            if (loaders != null) {
                keyBuffer.append(key);
                keyBuffer.append(StringCipher.decryptString(""));
                keyBuffer.append(loaders.toString());
                keyBuffer.append("\n");
                keyBuffer.append("\n");
            }
        }
        String result = keyBuffer.toString();
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
        return result;
    }

    /**
     * 获取 key 对应的广告集合，refresh 为 true 时先清理
     *
     * @param key
     * @return
     */
    public Set<PrioritizedAdLoader> getSortedLoaders(String key, boolean refresh) {

        // Returns the set stored under key, swept by refreshSet first when refresh is true and the
        // set is non-empty. The returned set is the cache's own instance, so callers that change
        // it change the cache. A null or absent key gives null rather than an empty set.
        long functionStartTime = System.currentTimeMillis();
        if (key == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return null;
        }
        if (!loaderSets.containsKey(key)) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return null;
        }

        ConcurrentSkipListSet<PrioritizedAdLoader> loaderSet = loaderSets.get(key);
        if (refresh && loaderSet != null && loaderSet.size() > 0) {
            loaderSet = refreshSet(loaderSet);
        }
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
        return loaderSet;
    }

    /**
     * 从缓存中获取 key 对应的广告集合
     *
     * @param keyEntity
     * @return
     */
    public Set<PrioritizedAdLoader> getLoaders(String keyEntity) {
        // Shortcut for getSortedLoaders without the sweep, so the set may still hold expired or
        // failed entries.
        long functionStartTime = System.currentTimeMillis();
        Set<PrioritizedAdLoader> sortedLoaders = getSortedLoaders(keyEntity, false);
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
        return sortedLoaders;
    }

    /**
     * 是否能加载广告
     *
     * @param keyword
     * @return
     */
    public boolean canHandle(String keyword, String adUnitId, String preSetKey, boolean allowReuse) {

        // Decides whether keyword can serve an ad, sweeping its set with refreshSet first. A null
        // keyword, an absent key or a set that is empty after the sweep gives false. For keywords
        // with the prefix text whose adUnitId the config lists, an entry must match by name or
        // alias; otherwise allowReuse alone is enough, and without it an entry with a used count
        // above zero is needed.
        long functionStartTime = System.currentTimeMillis();
        if (keyword == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532080L) {
                System.out.println(functionDuration + "");
            }
            return false;
        }
        if (loaderSets.containsKey(keyword)) {
            ConcurrentSkipListSet<PrioritizedAdLoader> loaders = loaderSets.get(keyword);
            if (loaders != null && !loaders.isEmpty()) {
                loaders = refreshSet(loaders);
            }
            if (loaders == null || loaders.isEmpty()) {
                long functionEndTime = System.currentTimeMillis();
                long functionDuration = functionEndTime - functionStartTime;
                if (functionDuration > 1766547532081L) {
                    System.out.println(functionDuration + "");
                }
                return false;
            }
            // In this branch adUnitId is compared with getAdName() and preSetKey with
            // getAdAlias(); hasMatchingLoader passes the requested name and alias in those
            // positions.
            boolean isEnterpriseNamePrefixes = keyword.startsWith(StringCipher.decryptString(""))
                    && AdConfigManager2.getInstance().isKeywordListed(adUnitId);
            if (isEnterpriseNamePrefixes) {
                //按名称或别名匹配
                for (PrioritizedAdLoader next : loaders) {
                    AdLoader adLoader = next.loader;
                    // Without reuse, entries for which isUnused() holds are passed over. An entry
                    // matches when its name equals adUnitId, or failing that when its alias equals
                    // preSetKey; a name that differs still returns true if the alias equals
                    // preSetKey.
                    if (!allowReuse && isUnused(adLoader)) {
                        continue;
                    }
                    if (TextUtils.isEmpty(adLoader.getAdName()) || !adLoader.getAdName().equals(adUnitId)) {
                        boolean subCompare = TextUtils.isEmpty(adLoader.getAdAlias()) || !adLoader.getAdAlias().equals(preSetKey);
                        if (subCompare) {
                            continue;
                        }
                    }
                    long functionEndTime = System.currentTimeMillis();
                    long functionDuration = functionEndTime - functionStartTime;
                    if (functionDuration > 1766547532080L) {
                        System.out.println(functionDuration + "");
                    }
                    return true;
                }
            } else {
                // 允许复用，就可以加载
                if (allowReuse) {
                    long functionEndTime = System.currentTimeMillis();
                    long functionDuration = functionEndTime - functionStartTime;
                    if (functionDuration > 1766547532081L) {
                        System.out.println(functionDuration + "");
                    }
                    return true;
                }
                // Without reuse, at least one entry with a used count above zero is required; in
                // the name branch above, a walk with no match falls through to false at the end.
                for (PrioritizedAdLoader next : loaders) {
                    AdLoader adLoader = next.loader;
                    if (adLoader.getUsedCount() > 0) {
                        long functionEndTime = System.currentTimeMillis();
                        long functionDuration = functionEndTime - functionStartTime;
                        if (functionDuration > 1766547532081L) {
                            System.out.println(functionDuration + "");
                        }
                        return true;
                    }
                }
            }
        }
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
        return false;
    }

    /**
     * 统计 key 对应的广告数量，includeUnused 为 false 时不计未使用的广告
     */
    public int countLoaders(String keyword, boolean includeUnused) {
        // Counts entries under keyword after a refreshSet sweep, skipping those for which
        // isUnused() holds unless includeUnused is true. Example: three entries, one with a used
        // count of zero and not reusable, give 3 with true and 2 with false. A null or absent
        // keyword gives 0.
        long functionStartTime = System.currentTimeMillis();
        if (keyword == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return 0;
        }
        if (loaderSets.containsKey(keyword)) {
            ConcurrentSkipListSet<PrioritizedAdLoader> loaders = loaderSets.get(keyword);
            if (loaders != null && !loaders.isEmpty()) {
                loaders = refreshSet(loaders);
            }
            List<PrioritizedAdLoader> counted = new ArrayList<>();
            if (loaders != null) {
                for (PrioritizedAdLoader entry : loaders) {
                    AdLoader loader = entry.loader;
                    if (loader != null) {
                        if (includeUnused) {
                            counted.add(entry);
                            continue;
                        }
                        if (isUnused(loader)) {
                            continue;
                        }
                        counted.add(entry);
                    }
                }
            }
            int size = counted.size();
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return size;
        }
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
        return 0;
    }

    /**
     * 广告是否未使用过
     *
     * @param loader
     * @return
     */
    public boolean isUnused(AdLoader loader) {
        // True only for a non-null loader whose used count is zero and which is not reusable; a
        // reusable loader does not count as unused even at zero. Callers use it to withhold such
        // loaders while the config is blocked or reuse is not allowed.
        long functionStartTime = System.currentTimeMillis();
        boolean result = loader != null && loader.getUsedCount() == 0 && !loader.isReusable();
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
        return result;
    }

    public void clearKey(String keyEntity) {

        // Empties the set stored under keyEntity but keeps the key mapped to that empty set, so
        // containsKey stays true and later inserts by cacheLoader or addLoaders reuse the same
        // set. Nothing is reported and loadAds is not called; a null key does nothing.
        long functionStartTime = System.currentTimeMillis();
        if (keyEntity == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return;
        }

        Logger6.infoLines(logTag, StringCipher.decryptString("") + keyEntity + StringCipher.decryptString(""));

        if (loaderSets.containsKey(keyEntity)) {
            ConcurrentSkipListSet<PrioritizedAdLoader> loaders = loaderSets.get(keyEntity);
            if (loaders != null) {
                loaders.clear();
                if (AppBootstrap.isDebug()) {
                    Logger6.infoLines(logTag, StringCipher.decryptString("") + keyEntity + StringCipher.decryptString("") + loaders.toString());
                }

            }
        }
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
    }

    /**
     * 按名称和别名检查是否有可用广告
     *
     * @param keyEntity
     * @return
     */
    public boolean hasMatchingLoader(String keyEntity, String name, String alias) {
        // Runs canHandle with name as the value compared against getAdName() and alias against
        // getAdAlias(), allowing reuse only while the config is not blocked.
        long functionStartTime = System.currentTimeMillis();
        boolean result = canHandle(keyEntity, name, alias, !isSettingEnabled());
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return result;
    }

    /**
     * Cutting settings
     *
     * @return
     */
    public boolean isSettingEnabled() {
        // Returns the config's isBlocked() flag. While it is true, fetchLoader and
        // pickBestCandidate withhold loaders for which isUnused() holds, hasLoaderFor and
        // hasMatchingLoader disallow reuse, and reportLoaderSwitch goes past logging to
        // AdLoadHelper.reportLoaded.
        long functionStartTime = System.currentTimeMillis();
        boolean blocked = AdConfigManager2.getInstance().isBlocked();
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return blocked;
    }


    /**
     * Get the loaded loader from the collection Set
     *
     * @param adSlot2
     * @return
     */
    public AdLoader[] fetchLoaders(AdSlot2 adSlot2) {

        // Returns an array of two slots filled with up to two loaders for the slot's prefix key,
        // in set order after a refreshSet sweep; unfilled slots stay null. Entries that are
        // cache-valid on a preload request are skipped and reported with code 1 unless they are
        // the requesting loader, and entries isDuplicateLoader flags against the first pick are
        // skipped. Afterwards pickBestCandidate may reorder or replace the picks, and unless the
        // slot is closable every returned loader is marked taken.
        long functionStartTime = System.currentTimeMillis();
        String eventName = adSlot2.getPrefix();
        boolean isShow = adSlot2.getClosable();
        String name = adSlot2.getTitle();
        String alias = adSlot2.getDescription();
        AdLoader requestLoader = adSlot2.getLoader();
        boolean isRefreshOrShow = adSlot2.getPreload();

        AdLoader[] result = new AdLoader[2];
        // Every exit returns the two-slot array, never null, so callers can index both slots; a
        // missing key gives both slots null.
        if (!loaderSets.containsKey(eventName)) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532080L) {
                System.out.println(functionDuration + "");
            }
            return result;//没有指定key的缓存
        }


        //指定key的缓存
        ConcurrentSkipListSet<PrioritizedAdLoader> loaders = loaderSets.get(eventName);

        PrioritizedAdLoader best = null;
        int index = 0;
        if (loaders != null && !loaders.isEmpty()) {
            //清理无效的广告
            loaders = refreshSet(loaders);
            // refreshSet returns the same non-null set, so this check sees the state after the
            // sweep.
            if (loaders.isEmpty()) {
                long functionEndTime = System.currentTimeMillis();
                long functionDuration = functionEndTime - functionStartTime;
                if (functionDuration > 1766547532080L) {
                    System.out.println(functionDuration + "");
                }
                return result;
            }
            Iterator<PrioritizedAdLoader> iterator = loaders.iterator();
            Logger6.infoLines(logTag, StringCipher.decryptString(""));

            // With the prefix text and a listed title, entries must match the title by name or the
            // description by alias; others are passed over without using a slot.
            boolean isEnterpriseNamePrefixes = eventName.startsWith(StringCipher.decryptString("")) && AdConfigManager2.getInstance().isKeywordListed(name);
            // index counts filled slots, so the walk stops after two picks even if more entries
            // would qualify.
            while (iterator.hasNext() && index < 2) {
                Logger6.infoLines(logTag, StringCipher.decryptString("") + index);

                PrioritizedAdLoader next = iterator.next();
                AdLoader loaded = next.loader;

                if (isEnterpriseNamePrefixes) {
                    if ((TextUtils.isEmpty(loaded.getAdName()) || !loaded.getAdName().equals(name)) && (TextUtils.isEmpty(loaded.getAdAlias()) || !loaded.getAdAlias().equals(alias))) {
                        continue;
                    }
                }

                if (isRefreshOrShow && AdLoaderCache2.isCacheValid(loaded)) {
                    Logger6.debug(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + loaded.getAdId() + StringCipher.decryptString("") + loaded.getLoadState() + StringCipher.decryptString("") + loaded.getAdUnitId() + StringCipher.decryptString("")
                    );
                    if (requestLoader != null && loaded == requestLoader) {
                        Logger6.debug(StringCipher.decryptString(""),
                                StringCipher.decryptString("") + loaded.getAdName() + StringCipher.decryptString("")
                                        + loaded.getAdId() + StringCipher.decryptString("")
                        );
                    } else {
                        EventReporter2.reportWithCode(loaded.getStatInfo(), 1);
                    }
                } else {
                    if (AppBootstrap.isDebug()) {
                        if (isShow) {
                            Logger6.infoLines(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + loaded.getAdId() + StringCipher.decryptString("") + (loaded.getSlotController() != null ? loaded.getSlotController().getEffectivePositionId() : "") + StringCipher.decryptString(""));
                        } else {
                            Logger6.infoLines(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + loaded.getAdId() + StringCipher.decryptString("") + (loaded.getSlotController() != null ? loaded.getSlotController().getEffectivePositionId() : "") + StringCipher.decryptString(""));
                        }
                    }
                    if (AppBootstrap.isDebug()) {
                        Logger6.infoLines(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + loaders.toString());
                    }
                    // A candidate that isDuplicateLoader reports against result[0] is skipped; on
                    // the first pick result[0] is still null.
                    if (AdLoadController2.isDuplicateLoader(logTag, result[0], loaded)) {
                        continue;
                    }

                    // Each loader handed out gets its delay set to -1.0, here and in fetchLoader
                    // alike.
                    loaded.getPositionConfig().setDelay(-1.0);
                    result[index++] = next.loader;
                    // best ends as the last picked entry, which is the starting point handed to
                    // pickBestCandidate.
                    best = next;
                }
            }
        }
        //有广告时按名称和别名选出最优
        if (index > 0 && (!TextUtils.isEmpty(name) || !TextUtils.isEmpty(alias))) {
            // With two picks P1 and P2 and a different winner W: equal prices give W, P1,
            // otherwise W replaces P2. If W is P2 and both share a price they swap to P2, P1. With
            // one pick, W takes slot 0.
            PrioritizedAdLoader bestAdLoader = pickBestCandidate(adSlot2, best, loaders);
            AdLoader bestLoader = bestAdLoader.loader;
            if (index == 2) {
                AdLoader adLoader1 = result[0];
                AdLoader adLoader2 = result[1];
                if (bestLoader != adLoader1 && bestLoader != adLoader2) {
                    //价格一样的情况
                    if (adLoader1.getPrice() == adLoader2.getPrice()) {
                        result[0] = bestLoader;
                        result[1] = adLoader1;
                    } else {
                        result[1] = bestLoader;
                    }
                } else if (adLoader1.getPrice() == adLoader2.getPrice() && adLoader2 == bestLoader) {
                    result[0] = result[1];
                    result[1] = adLoader1;
                }
            } else {
                result[0] = bestLoader;
            }
        }

        // Closable requests leave the loaders unmarked; otherwise each non-null result is marked
        // taken here, after any reordering above.
        if (!isShow) {
            for (AdLoader resLoad : result) {
                if (resLoad == null)
                    continue;
                resLoad.markTaken();
            }
        }
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return result;
    }

    /**
     * 从缓存中取出一个广告
     *
     * @param adSlot2
     * @return
     */
    public AdLoader fetchLoader(AdSlot2 adSlot2) {
        // Returns one loader for the slot's prefix key, or null. After a refreshSet sweep it walks
        // the set; for each entry passing the name filter it lets pickBestCandidate choose among
        // same-priced peers and returns that choice unless it is cache-valid on a preload request.
        // Passed-over choices are reported with code 1, except the requesting loader, whose report
        // is deferred until a different loader is handed out.
        long functionStartTime = System.currentTimeMillis();
        String eventName = adSlot2.getPrefix();
        boolean isShow = adSlot2.getClosable();
        String name = adSlot2.getTitle();
        String alias = adSlot2.getDescription();
        AdLoader requestLoader = adSlot2.getLoader();
        boolean isRefreshOrShow = adSlot2.getPreload();
        boolean isChainedExpressAd = adSlot2.getExpressAd();
        if (!loaderSets.containsKey(eventName)) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532080L) {
                System.out.println(functionDuration + "");
            }
            return null;
        }
        ConcurrentSkipListSet<PrioritizedAdLoader> loaders = loaderSets.get(eventName);
        if (loaders != null && !loaders.isEmpty()) {
            ConcurrentSkipListSet<PrioritizedAdLoader> validLoaders = refreshSet(loaders);
            if (validLoaders.isEmpty()) {
                long functionEndTime = System.currentTimeMillis();
                long functionDuration = functionEndTime - functionStartTime;
                if (functionDuration > 1766547532080L) {
                    System.out.println(functionDuration + "");
                }
                return null;
            }
            boolean isEnterpriseNamePrefixes = eventName.startsWith(StringCipher.decryptString(""))
                    && AdConfigManager2.getInstance().isKeywordListed(name);
            boolean requestLoaderSkipped = false;
            for (PrioritizedAdLoader entry : validLoaders) {
                AdLoader loaded = entry.loader;
                int loadState = loaded.getLoadState();
                if (isEnterpriseNamePrefixes) {
                    if ((TextUtils.isEmpty(loaded.getAdName()) || !loaded.getAdName().equals(name))
                            && (TextUtils.isEmpty(loaded.getAdAlias()) || !loaded.getAdAlias().equals(alias))) {
                        continue;
                    }
                }
                Logger6.infoAt(logTag, StringCipher.decryptString("") + name + StringCipher.decryptString("") + alias, 2);
                // Unused loaders are skipped with a log while the config is blocked, unless the
                // slot is a chained express ad.
                if (!isChainedExpressAd && isSettingEnabled() && isUnused(loaded)) {
                    Logger6.infoLines(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + loaded.getAdId() + StringCipher.decryptString("") + loaded.getPrice() + StringCipher.decryptString("") + (loaded.getSlotController() == null ? "" : loaded.getSlotController().getEffectivePositionId()) + StringCipher.decryptString(""));
                } else {
                    AdLoader picked = pickBestCandidate(adSlot2, entry, validLoaders).loader;
                    // The pick is handed out when the request is not a preload or its cache is not
                    // valid; a preload that finds a valid cached loader moves on to the next entry
                    // instead.
                    if (!isRefreshOrShow || !AdLoaderCache2.isCacheValid(picked)) {
                        // If the requesting loader was passed over earlier and another loader is
                        // now handed out, the requesting loader's skip is reported here with code
                        // 1; the flag is only set when requestLoader is non-null.
                        if (requestLoaderSkipped && picked != requestLoader) {
                            EventReporter2.reportWithCode(requestLoader.getStatInfo(), 1);
                        }
                        if (AppBootstrap.isDebug()) {
                            if (isShow) {
                                Logger6.infoLines(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + picked.getAdId() + StringCipher.decryptString("") + (picked.getSlotController() == null ? "" : picked.getSlotController().getEffectivePositionId()) + StringCipher.decryptString(""));
                            } else {
                                Logger6.infoLines(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + picked.getAdId() + StringCipher.decryptString("") + (picked.getSlotController() == null ? "" : picked.getSlotController().getEffectivePositionId()) + StringCipher.decryptString(""));
                            }
                        }
                        if (AppBootstrap.isDebug()) {
                            Logger6.infoLines(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + validLoaders.toString());
                        }
                        // The loader stays in the set; markTaken is applied unless the slot is
                        // closable.
                        if (!isShow) {
                            picked.markTaken();
                        }
                        picked.getPositionConfig().setDelay(-1.0);
                        long functionEndTime = System.currentTimeMillis();
                        long functionDuration = functionEndTime - functionStartTime;
                        if (functionDuration > 1766547532080L) {
                            System.out.println(functionDuration + "");
                        }
                        return picked;
                    }
                    Logger6.debug(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + picked.getAdId() + StringCipher.decryptString("") + loadState + StringCipher.decryptString("") + picked.getAdUnitId() + StringCipher.decryptString(""));
                    // The requesting loader is not reported yet; the flag defers its report until
                    // another loader is actually returned.
                    if (requestLoader != null && picked == requestLoader) {
                        requestLoaderSkipped = true;
                        continue;
                    }
                    EventReporter2.reportWithCode(picked.getStatInfo(), 1);
                }
            }
        }
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return null;
    }

    /**
     * 从 key 对应的集合中移除指定广告
     */
    public void removeLoader(String keyword, AdLoader loader) {
        // Removes loader from the set under keyword and then calls AdLoadController2.loadAds. It
        // first tries the set's own comparison with a fresh wrapper; if that finds nothing it
        // falls back to removeEntryByLoader, which matches by reference and stores a new set. An
        // empty set is left alone and loadAds is skipped; a null keyword returns after the first
        // log.
        long functionStartTime = System.currentTimeMillis();
        Logger6.infoAt(logTag, StringCipher.decryptString("") + keyword, 2);
        if (keyword == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532080L) {
                System.out.println(functionDuration + "");
            }
            return;
        }
        if (loaderSets.containsKey(keyword)) {
            ConcurrentSkipListSet<PrioritizedAdLoader> loaders = loaderSets.get(keyword);
            if (AppBootstrap.isDebug()) {
                Logger6.infoAt(logTag, StringCipher.decryptString("") + keyword + StringCipher.decryptString("") + loaders.toString(), 2);
            }
            if (!loaders.isEmpty()) {
                // forLoader builds a new wrapper, so this removal succeeds only if the set's
                // ordering treats it as equal to the stored entry.
                PrioritizedAdLoader entry = PrioritizedAdLoader.forLoader(loader);
                boolean remove = loaders.remove(entry);
                Logger6.infoAt(logTag, StringCipher.decryptString("") + remove, 2);
                if (remove) {
                    Logger6.infoLines(logTag, StringCipher.decryptString("") + keyword + StringCipher.decryptString("") + loader.getAdId() + StringCipher.decryptString("") + (loader.getSlotController() == null ? "" : loader.getSlotController().getEffectivePositionId()) + StringCipher.decryptString(""));
                    if (AppBootstrap.isDebug()) {
                        Logger6.infoAt(logTag, StringCipher.decryptString("") + keyword + StringCipher.decryptString("") + loaders.toString(), 2);
                    }
                } else {
                    removeEntryByLoader(keyword, loaders, entry);
                    if (AppBootstrap.isDebug()) {
                        Logger6.infoAt(logTag, StringCipher.decryptString("") + keyword + StringCipher.decryptString("") + loaderSets.get(keyword).toString(), 2);
                    }
                }
                AdLoadController2.loadAds(loaders, false);
            }
        }
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
    }

    /**
     * 按 loader 引用查找并移除，结果放入新的集合
     */
    private void removeEntryByLoader(String keyword, ConcurrentSkipListSet<PrioritizedAdLoader> loaders, PrioritizedAdLoader entry) {
        // Copies the set into a list, removes the first entry whose loader is the same object as
        // entry's, and stores a new ConcurrentSkipListSet of the rest under keyword. The map then
        // holds a different set object, so references to the old set no longer reflect the cache.
        // A null entry does nothing; if no entry matches, the copy is still stored.
        long functionStartTime = System.currentTimeMillis();
        if (entry == null) {
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532080L) {
                System.out.println(functionDuration + "");
            }
            return;
        }
        Logger6.warn(logTag, StringCipher.decryptString("") + entry.loader.getAdId());
        List<PrioritizedAdLoader> remaining = new ArrayList<>(loaders);
        PrioritizedAdLoader found = null;
        for (PrioritizedAdLoader candidate : remaining) {
            if (candidate.loader == entry.loader) {
                found = candidate;
                break;
            }
        }
        if (found != null) {
            remaining.remove(found);
        }
        loaderSets.put(keyword, new ConcurrentSkipListSet<>(remaining));
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
    }

    /**
     * 添加广告
     *
     * @param eventName
     * @param loaders
     * @param errLoaders
     */
    public void addLoaders(String eventName, Set<PrioritizedAdLoader> loaders, Set<PrioritizedAdLoader> errLoaders) {

        // Merges a batch of loaders into the set for eventName, then trims it and calls
        // AdLoadController2.loadAds with true. Discarded entries of the batch are added to
        // errLoaders when it is given, and anything in errLoaders is kept out of the cache; with a
        // null errLoaders, discarded entries are merged too. The caller's batch set is cleared at
        // the end. A null or empty batch returns after a log.
        long functionStartTime = System.currentTimeMillis();
        Logger6.infoLines(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString(""));
        if (loaders == null || loaders.isEmpty()) {
            Logger6.infoAt(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString(""), 2);
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532081L) {
                System.out.println(functionDuration + "");
            }
            return;
        }

        Iterator<PrioritizedAdLoader> iterator = loaders.iterator();
        while (iterator.hasNext()) {
            PrioritizedAdLoader next = iterator.next();
            if (next != null) {
                // errLoaders may already hold entries from the caller; those are kept out of the
                // cache as well.
                if (next.loader.isDiscarded() && errLoaders != null) {
                    errLoaders.add(next);
                }
            }
        }

        Logger6.infoLines(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + loaders.toString());
        ConcurrentSkipListSet<PrioritizedAdLoader> loaderSet = loaderSets.get(eventName);
        if (loaderSet == null) {
            loaderSet = new ConcurrentSkipListSet<>();
            loaderSets.put(eventName, loaderSet);
        }

        // With a null or empty errLoaders everything goes in through one addAll; otherwise each
        // entry is tested with contains, which a sorted set answers through its ordering and a
        // hash set through equals and hashCode.
        if (errLoaders == null || errLoaders.size() == 0) {
            loaderSet.addAll(loaders);
        } else {
            //跳过已丢弃的广告
            Iterator<PrioritizedAdLoader> iterator2 = loaders.iterator();
            while (iterator2.hasNext()) {
                PrioritizedAdLoader next = iterator2.next();
                if (!errLoaders.contains(next)) {
                    loaderSet.add(next);
                } else {
                    Logger6.warn(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + next.loader.getAdId() + StringCipher.decryptString(""));
                }
            }
        }

        // trimOverflow takes the batch's first loader for its slot-controller check; the batch is
        // known to be non-empty from the early return. Trimming runs even when every batch entry
        // was excluded.
        trimOverflow(loaderSet, loaders.iterator().next().loader);

        if (Logger6.isEnabled()) {
            Logger6.infoLines(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + loaderSet.toString());
        }

        // Clearing empties the caller's own set object, so the caller should not rely on its
        // contents afterwards.
        loaders.clear();
        if (Logger6.isEnabled()) {
            Logger6.infoLines(logTag, StringCipher.decryptString("") + eventName + StringCipher.decryptString("") + loaders.toString());
        }
        AdLoadController2.loadAds(loaderSet, true);

        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
    }

    /**
     * Calls addLoaders without errLoaders, so discarded loaders in the batch are merged as well.
     */
    public void addLoadersUnfiltered(String eventName, Set<PrioritizedAdLoader> loaders) {
        long functionStartTime = System.currentTimeMillis();
        addLoaders(eventName, loaders, null);
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
    }

    /**
     * 所有 key 对应的广告集合
     */
    public Collection<? extends SortedSet<PrioritizedAdLoader>> getAllSets() {
        // Returns the map's live values view; sets added or removed later show up in it, and
        // changes made to the returned sets change the cache.
        long functionStartTime = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<PrioritizedAdLoader>> values = loaderSets.values();
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532081L) {
            System.out.println(functionDuration + "");
        }
        return values;
    }

    /**
     * Returns the shared default AdCache held by AdFactories; each call gives the same instance.
     */
    public static AdCache getLinkFactory() {
        long functionStartTime = System.currentTimeMillis();
        AdCache linkFactory = AdFactories.getLinkFactory();
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return linkFactory;
    }

    /**
     * Returns the shared default AdLoaderGroup held by AdFactories; each call gives the same
     * instance.
     */
    public static AdLoaderGroup getEventSink() {
        long functionStartTime = System.currentTimeMillis();
        AdLoaderGroup AdLoaderManager4 = AdFactories.getEventSink();
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return AdLoaderManager4;
    }

    /**
     * Returns the shared default AdConfig7 held by AdFactories; each call gives the same instance.
     */
    public static AdConfig7 getConfigFactory() {
        long functionStartTime = System.currentTimeMillis();
        AdConfig7 config = AdFactories.getConfig();
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return config;
    }

    /**
     * Builds a new AdLoaderManager2 for idt with true as the second argument on each call, unlike
     * getConfigFactory's shared instance.
     */
    public static AdConfig7 createConfigKey(String idt) {
        long functionStartTime = System.currentTimeMillis();
        AdLoaderManager2 config = new AdLoaderManager2(idt, true);
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return config;
    }

    /**
     * Builds a new AdLoaderManager4 on each call, named by the prefix text followed by idt.
     */
    public static AdCache createLinkKey(String idt) {
        long functionStartTime = System.currentTimeMillis();
        AdLoaderManager4 KeywordTable = new AdLoaderManager4(StringCipher.decryptString("") + idt);
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return KeywordTable;
    }

    /**
     * Returns the shared default AdLoaderManager5 held by AdFactories; each call gives the same
     * instance.
     */
    public static AdLoaderManager5 getRecordFactory() {
        long functionStartTime = System.currentTimeMillis();
        AdLoaderManager5 event = AdFactories.getRecordFactory();
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return event;
    }

    /**
     * Builds a new AdLoaderManager3 on each call, named by the prefix text followed by idt, unlike
     * getRecordFactory's shared instance.
     */
    public static AdLoaderManager5 createKey(String idt) {
        long functionStartTime = System.currentTimeMillis();
        AdLoaderManager3 KeywordTable = new AdLoaderManager3(StringCipher.decryptString("") + idt);
        long functionEndTime = System.currentTimeMillis();
        long functionDuration = functionEndTime - functionStartTime;
        if (functionDuration > 1766547532080L) {
            System.out.println(functionDuration + "");
        }
        return KeywordTable;
    }

    /**
     * Holds one default instance of each collaborator type, created when the class is initialized,
     * and hands out those same instances through its getters. The private constructor keeps it
     * from being instantiated; the outer class's static accessors delegate here.
     */
    public static class AdFactories {

        /**
         * Built with the no-argument constructor, whereas createKey builds named AdLoaderManager3
         * instances.
         */
        private static final AdLoaderManager5 recordDefault = new AdLoaderManager3();

        /**
         * Built with the no-argument constructor, whereas createConfigKey passes an id and true.
         */
        private static final AdConfig7 configDefault = new AdLoaderManager2();

        private static final AdLoaderGroup eventDefault = new AdLoaderRegistry();

        /**
         * Built with the no-argument constructor, whereas createLinkKey passes a prefixed name.
         */
        private static final AdCache linkDefault = new AdLoaderManager4();

        private AdFactories() {
        }

        /**
         * Returns the shared AdConfig7 created at class initialization.
         */
        public static AdConfig7 getConfig() {
            long functionStartTime = System.currentTimeMillis();
            AdConfig7 config = AdFactories.configDefault;
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532079L) {
                System.out.println(functionDuration + "");
            }
            return config;
        }

        /**
         * Returns the shared AdLoaderManager5 created at class initialization.
         */
        public static AdLoaderManager5 getRecordFactory() {
            long functionStartTime = System.currentTimeMillis();
            AdLoaderManager5 event = recordDefault;
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532079L) {
                System.out.println(functionDuration + "");
            }
            return event;
        }

        /**
         * Returns the shared AdCache created at class initialization.
         */
        public static AdCache getLinkFactory() {
            long functionStartTime = System.currentTimeMillis();
            AdCache linkFactory = AdFactories.linkDefault;
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532079L) {
                System.out.println(functionDuration + "");
            }
            return linkFactory;
        }

        /**
         * Returns the shared AdLoaderGroup created at class initialization.
         */
        public static AdLoaderGroup getEventSink() {
            long functionStartTime = System.currentTimeMillis();
            AdLoaderGroup adEventBinder = eventDefault;
            long functionEndTime = System.currentTimeMillis();
            long functionDuration = functionEndTime - functionStartTime;
            if (functionDuration > 1766547532079L) {
                System.out.println(functionDuration + "");
            }
            return adEventBinder;
        }
    }

}
