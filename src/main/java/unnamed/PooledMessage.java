/*
 * Reuses message objects through a shared list capped at 10000 entries: obtain takes the most
 * recently recycled one and resets its key, payload and link, or allocates a new one when the list
 * is empty, and recycle clears the fields before returning a message to the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PooledMessage {

    private static final List<PooledMessage> sPool = new ArrayList<PooledMessage>();
    public PooledMessage next;
    public Object payload;
    public CacheKey3 key;

    private PooledMessage(Object payload, CacheKey3 key) {
        this.payload = payload;
        this.key = key;
    }

    public static PooledMessage obtain(CacheKey3 key, Object payload) {
        synchronized (sPool) {
            int size = sPool.size();
            if (size > 0) {
                PooledMessage message = sPool.remove(size - 1);
                message.payload = payload;
                message.key = key;
                message.next = null;
                return message;
            }
        }
        return new PooledMessage(payload, key);
    }

    public static void recycle(PooledMessage message) {
        message.payload = null;
        message.key = null;
        message.next = null;
        synchronized (sPool) {
            // Past the cap the cleared message is simply not kept and is left to the garbage
            // collector.
            if (sPool.size() < 10000) {
                sPool.add(message);
            }
        }
    }
}
