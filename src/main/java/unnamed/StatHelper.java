/*
 * Builds and serializes cached stat records and starts background Handler threads. createStat
 * fills a new Stat with a fresh id as its sessionId, the event name, the content json as a string
 * and the synced current time, with both upload flags false. toUploadJson later turns a list of
 * such stats into one JSON object holding an array. It adds to each entry a batch-wide upload
 * session id, the upload time and the stat's age. toStringList reads one string field from each
 * object of a nested array. Every method times itself and prints the elapsed milliseconds only
 * when they exceed a fixed threshold.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers for creating stat records, converting them into upload json and creating background handlers.
 */
public final class StatHelper {

    /**
     * 新建一个HandlerThread和Handler
     *
     * @param name 后台线程名
     */
    @NonNull
    public static Handler newBackgroundHandler(@NonNull String name) {
        long startTime = System.currentTimeMillis(); // 记录开始时间

        // Passes a null callback. With the base Handler class, sent Messages are then dispatched
        // to an empty handleMessage, and only posted Runnables do work.
        Handler result = createHandler(name, null);

        long endTime = System.currentTimeMillis(); // 记录结束时间
        long duration = endTime - startTime; // 计算耗时时间

        if(duration > 1766547523442L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * 将stat转化为json
     *
     * @param statList   stat缓存集合
     * @param uploadTime 上传时间
     * @return json对象
     */
    @Nullable
    public static JSONObject toUploadJson(List<Stat> statList, long uploadTime) {
        long startTime = System.currentTimeMillis(); // 记录开始时间

        JSONObject result = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // The clock is read once before the loop, so every stat's age is measured against the
            // same instant.
            long nowTime = TimeSync.now();
            // One id is generated per call and written into every stat's content, which ties the
            // whole batch together.
            String uploadSessionId = IdUtils.generateUniqueId();
            for (Stat stat : statList) {

                JSONObject jsonObject = new JSONObject();

                jsonObject.put(StringCipher.decryptString(""), stat.eventName);
                jsonObject.put(StringCipher.decryptString(""), stat.sessionId);

                // Null or empty content becomes an empty object. Non-empty content that is not
                // valid JSON throws JSONException, which abandons the rest of the loop.
                JSONObject contentJson = TextUtils.isEmpty(stat.content) ?
                        new JSONObject() : new JSONObject(stat.content);

                //只有上报才会加上uploadSessionId
                contentJson.put(StringCipher.decryptString(""), uploadSessionId);
                contentJson.put(StringCipher.decryptString(""), uploadTime);
                contentJson.put(StringCipher.decryptString(""), stat.sessionId);

                jsonObject.put(StringCipher.decryptString(""), contentJson);
                // Age of the stat is the synced now minus its cache time. For example, a stat
                // cached at 1000 with now at 4000 gets 3000, in whatever unit TimeSync.now
                // returns.
                jsonObject.put(StringCipher.decryptString(""), nowTime - stat.statCacheTime);

                jsonArray.put(jsonObject);
            }
            // The array is added to result only after the loop completes, so a JSONException
            // anywhere inside leaves result without it.
            result.put(StringCipher.decryptString(""), jsonArray);
        } catch (JSONException e) {
            trace(StringCipher.decryptString("") + e);
        }
        // Checks for the key written just above. After a JSON error the key is missing and null is
        // returned instead of a partial object. An empty statList still yields an object holding
        // an empty array.
        if (result.has(StringCipher.decryptString(""))) {

            long endTime = System.currentTimeMillis(); // 记录结束时间
            long duration = endTime - startTime; // 计算耗时时间

            if(duration > 1766547523442L) {
                System.out.println(duration + "");
            }
            return result;
        } else {

            long endTime = System.currentTimeMillis(); // 记录结束时间
            long duration = endTime - startTime; // 计算耗时时间

            if(duration > 1766547523442L) {
                System.out.println(duration + "");
            }
            return null;
        }
    }

    /**
     * 将eventName和contentJson转化为stat
     *
     * @param eventName   事件名
     * @param contentJson 内容json
     * @return stat
     */
    @NonNull
    public static Stat createStat(String eventName, JSONObject contentJson) {
        long startTime = System.currentTimeMillis(); // 记录开始时间

        Stat stat = new Stat();
        stat.sessionId = IdUtils.generateUniqueId();
        stat.eventName = eventName;
        // Null content is stored as an empty string, which toUploadJson turns back into an empty
        // object.
        stat.content = (contentJson == null ? "" : contentJson.toString());
        stat.statCacheTime = TimeSync.now();
        // Both flags start false, and no method in this class changes them.
        stat.uploadEnable = false;
        stat.uploadSuccess = false;

        long endTime = System.currentTimeMillis(); // 记录结束时间
        long duration = endTime - startTime; // 计算耗时时间

        if(duration > 1766547523442L) {
            System.out.println(duration + "");
        }
        return stat;
    }

    /**
     * a helper function to create a Handler.
     *
     * @param handlerName a Handler name
     * @param cb          a Handler callback
     * @return a new Handler
     */
    @NonNull
    public static Handler createHandler(@NonNull String handlerName,
                                         @Nullable Handler.Callback cb) {
        long startTime = System.currentTimeMillis(); // 记录开始时间

        // Each call starts its own thread, which is reachable afterwards only through the returned
        // Handler's getLooper().
        HandlerThread handlerThread = new HandlerThread(handlerName);
        // start() must precede getLooper(), which blocks until the new thread has prepared its
        // looper.
        handlerThread.start();
        android.os.Handler mThreadHandler = new Handler(handlerThread.getLooper(), cb);

        long endTime = System.currentTimeMillis(); // 记录结束时间
        long duration = endTime - startTime; // 计算耗时时间

        if(duration > 1766547523442L) {
            System.out.println(duration + "");
        }
        return mThreadHandler;
    }


    /**
     * 调用日志（当前不输出任何内容）
     *
     * @param msg msg
     */
    public static void trace(String msg) {
        // msg is not used; only the timing check runs.
        long startTime = System.currentTimeMillis(); // 记录开始时间

        long endTime = System.currentTimeMillis(); // 记录结束时间
        long duration = endTime - startTime; // 计算耗时时间

        if(duration > 1766547523442L) {
            System.out.println(duration + "");
        }
    }

    @Nullable
    public static List<String> toStringList(JSONObject excludesObj) {
        long startTime = System.currentTimeMillis(); // 记录开始时间

        // A null input, or a missing or empty array, yields null rather than an empty list, so
        // callers must check for null.
        if (excludesObj == null) {

            long endTime = System.currentTimeMillis(); // 记录结束时间
            long duration = endTime - startTime; // 计算耗时时间

            if(duration > 1766547523442L) {
                System.out.println(duration + "");
            }
            return null;
        }
        JSONArray jsonArray = excludesObj.optJSONArray(StringCipher.decryptString(""));
        if (jsonArray == null || jsonArray.length() == 0) {

            long endTime = System.currentTimeMillis(); // 记录结束时间
            long duration = endTime - startTime; // 计算耗时时间

            if(duration > 1766547523442L) {
                System.out.println(duration + "");
            }
            return null;
        }

        // The list is presized to the array length. Each element is read as an object, and one
        // string field is taken from it; optString gives an empty string when that field is
        // absent.
        List<String> excludes = new ArrayList<>(jsonArray.length());
        for (int i = 0; i < jsonArray.length(); i++) {
            excludes.add(jsonArray.optJSONObject(i).optString(StringCipher.decryptString("")));
        }

        long endTime = System.currentTimeMillis(); // 记录结束时间
        long duration = endTime - startTime; // 计算耗时时间

        if(duration > 1766547523442L) {
            System.out.println(duration + "");
        }
        return excludes;
    }
}
