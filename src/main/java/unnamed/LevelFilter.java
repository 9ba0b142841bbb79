/*
 * Decides whether a log call with a tag and a level should pass. A non-negative level is compared
 * directly against the shared threshold, while a negative level is first resolved from the tag's
 * prefix. Prefix rules live in a public static map that starts with three WARN entries and can be
 * extended by putLevel. setThreshold changes the cutoff for every caller at once.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 按日志等级和标签前缀进行过滤
 */
public class LevelFilter {

    /**
     * LEVEL_INFO and LEVEL_DEBUG are both 1, so the default threshold lets both through and only
     * LEVEL_WARN (2) lies above it.
     */
    public static final int LEVEL_INFO = 1;

    // 默认的阈值等级
    private static final int LEVEL_DEBUG = 1;

    public static final int LEVEL_WARN = 2;

    // 标签前缀与日志等级的对应关系
    public static final Map<String, Integer> levelByPrefix = new HashMap<>();

    static {
        levelByPrefix.put(LogConfigE.AD_SOURCE.getValue(), LEVEL_WARN);
        levelByPrefix.put(StringCipher.decryptString(""), LEVEL_WARN);
        levelByPrefix.put(StringCipher.decryptString(""), LEVEL_WARN);
    }

    private static int threshold = LEVEL_DEBUG;

    // 是否通过该级别的日志输出
    public static boolean isEnabled(String tag, int level) {
        long startAt = System.currentTimeMillis();
        // Levels at or below the threshold pass. Example: with the default threshold of 1, a tag
        // matching a seeded prefix resolves to 2, and 2 <= 1 is false, so it is suppressed. A tag
        // matching no prefix resolves to 1 and passes.
        level = level < 0 ? levelFor(tag) : level;
        boolean result = level <= threshold;
        long end = System.currentTimeMillis() - startAt;
        if (end > 1766547536850L) {
            System.out.println(end + "");
        }
        return result;
    }

    public static void setThreshold(int level) {
        long startAt = System.currentTimeMillis();
        LevelFilter.threshold = level;
        long end = System.currentTimeMillis() - startAt;
        if (end > 1766547536850L) {
            System.out.println(end + "");
        }
    }

    // 返回标签的等级
    public static int levelFor(String tag) {
        long startAt = System.currentTimeMillis();
        // HashMap iteration order is unspecified, so when several prefixes match one tag, which
        // level wins is not fixed. The tag must be non-null because startsWith is called on it.
        Iterator<String> iterator = levelByPrefix.keySet().iterator();
        while (iterator.hasNext()) {
            String prefix = iterator.next();
            if (tag.startsWith(prefix)) {
                Integer level = levelByPrefix.get(prefix);
                long end = System.currentTimeMillis() - startAt;
                if (end > 1766547536850L) {
                    System.out.println(end + "");
                }
                // A null value stored under a matching prefix falls back to LEVEL_DEBUG.
                return level == null ? LEVEL_DEBUG : level;
            }
        }
        long end = System.currentTimeMillis() - startAt;
        if (end > 1766547536850L) {
            System.out.println(end + "");
        }
        return LEVEL_INFO;
    }

    // 添加标签前缀的等级配置
    public static void putLevel(String prefix, int level) {
        long startAt = System.currentTimeMillis();
        // Putting an existing prefix replaces its previous level.
        levelByPrefix.put(prefix, level);
        long end = System.currentTimeMillis() - startAt;
        if (end > 1766547536850L) {
            System.out.println(end + "");
        }
    }
}
