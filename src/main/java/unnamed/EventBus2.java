/*
 * Runs string-tagged events through lists of AdFilter handlers, either on a pooled executor (post)
 * or on the calling thread (dispatch). register and unregister keep a map from tag to handler
 * list, creating a list on first registration and removing it when it empties. Each list change is
 * made while holding a lock on the interned tag string. dispatch finds the list for the event's
 * key, and dispatchToHandlers offers the event to each handler in order, then runs the event's
 * runnable.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.Executor;

/**
 * 主要用来来后台异步操作的封装，注意dispatch方法是同步返回的
 */
public class EventBus2 implements EventBusApi {

    private final Executor executor = ExecutorFactory.newPool(10, StringCipher.decryptString(""));

    /**
     * A tag has an entry only while it has at least one handler, because unregister drops emptied
     * lists.
     */
    private final HashMap<String, LinkedList<AdFilter>> listeners = new HashMap<>();

    @Override
    public void post(Candidate candidate) {
        if (Logger3.enabled) {
            Logger3.verbose(this, StringCipher.decryptString(""), candidate.getKey());
        }
        if (candidate == null) {
            throw new IllegalArgumentException(StringCipher.decryptString(""));
        }
        // The event runs on a pool thread, and dispatch's boolean is discarded, so a caller of
        // post cannot learn whether any handlers existed.
        executor.execute(new Runnable() {
            final Candidate e = candidate;

            @Override
            public void run() {
                dispatch(e);
            }
        });
    }

    @Override
    public boolean register(String tag, AdFilter handler) {
        if (Logger3.enabled) {
            Logger3.verbose(this, StringCipher.decryptString(""), tag);
        }

        if (handler == null) {
            throw new IllegalArgumentException(StringCipher.decryptString(""));
        }

        LinkedList<AdFilter> handlerSet = listeners.get(tag);

        if (handlerSet == null) {
            // The lookup is repeated under the lock so that two threads registering the same new
            // tag end up sharing one list; intern() gives equal tags one common lock object.
            synchronized (tag.intern()) {
                handlerSet = listeners.get(tag);
                if (handlerSet == null) {
                    listeners.put(tag, handlerSet = new LinkedList<AdFilter>());
                }
            }
        }

        synchronized (tag.intern()) {
            // LinkedList.add always returns true, and duplicates are kept, so a handler registered
            // twice is offered each event twice.
            return handlerSet.add(handler);
        }
    }

    @Override
    public boolean unregister(String tag, AdFilter handler) {
        if (Logger3.enabled) {
            Logger3.verbose(this, StringCipher.decryptString(""), tag);
        }
        LinkedList<AdFilter> handlerSet = listeners.get(tag);
        if (handlerSet == null) {
            synchronized (tag.intern()) {
                handlerSet = listeners.get(tag);
            }
        }
        // A null handler returns false here, whereas register throws for it.
        if (handlerSet == null || handler == null) {
            return false;
        }
        synchronized (tag.intern()) {
            // Only the first occurrence is removed, so a handler registered twice stays once.
            boolean ret = handlerSet.remove(handler);
            if (handlerSet.size() <= 0) {
                listeners.remove(tag);
            }
            return ret;
        }
    }

    private void dispatchToHandlers(LinkedList<AdFilter> handlers,
                                    Candidate event) {
        // Iterates over a copied array, so changes to the list made during handling do not alter
        // this loop.
        for (AdFilter handler : handlers.toArray(new AdFilter[0])) {
            if (handler == null) {
                continue;
            }
            // The first match stops the loop: with handlers [A, B, C] and B matching, C is never
            // offered the event.
            if (handler.matches(event)) {
                break;
            }
        }
        // Runs whether or not any handler matched, on the thread that called dispatch.
        Runnable runnable = event.runnable;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public boolean dispatch(Candidate event) {
        if (Logger3.enabled) {
            Logger3.verbose(this, StringCipher.decryptString(""), event.getKey());
        }
        if (event == null) {
            throw new IllegalArgumentException(StringCipher.decryptString(""));
        }
        LinkedList<AdFilter> handlers;
        String tag = event.getKey();
        handlers = listeners.get(tag);
        if (handlers == null) {
            synchronized (tag.intern()) {
                handlers = listeners.get(tag);
                if (handlers == null) {
                    if (Logger3.enabled) {
                        Logger3.debug(this, StringCipher.decryptString(""), tag);
                    }
                    // False only when no list exists for the key; otherwise true even if no
                    // handler matched.
                    return false;
                }
            }
        }
        dispatchToHandlers(handlers, event);
        return true;
    }
}
