/*
 * Pairs a delegate ValueHolder with an index array; getValue reads only from the delegate.
 */
package unnamed;

public final class WrappedRange<S extends ValueHolder> extends ValueHolder {

	public final S delegate;
	public final int[] indices;

	/**
	 * The array reference is stored as given, so changes the caller makes to it stay visible
	 * through indices.
	 */
	public WrappedRange(S delegate, int[] indices) {
		this.delegate = delegate;
        this.indices = indices;
    }

    @Override
    public int getValue() {
        return delegate.getValue();
    }
}
