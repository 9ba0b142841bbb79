package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A result handed on to [delegate] once, whichever of its callers answers first. Written from its callers. */
public class CallbackTask<T> implements ResultCallback<T> {
    private final ResultCallback<T> delegate;
    private final AtomicBoolean done = new AtomicBoolean(false);

    public CallbackTask(ResultCallback<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(T result) {
        if (done.compareAndSet(false, true)) delegate.onResult(result);
    }
}
