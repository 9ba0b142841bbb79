/*
 * Hands each subscription-event pair to a background executor: onResult wraps them in a pooled
 * message, queues it and schedules this runnable, and run takes one message and gives it to the
 * bus to dispatch.
 */
package unnamed;

public class AsyncEventPoster implements Runnable, ResultCallback5 {
    private final EventBus executorProvider;
    private final BlockingNodeQueue queue;

    public AsyncEventPoster(EventBus executorProvider) {
        this.executorProvider = executorProvider;
        this.queue = new BlockingNodeQueue();
    }

    @Override
    public void onResult(CacheKey3 subscription, Object event) {
        PooledMessage pendingPost = PooledMessage.obtain(subscription, event);
        queue.enqueue(pendingPost);
        executorProvider.getExecutor().execute(this);
    }

    public void run() {
        // Each enqueue schedules one run, so a message should be waiting here.
        PooledMessage pendingPost = queue.poll();
        if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
        }
        executorProvider.dispatch(pendingPost);
    }
}
