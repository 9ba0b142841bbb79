/*
 * Keeps daily tallies of ad activity, per ad type, per display position and per source, in a
 * single shared instance obtained through getInstance. Three stat objects are fetched lazily from
 * AdConfigCache and cached in fields. Each loader method compares the stored creationTime with the
 * current time through TimeSync.isSameDay, and on a new day stamps a fresh creationTime and swaps
 * in empty maps before returning the store. recordLoad and recordSession increment counts in those
 * stores and write them back through the matching AdConfigCache save method, while the get methods
 * only read and return 0 for unknown keys.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.AbstractMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按天统计各类广告的加载、请求、点击次数以及各展示位、各来源的计数，跨天后清零重新统计。
 * 注意：recordLoad、recordSession 的计数操作未加锁。
 */
public class AdCounter {
    /**
     * Display-position stats; null until the first loadSessionCounts call fetches them, after
     * which recordSession saves this same object.
     */
    private AdConfigCache.PositionShowStats sessionStore = null;
    /**
     * Per-type stats, fetched on first use by loadIntStore and then reused for the life of the
     * process.
     */
    private AdConfigCache.TypeShowStats intStore;
    /**
     * Per-source stats, fetched on first use by loadStringStore and shared by getStringCount,
     * getTotalCount and recordLoad.
     */
    private AdConfigCache.DailySourceShowStats stringStore;

    /**
     * Returns the live position-count map, not a copy, so callers that put into it change the
     * cached store directly. The result is non-null whether the store was just reset for a new day
     * or came back from the cache without a map.
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> loadSessionCounts() {
        long startTime = System.currentTimeMillis();
        if (sessionStore == null) {
            sessionStore = AdConfigCache.getPositionShowStats();
        }
        long updateTime = sessionStore.creationTime;
        boolean sameDay = TimeSync.isSameDay(System.currentTimeMillis(), updateTime);
        if (!sameDay) {
            sessionStore.creationTime = System.currentTimeMillis();
            sessionStore.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }
        // Covers a fetched store that carries no map even though it is still the same day, which
        // the rollover branch above would not reach.
        if (sessionStore.adPositionCurrentShowCountMap == null) {
            sessionStore.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> counts = sessionStore.adPositionCurrentShowCountMap;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532050L) {
            System.out.println(elapsed + "");
        }
        return counts;
    }

    /**
     * Lazy-holder singleton: the JVM runs this class's static initializer only on first access, so
     * INSTANCE is created once and thread-safely without explicit locking.
     */
    public static class Holder {
        private static final AdCounter INSTANCE = new AdCounter();

        private Holder() {
        }

        public static AdCounter obtain() {
            long startTime = System.currentTimeMillis();
            AdCounter instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532049L) {
                System.out.println(elapsed + "");
            }
            return instance;
        }

    }

    public static AdCounter getInstance() {
        long startTime = System.currentTimeMillis();
        AdCounter obtain = Holder.obtain();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532050L) {
            System.out.println(elapsed + "");
        }
        return obtain;
    }

    /**
     * Private so that Holder.INSTANCE is the only instance and every caller shares the same cached
     * stores.
     */
    private AdCounter() {
    }

    /**
     * On a day change only the two daily maps are replaced. totalTypeShowCountMap is left as it
     * was, so the value getRequestCount reads keeps growing across days.
     */
    private AdConfigCache.TypeShowStats loadIntStore() {
        long startTime = System.currentTimeMillis();
        if (intStore == null) {
            intStore = AdConfigCache.getTypeShowStats();
        }
        long updateTime = intStore.creationTime;
        boolean sameDay = TimeSync.isSameDay(System.currentTimeMillis(), updateTime);
        if (!sameDay) {
            intStore.creationTime = System.currentTimeMillis();
            intStore.todayTypeShowCountMap = new ConcurrentHashMap<>();
            intStore.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }
        AdConfigCache.TypeShowStats store = intStore;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532050L) {
            System.out.println(elapsed + "");
        }
        return store;
    }

    /**
     * Same lazy fetch and day rollover as loadIntStore, applied to the single per-source map.
     */
    private AdConfigCache.DailySourceShowStats loadStringStore() {
        long startTime = System.currentTimeMillis();
        if (stringStore == null) {
            stringStore = AdConfigCache.getSourceShowStats();
        }
        long updateTime = stringStore.creationTime;
        boolean sameDay = TimeSync.isSameDay(System.currentTimeMillis(), updateTime);
        if (!sameDay) {
            stringStore.creationTime = System.currentTimeMillis();
            stringStore.todaySourcesShowCountMap = new ConcurrentHashMap<>();
            Logger6.infoLines(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }
        AdConfigCache.DailySourceShowStats store = stringStore;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532050L) {
            System.out.println(elapsed + "");
        }
        return store;
    }

    /**
     * Reads totalTypeShowCountMap, which the daily reset skips, so the result is a running total
     * rather than a count for today. A type code never recorded gives 0.
     */
    public int getRequestCount(int typeCode) {
        long startTime = System.currentTimeMillis();
        AdConfigCache.TypeShowStats store = loadIntStore();
        ConcurrentHashMap<Integer, Integer> map = store.totalTypeShowCountMap;
        // containsKey and get are separate calls, so a value can disappear between them. The null
        // check below turns that into 0 as well.
        if (map.isEmpty() || !map.containsKey(typeCode)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532050L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }
        Integer integer = map.get(typeCode);
        if (integer == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532050L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532050L) {
            System.out.println(elapsed + "");
        }
        return integer;
    }

    /**
     * Count recorded today by recordSession for the given position, or 0 when the position has
     * none.
     */
    public int getSessionCount(String positionStr) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> counts = loadSessionCounts();
        if (counts.isEmpty() || !counts.containsKey(positionStr)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532050L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }
        Integer integer = counts.get(positionStr);
        if (integer == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532050L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532050L) {
            System.out.println(elapsed + "");
        }
        return integer;
    }

    /**
     * Builds one block per position: the key, a fixed separator, the count and two newlines. An
     * empty map gives an empty string.
     */
    public String dumpSessionCounts() {
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        ConcurrentHashMap<String, Integer> counts = loadSessionCounts();
        // Calling keySet through AbstractMap makes the result a plain Set<String>. Iterating a
        // ConcurrentHashMap does not throw if other threads change it meanwhile, though their
        // changes may or may not show up.
        Set<String> keySet = ((AbstractMap<String, Integer>) counts).keySet();
        for (String key : keySet) {
            Integer integer = counts.get(key);
            // Skips keys removed after the key set was read, so no "null" text is appended.
            if (integer == null) {
                continue;
            }
            sb.append(key);
            sb.append(StringCipher.decryptString(""));
            sb.append(integer);
            sb.append("\n");
            sb.append("\n");
        }


        String string = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532050L) {
            System.out.println(elapsed + "");
        }
        return string;
    }

    /**
     * Today's count for a source id, or for the fixed total key that getTotalCount passes. Gives 0
     * when the key is absent.
     */
    public int getStringCount(String typeStr) {
        long startTime = System.currentTimeMillis();
        AdConfigCache.DailySourceShowStats store = loadStringStore();
        ConcurrentHashMap<String, Integer> count = store.todaySourcesShowCountMap;
        if (count.isEmpty() || !count.containsKey(typeStr)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532050L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }
        Integer integer = count.get(typeStr);
        if (integer == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532050L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532050L) {
            System.out.println(elapsed + "");
        }
        return integer;
    }

    /**
     * Reads todayTypeShowCountMap, which recordLoad bumps for every load whatever its source and
     * which is emptied at the start of each day.
     */
    public int getLoadCount(int typeCode) {
        long startTime = System.currentTimeMillis();
        AdConfigCache.TypeShowStats store = loadIntStore();
        ConcurrentHashMap<Integer, Integer> map = store.todayTypeShowCountMap;
        if (map.isEmpty() || !map.containsKey(typeCode)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532050L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }
        Integer integer = map.get(typeCode);
        if (integer == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532050L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532050L) {
            System.out.println(elapsed + "");
        }
        return integer;
    }

    /**
     * Calling this once updates up to three per-type maps and two per-source entries, then
     * persists both stores. The per-type store is saved before the per-source work begins, so a
     * failure there still leaves the type counts written.
     */
    public void recordLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        int typeCode = loader.getAdType();
        AdConfigCache.TypeShowStats store = loadIntStore();
        ConcurrentHashMap<Integer, Integer> counts = store.todayTypeShowCountMap;
        ConcurrentHashMap<Integer, Integer> clickCounts = store.todayTypeShowCountMapExcludeBingomobi;
        int loadCount;
        // Missing key or null value starts at 1, otherwise the count goes up by one. For example,
        // counts {3→2} with typeCode 3 gives 3, and typeCode 5 gives 1.
        if (counts.isEmpty() || !counts.containsKey(typeCode)) {
            loadCount = 1;
        } else {
            Integer count = counts.get(typeCode);
            loadCount = count == null ? 1 : count + 1;
        }
        counts.put(typeCode, loadCount);

        String excludedSourceId = StringCipher.decryptString("");
        // Loads whose source id equals one fixed id do not reach the
        // todayTypeShowCountMapExcludeBingomobi map that getClickCount reads. All other loads bump
        // it with the same start-at-1 rule.
        boolean equals = excludedSourceId.equals(loader.getAdRequest().getSourceId());
        if (!equals) {// 来源不是该值时才累加点击次数
            int clickCount;
            if (clickCounts.isEmpty() || !clickCounts.containsKey(typeCode)) {
                clickCount = 1;
            } else {
                Integer loadcount = clickCounts.get(typeCode);
                clickCount = loadcount == null ? 1 : loadcount + 1;
            }
            clickCounts.put(typeCode, clickCount);
        }


        // The cross-day total is bumped on each load too, so after the first rollover it is at
        // least as large as today's load count for the type.
        ConcurrentHashMap<Integer, Integer> reqMap = store.totalTypeShowCountMap;
        int reqCount;
        if (reqMap.isEmpty() || !reqMap.containsKey(typeCode)) {
            reqCount = 1;
        } else {
            Integer reqcount = reqMap.get(typeCode);
            reqCount = reqcount == null ? 1 : reqcount + 1;
        }
        reqMap.put(typeCode, reqCount);
        StringBuilder tips = new StringBuilder();
        tips.append(StringCipher.decryptString(""));
        tips.append(typeCode);
        tips.append(StringCipher.decryptString(""));
        tips.append(loadCount);
        Logger6.infoLines(StringCipher.decryptString(""), tips.toString());
        StringBuilder tips2 = new StringBuilder();
        tips2.append(StringCipher.decryptString(""));
        tips2.append(typeCode);
        tips2.append(StringCipher.decryptString(""));
        tips2.append(reqCount);
        Logger6.infoLines(StringCipher.decryptString(""), tips2.toString());
        // Writes the type stats back after all three maps are updated, so one save covers the
        // load, click and total changes.
        AdConfigCache.saveTypeShowStats(store);


        AdRequest2 adRequest = loader.getAdRequest();
        if (adRequest != null) {
            String sourceId = adRequest.getSourceId();
            AdConfigCache.DailySourceShowStats stringCountsStore = loadStringStore();
            ConcurrentHashMap<String, Integer> stringCounts = stringCountsStore.todaySourcesShowCountMap;
            int totalCount = 1;
            int sourceCount = 1;
            // When the map is empty, both counters keep their start value of 1. Otherwise each is
            // bumped from its own existing entry, e.g. total 7 and source 2 become 8 and 3.
            if (!stringCounts.isEmpty()) {
                if (stringCounts.containsKey(sourceId)) {
                    Integer strCount = stringCounts.get(sourceId);
                    sourceCount = strCount == null ? 1 : strCount + 1;
                }
                if (stringCounts.containsKey(StringCipher.decryptString(""))) {
                    Integer strCount = stringCounts.get(StringCipher.decryptString(""));
                    totalCount = strCount == null ? 1 : strCount + 1;
                }
            }
            // The fixed total key gains one per load that has a request, whatever the source.
            // Because it is written first, a sourceId equal to that key would be overwritten by
            // the second put.
            stringCounts.put(StringCipher.decryptString(""), totalCount);
            stringCounts.put(sourceId, sourceCount);
            StringBuilder totalTips = new StringBuilder();
            totalTips.append(StringCipher.decryptString(""));
            totalTips.append(totalCount);
            Logger6.infoLines(StringCipher.decryptString(""), totalTips.toString());
            StringBuilder countTips = new StringBuilder();
            countTips.append(StringCipher.decryptString(""));
            countTips.append(sourceId);
            countTips.append(StringCipher.decryptString(""));
            countTips.append(sourceCount);
            Logger6.infoLines(StringCipher.decryptString(""), countTips.toString());
            AdConfigCache.saveSourceShowStats(stringCountsStore);

        }


        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532050L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * A null position is ignored, so nothing is counted and nothing is saved.
     */
    public void recordSession(String positionStr) {
        long startTime = System.currentTimeMillis();
        if (positionStr == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532050L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        ConcurrentHashMap<String, Integer> counts = loadSessionCounts();
        int sessionCount;
        if (counts.isEmpty() || !counts.containsKey(positionStr)) {
            sessionCount = 1;
        } else {
            Integer count = counts.get(positionStr);
            sessionCount = count == null ? 1 : count + 1;
        }
        // Puts into the live map returned by loadSessionCounts, which belongs to sessionStore, so
        // the save below persists this change.
        counts.put(positionStr, sessionCount);
        Logger6.infoLines(StringCipher.decryptString(""), positionStr + StringCipher.decryptString("") + sessionCount);
        AdConfigCache.savePositionShowStats(sessionStore);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532050L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Count of today's loads for the type, leaving out the one excluded source id. Gives 0 when
     * the type has none.
     */
    public int getClickCount(int adTypeCode) {
        long startTime = System.currentTimeMillis();
        AdConfigCache.TypeShowStats store = loadIntStore();
        ConcurrentHashMap<Integer, Integer> clickCounts = store.todayTypeShowCountMapExcludeBingomobi;
        if (clickCounts.isEmpty() || !clickCounts.containsKey(adTypeCode)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532050L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }
        Integer integer = clickCounts.get(adTypeCode);
        if (integer == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532050L) {
                System.out.println(elapsed + "");
            }
            return 0;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532050L) {
            System.out.println(elapsed + "");
        }
        return integer;
    }

    /**
     * Today's value under the fixed total key that recordLoad bumps once per load with a request.
     * Gives 0 before the first such load of the day.
     */
    public int getTotalCount() {
        long startTime = System.currentTimeMillis();

        int stringCount = getStringCount(StringCipher.decryptString(""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532050L) {
            System.out.println(elapsed + "");
        }
        return stringCount;
    }
}
