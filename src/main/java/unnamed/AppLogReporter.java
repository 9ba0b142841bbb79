/*
 * Keeps one process-wide reporter that hands stat records to a StatReporter and sends config
 * requests through it. getInstance builds the instance lazily with double-checked locking and
 * returns it on every later call. report passes its content and data straight to the reporter's
 * cacheStat. requestConfig wraps the request string in a one-key JSON object and sends it through
 * reportStat, announcing progress on the EventBus as StatEvent 1 before sending, 2 on success and
 * 3 on error.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class AppLogReporter {

    public static final String TAG = StringCipher.decryptString("");
    /**
     * volatile is what makes the double-checked locking in getInstance work: without it another
     * thread could see a non-null reference to an instance whose constructor has not finished.
     */
    private volatile static AppLogReporter instance;
    private Context appContext;
    private StatReporter apiClient;

    private AppLogReporter(Context context) {
        // The application context is held rather than the caller's, since this singleton lives as
        // long as the process.
        this.appContext = context.getApplicationContext();
        this.apiClient = new StatReporter(context);
    }

    /**
     * Only the context from the first call is used; contexts passed on later calls are ignored.
     */
    public static AppLogReporter getInstance(Context context) {
        long localMillis1 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AppLogReporter.class) {
                // Checked again under the lock so that two threads that both saw null still create
                // just one instance.
                if (instance == null) {
                    instance = new AppLogReporter(context);
                }
            }
        }
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547531823L) {
            System.out.println(localMillis2 + "");
        }
        return instance;
    }

    public void report(String content, JSONObject data) {
        long localMillis1 = System.currentTimeMillis();
        // Unlike requestConfig, this path posts no StatEvent.
        this.apiClient.cacheStat(content, data);
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547531823L) {
            System.out.println(localMillis2 + "");
        }
    }

    public void requestConfig(String request) {
        long localMillis1 = System.currentTimeMillis();
        // Event 1 is posted before the JSON is built, so if put throws, listeners see a 1 that is
        // never followed by 2 or 3.
        EventBus.getInstance().post(new StatEvent(1));
        try {
            JSONObject params = new JSONObject();
            params.put(StringCipher.decryptString(""), request);
            this.apiClient.reportStat(params, new Callbacks.SuccessCallback() {
                public void onResult(JSONObject json) {
                    long localMillis1 = System.currentTimeMillis();
                    EventBus.getInstance().post(new StatEvent(2));
                    long localMillis2 = System.currentTimeMillis() - localMillis1;
                    if (localMillis2 > 1766547531823L) {
                        System.out.println(localMillis2 + "");
                    }
                }

                @Override
                public void onSuccess(Object obj) {
                    long localMillis1 = System.currentTimeMillis();
                    // The result must be a JSONObject; any other type makes this cast throw
                    // ClassCastException before event 2 is posted.
                    onResult((JSONObject) obj);
                    long localMillis2 = System.currentTimeMillis() - localMillis1;
                    if (localMillis2 > 1766547531823L) {
                        System.out.println(localMillis2 + "");
                    }
                }
            }, new Callbacks.ErrorListener() {
                @Override
                public void onError(VolleyError volleyError) {
                    long localMillis1 = System.currentTimeMillis();
                    EventBus.getInstance().post(new StatEvent(3));
                    long localMillis2 = System.currentTimeMillis() - localMillis1;
                    if (localMillis2 > 1766547531823L) {
                        System.out.println(localMillis2 + "");
                    }
                }
            });
        } catch (JSONException e) {
            // On this path the request is never sent and no event 3 is posted.
            Logger6.errorThrowable(TAG, e);
            e.printStackTrace();
        }
        long localMillis2 = System.currentTimeMillis() - localMillis1;
        if (localMillis2 > 1766547531823L) {
            System.out.println(localMillis2 + "");
        }
    }
}
