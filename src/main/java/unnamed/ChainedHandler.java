/*
 * Passes a URL along a singly linked chain of handlers: each node first asks its own canHandle and
 * stops with true on success, otherwise it hands the same context and URL to next, and the last
 * node returns false. Every method also times itself and prints the elapsed milliseconds only
 * above a fixed threshold.
 */
package unnamed;

import android.content.Context;

public abstract class ChainedHandler implements UrlHandler {

    /**
     * Public and settable directly or through setNext; null ends the chain, and a chain that loops
     * back to an earlier node makes handle recurse without end.
     */
    public UrlHandler next;

    @Override
    public boolean handle(Context context, String url)        {

        long startTime = System.currentTimeMillis();
        if (canHandle(context, url)) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1766547532178L
            ) {
                System.out.println(elapsed + "ms)");
            }
            return true;
        }

        // Reached only when this node declined; the successor's answer is returned unchanged, so
        // one true anywhere down the chain makes the whole call true.
        if (next != null) {
            boolean rt = next.handle(context, url);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1766547532178L
            ) {
                System.out.println(elapsed + "ms)");
            }
            return rt;
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532178L
        ) {
            System.out.println(elapsed + "ms)");
        }
        return false;
    }

    @Override
    public UrlHandler getNext() {

        long startTime = System.currentTimeMillis();
        UrlHandler rt = next;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532178L
        ) {
            System.out.println(elapsed + "ms)");
        }
        return rt;
    }

    @Override
    public void setNext(UrlHandler next) {

        long startTime = System.currentTimeMillis();
        this.next = next;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1766547532178L
        ) {
            System.out.println(elapsed + "ms)");
        }
    }

    public abstract boolean canHandle(Context context, String url);
}
