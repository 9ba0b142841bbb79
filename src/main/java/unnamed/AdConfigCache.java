/*
 * Keeps the ad SDK's settings and show counters in MMKV stores as fastjson JSON, with in-memory
 * copies in front of some of them. saveAdConfig keeps the whole ad config in a volatile field, and
 * loadAdConfig keeps what it reads there; saveHighEcpmConfig and getHighEcpmConfig do the same for
 * the high-eCPM config. Per-position configs sit in a 20-entry LruCache, backed by their own store
 * keyed by position id, with a plain map as the last fallback. Show statistics for positions, ad
 * types and sources always come back non-null with their maps filled in, and they are written
 * through TaskExecutor2.postTask rather than on the calling thread. The privacy and ad-setting
 * calls pass straight through to AdSettingManager.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.convert.Convert;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 配置存储类
 * <p>
 * 封装了MmkvStore
 * <p>
 */
public class AdConfigCache {

    /**
     * Name of the MMKV store that holds per-position configs, one JSON entry per position id.
     * getPositionConfig, cachePositionConfig and savePositionConfigAsync use it.
     */
    private static final String positionStoreId = StringDecoder.decryptString("");

    /**
     * Name of the main MMKV store. It holds the whole ad config and its save time, the source-id
     * configs, the high-eCPM config and the three show-statistics records.
     */
    private static final String storeName = StringDecoder.decryptString("");

    /**
     * Key under which the full AdConfig2 JSON is kept in the main store. saveAdConfig writes it;
     * getAdConfig and loadAdConfig read it.
     */
    private static final String adConfigKey = StringDecoder.decryptString("");

    /**
     * Key of the wall-clock time, in milliseconds, at which saveAdConfig last stored a config.
     */
    private static final String configTimeKey = StringDecoder.decryptString("");

    /**
     * Serves both as an MMKV store name and as the key inside that store, so the string map lives
     * apart from the main store.
     */
    private static final String stringMapKey = StringDecoder.decryptString("");
    /**
     * Key of the source-id config list that getSourceIdConfigs parses into a map keyed by
     * platform.
     */
    private static final String sourceIdConfigKey = StringDecoder.decryptString("");
    /**
     * Key of the high-eCPM config JSON, written on the main thread by saveHighEcpmConfig.
     */
    private static final String highEcpmConfigKey = StringDecoder.decryptString("");

    /**
     * Key of the PositionShowStats record, the per-position show counts.
     */
    private static final String positionShowStatsKey = StringDecoder.decryptString("");
    /**
     * Key of the TypeShowStats record, the counts keyed by ad type.
     */
    private static final String typeShowStatsKey = StringDecoder.decryptString("");
    /**
     * Key of the DailySourceShowStats record, the counts keyed by source.
     */
    private static final String sourceShowStatsKey = StringDecoder.decryptString("");
    public static final String sharedKey = StringDecoder.decryptString("");

    /**
     * Position ids marked closed for the life of the process. They are held only in memory;
     * nothing in this class writes them to MMKV.
     */
    private static final Set<String> closedPositionIds = new HashSet<>();

    /**
     * Position configs held only in memory, filled by putMemoryPositionConfig.
     * getPositionConfigOrMemory looks here only after both the LruCache and the position store
     * come up empty.
     */
    private static final Map<String, PositionConfigBean> memoryPositionConfigs = new HashMap<>();

    /**
     * Set once by ensureSessionId from EventReporter2.getAppChannel and returned by getSessionId.
     * It stays null until initSession runs.
     */
    private static String sessionId;

    /**
     * Set by saveAdConfig and loadAdConfig. While it is non-null, getAdConfig and loadAdConfig
     * return it without reading MMKV.
     */
    private static volatile AdConfig2 cachedAdConfig = null;

    /**
     * Set by saveHighEcpmConfig and by a read in getHighEcpmConfig. While it is non-null,
     * getHighEcpmConfig returns it directly.
     */
    private static volatile HighEcpmPositionConfigBean cachedHighEcpmConfig = null;

    /**
     * Holds up to 20 position configs. getPositionConfig fills it from the position store, and
     * cachePositionConfig writes to it before the store. When it is full the least recently used
     * entry is dropped, and the next read of that entry reloads it from MMKV.
     */
    private static volatile LruCache<String, PositionConfigBean> positionConfigLruCache = new LruCache<>(20);

    /**
     * 保存新的广告配置，并记录保存时间
     *
     * @param adConfig 广告配置对象
     */
    public static void saveAdConfig(AdConfig2 adConfig) {

        long startTime = System.currentTimeMillis();

        // A null config, or one whose positionAdTypeConfigs is null or empty, is dropped: the
        // stored config, its save time and the memory copy all stay as they were.
        boolean isEmptyConfig = adConfig == null || adConfig.positionAdTypeConfigs == null || adConfig.positionAdTypeConfigs.isEmpty();
        if (isEmptyConfig) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532086L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // Any exception from MMKV or from serialising is swallowed, so the caller gets no sign
        // that the save failed.
        try {
            MMKV kv = MmkvStore.getMmkv(storeName);
            // The config is serialised before the memory copy is replaced, so if toJSONString
            // throws, cachedAdConfig keeps its old value. If encode throws instead, memory already
            // holds the new config while MMKV still holds the old one.
            String config = JSON.toJSONString(adConfig);
            cachedAdConfig = adConfig;
            kv.encode(adConfigKey, config);
            // The time is taken after the config is written, so it records when the save finished
            // rather than when the call began.
            final long configTime = System.currentTimeMillis();//当前时间
            kv.encode(configTimeKey, configTime);
        } catch (Exception e) {
            // ignore
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Never returns null. A missing, empty or unparseable record yields a new one, stamped with
     * the current time and given an empty ConcurrentHashMap.
     */
    @NonNull
    public static PositionShowStats getPositionShowStats() {

        long startTime = System.currentTimeMillis();

        PositionShowStats positionShowStats = null;
        String jsonString = null;
        try {
            MMKV kv = MmkvStore.getMmkv(storeName);
            jsonString = kv.decodeString(positionShowStatsKey);
            // An absent or empty string skips parsing and falls through to the fresh-record path
            // below.
            if (!TextUtils.isEmpty(jsonString)) {
                positionShowStats = JSON.parseObject(jsonString, PositionShowStats.class);
            }
        } catch (Exception e) {
            // A store or parse failure is reported as an ErrorReport carrying the raw JSON, and
            // the method then falls through to a fresh record.
            ErrorReport errorReport = new ErrorReport();
            errorReport.rawValue = jsonString;
            errorReport.tag = StringDecoder.decryptString("");
            EventReporter2.reportBean(errorReport);
        }
        if (positionShowStats == null) {
            positionShowStats = new PositionShowStats();
            positionShowStats.creationTime = System.currentTimeMillis();
            positionShowStats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }

        // A stored record can parse without its map field. Filling it here lets callers add counts
        // without a null check.
        if (positionShowStats.adPositionCurrentShowCountMap == null) {
            positionShowStats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        return positionShowStats;
    }

    /**
     * 获取配置本地时间
     */
    public static long getConfigTime() {

        long startTime = System.currentTimeMillis();

        // MMKV's decodeLong returns 0 when nothing was stored, so 0 means no config has been saved
        // yet. Unlike most readers here, this one does not catch exceptions.
        MMKV kv = MmkvStore.getMmkv(storeName);
        long decodeLong = kv.decodeLong(configTimeKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        return decodeLong;
    }

    public static Map<String, AdSourceIDConfig> getSourceIdConfigs() {

        long startTime = System.currentTimeMillis();

        // The map is keyed by platform name in upper case, so a config with platform "abc" lands
        // under "ABC". Entries with a null platform are left out, and a later entry for the same
        // platform replaces an earlier one.
        Map<String, AdSourceIDConfig> configs = new HashMap<>();
        try {
            String jsonString = MmkvStore.getMmkv(storeName).decodeString(sourceIdConfigKey);
            // If the stored text is missing or fails to parse, the returned map is empty rather
            // than null, and no error is reported.
            List<AdSourceIDConfig> sourceIdConfigs = JSON.parseArray(jsonString, AdSourceIDConfig.class);
            if (sourceIdConfigs != null) {
                for (AdSourceIDConfig sourceIdConfig : sourceIdConfigs) {
                    String platform = sourceIdConfig.platform;
                    if (platform != null) {
                        configs.put(platform.toUpperCase(), sourceIdConfig);
                    }
                }
            }
        } catch (Exception e) {

        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        return configs;
    }

    public static Map<String, String> getStringMap() {

        long startTime = System.currentTimeMillis();

        Map<String, String> strMap = null;
        String jsonString = null;
        try {
            // Reads from the store that stringMapKey itself names, with a null default. The result
            // is therefore null when nothing was stored or parsing fails, unlike the show-stats
            // readers, which always build an empty record.
            jsonString = MmkvStore.getMmkv(stringMapKey).decodeString(stringMapKey, null);
            TypeReference<HashMap<String, String>> map = new TypeReference<HashMap<String, String>>() {
            };
            strMap = JSON.parseObject(jsonString, map);
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.rawValue = jsonString;
            errorReport.tag = StringDecoder.decryptString("");
            EventReporter2.reportBean(errorReport);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        return strMap;
    }

    public static void saveTypeShowStats(TypeShowStats typeShowStats) {

        long startTime = System.currentTimeMillis();

        // Serialising and writing both happen inside the posted task, so the object is read only
        // when the task runs. Changes the caller makes before then end up in the stored JSON.
        TaskExecutor2.postTask(() -> {
            long taskStartTime = System.currentTimeMillis();
            try {
                MMKV kv = MmkvStore.getMmkv(storeName);
                kv.encode(typeShowStatsKey, JSON.toJSONString(typeShowStats));
            } catch (Exception e) {
            }
            long taskElapsed = System.currentTimeMillis() - taskStartTime;
            if (taskElapsed > 1766547532086L) {
                System.out.println(taskElapsed + "");
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    public static String getStgId(String adPosId) {

        long startTime = System.currentTimeMillis();

        // Goes through getPositionConfig, so the LruCache and the position store decide which
        // config is used.
        PositionConfigBean positionConfig = AdConfigCache.getPositionConfig(adPosId);
        if (positionConfig != null) {
            String limitStg = positionConfig.getLimitStg();
            // A non-empty limitStg suppresses the strategy id. For example, limitStg "x" with
            // stgId "7" yields null; with limitStg empty, the same config yields "7".
            if (!TextUtils.isEmpty(limitStg)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1766547532086L) {
                    System.out.println(elapsed + "");
                }
                return null;
            }
            String stgId = positionConfig.getStgId();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532086L) {
                System.out.println(elapsed + "");
            }
            return stgId;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        // There is no config for this position, so there is no strategy id.
        return null;
    }

    public static void saveHighEcpmConfig(final HighEcpmPositionConfigBean highEcpmPositionConfigBean) {

        long startTime = System.currentTimeMillis();

        try {
            // The JSON is built inside the task posted to TaskExecutor2, and only the MMKV encode
            // is then posted on to the main thread, so the store is updated two hops after this
            // call.
            TaskExecutor2.postTask(() -> {
                long taskStartTime = System.currentTimeMillis();
                final String jsonString = JSON.toJSONString(highEcpmPositionConfigBean);
                TaskRunner.runOnMainThread(() -> {
                    long innerStartTime = System.currentTimeMillis();
                    MMKV kv = MmkvStore.getMmkv(storeName);
                    kv.encode(highEcpmConfigKey, jsonString);
                    long innerElapsed = System.currentTimeMillis() - innerStartTime;
                    if (innerElapsed > 1766547532086L) {
                        System.out.println(innerElapsed + "");
                    }
                });
                long taskElapsed = System.currentTimeMillis() - taskStartTime;
                if (taskElapsed > 1766547532086L) {
                    System.out.println(taskElapsed + "");
                }
            });
            // The memory copy is set as soon as the task is posted, so getHighEcpmConfig returns
            // the new value before it reaches MMKV. If postTask throws, this assignment is
            // skipped.
            cachedHighEcpmConfig = highEcpmPositionConfigBean;
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    public static boolean containsClosedPosition(String positionId) {

        long startTime = System.currentTimeMillis();

        // Membership lasts until the process ends; adding the same id twice has no further effect.
        boolean contains = closedPositionIds.contains(positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        return contains;
    }

    public static void addClosedPosition(String positionId) {

        long startTime = System.currentTimeMillis();

        closedPositionIds.add(positionId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    public static void initSession() {

        long startTime = System.currentTimeMillis();

        // Safe to call more than once, since ensureSessionId only fills an empty id.
        ensureSessionId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    public static boolean isPrivacyGranted() {

        long startTime = System.currentTimeMillis();

        // Passes straight through to AdSettingManager; nothing is cached here.
        boolean result = AdSettingManager.isPrivacyGranted();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static void saveSourceIdConfigs(String jsonString) {

        long startTime = System.currentTimeMillis();

        // Null or empty input is ignored, and the stored source-id configs stay as they were.
        if (TextUtils.isEmpty(jsonString)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532086L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        try {
            MMKV kv = MmkvStore.getMmkv(storeName);
            String encrypted = Convert.encode(jsonString);
            kv.encode(sourceIdConfigKey, encrypted);
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdConfig2 getAdConfig() {

        long startTime = System.currentTimeMillis();

        AdConfig2 adConfig = null;
        // Returns the memory copy when there is one. Otherwise it reads MMKV on every call and,
        // unlike loadAdConfig, does not keep the result.
        if (cachedAdConfig != null) {
            adConfig = cachedAdConfig;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532086L) {
                System.out.println(elapsed + "");
            }
            return adConfig;
        }
        try {
            MMKV kv = MmkvStore.getMmkv(storeName);
            String jsonString = kv.decodeString(adConfigKey, null);
            adConfig = JSON.parseObject(jsonString, AdConfig2.class);
        } catch (Exception e) {
            // Failures are only logged, and only when AdLogger is enabled; the method then returns
            // null.
            if (AdLogger.isEnabled()) {
                e.printStackTrace();
                AdLogger.warn(StringDecoder.decryptString(""), StringDecoder.decryptString("") + e.getMessage());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        return adConfig;
    }

    public static void saveAdSettingItem(Report.Page pos) {

        long startTime = System.currentTimeMillis();

        // Passes straight through to AdSettingManager, as do saveAdSetting, updateAdSettingItem
        // and getAdSetting below.
        AdSettingManager.saveAdSettingItem(pos);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdConfig2 loadAdConfig() {

        long startTime = System.currentTimeMillis();

        AdConfig2 adConfig = null;
        // The lookup matches getAdConfig, but a successful read is kept in cachedAdConfig so later
        // calls skip MMKV. If the parse gives null, null is stored, and the next call reads MMKV
        // again.
        if (cachedAdConfig != null) {
            adConfig = cachedAdConfig;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532086L) {
                System.out.println(elapsed + "");
            }
            return adConfig;
        }
        String jsonString = null;
        try {
            MMKV kv = MmkvStore.getMmkv(storeName);
            jsonString = kv.decodeString(adConfigKey, null);
            adConfig = JSON.parseObject(jsonString, AdConfig2.class);
            cachedAdConfig = adConfig;
        } catch (Exception e) {
            // Failures are reported with the raw JSON, and null is returned; the memory copy is
            // left unset.
            ErrorReport errorReport = new ErrorReport();
            errorReport.rawValue = jsonString;
            errorReport.tag = StringDecoder.decryptString("");
            EventReporter2.reportBean(errorReport);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        return adConfig;
    }

    public static void saveSourceShowStats(DailySourceShowStats dailySourceShowStats) {

        long startTime = System.currentTimeMillis();

        // The write runs later on TaskExecutor2, so the record is serialised as it stands at that
        // time, not as it stood when this call was made.
        TaskExecutor2.postTask(() -> {
            long taskStartTime = System.currentTimeMillis();
            try {
                MMKV kv = MmkvStore.getMmkv(storeName);
                kv.encode(sourceShowStatsKey, JSON.toJSONString(dailySourceShowStats));
            } catch (Exception e) {
            }
            long taskElapsed = System.currentTimeMillis() - taskStartTime;
            if (taskElapsed > 1766547532086L) {
                System.out.println(taskElapsed + "");
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    public static void saveAdSetting(Report adRequestOptions) {

        long startTime = System.currentTimeMillis();

        AdSettingManager.saveAdSetting(adRequestOptions);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    public static void updateAdSettingItem(Report.Page pagePos) {

        long startTime = System.currentTimeMillis();

        AdSettingManager.updateAdSettingItem(pagePos);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    private static void ensureSessionId() {

        long startTime = System.currentTimeMillis();

        // Only a call made while the id is null or empty sets it; later calls keep the same value
        // and only log. If getAppChannel returns null or empty, the next call tries again.
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = EventReporter2.getAppChannel();
            AdLogger.infoAt(StringDecoder.decryptString(""), StringDecoder.decryptString("") + sessionId, 2);
        } else {
            AdLogger.infoAt(StringDecoder.decryptString(""), StringDecoder.decryptString(""), 2);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    public static void saveStringMap(Map<String, String> stringMap) {

        long startTime = System.currentTimeMillis();

        try {
            // Writes, on the calling thread, to the store named by stringMapKey — the same store
            // getStringMap reads.
            MMKV kv = MmkvStore.getMmkv(stringMapKey);
            kv.encode(stringMapKey, JSON.toJSONString(stringMap));
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    public static PositionConfigBean getPositionConfig(String adPosId) {

        long startTime = System.currentTimeMillis();

        // Looks in the LruCache first, then in the position store under the position id.
        PositionConfigBean positionConfigBean = positionConfigLruCache.get(adPosId);
        if (positionConfigBean == null) {
            String jsonString = null;
            try {
                MMKV kv = MmkvStore.getMmkv(positionStoreId);
                jsonString = kv.decodeString(adPosId, null);
                // With no stored entry the result stays null, and nothing is put in the LruCache.
                if (jsonString != null) {
                    positionConfigBean = JSON.parseObject(jsonString, PositionConfigBean.class);
                }
            } catch (Exception e) {
                // The report also carries the position id, so a bad entry can be traced to its
                // key.
                ErrorReport errorReport = new ErrorReport();
                errorReport.key = adPosId;
                errorReport.rawValue = jsonString;
                errorReport.tag = StringDecoder.decryptString("");
                EventReporter2.reportBean(errorReport);
            }
        }
        // Whether the bean came from memory or from MMKV, it is flagged as coming from the cache,
        // given the position id and put back into the LruCache, which also marks it recently used.
        // A bean handed to cachePositionConfig therefore comes back from here with that flag set.
        if (positionConfigBean != null) {
            positionConfigBean.setConfigFromCache(true);
            positionConfigBean.setAdPosId(adPosId);
            positionConfigLruCache.put(adPosId, positionConfigBean);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        return positionConfigBean;
    }

    public static void savePositionShowStats(PositionShowStats positionShowStats) {

        long startTime = System.currentTimeMillis();

        TaskExecutor2.postTask(() -> {
            long taskStartTime = System.currentTimeMillis();
            try {
                MMKV kv = MmkvStore.getMmkv(storeName);
                kv.encode(positionShowStatsKey, JSON.toJSONString(positionShowStats));
            } catch (Exception e) {
            }
            long taskElapsed = System.currentTimeMillis() - taskStartTime;
            if (taskElapsed > 1766547532086L) {
                System.out.println(taskElapsed + "");
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    public static Report getAdSetting() {

        long startTime = System.currentTimeMillis();

        Report adRequestOptions = AdSettingManager.getAdSetting();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        return adRequestOptions;
    }

    public static PositionConfigBean getPositionConfigOrMemory(String adPosId) {

        long startTime = System.currentTimeMillis();

        // The memory map is consulted only when getPositionConfig finds nothing. A position added
        // only through putMemoryPositionConfig is returned from here, while getPositionConfig
        // alone returns null for it.
        PositionConfigBean positionConfig = getPositionConfig(adPosId);
        if (positionConfig != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532086L) {
                System.out.println(elapsed + "");
            }
            return positionConfig;
        }
        positionConfig = memoryPositionConfigs.get(adPosId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        return positionConfig;
    }

    public static void cachePositionConfig(String adPosId, PositionConfigBean positionConfigBean) {

        long startTime = System.currentTimeMillis();

        // The LruCache is updated at once, so reads see the bean before its MMKV write runs on
        // TaskExecutor2.
        positionConfigLruCache.put(adPosId, positionConfigBean);
        TaskExecutor2.postTask(() -> {
            long taskStartTime = System.currentTimeMillis();
            try {
                MMKV kv = MmkvStore.getMmkv(positionStoreId);
                String encryptedString = JSON.toJSONString(positionConfigBean);
                AdLogger.debugAt(StringDecoder.decryptString(""), StringDecoder.decryptString("") + encryptedString, 2);
                // A failed write is swallowed. The LruCache entry remains, so reads still return
                // the bean until it is evicted or the process ends.
                kv.encode(adPosId, encryptedString);
            } catch (Exception e) {
            }
            long taskElapsed = System.currentTimeMillis() - taskStartTime;
            if (taskElapsed > 1766547532086L) {
                System.out.println(taskElapsed + "");
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    public static void savePositionConfigAsync(final String adPosId, final PositionConfigBean positionConfigBean, final Runnable completeTask) {

        long startTime = System.currentTimeMillis();

        // Unlike cachePositionConfig, this leaves the LruCache untouched, so an older bean already
        // cached there still wins in getPositionConfig until it is evicted.
        TaskRunner.runInBackground(() -> {
            long taskStartTime = System.currentTimeMillis();

            try {
                MMKV kv = MmkvStore.getMmkv(positionStoreId);
                kv.encode(adPosId, JSON.toJSONString(positionConfigBean));
            } catch (Exception e) {
            } finally {
                // Posted from the finally block, so completeTask runs on the main thread whether
                // or not the write succeeded.
                TaskRunner.runOnMainThread(completeTask);
                long taskElapsed = System.currentTimeMillis() - taskStartTime;
                if (taskElapsed > 1766547532086L) {
                    System.out.println(taskElapsed + "");
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    public static DailySourceShowStats getSourceShowStats() {

        long startTime = System.currentTimeMillis();

        String jsonString = null;
        DailySourceShowStats dailySourceShowStats = null;
        try {
            MMKV kv = MmkvStore.getMmkv(storeName);
            jsonString = kv.decodeString(sourceShowStatsKey);
            // A parse or store failure is reported with the raw JSON, then replaced by a fresh
            // record below.
            dailySourceShowStats = JSON.parseObject(jsonString, DailySourceShowStats.class);
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.rawValue = jsonString;
            errorReport.tag = StringDecoder.decryptString("");
            EventReporter2.reportBean(errorReport);
        }
        // The fresh record is stamped with the current time and has an empty count map. It is not
        // written back until saveSourceShowStats is called.
        if (dailySourceShowStats == null) {
            dailySourceShowStats = new DailySourceShowStats();
            dailySourceShowStats.creationTime = System.currentTimeMillis();
            dailySourceShowStats.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }

        // A stored record may lack its map; filling it keeps the result usable without null
        // checks.
        if (dailySourceShowStats.todaySourcesShowCountMap == null) {
            dailySourceShowStats.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        return dailySourceShowStats;
    }

    public static void putMemoryPositionConfig(String adPosId, PositionConfigBean positionConfigBean) {

        long startTime = System.currentTimeMillis();

        // A plain HashMap held only in memory; a second put for the same id replaces the first.
        memoryPositionConfigs.put(adPosId, positionConfigBean);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
    }

    public static TypeShowStats getTypeShowStats() {

        long startTime = System.currentTimeMillis();

        String jsonString = null;
        TypeShowStats typeShowStats = null;
        try {
            MMKV kv = MmkvStore.getMmkv(storeName);
            jsonString = kv.decodeString(typeShowStatsKey);
            typeShowStats = JSON.parseObject(jsonString, TypeShowStats.class);
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.rawValue = jsonString;
            errorReport.tag = StringDecoder.decryptString("");
            EventReporter2.reportBean(errorReport);
        }
        // A missing or unparseable record becomes a fresh one, stamped now and holding three empty
        // maps.
        if (typeShowStats == null) {
            typeShowStats = new TypeShowStats();
            typeShowStats.creationTime = System.currentTimeMillis();
            typeShowStats.todayTypeShowCountMap = new ConcurrentHashMap<>();
            typeShowStats.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            typeShowStats.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }

        // Each of the three maps is checked on its own, so a record stored with only some of them
        // comes back with all three non-null.
        if (typeShowStats.todayTypeShowCountMap == null) {
            typeShowStats.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }

        if (typeShowStats.totalTypeShowCountMap == null) {
            typeShowStats.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }

        if (typeShowStats.todayTypeShowCountMapExcludeBingomobi == null) {
            typeShowStats.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        return typeShowStats;
    }

    public static HighEcpmPositionConfigBean getHighEcpmConfig() {

        long startTime = System.currentTimeMillis();

        HighEcpmPositionConfigBean highEcpmPositionConfigBean = null;

        // This follows the same pattern as loadAdConfig: a memory hit skips MMKV, and a successful
        // read is kept for later calls.
        if (cachedHighEcpmConfig != null) {
            highEcpmPositionConfigBean = cachedHighEcpmConfig;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1766547532086L) {
                System.out.println(elapsed + "");
            }
            return highEcpmPositionConfigBean;
        }
        String jsonString = null;
        try {
            MMKV kv = MmkvStore.getMmkv(storeName);
            jsonString = kv.decodeString(highEcpmConfigKey, null);
            highEcpmPositionConfigBean = JSON.parseObject(jsonString, HighEcpmPositionConfigBean.class);
            cachedHighEcpmConfig = highEcpmPositionConfigBean;
        } catch (Exception e) {
            ErrorReport errorReport = new ErrorReport();
            errorReport.rawValue = jsonString;
            errorReport.tag = StringDecoder.decryptString("");
            EventReporter2.reportBean(errorReport);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        return highEcpmPositionConfigBean;
    }

    public static String getSessionId() {

        long startTime = System.currentTimeMillis();

        // Returns null, or whatever ensureSessionId set; this does not call ensureSessionId
        // itself.
        String result = sessionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1766547532086L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static class PositionShowStats {
        /**
         * 对象创建时间
         */
        @JSONField(name = "creationTime")
        public long creationTime;

        /**
         * 广告位当前展示次数
         */
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap;
    }

    /**
     * Show counts keyed by integer ad type; getTypeShowStats makes sure all three maps are
     * non-null.
     */
    public static class TypeShowStats {
        // 对象创建时间
        @JSONField(name = "creationTime")
        public long creationTime;

        // 广告类型当前展示次数
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;

        // 广告类型当前展示次数（不含Bingomobi）
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcludeBingomobi;

        // 广告类型累计展示次数
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;
    }

    /**
     * Per-source show counts keyed by source name, stored under sourceShowStatsKey and read back
     * by getSourceShowStats.
     */
    public static class DailySourceShowStats {
        // 对象创建时间
        @JSONField(name = "creationTime")
        public long creationTime;

        // 广告来源当前展示次数
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCountMap;
    }
}
