package unnamed;

/** The ad lists' sort order (ValueComparator, AdLoaderComparator): the higher price first. Written from its callers. */
public abstract class BaseSorter {
    public int compareDoubles(double first, double second) {
        return Double.compare(second, first);
    }
}
