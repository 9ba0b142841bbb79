/*
 * Picks which ad loader should serve a placement by pulling candidates from up to four pools, each
 * consulted only when its own gate passes: the link pool, the event-sink pool (only when reporting
 * is enabled), the configured cache pool and the record pool. chooseBestLoader reduces one
 * candidate per pool to a single winner by eCPM through pickBetterLoader. selectLoaders instead
 * ranks every returned loader in a TreeSet of AdLoaderItem and also yields a backup. Both then
 * compare the winner against the current loader by eCPM, settle exact ties with getPriority, and
 * mark the winner selected unless loadFire is set. listCandidates gathers the pools' loader sets
 * as AdSlotConfig entries and sorts them with ValueComparator.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 广告加载器的选择,根据具体的业务需求的填充方式, 选择出不同
 * 的ad
 */
public class AdLoaderSelector {

    /**
     * 将非空的加载器包装后加入集合
     * @param treeSet 目标集合
     * @param loaders 待加入的加载器
     */
    private static void addLoaders(Collection<AdLoaderItem> treeSet, AdLoader... loaders) {
        long tm_012 = System.currentTimeMillis();
        // A null varargs array is accepted and null elements are skipped. When the target is a
        // TreeSet, ordering and de-duplication come from AdLoaderItem's comparison. An item that
        // compares equal to one already present is not added, so the loader inserted by an earlier
        // call wins such a tie.
        if (loaders != null) {
            for (AdLoader loader : loaders) {
                if (loader != null) {
                    treeSet.add(new AdLoaderItem(loader));
                }
            }
        }
        long tm_01 = System.currentTimeMillis() - tm_012;
        if (tm_01 > 1766547532068L) {
            System.out.println(tm_01 + "");
        }
    }

    /**
     * 选择效益更好的loader
     * @param positionId 点位ID
     * @param loadController 广告加载管理器
     * @param currLoader 当前的广告加载器
     * @param firePend 是否激活等待加载
     * @param loadFire 为false时将选中的加载器标记为已选中
     * @return [0] 为选中的加载器, [1] 为备选加载器
     */
    public static AdLoader[] selectLoaders(String positionId, AdSlotController loadController,
                                           AdLoader currLoader, boolean firePend, boolean loadFire) {
        long time = System.currentTimeMillis();
        // -1 stands for no current loader, so any candidate with an eCPM above -1 passes the
        // lower-eCPM check below. On an equal -1 the tie goes to priority: getPriority(null) is
        // -1, and any non-null candidate scores at least 0, so the candidate wins.
        double currentEcpm = currLoader != null ? currLoader.getEcpm() : -1;

        // The position config may be null. Every pool gate below receives it, and the cache pool
        // is consulted only when the config is non-null and has caching enabled.
        PositionConfigBean posBean = AdConfigCache.getPositionConfigOrMemory(positionId);

        // Each pool is looked up by its own key from the controller: the effective string id for
        // the config cache, the retry-count text for the link pool, the retry-count string for the
        // event sink and the status text for the record pool. The cache key serves only as the log
        // tag.
        String cacheId = loadController.getEffectiveStringId();
        String symbolId = loadController.getRetryCountText();
        String bidId = loadController.getRetryCountString();
        String errorId = loadController.getStatusText();
        String mTag = loadController.getCacheKey();

        // Each pool hands back an array or null. Only element 0 is inspected for logging, but
        // every non-null element of every array later enters the ranking set.
        AdLoader[] wrapLoader = null;
        AdLoader[] cacheLoader = null;
        AdLoader[] errorLoader = null;
        AdLoader[] scoreLoader = null;

        //链接加载广告获取加载器
        String cacheIdString;
        // The link pool is gated per placement by PositionPoolManager. When the gate fails,
        // wrapLoader stays null and contributes nothing to the ranking.
        if (PositionPoolManager.sharedInstance().isAdAllowed(positionId, posBean)) {
            cacheIdString = StringCipher.decryptString("");
            Logger6.debugAt(mTag, cacheIdString, 2);

            // The link pool receives the current loader and firePend along with its key. The array
            // it returns is only logged here and is ranked further down.
            wrapLoader = AdLoaderPool.getLinkFactory().getAllLoaders(symbolId, currLoader, firePend);
            if (wrapLoader != null && wrapLoader[0] != null) {

                AdLoader op = wrapLoader[0];
                String cLog = StringCipher.decryptString("");
                Logger6.debug(mTag, cLog + op.getLoaderName());
                String bLog = StringCipher.decryptString("");
                Logger6.debug(mTag, bLog + op.getEcpm());
            } else {
                cacheIdString = StringCipher
                        .decryptString("");
                Logger6.debugAt(mTag, cacheIdString, 2);
            }
        } else {
            String log = StringCipher.decryptString("");
            Logger6.debug(mTag, log);
        }
        // The event-sink pool depends only on the global reporting switch, not on the placement
        // config.
        if (AdConfigManager2.isReportEnabled()) {
            String enLog = StringCipher.decryptString("");
            Logger6.debugAt(mTag, enLog, 2);

            // Unlike the other pools, the event sink also takes the placement id and the
            // controller's request id.
            scoreLoader = AdLoaderPool.getEventSink().loadAdLoaders(bidId,
                    positionId, loadController.getRequestId(), currLoader, firePend);
            if (scoreLoader != null && scoreLoader[0] != null) {
                AdLoader op = scoreLoader[0];
                String cLog = StringCipher.decryptString("");
                Logger6.debug(mTag, cLog + op.getLoaderName());
                String bLog = StringCipher.decryptString("");
                Logger6.debug(mTag, bLog + op.getEcpm());
            } else {
                cacheIdString = StringCipher
                        .decryptString("");
                Logger6.debugAt(mTag, cacheIdString, 2);
            }
        } else {
            String log = StringCipher.decryptString("");
            Logger6.debug(mTag, log);
        }

        //普通缓存广告获取加载器
        if (posBean != null && posBean.isEnableCache()) {
            String enLog = StringCipher.decryptString("");
            Logger6.debugAt(mTag, enLog, 2);

            // Reached only when the placement config exists and enables caching, so a missing
            // config always leaves cacheLoader null.
            cacheLoader = AdLoaderPool.getConfigFactory().getLoaders(cacheId, currLoader, firePend);

            if (cacheLoader != null && cacheLoader[0] != null) {
                AdLoader op = cacheLoader[0];
                String cLog = StringCipher.decryptString("");
                Logger6.debug(mTag, cLog + op.getLoaderName());
                String bLog = StringCipher.decryptString("");
                Logger6.debug(mTag, bLog + op.getEcpm());
            } else {
                cacheIdString = StringCipher
                        .decryptString("");
                Logger6.debugAt(mTag, cacheIdString, 2);
            }
        } else {
            String cLog = StringCipher.decryptString("");
            Logger6.debug(mTag, cLog);
        }

        //其他广告加载器
        if (BottomAdPoolManager.getInstance().isPoolAllowed(positionId, posBean)) {
            String enLog = StringCipher.decryptString("");
            Logger6.debugAt(mTag, enLog, 2);

            // The record pool is gated by BottomAdPoolManager, which also receives the possibly
            // null posBean.
            errorLoader = AdLoaderPool.getRecordFactory().getLoaderArray(errorId, currLoader, firePend);
            if (errorLoader != null && errorLoader[0] != null) {
                AdLoader op = errorLoader[0];
                String cLog = StringCipher.decryptString("");
                Logger6.debug(mTag, cLog + op.getLoaderName());
                String bLog = StringCipher.decryptString("");
                Logger6.debug(mTag, bLog + op.getEcpm());
            } else {
                errorId = StringCipher
                        .decryptString("");
                Logger6.debugAt(mTag, errorId, 2);
            }
        } else {
            String log = StringCipher.decryptString("");
            Logger6.debug(mTag, log);
        }

        // In this ranking set, the first element in AdLoaderItem order is taken as the preferred
        // loader. Items are inserted in the order cache, link, record, event sink. That order
        // matters only for items that compare equal, where the one inserted first is kept.
        NavigableSet<AdLoaderItem> preLoaders = new TreeSet<>();
        addLoaders(preLoaders, cacheLoader);
        addLoaders(preLoaders, wrapLoader);
        addLoaders(preLoaders, errorLoader);
        addLoaders(preLoaders, scoreLoader);
        AdLoaderItem result;
        if (!preLoaders.isEmpty()) {
            result = preLoaders.first();
        } else {
            result = null;
        }
        AdLoader loader;
        if (result != null) {
            loader = result.loader;
        } else {
            loader = null;
        }
        // The current loader is added only after the preferred loader is fixed. It can therefore
        // become the backup but never the preferred choice. If it compares equal to an item
        // already in the set, it is not added at all.
        addLoaders(preLoaders, currLoader);
        // 备选: 效益不高于首选且与首选不重复的第一个加载器
        AdLoader op = null;
        // The backup is searched only when a preferred loader exists and the set holds at least
        // one other item. Iteration follows the set's order and stops at the first item that
        // passes both checks.
        if (result != null && preLoaders.size() > 1) {
            for (AdLoaderItem e : preLoaders) {
                if (e == null || result.equals(e)) {
                    continue;
                }
                // Because && binds tighter than ||, an item is skipped in two cases: when both
                // loaders are non-null and the item's eCPM is higher than the preferred one's, or
                // when isDuplicateLoader reports it as a duplicate of the preferred loader,
                // whatever its eCPM.
                if (result.loader != null
                        && e.loader != null
                        && result.loader.getEcpm() < e.loader.getEcpm()
                        || AdLoadController2.isDuplicateLoader(mTag, result.loader, e.loader)) {
                    continue;
                }
                op = e.loader;
                break;
            }
        }
        // Slot 0 stays null unless the preferred loader is adopted. Slot 1 starts as the backup
        // found above, and may be overwritten by the preferred loader itself when that loader is
        // turned down.
        AdLoader[] result1 = new AdLoader[2];
        result1[0] = null;
        result1[1] = op;
        if (loader != null) {
            // When the preferred loader already is the current one, nothing is adopted and only
            // the backup comes back.
            if (loader == currLoader) {
                String lgGo = StringCipher.decryptString("");
                Logger6.debug(mTag, lgGo);
            } else {
                double loaderEcpm = loader.getEcpm();

                Logger6.debug(mTag, StringCipher.decryptString("") + loader.getPositionId() + StringCipher.decryptString("") + loader.getLoaderName() + StringCipher.decryptString("") + loaderEcpm);
                // With firePend set and a current loader whose cache is still valid, the eCPM and
                // priority comparisons are skipped and the preferred loader is adopted below.
                if (firePend && currLoader != null && AdLoaderCache2.isCacheValid(currLoader)) {
                    String wtGo = StringCipher.decryptString("");
                    Logger6.debug(mTag, wtGo + loaderEcpm);
                } else {
                    // Example: with a current eCPM of 3.0 and a preferred eCPM of 2.5, the result
                    // is [null, preferred]. If isDuplicateLoader reports the preferred loader as a
                    // duplicate of the current one, slot 1 keeps the backup instead.
                    if (loaderEcpm < currentEcpm) {
                        String logVal = StringCipher.decryptString("");
                        String midLog = StringCipher.decryptString("");
                        String endLog = StringCipher.decryptString("");
                        Logger6.debug(mTag, logVal + loaderEcpm + midLog + currentEcpm + endLog);
                        // 效益低于当前加载器时, 不重复则作为备选返回
                        if (!AdLoadController2.isDuplicateLoader(mTag, currLoader, loader)) {
                            result1[1] = loader;
                        }
                        long ms = System.currentTimeMillis() - time;
                        if (ms > 1766547532068L) {
                            System.out.println(ms + "");
                        }
                        return result1;
                    } else if (loaderEcpm == currentEcpm) {
                        int currentPriority = getPriority(loader);
                        // On an exact eCPM tie the current loader is kept whenever its priority is
                        // at least the preferred one's. The preferred loader therefore wins only
                        // with a strictly higher priority; for example, a showing current loader
                        // (8) loses to an available candidate (9). With no current loader the
                        // score is -1, so this branch, which reads currLoader's name, is entered
                        // only when currLoader is non-null.
                        if (getPriority(currLoader) >= currentPriority) {
                            String currLog = StringCipher.decryptString("");
                            String prLog = StringCipher.decryptString("");
                            String lwLog = StringCipher.decryptString("");
                            String endLog = StringCipher.decryptString("");
                            Logger6.debug(mTag, currLog + loaderEcpm + prLog + loader.getLoaderName() + lwLog + currLoader.getLoaderName() + endLog);
                            if (!AdLoadController2.isDuplicateLoader(mTag, currLoader, loader)) {
                                result1[1] = loader;
                            }
                            long ms = System.currentTimeMillis() - time;
                            if (ms > 1766547532068L) {
                                System.out.println(ms + "");
                            }
                            return result1;
                        }
                    }
                }
                //广告收益高,并使用收益高的广告显示
                if (!loadFire) {
                    // 标记为已选中
                    loader.markSelected();
                }
                // Reached when the preferred loader has a higher eCPM, wins the priority tie, or
                // the valid-cache shortcut applied. Only this path fills slot 0.
                result1[0] = loader;
            }
        }
        long ms = System.currentTimeMillis() - time;
        if (ms > 1766547532068L) {
            System.out.println(ms + "");
        }
        return result1;
    }

    private static int getPriority(@Nullable AdLoader currAdLoader) {
        long time = System.currentTimeMillis();
        // A null loader scores -1, which is below every non-null loader.
        if (currAdLoader == null) {
            long td = System.currentTimeMillis() - time;
            if (td > 1766547532067L) {
                System.out.println(td + "");
            }
            return -1;
        }

        boolean show = currAdLoader.isShowing();
        boolean error = currAdLoader.isFailed();
        boolean isCache = currAdLoader.isCached();
        boolean isValid = currAdLoader.isValid();


        boolean isAvailable;
        if (isValid && !show && !error && !isCache) {
            isAvailable = true;
        } else {
            isAvailable = false;
        }
        // Scores from highest to lowest are 10 for invalid, 9 for valid and neither showing,
        // failed nor cached, 8 for showing, 7 for failed and 6 for cached. The checks run in that
        // order, so a loader that is both showing and failed gets 8. The initial 0 survives only
        // if isValid answers differently between its two calls, because a valid loader that is not
        // available must be showing, failed or cached.
        int result = 0;
        if (!currAdLoader.isValid()) {
            result = 10;
        } else if (isAvailable) {
            result = 9;
        } else if (show) {
            result = 8;
        } else if (error) {
            result = 7;
        } else if (isCache) {
            result = 6;
        }
        long td = System.currentTimeMillis() - time;
        if (td > 1766547532067L) {
            System.out.println(td + "");
        }
        return result;
    }

    private static void addLoaderInfos(List<AdSlotConfig> infos, Set<PrioritizedAdLoader> loaders) {
        long time = System.currentTimeMillis();
        // A null or empty set adds nothing. Otherwise each entry's loader is wrapped in an
        // AdSlotConfig and appended in the set's iteration order, and the caller sorts the list
        // afterwards.
        if (loaders == null || loaders.size() == 0) {
            long ms = System.currentTimeMillis() - time;
            if (ms > 1766547532068L) {
                System.out.println(ms + "");
            }
            return;
        }
        for (PrioritizedAdLoader loader : loaders) {
            infos.add(new AdSlotConfig(loader.loader));
        }
        long ms = System.currentTimeMillis() - time;
        if (ms > 1766547532068L) {
            System.out.println(ms + "");
        }
    }

    /**
     * 选择效益更好的loader, 效益相同时取第一个
     * @param loader1 第一个加载器
     * @param loader2 第二个加载器
     * @return 效益更高的加载器, 一个为空时返回另一个
     */
    private static AdLoader pickBetterLoader(AdLoader loader1, AdLoader loader2) {
        long time = System.currentTimeMillis();
        // A null on either side returns the other, so two nulls give null.
        if (loader2 == null) {
            long ms = System.currentTimeMillis() - time;
            if (ms > 1766547532067L) {
                System.out.println(ms + "");
            }
            return loader1;
        }
        if (loader1 == null) {
            long ms = System.currentTimeMillis() - time;
            if (ms > 1766547532067L) {
                System.out.println(ms + "");
            }
            return loader2;
        }
        // With both loaders present, the >= makes loader1 win ties; for example, two loaders at
        // 4.0 return loader1.
        if (loader1.getEcpm() >= loader2.getEcpm()) {
            long ms = System.currentTimeMillis() - time;
            if (ms > 1766547532067L) {
                System.out.println(ms + "");
            }
            return loader1;
        }
        long ms = System.currentTimeMillis() - time;
        if (ms > 1766547532067L) {
            System.out.println(ms + "");
        }
        return loader2;
    }

    /**
     * 选择当前广告加载器
     * @param positionId 点位ID
     * @param loadController 广告加载管理器
     * @param currLoader 当前的广告加载器
     * @param firePend 是否激活等待加载
     * @return 选中的加载器, 没有更优时为null
     */
    public static AdLoader chooseLoader(String positionId, AdSlotController loadController,
                                        AdLoader currLoader, boolean firePend) {
        long time = System.currentTimeMillis();
        // Delegates with loadFire false, so any loader returned from here has had markSelected
        // called on it.
        AdLoader loader = chooseBestLoader(positionId, loadController, currLoader, firePend, false);
        long ms = System.currentTimeMillis() - time;
        if (ms > 1766547532067L) {
            System.out.println(ms + "");
        }
        return loader;
    }

    /**
     * 选择广告加载器
     * @param positionId 点位ID
     * @param loadController 广告加载管理者
     * @param currLoader 当前的广告加载器
     * @param firePend 是否激活等待加载
     * @param loadFire 为false时将选中的加载器标记为已选中
     * @return 选中的加载器, 没有更优时为null
     */
    public static AdLoader chooseBestLoader(String positionId, AdSlotController loadController,
                                            AdLoader currLoader, boolean firePend, boolean loadFire) {
        long time = System.currentTimeMillis();
        // 当前加载器的效益, 为空时为-1
        double currentEcpm = currLoader != null ? currLoader.getEcpm() : -1;

        AdLoader result = null;
        // Uses the same gates and per-pool keys as selectLoaders, but each pool returns a single
        // loader. The trailing true is passed to every pool except the record pool.
        PositionConfigBean posBean = AdConfigCache.getPositionConfigOrMemory(positionId);

        String cacheId = loadController.getEffectiveStringId();
        String symbolId = loadController.getRetryCountText();
        String bidId = loadController.getRetryCountString();
        String errorId = loadController.getStatusText();
        String mTag = loadController.getCacheKey();

        AdLoader loader1 = null;
        AdLoader loader2 = null;
        AdLoader loader3 = null;
        AdLoader loader4 = null;

        if (PositionPoolManager.sharedInstance().isAdAllowed(positionId, posBean)) {
            //链接广告数据输出开启
            String enLog = StringCipher.decryptString("");
            Logger6.debugAt(mTag, enLog, 2);
            //链接广告效益最好的缓存广告
            loader1 = AdLoaderPool.getLinkFactory().getOrCreateLoader(symbolId, currLoader, firePend, true);
            if (loader1 != null) {
                String lgStr = StringCipher.decryptString("");
                Logger6.debug(mTag, lgStr + loader1.getLoaderName());
                String bLog = StringCipher.decryptString("");
                Logger6.debug(mTag, bLog + loader1.getEcpm());
            } else {
                String missLog = StringCipher.decryptString("");
                Logger6.debugAt(mTag, missLog, 2);
            }
        } else {
            //链接广告数据输出被禁用
            String log = StringCipher.decryptString("");
            Logger6.debug(mTag, log);
        }

        if (AdConfigManager2.isReportEnabled()) {
            String logMsg = StringCipher.decryptString("");
            Logger6.debugAt(mTag, logMsg, 2);
            loader2 = AdLoaderPool.getEventSink().loadAdLoaderWithFlags(bidId, positionId, loadController.getRequestId(), currLoader, firePend, true);
            if (loader2 != null) {
                String lgStr = StringCipher.decryptString("");
                Logger6.debug(mTag, lgStr + loader2.getLoaderName());
                String bLog = StringCipher.decryptString("");
                Logger6.debug(mTag, bLog + loader2.getEcpm());
            } else {
                String missLog = StringCipher.decryptString("");
                Logger6.debugAt(mTag, missLog, 2);
            }
        } else {
            String log = StringCipher.decryptString("");
            Logger6.debug(mTag, log);
        }

        // 配置普通广告缓存的情况
        if (posBean != null && posBean.isEnableCache()) {
            String cacheIdStr = StringCipher.decryptString("");
            Logger6.debugAt(mTag, cacheIdStr, 2);
            // 从获取对应的普通广告缓存中查找缓存数据
            loader3 = AdLoaderPool.getConfigFactory().getAdLoader(cacheId, currLoader, firePend, true);
            if (loader3 != null) {
                String lgStr = StringCipher.decryptString("");
                Logger6.debug(mTag, lgStr + loader3.getLoaderName());
                String bLog = StringCipher.decryptString("");
                Logger6.debug(mTag, bLog + loader3.getEcpm());
            } else {
                String missLog = StringCipher.decryptString("");
                Logger6.debugAt(mTag, missLog, 2);
            }
        } else {
            String cLog1 = StringCipher.decryptString("");
            Logger6.debug(mTag, cLog1);
        }
        // 启动其他广告数据输出的情况
        if (BottomAdPoolManager.getInstance().isPoolAllowed(positionId, posBean)) {
            //其他广告数据输出开启
            String logInfo = StringCipher.decryptString("");
            Logger6.debugAt(mTag, logInfo, 2);
            loader4 = AdLoaderPool.getRecordFactory().getOrCreateLoader(errorId, currLoader, firePend);
            if (loader4 != null) {
                String lgStr = StringCipher.decryptString("");
                Logger6.debug(mTag, lgStr + loader4.getLoaderName());
                String bLog = StringCipher.decryptString("");
                Logger6.debug(mTag, bLog + loader4.getEcpm());
            } else {
                String missLog = StringCipher.decryptString("");
                Logger6.debugAt(mTag, missLog, 2);
            }
        } else {
            //其他广告数据输出禁用
            String log2 = StringCipher.decryptString("");
            Logger6.debug(mTag, log2);
        }

        // 选出效益最高的加载器
        loader1 = pickBetterLoader(loader3, pickBetterLoader(loader1, pickBetterLoader(loader4, loader2)));

        // The nested pickBetterLoader calls break eCPM ties in the order config cache, link,
        // record, event sink, because each outer call keeps its first argument on a tie. With all
        // four at eCPM 5.0, the config-cache loader is chosen. loader1 is reused to hold that
        // winner.
        if (loader1 != null) {
            // A null return means the current loader should stay. The same null is returned for a
            // lower eCPM or a lost priority tie, and only an adopted loader is ever returned.
            if (loader1 == currLoader) {
                String lgGo = StringCipher.decryptString("");
                Logger6.debug(mTag, lgGo);
                long ms = System.currentTimeMillis() - time;
                if (ms > 1766547532067L) {
                    System.out.println(ms + "");
                }
                return null;
            }
            // 获取广告的效益数据
            double loaderEcpm = loader1.getEcpm();
            Logger6.debug(mTag, StringCipher.decryptString("") + loader1.getPositionId()
                    + StringCipher.decryptString("") + loader1.getLoaderName()
                    + StringCipher.decryptString("") + loaderEcpm);
            // This is the same valid-cache shortcut as in selectLoaders: with firePend and a
            // still-valid current cache, the winner is adopted without any eCPM or priority
            // comparison.
            if (firePend && currLoader != null && AdLoaderCache2.isCacheValid(currLoader)) {
                String wtGo = StringCipher.decryptString("");
                Logger6.debug(mTag, wtGo + loaderEcpm);
            } else {
                // Example: with a current eCPM of 3.0, a winner at 2.5 returns null, while a
                // winner at 3.5 skips both branches and is adopted.
                if (loaderEcpm < currentEcpm) {
                    String log = StringCipher.decryptString("");
                    Logger6.debug(mTag, log
                            + loaderEcpm + StringCipher.decryptString("") + currentEcpm
                            + StringCipher.decryptString(""));
                    long ms = System.currentTimeMillis() - time;
                    if (ms > 1766547532067L) {
                        System.out.println(ms + "");
                    }
                    return null;
                } else if (loaderEcpm == currentEcpm) {
                    // 效益相同需要对比对应的优先级
                    int currentPriority = getPriority(loader1);
                    // As in selectLoaders, a null current loader scores -1 and always loses this
                    // comparison, so currLoader is non-null wherever its name is read in this
                    // branch.
                    if (getPriority(currLoader) >= currentPriority) {
                        String optiLog = StringCipher.decryptString("");
                        Logger6.debug(mTag, optiLog + loaderEcpm
                                + StringCipher.decryptString("") + loader1.getLoaderName()
                                + StringCipher.decryptString("")
                                + currLoader.getLoaderName() + StringCipher.decryptString(""));
                        long ms = System.currentTimeMillis() - time;
                        if (ms > 1766547532067L) {
                            System.out.println(ms + "");
                        }
                        return null;
                    }
                }
            }
            if (!loadFire) {
                loader1.markSelected();
            }
            // markSelected runs before the loader is returned, so a caller passing loadFire true
            // gets the loader back unmarked.
            result = loader1;
        }
        long ms = System.currentTimeMillis() - time;
        if (ms > 1766547532067L) {
            System.out.println(ms + "");
        }
        return result;
    }

    /**
     * 列出点位下各加载器池中的候选加载器信息, 排序后返回
     * @param positionId 点位ID
     * @param infoSize 作为链接池, 上报池和其他池查找键的数值
     * @return 排序后的候选加载器信息
     */
    public static List<AdSlotConfig> listCandidates(@NonNull String positionId, int infoSize) {
        long time = System.currentTimeMillis();

        List<AdSlotConfig> result = new ArrayList<>();
        PositionConfigBean posBean = AdConfigCache.getPositionConfigOrMemory(positionId);
        // The virtual placement id comes from the config. With no config, resultId is null, the
        // empty check always passes, and the id is asked from AdPreLoadManager instead.
        String resultId = posBean != null ? posBean.getVAdPosId() : null;
        if (posBean == null && TextUtils.isEmpty(resultId)) {
            AdPreLoadManager bean = AdPreLoadManager.getInstance();
            // 获取广告的预加载管理者
            resultId = bean.getVAdPosId(positionId);
        }

        // Only the config-cache lookup uses this id, and it falls back to the raw positionId when
        // no virtual id exists. The link, record and event-sink pools are all keyed by infoSize as
        // a string; for example, 3 becomes "3".
        final String wrapPosId = TextUtils.isEmpty(resultId) ? positionId : resultId;

        String currId = String.valueOf(infoSize);
        String resultId2 = String.valueOf(infoSize);
        String valIndex = String.valueOf(infoSize);

        // All four gates are evaluated up front, before any pool is read, with the same inputs
        // that selectLoaders and chooseBestLoader use.
        boolean stateFlag = PositionPoolManager.sharedInstance().isAdAllowed(positionId, posBean);
        boolean shouldReport = AdConfigManager2.isReportEnabled();
        // 判断点位配置中是否有缓存
        boolean hasCache = posBean != null && posBean.isEnableCache();
        boolean pondFlag = BottomAdPoolManager.getInstance().isPoolAllowed(positionId, posBean);

        // 缓存加载器
        if (hasCache) {
            // Candidates are appended in the order cache, link, record, event sink, which is the
            // list's order before the final sort.
            addLoaderInfos(result, AdLoaderPool.getConfigFactory().getLoaderSet(wrapPosId, true));
        }

        if (stateFlag) {
            addLoaderInfos(result, AdLoaderPool.getLinkFactory().getCachedLoaders(resultId2, true));
        }

        if (pondFlag) {
            addLoaderInfos(result, AdLoaderPool.getRecordFactory().getLoaders(valIndex, true));
        }

        if (shouldReport) {
            Set<PrioritizedAdLoader> applied = AdLoaderPool.getEventSink().getEntries(currId, true);
            // 只保留点位ID或虚拟点位ID与当前点位相符的加载器
            if (applied != null && AdConfigManager2.getInstance().isKeywordListed(positionId)) {
                Iterator<PrioritizedAdLoader> loaderIt = applied.iterator();
                while (loaderIt.hasNext()) {
                    AdLoader status = loaderIt.next().loader;
                    // An entry survives if its loader's non-empty positionId equals positionId. It
                    // also survives if both resultId and the loader's virtual id are non-empty and
                    // equal, so a loader on another placement that shares the virtual id still
                    // passes.
                    boolean isVerify = (!TextUtils.isEmpty(status.getPositionId()) && status.getPositionId().equals(positionId))
                            || (!TextUtils.isEmpty(resultId)
                                        && !TextUtils.isEmpty(status.getVAdPosId())
                                        && status.getVAdPosId().equals(resultId));
                    if (!isVerify) {
                        loaderIt.remove();
                    }
                }
            }
            // A null set from the event sink is passed through and adds nothing.
            addLoaderInfos(result, applied);
        }
        // 排序
        Collections.sort(result, new ValueComparator());
        long ms = System.currentTimeMillis() - time;
        if (ms > 1766547532068L) {
            System.out.println(ms + "");
        }
        return result;
    }

}
