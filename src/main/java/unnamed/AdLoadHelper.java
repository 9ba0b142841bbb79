/*
 * Bridges ad loaders: when a loader has already preloaded its ad, it is handed to another loader
 * through reuseFor; otherwise the call only logs. Both methods bail out on a null current loader
 * and differ only in how the receiving loader is chosen and in what they log. Every exit path
 * repeats the same elapsed-time check, printing the duration only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadHelper {

    /**
     * Tag passed as the first argument of each Logger6 call in both methods.
     */
    private static final String tag = StringCipher.decryptString("");
    private static final String logTag = StringCipher.decryptString("");

    /**
     * 已预加载时交给备份加载器复用
     *
     * @param current 当前广告
     * @param backup 备份广告,为空时使用当前广告
     */
    public static void reportLoaded(AdLoader current, AdLoader backup) {
        // Start of the timing check repeated before each return: elapsed milliseconds are printed
        // only when larger than the constant in the comparison.
        long startTime = System.currentTimeMillis();

        Logger6.infoAt(tag, StringCipher.decryptString(""), 2);

        // 没有广告数据源
        if (current == null) {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1766547532056L) {
                System.out.println(cost+"");
            }
            return;
        }

        // 分配备份数据,如果没有则用自身
        final AdLoader target = backup == null ? current : backup;

        // Only a preloaded loader is handed on; otherwise both loaders stay untouched. With backup
        // null the loader is reused for itself, e.g. reportLoaded(a, null) calls a.reuseFor(a).
        if (current.isPreloaded()) {
            // 已经预加载则交给目标加载器复用
            current.reuseFor(target);
            Logger6.infoLines(tag, StringCipher.decryptString(""));
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1766547532056L) {
                System.out.println(cost+"");
            }
            return;
        }
        // Not-preloaded path: nothing is reused, only logged.
        Logger6.infoAt(tag, StringCipher.decryptString(""), 2);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547532056L) {
            System.out.println(cost+"");
        }
    }

    /**
     * 已预加载时交给备份加载器复用,优先使用第二个备份
     * @param current 加载器
     * @param primaryFallback 第一个备份
     * @param secondaryFallback 第二个备份
     */
    public static void reportLoadedWithFallback(AdLoader current, AdLoader primaryFallback, AdLoader secondaryFallback) {
        long startTime = System.currentTimeMillis();
        Logger6.infoAt(tag, StringCipher.decryptString(""), 2);

        // 没有广告数据源
        if (current == null) {
            Logger6.infoLines(tag, StringCipher.decryptString(""));
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1766547532056L) {
                System.out.println(cost+"");
            }
            return;
        }

        // 优先使用第二个备份,否则使用第一个备份
        final AdLoader fallback = secondaryFallback != null ? secondaryFallback : primaryFallback;

        // Unlike reportLoaded, a null fallback is not replaced by current: with both fallbacks
        // null, reuseFor receives null.
        if (current.isPreloaded()) {
            // 已经预加载则交给备份加载器复用
            current.reuseFor(fallback);
            // getAdSource() is dereferenced, so a preloaded current loader must have an ad source
            // here; the log carries source type, position id and session id.
            Logger6.infoLines(tag, StringCipher.decryptString("") +
                    current.getAdSource().getSourceType() +
                    StringCipher.decryptString("") +
                    current.getPositionId() +
                    StringCipher.decryptString("") +
                    current.getSessionId() +
                    StringCipher.decryptString("")
            );
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1766547532056L) {
                System.out.println(cost+"");
            }
            return;
        }

        // Same three fields logged for the not-preloaded case, through infoAt instead of
        // infoLines.
        Logger6.infoAt(tag, StringCipher.decryptString("") +
                current.getAdSource().getSourceType() + StringCipher.decryptString("") + current.getPositionId()
                + StringCipher.decryptString("") + current.getSessionId()
                + StringCipher.decryptString(""), 2);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547532056L) {
            System.out.println(cost+"");
        }
    }

}
