package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jgit.lib.Ref;

/** Compare by name. */
public class RefNameComparator implements Comparator<Ref> {
    /** Instance of this comparator. */
    public static final RefNameComparator INSTANCE = new RefNameComparator();

    /**
     * Compare two refs by name.
     *
     * @param o1 a ref
     * @param o2 another ref
     * @return negative if o1 sorts earlier, positive if o2 sorts earlier, 0 otherwise.
     */
    public static int compareNames(Ref o1, Ref o2) {
        return o1.getName().compareTo(o2.getName());
    }

    /**
     * Compare a ref to a name.
     * @param o1 a ref
     * @param name name to compare
     * @return negative if o1 sorts earlier, positive if name sorts earlier, 0 otherwise.
     */
    public static int compareToName(Ref o1, String name) {
        return o1.getName().compareTo(name);
    }

    /**
     * Sort a collection by name.
     * @param refs collection to sort
     * @return sorted collection
     */
    public static Collection<Ref> sortByName(Collection<Ref> refs) {
        List<Ref> sorted = new ArrayList<>(refs);
        Collections.sort(sorted, INSTANCE);
        return sorted;
    }

    @Override
    public int compare(Ref o1, Ref o2) {
        return compareNames(o1, o2);
    }
}
