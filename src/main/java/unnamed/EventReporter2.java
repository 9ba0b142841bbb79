/*
 * Builds ad-lifecycle, bidding and generic analytics events as org.json objects and reports them
 * through AppLogReporter, adding device details that are gathered once into a shared read-only
 * map. Each public reporter builds its event inside runInBackground, which runs the task inline
 * off the main thread and posts it to EventDispatcher when called on the main thread, and then
 * calls send or sendAsync on the singleton. send goes through uploadEvent, which also forwards two
 * event names to LazyServiceLocator on a worker thread; sendAsync goes through dispatchEvent,
 * which only reports to AppLogReporter. Both paths pass through buildPayload, which merges the
 * event with baseParams, the network type, the user's city and a timestamp. Ad events share the
 * field writers putBaseFields (which starts with putAdFields), putCommonFields, putAdLists and
 * putExtraInfo, and the extra-JSON merge is usually one of the last steps.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.base.beans.UserInfo;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The only instance state is baseParams, and every reporter is static, reaching the instance
 * through getInstance only when it sends. The private constructor runs once, when SingletonHolder
 * is first initialised, so the device scan in buildDeviceInfo happens at the first send or
 * sendAsync, not when EventReporter2 itself is loaded and its static block fills codeMessages.
 */
public class EventReporter2 {

    /**
     * Log tag that AdLogger uses for the debug dumps in buildPayload and reportAdLoadResult and
     * for the info line there. The field is public and not final, so other code can reassign it,
     * and every dump after that uses the new value.
     */
    public static String logPath = StringDecoder.decryptString("");
    /**
     * Device and app fields are built once in the constructor and wrapped read-only. buildPayload
     * copies them into a fresh JSONObject for each event, so per-event keys never land in this
     * shared map, and concurrent background tasks only ever read it.
     */
    private final Map<String, Object> baseParams;
    /**
     * Allow-list read by matchesErrorMessage. Each code maps to the message text that lets a
     * filtered reportAdLoadResult event go out; one entry may hold several texts joined by a
     * separator. The static block fills it once, and afterwards it is only read.
     */
    private static final Map<Integer, String> codeMessages = new HashMap<>();

    static {
        // Codes missing from this map never match, so on the filtered platforms in
        // reportAdLoadResult their failures are only debug-logged. A new code needs its message
        // text here as well, in the single or separator-joined form that matchesErrorMessage
        // understands.
        codeMessages.put(310001, StringDecoder.decryptString(""));
        codeMessages.put(40021, StringDecoder.decryptString(""));
        codeMessages.put(40006, StringDecoder.decryptString(""));
        codeMessages.put(40004, StringDecoder.decryptString(""));
        codeMessages.put(40003, StringDecoder.decryptString(""));
        codeMessages.put(20001, StringDecoder.decryptString(""));
        codeMessages.put(6000, StringDecoder.decryptString(""));
        codeMessages.put(5004, StringDecoder.decryptString(""));
        // The literal empty text for 200 takes the isEmpty branch in matchesErrorMessage. So code
        // 200 counts as a match for whatever message comes with it, including null.
        codeMessages.put(200, "");
    }

    /**
     * Gathers the per-device fields once for the singleton. The map is never rebuilt, so values
     * that can change while the process runs, such as display rotation, are frozen at their
     * first-use state. Several facts are put twice in a row under separately decoded keys.
     * Failures in the package lookup or display access are caught, so construction carries on with
     * fallback values or without those keys instead of aborting.
     */
    private Map<String, Object> buildDeviceInfo() {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
        params.put(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
        // 获取当前 Android系统版本号
        String osVersion = Build.VERSION.RELEASE;
        // Build.VERSION.RELEASE is checked for null and replaced by a decoded default, so this
        // field is always present. The next line repeats the same choice for a second key.
        params.put(StringDecoder.decryptString(""), osVersion == null ? StringDecoder.decryptString("") : osVersion);
        params.put(StringDecoder.decryptString(""), osVersion == null ? StringDecoder.decryptString("") : osVersion);
        // detectBrand is called once for each of the two keys, so each field gets its own call's
        // result. Build.BRAND is then stored raw alongside them.
        params.put(StringDecoder.decryptString(""), DeviceReportUtils.detectBrand());
        params.put(StringDecoder.decryptString(""), DeviceReportUtils.detectBrand());
        params.put(StringDecoder.decryptString(""), Build.BRAND);
        // 获取当前设备的型号
        String model = Build.MODEL;
        // TextUtils.isEmpty covers both a null and an empty model, so trim only ever runs on a
        // non-empty string and never on null.
        if (TextUtils.isEmpty(model)) {
            params.put(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
            params.put(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
        } else {
            params.put(StringDecoder.decryptString(""), model.trim());
            params.put(StringDecoder.decryptString(""), model.trim());
        }
        // Looks up this app's own package. If the call throws for any reason, the three version
        // fields are simply absent from baseParams and the rest of the map is still built.
        try {
            PackageInfo packageInfo = AppBootstrap.getApplication().getPackageManager().getPackageInfo(AppBootstrap.getApplication().getPackageName(), 0);
            String versionName = packageInfo.versionName;
            params.put(StringDecoder.decryptString(""), versionName);
            params.put(StringDecoder.decryptString(""), packageInfo.versionCode);
            params.put(StringDecoder.decryptString(""), versionName);
        } catch (Exception ignore) {
        }
        // DisplayMetrics gives the fallback size. On API 17 and later, Display.getRealSize
        // replaces it; that size includes areas such as system bars that the metrics size can
        // leave out.
        DisplayMetrics dm = AppBootstrap.getApplication().getResources().getDisplayMetrics();
        int screenWidthPixels = dm.widthPixels;
        int screenHeightPixels = dm.heightPixels;
        try {
            // Any failure in this block drops to the catch, including a ClassCastException if the
            // returned service is not a WindowManager. The catch stores the plain DisplayMetrics
            // width and height under four keys, without passing them through the rotation helpers.
            Display display = ((WindowManager) AppBootstrap.getApplication().getSystemService(StringDecoder.decryptString(""))).getDefaultDisplay();
            int rotation = display.getRotation();

            if (Build.VERSION.SDK_INT >= 17) {
                Point point = new Point();
                display.getRealSize(point);
                screenWidthPixels = point.x;
                screenHeightPixels = point.y;
            }

            // Rotation, width and height go to two DeviceReportUtils helpers, and the four keys
            // alternate between them; what each helper returns for a given rotation is decided in
            // DeviceReportUtils. Rotation is read only here, so turning the device later does not
            // change these fields.
            params.put(StringDecoder.decryptString(""), DeviceReportUtils.overrideIfNotZeroOrTwo(rotation, screenWidthPixels, screenHeightPixels));
            params.put(StringDecoder.decryptString(""), DeviceReportUtils.overrideIfZeroOrTwo(rotation, screenWidthPixels, screenHeightPixels));
            params.put(StringDecoder.decryptString(""), DeviceReportUtils.overrideIfNotZeroOrTwo(rotation, screenWidthPixels, screenHeightPixels));
            params.put(StringDecoder.decryptString(""), DeviceReportUtils.overrideIfZeroOrTwo(rotation, screenWidthPixels, screenHeightPixels));
        } catch (Exception e) {
            params.put(StringDecoder.decryptString(""), screenWidthPixels);
            params.put(StringDecoder.decryptString(""), screenHeightPixels);
            params.put(StringDecoder.decryptString(""), screenWidthPixels);
            params.put(StringDecoder.decryptString(""), screenHeightPixels);
        }
        // The config token from AppBootstrap, a fixed number and three decoded constants are
        // stored here. They are identical for every event this process sends.
        params.put(StringDecoder.decryptString(""), AppBootstrap.getConfigToken());
        params.put(StringDecoder.decryptString(""), 31002);
        params.put(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
        params.put(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
        params.put(StringDecoder.decryptString(""), StringDecoder.decryptString(""));
        // 不可变Map，禁止运行中修改.
        Map<String, Object> readOnlyMap = Collections.unmodifiableMap(params);

        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
        return readOnlyMap;
    }

    /**
     * Private, so SingletonHolder holds the only instance, and it does nothing but build
     * baseParams. AppBootstrap.getApplication() is used outside the try blocks in buildDeviceInfo,
     * so it must already return the application by the time the first event is sent.
     */
    private EventReporter2() {

        baseParams = buildDeviceInfo();
    }


    /**
     * Initialisation-on-demand holder. The JVM initialises this class, and so creates INSTANCE,
     * only on the first call to its getInstance. The JVM serialises class initialisation, so
     * concurrent first calls still share a single instance.
     */
    public static class SingletonHolder {
        private static final EventReporter2 INSTANCE = new EventReporter2();

        private SingletonHolder() {
        }

        public static EventReporter2 getInstance() {
            // ===== mx2_ 调用开始 =====
            long mx2_start = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            EventReporter2 __ret = INSTANCE;
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532120L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return __ret;
        }
    }

    /**
     * Public entry used by every static reporter. It only forwards to the holder, so whichever
     * caller comes first pays for buildDeviceInfo.
     */
    public static EventReporter2 getInstance() {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        // 获取单例
        EventReporter2 __ret = SingletonHolder.getInstance();
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
        return __ret;
    }

    /**
     * Unlike the other reporters, this always hands the work to ThreadUtil.runAsync, even when the
     * caller is already off the main thread. reportAdLoadResult then calls runInBackground, which
     * runs inline on that async thread unless it happens to be the main looper's thread.
     */
    public static void reportAsync(final AdInfo2 adInfo, final int code, final String message) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        ThreadUtil.runAsync(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            reportAdLoadResult(adInfo, code, message);
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * A null ad is rejected on the caller's thread before anything is scheduled. The code is
     * stored as its decimal string, so 40004 becomes "40004". The message key is written only for
     * a non-empty message, which is why reportWithCode, passing null, simply leaves it out.
     */
    public static void reportAdWithMessage(final AdInfo2 adInfo, final int code, final String message) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        if (adInfo == null) {
            // Among the ad reporters only this one logs a warning for a null ad; the others return
            // silently.
            AdLogger.warn(StringDecoder.decryptString(""),
                    StringDecoder.decryptString(""));
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532121L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return;
        }
        // 如果当前线程是主线程，则转到后台线程运行
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            AdLogger.debug(StringDecoder.decryptString(""),
                    StringDecoder.decryptString("")
                            + adInfo.getPredictId()
                            + StringDecoder.decryptString(""));

            // putBaseFields fills the shared ad columns first. The status, rank, elapsed-time and
            // code puts that follow replace any same-named key it wrote, because JSONObject.put
            // overwrites existing mappings.
            JSONObject json = new JSONObject();
            try {
                putBaseFields(adInfo, json);

                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                json.put(StringDecoder.decryptString(""), adInfo.getRank());
                json.put(StringDecoder.decryptString(""), adInfo.getElapsedTime());

                json.put(StringDecoder.decryptString(""), String.valueOf(code));
                if (!TextUtils.isEmpty(message)) {
                    json.put(StringDecoder.decryptString(""), message);

                }
                // The ad's extra JSON is merged after every other field, and then the object goes
                // to send and so to uploadEvent. A JSONException from any earlier put skips both
                // the merge and the send, so the event is lost and only a stack trace is printed.
                putExtraInfo(json, adInfo);
                EventReporter2.getInstance().send(StringDecoder.decryptString(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Sends the event down the uploadEvent path. A caller already inside a runInBackground task on
     * a worker thread runs this inline, so payload building, the AppLogReporter call and the
     * LazyServiceLocator hand-off all start on that same thread. The argument order is reversed
     * for uploadEvent, which takes the JSON first.
     */
    public void send(final String eventName, final JSONObject json) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        runInBackground(() -> uploadEvent(json, eventName));
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Same threading rule as send, but the work goes to dispatchEvent. That path reports only to
     * AppLogReporter and drops the event if buildPayload throws. The name does not mean this is
     * more asynchronous than send; both go through runInBackground in the same way.
     */
    public void sendAsync(final String eventName, final JSONObject json) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        runInBackground(() -> dispatchEvent(eventName, json));
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Merges one event with the shared context. It copies baseParams into a new object, adds the
     * network type, the city and a java.sql.Timestamp string in yyyy-mm-dd hh:mm:ss.fffffffff
     * form, and copies the caller's fields in. It then adds three fields that come after the
     * caller's data, so those three replace any same-named keys the event supplied. The caller's
     * JSONObject is never the one returned.
     */
    private JSONObject buildPayload(String eventName, JSONObject json) throws JSONException {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        JSONObject reportJson = new JSONObject(baseParams);
        // 获取当前的网络类型
        String networkType = NetworkTypeHelper.getNetworkTypeText(AppBootstrap.getApplication());
        reportJson.put(StringDecoder.decryptString(""), networkType);
        UserInfo userInfo = ServiceLocator.getService(LoginService.class).getUserInfo();
        // 用户当前选择的城市
        String userSelectCity = userInfo != null ? userInfo.getCurrentCity() : null;
        // A null city passed to org.json's put removes the key instead of storing JSON null.
        // Events with no UserInfo, or no current city, therefore carry no city field at all.
        reportJson.put(StringDecoder.decryptString(""), userSelectCity);
        reportJson.put(StringDecoder.decryptString(""), new Timestamp(System.currentTimeMillis()).toString());
        // The caller's fields go to copyJson after the base context is already in place, so an
        // event may carry a key that also exists in baseParams. The three puts below run
        // afterwards and do not depend on the event's content.
        DeviceReportUtils.copyJson(json, reportJson);
        // Stores a boolean that is true only when the network type text equals a decoded constant.
        // The text itself is stored again under another key just below, followed by a constant
        // true flag.
        reportJson.put(StringDecoder.decryptString(""), networkType.equals(StringDecoder.decryptString("")));
        reportJson.put(StringDecoder.decryptString(""), networkType);
        reportJson.put(StringDecoder.decryptString(""), true);
        // Debug builds log the event wrapped as a one-key object named after the event. Names
        // starting with a decoded prefix log only the caller's raw fields; all other names log the
        // full merged payload. Logging never changes what is returned.
        if (AppBootstrap.isDebug()) {
            JSONObject jo = new JSONObject();
            if (eventName.startsWith(StringDecoder.decryptString(""))) {
                jo.put(eventName, json);
            } else {
                jo.put(eventName, reportJson);
            }
            String jsonStr = JsonUtils.formatJson(jo.toString());
            AdLogger.debug(logPath, jsonStr);
        }

        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
        return reportJson;
    }

    /**
     * Used by send. If buildPayload throws, property still points to the caller's un-merged JSON,
     * so the event is reported without device context rather than dropped; dispatchEvent behaves
     * the other way. The AppLogReporter call runs on the current thread, while the
     * LazyServiceLocator forward is queued on ThreadUtil.runOnWorker.
     */
    private void uploadEvent(JSONObject provided, final String eventName) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====

        JSONObject property = provided;
        try {
            property = buildPayload(eventName, property);
        } catch (JSONException ignore) {
        }

        final AppLogReporter appLogClient = AppLogReporter.getInstance(AppBootstrap.getApplication());
        appLogClient.report(eventName, property);
        // jsonObject holds the final reference for the lambda. The same instance is therefore
        // given to AppLogReporter now and read again by the worker task later, so the two callers
        // share one object.
        final JSONObject jsonObject = property;
        ThreadUtil.runOnWorker(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            if (eventName.equals(StringDecoder.decryptString("")) || eventName.equals(StringDecoder.decryptString(""))) {
                // Only two event names, each compared with its own decoded constant, are also
                // forwarded to LazyServiceLocator; every other name stops at AppLogReporter. The
                // comparison runs on the worker thread, not on the caller's.
                LazyServiceLocator.getInstance().report(AppBootstrap.getApplication(), eventName, jsonObject);
            }

            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532122L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });

        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Used by sendAsync. Building and reporting share one try, so a JSONException from
     * buildPayload means the event is silently not reported. There is no second destination on
     * this path.
     */
    private void dispatchEvent(final String eventName, final JSONObject json) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        try {
            JSONObject reportJson = buildPayload(eventName, json);
            AppLogReporter.getInstance(AppBootstrap.getApplication()).report(eventName, reportJson);
        } catch (JSONException ignore) {
        }
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * A null ad returns at once on the caller's thread. Otherwise the event holds the
     * putBaseFields columns plus the ad's extra JSON, with no event-specific fields.
     * reportAdReady, reportAdShow and reportAdExpose build exactly this shape under their own
     * event names.
     */
    public static void reportAdLoad(final AdInfo2 ad) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        // 广告对象判空
        if (ad == null) {
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532122L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return;
        }
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            // putBaseFields catches its own JSONException, which is why this lambda needs no try.
            // A failing put inside it leaves the object with whatever was written before the
            // failure, and the event is still sent.
            putBaseFields(ad, json);

            putExtraInfo(json, ad);
            EventReporter2.getInstance().send(StringDecoder.decryptString(""), json);
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Differs from reportAdLoad only in the decoded event name: the null check, the base columns,
     * the extra merge and the send are all the same.
     */
    public static void reportAdReady(final AdInfo2 adInfo) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        if (adInfo == null) {
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532122L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return;
        }
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            putBaseFields(adInfo, json);

            putExtraInfo(json, adInfo);
            EventReporter2.getInstance().send(StringDecoder.decryptString(""), json);
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Merges ad.getExtraJson() into json through DeviceReportUtils.copyJson; a null extra leaves
     * json untouched. The ad itself must not be null, because getExtraJson is called on it without
     * a check.
     */
    private static void putExtraInfo(JSONObject json, AdInfo2 ad) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        // 合并广告对象携带的附加参数
        if (ad.getExtraJson() != null) {
            DeviceReportUtils.copyJson(ad.getExtraJson(), json);
        }
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Writes the identity columns that every ad event shares: app, position, type, source, SDK,
     * package, timing, config version, app key, SDK version, session, flags, user IP and city, and
     * channel. All puts share one try, so a JSONException stops the remaining fields but keeps
     * those already written, and the caller is not told.
     */
    private static void putAdFields(final AdInfo2 adInfo, final JSONObject eventJson) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        try {
            eventJson.put(StringDecoder.decryptString(""), adInfo.getAppId());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getPositionId());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getPositionName());
            // When the ad type is empty, the two puts in the first branch write the position id
            // and the source name instead of the type and type name. For example, an ad with an
            // empty type, position id P1 and source S writes P1 and S in this step.
            String adType = adInfo.getAdType();
            if (TextUtils.isEmpty(adType)) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getPositionId());
                eventJson.put(StringDecoder.decryptString(""), adInfo.getSourceName());
            } else {
                eventJson.put(StringDecoder.decryptString(""), adType);
                eventJson.put(StringDecoder.decryptString(""), adInfo.getAdTypeName());
            }
            eventJson.put(StringDecoder.decryptString(""), adInfo.getSourceName());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getSdkName());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getPackageName());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getLastTime());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getAlterId());
            eventJson.put(StringDecoder.decryptString(""), AdConfigManager2.getInstance().getConfigVersion());
            eventJson.put(StringDecoder.decryptString(""), AppBootstrap.getConfig().getAppKey());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getSdkVersion());
            // Trace id, scene id and custom tag are optional. Empty or null values leave their
            // keys absent instead of writing an empty string.
            if (!TextUtils.isEmpty(adInfo.getTraceId())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getTraceId());
            }
            if (!TextUtils.isEmpty(adInfo.getSceneId())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getSceneId());
            }
            eventJson.put(StringDecoder.decryptString(""), adInfo.getSessionId());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getFlags());
            if (!TextUtils.isEmpty(adInfo.getCustomTag())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getCustomTag());
            }
            // Either the LoginService or its UserInfo may be null, and both cases skip IP and city
            // entirely. When UserInfo exists but its IP or city is null, org.json's put with null
            // removes that single key.
            LoginService userService = ServiceLocator.getService(LoginService.class);
            if (userService != null) {
                UserInfo userInfo = userService.getUserInfo();
                if (userInfo != null) {
                    String currentIp = userInfo.getCurrentIp();
                    String currentCity = userInfo.getCurrentCity();
                    eventJson.put(StringDecoder.decryptString(""), currentIp);
                    eventJson.put(StringDecoder.decryptString(""), currentCity);
                }
            }
            eventJson.put(StringDecoder.decryptString(""), adInfo.getChannelName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Starts from putAdFields, then adds pricing, strategy, experiment, source and scene columns
     * in one try. Optional values follow several conventions: strings are skipped when empty, load
     * time is skipped on the -1 marker, and extra data is skipped on null. Most ad reporters use
     * this; reportAdClick, reportAdImpression and reportAdDetail call putAdFields directly
     * instead.
     */
    private static void putBaseFields(final AdInfo2 adInfo, final JSONObject eventJson) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        // 添加表公共参数
        putAdFields(adInfo, eventJson);

        try {
            eventJson.put(StringDecoder.decryptString(""), adInfo.getEcpmLimit());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getPredictId());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getStartTime());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getPriority());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getDisplayName());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getLabels());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getGroupName());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getTags());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getStgName());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getPlatform());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getFlags());
            if (!TextUtils.isEmpty(adInfo.getCustomTag())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getCustomTag());
            }
            // -1 means no load time was recorded. Any other value, including 0, is written.
            long loadTime = adInfo.getLoadTime();
            if (loadTime != -1L) {
                eventJson.put(StringDecoder.decryptString(""), loadTime);
            }
            if (!TextUtils.isEmpty(adInfo.getExtraId())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getExtraId());
            }
            if (!TextUtils.isEmpty(adInfo.getCpAdPosId())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getCpAdPosId());
            }
            if (!TextUtils.isEmpty(adInfo.getAutoStrategyLevel())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getAutoStrategyLevel());
            }
            if (!TextUtils.isEmpty(adInfo.getCategory())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getCategory());
            }
            if (!TextUtils.isEmpty(adInfo.getNotes())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getNotes());
            }
            if (!TextUtils.isEmpty(adInfo.getStrategyId())) {
                eventJson.put(StringDecoder.decryptString(""),
                        adInfo.getStrategyId());
            }
            if (!TextUtils.isEmpty(adInfo.getExperimentId())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getExperimentId());
            }
            if (!TextUtils.isEmpty(adInfo.getBucketId())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getBucketId());
            }
            if (!TextUtils.isEmpty(adInfo.getHitBucket())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getHitBucket());
            }
            if (adInfo.getExtraData() != null) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getExtraData());
            }
            eventJson.put(StringDecoder.decryptString(""), adInfo.getEcpm());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getPredictEcpm());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getSaleMode());
            String requestTag = adInfo.getRequestTag();
            if (!TextUtils.isEmpty(requestTag)) {
                eventJson.put(StringDecoder.decryptString(""), requestTag);
            }
            eventJson.put(StringDecoder.decryptString(""), adInfo.getRequestId());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getSequence());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getSourceKey());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getModuleLevel());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getSourceId());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getSourceAlias());
            eventJson.put(StringDecoder.decryptString(""), adInfo.getPageName());
            if (!TextUtils.isEmpty(adInfo.getFromPage())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getFromPage());
            }
            // The real position id is written only when the real app id is non-empty, so the app
            // id alone decides. A real position id paired with an empty real app id is therefore
            // not reported. The owner pair below follows the same rule, gated on the owner app id.
            if (!TextUtils.isEmpty(adInfo.getRealAppId())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getRealPositionId());
                eventJson.put(StringDecoder.decryptString(""), adInfo.getRealAppId());
            }
            if (!TextUtils.isEmpty(adInfo.getMediaId())) {
                eventJson.put(StringDecoder.decryptString(""),
                        adInfo.getMediaId());
            }
            if (!TextUtils.isEmpty(adInfo.getOwnerAppId())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getOwnerPositionId());
                eventJson.put(StringDecoder.decryptString(""), adInfo.getOwnerAppId());
            }
            // The ad's floor price is always written. The AdConfigManager2.getFloorPrice value is
            // added only when reporting is enabled in config and the value is non-null, and
            // doubleValue runs only after that null check.
            boolean priceEnabled = AdConfigManager2.isReportEnabled();
            eventJson.put(StringDecoder.decryptString(""), adInfo.getFloorPrice());
            if (priceEnabled) {
                Double priceFactor = AdConfigManager2.getFloorPrice();
                if (priceFactor != null) {
                    eventJson.put(StringDecoder.decryptString(""), priceFactor.doubleValue());
                }
            }
            eventJson.put(StringDecoder.decryptString(""), adInfo.getReportCount());
            if (!TextUtils.isEmpty(adInfo.getSceneName())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getSceneName());
            }
            if (!TextUtils.isEmpty(adInfo.getSceneType())) {
                eventJson.put(StringDecoder.decryptString(""), adInfo.getSceneType());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Small event with position id, source id, config version and app key, plus the ad's extra
     * JSON, sent through send. The catch sits before putExtraInfo, so if one of the four puts
     * throws, the partial object is still merged and sent.
     */
    public static void reportSession(final AdInfo2 adInfo) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decryptString(""), adInfo.getPositionId());
                json.put(StringDecoder.decryptString(""), adInfo.getSourceId());
                json.put(StringDecoder.decryptString(""), AdConfigManager2.getInstance().getConfigVersion());
                json.put(StringDecoder.decryptString(""), AppBootstrap.getConfig().getAppKey());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            putExtraInfo(json, adInfo);
            getInstance().send(StringDecoder.decryptString(""), json);
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Builds a two-field event from a numeric code and a message and passes it through report,
     * which leads to sendAsync and dispatchEvent, so it never reaches LazyServiceLocator. A null
     * errorMessage removes that key. Because report is inside the try, a JSONException skips the
     * report entirely.
     */
    public static void reportCode(final int code, final String errorMessage) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decryptString(""), code);
                json.put(StringDecoder.decryptString(""), errorMessage);

                EventReporter2.report(StringDecoder.decryptString(""), json);
            } catch (JSONException ignore) {
            }
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532122L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Decides whether a code and message pair is on the codeMessages allow-list. An unknown code
     * gives false, and a code with empty stored text gives true for any message. Stored text
     * containing the separator is split, and the result is true if any part equals inputMessage
     * exactly; otherwise the whole text must equal it. For stored text partA, separator, partB,
     * the input partB matches but the full joined text does not. Comparison is case-sensitive, and
     * a null inputMessage never matches non-empty text.
     */
    private static boolean matchesErrorMessage(int errorCode, String inputMessage) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        // 检查codeMessages中是否包含errorCode
        if (codeMessages.containsKey(errorCode)) {
            // 获取codeMessages中对应的值
            String messageFromMap = codeMessages.get(errorCode);
            // 没有配置消息时视为匹配
            if (TextUtils.isEmpty(messageFromMap)) {
                // ===== mx2_ 调用结束 =====
                long mx2_end = System.currentTimeMillis();
                if (mx2_end - mx2_start > 1766547532121L) {
                    System.out.println(mx2_end - mx2_start + "");
                }
                // ===== mx2_ 调用结束 =====
                return true;
            }
            if (messageFromMap != null) {
                // contains looks for the separator as literal text, but String.split treats it as
                // a regular expression and drops trailing empty parts. The two steps agree only
                // while the separator has no regex metacharacters.
                if (messageFromMap.contains(StringDecoder.decryptString(""))) {
                    // 如果包含分隔符，则分割messageFromMap
                    String[] messages = messageFromMap.split(StringDecoder.decryptString(""));
                    // 遍历分割后的消息
                    for (String message : messages) {
                        // 如果有任何一条消息与inputMessage相等
                        if (message.equals(inputMessage)) {
                            // 返回true
                            // ===== mx2_ 调用结束 =====
                            long mx2_end = System.currentTimeMillis();
                            if (mx2_end - mx2_start > 1766547532121L) {
                                System.out.println(mx2_end - mx2_start + "");
                            }
                            // ===== mx2_ 调用结束 =====
                            return true;
                        }
                    }
                } else {
                    boolean equals = messageFromMap.equals(inputMessage);
                    // ===== mx2_ 调用结束 =====
                    long mx2_end = System.currentTimeMillis();
                    if (mx2_end - mx2_start > 1766547532121L) {
                        System.out.println(mx2_end - mx2_start + "");
                    }
                    // ===== mx2_ 调用结束 =====
                    return equals;
                }
            }
        }
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
        // 如果codeMessages中不包含errorCode，或者没有找到匹配的消息，返回false
        return false;
    }

    /**
     * Runs the task inline unless the caller is on the main looper's thread; in that case
     * EventDispatcher.postTask takes it. Calls from a worker thread are therefore synchronous:
     * when a reporter returns there, the event has already been built and handed to send or
     * sendAsync. From the main thread, reporters return before any of that happens. Threads with
     * no looper count as background.
     */
    private static void runInBackground(Runnable onSuccess) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        final Looper mainLooper = Looper.getMainLooper();
        // 不在主线程时直接执行，否则交给后台线程
        if (Looper.myLooper() == null || Looper.myLooper() != mainLooper) {
            onSuccess.run();
        } else {

            EventDispatcher.postTask(onSuccess);
        }
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Static shortcut to sendAsync on the singleton. Events sent this way skip the
     * LazyServiceLocator forwarding that send performs for certain names.
     */
    public static void report(String eventName, JSONObject json) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        getInstance().sendAsync(eventName, json);
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /** Reports a product-position load (AdConfigManager2): its result (the config's level, getLevel2) and how long it took. */
    public static void reportEmpty(final AdPositionConfig config) {
        // Runs through runInBackground like the other reporters and sends through sendAsync. A
        // JSONException on either put is printed, and the empty or partial object is still sent.
        runInBackground(() -> {
            final JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decryptString(""), config.getLevel2());
                // The second field is getTimeout() minus getUpdatedAt(); for example, 5000 and
                // 1200 give 3800. The difference is written exactly as computed, including any
                // negative result.
                json.put(StringDecoder.decryptString(""), config.getTimeout() - config.getUpdatedAt());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().sendAsync(StringDecoder.decryptString(""), json);
        });
    }

    /**
     * Stores four caller strings under four decoded keys and sends them through sendAsync. The
     * parameters named key1 and key2 are stored as values, not used as JSON keys. A null argument
     * removes its key in org.json, so passing null for value2 yields a three-field event.
     */
    public static void reportQuad(final String key1, final String value1, final String key2, final String value2) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decryptString(""), key1);
                json.put(StringDecoder.decryptString(""), value1);
                json.put(StringDecoder.decryptString(""), key2);
                json.put(StringDecoder.decryptString(""), value2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            getInstance().sendAsync(StringDecoder.decryptString(""), json);
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532122L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Two-value form of reportQuad. The same rules apply: key1 is stored as a value, and a null
     * argument removes its field before sendAsync runs.
     */
    public static void reportPair(final String key1, final String value1) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decryptString(""), key1);
                json.put(StringDecoder.decryptString(""), value1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().sendAsync(StringDecoder.decryptString(""), json);
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532122L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Serialises the bean with fastjson, using a SimplePropertyPreFilter built for the bean's
     * class and no extra SerializerFeature. The text is then parsed back into an org.json
     * JSONObject for send; if that parse fails, the error is printed and nothing is sent.
     * getClass() is called on the bean inside the task, so the bean must not be null.
     */
    public static void reportBean(final ReportBean reportBean) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            String json = JSON.toJSONString(reportBean, new SimplePropertyPreFilter(reportBean.getClass()), new SerializerFeature[0]);
            try {
                JSONObject object = new JSONObject(json);
                getInstance().send(StringDecoder.decryptString(""), object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Same build as reportAdLoad under its own event name: a null ad returns early, otherwise the
     * base columns and the extra JSON go through send.
     */
    public static void reportAdShow(final AdInfo2 adInfo) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        // 广告对象判空
        if (adInfo == null) {
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532122L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return;
        }
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            // 补充参数
            putBaseFields(adInfo, json);

            putExtraInfo(json, adInfo);
            EventReporter2.getInstance().send(StringDecoder.decryptString(""), json);
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Returns IdUtils.generateUniqueId() directly. Nothing here reads a channel, so the result is
     * whatever that call produces on each invocation.
     */
    public static String getAppChannel() {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        String __ret = IdUtils.generateUniqueId();
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
        return __ret;
    }

    /**
     * Base columns, then show limit, alternate position name, status, rank and payload, then the
     * extra JSON. reportAdRequest has the same block plus an optional module name; reportAdPreload
     * puts cache type where payload is, and reportAdFill puts fill type there. One try covers
     * everything, so a JSONException anywhere means no event is sent.
     */
    public static void reportAdCache(final AdInfo2 adInfo) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        if (adInfo == null) {
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532122L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return;
        }
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====

            final JSONObject json = new JSONObject();
            try {
                // 补充参数
                putBaseFields(adInfo, json);
                json.put(StringDecoder.decryptString(""), adInfo.getShowLimit());
                json.put(StringDecoder.decryptString(""), adInfo.getAdPosNameAlt());
                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                json.put(StringDecoder.decryptString(""), adInfo.getRank());
                json.put(StringDecoder.decryptString(""), adInfo.getPayload());
                putExtraInfo(json, adInfo);
                EventReporter2.getInstance().send(StringDecoder.decryptString(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    public static void reportAdPreload(final AdInfo2 adInfo) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        if (adInfo == null) {
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532122L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return;
        }
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                putBaseFields(adInfo, json);
                json.put(StringDecoder.decryptString(""), adInfo.getShowLimit());
                json.put(StringDecoder.decryptString(""), adInfo.getAdPosNameAlt());
                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                json.put(StringDecoder.decryptString(""), adInfo.getRank());
                // Cache type takes the place that payload has in reportAdCache; the rest of this
                // event matches that method.
                json.put(StringDecoder.decryptString(""), adInfo.getCacheType());
                putExtraInfo(json, adInfo);
                EventReporter2.getInstance().send(StringDecoder.decryptString(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    public static void reportAdRequest(final AdInfo2 adInfo) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====

        if (adInfo == null) {
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532122L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return;
        }
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                // 补充参数
                putBaseFields(adInfo, json);
                json.put(StringDecoder.decryptString(""), adInfo.getShowLimit());
                json.put(StringDecoder.decryptString(""), adInfo.getAdPosNameAlt());
                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                json.put(StringDecoder.decryptString(""), adInfo.getRank());
                json.put(StringDecoder.decryptString(""), adInfo.getPayload());
                // Module name is added only when non-null, after the payload. Apart from the event
                // name, this is the only difference from reportAdCache.
                if (adInfo.getModuleName() != null) {
                    json.put(StringDecoder.decryptString(""), adInfo.getModuleName());
                }
                putExtraInfo(json, adInfo);
                EventReporter2.getInstance().send(StringDecoder.decryptString(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    public static void reportAdFill(final AdInfo2 adInfo) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        if (adInfo == null) {
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532122L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return;
        }
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                // 补充参数
                putBaseFields(adInfo, json);
                json.put(StringDecoder.decryptString(""), adInfo.getShowLimit());
                json.put(StringDecoder.decryptString(""), adInfo.getAdPosNameAlt());
                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                json.put(StringDecoder.decryptString(""), adInfo.getRank());
                // Fill type takes the payload's place. The action page is optional and written
                // only when non-null.
                json.put(StringDecoder.decryptString(""), adInfo.getFillType());
                if (adInfo.getActionPage() != null) {
                    json.put(StringDecoder.decryptString(""), adInfo.getActionPage());
                }
                putExtraInfo(json, adInfo);
                EventReporter2.getInstance().send(StringDecoder.decryptString(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * The null check sits inside the background task, so a null ad is dropped silently after
     * scheduling rather than before. The caller's loadState int is written unchanged beside
     * status, rank and elapsed time.
     */
    public static void reportAdState(final AdInfo2 adInfo, final int loadState) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            if (adInfo == null) {
                // ===== mx2_ 调用结束 =====
                long mx2_innerEnd = System.currentTimeMillis();
                if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                    System.out.println(mx2_innerEnd - mx2_innerStart + "");
                }
                // ===== mx2_ 调用结束 =====
                return;
            }
            final JSONObject json = new JSONObject();
            try {
                // 补充参数
                putBaseFields(adInfo, json);

                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                json.put(StringDecoder.decryptString(""), adInfo.getRank());
                json.put(StringDecoder.decryptString(""), adInfo.getElapsedTime());
                json.put(StringDecoder.decryptString(""), loadState);

                putExtraInfo(json, adInfo);
                EventReporter2.getInstance().send(StringDecoder.decryptString(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * 上报广告竞价事件
     */
    public static void reportBid(final HttpResponse httpResponse) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                // putBidFields writes the shared bid columns first. This method then adds the
                // enabled flag, code, query, level, an optional duration, remaining, position, the
                // formatted mode and the winner ecpm, and sends through sendAsync, which has no
                // LazyServiceLocator forwarding. The send sits outside the try, so after a
                // JSONException the fields written so far are still sent.
                putBidFields(httpResponse, json);
                json.put(StringDecoder.decryptString(""), httpResponse.isEnabled());
                json.put(StringDecoder.decryptString(""), httpResponse.getCode());
                json.put(StringDecoder.decryptString(""), httpResponse.getQuery());
                json.put(StringDecoder.decryptString(""), httpResponse.getLevel());
                // getTimeout() is stored as a duration only when positive; 0 or a negative value
                // leaves the key out.
                long durationMs = httpResponse.getTimeout();
                if (durationMs > 0) {
                    json.put(StringDecoder.decryptString(""), durationMs);
                }
                json.put(StringDecoder.decryptString(""), httpResponse.getRemaining());
                json.put(StringDecoder.decryptString(""), httpResponse.getPosition());

                int bidAttemptCount = httpResponse.getMode();
                // The raw mode int is passed through httpResponse.formatCode, and only the
                // formatted result is stored.
                json.put(StringDecoder.decryptString(""), httpResponse.formatCode(bidAttemptCount));

                int winnerEcpm = httpResponse.getCapacity();
                // 获胜ecpm <= 0 赋值-1
                if (winnerEcpm <= 0) {
                    // For example, 0 and -5 both report -1 and 12 reports 12, so every
                    // non-positive winner ecpm arrives as the single value -1.
                    winnerEcpm = -1;
                }
                json.put(StringDecoder.decryptString(""), winnerEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().sendAsync(StringDecoder.decryptString(""), json);

            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532122L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Shared by reportBid and reportBidDetail. It throws JSONException to the caller instead of
     * catching it, so a failure here also stops the caller's remaining puts. When getType() is
     * empty, the suffix and name are written in the branch that otherwise takes type and path,
     * mirroring the type fallback in putAdFields.
     */
    private static void putBidFields(HttpResponse httpResponse, JSONObject json) throws JSONException {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        json.put(StringDecoder.decryptString(""), httpResponse.getSuffix());
        json.put(StringDecoder.decryptString(""), httpResponse.getToken());
        json.put(StringDecoder.decryptString(""), httpResponse.getPrefix());
        json.put(StringDecoder.decryptString(""), httpResponse.getName());
        json.put(StringDecoder.decryptString(""), httpResponse.getMessage());
        json.put(StringDecoder.decryptString(""), httpResponse.getLabel());
        if (TextUtils.isEmpty(httpResponse.getType())) {
            json.put(StringDecoder.decryptString(""), httpResponse.getSuffix());
            json.put(StringDecoder.decryptString(""), httpResponse.getName());
        } else {
            json.put(StringDecoder.decryptString(""), httpResponse.getType());
            json.put(StringDecoder.decryptString(""), httpResponse.getPath());
        }
        json.put(StringDecoder.decryptString(""), httpResponse.getNote());
        json.put(StringDecoder.decryptString(""), httpResponse.getBody());
        json.put(StringDecoder.decryptString(""), httpResponse.getTag());
        json.put(StringDecoder.decryptString(""), httpResponse.getCount());
        json.put(StringDecoder.decryptString(""), httpResponse.getScale());
        json.put(StringDecoder.decryptString(""), httpResponse.getRatio());
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    public static void reportBidDetail(final HttpResponse httpResponse) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                int status = httpResponse.getStatus();
                // A count of 2 suppresses both the reason and the whole winner/loser block. With
                // count 1 and status 4, the reason, the formatted bid mode, both prices, and the
                // winner and loser names (when non-empty) are written. With count 2 and status 4,
                // none of these are written, and with count 1 and status 3, only the reason is.
                boolean countIsTwo = httpResponse.getCount() == 2;
                putBidFields(httpResponse, json);
                json.put(StringDecoder.decryptString(""), httpResponse.getResultCode());
                if (!countIsTwo) {
                    json.put(StringDecoder.decryptString(""), httpResponse.getReason());
                }
                if (!countIsTwo && (status == 2 || status == 4)) {
                    json.put(StringDecoder.decryptString(""), httpResponse.formatCode(httpResponse.getBidMode()));
                    if (!TextUtils.isEmpty(httpResponse.getWinner())) {
                        json.put(StringDecoder.decryptString(""), httpResponse.getWinner());
                    }
                    json.put(StringDecoder.decryptString(""), httpResponse.getWinnerPrice());
                    if (!TextUtils.isEmpty(httpResponse.getLoser())) {
                        json.put(StringDecoder.decryptString(""), httpResponse.getLoser());
                    }
                    json.put(StringDecoder.decryptString(""), httpResponse.getLoserPrice());
                }
                if (!TextUtils.isEmpty(httpResponse.getExtra())) {
                    json.put(StringDecoder.decryptString(""), httpResponse.getExtra());
                }
                // Status is written last and without condition, so every bid-detail event carries
                // it whichever branch ran above. A JSONException earlier in the try skips it, but
                // the partial object is still sent.
                json.put(StringDecoder.decryptString(""), status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().sendAsync(StringDecoder.decryptString(""), json);
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Reads only the three getters that putBidFields starts with (suffix, token, prefix) and sends
     * them through sendAsync. A JSONException still sends the partial object because the send
     * follows the catch.
     */
    public static void reportBidStart(final HttpResponse httpResponse) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decryptString(""), httpResponse.getSuffix());
                json.put(StringDecoder.decryptString(""), httpResponse.getToken());
                json.put(StringDecoder.decryptString(""), httpResponse.getPrefix());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getInstance().sendAsync(StringDecoder.decryptString(""), json);
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    public static void reportAdClick(final AdInfo2 adInfo) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        // 如果当前线程是主线程，则转到后台线程运行
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                // Starts from putAdFields instead of putBaseFields, so click events lack the base
                // pricing, strategy and experiment columns. The rest of the try adds display,
                // click, status and interaction fields and then the list fields from putAdLists.
                putAdFields(adInfo, json);
                json.put(StringDecoder.decryptString(""), adInfo.getDisplayName());
                json.put(StringDecoder.decryptString(""), adInfo.getLabels());
                json.put(StringDecoder.decryptString(""), adInfo.getClickArea());
                json.put(StringDecoder.decryptString(""), adInfo.getClickCount());
                // Click count is written a second time, under a separate decoded key.
                json.put(StringDecoder.decryptString(""), adInfo.getClickCount());
                json.put(StringDecoder.decryptString(""), adInfo.getClickType());
                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                json.put(StringDecoder.decryptString(""), adInfo.getRank());
                json.put(StringDecoder.decryptString(""), adInfo.getElapsedTime());
                json.put(StringDecoder.decryptString(""), adInfo.getSourceId());
                json.put(StringDecoder.decryptString(""), adInfo.getInteractionType());
                json.put(StringDecoder.decryptString(""), adInfo.getTemplateId());
                putAdLists(json, adInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The extra merge and send sit outside the try, so a click event is still sent if a
            // put above failed, carrying whatever was written before the failure.
            putExtraInfo(json, adInfo);
            getInstance().send(StringDecoder.decryptString(""), json);
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }


    public static void reportAdExpose(final AdInfo2 adInfo) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        if (adInfo == null) {
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532122L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return;
        }
        // Same shape as reportAdLoad: base columns plus extra JSON through send, with the null ad
        // rejected before scheduling.
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            // 构造组合参数
            putBaseFields(adInfo, json);

            putExtraInfo(json, adInfo);
            getInstance().send(StringDecoder.decryptString(""), json);
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Shortcut for reportAdWithMessage with no message. reportAdWithMessage writes the message
     * only when it is non-empty, so the null here leaves that key out.
     */
    public static void reportWithCode(AdInfo2 adInfo, int code) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        reportAdWithMessage(adInfo, code, null);
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Adds the LabeledValue's value and label, plus status, rank and payload, to the base columns.
     * The ad is null-checked before scheduling, while adError is first read inside the task.
     */
    public static void reportWithExtra(final AdInfo2 adInfo, final LabeledValue adError) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        if (adInfo == null) {
            // 广告对象判空
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532122L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return;
        }
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                putBaseFields(adInfo, json);
                json.put(StringDecoder.decryptString(""), adError.getValue());
                json.put(StringDecoder.decryptString(""), adError.getLabel());

                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                json.put(StringDecoder.decryptString(""), adInfo.getRank());

                json.put(StringDecoder.decryptString(""), adInfo.getPayload());
                putExtraInfo(json, adInfo);
                EventReporter2.getInstance().send(StringDecoder.decryptString(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    public static void reportAdImpression(final AdInfo2 adInfo) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                // Like reportAdClick, this starts from putAdFields. It then adds the platform,
                // display and grouping names, click area and count, status, rank, elapsed time,
                // source id and the list fields. The extra merge and send run even if one of these
                // puts failed.
                putAdFields(adInfo, json);
                json.put(StringDecoder.decryptString(""), adInfo.getPlatform());
                json.put(StringDecoder.decryptString(""), adInfo.getDisplayName());
                json.put(StringDecoder.decryptString(""), adInfo.getLabels());
                json.put(StringDecoder.decryptString(""), adInfo.getGroupName());
                json.put(StringDecoder.decryptString(""), adInfo.getTags());
                json.put(StringDecoder.decryptString(""), adInfo.getStgName());
                json.put(StringDecoder.decryptString(""), adInfo.getClickArea());
                json.put(StringDecoder.decryptString(""), adInfo.getClickCount());
                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                json.put(StringDecoder.decryptString(""), adInfo.getRank());
                json.put(StringDecoder.decryptString(""), adInfo.getElapsedTime());
                json.put(StringDecoder.decryptString(""), adInfo.getSourceId());
                putAdLists(json, adInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 构造组合参数
            putExtraInfo(json, adInfo);

            getInstance().send(StringDecoder.decryptString(""), json);
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }


    /**
     * The most detailed ad event. The three caller-supplied times are written next to
     * adInfo.getLoadTime(), and putCommonFields runs with includeDuration true, so bid duration is
     * included. Price fields depend on the hit count and on -1.0 markers, and the session id comes
     * from AdConfigCache rather than from the ad. One try wraps everything, including send, so any
     * JSONException drops the whole event.
     */
    public static void reportAdDetail(final AdInfo2 adInfo,
                                      final long startLoadTime, final long loadedTime, final long duration) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                putAdFields(adInfo, json);
                putCommonFields(json, adInfo, true);
                json.put(StringDecoder.decryptString(""), adInfo.getEcpmLimit());
                json.put(StringDecoder.decryptString(""), adInfo.getPredictId());
                json.put(StringDecoder.decryptString(""), adInfo.getDisplayName());
                json.put(StringDecoder.decryptString(""), adInfo.getLabels());
                json.put(StringDecoder.decryptString(""), adInfo.getGroupName());
                json.put(StringDecoder.decryptString(""), adInfo.getTags());
                json.put(StringDecoder.decryptString(""), adInfo.getStgName());
                json.put(StringDecoder.decryptString(""), adInfo.getPlatform());

                int hitCount = adInfo.getHitCount();
                json.put(StringDecoder.decryptString(""), hitCount);
                // A zero hit count forces both ecpm fields to 0 whatever the ad holds. For
                // example, hit count 0 with ecpm 12.5 reports 0, while hit count 1 reports 12.5.
                if (hitCount == 0) {
                    json.put(StringDecoder.decryptString(""), 0);
                    json.put(StringDecoder.decryptString(""), 0);
                } else {
                    json.put(StringDecoder.decryptString(""), adInfo.getEcpm());
                    json.put(StringDecoder.decryptString(""), adInfo.getPredictEcpm());
                }

                json.put(StringDecoder.decryptString(""), adInfo.getShowLimit());
                json.put(StringDecoder.decryptString(""), adInfo.getAdPosNameAlt());
                json.put(StringDecoder.decryptString(""), adInfo.getSourceKey());
                json.put(StringDecoder.decryptString(""), adInfo.getModuleLevel());
                json.put(StringDecoder.decryptString(""), adInfo.getLoadTime());
                json.put(StringDecoder.decryptString(""), startLoadTime);
                json.put(StringDecoder.decryptString(""), loadedTime);
                json.put(StringDecoder.decryptString(""), duration);
                json.put(StringDecoder.decryptString(""), adInfo.getSourceId());
                json.put(StringDecoder.decryptString(""), adInfo.getFlags());
                json.put(StringDecoder.decryptString(""), adInfo.getCacheSource());
                json.put(StringDecoder.decryptString(""), adInfo.getCacheCount());
                // -1.0 marks a bid price that was never set; any other value, including 0.0, is
                // written. The second price below uses the same marker.
                if (adInfo.getBidPrice() != -1.0) {
                    json.put(StringDecoder.decryptString(""), adInfo.getBidPrice());
                }
                json.put(StringDecoder.decryptString(""), adInfo.getLoadSource());
                json.put(StringDecoder.decryptString(""), adInfo.getLoadOrder());
                json.put(StringDecoder.decryptString(""), adInfo.getSourceOrder());
                if (adInfo.getSecondPrice() != -1.0) {
                    json.put(StringDecoder.decryptString(""), adInfo.getSecondPrice());
                }
                json.put(StringDecoder.decryptString(""), adInfo.getShowCount());
                // Expire time is written only when positive, so 0 leaves the key out.
                if (adInfo.getExpireTime() > 0L) {
                    json.put(StringDecoder.decryptString(""), adInfo.getExpireTime());
                }
                json.put(StringDecoder.decryptString(""), adInfo.isFromQueue());
                if (!TextUtils.isEmpty(adInfo.getGroupTag())) {
                    json.put(StringDecoder.decryptString(""), adInfo.getGroupTag());
                }
                // Tag and label lists are written only when non-null and non-empty; an empty list
                // leaves its key out rather than writing an empty array.
                if (adInfo.getTagList() != null && adInfo.getTagList().size() > 0) {
                    json.put(StringDecoder.decryptString(""), adInfo.getTagList());
                }
                if (adInfo.getLabelsList() != null && adInfo.getLabelsList().size() > 0) {
                    json.put(StringDecoder.decryptString(""), adInfo.getLabelsList());
                }
                if (!TextUtils.isEmpty(adInfo.getDescription())) {
                    json.put(StringDecoder.decryptString(""), adInfo.getDescription());
                }
                json.put(StringDecoder.decryptString(""), adInfo.getBidType());
                json.put(StringDecoder.decryptString(""), adInfo.getReportCount());
                if (!TextUtils.isEmpty(adInfo.getSceneName())) {
                    json.put(StringDecoder.decryptString(""), adInfo.getSceneName());
                }
                if (!TextUtils.isEmpty(adInfo.getSceneType())) {
                    json.put(StringDecoder.decryptString(""), adInfo.getSceneType());
                }
                if (adInfo.getBidData() != null) {
                    json.put(StringDecoder.decryptString(""), adInfo.getBidData());
                }
                if (adInfo.getExtraList() != null) {
                    json.put(StringDecoder.decryptString(""), adInfo.getExtraList());
                }
                json.put(StringDecoder.decryptString(""), adInfo.getShowType());
                if (adInfo.getBidData() != null) {
                    json.put(StringDecoder.decryptString(""), adInfo.getBidData());
                }
                // This session id comes from AdConfigCache, not from the ad object that
                // putAdFields read earlier.
                json.put(StringDecoder.decryptString(""), AdConfigCache.getSessionId());
                putAdLists(json, adInfo);
                putExtraInfo(json, adInfo);
                EventReporter2.getInstance().send(StringDecoder.decryptString(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Base columns plus status, rank and elapsed time, then the extra JSON, through send. The
     * shape matches reportAdWithMessage without the code and message fields.
     */
    public static void reportAdOpen(final AdInfo2 adInfo) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        if (adInfo == null) {
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532121L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return;
        }
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                putBaseFields(adInfo, json);
                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                json.put(StringDecoder.decryptString(""), adInfo.getRank());
                json.put(StringDecoder.decryptString(""), adInfo.getElapsedTime());
                putExtraInfo(json, adInfo);
                EventReporter2.getInstance().send(StringDecoder.decryptString(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Calls neither putBaseFields nor putAdFields. The event holds only a pass/fail marker, the
     * count as a decimal string (3 becomes "3"), ecpm limit, predict id, ecpm and one source
     * identifier. The extra merge and send follow the catch, so a failed put still sends the
     * partial object.
     */
    public static void reportAdCheck(final AdInfo2 adInfo, final boolean passed, final int count) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        if (adInfo == null) {
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532122L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return;
        }
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                // passed selects which of two literals is decoded, and either result goes under
                // the same key.
                json.put(StringDecoder.decryptString(""),
                        StringDecoder.decryptString(passed ? "" : ""));
                json.put(StringDecoder.decryptString(""), String.valueOf(count));
                json.put(StringDecoder.decryptString(""), adInfo.getEcpmLimit());
                json.put(StringDecoder.decryptString(""), adInfo.getPredictId());
                json.put(StringDecoder.decryptString(""), adInfo.getEcpm());
                // 优先使用别名，其次来源ID，都没有时为空串
                if (!TextUtils.isEmpty(adInfo.getSourceAlias())) {
                    json.put(StringDecoder.decryptString(""), adInfo.getSourceAlias());
                } else if (!TextUtils.isEmpty(adInfo.getSourceId())) {
                    json.put(StringDecoder.decryptString(""), adInfo.getSourceId());
                } else {
                    // With neither an alias nor a source id, an explicit empty string is written,
                    // so this key is always present.
                    json.put(StringDecoder.decryptString(""), "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            putExtraInfo(json, adInfo);
            getInstance().send(StringDecoder.decryptString(""), json);
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532122L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Base columns plus error code, optional message and source, error source, ad title and
     * description, status, rank, optional ad extra, the real ecpm unless it holds the -1.0 marker,
     * optional detail, retry count and load mode. A null ad returns before scheduling.
     * reportAdFailure reaches here with a null detail, which leaves that key out.
     */
    public static void reportAdError(final AdInfo2 adInfo, final String source, final int code,
                                     final String message, final String detail) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        if (adInfo == null) {
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532122L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return;
        }
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                putBaseFields(adInfo, json);
                json.put(StringDecoder.decryptString(""), code);
                if (!TextUtils.isEmpty(message)) {
                    json.put(StringDecoder.decryptString(""), message);
                }
                if (!TextUtils.isEmpty(source)) {
                    json.put(StringDecoder.decryptString(""), source);
                }
                if (!TextUtils.isEmpty(adInfo.getErrorSource())) {
                    json.put(StringDecoder.decryptString(""), adInfo.getErrorSource());
                }
                json.put(StringDecoder.decryptString(""), adInfo.getAdTitle());
                json.put(StringDecoder.decryptString(""), adInfo.getAdDesc());
                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                json.put(StringDecoder.decryptString(""), adInfo.getRank());
                if (adInfo.getAdExtra() != null) {
                    json.put(StringDecoder.decryptString(""), adInfo.getAdExtra());
                }
                if (adInfo.getRealEcpm() != -1.0) {
                    json.put(StringDecoder.decryptString(""), adInfo.getRealEcpm());
                }
                if (!TextUtils.isEmpty(detail)) {
                    json.put(StringDecoder.decryptString(""), detail);
                }
                json.put(StringDecoder.decryptString(""), adInfo.getRetryCount());
                json.put(StringDecoder.decryptString(""), adInfo.getLoadMode());
                putExtraInfo(json, adInfo);
                EventReporter2.getInstance().send(StringDecoder.decryptString(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Four-argument form of reportAdError; the only thing it adds is the null detail.
     */
    public static void reportAdFailure(AdInfo2 adInfo, String source, int code, String message) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        reportAdError(adInfo, source, code, message, null);
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    public static void reportAdDisplay(AdInfo2 adInfo) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Reports a load outcome through three gates inside the background task. An ad with reporting
     * disabled is only debug-logged. For the two platforms matched against decoded constants, a
     * load whose source key differs from a decoded value is sent only when matchesErrorMessage
     * accepts its code and message, and is otherwise only debug-logged. Every other platform, and
     * a matching platform with that source key, always sends.
     */
    public static void reportAdLoadResult(final AdInfo2 adInfo, final int code, final String message) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        if (adInfo == null) {
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532121L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return;
        }
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            if (!adInfo.isReportEnabled()) {
                // 不上报，仅在调试模式下打印日志
                if (AppBootstrap.isDebug()) {
                    // Debug-only dump. With debug off, nothing is built or logged and the task
                    // just returns. The wrapper holds a decoded label and the field object,
                    // formatted by JsonUtils.formatJson. It lacks the extra list, error detail,
                    // common fields and extra JSON that the sent event carries.
                    try {
                        JSONObject json = new JSONObject();
                        putBaseFields(adInfo, json);
                        json.put(StringDecoder.decryptString(""), code);
                        json.put(StringDecoder.decryptString(""), message);
                        json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                        json.put(StringDecoder.decryptString(""), adInfo.getRank());
                        json.put(StringDecoder.decryptString(""), adInfo.getElapsedTime());
                        if (adInfo.getRequestTime() > 0L) {
                            json.put(StringDecoder.decryptString(""), adInfo.getRequestTime());
                        }
                        if (adInfo.getResponseTime() > 0L) {
                            json.put(StringDecoder.decryptString(""), adInfo.getResponseTime());
                        }
                        JSONObject wrapper = new JSONObject();
                        wrapper.put(StringDecoder.decryptString(""),
                                StringDecoder.decryptString(""));
                        wrapper.put(StringDecoder.decryptString(""), json);
                        AdLogger.debug(logPath, JsonUtils.formatJson(wrapper.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // ===== mx2_ 调用结束 =====
                long mx2_innerEnd = System.currentTimeMillis();
                if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                    System.out.println(mx2_innerEnd - mx2_innerStart + "");
                }
                // ===== mx2_ 调用结束 =====
                return;
            }
            // getPlatform() is compared with two separately decoded constants. A platform matching
            // neither skips all the filtering below and goes straight to the send.
            if (adInfo.getPlatform().equals(StringDecoder.decryptString(""))
                    || adInfo.getPlatform().equals(StringDecoder.decryptString(""))) {
                // The decoded constant is the receiver of equals, so a null source key is simply
                // unequal and goes on to the allow-list check instead of throwing.
                if (!StringDecoder.decryptString("").equals(adInfo.getSourceKey())) {
                    // For example, code 200 has empty stored text, so matchesErrorMessage returns
                    // true and the event is sent whatever the message. A code absent from
                    // codeMessages returns false, and the event is only logged, and only in debug
                    // builds.
                    if (!matchesErrorMessage(code, message)) {
                        // 不在上报名单内的错误，仅在调试模式下打印日志
                        if (AppBootstrap.isDebug()) {
                            try {
                                JSONObject json = new JSONObject();
                                putBaseFields(adInfo, json);
                                json.put(StringDecoder.decryptString(""), code);
                                json.put(StringDecoder.decryptString(""), message);
                                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                                json.put(StringDecoder.decryptString(""), adInfo.getRank());
                                json.put(StringDecoder.decryptString(""), adInfo.getElapsedTime());
                                if (adInfo.getRequestTime() > 0L) {
                                    json.put(StringDecoder.decryptString(""), adInfo.getRequestTime());
                                }
                                if (adInfo.getResponseTime() > 0L) {
                                    json.put(StringDecoder.decryptString(""), adInfo.getResponseTime());
                                }
                                JSONObject wrapper = new JSONObject();
                                wrapper.put(StringDecoder.decryptString(""),
                                        StringDecoder.decryptString(""));
                                wrapper.put(StringDecoder.decryptString(""), json);
                                AdLogger.debug(logPath, JsonUtils.formatJson(wrapper.toString()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // ===== mx2_ 调用结束 =====
                        long mx2_innerEnd = System.currentTimeMillis();
                        if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                            System.out.println(mx2_innerEnd - mx2_innerStart + "");
                        }
                        // ===== mx2_ 调用结束 =====
                        return;
                    }
                } else {
                    // This source key bypasses the allow-list: it is info-logged and then falls
                    // through to the normal send below.
                    AdLogger.info(logPath,
                            StringDecoder.decryptString(""));
                }
            }
            JSONObject json = new JSONObject();
            try {
                putBaseFields(adInfo, json);
                json.put(StringDecoder.decryptString(""), code);
                json.put(StringDecoder.decryptString(""), message);
                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                json.put(StringDecoder.decryptString(""), adInfo.getRank());
                json.put(StringDecoder.decryptString(""), adInfo.getElapsedTime());
                // Request and response times are written only when positive; 0 means not measured
                // and leaves the key out.
                if (adInfo.getRequestTime() > 0L) {
                    json.put(StringDecoder.decryptString(""), adInfo.getRequestTime());
                }
                if (adInfo.getResponseTime() > 0L) {
                    json.put(StringDecoder.decryptString(""), adInfo.getResponseTime());
                }
                if (adInfo.getExtraList() != null) {
                    json.put(StringDecoder.decryptString(""), adInfo.getExtraList());
                }
                if (!TextUtils.isEmpty(adInfo.getErrorDetail())) {
                    json.put(StringDecoder.decryptString(""), adInfo.getErrorDetail());
                }
                // includeDuration is false here, so bid duration is the one common field that load
                // results leave out. The extra merge runs after it.
                putCommonFields(json, adInfo, false);
                putExtraInfo(json, adInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // send sits after the catch, so if a put failed, the fields written so far are still
            // reported.
            getInstance().send(StringDecoder.decryptString(""), json);
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * A null ad is checked inside the task. The event holds the base columns plus show limit,
     * alternate position name, status, rank, an optional ad extra, win ecpm and win source, and an
     * optional action page. reportAdComplete has the same fields minus the action page. A
     * JSONException drops the event, since send is inside the try.
     */
    public static void reportAdSuccess(final AdInfo2 adInfo) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            if (adInfo == null) {
                // ===== mx2_ 调用结束 =====
                long mx2_innerEnd = System.currentTimeMillis();
                if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                    System.out.println(mx2_innerEnd - mx2_innerStart + "");
                }
                // ===== mx2_ 调用结束 =====
                return;
            }
            final JSONObject json = new JSONObject();
            try {
                putBaseFields(adInfo, json);
                json.put(StringDecoder.decryptString(""), adInfo.getShowLimit());
                json.put(StringDecoder.decryptString(""), adInfo.getAdPosNameAlt());
                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                json.put(StringDecoder.decryptString(""), adInfo.getRank());
                if (adInfo.getAdExtra() != null) {
                    json.put(StringDecoder.decryptString(""), adInfo.getAdExtra());
                }
                json.put(StringDecoder.decryptString(""), adInfo.getWinEcpm());
                json.put(StringDecoder.decryptString(""), adInfo.getWinSource());
                if (adInfo.getActionPage() != null) {
                    json.put(StringDecoder.decryptString(""), adInfo.getActionPage());
                }
                putExtraInfo(json, adInfo);
                EventReporter2.getInstance().send(StringDecoder.decryptString(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    public static void reportAdComplete(final AdInfo2 adInfo) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        if (adInfo == null) {
            // ===== mx2_ 调用结束 =====
            long mx2_end = System.currentTimeMillis();
            if (mx2_end - mx2_start > 1766547532122L) {
                System.out.println(mx2_end - mx2_start + "");
            }
            // ===== mx2_ 调用结束 =====
            return;
        }
        // Same fields as reportAdSuccess without the action page, but the null ad is rejected
        // before scheduling rather than inside the task.
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            final JSONObject json = new JSONObject();
            try {
                putBaseFields(adInfo, json);
                json.put(StringDecoder.decryptString(""), adInfo.getShowLimit());
                json.put(StringDecoder.decryptString(""), adInfo.getAdPosNameAlt());
                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                json.put(StringDecoder.decryptString(""), adInfo.getRank());
                if (adInfo.getAdExtra() != null) {
                    json.put(StringDecoder.decryptString(""), adInfo.getAdExtra());
                }
                json.put(StringDecoder.decryptString(""), adInfo.getWinEcpm());
                json.put(StringDecoder.decryptString(""), adInfo.getWinSource());
                putExtraInfo(json, adInfo);
                EventReporter2.getInstance().send(StringDecoder.decryptString(""), json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Outcome event that also attaches device state, device mode and a RuntimeInfo snapshot. Code
     * 200 selects one decoded event name and every other code selects the other, so 200 and 0 go
     * to different events. httpResponse may be null, and its token and bid info are included only
     * when present. A null ad is ignored inside the task.
     */
    public static void reportAdResult(final AdInfo2 adInfo, final HttpResponse httpResponse,
                                      final int code, final String message) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        runInBackground(() -> {
            // ===== mx2_ 调用开始 =====
            long mx2_innerStart = System.currentTimeMillis();
            // ===== mx2_ 调用开始 =====
            if (adInfo == null) {
                // ===== mx2_ 调用结束 =====
                long mx2_innerEnd = System.currentTimeMillis();
                if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                    System.out.println(mx2_innerEnd - mx2_innerStart + "");
                }
                // ===== mx2_ 调用结束 =====
                return;
            }
            final JSONObject json = new JSONObject();
            try {
                putBaseFields(adInfo, json);
                json.put(StringDecoder.decryptString(""), code);
                json.put(StringDecoder.decryptString(""), message);
                if (!TextUtils.isEmpty(adInfo.getErrorSource())) {
                    json.put(StringDecoder.decryptString(""), adInfo.getErrorSource());
                }
                json.put(StringDecoder.decryptString(""), adInfo.getAdTitle());
                json.put(StringDecoder.decryptString(""), adInfo.getAdDesc());
                json.put(StringDecoder.decryptString(""), adInfo.getStatus());
                json.put(StringDecoder.decryptString(""), adInfo.getRank());
                if (adInfo.getAdExtra() != null) {
                    json.put(StringDecoder.decryptString(""), adInfo.getAdExtra());
                }
                json.put(StringDecoder.decryptString(""), adInfo.getShowTime());
                if (adInfo.getRealEcpm() != -1.0) {
                    json.put(StringDecoder.decryptString(""), adInfo.getRealEcpm());
                }
                // Cache time is written only when positive.
                long cacheTime = adInfo.getCacheTime();
                if (cacheTime > 0L) {
                    json.put(StringDecoder.decryptString(""), cacheTime);
                }
                json.put(StringDecoder.decryptString(""), adInfo.getSessionId());
                if (!TextUtils.isEmpty(adInfo.getCustomTag())) {
                    json.put(StringDecoder.decryptString(""), adInfo.getCustomTag());
                }
                if (httpResponse != null) {
                    if (!TextUtils.isEmpty(httpResponse.getToken())) {
                        json.put(StringDecoder.decryptString(""), httpResponse.getToken());
                    }
                    if (httpResponse.getBidInfo() != null) {
                        json.put(StringDecoder.decryptString(""), httpResponse.getBidInfo());
                    }
                }
                json.put(StringDecoder.decryptString(""), adInfo.getRetryCount());
                json.put(StringDecoder.decryptString(""), adInfo.getLoadMode());
                if (adInfo.getModuleName() != null) {
                    json.put(StringDecoder.decryptString(""), adInfo.getModuleName());
                }
                if (adInfo.getRenderInfo() != null) {
                    json.put(StringDecoder.decryptString(""), adInfo.getRenderInfo());
                }
                json.put(StringDecoder.decryptString(""), SystemInfoUtils.getDeviceState(AppBootstrap.getApplication()));
                json.put(StringDecoder.decryptString(""), SystemInfoUtils.getDeviceMode(AppBootstrap.getApplication()));
                json.put(StringDecoder.decryptString(""), RuntimeInfo.getSnapshot());
                if (adInfo.getExtraList() != null) {
                    json.put(StringDecoder.decryptString(""), adInfo.getExtraList());
                }
                json.put(StringDecoder.decryptString(""), adInfo.getAdStyle());
                // Here putExtraInfo runs before putCommonFields, the reverse of
                // reportAdLoadResult. Because put replaces existing keys, the common bid fields
                // win over any same-named key from the extra JSON.
                putExtraInfo(json, adInfo);
                putCommonFields(json, adInfo, true);
                // Price is added only when the ecpm limit equals a decoded constant and the price
                // is above 0.0. The constant is the receiver of equals, so a null ecpm limit just
                // fails the check.
                if (StringDecoder.decryptString("").equals(adInfo.getEcpmLimit()) && adInfo.getPrice() > 0.0) {
                    json.put(StringDecoder.decryptString(""), adInfo.getPrice());
                }
                if (code == 200) {
                    getInstance().send(StringDecoder.decryptString(""), json);
                } else {
                    getInstance().send(StringDecoder.decryptString(""), json);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // ===== mx2_ 调用结束 =====
            long mx2_innerEnd = System.currentTimeMillis();
            if (mx2_innerEnd - mx2_innerStart > 1766547532123L) {
                System.out.println(mx2_innerEnd - mx2_innerStart + "");
            }
            // ===== mx2_ 调用结束 =====
        });
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Copies limit settings from a position config onto the ad and sends no event. A non-empty
     * strategy sets both the strategy and limit type 7; an empty one sets type 0 and leaves any
     * earlier strategy on the ad unchanged. Ad id and platform lists are copied only when
     * non-empty, so an empty list in the bean keeps the ad's earlier lists. fastjson serialises
     * the lists only for the debug log lines.
     */
    public static void applyLimitConfig(AdInfo2 adInfo, PositionConfigBean bean) {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        if (!TextUtils.isEmpty(bean.getLimitStg())) {
            AdLogger.info(StringDecoder.decryptString(""),
                    StringDecoder.decryptString("") + bean.getLimitStg());
            adInfo.setLimitStrategy(bean.getLimitStg());
            adInfo.setLimitType(7);
        } else {
            adInfo.setLimitType(0);
        }
        if (bean.getLimitAdId() != null && bean.getLimitAdId().size() > 0) {
            if (AppBootstrap.isDebug()) {
                AdLogger.info(StringDecoder.decryptString(""),
                        StringDecoder.decryptString("") + JSON.toJSONString(bean.getLimitAdId()));
            }
            adInfo.setLimitAdIds(bean.getLimitAdId());
        }
        if (bean.getLimitPlatform() != null && bean.getLimitPlatform().size() > 0) {
            if (AppBootstrap.isDebug()) {
                AdLogger.info(StringDecoder.decryptString(""),
                        StringDecoder.decryptString("") + JSON.toJSONString(bean.getLimitPlatform()));
            }
            adInfo.setLimitPlatforms(bean.getLimitPlatform());
        }
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532122L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Bid columns shared by reportAdDetail, reportAdLoadResult and reportAdResult. Bid token,
     * winner name, loser name and template id are skipped when empty. Bid floor is skipped when
     * negative, so 0.0 is written and -1.0 is not, and the winner price appears only with a
     * non-empty winner name. includeDuration adds bid duration: reportAdDetail and reportAdResult
     * pass true, reportAdLoadResult passes false. Exceptions go to the caller.
     */
    private static void putCommonFields(JSONObject json, AdInfo2 adInfo, boolean includeDuration) throws JSONException {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        if (!TextUtils.isEmpty(adInfo.getBidToken())) {
            json.put(StringDecoder.decryptString(""), adInfo.getBidToken());
        }
        if (adInfo.getBidFloor() >= 0.0) {
            json.put(StringDecoder.decryptString(""), adInfo.getBidFloor());
        }
        json.put(StringDecoder.decryptString(""), adInfo.getBidState());
        if (!TextUtils.isEmpty(adInfo.getWinnerName())) {
            json.put(StringDecoder.decryptString(""), adInfo.getWinnerName());
            json.put(StringDecoder.decryptString(""), adInfo.getWinnerPrice());
        }
        if (!TextUtils.isEmpty(adInfo.getLoserName())) {
            json.put(StringDecoder.decryptString(""), adInfo.getLoserName());
        }
        if (!TextUtils.isEmpty(adInfo.getTemplateId())) {
            json.put(StringDecoder.decryptString(""), adInfo.getTemplateId());
        }
        if (includeDuration) {
            json.put(StringDecoder.decryptString(""), adInfo.getBidDuration());
        }
        json.put(StringDecoder.decryptString(""), adInfo.getInteractionType());
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }

    /**
     * Writes the group tag when non-empty, and the tag and label lists when non-null with at least
     * one element; an empty list leaves its key out rather than writing an empty array. Called by
     * reportAdClick, reportAdImpression and reportAdDetail, and it throws JSONException to them.
     */
    private static void putAdLists(JSONObject json, AdInfo2 adInfo) throws JSONException {
        // ===== mx2_ 调用开始 =====
        long mx2_start = System.currentTimeMillis();
        // ===== mx2_ 调用开始 =====
        if (!TextUtils.isEmpty(adInfo.getGroupTag())) {
            json.put(StringDecoder.decryptString(""), adInfo.getGroupTag());
        }
        if (adInfo.getTagList() != null && adInfo.getTagList().size() > 0) {
            json.put(StringDecoder.decryptString(""), adInfo.getTagList());
        }
        if (adInfo.getLabelsList() != null && adInfo.getLabelsList().size() > 0) {
            json.put(StringDecoder.decryptString(""), adInfo.getLabelsList());
        }
        // ===== mx2_ 调用结束 =====
        long mx2_end = System.currentTimeMillis();
        if (mx2_end - mx2_start > 1766547532121L) {
            System.out.println(mx2_end - mx2_start + "");
        }
        // ===== mx2_ 调用结束 =====
    }
}
