/*
 * Collects ad and app analytics events, turns their arguments into JSON objects, and routes them
 * through report, which either queues them in memory or hands them to a StatisticsReporter. Ad
 * info, show, load, click and related calls bypass that route and go straight to the StatsReporter
 * singleton. A few methods also send the same JSON to LazyServiceLocator. Queued events stay in
 * pendingEvents until flushCache(false) replays them through report and then flushes
 * StatCacheManager. A channel value set through the static setter is attached to the next
 * reportAppEvent call and then cleared.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.statistics.cache.StatCacheManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdTracker {
    private static AdTracker instance;
    /**
     * Created lazily by cacheEvent, so it stays null until the first event is queued; flushCache
     * checks for that null.
     */
    private List<CachedEvent> pendingEvents;
    /**
     * Static and volatile so setPendingChannel works without an instance; reportAppEvent reads it
     * and then clears it, so each value is attached to at most one event.
     */
    private static volatile String pendingChannel;
    /**
     * Receives events while DeviceInfo3 is not available, and also receives the URL built by
     * trackUrl.
     */
    private StatisticsReporter localStore;
    private Context context;


    private AdTracker(Context context) {
        // Keeps the application context instead of the caller's, so the long-lived singleton does
        // not hold on to an Activity that was passed in.
        this.context = context.getApplicationContext();
        localStore = new StatisticsReporter(this.context);
    }


    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static AdTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (AdTracker.class) {
                if (instance == null) {
                    instance = new AdTracker(context);
                }
            }
        }
        return instance;
    }


    public void init() {

    }

    /**
     * Forwards its arguments unchanged to StatsReporter, skipping report and the pending queue;
     * the show, load, click, event and extras methods below do the same with their own
     * StatsReporter methods.
     */
    public void reportAdInfo(int type, String md5Str, String placementId, String thirdPartyPlacementId, String extra) {
        StatsReporter.getInstance(context).requestData(type, md5Str, placementId, thirdPartyPlacementId, extra);
    }


    public void reportAdShow(AdPlacement adPlacement, String md5Str, String extra, int code, @Nullable Map<String, Object> event, Map<String, Object> infoMap) {
        StatsReporter.getInstance(context).reportWithExtras(adPlacement, md5Str, extra, code, event, infoMap);
    }


    /**
     * Builds one JSON object from the ad fields, the current user's city and the optional time,
     * then merges every eventMap entry on top, so an entry whose key matches a built field
     * replaces it. The time is added only when reportTime is above zero. A JSONException from any
     * put stops the method before anything is reported.
     */
    public void reportAdDetailed(int type, AdPlacement placement, String md5Str, String extra, long reportTime, Map<String, Object> eventMap) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringCipher.decode(""), type);
            json.put(StringCipher.decode(""), placement.getPlacementId());
            json.put(StringCipher.decode(""), md5Str);
            json.put(StringCipher.decode(""), extra);
            LoginService loginService = ServiceLocator.getService(LoginService.class);
            UserInfo userInfo = loginService.getUserInfo();
            // With no UserInfo the city is null, and org.json put with a null value removes the
            // key rather than storing a null.
            String city = userInfo != null ? userInfo.getCurrentCity() : null;
            json.put(StringCipher.decode(""), city);
            if (reportTime > 0) {
                json.put(StringCipher.decode(""), reportTime);
            }
            if (eventMap != null) {
                for (Map.Entry<String, Object> entry : eventMap.entrySet()) {
                    json.put(entry.getKey(),entry.getValue());
                }
            }
            report(StringCipher.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void reportAdLoad(AdPlacement adPlacement, String md5Str, String extra, int code, @Nullable Map<String, Object> eventMap) {
        StatsReporter.getInstance(context).reportAction(adPlacement, md5Str, extra, code, eventMap);
    }


    public void reportAdClick(AdPlacement adPlacement, String md5Str, String extra, int code, @Nullable Map<String, Object> event) {
        StatsReporter.getInstance(context).reportClick(adPlacement, md5Str, extra, code, event);
    }

    public void reportAdEvent(String stat_type,String network, String act,int page_type,@Nullable Map<String, Object> event) {
        StatsReporter.getInstance(context).reportCrash(stat_type,network, act, page_type,event);
    }


    public void reportAdWithExtras(AdPlacement adPlacement,String md5str, String extra, int code, @Nullable Map<String, Object> event, Map<String, Object> params) {
        StatsReporter.getInstance(context).reportClickExtras(adPlacement,md5str, extra, code, event,params);
    }


    // While DeviceInfo3 reports available, events are held in memory until flushCache(false)
    public void report(String event, JSONObject json) {
        // The service is looked up again on every call, so the route can change between events;
        // events replayed by flushCache go through the same check.
        if (ServiceLocator.getService(DeviceInfo3.class).isAvailable()) {
            cacheEvent(event, json);
        } else {
            localStore.report(event, json);
        }
    }


    /**
     * A null map gives a null JSON object, which is still reported. Any exception, including one
     * from converting the map, is printed and the event is dropped.
     */
    public void reportMap(String event, Map<?, ?> map) {
        try {
            JSONObject json = null;
            if (map != null) {
                json = new JSONObject(map);
            }
            report(event, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reportEmpty() {
        report(StringCipher.decode(""), null);
    }

     /**
      * Unlike the other builders, report runs even when a put fails, sending whatever fields were
      * set before the failure.
      */
     public void reportPair(String key, String value) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringCipher.decode(""), key);
            json.put(StringCipher.decode(""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        report(StringCipher.decode(""), json);
    }


    /**
     * The same JSONObject goes to both report and LazyServiceLocator. For example,
     * setPendingChannel("x") followed by two calls attaches "x" only to the first, because the
     * field is cleared after it is copied.
     */
    public void reportAppEvent(String val) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringCipher.decode(""), val);
            if (!TextUtils.isEmpty(pendingChannel)) {
                json.put(StringCipher.decode(""), pendingChannel);
                pendingChannel = null;
            }
            report(StringCipher.decode(""), json);
            LazyServiceLocator.getInstance().report(context, StringCipher.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static void setPendingChannel(String value) {
        pendingChannel = value;
    }


    public void reportSingle(String name) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringCipher.decode(""), name);
            report(StringCipher.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The event name is written into the caller's own JSONObject, so the object passed in is
     * changed; a null params becomes a new object that holds only the name.
     */
    public void reportWithParams(String eventName, JSONObject params) {
        try {
            if (params == null) {
                params = new JSONObject();
            }
            params.put(StringCipher.decode(""), eventName);
            report(StringCipher.decode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Nothing is reported when price is null or empty; type and title are added only when they are
     * non-empty.
     */
    public void reportIfValid(String title, String price, String type) {
        if (TextUtils.isEmpty(price)) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put(StringCipher.decode(""), price);
            if (!TextUtils.isEmpty(type)) {
                json.put(StringCipher.decode(""), type);
            }
            if (!TextUtils.isEmpty(title)) {
                json.put(StringCipher.decode(""), title);
            }
            report(StringCipher.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The second value is added only when it is non-empty, and the finished JSON goes to both
     * report and LazyServiceLocator.
     */
    public void reportWithOptional(String eventName, String secondValue) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringCipher.decode(""), eventName);
            if (!TextUtils.isEmpty(secondValue)) {
                json.put(StringCipher.decode(""), secondValue);
            }
            report(StringCipher.decode(""), json);
            LazyServiceLocator.getInstance().report(context, StringCipher.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Follows the same steps as reportWithParams, including changing the caller's params object in
     * place.
     */
    public void reportWithJson(String eventName, JSONObject params) {
        try {
            if (params == null) {
                params = new JSONObject();
            }
            params.put(StringCipher.decode(""), eventName);
            report(StringCipher.decode(""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void reportWithLong(String name, long value) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringCipher.decode(""), name);
            json.put(StringCipher.decode(""), value);
            report(StringCipher.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void reportEvent(String name) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringCipher.decode(""), name);
            report(StringCipher.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * type, md5Val and extra are always put, and key only when it is non-empty.
     */
    public void reportWithType(int type, String md5Val, String extra, String key) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringCipher.decode(""), type);
            json.put(StringCipher.decode(""), md5Val);
            json.put(StringCipher.decode(""), extra);
            if (!TextUtils.isEmpty(key)) {
                json.put(StringCipher.decode(""), key);
            }
            report(StringCipher.decode(""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses json, gets or creates a nested object under one field, and writes key and value into
     * that object as two separate fields. If parsing or any put throws, the input string is
     * returned unchanged.
     */
    public static String addParam(String json, String key, String value) {
        try {
            JSONObject obj = new JSONObject(json);
            JSONObject paramObj = obj.optJSONObject(StringCipher.decode(""));
            if (paramObj == null) {
                paramObj = new JSONObject();
                obj.put(StringCipher.decode(""), paramObj);
            }
            paramObj.put(StringCipher.decode(""), key);
            paramObj.put(StringCipher.decode(""), value);
            return obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }


    /**
     * Logs and returns without tracking when url is empty, expiry is not positive, or expiry is
     * not on the current day. Otherwise it appends two query parameters, the second holding the
     * current time in milliseconds, and passes the resulting URL to localStore.flushCache.
     */
    public void trackUrl(String url, long expiry) {
        if (TextUtils.isEmpty(url) || expiry <= 0) {
            AdLogger.warn(null,StringCipher.decode(""));
            return;
        }
        if (!isSameDay(expiry)) {
            AdLogger.warn(null,StringCipher.decode(""));
            return;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter(StringCipher.decode(""), StringCipher.decode(""));
        builder.appendQueryParameter(StringCipher.decode(""), String.valueOf(System.currentTimeMillis()));
        String finalUrl = builder.build().toString();
        AdLogger.infoLines(null,StringCipher.decode("") + finalUrl);
        localStore.flushCache(finalUrl);
    }

    /**
     * Compares the DAY_OF_YEAR field of millis with that of the current time, both taken from the
     * default calendar. For example, a timestamp from a few hours earlier today returns true.
     */
    private boolean isSameDay(long millis) {
        Calendar oldCal = Calendar.getInstance();
        oldCal.setTimeInMillis(millis);
        Calendar nowCal = Calendar.getInstance();
        return oldCal.get(Calendar.DAY_OF_YEAR) == nowCal.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Returns the ADN constant whose decoded name equals source, checking three names in order,
     * and ADN.other when none matches.
     */
    private UROIAdEnum.ADN resolveAdn(String source) {
        if (StringCipher.decode("").equals(source)) {
            return UROIAdEnum.ADN.bytedance_pangle;
        }
        if (StringCipher.decode("").equals(source)) {
            return UROIAdEnum.ADN.gdt;
        }
        if (StringCipher.decode("").equals(source)) {
            return UROIAdEnum.ADN.baidu;
        }
        return UROIAdEnum.ADN.other;
    }


    /**
     * Skips report and the pending queue and hands the fixed two-field JSON straight to
     * DeviceInfo3.track.
     */
    public void reportLaunch() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringCipher.decode(""), StringCipher.decode(""));
            json.put(StringCipher.decode(""), StringCipher.decode(""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.getService(DeviceInfo3.class).track(StringCipher.decode(""), json);
    }


    /**
     * When forceOnly is true the method does nothing. When it is false, queued events are replayed
     * in the order they were added, the list is cleared, and StatCacheManager is flushed; the
     * flush runs even when nothing was queued.
     */
    public void flushCache(boolean forceOnly) {
        if (!forceOnly) {
            if (pendingEvents != null) {
                for (CachedEvent event : pendingEvents) {
                    report(event.name, event.params);
                }
                pendingEvents.clear();
            }

            StatCacheManager.getInstance(context).flush();
        }
    }

    public void saveDeviceInfo() {
        // Saves a newly created object from ProgressMonitorFactory into StatCacheManager.
        StatCacheManager.getInstance(context).save(new ProgressMonitorFactory().create());
    }

    /**
     * Appends each event to the end of the list, which keeps call order for the later replay.
     */
    private void cacheEvent(String name, JSONObject json) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new CachedEvent(name, json));
    }

    /**
     * Holds one queued event name and its JSON. The JSON can be null when the event came from
     * reportEmpty or from reportMap with a null map.
     */
    public class CachedEvent {
        public String name;
        public JSONObject params;

        public CachedEvent(String name, JSONObject params) {
            this.name = name;
            this.params = params;
        }
    }
}
