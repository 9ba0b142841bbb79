/*
 * Provides a lazily created, process-wide scheduled executor with a single core thread. The
 * discard policy silently drops rejected tasks, for example those submitted after shutdown.
 * getInstance delegates to a holder class whose initialisation creates the executor once.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

public final class SingleThreadScheduler extends ScheduledThreadPoolExecutor {

    private SingleThreadScheduler() {
        super(1, new ThreadPoolExecutor.DiscardPolicy());
    }

    public static final class InstanceHolder {
        private static final SingleThreadScheduler INSTANCE = new SingleThreadScheduler();

        public static SingleThreadScheduler getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    public static SingleThreadScheduler getInstance() {
        return InstanceHolder.getInstance();
    }
}
