package com.talratra.guang.statistics.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppLogReporter;

import unnamed.JsonHandler;

/**
 * Stand-in for the statistics cache of the company's ad core (com.talratra.guang), which the tree lacks:
 * events wait here until a flush hands them, in one batch, to the SDK's stats upload (AppLogReporter), whose
 * server's address is hidden. The response filter that the upload would screen answers with is kept.
 */
public class StatCacheManager {
    private static StatCacheManager instance;
    private final List<Object[]> events = new ArrayList<>();
    private JsonHandler responseFilter;

    public static synchronized StatCacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new StatCacheManager();
        }
        return instance;
    }

    /** The app, for the statistics database when no device service hands it. */
    public static Context get() {
        return unnamed.AppBootstrap.getApplication();
    }

    public synchronized void saveEvent(String event, JSONObject params) {
        events.add(new Object[]{event, params});
    }

    public void cacheStat(String event, JSONObject params) {
        saveEvent(event, params);
    }

    public void flush() {
        JSONArray batch = new JSONArray();
        synchronized (this) {
            try {
                for (Object[] event : events) {
                    batch.put(new JSONObject().put("event", event[0]).put("params", event[1]));
                }
            } catch (JSONException ignored) {
            }
            events.clear();
        }
        if (batch.length() > 0) {
            AppLogReporter.getInstance(get()).requestConfig(batch.toString());
        }
    }

    public synchronized void save(JsonHandler filter) {
        responseFilter = filter;
    }
}
