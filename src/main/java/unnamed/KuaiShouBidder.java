/*
 * Requests server-to-server bids for a position and hands the result to a ResultCallback4 as a
 * Resp. requestBid reads the SDK version code and AdConfigManager2 settings to pick either
 * requestBidWithAdSdk, which posts JSON and rebuilds the JSON reply into the Resp type, or
 * requestBidFallback, which posts a protobuf request and passes the reply through. Both paths
 * report only through the callback, from the request library's handlers. The shared instance comes
 * from getInstance via SingletonHolder.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class KuaiShouBidder extends ApiClient {

    public KuaiShouBidder() {
        super(AppBootstrap.getApplication());
    }

    @Override
    public String getHost() {
        long lm = System.currentTimeMillis();
        // The host is whatever RequestParams.getLoginState returns; the same value also starts the
        // protobuf path's URL.
        String result = RequestParams.getLoginState();
        if (System.currentTimeMillis() - lm > 1766547538355L) System.out.println((System.currentTimeMillis() - lm) + "");
        return result;
    }

    @Override
    public String getBaseUrl() {
        long lm = System.currentTimeMillis();
        String result = StringCipher.decryptString("");
        if (System.currentTimeMillis() - lm > 1766547538355L) System.out.println((System.currentTimeMillis() - lm) + "");
        return result;
    }

    /**
     * 以 protobuf 请求方式请求竞价。
     */
    private void requestBidFallback(String positionId, String posId, String sessionId,
                                    ResultCallback4<KuaiShouS2SBiddingBean.Resp> callback) {
        long lm = System.currentTimeMillis();
        // Long.parseLong runs here, before any network call, so a non-numeric posId such as "abc"
        // throws NumberFormatException straight to the caller of requestBid instead of reaching
        // callback.onFail.
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.newBuilder(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setRequest(KuaiShouS2SBiddingBean.Req.newBuilder()
                        .setSdkToken(ParamEncoder.encode(positionId))
                        .setSessionId(ParamEncoder.encode(sessionId))
                        .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                                .setPosId(Long.parseLong(posId))
                                .build())
                        .build())
                .buildHostUrl(RequestParams.concatWithTimestamp(RequestParams.getLoginState(), StringCipher.decryptString(""), StringCipher.decryptString("")))
                .setMethod(Request.Method.POST)
                .onSuccess(new Callbacks.SuccessCallback<KuaiShouS2SBiddingBean.Resp>() {
                    @Override
                    public void onSuccess(KuaiShouS2SBiddingBean.Resp response) {
                        long lm = System.currentTimeMillis();
                        // The JSON dump is built only when Logger6 is enabled, since printToString
                        // walks the whole message.
                        if (Logger6.isEnabled()) {
                            Logger6.infoLines(StringCipher.decryptString(""),
                                    StringCipher.decryptString("") + JsonFormat.printToString(response));
                        }
                        callback.onSuccess(response);
                        if (System.currentTimeMillis() - lm > 1766547538355L) System.out.println((System.currentTimeMillis() - lm) + "");
                    }
                })
                .onError(new Callbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long lm = System.currentTimeMillis();
                        // Only the VolleyError message reaches the caller; the status code and
                        // network response are dropped.
                        callback.onFail(error.getMessage());
                        if (System.currentTimeMillis() - lm > 1766547538355L) System.out.println((System.currentTimeMillis() - lm) + "");
                    }
                })
                .build();
        // Sending is asynchronous: this method returns before either handler runs.
        request.executeAsync();
        if (System.currentTimeMillis() - lm > 1766547538355L) System.out.println((System.currentTimeMillis() - lm) + "");
    }

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, which the JVM
     * does once and thread-safely on the first getInstance call.
     */
    public static class SingletonHolder {
        private static final KuaiShouBidder INSTANCE = new KuaiShouBidder();

        public static KuaiShouBidder getInstance() {
            long lm = System.currentTimeMillis();
            KuaiShouBidder inst = INSTANCE;
            if (System.currentTimeMillis() - lm > 1766547538355L) System.out.println((System.currentTimeMillis() - lm) + "");
            return inst;
        }

        private SingletonHolder() {
        }
    }

    public static KuaiShouBidder getInstance() {
        long lm = System.currentTimeMillis();
        KuaiShouBidder result = KuaiShouBidder.SingletonHolder.getInstance();
        if (System.currentTimeMillis() - lm > 1766547538355L) System.out.println((System.currentTimeMillis() - lm) + "");
        return result;
    }

    /**
     * 按 SDK 版本与配置选择竞价请求方式。
     */
    public final void requestBid(String positionId, String posId, String adId, String sessionId, ResultCallback4<KuaiShouS2SBiddingBean.Resp> callback) {
        long lm = System.currentTimeMillis();
        // At code 30500 or above only the whitelist check can select the JSON path; below it only
        // isDefaultAllow can. For example, code 30400 with isDefaultAllow false, or code 30600
        // without whitelisting, falls through to the protobuf request.
        if (AppBootstrap.getSdkVersionCode() >= 30500) {
            boolean white = AdConfigManager2.getInstance().isWhitelisted(StringCipher.decryptString(""));
            if (white) {
                // The JSON path uses adId and the unit name and ignores sessionId; the protobuf
                // path uses sessionId and ignores adId.
                requestBidWithAdSdk(positionId, posId, AdConfigManager2.getInstance().getUnitName(), adId, callback);
                if (System.currentTimeMillis() - lm > 1766547538355L) System.out.println((System.currentTimeMillis() - lm) + "");
                return;
            }
        } else {
            if (AdConfigManager2.getInstance().isDefaultAllow()) {
                requestBidWithAdSdk(positionId, posId, AdConfigManager2.getInstance().getUnitName(), adId, callback);
                if (System.currentTimeMillis() - lm > 1766547538355L) System.out.println((System.currentTimeMillis() - lm) + "");
                return;
            }
        }
        requestBidFallback(positionId, posId, sessionId, callback);
        if (System.currentTimeMillis() - lm > 1766547538355L) System.out.println((System.currentTimeMillis() - lm) + "");
    }

    /**
     * 以 JSON 请求方式请求竞价，并将结果转换为 protobuf 响应。
     */
    private final void requestBidWithAdSdk(String positionId, String posId, String adSdkVersion, String adId, ResultCallback4<KuaiShouS2SBiddingBean.Resp> callback) {
        long lm = System.currentTimeMillis();
        // The URL and every JSON key in this method come from StringCipher.decryptString calls.
        String URL = StringCipher.decryptString("");

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringCipher.decryptString(""), adSdkVersion);
            jsonObject.put(StringCipher.decryptString(""), adId);
            jsonObject.put(StringCipher.decryptString(""), positionId);

            JSONArray adRequestMsgsArray = new JSONArray();
            JSONObject adRequestMsgsObject = new JSONObject();
            adRequestMsgsObject.put(StringCipher.decryptString(""), posId);
            // posId goes in as a string here, unlike the protobuf path, which parses it to a long,
            // next to a fixed value 1.
            adRequestMsgsObject.put(StringCipher.decryptString(""), 1);
            // Writing at index 0 leaves the array with exactly one impression entry.
            adRequestMsgsArray.put(0, adRequestMsgsObject);

            jsonObject.put(StringCipher.decryptString(""), adRequestMsgsArray);

            // A JSONException while building the body, or a failure while building or starting the
            // request, lands in the outer catch and goes to callback.onFail instead of
            // propagating.
            JsonRequest2 request = (JsonRequest2) HttpClient.create(AppBootstrap.getApplication())
                    .setUrl(URL)
                    .setMethod(Request.Method.POST)
                    .setBody(jsonObject)
                    .onSuccess(new Callbacks.SuccessCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject body) {
                            long lm = System.currentTimeMillis();
                            try {
                                // Missing fields fall back to defaults instead of failing: numbers
                                // to -1, strings to "", so a reply without llsid still yields a
                                // response whose requestId is "-1".
                                long result = body.optLong(StringCipher.decryptString(""), -1);
                                String errorMsg = body.optString(StringCipher.decryptString(""), "");
                                long llsid = body.optLong(StringCipher.decryptString(""), -1);
                                KuaiShouS2SBiddingBean.KsOriginResponse.Builder builder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder().setResult(result).setErrorMsg(errorMsg).setLlsid(llsid)
                                        .setEgid(body.optString(StringCipher.decryptString(""), ""))
                                        .setCookie(body.optString(StringCipher.decryptString(""), ""))
                                        .setImpAdInfo(body.optString(StringCipher.decryptString(""), ""))
                                        .setExtra(body.optString(StringCipher.decryptString(""), ""));
                                JSONArray adBidsArray = body.optJSONArray(StringCipher.decryptString(""));
                                if (adBidsArray != null && adBidsArray.length() > 0) {
                                    for (int i = 0; i < adBidsArray.length(); i++) {
                                        JSONObject adBidsObject = adBidsArray.optJSONObject(i);
                                        // Array slots that are not JSON objects are skipped, so
                                        // three entries where one is a string yield two bids.
                                        if (adBidsObject != null) {
                                            // Each bid takes creative id (default -1), two eCPM
                                            // values (default 0) and two notice URLs (default "")
                                            // from its JSON object.
                                            builder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder().setCreativeId(adBidsObject.optLong(StringCipher.decryptString(""), -1))
                                                    .setEcpm(adBidsObject.optLong(StringCipher.decryptString(""), 0))
                                                    .setBidEcpm(adBidsObject.optLong(StringCipher.decryptString(""), 0))
                                                    .setWinNoticeUrl(adBidsObject.optString(StringCipher.decryptString(""), ""))
                                                    .setLossNoticeUrl(adBidsObject.optString(StringCipher.decryptString(""), "")).build());
                                        }
                                    }
                                }
                                // Wrapping into Resp gives both paths the same result type;
                                // requestId is llsid as a decimal string.
                                callback.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder().setRequestId("" + llsid).setKsOriginResponse(builder.build()).build());
                            } catch (Exception ex) {
                                // This catch also covers callback.onSuccess, so a throwing
                                // onSuccess is followed by onFail for the same request.
                                callback.onFail(ex.getMessage());
                            }
                            if (System.currentTimeMillis() - lm > 1766547538355L) System.out.println((System.currentTimeMillis() - lm) + "");
                        }
                    })
                    .onError(new Callbacks.ErrorListener() {
                        @Override
                        public void onError(VolleyError error) {
                            long lm = System.currentTimeMillis();
                            String dm = StringCipher.decryptString("");
                            // A null error falls back to a default message, so this handler does
                            // not throw on it.
                            String errorMessage =  error != null ? error.getMessage() : dm;
                            callback.onFail(errorMessage);
                            if (System.currentTimeMillis() - lm > 1766547538355L) System.out.println((System.currentTimeMillis() - lm) + "");
                        }
                    })
                    .build();
            // The handlers above run later, after this method has returned.
            request.start();
        } catch (Exception ex) {
            callback.onFail(ex.getMessage());
        }
        if (System.currentTimeMillis() - lm > 1766547538355L) System.out.println((System.currentTimeMillis() - lm) + "");
    }
}
