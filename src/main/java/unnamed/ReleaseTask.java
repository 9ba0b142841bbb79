/*
 * Callable that, when run, calls closeTargetCallable on the stream it was given and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ReleaseTask implements Callable<Object> {
    public final AsyncOutputStream target;

    public ReleaseTask(AsyncOutputStream it) {
        this.target = it;
    }

    @Override
    public final Object call() {
        target.closeTargetCallable();
        return null;
    }
}
