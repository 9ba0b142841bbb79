package com.talratra.guang.statistics.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.JsonHandler;

/**
 * Stand-in for the statistics cache of the company's ad core (com.talratra.guang), which the tree lacks:
 * events wait here until a flush hands them to the upload, whose server can't be had, so a flush empties the
 * cache and nothing reaches the network. The response filter that the upload would screen answers with is kept.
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

    public synchronized void flush() {
        events.clear();
    }

    public synchronized void save(JsonHandler filter) {
        responseFilter = filter;
    }
}
