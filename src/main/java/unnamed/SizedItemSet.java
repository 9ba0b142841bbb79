/*
 * Pairs a size with a set of AbstractInstruction items; the items default to an empty or
 * one-element PairSet. Two instances are equal only when both the size and the sets are equal. The
 * hash uses only the set, which stays consistent with equals because equal instances have equal
 * sets.
 */
package unnamed;

import java.util.Set;

public class SizedItemSet implements Sized {
    public final int size;
    public final Set<AbstractInstruction> items;

    public SizedItemSet(int size) {
        this(size, new PairSet<>());
    }

    public SizedItemSet(int size, AbstractInstruction item) {
        this.size = size;
        this.items = new PairSet<>(item);
    }

    /**
     * Stores the given set itself, so later changes to that set show up here.
     */
    public SizedItemSet(int size, Set<AbstractInstruction> set) {
        this.size = size;
        this.items = set;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizedItemSet)) {
            return false;
        } else {
            SizedItemSet otherSet = (SizedItemSet) o;
            return this.size == otherSet.size && this.items.equals(otherSet.items);
        }
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }
}
