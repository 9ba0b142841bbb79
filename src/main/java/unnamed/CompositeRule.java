/*
 * Merges several result callbacks into one that forwards each onResult call to them in list order.
 * combine drops NONE entries and only wraps when two or more remain.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class CompositeRule implements ResultCallback3 {

    private final List<ResultCallback3> rules;

    private CompositeRule(List<ResultCallback3> rules) {
        this.rules = Collections.unmodifiableList(rules);
    }

    public static ResultCallback3 combine(List<ResultCallback3> rules) {
        List<ResultCallback3> filtered = rules.stream()
                .filter(k -> !k.equals(NONE))
                .collect(Collectors.toList());
        if (filtered.isEmpty()) {
            return NONE;
        }
        // A single remaining rule is returned as is, so combine([NONE, a]) yields a itself rather
        // than a wrapper.
        if (filtered.size() == 1) {
            return filtered.get(0);
        }
        return new CompositeRule(filtered);
    }

    @Override
    public void onResult(Context2 q) {
        for (ResultCallback3 k : rules) {
            k.onResult(q);
        }
    }
}
