/*
 * Keeps one process-wide set of enabled log tags and answers whether a tag string belongs to one
 * of them. The single instance starts with a fixed default set. setExcludedTags rebuilds the set
 * from the defaults minus the given tags, and isTagEnabled matches by substring against each
 * enabled tag's value. Each public method also times itself and prints the elapsed time only when
 * it exceeds a fixed threshold.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class LogTagFilter {
    /**
     * Filled once during class initialisation and only read afterwards, so every rebuild starts
     * from the same list.
     */
    private static final Set<LogConfigE> DEFAULT_TAGS;

    static {
        DEFAULT_TAGS = new HashSet<>();
        DEFAULT_TAGS.add(LogConfigE.USER_TAG);
        DEFAULT_TAGS.add(LogConfigE.AD_LOAD);
        DEFAULT_TAGS.add(LogConfigE.AUTO_AD_LOAD);
        DEFAULT_TAGS.add(LogConfigE.HIGH_ECPM);
        DEFAULT_TAGS.add(LogConfigE.AD_SOURCE);
        DEFAULT_TAGS.add(LogConfigE.AD_STATIST_LOG);
        DEFAULT_TAGS.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        DEFAULT_TAGS.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        DEFAULT_TAGS.add(LogConfigE.NET_REQUEST);
        DEFAULT_TAGS.add(LogConfigE.INNER_SENSORS_DATA);
        DEFAULT_TAGS.add(LogConfigE.WIND_CONTROL);
        DEFAULT_TAGS.add(LogConfigE.BEHAVIOR);
        DEFAULT_TAGS.add(LogConfigE.PUSH);
        DEFAULT_TAGS.add(LogConfigE.AD_LOADER_INTERCEPT);
        DEFAULT_TAGS.add(LogConfigE.AD_CACHE_NOTIFY);
        DEFAULT_TAGS.add(LogConfigE.AD_CACHE_POOL);
    }

    /**
     * A plain HashSet with no locking; setExcludedTags clears and refills it in place, and
     * isTagEnabled iterates it.
     */
    private final Set<LogConfigE> enabledTags;

    private LogTagFilter() {
        enabledTags = new HashSet<>();
        enabledTags.addAll(DEFAULT_TAGS);
    }

    /**
     * The instance is created when the JVM initialises this holder class, which happens on the
     * first getInstance call.
     */
    public static class InstanceHolder {
        private static final LogTagFilter INSTANCE = new LogTagFilter();

        public static LogTagFilter getInstance() {
            long timestamp = System.currentTimeMillis();
            LogTagFilter instance = INSTANCE;
            long duration = System.currentTimeMillis() - timestamp;
            if (duration > 1766547536792L) {
                System.out.println(duration + "ms)");
            }
            return instance;
        }

        private InstanceHolder() {
        }
    }

    public static LogTagFilter getInstance() {
        long timestamp = System.currentTimeMillis();
        LogTagFilter instance = InstanceHolder.getInstance();
        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1766547536793L) {
            System.out.println(duration + "ms)");
        }
        return instance;
    }

    /**
     * A match needs only containment: the tag passes when any enabled tag's getValue() text
     * appears anywhere inside it, so one tag string can match several entries. Null returns false.
     */
    public boolean isTagEnabled(String tag) {
        long timestamp = System.currentTimeMillis();
        if (tag == null) {
            long duration = System.currentTimeMillis() - timestamp;
            if (duration > 1766547536793L) {
                System.out.println(duration + "ms)");
            }
            return false;
        }

        Iterator<LogConfigE> iterator = enabledTags.iterator();
        while (iterator.hasNext()) {
            LogConfigE logTag = iterator.next();
            if (tag.contains(logTag.getValue())) {
                long duration = System.currentTimeMillis() - timestamp;
                if (duration > 1766547536793L) {
                    System.out.println(duration + "ms)");
                }
                return true;
            }
        }

        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1766547536793L) {
            System.out.println(duration + "ms)");
        }
        return false;
    }

    /**
     * Resetting to the defaults first keeps exclusions from piling up across calls. Null restores
     * the full default set, and tags outside the defaults have nothing to remove.
     */
    public void setExcludedTags(LogConfigE[] excludedTags) {
        long timestamp = System.currentTimeMillis();
        enabledTags.clear();
        enabledTags.addAll(DEFAULT_TAGS);

        if (excludedTags != null) {
            for (LogConfigE tag : excludedTags) {
                enabledTags.remove(tag);
            }
        }

        long duration = System.currentTimeMillis() - timestamp;
        if (duration > 1766547536793L) {
            System.out.println(duration + "ms)");
        }
    }
}
