/*
 * Limits how many ad loaders can request at the same time and tracks the ones in flight.
 * shouldLoad admits a loader only while the in-flight count is below loaderLimit; it hands the
 * loader's load to TaskRunner and records the loader in loaders under the write lock.
 * onLoadFinished removes the loader again, falling back to matching by position and source id when
 * the exact object is not in the set. setPriority sets the cap and getPriority reports the
 * in-flight count. The cap must be set before loading, because with the default of 0 shouldLoad
 * rejects every loader.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 对广告加载器的进行管理
 *
 */
public abstract class AdLoaderPool2 implements AdChannel {

    /** 正在请求的广告加载器 */
    public Set<AdLoader> loaders = new HashSet<>();
    /**
     * Upper bound on loaders in flight; shouldLoad admits only while currentSize is strictly below
     * it.
     */
    public int loaderLimit;

    /**
     * Guards the set changes in shouldLoad and onLoadFinished and the read in getPriority.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Removes only the first loader whose position id and source id both equal the given loader's,
     * then stops; it is called from onLoadFinished while the write lock is held.
     */
    private void removeMatching(AdLoader loader) {
        long time = System.currentTimeMillis();
        try {
            Iterator<AdLoader> it = loaders.iterator();
            while (it.hasNext()) {
                AdLoader existed = it.next();
                if (existed.getPositionId().equals(loader.getPositionId())) {
                    if (existed.getSourceId().equals(loader.getSourceId())) {
                        it.remove();
                        break;
                    }
                }
            }
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532104L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public boolean shouldLoad(AdLoader loader) {
        long time = System.currentTimeMillis();
        try {
            // The size is read once and used both for the decision and for the log text. With a
            // limit of 3 and a size of 2, the loader is admitted and the log shows 2, the count
            // before this loader is added.
            int currentSize = currentSize();
            if (currentSize >= loaderLimit) {
                logEvent(loader, StringCipher.decrypt("") + getChannelName() + StringCipher.decrypt("") + currentSize + StringCipher.decrypt("") + loaderLimit + StringCipher.decrypt("") + loader.getSourceId() + StringCipher.decrypt(""));
                return false;
            } else {
                // The load is handed to TaskRunner before the loader is added to the set.
                TaskRunner.execute(loader::load);
                lock.writeLock().lock();
                try {
                    loaders.add(loader);
                } finally {
                    lock.writeLock().unlock();
                }
                logEvent(loader, StringCipher.decrypt("") + getChannelName() + StringCipher.decrypt("") + currentSize + StringCipher.decrypt("") + loaderLimit + StringCipher.decrypt("") + loader.getSourceId() + StringCipher.decrypt(""));
                return true;
            }
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532104L) {
                System.out.println(elapsed+"");
            }
        }
    }

    /**
     * Log tag for logEvent, filled lazily from the first loader's tag and kept after that, so tags
     * on later loaders are ignored.
     */
    public String cacheKey;

    public void logEvent(AdLoader loader, String msg) {
        long time = System.currentTimeMillis();
        try {
            // TextUtils.isEmpty treats null and an empty string alike, so the tag is set on the
            // first call.
            if (TextUtils.isEmpty(cacheKey)) {
                cacheKey = StringCipher.decrypt("") + loader.getTag();
            }
            Logger6.d(cacheKey, msg);
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532104L) {
                System.out.println(elapsed+"");
            }
        }
    }

    @Override
    public void onLoadFinished(AdLoader loader, boolean success) {
        long time = System.currentTimeMillis();
        try {
            lock.writeLock().lock();
            try {
                // Tries an equals/hashCode removal first and scans by field values only when that
                // removal finds nothing.
                if (!loaders.remove(loader)) {
                    removeMatching(loader);
                }
            } finally {
                lock.writeLock().unlock();
            }
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532104L) {
                System.out.println(elapsed+"");
            }
        }
    }

    /**
     * Returns the number of loaders in flight, not loaderLimit.
     */
    @Override
    public int getPriority() {
        long time = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            try {
                return loaders.size();
            } finally {
                lock.readLock().unlock();
            }
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532104L) {
                System.out.println(elapsed+"");
            }
        }
    }

    /**
     * Sets the cap that shouldLoad compares against.
     */
    @Override
    public void setPriority(int priority) {
        long time = System.currentTimeMillis();
        try {
            loaderLimit = priority;
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532104L) {
                System.out.println(elapsed+"");
            }
        }
    }

    /**
     * Same count as getPriority, but read without taking the read lock.
     */
    public int currentSize() {
        long time = System.currentTimeMillis();
        try {
            return loaders.size();
        }finally {
            long elapsed = System.currentTimeMillis() - time;
            if(elapsed > 1766547532104L) {
                System.out.println(elapsed+"");
            }
        }
    }

}
