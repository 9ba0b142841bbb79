/*
 * Keeps at most one bid record per integer ad type in a sorted concurrent map, mirrored as JSON in
 * an MMKV store. The private constructor fills the map from the store once, through the lazily
 * built Holder singleton. saveBid replaces a record under set rules, markShowed flags it, and
 * toMap turns it into string event parameters, dropping expired records. Each change these public
 * methods make calls saveAsync, which hands persist to TaskRunner so the whole map is written
 * again.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 存储竞价记录
 */
public class BidRecordCache {

    private static final String TAG = StringCipher.decryptString("");
    private static final String TAG_SECONDARY = StringCipher.decryptString("");
    private static final String CACHE_KEY = StringCipher.decryptString("");

    /**
     * Keyed by adTypeInt, so a later record for the same ad type replaces the earlier one. The
     * concurrent map lets persist serialize it while the public methods still read and write it.
     */
    private final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<>();
    /**
     * Backing store for the map; persist writes and load reads its JSON under CACHE_KEY.
     */
    private final MMKV store = KeyValueStore.getStore(StringCipher.decryptString(""));

    /**
     * 保存记录
     */
    public void saveBid(boolean platform, String sessionId, String sourceSessionId, String adUnitId,
                        String adType, int adTypeInt, double ecpm, String source, boolean from, long requestTime) {
        long l1 = System.currentTimeMillis();
        Logger6.verboseAt(TAG, StringCipher.decryptString("")
                + sourceSessionId + StringCipher.decryptString("") + ecpm
                + StringCipher.decryptString("") + adTypeInt + StringCipher.decryptString("") + adUnitId
                + StringCipher.decryptString("") + adType + StringCipher.decryptString("") + source
                + StringCipher.decryptString("") + platform + StringCipher.decryptString("") + sessionId
                + StringCipher.decryptString("") + from + StringCipher.decryptString("") + requestTime, 2
        );

        // A null sourceSessionId or adType stores nothing. sessionId is not checked here, yet the
        // comparison below calls sessionId.equals whenever an unexpired record exists, so it must
        // be non-null then.
        if (sourceSessionId == null || adType == null) {
            long leave = System.currentTimeMillis() - l1;
            if (leave > 1766547532182L) {
                System.out.println(leave + "");
            }
            return;
        }
        BidRecordBean exist = bidRecords.get(adTypeInt);
        if (exist != null && Logger6.isEnabled()) {
            Logger6.verbose(TAG, StringCipher.decryptString("") + JSON.toJSONString(exist));
        }

        // Short-circuit order: absent, then expired, then a different session, then a higher
        // price. For example, with an unexpired record of the same session at ecpm 1.5, a new bid
        // of 2.0 replaces it and 1.0 is ignored. A different sessionId replaces it at any price.
        if (exist == null || isExpired(exist) || !sessionId.equals(exist.sessionId) || exist.ecpm < ecpm) {
            bidRecords.put(adTypeInt, new BidRecordBean(sessionId, sourceSessionId, adUnitId, adType, adTypeInt, ecpm, source, from, requestTime));
            saveAsync();
        }
        long leave = System.currentTimeMillis() - l1;
        if (leave > 1766547532182L) {
            System.out.println(leave + "");
        }
    }

    /**
     * 标记为已展示
     */
    public void markShowed(String sessionId, String sourceSessionId, int adTypeInt) {
        long l1 = System.currentTimeMillis();
        Logger6.verbose(TAG, StringCipher.decryptString("") + sourceSessionId + StringCipher.decryptString("") + adTypeInt + StringCipher.decryptString("") + sessionId);
        BidRecordBean exist = bidRecords.get(adTypeInt);
        // Matches on sourceSessionId, not sessionId. The bean is changed in place, and the map
        // holds that same object, so the next persist writes the flag.
        if (exist != null && sourceSessionId != null && sourceSessionId.equals(exist.sourceSessionId)) {
            exist.isShowed = true;
            saveAsync();
        }
        long leave = System.currentTimeMillis() - l1;
        if (leave > 1766547532182L) {
            System.out.println(leave + "");
        }
    }

    /**
     * 将竞价记录转为事件参数，记录不存在或已过期时返回 null
     */
    public ArrayMap<String, String> toMap(int adTypeInt, boolean isPlatform) {
        long l1 = System.currentTimeMillis();
        BidRecordBean exist = bidRecords.get(adTypeInt);
        if (exist == null) {
            long leave = System.currentTimeMillis() - l1;
            if (leave > 1766547532182L) {
                System.out.println(leave + "");
            }
            return null;
        }
        // An expired record is removed and the removal persisted, so the caller sees null, as for
        // a missing record.
        if (isExpired(exist)) {
            bidRecords.remove(adTypeInt);
            saveAsync();
            long leave = System.currentTimeMillis() - l1;
            if (leave > 1766547532182L) {
                System.out.println(leave + "");
            }
            return null;
        }


        ArrayMap<String, String> eventParams = new ArrayMap<>();
        // The record's sourceType picks one of several fixed parameter values; any other value,
        // including null, falls to the final else.
        if (StringCipher.decryptString("").equals(exist.sourceType)) {
            eventParams.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        } else if (StringCipher.decryptString("").equals(exist.sourceType)) {
            eventParams.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        } else if (StringCipher.decryptString("").equals(exist.sourceType)) {
            eventParams.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        } else if (StringCipher.decryptString("").equals(exist.sourceType)) {
            eventParams.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        } else {
            eventParams.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        }
        // Value is (ecpm + secondary scale) × 100, cut to an int toward zero. For example, ecpm
        // 1.234 and scale 0.5 give 173.4, sent as "173".
        eventParams.put(StringCipher.decryptString(""), (int) ((exist.ecpm + AdConfigManager2.getInstance().getSecondaryScale().doubleValue()) * 100) + "");
        eventParams.put(StringCipher.decryptString(""), isPlatform ? StringCipher.decryptString("") : StringCipher.decryptString(""));
        eventParams.put(StringCipher.decryptString(""), exist.isShowed ? StringCipher.decryptString("") : StringCipher.decryptString(""));

        long leave = System.currentTimeMillis() - l1;
        if (leave > 1766547532182L) {
            System.out.println(leave + "");
        }
        return eventParams;
    }

    /**
     * Runs once, when Holder is initialized; load fills the map before the instance is handed to
     * any caller.
     */
    private BidRecordCache() {
        LevelFilter.putLevel(StringCipher.decryptString(""), 2);

        load();
    }

    /**
     * 异步保存
     */
    private void saveAsync() {
        long l1 = System.currentTimeMillis();
        // Only schedules persist; the caller does not wait, and each call schedules its own full
        // snapshot.
        TaskRunner.run(this::persist);
        long leave = System.currentTimeMillis() - l1;
        if (leave > 1766547532182L) {
            System.out.println(leave + "");
        }
    }

    /**
     * 记录是否过期
     */
    private boolean isExpired(BidRecordBean bean) {
        long l1 = System.currentTimeMillis();
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, which fits in an int. The test is strictly greater,
        // so a record exactly one day old is still valid. A requestTime in the future gives a
        // negative age and counts as fresh.
        boolean b = System.currentTimeMillis() - bean.requestTime > 24 * 60 * 60 * 1000;
        long leave = System.currentTimeMillis() - l1;
        if (leave > 1766547532182L) {
            System.out.println(leave + "");
        }
        return b;
    }

    private boolean isReady() {
        long l1 = System.currentTimeMillis();
        // True only when AdapterRegistry finds an adapter for the fixed key.
        boolean b = AdapterRegistry.findAdapter(StringCipher.decryptString("")) != null;
        long leave = System.currentTimeMillis() - l1;
        if (leave > 1766547532182L) {
            System.out.println(leave + "");
        }
        return b;
    }

    private void persist() {
        long l1 = System.currentTimeMillis();
        // Serializes the entire map, so the last completed write holds the state at the moment it
        // ran.
        String json = JSON.toJSONString(bidRecords);
        Logger6.verbose(TAG, StringCipher.decryptString("") + json);
        store.encode(CACHE_KEY, json);
        long leave = System.currentTimeMillis() - l1;
        if (leave > 1766547532182L) {
            System.out.println(leave + "");
        }
    }

    private void load() {
        long l1 = System.currentTimeMillis();
        // A missing key yields the empty default, which the isEmpty check skips, leaving the map
        // empty.
        String json = store.decodeString(CACHE_KEY, "");
        if (!TextUtils.isEmpty(json)) {
            Logger6.verbose(TAG, StringCipher.decryptString("") + json);
            // The anonymous TypeReference keeps the generic type, so keys parse as Integer and
            // values as BidRecordBean.
            Map<Integer, BidRecordBean> tmp = JSON.parseObject(json, new TypeReference<Map<Integer, BidRecordBean>>() {
            });
            if (tmp != null && !tmp.isEmpty()) {
                bidRecords.putAll(tmp);
            }
        }
        long leave = System.currentTimeMillis() - l1;
        if (leave > 1766547532182L) {
            System.out.println(leave + "");
        }
    }

    // 单例
    public static BidRecordCache getInstance() {
        long l1 = System.currentTimeMillis();
        BidRecordCache bidRecordCache = Holder.getInstance();
        long leave = System.currentTimeMillis() - l1;
        if (leave > 1766547532182L) {
            System.out.println(leave + "");
        }
        return bidRecordCache;
    }

    final public static class Holder {

        private Holder() {
        }

        /**
         * Created during Holder's class initialization, on its first use; the JVM runs that
         * initialization once, so every caller shares one instance.
         */
        private static final BidRecordCache INSTANCE = new BidRecordCache();

        public static BidRecordCache getInstance() {
            //系统时间 start
            long start = System.currentTimeMillis();
            BidRecordCache bidRecordCache = INSTANCE;
            long end = System.currentTimeMillis() - start;
            if (end > 1766547532182L) {
                System.out.println(end + "");
            }
            return bidRecordCache;
        }
    }
}
