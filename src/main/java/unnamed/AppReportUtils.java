/*
 * Static helpers that each build a text message from the user state given by
 * RequestParams.getUserState, sometimes joined with device model, brand, an encoded device id or
 * an override value, and hand it with the caller's Context to PushIntentHelper.handleMessage;
 * openAppDetailsSettings instead opens the app details settings page. Device fields come from the
 * DeviceInfo3 service, fetched from ServiceLocator on every call. The pieces are joined with, and
 * wrapped in, strings from StringCipher.decryptString. Every method times itself and prints the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

/**
 * App相关上报工具类
 */
public class AppReportUtils {

    /**
     * 发送完整的应用信息报告
     * @param context 上下文
     */
    public static void sendFullReport(Context context) {
        // The start time is read first so the elapsed check at the end covers the lookup, the
        // message building and the send.
        long start = System.currentTimeMillis();
        DeviceInfo3 di = ServiceLocator.getService(DeviceInfo3.class);
        String cl = di.getDeviceModel();
        String fe = di.getDeviceBrand();
        String installChannel = RequestParams.getUserState();
        
        // The message body is user state, then model (cl), then brand (fe), with a decrypted piece
        // between each pair.
        String m = installChannel + StringCipher.decryptString("")
                + cl + StringCipher.decryptString("") + fe;
        // The body is wrapped in a decrypted prefix and suffix before sending.
        String x = StringCipher.decryptString("") + m
                + StringCipher.decryptString("");
                
        PushIntentHelper.handleMessage(context, x);
        long end = System.currentTimeMillis();
        long timeDiff = end - start;
        // The elapsed time is printed only if it exceeds the constant; for example, with start
        // 1000 and end 1250 the difference of 250 is printed only when 250 is greater than it.
        if (timeDiff > 1766547525529L) {
            System.out.println(timeDiff + "");
        }
    }
    
    /**
     * 发送基础用户状态报告
     * @param context 上下文
     */
    public static void sendBasicReport(Context context) {
        long start = System.currentTimeMillis();
        String installChannel = RequestParams.getUserState();
        
        // No DeviceInfo3 lookup is made here, so the body is just the user state followed by one
        // decrypted piece.
        String m = installChannel + StringCipher.decryptString("");
        String x = StringCipher.decryptString("") + m
                + StringCipher.decryptString("");
                
        PushIntentHelper.handleMessage(context, x);
        long end = System.currentTimeMillis();
        long timeDiff = end - start;
        if (timeDiff > 1766547525529L) {
            System.out.println(timeDiff + "");
        }
    }
    
    /**
     * 打开应用详情设置页面
     */
    public static void openAppDetailsSettings() {
        long start = System.currentTimeMillis();
        // The blankj utilcode call takes no Context and opens the system details page for this
        // app.
        AppUtils.launchAppDetailsSettings();
        long end = System.currentTimeMillis();
        long timeDiff = end - start;
        if (timeDiff > 1766547525529L) {
            System.out.println(timeDiff + "");
        }
    }

    /**
     * 发送详细的应用信息报告
     * @param context 上下文
     */
    public static void sendDetailedReport(Context context) {
        // Builds the same message as sendFullReport and sendReport.
        long start = System.currentTimeMillis();
    
        DeviceInfo3 di = ServiceLocator.getService(DeviceInfo3.class);
        String cl = di.getDeviceModel();
        String fe = di.getDeviceBrand();
        String installChannel = RequestParams.getUserState();
        
        String m = installChannel + StringCipher.decryptString("")
                + cl + StringCipher.decryptString("") + fe;
        String x = StringCipher.decryptString("") + m
                + StringCipher.decryptString("");
        
        PushIntentHelper.handleMessage(context, x);
        long end = System.currentTimeMillis();
        long timeDiff = end - start;
        if (timeDiff > 1766547525529L) {
            System.out.println(timeDiff + "");
        }
    }
    
    /**
     * 发送带有配置覆盖值的报告
     * @param context 上下文
     */
    public static void sendReportWithOverride(Context context) {
        long start = System.currentTimeMillis();
        DeviceInfo3 di = ServiceLocator.getService(DeviceInfo3.class);
        String cl = di.getDeviceModel();
        String fe = di.getDeviceBrand();
        // An optional custom report id that can replace the whole model and brand body.
        String apt = di.getCustomReportId();
        
        String installChannel = RequestParams.getUserState();
        
        String m = installChannel + StringCipher.decryptString("")
                + cl + StringCipher.decryptString("") + fe;
        
        // 覆盖值为空时使用拼接出的默认值
        String x = TextUtils.isEmpty(apt) ? m : apt;
        
        // The prefix and suffix wrap whichever value was chosen, so when apt is non-empty the
        // model, brand and user state are left out of the message.
        PushIntentHelper.handleMessage(context,
                StringCipher.decryptString("") + x
                + StringCipher.decryptString(""));
        long end = System.currentTimeMillis();
        long timeDiff = end - start;
        if (timeDiff > 1766547525529L) {
            System.out.println(timeDiff + "");
        }
    }
    
    /**
     * 发送带有设备ID的报告
     * @param context 上下文
     */
    public static void sendReportWithDeviceId(Context context) {
        long start = System.currentTimeMillis();
        DeviceInfo3 di = ServiceLocator.getService(DeviceInfo3.class);
        String cl = di.getDeviceModel();
        
        // Stays empty when the device id is null or empty, so the message then ends with the
        // decrypted piece after the model and nothing after it.
        String audit = "";
        if (!TextUtils.isEmpty(di.getDeviceId())){
            try {
                // If encoding fails, the error is wrapped in a RuntimeException and rethrown after
                // the elapsed check, and no message is sent.
                audit = DeviceIdEncoder.encode(di.getDeviceId());
            } catch (Exception e) {
                RuntimeException ex = new RuntimeException(e);
                long end = System.currentTimeMillis();
                long timeDiff = end - start;
                if (timeDiff > 1766547525529L) {
                    System.out.println(timeDiff + "");
                }
                throw ex;
            }
        }
        
        String installChannel = RequestParams.getUserState();
        
        // Here the encoded device id takes the place the brand has in the other reports.
        String m = installChannel + StringCipher.decryptString("") + cl
                + StringCipher.decryptString("") + audit;
        String x = StringCipher.decryptString("") + m
                + StringCipher.decryptString("");
                
        PushIntentHelper.handleMessage(context, x);
        long end = System.currentTimeMillis();
        long timeDiff = end - start;
        if (timeDiff > 1766547525529L) {
            System.out.println(timeDiff + "");
        }
    }
    
    /**
     * 发送带有覆盖值但无ID的报告
     * @param context 上下文
     */
    public static void sendReportWithOverrideNoId(Context context) {
        long start = System.currentTimeMillis();
        DeviceInfo3 di = ServiceLocator.getService(DeviceInfo3.class);
        String cl = di.getDeviceModel();
        String fe = di.getDeviceBrand();
        // Uses getOverrideValue rather than getCustomReportId; otherwise the choice and wrapping
        // match sendReportWithOverride.
        String override = di.getOverrideValue();
        
        String installChannel = RequestParams.getUserState();
        
        String m = installChannel + StringCipher.decryptString("")
                + cl + StringCipher.decryptString("") + fe;
        
        // 覆盖值为空时使用拼接出的默认值
        String x = TextUtils.isEmpty(override) ? m : override;
        
        PushIntentHelper.handleMessage(context,
                StringCipher.decryptString("") + x
                + StringCipher.decryptString(""));
        long end = System.currentTimeMillis();
        long timeDiff = end - start;
        if (timeDiff > 1766547525529L) {
            System.out.println(timeDiff + "");
        }
    }
    
    /**
     * 发送基础用户状态前缀报告
     * @param context 上下文
     */
    public static void sendPrefixReport(Context context) {
        long start = System.currentTimeMillis();
        // Wraps the user state directly in the prefix and suffix, with no middle piece and no
        // device lookup.
        PushIntentHelper.handleMessage(context,
                StringCipher.decryptString("") + RequestParams.getUserState()
                + StringCipher.decryptString(""));
        long end = System.currentTimeMillis();
        long timeDiff = end - start;
        if (timeDiff > 1766547525529L) {
            System.out.println(timeDiff + "");
        }
    }
    
    /**
     * 发送标准应用信息报告
     * @param context 上下文
     */
    public static void sendReport(Context context) {
        // Builds the same message as sendFullReport and sendDetailedReport.
        long start = System.currentTimeMillis();
        DeviceInfo3 di = ServiceLocator.getService(DeviceInfo3.class);
        String cl = di.getDeviceModel();
        String fe = di.getDeviceBrand();
        String installChannel = RequestParams.getUserState();
        
        String m = installChannel + StringCipher.decryptString("")
                + cl + StringCipher.decryptString("") + fe;
        String x = StringCipher.decryptString("") + m
                + StringCipher.decryptString("");
                
        PushIntentHelper.handleMessage(context, x);
        long end = System.currentTimeMillis();
        long timeDiff = end - start;
        if (timeDiff > 1766547525529L) {
            System.out.println(timeDiff + "");
        }
    }
}
