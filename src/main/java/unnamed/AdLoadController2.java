/*
 * Keeps two shared static counters, primary and secondary, plus a mode value, and uses them to
 * decide how many ad loaders get marked and how a bidding loader's price is set. setCounts and
 * setMode fill this state, and until both counters are nonzero, loadAds and onAdRequestResult
 * return without marking anything. loadAds walks a set of prioritized loaders and hands up to one
 * counter's worth of eligible ones to markLoaded, which marks only loaders whose source type
 * matches a decrypted constant. onAdRequestResult may first call updateBidPrice, which compares
 * the loader's ecpm against competitors from AdLoaderSelector and an AdConfig7 adapter, then marks
 * the loader.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告加载控制类，管理广告位的加载状态和竞价逻辑
 */
public class AdLoadController2 {
    /**
     * STATE_EMPTY, STATE_READY and STATE_IDLE all equal 0, so STATE_EMPTY used as an array index
     * means 0 and STATE_READY + 1 means 1 throughout; STATE_DISABLED (-1) is the counter value
     * isDisabled looks for.
     */
    private static final int STATE_EMPTY = 0;
    public static final int STATE_READY = 0;
    public static final int STATE_IDLE = 0;
    private static final int STATE_DISABLED = -1;

    /**
     * Decrypted once at class load and used as the log tag for most messages in this class.
     */
    private static final String TAG = StringCipher.decryptString("");
    /**
     * Stays null until the first setMode call, so isActive and isSecondaryMode both return false
     * before then.
     */
    private static AtomicInteger currentMode = null;
    /**
     * Both counters start at 0, which makes hasNoLoaders true until setCounts stores nonzero
     * values in both.
     */
    private static final AtomicInteger primaryCount = new AtomicInteger(STATE_EMPTY);
    private static final AtomicInteger secondaryCount = new AtomicInteger(STATE_EMPTY);

    static {
        // Runs once at class load and registers the level STATE_READY + 2, that is 2, with
        // LevelFilter under a decrypted key.
        LevelFilter.putLevel(StringCipher.decryptString(""), STATE_READY + 2);
    }

    /**
     * 加载广告并标记加载状态
     *
     * @param loaderSet 广告加载器集合
     * @param isPrimary 是否使用主要广告位的加载数量
     */
    public static void loadAds(Set<PrioritizedAdLoader> loaderSet, boolean isPrimary) {
        long startTime = System.currentTimeMillis();

        // 空集合检查
        if (loaderSet == null || loaderSet.size() < STATE_READY + 1) {
            // Reached for a null set or one with size below 1; nothing is marked.
            Logger6.infoLines(TAG, StringCipher.decryptString(""));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1766547532072L) {
                System.out.println(duration + "");
            }
            return;
        }

        if (AppBootstrap.isDebug()) {
            Logger6.infoLines(TAG, StringCipher.decryptString("") + loaderSet.toString());
        }

        // 状态检查
        if (isDisabled() || hasNoLoaders()) {
            // Reached when both counters are -1 (isDisabled) or either is 0 (hasNoLoaders); the
            // method returns before looking at any loader.
            if (AppBootstrap.isDebug()) {
                Logger6.infoLines(TAG, StringCipher.decryptString("") + primaryCount.get() + StringCipher.decryptString("") + secondaryCount.get());
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1766547532072L) {
                System.out.println(duration + "");
            }
            return;
        }

        // 获取加载器数量
        int availableCount = (isPrimary ? primaryCount : secondaryCount).get();

        // availableCount comes from the primary counter when isPrimary is true, otherwise from the
        // secondary one, and caps how many loaders the loop hands to markLoaded.
        if (AppBootstrap.isDebug()) {
            Logger6.infoLines(TAG, StringCipher.decryptString("") + availableCount + StringCipher.decryptString("") + (isPrimary ? StringCipher.decryptString("") : StringCipher.decryptString("")));
        }

        // 数量检查
        if (availableCount < STATE_READY + 1) {
            // Catches negative counts that slip past the earlier gate: after setCounts(-1, 3),
            // isDisabled is false because only one counter is -1, hasNoLoaders is false, and a
            // primary call gets availableCount -1, so it returns here.
            if (AppBootstrap.isDebug()) {
                Logger6.infoLines(TAG, StringCipher.decryptString("") + availableCount + StringCipher.decryptString("") + (isPrimary ? StringCipher.decryptString("") : StringCipher.decryptString("")));
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1766547532072L) {
                System.out.println(duration + "");
            }
            return;
        }

        // 遍历加载器集合
        int successfulLoads = STATE_EMPTY;
        // Loaders are visited in whatever order the set's iterator yields, so that order alone
        // decides which loaders fill the limited slots.
        for (PrioritizedAdLoader prioritizedLoader : loaderSet) {
            // 跳过无效或错误状态的加载器
            if (prioritizedLoader == null || prioritizedLoader.checkDue()) {
                // Null entries and entries whose checkDue() returns true are skipped without using
                // up a slot.
                if (AppBootstrap.isDebug()) {
                    Logger6.infoLines(TAG, StringCipher.decryptString("") + successfulLoads + StringCipher.decryptString("") + (prioritizedLoader != null ? prioritizedLoader.toString() : StringCipher.decryptString("")));
                }
                continue;
            }

            AdLoader adLoader = prioritizedLoader.loader;

            // 跳过已标记的加载器
            if (adLoader == null || adLoader.isMarked()) {
                // A missing inner loader, or one already marked by an earlier call, is skipped and
                // not counted.
                if (AppBootstrap.isDebug()) {
                    Logger6.infoLines(TAG, StringCipher.decryptString("") + successfulLoads + StringCipher.decryptString(""));
                }
                continue;
            }

            // 记录加载器信息
            if (AppBootstrap.isDebug()) {
                logLoader(StringCipher.decryptString(""), adLoader, adLoader.getPositionKey());
            }

            // 标记加载器
            markLoaded(adLoader, successfulLoads);

            // The count rises for every loader passed to markLoaded, even when markLoaded declines
            // it because its source is missing or of another type. With availableCount 2, a first
            // loader of the wrong type and a second matching one, the loop stops after two and
            // only one loader is marked.
            successfulLoads++;

            // Stops as soon as the slot limit is reached; with availableCount 2 the third eligible
            // loader is never looked at.
            if (successfulLoads >= availableCount) {
                if (AppBootstrap.isDebug()) {
                    Logger6.infoLines(TAG, StringCipher.decryptString(""));
                }
                break;
            }
        }

        if (AppBootstrap.isDebug()) {
            Logger6.infoLines(TAG, StringCipher.decryptString(""));
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1766547532072L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 设置主要和次要广告位的加载数量
     *
     * @param mainCount   主要广告位加载数量
     * @param secondCount 次要广告位加载数量
     */
    public static void setCounts(int mainCount, int secondCount) {
        long startTime = System.currentTimeMillis();
        // Values are stored as given, with no range check. A 0 in either counter makes
        // hasNoLoaders true, and -1 in both makes isDisabled true; each gate blocks loadAds and
        // the marking step of onAdRequestResult.
        primaryCount.set(mainCount);
        secondaryCount.set(secondCount);

        if (AppBootstrap.isDebug()) {
            Logger6.infoLines(TAG, StringCipher.decryptString("") + primaryCount.get() + StringCipher.decryptString("") + secondaryCount.get());
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1766547532072L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 判断是否处于活动状态
     *
     * @return 是否处于活动状态
     */
    public static boolean isActive() {
        long startTime = System.currentTimeMillis();
        // True only after setMode has stored a value above 0; a null mode, 0 or a negative value
        // all give false.
        boolean isActive = currentMode != null && currentMode.get() > STATE_EMPTY;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1766547532072L) {
            System.out.println(duration + "");
        }
        return isActive;
    }

    /**
     * 设置当前模式
     *
     * @param mode 模式值
     */
    public static void setMode(int mode) {
        long startTime = System.currentTimeMillis();
        // The holder is created on the first call; on every call, including the first, the new
        // value is then stored.
        if (currentMode == null) {
            currentMode = new AtomicInteger(mode);
        }
        currentMode.set(mode);

        if (AppBootstrap.isDebug()) {
            Logger6.infoLines(TAG, StringCipher.decryptString("") + mode);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1766547532072L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 更新竞价价格
     *
     * @param slotController 广告位控制器
     * @param adLoader       广告加载器
     */
    private static void updateBidPrice(AdSlotController slotController, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // 参数检查
        if (slotController == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1766547532072L) {
                System.out.println(duration + "");
            }
            return;
        }

        // adLoader is not null-checked here; the only caller shown, onAdRequestResult, passes it
        // only after its own null check. A price-locked loader keeps its current bid, since the
        // method returns before setBidPrice.
        if (adLoader.isPriceLocked()) {
            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1766547532072L) {
                System.out.println(duration + "");
            }
            return;
        }

        // The position id feeds AdLoaderSelector, and the slot key is used as the label passed to
        // logLoader.
        String adId = slotController.getPositionId();
        String positionKey = slotController.getAdSlotKey();
        // bestLoader stays null unless a competitor source yields loaders; when it is still null
        // at the end, the bid is set to the loader's own ecpm.
        AdLoader primaryLoader, secondaryLoader, bestLoader = null;

        logLoader(StringCipher.decryptString(""), adLoader, positionKey);

        // 获取主要加载器
        AdLoader[] primaryLoaders = AdLoaderSelector.selectLoaders(adId, slotController, null, true, true);
        // The selector result is read as index 0 for the top competitor and index 1 for the
        // runner-up, so whenever index 0 is filled the array must have at least two elements.
        if (primaryLoaders != null && primaryLoaders[STATE_EMPTY] != null) {
            primaryLoader = primaryLoaders[STATE_EMPTY];
            logLoader(StringCipher.decryptString(""), primaryLoader, positionKey);
            secondaryLoader = primaryLoaders[STATE_READY + 1];
            logLoader(StringCipher.decryptString(""), secondaryLoader, positionKey);

            // If the top competitor's ecpm is above this loader's, the method returns and the bid
            // price is left unchanged.
            if (primaryLoader.getEcpm() > adLoader.getEcpm()) {
                Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1766547532072L) {
                    System.out.println(duration + "");
                }
                return;
            }

            // When the top competitor is this same loader, or isDuplicateLoader reports the pair
            // as duplicates, the runner-up is used instead; it may be null.
            bestLoader = primaryLoader.equals(adLoader) || isDuplicateLoader(StringCipher.decryptString(""), adLoader, primaryLoader) ? secondaryLoader : primaryLoader;
            logLoader(StringCipher.decryptString(""), secondaryLoader, positionKey);
        }

        // 获取配置加载器
        if (slotController.getAdapter() instanceof AdConfig7) {
            // The second source is used only when the slot's adapter is an AdConfig7.
            AdConfig7 adConfig = (AdConfig7) slotController.getAdapter();
            // The array has the same layout as the selector's: index 0 is the top loader and index
            // 1 the runner-up.
            AdLoader[] configLoaders = adConfig.getLoaders(slotController.getAdSlotKey(), null, true);

            if (configLoaders != null && configLoaders[STATE_EMPTY] != null) {
                primaryLoader = configLoaders[STATE_EMPTY];
                logLoader(StringCipher.decryptString(""), primaryLoader, positionKey);
                secondaryLoader = configLoaders[STATE_READY + 1];
                logLoader(StringCipher.decryptString(""), secondaryLoader, positionKey);

                // Same early exit as above: a higher-ecpm config loader leaves the bid untouched.
                if (primaryLoader.getEcpm() > adLoader.getEcpm()) {
                    Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
                    long endTime = System.currentTimeMillis();
                    long duration = endTime - startTime;
                    if (duration > 1766547532072L) {
                        System.out.println(duration + "");
                    }
                    return;
                }

                // Merging keeps whichever side has the higher ecpm. If bestLoader has ecpm 5 and
                // the config top loader has 8 and is not a duplicate, bestLoader becomes that
                // loader. When the config top loader is this same loader, its runner-up replaces
                // bestLoader only if it has a higher ecpm.
                if (!primaryLoader.equals(adLoader)) {
                    if (bestLoader == null || bestLoader.getEcpm() < primaryLoader.getEcpm()) {
                        // The comparison just above uses the config top loader's ecpm even when
                        // this line ends up picking its runner-up.
                        bestLoader = isDuplicateLoader(StringCipher.decryptString(""), adLoader, primaryLoader) ? secondaryLoader : primaryLoader;
                    }
                } else if (secondaryLoader != null && (bestLoader == null || bestLoader.getEcpm() < secondaryLoader.getEcpm())) {
                    bestLoader = secondaryLoader;
                }
            }
        }

        logLoader(StringCipher.decryptString(""), bestLoader, positionKey);

        // 更新竞价价格
        double targetBid;
        // With no competitor found, the loader bids its own ecpm.
        if (bestLoader == null) {
            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + adLoader.getEcpm());
            adLoader.setBidPrice(adLoader.getEcpm());
        } else {
            // The target bid is the competitor's base price plus STATE_READY + 1, that is 1, added
            // in BigDecimal from each double's decimal form; it is then capped at this loader's
            // ecpm. A base price of 3.5 gives 4.5, and an ecpm of 4.0 brings the bid down to 4.0.
            targetBid = BigDecimal.valueOf(bestLoader.getBasePrice()).add(BigDecimal.valueOf((double) (STATE_READY + 1))).doubleValue();
            targetBid = Math.min(adLoader.getEcpm(), targetBid);
            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + targetBid);
            adLoader.setBidPrice(targetBid);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1766547532072L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 处理广告请求结果
     *
     * @param slotController 广告位控制器
     * @param adLoader       广告加载器
     */
    public static void onAdRequestResult(AdSlotController slotController, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();

        // 检查加载器的来源类型
        if (adLoader != null && adLoader.getAdSource() != null && StringCipher.decryptString("").equals(adLoader.getAdSource().getSourceType())) {
            // Only loaders whose source type matches the decrypted constant get here. A null
            // slotController skips bid handling, but the loader can still be marked below.
            if (slotController != null) {
                // Bid handling needs hasStatus1 to be true: a bidding loader goes through
                // updateBidPrice, and a non-bidding one is only logged with an empty position
                // label.
                if (slotController.hasStatus1()) {
                    if (adLoader.isBidding()) {
                        updateBidPrice(slotController, adLoader);
                    } else {
                        logLoader(StringCipher.decryptString(""), adLoader, "");
                    }
                } else if (AppBootstrap.isDebug()) {
                    Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString("") + slotController.hasStatus1());
                }
            }

            // 状态检查
            if (isDisabled() || hasNoLoaders()) {
                // The same counter gate as in loadAds: disabled or zero counters leave the loader
                // unmarked.
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1766547532072L) {
                    System.out.println(duration + "");
                }
                return;
            }

            // STATE_DISABLED (-1) is passed as the index, which markLoaded uses only in its log
            // messages and not in deciding whether to mark.
            markLoaded(adLoader, STATE_DISABLED);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1766547532072L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 判断是否为重复的加载器
     *
     * @param tag      日志标签
     * @param loader1  加载器1
     * @param loader2  加载器2
     * @return 是否为重复加载器
     */
    public static boolean isDuplicateLoader(String tag, AdLoader loader1, AdLoader loader2) {
        long startTime = System.currentTimeMillis();

        // Returns true only when the mode is active, both loaders and their sources are non-null,
        // both source types match the decrypted constant, and neither is price-locked. The loaders
        // are never compared with each other, so any two such loaders count as duplicates. The tag
        // is used only for logging.
        if (isActive() && loader1 != null && loader1.getAdSource() != null) {
            String adv1 = loader1.getAdSource().getSourceType();

            if (StringCipher.decryptString("").equals(adv1) && !loader1.isPriceLocked()) {
                if (loader2 != null && loader2.getAdSource() != null) {
                    String adv2 = loader2.getAdSource().getSourceType();

                    if (StringCipher.decryptString("").equals(adv2) && !loader2.isPriceLocked()) {
                        if (AppBootstrap.isDebug()) {
                            Logger6.infoLines(tag, StringCipher.decryptString(""));
                        }
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1766547532072L) {
                            System.out.println(duration + "");
                        }
                        return true;
                    } else {
                        // A second loader of another source type, or one that is price-locked, is
                        // logged with its type and the method falls through to false.
                        if (AppBootstrap.isDebug()) {
                            Logger6.infoLines(tag, StringCipher.decryptString("") + adv2);
                        }
                    }
                }
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1766547532072L) {
            System.out.println(duration + "");
        }
        return false;
    }

    /**
     * 标记加载器
     *
     * @param loader 广告加载器
     * @param index  索引
     */
    public static void markLoaded(AdLoader loader, int index) {
        long startTime = System.currentTimeMillis();

        // A null loader, one with no source, or one already marked is left as is, so repeat calls
        // for the same loader have no further effect once isMarked reports true.
        if (loader == null || loader.isMarked() || loader.getAdSource() == null) {
            if (AppBootstrap.isDebug()) {
                Logger6.infoLines(TAG, StringCipher.decryptString("") + index + StringCipher.decryptString(""));
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1766547532072L) {
                System.out.println(duration + "");
            }
            return;
        }

        // 检查来源类型是否匹配
        String status = loader.getAdSource().getSourceType();
        // Loaders whose source type differs from the decrypted constant are never marked, though
        // loadAds still counts them against its limit.
        if (!StringCipher.decryptString("").equals(status)) {
            if (AppBootstrap.isDebug()) {
                Logger6.infoLines(TAG, StringCipher.decryptString("") + index + StringCipher.decryptString("") + loader.getAdSource().getSourceType());
            }
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1766547532072L) {
                System.out.println(duration + "");
            }
            return;
        }

        if (AppBootstrap.isDebug()) {
            Logger6.infoLines(TAG, StringCipher.decryptString("") + index + StringCipher.decryptString(""));
        }
        // After this mark, loadAds and this method skip the loader on later calls for as long as
        // isMarked reports true.
        loader.mark();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1766547532072L) {
            System.out.println(duration + "");
        }
    }

    /**
     * 检查是否有任一广告位的加载数量为零
     *
     * @return 是否没有加载器
     */
    public static boolean hasNoLoaders() {
        long startTime = System.currentTimeMillis();
        // Either counter being exactly 0 is enough; negative values such as -1 do not count as
        // empty.
        boolean result = primaryCount.get() == STATE_EMPTY || secondaryCount.get() == STATE_EMPTY;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1766547532072L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * 检查所有加载器是否被禁用
     *
     * @return 是否所有加载器被禁用
     */
    public static boolean isDisabled() {
        long startTime = System.currentTimeMillis();
        // Both counters must be -1; after setCounts(-1, 0), this returns false but hasNoLoaders
        // returns true, so the callers' combined gate still blocks.
        boolean result = primaryCount.get() == STATE_DISABLED && secondaryCount.get() == STATE_DISABLED;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1766547532072L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * 检查当前模式是否为 2
     *
     * @return 是否处于次要加载模式
     */
    public static boolean isSecondaryMode() {
        long startTime = System.currentTimeMillis();
        // Needs the mode to be exactly 2, and gives false before any setMode call.
        boolean result = currentMode != null && currentMode.get() == 2;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1766547532072L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * 记录加载器信息
     *
     * @param tag      日志标签
     * @param loader   广告加载器
     * @param adId     广告位标识
     */
    private static void logLoader(String tag, AdLoader loader, String adId) {
        long startTime = System.currentTimeMillis();

        // A null loader produces no output, which lets updateBidPrice pass a null runner-up or
        // bestLoader straight in.
        if (loader == null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1766547532072L) {
                System.out.println(duration + "");
            }
            return;
        }

        // Outside debug mode the method returns here, so the long chain of getters below is built
        // only when debugging.
        if (!AppBootstrap.isDebug()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1766547532072L) {
                System.out.println(duration + "");
            }
            return;
        }

        // A loader with no source gets a decrypted placeholder in place of its type. adId is
        // appended last, and loadAds passes the loader's own position key here, so that key
        // appears twice in its entries.
        StringBuilder logBuilder = new StringBuilder(StringCipher.decryptString("")).append(tag).append(StringCipher.decryptString("")).append(loader.getAdSource() != null ? loader.getAdSource().getSourceType() : StringCipher.decryptString("")).append(StringCipher.decryptString("")).append(loader.getEcpm()).append(StringCipher.decryptString("")).append(loader.getAdType()).append(StringCipher.decryptString("")).append(loader.getPriority()).append(StringCipher.decryptString("")).append(loader.getWeight()).append(StringCipher.decryptString("")).append(loader.getLoadStatus()).append(StringCipher.decryptString("")).append(loader.getCacheTime()).append(StringCipher.decryptString("")).append(loader.getPositionKey()).append(StringCipher.decryptString("")).append(adId);
        Logger6.infoLines(StringCipher.decryptString(""), logBuilder.toString());
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1766547532072L) {
            System.out.println(duration + "");
        }
    }
}
