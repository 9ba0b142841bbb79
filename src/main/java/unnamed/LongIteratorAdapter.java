package unnamed;

/**
 * An adapter that can convert a {@link LongSupplier2} into a possibly infinite {@link PrimitiveIterator.OfLong}.
 *
 */
public class LongIteratorAdapter extends PrimitiveIterator.OfLong {

    private final LongSupplier2 supplier;

    public LongIteratorAdapter(LongSupplier2 supplier) {
        this.supplier = supplier;
    }

    @Override
    public long nextLong() {
        // Each call pulls one new value from the supplier.
        return supplier.getAsLong();
    }

    @Override
    public boolean hasNext() {
        // Always true, so loops that end on hasNext never stop. Callers must limit the count
        // themselves.
        return true;
    }
}
