/*
 * Builds a server-to-server bid request for an ad position and passes the parsed response, or an
 * error message, to a BiddingCallback. requestBid is the entry point: it picks either a protobuf
 * request sent through ProtobufRequest or a JSON request sent through HttpClient, based on the SDK
 * version code and AdConfigManager2 flags. Both paths fill the same app, screen, network,
 * identifier and SDK fields from the static helpers here, then report through onSuccess or onFail.
 * The one instance comes from InstanceHolder and needs AppBootstrap's application to exist before
 * the first call.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Singleton: the constructor is private and instances come only through InstanceHolder, so every
 * caller shares one ApiClient built on the application context.
 */
public final class GdtS2SBidder extends ApiClient {
    /**
     * Decoded once at class load; isWxInstalled checks the package with this name, and an empty
     * result makes that check return false.
     */
    private static final String wxPackageName = StringDecoder.decryptString("");
    /**
     * Read together with sdkVersionClassName by getOpenSdkVersion to find a static String field
     * through reflection.
     */
    private static final String sdkVersionFieldName = StringDecoder.decryptString("");
    private static final String sdkVersionClassName = StringDecoder.decryptString("");

    /**
     * Falls back in stages: AppUtils first, then the application label from the PackageManager if
     * that gave an empty string or threw; returns "" if both fail, never null from the first
     * stage.
     */
    private String getAppName(Context context) {
        long p = System.currentTimeMillis();
        String appName = "";
        try {
            appName = AppUtils.getAppName();
        } catch (Exception ignored) {
        }
        try {
            // Runs when AppUtils returned empty or threw, because appName is still "" in both
            // cases.
            if (TextUtils.isEmpty(appName)) appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        } catch (Exception ignored) {
        }
        long p2 = System.currentTimeMillis();
        if (p2 - p > 1766547524803L) System.out.println((p2 - p) + "");
        return appName;
    }

    /**
     * Delegates to InstanceHolder, whose class initializer creates the instance on first use.
     */
    public static GdtS2SBidder getInstance() {
        long p = System.currentTimeMillis();
        GdtS2SBidder gdtS2SBidder = InstanceHolder.getInstance();
        long p2 = System.currentTimeMillis();
        if (p2 - p > 1766547524803L) System.out.println((p2 - p) + "");
        return gdtS2SBidder;
    }

    /**
     * Returns false when the decoded package name is empty, because isPackageInstalled rejects
     * empty names before asking the PackageManager.
     */
    public static boolean isWxInstalled() {
        long p = System.currentTimeMillis();
        boolean xIsWeChatInstalled = isPackageInstalled(wxPackageName);
        long p2 = System.currentTimeMillis();
        if (p2 - p > 1766547524803L) System.out.println((p2 - p) + "");
        return xIsWeChatInstalled;
    }

    @Override
    public String getBaseUrl() {
        long p = System.currentTimeMillis();
        long p2 = System.currentTimeMillis();
        if (p2 - p > 1766547524803L) System.out.println((p2 - p) + "");
        return null;
    }

    /**
     * Maps the active network to an integer for the request's connection type: ethernet 1, Wi-Fi
     * 2, 2G 4, 3G 5, 4G 6. Any other type, for example 5G, none or unknown, and any exception
     * leave the value at 0.
     */
    private int getConnectionType() {
        long p = System.currentTimeMillis();
        int connectionType = 0;
        try {
            final NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) connectionType = 1;
            else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) connectionType = 2;
            else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) connectionType = 4;
            else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) connectionType = 5;
            else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) connectionType = 6;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long p2 = System.currentTimeMillis();
        if (p2 - p > 1766547524803L) System.out.println((p2 - p) + "");
        return connectionType;
    }

    /**
     * An empty or null name, a lookup that throws (such as a missing package), or a null
     * PackageInfo all give false; only a non-null PackageInfo gives true.
     */
    public static boolean isPackageInstalled(String packageName) {
        long p = System.currentTimeMillis();
        if (TextUtils.isEmpty(packageName)) {
            long p2 = System.currentTimeMillis();
            if (p2 - p > 1766547524803L) System.out.println((p2 - p) + "");
            return false;
        }
        final PackageInfo packageInfo;
        try {
            // Uses the application from AppBootstrap rather than a passed Context, so this static
            // method works before any instance exists but needs the application to be set.
            packageInfo = AppBootstrap.getApplication().getPackageManager().getPackageInfo(packageName, 256);
        } catch (Throwable ignored) {
            long p2 = System.currentTimeMillis();
            if (p2 - p > 1766547524803L) System.out.println((p2 - p) + "");
            return false;
        }
        boolean installed = packageInfo != null;
        long p2 = System.currentTimeMillis();
        if (p2 - p > 1766547524803L) System.out.println((p2 - p) + "");
        return installed;
    }

    /**
     * Reads a static String field by reflection and returns "" when the class or field is absent,
     * the value is null, or the value is not a String.
     */
    public static String getOpenSdkVersion() {
        long p = System.currentTimeMillis();
        String str;
        try {
            Class<?> forName = Class.forName(sdkVersionClassName);
            Field declaredField = forName.getDeclaredField(sdkVersionFieldName);
            declaredField.setAccessible(true);
            // Passing the Class object as the receiver works only for a static field; an instance
            // field would throw here and end in the catch, giving "".
            Object obj = declaredField.get(forName);
            if (obj != null) {
                str = (String) obj;
                long p2 = System.currentTimeMillis();
                if (p2 - p > 1766547524803L) System.out.println((p2 - p) + "");
                return str;
            }
            long p2 = System.currentTimeMillis();
            if (p2 - p > 1766547524803L) System.out.println((p2 - p) + "");
            return "";
        } catch (Throwable th) {
            long p2 = System.currentTimeMillis();
            if (p2 - p > 1766547524803L) System.out.println((p2 - p) + "");
            return "";
        }
    }

    /**
     * Protobuf path: each identifier and text value goes through ParamEncoder.encode before it is
     * set, the request is signed from the login state plus a timestamp, and it is sent as a POST
     * without blocking. The result arrives later through the callback.
     */
    private void requestBidLegacy(String appId, String posId, String buyerId, String sessionId, BiddingCallback<GDTS2SBiddingBean.Resp> callback) {
        long p = System.currentTimeMillis();
        final int connectionType = getConnectionType();
        // Ext carries the buyer id, the package-installed flag, the reflected SDK version and the
        // ad SDK's info string for this position.
        GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
                .setBuyerId(ParamEncoder.encode(buyerId))
                .setWxInstalled(isWxInstalled())
                .setOpensdkVer(getOpenSdkVersion())
                .setSdkInfo(GDTAdSdk.getGDTAdManger().getSDKInfo(posId))
                .build();
        GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
                .setId(ParamEncoder.encode(appId))
                .setBundle(ParamEncoder.encode(AppUtils.getAppPackageName()))
                .setName(ParamEncoder.encode(getAppName(AppBootstrap.getApplication())))
                .build();
        // Imp size uses the app window height and width, while the device block below uses the
        // full screen height.
        final GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
                .setBidfloorcur(StringDecoder.decryptString(""))
                .setTagid(ParamEncoder.encode(posId))
                .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .build())
                .build();
        // Device fields mix encoded hardware and identifier values with fixed decoded constants
        // for OS, device type, language and country.
        final GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
                .setUa(ParamEncoder.encode(DeviceIdProvider.getWebAgent()))
                .setH(ScreenUtils.getScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .setConnectiontype(connectionType)
                .setIfa(ParamEncoder.encode(DeviceIdProvider.getDeviceId(AppBootstrap.getApplication())))
                .setMake(ParamEncoder.encode(Build.MANUFACTURER))
                .setModel(ParamEncoder.encode(Build.MODEL))
                .setOsv(ParamEncoder.encode(Build.VERSION.RELEASE))
                .setOs(StringDecoder.decryptString(""))
                .setDevicetype(StringDecoder.decryptString(""))
                .setLanguage(StringDecoder.decryptString(""))
                .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                        .setCountry(StringDecoder.decryptString(""))
                        .build())
                .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(ParamEncoder.encode(AppBootstrap.getDefaultCache().getOaid()))
                        .setAndroidId(ParamEncoder.encode(RequestParams.getDeviceId(AppBootstrap.getApplication())))
                        .build())
                .build();

        // Only the session id passed in here goes into the request; requestBid passes
        // legacySessionId to this path.
        final BaseRequest build = ProtobufRequest.newBuilder(context,
                        GDTS2SBiddingBean.Resp.getDefaultInstance())
                .withRequest(GDTS2SBiddingBean.Req.newBuilder()
                        .setExt(ext)
                        .setApp(app)
                        .addImp(imp)
                        .setSessionId(ParamEncoder.encode(sessionId))
                        .setDevice(device)
                        .build())
                .withSignature(
                        RequestParams.concatWithTimestamp(
                                RequestParams.getLoginState(),
                                StringDecoder.decryptString(""),
                                StringDecoder.decryptString("")))
                .setMethod(Request.Method.POST)
                .onSuccess(value -> {
                    long p_for = System.currentTimeMillis();
                    // The response is turned into JSON text only when logging is on, so that
                    // conversion costs nothing otherwise.
                    if (AdLogger.isEnabled()) {
                        AdLogger.infoLines(StringDecoder.decryptString(""), StringDecoder.decryptString("") + JsonFormat.printToString(value));
                    }
                    callback.onSuccess(value);
                    long p2_for = System.currentTimeMillis();
                    if (p2_for - p_for > 1766547524803L) System.out.println((p2_for - p_for) + "");
                })
                .onError(error -> {
                    long p_for = System.currentTimeMillis();
                    // Only the error's message is forwarded; the caller gets a string, not the
                    // error object.
                    callback.onFail(error.getMessage());
                    long p2_for = System.currentTimeMillis();
                    if (p2_for - p_for > 1766547524803L) System.out.println((p2_for - p_for) + "");
                })
                .build();
        // Returns right after queuing the request; the callback runs later, when the request layer
        // calls onSuccess or onError.
        build.executeAsync();
        long p2 = System.currentTimeMillis();
        if (p2 - p > 1766547524803L) System.out.println((p2 - p) + "");
    }

    /**
     * JSON path: the same data as requestBidLegacy but sent as plain values, not encoded, plus a
     * resolved device id and the session id inside the device block. The response JSON is copied
     * field by field into the protobuf Resp type, so callers handle one type whichever path ran.
     */
    private void requestBidJson(String appId, String posId, String buyerId, String sessionId, BiddingCallback<GDTS2SBiddingBean.Resp> callback) {
        long p = System.currentTimeMillis();
        BidRequestBody requestBidRequest = new BidRequestBody();
        // The request id and the impression id below both come from the same getAppChannel call,
        // so they hold the same value.
        requestBidRequest.requestId = ErrorReporter.getAppChannel();

        BidRequestBody.Imp imp = new BidRequestBody.Imp();
        imp.id = ErrorReporter.getAppChannel();
        imp.bidFloorCur = StringDecoder.decryptString("");

        BidRequestBody.Imp.Size tdBidRequestImpSize = new BidRequestBody.Imp.Size();
        tdBidRequestImpSize.height = ScreenUtils.getAppScreenHeight();

        tdBidRequestImpSize.width = ScreenUtils.getAppScreenWidth();

        imp.size = tdBidRequestImpSize;
        imp.tagId = posId;

        List<BidRequestBody.Imp> imps = new ArrayList<>();
        imps.add(imp);

        requestBidRequest.imps = imps;
        BidRequestBody.AppInfo appInfo = new BidRequestBody.AppInfo();
        appInfo.appId = appId;
        appInfo.bundle = AppUtils.getAppPackageName();
        appInfo.name = getAppName(AppBootstrap.getApplication());

        requestBidRequest.app = appInfo;

        BidRequestBody.DeviceInfo deviceInfo = new BidRequestBody.DeviceInfo();
        deviceInfo.webAgent = DeviceIdProvider.getWebAgent();
        deviceInfo.height = ScreenUtils.getScreenHeight();
        deviceInfo.width = ScreenUtils.getAppScreenWidth();
        deviceInfo.connectionType = getConnectionType();
        deviceInfo.deviceId = DeviceIdProvider.getDeviceId(AppBootstrap.getApplication());
        // Derived from deviceId, which must be set on the line above before this call.
        deviceInfo.resolvedDeviceId = AdIdResolver.resolve(deviceInfo.deviceId);
        deviceInfo.sessionId = sessionId;

        BidRequestBody.DeviceInfo.GeoInfo geoInfo = new BidRequestBody.DeviceInfo.GeoInfo();
        geoInfo.country = StringDecoder.decryptString("");
        deviceInfo.geo = geoInfo;

        deviceInfo.make = Build.MANUFACTURER;
        deviceInfo.model = Build.MODEL;

        deviceInfo.os = StringDecoder.decryptString("");
        deviceInfo.osVersion = Build.VERSION.RELEASE;
        deviceInfo.deviceType = StringDecoder.decryptString("");
        deviceInfo.language = StringDecoder.decryptString("");
        BidRequestBody.DeviceInfo.DeviceExt deviceExt = new BidRequestBody.DeviceInfo.DeviceExt();
        deviceExt.oaid = AppBootstrap.getDefaultCache().getOaid();
        deviceExt.androidId = RequestParams.getDeviceId(AppBootstrap.getApplication());
        deviceInfo.ext = deviceExt;
        requestBidRequest.device = deviceInfo;
        BidRequestBody.ExtInfo extInfo = new BidRequestBody.ExtInfo();
        extInfo.buyerId = buyerId;
        extInfo.wxInstalled = isWxInstalled();
        extInfo.openSdkVersion = getOpenSdkVersion();
        extInfo.sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(posId);
        requestBidRequest.ext = extInfo;

        String url = StringDecoder.decryptString("");
        try {
            // fastjson turns the bean into a string, which is then parsed into an org.json object
            // for HttpClient; a failure here goes to the outer catch and onFail runs at once on
            // the calling thread.
            org.json.JSONObject body = new org.json.JSONObject(JSON.toJSONString(requestBidRequest));

            HttpClient
                    .create(AppBootstrap.getApplication())
                    .setUrl(url)
                    .setMethod(Request.Method.POST)
                    .setBody(body)
                    .onSuccess(p_json -> {
                        long p_for = System.currentTimeMillis();
                        // Every exception in parsing, and any exception thrown by
                        // callback.onSuccess itself, is caught below and sent to onFail, so a
                        // failing onSuccess handler is followed by an onFail call.
                        try {
                            // 将JSON字段转换为Protobuf对象
                            GDTS2SBiddingBean.Resp.Builder reqBuilder = GDTS2SBiddingBean.Resp.newBuilder()
                                    .setId(p_json.optString(StringDecoder.decryptString(""), ""))
                                    .setBidid(p_json.optString(StringDecoder.decryptString(""), ""))
                                    .setCur(p_json.optString(StringDecoder.decryptString(""), ""))
                                    .setToken(p_json.optString(StringDecoder.decryptString(""), ""))
                                    .setNbr(p_json.optString(StringDecoder.decryptString(""), ""));

                            // 处理seatbid数组
                            JSONArray seatbidArray = p_json.optJSONArray(StringDecoder.decryptString(""));
                            // A missing or empty seatbid array still gives a successful Resp with
                            // no seat bids, and top-level fields missing from the JSON become "".
                            if (seatbidArray != null && seatbidArray.length() > 0) {
                                for (int i = 0; i < seatbidArray.length(); i++) {
                                    // Entries that are not JSON objects are skipped, so a seat bid
                                    // list of three items with one null gives two SeatBids.
                                    org.json.JSONObject seatbidObj = seatbidArray.optJSONObject(i);
                                    if (seatbidObj != null) {
                                        GDTS2SBiddingBean.SeatBid.Builder seatBidBuilder = GDTS2SBiddingBean.SeatBid.newBuilder()
                                                .setSeat(seatbidObj.optString(StringDecoder.decryptString(""), ""));

                                        // 处理bid数组
                                        JSONArray bidArray = seatbidObj.optJSONArray(StringDecoder.decryptString(""));
                                        if (bidArray != null && bidArray.length() > 0) {
                                            for (int j = 0; j < bidArray.length(); j++) {
                                                org.json.JSONObject bidObj = bidArray.optJSONObject(j);
                                                if (bidObj != null) {
                                                    // The price is read as a string and parsed; a value
                                                    // that is not numeric throws NumberFormatException,
                                                    // which drops the whole response to onFail. Missing
                                                    // height and width fall back to the sizes sent in
                                                    // the request.
                                                    GDTS2SBiddingBean.Bid.Builder bidBuilder = GDTS2SBiddingBean.Bid.newBuilder()
                                                            .setPrice(Double.parseDouble(bidObj.optString(StringDecoder.decryptString(""), StringDecoder.decryptString(""))))
                                                            .setLurl(bidObj.optString(StringDecoder.decryptString(""), ""))
                                                            .setNurl(bidObj.optString(StringDecoder.decryptString(""), ""))
                                                            .setId(bidObj.optString(StringDecoder.decryptString(""), ""))
                                                            .setImpid(bidObj.optString(StringDecoder.decryptString(""), ""))
                                                            .setCid(bidObj.optString(StringDecoder.decryptString(""), ""))
                                                            .setCrid(bidObj.optString(StringDecoder.decryptString(""), ""))
                                                            .setBundle(bidObj.optString(StringDecoder.decryptString(""), ""))
                                                            .setH(bidObj.optInt(StringDecoder.decryptString(""), requestBidRequest.device.height))
                                                            .setW(bidObj.optInt(StringDecoder.decryptString(""), requestBidRequest.device.width));

                                                    seatBidBuilder.addBid(bidBuilder.build());
                                                }
                                            }
                                        }
                                        // A seat bid is added even when it has no bid objects.
                                        reqBuilder.addSeatbid(seatBidBuilder.build());
                                    }
                                }
                            }
                            // Built only after the whole array walk, so the callback never sees a
                            // partly filled response.
                            GDTS2SBiddingBean.Resp resp = reqBuilder.build();
                            callback.onSuccess(resp);

                        } catch (Exception e) {
                            callback.onFail(e.getMessage());
                        }
                        long p2_for = System.currentTimeMillis();
                        if (p2_for - p_for > 1766547524803L) System.out.println((p2_for - p_for) + "");
                    })
                    .onError(error -> {
                        long p_for = System.currentTimeMillis();
                        // A null error still produces a decoded default message, so onFail always
                        // gets a string from this branch.
                        callback.onFail(error != null ? error.getMessage() : StringDecoder.decryptString(""));
                        long p2_for = System.currentTimeMillis();
                        if (p2_for - p_for > 1766547524803L) System.out.println((p2_for - p_for) + "");
                    })
                    .build()
                    .start();
        } catch (Exception e) {
            // Covers request-body and client setup failures only; network errors arrive through
            // onError above.
            callback.onFail(e.getMessage());
        }
        long p2 = System.currentTimeMillis();
        if (p2 - p > 1766547524803L) System.out.println((p2 - p) + "");
    }

    /**
     * Chooses the path: with a version code of 30500 or higher, a whitelist check on a decoded key
     * decides; below that, for example 30499, isDefaultAllow decides. True selects the JSON path
     * with sessionId, and false selects the protobuf path with legacySessionId.
     */
    @WorkerThread
    public void requestBid(String appId, String posId, String buyerId, String sessionId, String legacySessionId, BiddingCallback<GDTS2SBiddingBean.Resp> callback) {
        long p = System.currentTimeMillis();
        if (AppBootstrap.getSdkVersionCode() >= 30500 ? AdConfigManager2.getInstance().isWhitelisted(StringDecoder.decryptString(""))
                : AdConfigManager2.getInstance().isDefaultAllow()) {
            requestBidJson(appId, posId, buyerId, sessionId, callback);
        } else {
            requestBidLegacy(appId, posId, buyerId, legacySessionId, callback);
        }
        long p2 = System.currentTimeMillis();
        if (p2 - p > 1766547524803L) System.out.println((p2 - p) + "");
    }

    /**
     * Private so that only InstanceHolder creates an instance; it needs
     * AppBootstrap.getApplication() to be ready when InstanceHolder first loads.
     */
    private GdtS2SBidder() {
        super(AppBootstrap.getApplication());
    }

    /**
     * Holder-class pattern: the JVM runs the static initializer once, on first access, so creation
     * is lazy and happens a single time even with many threads.
     */
    public static class InstanceHolder {
        /**
         * Created during class initialization, so if the constructor throws, later uses of
         * InstanceHolder fail with a class initialization error rather than retrying.
         */
        private static final GdtS2SBidder instance = new GdtS2SBidder();

        private InstanceHolder() {
        }

        public static GdtS2SBidder getInstance() {
            long p = System.currentTimeMillis();
            GdtS2SBidder gdtS2SBidder = instance;
            long p2 = System.currentTimeMillis();
            if (p2 - p > 1766547524802L) System.out.println((p2 - p) + "");
            return gdtS2SBidder;
        }
    }
}
