/*
 * Fetches ad strategy configuration from a remote server in three forms: a Protobuf strategy, a
 * Protobuf strategy file and a JSON strategy. Each request method first picks a decrypted path
 * through getStrategyParam or getFileStrategyParam. buildSecureUrl then joins getHost, getBaseUrl
 * and that path through RequestParams.concatWithTimestamp. The request goes out asynchronously
 * through ProtobufRequest or HttpClient with an empty body, and the caller's success or error
 * callback receives the outcome. The host depends on the environment reported by the DeviceInfo3
 * instance held in ServiceLocator.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;

/**
 * 基于 ApiClient 的广告策略请求客户端
 *
 */
public class AdStrategyRequester extends ApiClient {

    public AdStrategyRequester(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long v = System.currentTimeMillis();
        // The base path comes from StringCipher on every call rather than from a field, so each
        // URL build decrypts it again.
        String temp = StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547531815L) System.out.println(elapsed + "");
        return temp;
    }

    /**
     * Returns the decrypted path for the strategy endpoint; isPb true selects the path used for
     * the Protobuf request, and requestAutoStrategy is the caller that passes true.
     */
    private String getStrategyParam(boolean isPb) {
        long v = System.currentTimeMillis();
        if (isPb) {
            String temp = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - v;
            if(elapsed > 1766547531815L) System.out.println(elapsed + "");
            return temp;
        }
        String temp = StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547531815L) System.out.println(elapsed + "");
        return temp;
    }

    /**
     * Same pattern as getStrategyParam for the file endpoint: requestAutoStrategyFile passes true
     * and requestStrategyJson passes false, so the JSON request uses this method's non-Protobuf
     * path.
     */
    private String getFileStrategyParam(boolean isPb) {
        long v = System.currentTimeMillis();
        if (isPb) {
            String temp = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - v;
            if(elapsed > 1766547531815L) System.out.println(elapsed + "");
            return temp;
        }
        String temp = StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547531815L) System.out.println(elapsed + "");
        return temp;
    }

    /**
     * 请求广告策略配置（返回 Protobuf 类型）
     *
     * @param successListener 成功回调
     * @param errorListener   失败回调
     */
    public void requestAutoStrategy(
            Callbacks.SuccessCallback<AdAutoStrategyProto.AdAutoStrategyResponse> successListener,
            Callbacks.ErrorListener errorListener) {
        long v = System.currentTimeMillis();
        // The URL is rebuilt on every call, so a change in the environment reported to getHost
        // takes effect on the next request.
        String requestPath = getStrategyParam(true);
        String url = buildSecureUrl(requestPath);

        // No fields are set, so an empty AdAutoStrategyRequest is sent; the default
        // AdAutoStrategyResponse instance passed next tells ProtobufRequest which message type to
        // parse the reply into.
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder requestBodyBuilder = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();

        // Method code 1 matches the value of Volley's Request.Method.POST.
        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.newBuilder(
                        AppBootstrap.getApplication(),
                        AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                .withRequestMessage(requestBodyBuilder.build())
                .setUrl(url)
                .setMethod(1)
                .onSuccess(successListener)
                .onError(errorListener)
                .build();

        // Returns at once; the success or error callback fires later, when the response arrives or
        // the request fails.
        request.executeAsync();
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547531815L) System.out.println(elapsed + "");
    }

    /**
     * 请求广告策略配置（返回 JSON 格式）
     */
    public void requestStrategyJson(Callbacks.SuccessCallback<JSONObject> successListener,
                                    Callbacks.ErrorListener errorListener) {
        long v = System.currentTimeMillis();
        String requestPath = getFileStrategyParam(false);
        String url = buildSecureUrl(requestPath);

        // An empty JSON object is posted as the body.
        org.json.JSONObject requestBody = new org.json.JSONObject();

        // Unlike the Protobuf calls, this one sets a Volley DefaultRetryPolicy with a 30000 ms
        // initial timeout, up to 3 retries and a backoff multiplier of 1.0. Because Volley adds
        // timeout times multiplier on each retry, the attempts wait 30 s, 60 s, 120 s and 240 s.
        JsonRequest2 request = (JsonRequest2) HttpClient.create(AppBootstrap.getApplication())
                .setUrl(url)
                .setBody(requestBody)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f))
                .build();

        // start() only launches the request; this method does not wait for the result.
        request.start();
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547531815L) System.out.println(elapsed + "");
    }


    @Override
    public String buildSecureUrl(String encryptedPath) {
        long v = System.currentTimeMillis();
        // Calls getHost() and getBaseUrl() each time, so the environment check in getHost runs for
        // every URL built.
        String temp = RequestParams.concatWithTimestamp(getHost(), getBaseUrl(), encryptedPath);
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547531815L) System.out.println(elapsed + "");
        return temp;
    }

    public void requestAutoStrategyFile(
            Callbacks.SuccessCallback<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> successListener,
            Callbacks.ErrorListener errorListener) {
        long v = System.currentTimeMillis();
        // Protobuf path of the file endpoint, from the same getFileStrategyParam that the JSON
        // request uses with false.
        String requestPath = getFileStrategyParam(true);
        String url = buildSecureUrl(requestPath);

        // As in requestAutoStrategy, an empty request message is sent, and the default
        // AdAutoStrategyFileResponse instance tells the request what to parse.
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder requestBodyBuilder =
                AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();

        ProtobufRequest request = (ProtobufRequest) ProtobufRequest.newBuilder(
                        AppBootstrap.getApplication(),
                        AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .withRequestMessage(requestBodyBuilder.build())
                .setUrl(url)
                .setMethod(1)
                .onSuccess(successListener)
                .onError(errorListener)
                .build();

        request.executeAsync();
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547531815L) System.out.println(elapsed + "");
    }

    @Override
    public String getHost() {
        long v = System.currentTimeMillis();
        // ServiceLocator must already hold a DeviceInfo3, because the result is used with no null
        // check.
        DeviceInfo3 deviceInfo = ServiceLocator.get(DeviceInfo3.class);
        // Environment 0 selects the first host string; every other value falls through to the
        // second.
        if (deviceInfo.getEnvironment() == 0) {
            String temp = StringCipher.decryptString("");
            long elapsed = System.currentTimeMillis() - v;
            if(elapsed > 1766547531815L) System.out.println(elapsed + "");
            return temp;
        }
        String temp = StringCipher.decryptString("");
        long elapsed = System.currentTimeMillis() - v;
        if(elapsed > 1766547531815L) System.out.println(elapsed + "");
        return temp;
    }
}
