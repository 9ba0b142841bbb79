/*
 * Runs one tick cycle. The timing computes the next delay from the last tick. A non-negative delay
 * records the next tick time and reschedules this task, while a negative delay stops the ticker.
 * When the ticker is visible, it also ensures a message with what -1 is queued for immediate
 * handling.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class TickerTask extends TickerBase {
    public TickerTask(TickerState state) {
        super(state);
    }

    @Override
    public void run() {
        long nextDelay = state.timing.nextDelay(state.lastTick);

        if (nextDelay >= 0) {
            state.nextTickTime = SystemClock.uptimeMillis() + nextDelay;
            if (state.isVisible() && state.running && !state.paused) {
                // Removing this task first keeps at most one pending copy of it on the executor.
                state.executor.remove(this);
                state.scheduledFuture =
                        state.executor.schedule(this, nextDelay, TimeUnit.MILLISECONDS);
            }

            // Checks for pending work while the current index is at the last tick, count - 1.
            if (!state.pending.isEmpty() && state.getCurrentIndex() == state.timing.getCount() - 1) {
                // Last tick reached with pending work: post a message for the next tick time.
                state.handler.sendEmptyMessageAtTime(state.getMessageWhat(), state.nextTickTime);
            }
        } else {
            state.nextTickTime = Long.MIN_VALUE;
            state.running = false;
        }

        if (state.isVisible() && !state.handler.hasMessages(-1)) {
            // An uptime of 0 is already in the past, so the message is delivered as soon as the
            // handler gets to it. The hasMessages check stops duplicates from piling up.
            state.handler.sendEmptyMessageAtTime(-1, 0 /* uptimeMillis */);
        }
    }
}
