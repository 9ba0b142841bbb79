/*
 * Keeps a running count in memory and persists it to an MMKV store opened in the constructor. The
 * constructor seeds the count from the store, defaulting to 0. incrementAndReport adds one under
 * the write lock, passes the new count to the callback as a string, and then writes it back to the
 * store. getStrategyId picks one of two fixed ids depending on AppBootstrap.isEnabled(), and load
 * does no loading.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 计数策略，计数持久化到 MMKV
 */
public class RewardCounter implements AdStrategy {

    private static final String prefKey = StringCipher.decryptString("");
    private static final String storageKey = StringCipher.decryptString("");
    private static final String countKey = StringCipher.decryptString("");
    private final MMKV store;
    private int count;
    /**
     * Only the write lock is taken, in incrementAndReport. It makes concurrent increments run one
     * at a time, so each caller sees a distinct count.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    public RewardCounter() {
        store = KeyValueStore.getStore(StringCipher.decryptString(""));
        count = store.getInt(StringCipher.decryptString(""), 0);
    }

    @Override
    public int getStrategyId() {
        long t6 = System.currentTimeMillis();
        int resId;
        if (AppBootstrap.isEnabled()) {
            resId = 78008;
        } else {
            resId = 11614;
        }
        long elapsed = System.currentTimeMillis() - t6;
        if (elapsed > 1766547532173L)
            System.out.println(elapsed + "");
        return resId;
    }

    @Override
    public void load(AdLoader loader, Callback2 callback) {
        long t6 = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - t6;
        if (elapsed > 1766547532173L)
            System.out.println(elapsed + "");
    }

    @Override
    public void incrementAndReport(Callback2 callback) {
        long t6 = System.currentTimeMillis();
        // 不是同一天时不计数
        LoginService loginService = ServiceLocator.getService(LoginService.class);
        // Counting is skipped only when a login service exists and its login time falls on a
        // different day from now. For example, a login yesterday means no increment and no
        // callback. A null service lets the count proceed.
        if (loginService != null && !TimeSync.isSameDay(loginService.getLoginTime(), System.currentTimeMillis())) {
            Logger6.debug(prefKey, StringCipher.decryptString(""));
            long elapsed = System.currentTimeMillis() - t6;
            if (elapsed > 1766547532173L)
                System.out.println(elapsed + "");
            return;
        }
        lock.writeLock().lock();
        try {
            count++;
            Logger6.debug(prefKey, StringCipher.decryptString("") + count);
            // The callback gets the count before it is stored, so from 4 the callback sees "5" and
            // then 5 is encoded. The finally block releases the lock even if onSuccess throws.
            callback.onSuccess(String.valueOf(count));
            store.encode(countKey, count);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - t6;
            if (elapsed > 1766547532173L)
                System.out.println(elapsed + "");
        }
    }
}
