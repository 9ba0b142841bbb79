/*
 * Restarts a RepeatingTimerBase countdown at the end of each period until a repeat budget runs
 * out, or forever when the budget is MAX_COUNT. The active flag keeps start() from launching a
 * running timer again; pause, cancel, reset and markIdle clear it so that the next start() goes
 * through.
 */
package unnamed;

/**
 * 需要重复执行的事件类
 */
public class RepeatingTimer extends RepeatingTimerBase {

    public static final int MAX_COUNT = Integer.MAX_VALUE;
    private boolean active = false;
    private int remaining;

    public RepeatingTimer(long interval, long intervalUTC) {
        // Defaults the budget to MAX_COUNT, so the timer repeats without limit.
        this(interval, intervalUTC, Integer.MAX_VALUE);
    }

    private void resetAndStart() {
        // cancel() clears active first; without it, the following start() would return early.
        cancel();
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public final synchronized RepeatingTimerBase pauseTimer() {
        active = false;
        return super.pauseTimer();
    }

    @Override
    public final synchronized RepeatingTimerBase start() {
        if (active) {
            return this;
        }
        active = true;
        return super.start();
    }

    public void markIdle() {
        active = false;
    }

    public void stopTimer() {
        pauseTimer();
    }

    public void notifyRemaining(int remaining) {

    }

    @Override
    public final synchronized void cancel() {
        super.cancel();
        active = false;
    }

    @Override
    public final void onPeriod(long period) {
        // MAX_COUNT means repeat without limit
        if (remaining == MAX_COUNT) {
            resetAndStart();
            notifyRemaining(MAX_COUNT);
        } else {
            // Example: a remaining count of 3 becomes 2 and then 1, with a restart each time, and
            // then 0, which stops the timer after three periods in total.
            remaining--;
            if (remaining > 0) {
                resetAndStart();
                notifyRemaining(remaining);
            } else {
                notifyRemaining(0);
                markIdle();
            }
        }
    }

    public void resume() {
        start();
    }

    @Override
    public final synchronized void reset() {
        super.reset();
        active = false;
    }

    public RepeatingTimer(long interval, long intervalUTC, int remaining) {
        super(interval, intervalUTC);
        this.remaining = remaining;
    }
}
