/*
 * Delivers messages for a TickerState on the main thread while holding it only weakly, so queued
 * messages don't keep the owner alive. If the owner has been collected the message is dropped; the
 * invalidate code redraws it, and any other code is passed to each of its frame listeners.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
    public static final int MSG_INVALIDATE = -1;

    private final WeakReference<TickerState> ownerRef;

    public WeakHandler(TickerState owner) {
        super(Looper.getMainLooper());
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        TickerState owner = this.ownerRef.get();
        if (owner == null) {
            return;
        }

        int what = msg.what;
        if (what == MSG_INVALIDATE) {
            owner.invalidateSelf();
            return;
        }

        for (FrameListener listener : owner.listeners) {
            // Only the what code is passed on; the rest of the message is not.
            listener.onMessage(msg.what);
        }
    }
}
