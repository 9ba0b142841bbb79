/*
 * Handles incoming push messages and builds the intent extras and JSON that go with them.
 * handleMessage reads a head object from the message JSON. From it, it may set a channel code,
 * always passes a pending channel to AdTracker, and can start the configured launch activity. Then
 * it offers the raw message to up to two static handlers found by reflection at class load. It
 * calls PermissionChecker2.check only when neither returns Boolean true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class PushIntentHelper {

    private static Method primaryHandlerMethod;
    private static Method secondaryHandlerMethod;

    // Optional handlers, looked up by reflection; missing ones stay null.
    static {
        try {
            Class<?> cls = Class.forName(StringCipher.decryptString(""));
            primaryHandlerMethod = cls.getMethod(
                    StringCipher.decryptString(""),
                    Context.class, String.class);
        } catch (Exception e) {
        }

        try {
            Class<?> cls = Class.forName(StringCipher.decryptString(""));
            secondaryHandlerMethod = cls.getMethod(
                    StringCipher.decryptString(""),
                    Context.class, String.class);
        } catch (Exception e) {
        }
    }

    public static void attachJsonExtra(Intent intent, JSONObject extra) {

        long t0=System.currentTimeMillis();
        // With a null intent or JSON object nothing is added. org.json's optString gives an empty
        // string for a missing key.
        if (intent != null && extra != null) {
            intent.putExtra(StringCipher.decryptString(""),
                    extra.optString(StringCipher.decryptString("")));
        }
        long t1=System.currentTimeMillis();
        if (t1-t0>1766547532177L){
            System.out.println((t1-t0)+"");
        }
    }

    public static void handleMessage(Context context, String json) {

        long t0=System.currentTimeMillis();
        try {
            JSONObject root = new JSONObject(json);
            JSONObject head = root.optJSONObject(StringCipher.decryptString(""));
            if (head != null) {
                String startAds = head.optString(StringCipher.decryptString(""));
                // The channel code is set only when non-empty, but the pending channel below is
                // passed even when it is empty.
                if (!TextUtils.isEmpty(startAds)) {
                    AppBootstrap.setChannelCode(startAds);
                }

                String platform = head.optString(StringCipher.decryptString(""));
                AdTracker.setPendingChannel(platform);

                boolean isOpenApp = head.optBoolean(StringCipher.decryptString(""), false);
                if (isOpenApp) {
                    if (AppBootstrap.getConfig() != null
                            && AppBootstrap.getConfig().getLaunchActivity() != null) {
                        Intent intent = new Intent(context,
                                AppBootstrap.getConfig().getLaunchActivity());
                        // NEW_TASK lets the activity start from a context that is not an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            }
        } catch (Exception e) {
        }

        // Try the reflective handlers first, then fall back to the default one.
        boolean handled = false;
        try {
            if (primaryHandlerMethod != null) {
                Object result = primaryHandlerMethod.invoke(null, context, json);
                // Only a Boolean true counts as handled; null, false, other types or an exception
                // let the next handler run.
                handled = result instanceof Boolean && (Boolean) result;
            }
        } catch (Exception e) {
        }

        if (!handled) {
            try {
                if (secondaryHandlerMethod != null) {
                    Object result = secondaryHandlerMethod.invoke(null, context, json);
                    handled = result instanceof Boolean && (Boolean) result;
                }
            } catch (Exception e) {
            }
        }

        if (!handled) {
            PermissionChecker2.check(context, json);
        }

        long t1=System.currentTimeMillis();
        if (t1-t0>1766547532177L){
            System.out.println((t1-t0)+"");
        }
    }

    public static void attachExtras(Intent intent, String pushId, String extra) {

        long t0=System.currentTimeMillis();
        // No extras are added unless there is an intent and a non-empty push id. The second extra
        // is added only when it is non-empty.
        if (intent == null || TextUtils.isEmpty(pushId)) {
            long t1=System.currentTimeMillis();
            if (t1-t0>1766547532177L){
                System.out.println((t1-t0)+"");
            }
            return;
        }

        intent.putExtra(StringCipher.decryptString(""), pushId);
        if (!TextUtils.isEmpty(extra)) {
            intent.putExtra(StringCipher.decryptString(""), extra);
        }
        long t1=System.currentTimeMillis();
        if (t1-t0>1766547532177L){
            System.out.println((t1-t0)+"");
        }
    }

    public static String buildJson(String pushId, String extra) {
        long t0=System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(StringCipher.decryptString(""), pushId);
            wrapper.put(StringCipher.decryptString(""), new JSONObject(extra));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String str=wrapper.toString();
        long t1=System.currentTimeMillis();
        if (t1-t0>1766547532177L){
            System.out.println((t1-t0)+"");
        }
        return str;
    }
}
