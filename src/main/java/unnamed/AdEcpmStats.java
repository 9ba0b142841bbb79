/*
 * Keeps a running count of ad shows, a sum of per-show eCPM values and a derived ARPU figure, and
 * saves them as JSON in an MMKV store so the totals survive restarts. load passes the loader's
 * position id and eCPM to checkAndRecord. checkAndRecord drops the record when UserService reports
 * a last update more than a day old. Otherwise it hands the price to EcpmCalculator, whose
 * callback runs accumulate. accumulate updates the totals under a write lock, reports a changed
 * ARPU to the caller's Callback2, and writes a fresh snapshot.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdEcpmStats implements AdStrategy {
    /**
     * Tag passed to every AdLogger.debug call in this class.
     */
    private static final String logPath = StringDecoder.decryptString("");
    /**
     * Key under which accumulate writes the JSON snapshot.
     */
    private static final String storeKey = StringDecoder.decryptString("");
    /**
     * Serialises the updates to showCount, both totals and the store write in accumulate; the
     * constructor reads without it.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store;
    private BigDecimal accumulatedEcpm;
    private BigDecimal accumulatedArpu;
    private int showCount = 0;
    /**
     * The stored strings must be valid decimal text, because new BigDecimal throws otherwise.
     */
    public AdEcpmStats() {
        this.store = KeyValueStore.open(StringDecoder.decryptString(""));
        String data = store.decodeString(StringDecoder.decryptString(""), null);
        if (!TextUtils.isEmpty(data)) {
            Snapshot item = JSON.parseObject(data, Snapshot.class);
            if (item != null) {
                this.showCount = item.showCount;
                this.accumulatedEcpm = new BigDecimal(item.accumulativeEcpm);
                this.accumulatedArpu = new BigDecimal(item.accumulativeArpu);
            }
        }
        // With no stored data, or a parse that returns null, both totals start at zero so later
        // add and compareTo calls never see null.
        if (accumulatedEcpm == null) accumulatedEcpm = new BigDecimal(0);
        if (accumulatedArpu == null) accumulatedArpu = new BigDecimal(0);
    }

    @Override
    public int getStrategyType() {
        long startTime=System.currentTimeMillis();
        long cost=System.currentTimeMillis()-startTime;
        if(cost>1766547532170L){
            System.out.println(cost+"");
        }
        return 10029;
    }

    @Override
    public void load(AdLoader loader, Callback2 callback2) {
        long startTime=System.currentTimeMillis();
        checkAndRecord(loader.getPositionId(),
                loader.getEcpm(),
                callback2
        );
        long cost=System.currentTimeMillis()-startTime;
        if(cost>1766547532170L){
            System.out.println(cost+"");
        }
    }

    @Override
    public void preload(Callback2 callback2) {
        long startTime=System.currentTimeMillis();
        long cost=System.currentTimeMillis()-startTime;
        if(cost>1766547532170L){
            System.out.println(cost+"");
        }
    }

    /**
     * With no UserService available, the freshness check is skipped and the show is always
     * recorded.
     */
    private void checkAndRecord(String positionId, double price, Callback2 callback2) {
        long startTime=System.currentTimeMillis();
        UserService service = ServiceLocator.get(UserService.class);
        if (service != null) {
            long updateTime = service.getLastUpdateTime();
            long duration = System.currentTimeMillis() - updateTime;
            // 86400000 ms is 24 hours; a stale user record returns here without recording and
            // without calling the callback.
            if (duration > 86400000L) {
                AdLogger.debug(logPath, StringDecoder.decryptString(""));
                long cost=System.currentTimeMillis()-startTime;
                if(cost>1766547532170L){
                    System.out.println(cost+"");
                }
                return;
            }
        }
        // service is captured as it is, possibly null, and accumulate uses it again to decide
        // whether to notify.
        EcpmCalculator.getInstance()
                .calculate(price, e -> accumulate(positionId, service, callback2, e));
        long cost=System.currentTimeMillis()-startTime;
        if(cost>1766547532170L){
            System.out.println(cost+"");
        }
    }

    private void accumulate(String positionId, UserService service, Callback2 callback2, BigDecimal ecpm) {
        long startTime=System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            AdLogger.debug(logPath, StringDecoder.decryptString("") + positionId);
            AdLogger.debug(logPath, StringDecoder.decryptString("") + ecpm);
            AdLogger.debug(logPath, StringDecoder.decryptString("") + showCount);
            AdLogger.debug(logPath, StringDecoder.decryptString("") + accumulatedEcpm.toString());
            AdLogger.debug(logPath, StringDecoder.decryptString("") + accumulatedArpu.toString());

            // The count and eCPM sum always change, even when the callback is suppressed below.
            showCount++;
            accumulatedEcpm = accumulatedEcpm.add(ecpm);
            
            AdLogger.debug(logPath, StringDecoder.decryptString("") + showCount);
            AdLogger.debug(logPath, StringDecoder.decryptString("") + accumulatedEcpm.toString());

            // ARPU is the eCPM total times 100 over 1000, kept to 3 decimals and rounded away from
            // zero. For example, a total of 12.345 gives 1234.5 / 1000 = 1.2345, which becomes
            // 1.235.
            BigDecimal arpu = accumulatedEcpm.multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);

            AdLogger.debug(logPath, StringDecoder.decryptString("") + arpu.toString());

            // The one-day test is repeated at the moment of accumulation; a null service leaves
            // guard false, so the totals update but the callback never fires.
            boolean guard = service != null;
            if (service != null) {
                long duration = System.currentTimeMillis() - service.getLastUpdateTime();
                if (duration > 86400000L) {
                    AdLogger.debug(logPath, StringDecoder.decryptString(""));
                    guard = false;
                }
            }

            if (guard) {
                // compareTo ignores scale, so 1.2 and 1.200 count as unchanged and do not trigger
                // a notification.
                if (arpu.compareTo(accumulatedArpu) != 0) {
                    AdLogger.debug(logPath, StringDecoder.decryptString(""));
                    if (callback2 != null) {
                        callback2.onResult(arpu.toString());
                    }
                }
            }

            AdLogger.debug(logPath, StringDecoder.decryptString(""));

            // The new ARPU is stored even when no notification was sent, so the next call compares
            // against it.
            accumulatedArpu = arpu;
            String json = Snapshot.toJson(showCount, accumulatedEcpm.toString(), accumulatedArpu.toString());
            // The snapshot is written on every recorded show, inside the lock, so the stored JSON
            // matches the in-memory totals.
            store.encode(storeKey, json);
        } finally {
            // Released in finally, so an exception from logging, the callback or the store write
            // cannot leave the lock held.
            lock.writeLock().unlock();
            long cost=System.currentTimeMillis()-startTime;
            if(cost>1766547532170L){
                System.out.println(cost+"");
            }
        }
    }

    /**
     * The JSON shape of the saved state, with keys currentAdShowCount, accumulativeEcpm and
     * accumulativeARPU. The amounts are strings so BigDecimal precision survives the round trip.
     */
    public static class Snapshot {
        @JSONField(name = "currentAdShowCount")
        public int showCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        private Snapshot() {}

        /**
         * Fills a new Snapshot and serialises it with fastjson.
         */
        public static String toJson(int showCount, String accumulativeEcpm, String accumulativeArpu) {
            long startTime=System.currentTimeMillis();
            Snapshot item = new Snapshot();
            item.showCount = showCount;
            item.accumulativeEcpm = accumulativeEcpm;
            item.accumulativeArpu = accumulativeArpu;
            String ret=JSON.toJSONString(item);
            long cost=System.currentTimeMillis()-startTime;
            if(cost>1766547532170L){
                System.out.println(cost+"");
            }
            return ret;
        }
    }
}
