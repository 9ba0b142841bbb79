/*
 * Orders ad loaders by score for sorting APIs that take a raw Comparator. compare casts its
 * arguments and delegates to compareLoaders, which turns a null loader into a score of -1 and
 * hands both scores to compareDoubles from BaseSorter.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

public class AdLoaderComparator extends BaseSorter implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        long l = System.currentTimeMillis();
        // Both arguments are cast to AdLoader, so passing any other type throws
        // ClassCastException.
        int result = compareLoaders((AdLoader) o1, (AdLoader) o2);
        long cost = System.currentTimeMillis() - l;
        if (cost > 1766547531796L) {
            System.out.println(cost + "ms)");
        }
        return result;
    }

    public int compareLoaders(AdLoader loader1, AdLoader loader2) {
        long l = System.currentTimeMillis();
        // A null loader scores -1 so it can still be ordered; identical references, including two
        // nulls, return 0 without comparing scores.
        double score1 = loader1 != null ? loader1.getScore() : -1D;
        double score2 = loader2 != null ? loader2.getScore() : -1D;
        if (loader1 == loader2) {
            long cost = System.currentTimeMillis() - l;
            if (cost > 1766547531796L) {
                System.out.println(cost + "ms)");
            }
            return 0;
        }
        int result = compareDoubles(score1, score2);
        long cost1 = System.currentTimeMillis() - l;
        if (cost1 > 1766547531796L) {
            System.out.println(cost1 + "ms)");
        }
        return result;
    }
}
