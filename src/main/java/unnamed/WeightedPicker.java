/*
 * Hands out keys in round-robin order, one call at a time, each key as many times as its weight.
 * The caller's map is kept and changed in place. Each call lowers a key's weight, and the key is
 * removed when its weight reaches zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class WeightedPicker {
    private final Map<PreFillSize, Integer> weights;
    private final List<PreFillSize> keys;
    private int totalWeight;
    private int index;

    public WeightedPicker(Map<PreFillSize, Integer> m) {
        weights = m;
        keys = new ArrayList<>(m.keySet());
        for (int w : m.values()) totalWeight += w;
    }

    public int getTotalWeight() {
        return totalWeight;
    }

    /**
     * Call only while isExhausted is false: once the keys list is empty, keys.get(0) throws
     * IndexOutOfBoundsException.
     */
    public PreFillSize next() {
        PreFillSize current = keys.get(index);
        Integer count = weights.get(current);
        if (count == 1) {
            weights.remove(current);
            keys.remove(index);
            // Removing the key shifts later keys left, so stepping back here makes the step below
            // land on the next key. For example, with keys [A,B,C], index 1 and B at weight 1, B
            // is removed, index becomes 0, and then (0+1)%2 gives 1, which is C.
            index--;
        } else {
            weights.put(current, count - 1);
        }
        totalWeight--;
        index = keys.isEmpty() ? 0 : (index + 1) % keys.size();
        return current;
    }

    public boolean isExhausted() {
        return totalWeight == 0;
    }
}
