/*
 * Detects a loop in a chain of AdLoader objects linked by getNextLoader, moving one pointer a step
 * at a time and another two steps at a time. It returns a pair of nodes where the first one's next
 * is the second, or null when the chain ends, and prints its run time only above a fixed
 * threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderCycleFinder {
    public static AdLoader[] findCycleNodes(AdLoader head) {
        long mmStart = System.currentTimeMillis();

        // A null head or a single-node chain cannot loop.
        if (head == null || head.getNextLoader() == null) return null;
        AdLoader previous = head;
        AdLoader tortoise = head.getNextLoader();
        AdLoader hare = head.getNextLoader() == null ? head :
                head.getNextLoader().getNextLoader();
        while (hare != null && hare.getNextLoader() != null) {
            if (hare.getNextLoader() == tortoise || hare == tortoise) {
                // Both results name a link: hare's next is tortoise in the first case, and in the
                // second, previous always trails tortoise by exactly one step.
                AdLoader[] tmp = hare.getNextLoader() == tortoise ? new AdLoader[]{hare, tortoise} : new AdLoader[]{previous, tortoise};
                long mmEnd = System.currentTimeMillis();
                long mmElapsed = mmEnd - mmStart;
                if (mmElapsed > 1766547532362L) {
                    System.out.println(mmElapsed + "ms)");
                }
                return tmp;
            } else {
                previous = tortoise;
                tortoise = tortoise == null ? tortoise : tortoise.getNextLoader(); // Move one step
                hare = hare.getNextLoader() == null ? hare : hare.getNextLoader().getNextLoader(); // Move two steps
            }
        }
        long mmEnd = System.currentTimeMillis();
        long mmElapsed = mmEnd - mmStart;
        if (mmElapsed > 1766547532362L) {
            System.out.println(mmElapsed + "ms)");
        }
        return null;
    }
}
