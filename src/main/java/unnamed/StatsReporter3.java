/*
 * Collects statistics events and routes each one by its event name: one name has the cached common
 * device parameters, the persisted parameter store and the event data merged, then sent through
 * AdTracker; two other names send only the caller's data through JsonRequestManager. Until
 * PrivacyPolicyManager reports the policy shown, dispatched events are held in pendingEvents, and
 * initialize(false) later collects the Android ID, builds the common parameters and replays them.
 * The JsonStore holds caller-managed parameters that the reporting path and the merge, remove,
 * clear and get methods access under a lock on the store. One instance is held by SingletonHolder.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计上报封装类
 */
public class StatsReporter3 {

    private static final String logTag = StringCipher.decryptString("");


    /**
     * Android ID; it must be assigned before buildCommonParams runs, because that method adds it
     * only when it is non-empty.
     */
    private String channel = null;

    /**
     * 通用参数
     */
    private Map<String, Object> commonParams;

    /**
     * Created by the first queueEvent call, so it stays null if nothing was dispatched before the
     * policy was shown, which initialize checks.
     */
    private List<PendingEvent> pendingEvents;

    /**
     * 上报数据
     */
    private final JsonStore store;

    /**
     * 记录的日期，用于同一天判断
     */
    private final PreferenceStore sender;


    /**
     * Built on the first isSameDay call and reused afterwards.
     */
    private SimpleDateFormat dateFormat;

    /**
     * When the policy is already shown, the ID and common parameters are collected at once;
     * otherwise commonParams stays null until initialize runs.
     */
    private StatsReporter3() {
        if (PrivacyPolicyManager.getInstance().isPolicyShown()) {
            channel = DeviceUtils.getAndroidId(AppBootstrap.getApplication());
            commonParams = buildCommonParams();
        }
        store = new JsonStore();
        sender = new PreferenceStore();
    }

    public static StatsReporter3 getInstance() {
        return StatsReporter3.SingletonHolder.getInstance();
    }

    /**
     * Arguments of an event dispatched before the policy was shown, replayed in insertion order by
     * initialize.
     */
    public class PendingEvent {
        public String eventName;
        public String category;
        public JSONObject data;


        public PendingEvent(String eventName, String category, JSONObject data) {
            this.eventName = eventName;
            this.category = category;
            this.data = data;
        }
    }

    private void queueEvent(String eventName, String category, JSONObject data) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<PendingEvent>();
        }
        // The lock on the list keeps an add from interleaving with the replay-and-clear loop in
        // initialize.
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(eventName, category, data));
        }
    }

    /**
     * 是否同一天
     */
    private boolean isSameDay(long timeMillis) {
        // With nothing saved in sender the result is true; otherwise the given time is formatted
        // with the pattern and compared as a string, so the saved value must use the same pattern
        // and locale.
        String oldSendData = sender.load();
        if (TextUtils.isEmpty(oldSendData)) {
            return true;
        }

        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault());
        }
        String today = dateFormat.format(timeMillis);
        return oldSendData.equals(today);
    }


    /**
     * 分发计数事件
     *
     * @param eventName 计数使用的 api
     * @param category  动作标签
     * @param data      计数需要携带的额外参数
     */
    private void dispatchEvent(String eventName, String category, final JSONObject data,
                               final Callbacks.SuccessCallback<JSONObject> successCallback, final Callbacks.ErrorListener errorListener) {

        // 暂存事件，待 initialize 后补发
        if (!PrivacyPolicyManager.getInstance().isPolicyShown()) {
            // The caller's JSONObject itself is stored, not copied here, so changes the caller
            // makes before replay are what get sent.
            queueEvent(eventName, category, data);
            return;
        }
        try {
            // The merged object is built in the order common parameters, stored parameters, event
            // data; which value wins on a shared key depends on DeviceReportUtils.copyJson.
            if (StringCipher.decryptString("").equals(eventName)) {
                // 合并公共参数与已存参数后记录
                JSONObject mExtraJsons = new JSONObject(commonParams);
                // Locking the store keeps a concurrent merge, remove or clear from changing it
                // during the copy.
                synchronized (store) {
                    DeviceReportUtils.copyJson(store.load(), mExtraJsons);
                }
                DeviceReportUtils.copyJson(data, mExtraJsons);
                String netType = NetworkTypeHelper.getNetworkTypeText(AppBootstrap.getApplication());
                // Two entries are written: a boolean saying whether the network type text equals
                // one fixed value, then the text itself.
                mExtraJsons.put(StringCipher.decryptString(""), netType.equals(StringCipher.decryptString("")));
                mExtraJsons.put(StringCipher.decryptString(""), netType);
                long currentTimeMillis = System.currentTimeMillis();
                // The same-day flag compares the current time against the date saved in sender.
                mExtraJsons.put(StringCipher.decryptString(""), isSameDay(currentTimeMillis));
                // Only when the merged object already has a given key and commonParams has one, an
                // entry is rewritten from commonParams, overriding what the store or event data
                // supplied.
                if (mExtraJsons.has(StringCipher.decryptString(""))
                        && commonParams.containsKey(StringCipher.decryptString(""))) {
                    mExtraJsons.put(StringCipher.decryptString(""),
                            commonParams.get(StringCipher.decryptString("")));
                }

                // In debug builds the merged object is wrapped under the category and logged as
                // formatted JSON; release builds log nothing.
                if (AppBootstrap.isDebug()) {
                    JSONObject testJson = new JSONObject();
                    testJson.put(category, mExtraJsons);
                    Logger6.debug(StringCipher.decryptString(""), JsonUtils.formatJson(testJson.toString()));
                }


                AdTracker.getInstance(AppBootstrap.getApplication()).report(category, mExtraJsons);
            } else {
                // The other routes carry only a copy of the caller's data, without common or
                // stored parameters.
                JSONObject mExtraJsons = new JSONObject();
                DeviceReportUtils.copyJson(data, mExtraJsons);
                // An event name matching neither branch is dropped without calling either
                // callback.
                if (StringCipher.decryptString("").equals(eventName)) {
                    JsonRequestManager.getInstance().postJson(mExtraJsons, successCallback,
                            errorListener);
                } else if (StringCipher.decryptString("").equals(eventName)) {
                    JsonRequestManager.getInstance().requestJson(mExtraJsons, successCallback,
                            errorListener);
                }
            }
        } catch (JSONException e) {
            // A JSONException drops the event; neither callback is invoked.
            e.printStackTrace();
        }
    }

    /**
     * 记录数据
     *
     * @param eventName 统计api
     * @param category  动作标签
     * @param data      参数
     */
    private void recordEvent(String eventName, String category, JSONObject data) {
        // No callbacks are passed, so responses on the request routes are ignored.
        dispatchEvent(eventName, category, data, null, null);
    }

    public interface Keys {

        public static final String keyOne = StringCipher.decryptString("");
        public static final String keyTwo = StringCipher.decryptString("");
        public static final String keyThree = StringCipher.decryptString("");
    }

    /**
     * 构建公共参数
     */
    private Map<String, Object> buildCommonParams() {
        // Entries are a fixed value, SDK version name and code, OS release, brand, model, app
        // version name, screen width and height, and the Android ID when present.
        Map<String, Object> paramsMap = new HashMap<String, Object>();

        paramsMap.put(StringCipher.decryptString(""), StringCipher.decryptString(""));
        // If DeviceInfo3 cannot be obtained or fails, the exception is swallowed and the SDK
        // entries are simply absent.
        try {
            DeviceInfo3 deviceInfo = ServiceLocator.getService(DeviceInfo3.class);
            paramsMap.put(StringCipher.decryptString(""),
                    deviceInfo.getSDKVersionName());
            paramsMap.put(StringCipher.decryptString(""),
                    deviceInfo.getSDKVersionCode());
            paramsMap.put(StringCipher.decryptString(""),
                    deviceInfo.getSDKVersionCode());
        } catch (Exception e) {
        }

        String version = Build.VERSION.RELEASE;
        // Falls back to a fixed value so the release entry is still present.
        if (version == null) {
            version = StringCipher.decryptString("");
        }
        paramsMap.put(StringCipher.decryptString(""), version);

        paramsMap.put(StringCipher.decryptString(""), DeviceReportUtils.detectBrand());
        String model = Build.MODEL;
        // A null or empty model is replaced by a fixed value; otherwise surrounding whitespace is
        // trimmed.
        if (TextUtils.isEmpty(model)) {
            paramsMap.put(StringCipher.decryptString(""),
                    StringCipher.decryptString(""));
        } else {
            paramsMap.put(StringCipher.decryptString(""), model.trim());
        }

        // If the package lookup fails, the error is logged and the app version entry is left out.
        try {
            PackageInfo packageInfo = AppBootstrap.getApplication().getPackageManager().getPackageInfo(
                    AppBootstrap.getApplication().getPackageName(),
                    0);

            paramsMap.put(StringCipher.decryptString(""), packageInfo.versionName);
        } catch (Exception e) {
            Logger6.error(logTag, StringCipher.decryptString(""));
            Logger6.errorThrowable(logTag, e);
        }


        // The DisplayMetrics size is the starting value; on API 17 and later it is replaced by the
        // display's real size.
        DisplayMetrics outMetrics1 = AppBootstrap.getApplication().getResources().getDisplayMetrics();
        int width = outMetrics1.widthPixels;
        int height = outMetrics1.heightPixels;

        try {
            WindowManager windowManager = (WindowManager)
                    AppBootstrap.getApplication().getSystemService(StringCipher.decryptString(""));
            Display display = windowManager.getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point outPoint = new Point();
                display.getRealSize(outPoint);
                width = outPoint.x;
                height = outPoint.y;
            }
            // Each dimension is chosen by DeviceReportUtils from the rotation and both raw sizes.
            paramsMap.put(StringCipher.decryptString(""),
                    DeviceReportUtils.overrideIfNotZeroOrTwo(rotation, width, height));
            paramsMap.put(StringCipher.decryptString(""),
                    DeviceReportUtils.overrideIfZeroOrTwo(rotation, width, height));
        } catch (Exception e) {
            // The fallback writes whichever width and height were read before the failure, with no
            // rotation handling.
            paramsMap.put(StringCipher.decryptString(""), width);
            paramsMap.put(StringCipher.decryptString(""), height);
        }

        if (!TextUtils.isEmpty(channel)) {
            paramsMap.put(StringCipher.decryptString(""), channel);
        }
        // The map is read-only to callers; initialize replaces it as a whole.
        return Collections.unmodifiableMap(paramsMap);
    }

    /**
     * 记录页面浏览信息
     *
     * @param pageTag 页面 tag
     */

    public void trackPage(String pageTag) {
        // The page tag becomes the category, with an empty data object.
        recordEvent(StringCipher.decryptString(""), pageTag, new JSONObject());
    }


    /**
     * 移除指定参数
     */
    public void removeParam(String key) {
        // Load, change and save happen under one lock so concurrent updates are not lost between
        // the read and the write.
        synchronized (store) {
            JSONObject json = store.load();
            json.remove(key);
            store.save(json);
        }
    }

    /**
     * 记录事件信息
     * @param category 事件分类
     * @param data 参数
     */
    public void trackEvent(String category, JSONObject data) {
        recordEvent(StringCipher.decryptString(""), category, data);
    }

    /**
     * 初始化公共参数并补发暂存的事件
     */
    public void initialize(boolean isNewUser) {
        // For a new user nothing happens here, and any held events stay in the list.
        if (!isNewUser) {
            // The ID is read before building the parameters so it is included in them.
            channel = DeviceUtils.getAndroidId(AppBootstrap.getApplication());
            commonParams = buildCommonParams();

            if (pendingEvents != null) {
                // Each held event goes back through recordEvent in order, and the list is cleared
                // while still locked.
                synchronized (pendingEvents) {
                    for (PendingEvent pendingEvent : pendingEvents) {
                        recordEvent(pendingEvent.eventName, pendingEvent.category, pendingEvent.data);
                    }
                    pendingEvents.clear();
                }
            }
        }
    }


    /**
     * 上传参数
     */
    public void logParams(JSONObject params) {

        // No category is given; the stored parameters are not changed by this call.
        recordEvent(StringCipher.decryptString(""), null, params);
    }

    /**
     * 清除参数
     */
    public void clearParams() {
        // The stored value becomes an empty object rather than being removed.
        synchronized (store) {
            store.save(new JSONObject());
        }
    }


    /**
     * 获取参数
     */
    public JSONObject getParams() {
        // Whatever JsonStore.load returns is handed to the caller.
        synchronized (store) {
            return store.load();
        }
    }

    /**
     * 上传参数
     */
    public void upLoadParams(JSONObject params, final Callbacks.SuccessCallback<JSONObject> successCallback, final Callbacks.ErrorListener errorListener) {
        // Unlike recordEvent, this passes the caller's callbacks on to the request route.
        dispatchEvent(StringCipher.decryptString(""), null, params, successCallback, errorListener);
    }

    /**
     * 合并参数
     */
    public void mergeParams(JSONObject params) {
        // A null argument leaves the store untouched.
        if (params == null)
            return;
        synchronized (store) {
            JSONObject json = store.load();
            // The caller's params are merged into the loaded object, which is then saved under the
            // same lock.
            DeviceReportUtils.mergeJson(params, json);
            store.save(json);
        }
    }

    /**
     * INSTANCE is created once, on first access to this class, under the JVM's
     * class-initialization lock.
     */
    public static class SingletonHolder {
        private static final StatsReporter3 INSTANCE = new StatsReporter3();

        private SingletonHolder() {
        }

        public static StatsReporter3 getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }
}
