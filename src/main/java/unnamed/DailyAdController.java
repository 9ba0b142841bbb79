/*
 * Keeps a per-day counter and a clock measuring time since a stored timestamp, both driven by
 * activity lifecycle callbacks. The counter and its day-of-year are read from a preference store
 * at construction and written back after each timer tick and each close of the target activity.
 * The first resume of the activity whose canonical name matches the constructor argument creates
 * the timer, and callbacks before that only create it or return early. Each RefreshTask tick posts
 * a SessionEvent with the elapsed time and count, then hands onTimerTick to AsyncRunner, which
 * resets the clock.
 */
package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class DailyAdController {
    /**
     * 180000 ms is three minutes and is passed as the period to the timer schedule;
     * INITIAL_DELAY_MS is the one-minute first delay.
     */
    private static final int REFRESH_PERIOD_MS = 180000;
    private static final int INITIAL_DELAY_MS = 60000;
    public static final String TAG = StringCipher.decryptString("");
    public static final String SESSION_TAG =
            StringCipher.decryptString("");
    public static final String EVENT_TAG =
            StringCipher.decryptString("");
    public static final String[] EXCLUDED_ACTIVITIES = new String[]{
    };
    /**
     * Bound once to onTimerTick, so getRefreshRunnable hands out the same instance on every
     * RefreshTask tick.
     */
    private final Runnable refreshRunnable;
    private final String activityName;
    private MessageTimer timer;
    private long lastShowMillis;
    private int showCount;
    private int dayOfYear;
    private long elapsedMillis;
    /**
     * Set when onActivityShown forces an early tick, so markShown clears lastShowMillis to 0
     * instead of stamping the current time; the next resume then restarts the clock and the timer.
     */
    private boolean pendingReset;
    private PrefsStore4 prefs;

    public DailyAdController(String targetActivityName) {
        this.activityName = targetActivityName;
        this.refreshRunnable = this::onTimerTick;
        this.lastShowMillis = 0L;
        this.elapsedMillis = 0L;
        this.pendingReset = false;
        loadDailyState();
    }

    public static void refreshInBackground(DailyAdController controller) {
        controller.updateSession();
    }

    /**
     * A stored day other than today zeroes the count in memory only; nothing is written until
     * saveDailyState runs.
     */
    private void loadDailyState() {
        prefs = new PrefsStore4(AppBootstrap.getApplication(), StringCipher.decryptString(""));
        showCount = prefs.getInt(StringCipher.decryptString(""));
        dayOfYear = prefs.getInt(StringCipher.decryptString(""));
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear != today) {
            showCount = 0;
            dayOfYear = today;
        }
    }

    private void markShown() {
        if (this.pendingReset) {
            this.pendingReset = false;
            this.lastShowMillis = 0;
        } else {
            this.lastShowMillis = System.currentTimeMillis();
        }
        this.elapsedMillis = 0;
    }

    private void saveDailyState() {
        prefs.putInt(StringCipher.decryptString(""), showCount);
        prefs.putInt(StringCipher.decryptString(""), dayOfYear);
    }

    /**
     * The count is brought up to today before saving, so a tick after midnight stores the new day
     * before the event is posted.
     */
    private void updateSession() {
        elapsedMillis = elapsedSinceShow();
        updateDailyCount(false);
        saveDailyState();
        TaskExecutor2.postTask(new SessionEvent(elapsedMillis, showCount));
    }

    private void onTimerTick() {
        ThreadUtil.infoLines(TAG, StringCipher.decryptString(""));
        markShown();
    }

    /**
     * On the stored day only isPresent adds one; on any other day the count restarts at 1 and
     * today is stored, e.g. stored day 45 and today 46 gives showCount 1 either way.
     */
    private void updateDailyCount(boolean isPresent) {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear == today) {
            if (isPresent) {
                showCount++;
            }
        } else {
            showCount = 1;
            dayOfYear = today;
        }
    }

    private boolean isExcludedActivity(String activityName) {
        for (String excluded : EXCLUDED_ACTIVITIES) {
            // Substring match on the simple class name, so an entry "Splash" would also exclude
            // "SplashAdActivity".
            if (activityName.contains(excluded)) {
                return true;
            }
        }
        return false;
    }

    public static Runnable getRefreshRunnable(DailyAdController controller) {
        return controller.refreshRunnable;
    }

    private long elapsedSinceShow() {
        return System.currentTimeMillis() - this.lastShowMillis;
    }

    /**
     * Integer division truncates, e.g. 185900 ms gives 185 seconds.
     */
    private int elapsedSeconds() {
        return (int) (elapsedMillis / 1000);
    }

    private boolean isTargetActivity(Activity activity) {
        return activity.getClass().getCanonicalName().equals(this.activityName);
    }

    private boolean hasTimer() {
        return timer != null;
    }

    public void onActivityShown(Activity activity, int unused) {
        if (!hasTimer()) {
            return;
        }
        elapsedMillis = elapsedSinceShow();
        // Only a zero second argument forces an immediate tick; an excluded activity is logged and
        // skipped before that.
        if (unused == 0) {
            String cls = activity.getClass().getSimpleName();
            if (isExcludedActivity(cls)) {
                ThreadUtil.warn(TAG, StringCipher.decryptString("") + activity.getClass().getSimpleName());
                return;
            }
            ThreadUtil.infoLines(TAG, StringCipher.decryptString(""));
            pendingReset = true;
            timer.runNow();
        }
        ThreadUtil.infoLines(TAG, StringCipher.decryptString("") + elapsedSeconds() + StringCipher.decryptString(""));
    }

    public void onActivityResumed(Activity activity, int unused) {
        // The timer is created once, on the first resume of the target activity; later resumes
        // reuse it.
        if (timer == null && isTargetActivity(activity)) {
            timer = new MessageTimer();
            timer.schedule(new RefreshTask(), INITIAL_DELAY_MS, REFRESH_PERIOD_MS);
            ThreadUtil.infoLines(TAG, StringCipher.decryptString(""));
        }
        if (!hasTimer()) return;
        ThreadUtil.infoLines(TAG, StringCipher.decryptString(""));
        // A zero timestamp means the clock is idle, as after construction or a forced tick, so a
        // non-excluded activity restarts it and starts the timer.
        if (lastShowMillis != 0) {
            this.elapsedMillis = this.elapsedSinceShow();
            ThreadUtil.infoLines(TAG, StringCipher.decryptString("") + this.elapsedSeconds() + StringCipher.decryptString(""));
        } else {
            String cls = activity.getClass().getSimpleName();
            if (!isExcludedActivity(cls)) {
                lastShowMillis = System.currentTimeMillis();
                if (timer != null) timer.start();
                ThreadUtil.infoLines(TAG, StringCipher.decryptString(""));
            } else {
                ThreadUtil.warn(TAG, StringCipher.decryptString("") + cls);
            }
        }
    }


    public void onActivityClosed(Activity activity) {
        if (!isTargetActivity(activity)) {
            return;
        }
        // Closing the target activity is what advances the count, and the new value is persisted
        // right away.
        updateDailyCount(true);
        saveDailyState();
    }

    public class RefreshTask implements Runnable {
        private RefreshTask() {
        }

        @Override
        public void run() {
            // Posts the session snapshot first, then passes the shared runnable to
            // AsyncRunner.runAsync so the clock is reset after it.
            refreshInBackground(DailyAdController.this);
            AsyncRunner.runAsync(getRefreshRunnable(DailyAdController.this));
        }
    }
}
