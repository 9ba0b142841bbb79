/*
 * Set of WalkFlag values whose membership is tracked twice: as the bitwise OR of the members'
 * masks in mask, and as a list sorted by mask that serves iteration and size. add, remove and the
 * iterator's remove update both. contains and the BitFlagSet path of containsAll test only the
 * bits.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class BitFlagSet extends AbstractSet<WalkFlag> {
    private final List<WalkFlag> items;
    public int mask;

    public BitFlagSet() {
        items = new ArrayList<>();
    }

    @Override
    public boolean contains(Object o) {
        // Membership means any shared bit: with mask 0b0110, a flag whose mask is 0b0010 counts as
        // contained.
        return o instanceof WalkFlag && (mask & ((WalkFlag) o).mask) != 0;
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        if (c instanceof BitFlagSet) {
            BitFlagSet flagSet = (BitFlagSet) c;
            // Every bit of the other set must be present: 0b0110 contains 0b0100 but not 0b1100.
            return (mask & flagSet.mask) == flagSet.mask;
        }
        return super.containsAll(c);
    }

    @Override
    public Iterator<WalkFlag> iterator() {
        return new Iterator<WalkFlag>() {
            private final Iterator<WalkFlag> delegate = items.iterator();
            private WalkFlag current;

            @Override
            public WalkFlag next() {
                current = delegate.next();
                return current;
            }

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public void remove() {
                // Clears the bits of the element last returned by next, so mask stays in step with
                // the list.
                mask &= ~current.mask;
                delegate.remove();
            }
        };
    }

    @Override
    public boolean remove(Object o) {
        WalkFlag f = (WalkFlag) o;
        if ((mask & f.mask) == 0) return false;

        mask &= ~f.mask;
        for (int i = 0; i < items.size(); i++) {
            WalkFlag item = items.get(i);
            if (item.mask == f.mask) {
                items.remove(i);
            }
        }
        return true;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean add(WalkFlag walkFlag) {
        // A flag sharing any bit with the set is refused: 0b0011 is not added to a set whose mask
        // is 0b0010.
        if ((mask & walkFlag.mask) != 0) return false;
        mask |= walkFlag.mask;

        // keep items ordered by mask value
        int idx = 0;
        // Linear scan to the first item whose mask is not smaller, keeping iteration in ascending
        // mask order.
        while (idx < items.size() && items.get(idx).mask < walkFlag.mask) {
            idx++;
        }
        items.add(idx, walkFlag);
        return true;
    }

    public BitFlagSet(BitFlagSet set) {
        this.mask = set.mask;
        this.items = new ArrayList<>(set.items);
    }

    public BitFlagSet(Collection<WalkFlag> flags) {
        this();
        // Goes through add, so a flag overlapping an earlier one is dropped.
        addAll(flags);
    }
}
