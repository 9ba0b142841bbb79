/*
 * Exposes a static facade over the SdkCore singleton: most methods fetch SdkCore.getInstance() and
 * forward their arguments unchanged, returning the result where there is one. Several no-argument
 * methods call a sibling with null in place of a JSON object, so what null means is decided in
 * SdkCore. Version queries go to static SdkCore methods, the deprecated methods route to
 * LegacyApi, getInstance returns ConfigStore's instance, and fetchAsset hands off to AdLoader2.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public class SdkApi {

    public static void setHandler(ConfigHandler handler) {
        SdkCore.getInstance().setHandler(handler);
    }

    public static PlayerEventListener getCallback() {
        return SdkCore.getInstance().getCallback();
    }

    public static void updateSettings(JSONObject settings) {
        SdkCore.getInstance().updateSettings(settings);
    }

    public static String getToken() {
        return SdkCore.getInstance().getToken();
    }

    public static void registerListener(IndexListener listener) {
        SdkCore.getInstance().registerListener(listener);
    }

    /**
     * Passes null to applyOptions; SdkCore decides what a null options object does.
     */
    public static void flushPending() {
        applyOptions(null);
    }

    public static void applyFeatures(JSONObject features) {
        SdkCore.getInstance().applyFeatures(features);
    }

    public static void reportEvent(int code, JSONObject data) {
        SdkCore.getInstance().reportEvent(code, data);
    }

    /**
     * Reads the version through a static SdkCore method, so no SdkCore instance is fetched;
     * getVersionCode does the same.
     */
    public static String getVersionName() {
        return SdkCore.getVersionName();
    }

    public static void refresh() {
        SdkCore.getInstance().refresh();
    }

    public static void setCallback(PlayerEventListener callback) {
        SdkCore.getInstance().setCallback(callback);
    }

    /**
     * Passes null to submitEvent, so SdkCore receives an event with no payload.
     */
    public static void flushEvents() {
        submitEvent(null);
    }

    public static void setEnabled(Context context, boolean enabled) {
        SdkCore.getInstance().setEnabled(context, enabled);
    }

    public static int getVersionCode() {
        return SdkCore.getVersionCode();
    }

    public static String getSessionId() {
        return SdkCore.getInstance().getSessionId();
    }

    public static void applyPrefs(JSONObject prefs) {
        SdkCore.getInstance().applyPrefs(prefs);
    }

    /**
     * Passes null to updateOptions.
     */
    public static void clearCache() {
        updateOptions(null);
    }

    public static void applyEvent(JSONObject event) {
        SdkCore.getInstance().applyEvent(event);
    }

    public static void submitEvent(JSONObject event) {
        SdkCore.getInstance().submitEvent(event);
    }

    /**
     * Delegates to sendRequest with a null data body; the listener is passed through unchanged.
     */
    public static void sendSimpleRequest(Context context, String url, String method, PlayerEventListener listener) {
        sendRequest(context, url, method, null, listener);
    }

    public static boolean isSupported(Context context) {
        return SdkCore.getInstance().isSupported(context);
    }

    public static void addListener(IndexListener listener) {
        SdkCore.getInstance().addListener(listener);
    }

    public static int getStatus() {
        return SdkCore.getInstance().getStatus();
    }

    public static void submitOptions(JSONObject options) {
        SdkCore.getInstance().submitOptions(options);
    }

    /**
     * Passes null to applyEvent.
     */
    public static void applyDefaults() {
        applyEvent(null);
    }

    /**
     * Skips SdkCore and hands the whole item list to LegacyApi.
     */
    @Deprecated
    public static void configureItems(Context context, List<ConfigItem> items) {
        LegacyApi.configureItems(context, items);
    }

    /**
     * Passes null to updateSettings.
     */
    public static void clearDefaults() {
        updateSettings(null);
    }

    public static void sendRequest(Context context, String url, String method, JSONObject data, PlayerEventListener listener) {
        SdkCore.getInstance().sendRequest(context, url, method, data, listener);
    }

    /**
     * Delegates to submitIdsWithData with null metadata and keeps the argument order.
     */
    public static void submitIds(List<Integer> ids, int playlistId, int matchId, int releaseDate, int mediaType) {
        submitIdsWithData(ids, playlistId, matchId, releaseDate, mediaType, null);
    }

    public static String getUserAgent(Context context) {
        return SdkCore.getInstance().getUserAgent(context);
    }

    /**
     * Single-item form of configureItems, passing the item to LegacyApi.configureItem.
     */
    @Deprecated
    public static void attachHandler(Context context, ConfigItem item) {
        LegacyApi.configureItem(context, item);
    }

    /**
     * Passes null to submitOptions.
     */
    public static void resetDefaults() {
        submitOptions(null);
    }

    /**
     * Forwards all six values, in the same order, to SdkCore.submitIds.
     */
    public static void submitIdsWithData(List<Integer> ids, int playlistId, int matchId, int releaseDate, int mediaType, JSONObject metadata) throws IllegalArgumentException {
        SdkCore.getInstance().submitIds(ids, playlistId, matchId, releaseDate, mediaType, metadata);
    }

    /**
     * Returns ConfigStore.getInstance(), not the SdkCore instance that the other methods use.
     */
    public static ConfigStore getInstance() {
        return ConfigStore.getInstance();
    }

    public static void applyOptions(JSONObject options) {
        SdkCore.getInstance().applyOptions(options);
    }

    public static void initSdk() {
        SdkCore.getInstance().init();
    }

    public static void applyConfig(JSONObject config) {
        SdkCore.getInstance().applyConfig(config);
    }

    public static void setProperty(String key, String value) {
        SdkCore.getInstance().setProperty(key, value);
    }

    /**
     * Reports the code with no data by calling reportEvent with null.
     */
    public static void reportCode(int code) {
        reportEvent(code, null);
    }

    /**
     * Takes the same arguments as sendRequest but forwards them to SdkCore's sendRequestWithRetry,
     * so any retry behavior is defined there.
     */
    public static void sendRequestWithRetry(Context context, String url, String method, JSONObject data, PlayerEventListener listener) {
        SdkCore.getInstance().sendRequestWithRetry(context, url, method, data, listener);
    }

    public static String getDeviceId(Context context) {
        return SdkCore.getInstance().getDeviceId(context);
    }

    public static void updateOptions(JSONObject options) {
        SdkCore.getInstance().updateOptions(options);
    }

    public static void setTag(String tag) {
        SdkCore.getInstance().setTag(tag);
    }

    /**
     * Skips SdkCore: loading goes through the static AdLoader2.load, with the callback passed
     * unchanged.
     */
    public static void fetchAsset(Context context, String url, AdLoadCallback2 callback) {
        AdLoader2.load(context, url, callback);
    }

    /**
     * Passes null to applyPrefs.
     */
    public static void resetFeatures() {
        applyPrefs(null);
    }

    /**
     * Passes null to applyFeatures.
     */
    public static void clearFeatures() {
        applyFeatures(null);
    }
}
