/*
 * Wraps another IntIterator2, forwarding hasNext and nextInt to it, and passes each element that
 * nextInt returns to the IntBuilder, so the consumer sees elements only as they are pulled.
 */
package unnamed;

public class ConsumingIntIterator extends PrimitiveIterators.IntIterator2 {
    private final PrimitiveIterators.IntIterator2 delegate;
    private final IntBuilder consumer;

    public ConsumingIntIterator(PrimitiveIterators.IntIterator2 delegate, IntBuilder consumer) {
        this.delegate = delegate;
        this.consumer = consumer;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    // Hands each element to the consumer before returning it
    @Override
    public int nextInt() {
        // If the delegate's nextInt throws, the exception propagates and the consumer is not
        // called.
        int element = this.delegate.nextInt();
        this.consumer.accept(element);
        return element;
    }
}
