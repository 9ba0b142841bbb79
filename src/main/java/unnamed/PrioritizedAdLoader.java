/*
 * Wraps an AdLoader with the time it entered the queue, so loaders can be ordered and checked for
 * whether they have waited long enough. forLoader and forLoaderAt build wrappers, and the
 * constructor also writes that time onto the loader. checkDue measures the time elapsed on
 * SystemClock.elapsedRealtime since that stamp against a wait in minutes. For idle loaders that
 * wait can come from the cached ad config and is re-checked through the slot chain.
 * comparePriority orders wrappers for sorted collections, and getRemainingWaitMillis reports how
 * much of the loader's own wait is left.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

public class PrioritizedAdLoader implements Comparable {
    /**
     * Must be on the SystemClock.elapsedRealtime clock, because checkDue and
     * getRemainingWaitMillis subtract it from that clock's current reading. It is also the last
     * tie-break when two loaders in the same group have equal weight.
     */
    private final long createdAt;
    public final AdLoader loader;
    /**
     * Written and read only through setSelected and isSelected; neither checkDue nor ordering
     * consults it.
     */
    private boolean selected;
    /**
     * Log tag built once from StringCipher output and the loader name, and used by every debug
     * line in checkDue.
     */
    private final String tag;

    /**
     * setQueueTime overwrites the loader's queue time each time a wrapper is built, so even the
     * short-lived wrapper in shouldLoad restamps the loader. A null loader fails here.
     */
    private PrioritizedAdLoader(AdLoader loader, long createdAt) {
        this.loader = loader;
        this.createdAt = createdAt;
        loader.setQueueTime(createdAt);
        this.selected = false;
        this.tag = StringCipher.decryptString("") + loader.getLoaderName();
    }

    /**
     * Returns false for a null loader or for one whose last update time is 0. Otherwise it dates a
     * wrapper at that last update time and returns checkDue, that is, whether the wait since the
     * last update has run out.
     */
    public static boolean shouldLoad(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        if (loader == null || loader.getLastUpdateTime() == 0) {
            final long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1766547532087L) {
                System.out.println(costTime + "");
            }
            return false;
        }
        PrioritizedAdLoader e = forLoaderAt(loader, loader.getLastUpdateTime());
        boolean result = e.checkDue();
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532087L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * Idle means a priority rank of 0, and a null loader counts as not idle. checkDue and
     * comparePriority both branch on this.
     */
    private boolean isIdle(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        boolean result = loader != null && loader.getPriorityRank() == 0;
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532087L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * Dates the wrapper at the current elapsed-realtime reading. A fresh wrapper therefore becomes
     * due only after the full wait, or at once if the wait is 0 minutes.
     */
    public static PrioritizedAdLoader forLoader(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        PrioritizedAdLoader result = forLoaderAt(loader, SystemClock.elapsedRealtime());
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532087L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * The timestamp is stored as given and pushed to the loader with setQueueTime.
     */
    public static PrioritizedAdLoader forLoaderAt(AdLoader loader, long timestamp) {
        final long startTime = System.currentTimeMillis();
        PrioritizedAdLoader result = new PrioritizedAdLoader(loader, timestamp);
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532087L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * Returns whether enough time has passed since createdAt. A later check can only turn a true
     * result into false, never the reverse.
     */
    public boolean checkDue() {
        final long startTime = System.currentTimeMillis();
        boolean idle = isIdle(loader);
        int waitMinutes;
        // An idle loader uses the cached config's bidCacheTime while AdConfigManager2 reports
        // blocked. Without a cached config, or in any other case, the loader's own wait minutes
        // apply.
        if (idle && AdConfigManager2.getInstance().isBlocked()) {
            if (AdConfigCache.loadAdConfig() != null) {
                waitMinutes = AdConfigCache.loadAdConfig().bidCacheTime;
            } else {
                waitMinutes = loader.getWaitMinutes();
            }
        } else {
            waitMinutes = loader.getWaitMinutes();
        }
        long nowMs = SystemClock.elapsedRealtime();
        long elapsedMs = nowMs - createdAt;
        // Example: waitMinutes 2 and 150000 ms elapsed gives 150000 >= 120000, so ageOk is true.
        boolean ageOk = elapsedMs >= TimeUnit.MINUTES.toMillis((long) waitMinutes);
        Logger6.debugAt(tag, StringCipher.decryptString("") + loader.getLoaderName() + StringCipher.decryptString("") + loader.getLoaderId() + StringCipher.decryptString("") + Integer.toHexString(hashCode()) + StringCipher.decryptString("") + idle + StringCipher.decryptString("") + (elapsedMs / 1000) + StringCipher.decryptString("") + waitMinutes + StringCipher.decryptString(""), 2);
        AdSlotController slot = loader.getSlotController();
        // The slot chain is consulted only for an idle loader that is already past the first wait.
        if (ageOk && idle) {
            // true when there is no slot or the slot has any of these states set
            boolean n = !(slot != null && !slot.hasStatus2() && !slot.hasStatus256() && !slot.isBidSuccess() && !slot.hasMidFlag() && !slot.hasStatus64() && !slot.isFailed());
            boolean isPositionLimit = n;
            boolean chainAllows;
            // In that case only the bound slot's chain can accept the loader. Otherwise the bound
            // slot is preferred and the slot controller is the fallback.
            if (isPositionLimit) {
                chainAllows = loader.getBoundSlot() != null && loader.getBoundSlot().chainAccepts(loader);
                Logger6.debugAt(tag, StringCipher.decryptString("") + chainAllows, 2);
            } else {
                AdSlotController sc;
                if (loader.getBoundSlot() != null) {
                    sc = loader.getBoundSlot();
                } else {
                    sc = loader.getSlotController();
                }
                chainAllows = sc != null && sc.chainAccepts(loader);
                Logger6.debugAt(tag, StringCipher.decryptString("") + chainAllows, 2);
            }
            // If the chain accepts, the answer is re-checked against the loader's own wait.
            // Example: bidCacheTime 1, loader wait 5, 3 minutes elapsed gives a first check of
            // true and a re-check of false, so checkDue returns false. If the config was not used,
            // both waits are equal and the result does not change.
            if (chainAllows) {
                int waitMins2 = loader.getWaitMinutes();
                boolean ageOk2 = elapsedMs >= TimeUnit.MINUTES.toMillis((long) waitMins2);
                Logger6.debug(tag, StringCipher.decryptString("") + loader.getLoaderName() + StringCipher.decryptString("") + loader.getLoaderId() + StringCipher.decryptString("") + waitMins2 + StringCipher.decryptString("") + ageOk2);
                ageOk = ageOk2;
            } else {
                Logger6.debug(tag, StringCipher.decryptString("") + loader.getLoaderName() + StringCipher.decryptString("") + loader.getLoaderId() + StringCipher.decryptString("") + waitMinutes + StringCipher.decryptString(""));
            }
        } else if (ageOk) {
            Logger6.debug(tag, StringCipher.decryptString("") + loader.getLoaderName() + StringCipher.decryptString("") + loader.getLoaderId() + StringCipher.decryptString("") + waitMinutes + StringCipher.decryptString(""));
        }
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532087L) {
            System.out.println(costTime + "");
        }
        return ageOk;
    }

    /**
     * Casts without a check, so comparing with any other type throws ClassCastException. The order
     * itself comes from comparePriority.
     */
    @Override
    public int compareTo(Object o) {
        final long startTime = System.currentTimeMillis();
        int result = comparePriority((PrioritizedAdLoader) o);
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532087L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    @Override
    public String toString() {
        final long startTime = System.currentTimeMillis();
        // Joins the loader type, rank, sub-priority, id, config code, primary weight and extra
        // info, then the slot's effective position id, or an empty string when there is no slot
        // controller.
        String result = StringCipher.decryptString("") + loader.getLoaderType() + StringCipher.decryptString("") + loader.getPriorityRank() + StringCipher.decryptString("") + loader.getSubPriority() + StringCipher.decryptString("") + loader.getLoaderId() + StringCipher.decryptString("") + loader.getConfig().getCode() + StringCipher.decryptString("") + loader.getPrimaryWeight() + StringCipher.decryptString("") + loader.getExtraInfo() + '}' + StringCipher.decryptString("") + (loader.getSlotController() == null ? "" : loader.getSlotController().getEffectivePositionId()) + StringCipher.decryptString("");
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532087L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    public void setSelected(boolean b) {
        final long startTime = System.currentTimeMillis();
        this.selected = b;
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532087L) {
            System.out.println(costTime + "");
        }
    }

    public long getCreatedAt() {
        final long startTime = System.currentTimeMillis();
        long result = createdAt;
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532087L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    public boolean isSelected() {
        final long startTime = System.currentTimeMillis();
        boolean result = selected;
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532087L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * A negative result means this wrapper sorts first. The result is 0 only for the same loader
     * instance or, at the last step, for equal hash codes.
     */
    public int comparePriority(PrioritizedAdLoader other) {
        final long startTime = System.currentTimeMillis();
        AdLoader thisLoader = this.loader;
        AdLoader otherLoader = other.loader;
        if (thisLoader == otherLoader) {
            final long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1766547532087L) {
                System.out.println(costTime + "");
            }
            return 0;
        }
        // Both loaders are high-priority, both pinned, or both fallback. Within that group the
        // higher primary weight comes first, and equal weights go to the earlier createdAt.
        // Example: weights 3 and 5 return 1, so the other loader sorts first.
        if ((thisLoader.isHighPriority() && otherLoader.isHighPriority()) || (thisLoader.isPinned() && otherLoader.isPinned()) || (thisLoader.isFallback() && otherLoader.isFallback())) {
            if (thisLoader.getPrimaryWeight() > otherLoader.getPrimaryWeight()) {
                final long endTime = System.currentTimeMillis();
                long costTime = (endTime - startTime);
                if (costTime > 1766547532087L) {
                    System.out.println(costTime + "");
                }
                return -1;
            }
            if (thisLoader.getPrimaryWeight() < otherLoader.getPrimaryWeight()) {
                final long endTime = System.currentTimeMillis();
                long costTime = (endTime - startTime);
                if (costTime > 1766547532087L) {
                    System.out.println(costTime + "");
                }
                return 1;
            }
            // Equal createdAt also returns -1, so this wrapper wins the tie.
            int result = createdAt <= other.getCreatedAt() ? -1 : 1;
            final long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1766547532087L) {
                System.out.println(costTime + "");
            }
            return result;
        }
        // If either loader has rank 0, only primary weight decides, higher first. A tie returns -1
        // for this wrapper.
        if (isIdle(thisLoader) || isIdle(otherLoader)) {
            int result = thisLoader.getPrimaryWeight() >= otherLoader.getPrimaryWeight() ? -1 : 1;
            final long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1766547532087L) {
                System.out.println(costTime + "");
            }
            return result;
        }
        // Otherwise a lower rank sorts first, then a lower sub-priority, then the hash codes.
        if (thisLoader.getPriorityRank() < otherLoader.getPriorityRank()) {
            final long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1766547532087L) {
                System.out.println(costTime + "");
            }
            return -1;
        }
        if (thisLoader.getPriorityRank() > otherLoader.getPriorityRank()) {
            final long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1766547532087L) {
                System.out.println(costTime + "");
            }
            return 1;
        }
        if (thisLoader.getSubPriority() < otherLoader.getSubPriority()) {
            final long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1766547532087L) {
                System.out.println(costTime + "");
            }
            return -1;
        }
        if (thisLoader.getSubPriority() > otherLoader.getSubPriority()) {
            final long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            if (costTime > 1766547532087L) {
                System.out.println(costTime + "");
            }
            return 1;
        }
        int result = Integer.compare(thisLoader.hashCode(), otherLoader.hashCode());
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532087L) {
            System.out.println(costTime + "");
        }
        return result;
    }

    /**
     * Uses the loader's own wait minutes, not the bidCacheTime that checkDue may use. Example: a 2
     * minute wait with 90000 ms elapsed gives 120000 − 90000 = 30000. An overdue loader gives 0.
     */
    public long getRemainingWaitMillis() {
        final long startTime = System.currentTimeMillis();
        long nowMs = SystemClock.elapsedRealtime();
        long elapsedMs = nowMs - createdAt;
        long requiredMs = loader.getWaitMinutes() * 60L * 1000L;
        long result = Math.max(0L, requiredMs - elapsedMs);
        final long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1766547532087L) {
            System.out.println(costTime + "");
        }
        return result;
    }
}
