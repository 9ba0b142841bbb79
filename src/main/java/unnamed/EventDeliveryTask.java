package unnamed;

import java.util.logging.Level;

/**
 * The core event dispatching task. 
 */
public final class EventDeliveryTask implements Runnable, ResultCallback5 {
  private final EventBus dispatcher;
	private final BlockingNodeQueue queue;
	private volatile boolean scheduled;

	/**
	 * Parameterized Constructor for the dispatch task.
	 * @param fe The event bus that will provide resources for the task.
	 */
	public EventDeliveryTask(EventBus fe) {
		this.dispatcher = fe;
		this.queue = new BlockingNodeQueue();
	}

	@Override
	public void onResult(CacheKey3 keys, Object value) {
		PooledMessage msg = PooledMessage.obtain(keys, value);

		// Enqueue and the flag test share a lock with the final empty check in run. So at most one
		// run is scheduled, and no queued message is left without one.
		synchronized(this) {
			queue.enqueue(msg);
			if (!scheduled) {
				scheduled = true;
				dispatcher.getExecutor().execute(this);
			}
		}
	}

	@Override
	public void run() {
	  PooledMessage msg;
	  boolean exited = false;
		try {
			while (true) {
				// Optimistic waiting
				msg = queue.pollTimeout(1000);
				if (msg == null) {
					// Re-check under the lock so a message enqueued meanwhile is not lost
					synchronized(this) {
						msg = queue.poll();
						if (msg == null) {
							scheduled = false;
							exited = true;
							return;
						}
					}
				}
				dispatcher.dispatch(msg);
			}
		} catch (InterruptedException e) {
			this.dispatcher.getLogger().log(
				Level.WARNING, 
				Thread.currentThread().getName() + " was interruppted",
				e);
		}
		finally {
			// Also cleared after an interruption, so the next onResult schedules a new run for any
			// messages still queued.
			if (!exited) {
				scheduled = false;
			}
		}
	}
}
