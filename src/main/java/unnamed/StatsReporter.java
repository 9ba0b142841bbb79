/*
 * Builds analytics events for ad placements and hands them to a reporting service. Each public
 * report method fixes a numeric event type and goes through buildAndSend. buildAndSend assembles
 * one JSONObject from the placement id, name, message, error code, caller extras, the user's
 * current city and location status, then passes it to sendJson. sendJson maps the type to a report
 * name, drops the event when that name is empty, lifts one nested object's entries to the top
 * level and calls the lazy service locator. requestData is a separate path that sends a raw
 * request and only logs the outcome.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsReporter {
    /**
     * Built once in the constructor from the application context; requestData is its only user.
     */
    private final StatsRequestSender sender;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private volatile static StatsReporter instance;
    /**
     * Holds the application context rather than the one passed in, so the shared instance does not
     * keep an Activity or other short-lived context alive; buildAndSend reads it for location
     * status and sendJson for reporting.
     */
    private Context context;

    private StatsReporter(Context context) {
        this.context = context.getApplicationContext();
        this.sender = new StatsRequestSender(context.getApplicationContext());
    }

    /**
     * Lazily creates the shared instance, and only the first call's context is used; later
     * arguments are ignored. The outer null check avoids locking once the instance exists, and the
     * inner one stops two threads that both saw null from creating two instances. A null context
     * on that first call throws from the constructor.
     */
    public static StatsReporter getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (StatsReporter.class) {
                if (instance == null) {
                    instance = new StatsReporter(context);
                }
            }
        }
        StatsReporter result = instance;
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547523456L) {
            System.out.println(time + "");
        }
        return result;
    }

    /**
     * Path for report methods without final extra params: it passes null, so buildAndSend starts a
     * fresh map for the city entry.
     */
    private void reportEvent(String placementId, String eventName, String message, int errorCode, int eventType, AdPlacement placement, Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();

        buildAndSend(placementId, eventName, message, errorCode, eventType, placement, extras, null);
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547523456L) {
            System.out.println(time + "");
        }
    }

    private void sendJson(@NonNull JSONObject json, int eventType) {
        long startTime = System.currentTimeMillis();

        String eventName;
        // Only types 0, 1, 3, 4, 5 and 6 have cases here; type 2 and any other value fall to the
        // default empty name.
        switch (eventType) {
            case 0: { eventName = StringCipher.decryptString(""); break; }
            case 1: { eventName = StringCipher.decryptString(""); break; }
            case 3: { eventName = StringCipher.decryptString(""); break; }
            case 4: { eventName = StringCipher.decryptString(""); break; }
            case 5: { eventName = StringCipher.decryptString(""); break; }
            case 6: { eventName = StringCipher.decryptString(""); break; }
            default: { eventName = ""; break; }
        }
        // An empty name drops the event silently, with no report and no error.
        if(TextUtils.isEmpty(eventName)) {
            long time = System.currentTimeMillis() - startTime;
            if(time > 1766547523456L) {
                System.out.println(time + "");
            }
            return;
        }

        // Flatten the nested extra object into the top level
        JSONObject object = json.optJSONObject(StringCipher.decryptString(""));
        // optJSONObject returns null when the key is absent, and the payload then goes out
        // unchanged. Entries are copied after the wrapper is removed, so a nested key equal to a
        // top-level key replaces it; a JSONException stops the copy midway and the partial payload
        // is still reported.
        if(null != object) {
            json.remove(StringCipher.decryptString(""));
            try {
                Iterator<String> it = object.keys();
                while (it.hasNext()) {
                    String k = it.next();
                    json.put(k, object.opt(k));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        LazyServiceLocator.getInstance()
                .report(context, eventName, json);
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547523456L) {
            System.out.println(time + "");
        }
    }

    /**
     * Puts run in order and a later put with the same key wins, so an extras key equal to one of
     * the standard fields above it replaces that field.
     */
    private void buildAndSend(String placementId, String eventName, String message, int errorCode, int eventType, AdPlacement placement, Map<String, Object> extras, Map<String, Object> finalExtraParams) {
        long startTime = System.currentTimeMillis();

        JSONObject json = new JSONObject();
        // Stays -1 when placementId is null or not a decimal int, e.g. "abc" or "3000000000",
        // which is out of int range; the parse error is swallowed.
        int adPlatformId = -1;
        try {
            adPlatformId = Integer.parseInt(placementId);
        } catch (Exception e) { }
        try {
            json.put(StringCipher.decryptString(""), adPlatformId);
            json.put(StringCipher.decryptString(""), eventName);
            json.put(StringCipher.decryptString(""), eventType);
            json.put(StringCipher.decryptString(""), message);
            // Error codes of 0 or below are sent as an empty string and positive ones as text,
            // e.g. 404 becomes "404".
            json.put(StringCipher.decryptString(""), errorCode > 0 ? String.valueOf(errorCode) : "");
            json.put(StringCipher.decryptString(""), StringCipher.decryptString(TextUtils.equals(eventName, StringCipher.decryptString("")) ? "" : ""));
            if (null != extras) {
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
            // A caller-supplied map is changed in place: the city entry is added to it and stays
            // there after the call.
            if (null == finalExtraParams) {
                finalExtraParams = new HashMap<>();
            }
            LoginService service = ServiceLocator.get(LoginService.class);
            String cityName = null;
            UserInfo userInfo = service.getUserInfo();
            // Without user info the city stays null.
            if (null != userInfo) {
                cityName = userInfo.getCurrentCity();
            }
            finalExtraParams.put(StringCipher.decryptString(""), cityName);
            JSONObject jsonExtra = new JSONObject(finalExtraParams);
            json.put(StringCipher.decryptString(""), jsonExtra);
            LocationProvider2 locationProvider = ServiceLocator.get(LocationProvider2.class);
            int per = locationProvider.getPermissionStatus(context);
            // Permission status and location mode are only included when positive; 0 or a negative
            // value leaves the field out.
            if (per > 0) {
                json.put(StringCipher.decryptString(""), per);
            }
            int serviceStatus = locationProvider.getLocationMode(context);
            if (serviceStatus > 0) {
                json.put(StringCipher.decryptString(""), serviceStatus);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendJson(json, eventType);
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547523456L) {
            System.out.println(time + "");
        }
    }

    /**
     * Type 0 with no final extra params; placement must be non-null because its id is read.
     */
    public void reportClick(AdPlacement placement, String eventName, String message,
                            int errorCode, Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();
        reportEvent(placement.getPlacementId(), eventName, message, errorCode, 0, placement, extras);
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547523456L) {
            System.out.println(time + "");
        }
    }

    /**
     * Same type as reportClick but forwards finalExtraParams, which receives the city entry.
     */
    public void reportClickExtras(AdPlacement placement, String eventName, String message,
                                  int errorCode, Map<String, Object> extras, Map<String, Object> finalExtraParams) {
        long startTime = System.currentTimeMillis();

        buildAndSend(placement.getPlacementId(), eventName, message, errorCode, 0, placement, extras, finalExtraParams);
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547523456L) {
            System.out.println(time + "");
        }
    }

    /**
     * Type 1 with no final extra params; placement must be non-null.
     */
    public void reportAction(AdPlacement placement, String eventName, String message, int errorCode, Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();

        reportEvent(placement.getPlacementId(), eventName, message, errorCode, 1, placement, extras);
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547523456L) {
            System.out.println(time + "");
        }
    }

    /**
     * Type 1 with the caller's final extra params, which gain the city entry.
     */
    public void reportWithExtras(AdPlacement placement, String eventName, String message, int errorCode, Map<String, Object> extras, Map<String, Object> finalExtraParams) {
        long startTime = System.currentTimeMillis();

        buildAndSend(placement.getPlacementId(), eventName, message, errorCode, 1, placement, extras, finalExtraParams);
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547523456L) {
            System.out.println(time + "");
        }
    }

    /**
     * Type 6 with the caller's final extra params, which gain the city entry.
     */
    public void reportActionExtra(AdPlacement placement, String eventName, String message,
                                  int errorCode, Map<String, Object> extras, Map<String, Object> finalExtraParams) {
        long startTime = System.currentTimeMillis();

        buildAndSend(placement.getPlacementId(), eventName, message, errorCode, 6, placement, extras, finalExtraParams);
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547523456L) {
            System.out.println(time + "");
        }
    }

    /**
     * Type 2, which has no case in sendJson, so these events are built but never reported.
     */
    public void reportError(String placementId, String eventName, String message, int errorCode, Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();

        reportEvent(placementId, eventName, message, errorCode, 2, null, extras);
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547523456L) {
            System.out.println(time + "");
        }
    }

    /**
     * Type 3 with a raw placement id, so a non-numeric id is sent as -1.
     */
    public void reportCrash(String placementId, String eventName, String message,
                            int errorCode, Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();

        reportEvent(placementId, eventName, message, errorCode, 3, null, extras);
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547523456L) {
            System.out.println(time + "");
        }
    }

    /**
     * Type 4 with a raw placement id and no placement object.
     */
    public void reportExposure(String placementId, String eventName, String message, int errorCode, Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();

        reportEvent(placementId, eventName, message, errorCode, 4, null, extras);
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547523456L) {
            System.out.println(time + "");
        }
    }

    /**
     * Type 5 with a fixed event name instead of one from the caller.
     */
    public void reportSimple(String placementId, String message, int errorCode, Map<String, Object> extras) {
        long startTime = System.currentTimeMillis();

        reportEvent(placementId, StringCipher.decryptString(""), message, errorCode, 5, null, extras);
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547523456L) {
            System.out.println(time + "");
        }
    }

    /**
     * Skips the JSON building and sendJson: the request goes straight to the sender, success and
     * failure are only logged, and nothing comes back to the caller.
     */
    public void requestData(int eventType, String eventName, String url, String contentType, String body) {
        long startTime = System.currentTimeMillis();

        sender.request(eventType, eventName, url, contentType, body, s -> {
            long time1 = System.currentTimeMillis();
            Logger6.debug(null, StringCipher.decryptString(""));
            long time = System.currentTimeMillis() - time1;
            if((time) > 1766547523456L) {
                System.out.println((time) + "");
            }
        }, error -> {
            long time1 = System.currentTimeMillis();
            // The error's message is appended to the log text; the success callback ignores its
            // response argument.
            Logger6.error(null, StringCipher.decryptString("") + error.getMessage());
            long time = System.currentTimeMillis() - time1;
            if((time) > 1766547523456L) {
                System.out.println((time) + "");
            }
        });
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547523456L) {
            System.out.println(time + "");
        }
    }
}
