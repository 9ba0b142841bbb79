/*
 * Tracks app sessions through the activity lifecycle callbacks. Each pause stores the current time
 * in activeTimeStore. Each start compares that stored time with the clock, and when the gap
 * exceeds the store's timeout it does three things: it makes sure idStore holds a value, clears
 * the launch switch, and sends one event through the StatsReporter3 singleton. The other callbacks
 * do no tracking work, so session state changes only on pause and start.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static final String logTag = StringCipher.decryptString("");

    /**
     * Stays false until the first session event has been sent, so the first event carries false
     * and every later one carries true.
     */
    private boolean reportedStart = false;

    /**
     * Holds a formatted timestamp that is written once and then kept, because ensureInstallId
     * writes only while load returns an empty value.
     */
    private PreferenceStore idStore = new PreferenceStore();

    private SwitchSettings launchFlags = new SwitchSettings();

    /**
     * Supplies both the time of the last pause and the timeout that isNewSession compares against.
     */
    private TimestampCache activeTimeStore = new TimestampCache();

    /**
     * Runs only from onActivityStarted when a new session begins; TextUtils.isEmpty treats null
     * and a zero-length value alike, so either triggers the save.
     */
    private void ensureInstallId() {
        long startTime = System.currentTimeMillis();
        {
            if (TextUtils.isEmpty(idStore.load())) {
                idStore.save(DateFormatUtils.formatMillis(System.currentTimeMillis(), StringCipher.decryptString("")));
            }
        }
        long endTime = System.currentTimeMillis();
        long logThreshold = 1766547532350L;
        if(endTime - startTime > logThreshold) {
            System.out.println((endTime - startTime) + "");
        }
    }

    private boolean isNewSession() {
        long startTime = System.currentTimeMillis();
        {
            // The current time is raised to at least a fixed lower bound. Because the gap is taken
            // with abs, a clock jump backward beyond the timeout also counts as a new session. For
            // example, with a 30000 ms timeout, a pause at 100000 and a start at 135000 give 35000
            // > 30000, so a new session begins. A gap of exactly 30000 does not, because the test
            // is strictly greater.
            long currentTimestamp = Math.max(System.currentTimeMillis(), 946656000000L);
            boolean isNewSession = Math.abs(currentTimestamp -
                    activeTimeStore.getTimestamp()) > activeTimeStore.getTimeoutMs();

            Logger6.debug(logTag, StringCipher.decryptString("") + isNewSession);
            long endTime = System.currentTimeMillis();
            long logThreshold = 1766547532350L;
            if(endTime - startTime > logThreshold) {
                System.out.println((endTime - startTime) + "");
            }
            return isNewSession;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        long startTime = System.currentTimeMillis();
        {
        }
        long endTime = System.currentTimeMillis();
        long logThreshold = 1766547532350L;
        if(endTime - startTime > logThreshold) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long startTime = System.currentTimeMillis();
        {
        }
        long endTime = System.currentTimeMillis();
        long logThreshold = 1766547532350L;
        if(endTime - startTime > logThreshold) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long startTime = System.currentTimeMillis();
        {
            // Moving between activities pauses the old one just before the new one starts, so the
            // gap stays tiny and no new session is reported.
            activeTimeStore.setTimestamp(System.currentTimeMillis()); //record time of user activity
        }
        long endTime = System.currentTimeMillis();
        long logThreshold = 1766547532350L;
        if(endTime - startTime > logThreshold) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long startTime = System.currentTimeMillis();
        {
        }
        long endTime = System.currentTimeMillis();
        long logThreshold = 1766547532350L;
        if(endTime - startTime > logThreshold) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        long startTime = System.currentTimeMillis();
        {
        }
        long endTime = System.currentTimeMillis();
        long logThreshold = 1766547532350L;
        if(endTime - startTime > logThreshold) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        //check for time-out and other conditions for creating new session
        long startTime = System.currentTimeMillis();
        {
            try {
                if (isNewSession()) {
                    ensureInstallId();

                    // The switch is written only when it is currently on.
                    if (launchFlags.isEnabled()) {
                        launchFlags.setSwitch(false);
                    }

                    JSONObject properties = new JSONObject();
                    properties.put(StringCipher.decryptString(""), reportedStart);
                    // If reading the class name fails, that property is left out and the event is
                    // still sent.
                    try {
                        properties.put(StringCipher.decryptString(""), activity.getClass().getName());
                    } catch (Exception e) {
                        // the activity name is optional
                    }

                    // The event is sent before reportedStart is set, so its flag shows the state
                    // from before this event.
                    StatsReporter3.getInstance().trackEvent(StringCipher.decryptString(""), properties);

                    reportedStart = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long endTime = System.currentTimeMillis();
        long logThreshold = 1766547532350L;
        if(endTime - startTime > logThreshold) {
            System.out.println((endTime - startTime) + "");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long startTime = System.currentTimeMillis();
        {
        }
        long endTime = System.currentTimeMillis();
        long logThreshold = 1766547532350L;
        if(endTime - startTime > logThreshold) {
            System.out.println((endTime - startTime) + "");
        }
    }


}
