/*
 * Wraps an AsyncOutputStream as a Callable, so its flushCallable can run as a submitted task; call
 * always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallAdapter implements Callable {
    public final AsyncOutputStream target;

    public CallAdapter(AsyncOutputStream buffer) {
        this.target = buffer;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.target.flushCallable();
        return null;
    }
}
