/*
 * Orders loaders by descending score, because the two scores are swapped when they are compared.
 */
package unnamed;

import java.util.Comparator;

public class ScoreComparator implements Comparator<PrioritizedAdLoader> {
    @Override
    public int compare(PrioritizedAdLoader o1, PrioritizedAdLoader o2) {
        double aDouble = o1.loader.getScore();
        // With scores 0.8 and 0.5 this returns a positive value for (0.5, 0.8), so 0.8 sorts
        // first.
        return Double.compare(o2.loader.getScore(), aDouble);
    }
}
