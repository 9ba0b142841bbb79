/*
 * A synchronized FIFO queue that links PooledMessage objects through their next field, with head
 * and tail both null when it is empty.
 */
package unnamed;

public final class BlockingNodeQueue {

    private PooledMessage tail;
    private PooledMessage head;

    public synchronized void enqueue(PooledMessage m) {
        if (m == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        if (tail != null) {
            tail.next = m;
            tail = m;
        } else if (head == null) {
            head = tail = m;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

    /**
     * Waits at most once, up to pollableTime ms (zero waits without limit), so it can still return
     * null if woken without an element.
     */
    public synchronized PooledMessage pollTimeout(int pollableTime) throws InterruptedException {
        PooledMessage result;

        if (null == head) {
            wait(pollableTime);
        }
        result = poll();
        return result;
    }

    public synchronized PooledMessage poll() {
        PooledMessage result;

        result = head;
        if (head != null) {
            head = result.next;

            if (head == null) {
                tail = null;
            }
        }
        return result;
    }
}
