/*
 * Sends ad-position configuration, statistics and operation-count requests, each to a URL made by
 * buildSecureUrl from one of two paths chosen by AppBootstrap's alternate-endpoint flag.
 * requestAdConfig passes the protobuf path to TaskExecutor2.postTask, and buildAndSendConfig then
 * fills an AdConfigRequest from a PredictionResult and converts the reply with
 * PositionConfigMapper before the success listener sees it. That builder reads and updates state
 * shared through AdConfigCache and TimedSetStore, so repeated calls with the same label or rank
 * send different first-seen flags. The JSON methods hand both listeners straight to the request
 * and use a fixed 15 second timeout with up to 3 retries.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

public class AdConfigRequester extends ApiClient {
    private static final String CACHE_KEY = StringDecoder.decryptString("");

    public AdConfigRequester(Context context) {
        super(context);
    }

    /**
     * Only requestAdConfig calls this private method. The label is sent as the encoded position
     * and is also the key for every cache and first-seen lookup below. Count, score and scores are
     * copied only when present: a count above 0, or a score or map that is not null.
     */
    private void buildAndSendConfig(PredictionResult builder, Callbacks.SuccessCallback successListener, Callbacks.ErrorListener errorListener) {
        long timestamp = System.currentTimeMillis();
        String url;
        if (AppBootstrap.getConfig().useAlternateEndpoint()) {
            url = buildSecureUrl(StringDecoder.decryptString(""));
        } else {
            url = buildSecureUrl(StringDecoder.decryptString(""));
        }
        // The operation count is cast to int, which keeps only the low 32 bits, so a count above
        // Integer.MAX_VALUE arrives wrapped.
        AdConfigProto.AdConfigRequest.Builder builderWithFlag = AdConfigProto.AdConfigRequest.newBuilder().setPosition(ParamEncoder.encode(builder.getLabel())).setSessionId(ParamEncoder.encode(builder.getDescription())).setRealtimeBid(true).setNetworkType(ParamEncoder.encode(NetworkTypeHelper.getNetworkTypeText(AppBootstrap.getApplication()))).setOperationCount((int) AppInfoHolder.getInstance().getOperationCount()).setRealTimeBidType(builder.getKind());
        // A label reported as a closed position sends its stored strategy id as the previous id.
        // Any other label only writes a debug log at level 2 and leaves that field unset.
        if (AdConfigCache.containsClosedPosition(builder.getLabel())) {
            builderWithFlag.setPreStgId(ParamEncoder.encode(AdConfigCache.getStgId(builder.getLabel())));
        } else {
            AdLogger.debugAt(StringDecoder.decryptString("") + builder.getLabel(), StringDecoder.decryptString("") + builder.getLabel() + StringDecoder.decryptString(""), 2);
        }
        AdVersionRegistry.AdVersionInfo info = AdVersionRegistry.loadInfo(StringDecoder.decryptString(""));
        // The bid-support flag needs a version record whose targetCode is at least 220. A missing
        // record leaves the field unset rather than false.
        if (info != null && info.targetCode >= 220) {
            builderWithFlag.setBidSupport(true);
        }
        if (builder.getCount() > 0) {
            builderWithFlag.setStgType(builder.getCount());
        }
        if (builder.getScore() != null) {
            builderWithFlag.setCachePrice(builder.getScore());
        }
        if (builder.getScores() != null) {
            builderWithFlag.putAllMaxBidEcpmMap(builder.getScores());
        }
        // Custom tags are merged only once the reporter cache is ready, so requests made earlier
        // go out without them.
        if (CustomTags.Reporter.isCacheReady()) {
            builderWithFlag.putAllCustomTagMap(CustomTags.Reporter.getCacheMap());
        }
        // The first request for a given rank sends 1 and records the rank. Later requests send 0
        // while TimedSetStore still contains it: rank 3 sends 1, then 0. Ranks of 0 or below skip
        // both the flag and the recording.
        if (builder.getRank() > 0) {
            builderWithFlag.setFirstAdPositionType(TimedSetStore.containsInt(builder.getRank()) ? 0 : 1);
            TimedSetStore.addInt(builder.getRank());
        }
        builderWithFlag.setFirstSessionId(ParamEncoder.encode(AdConfigCache.getSessionId()));
        // The same first-seen rule applies per label, but the flag is always set. A new label
        // gives 1 and is stored. A label already in the store gives 0.
        int firstPosId = TimedSetStore.containsString(builder.getLabel()) ? 0 : 1;
        if (firstPosId != 0) {
            TimedSetStore.addString(builder.getLabel());
        }
        builderWithFlag.setFirstAdPosId(firstPosId);
        // The policy stays null, and is passed on as null, unless AdConfigManager says the label's
        // ad is ready. In that case the request gets exactly one attempt (0 retries, backoff 1.0).
        // Its timeout is presetStrategyTimeout when that is positive, otherwise 5000 ms.
        DefaultRetryPolicy retryPolicy = null;
        if (AdConfigManager.getInstance().isAdReady(builder.getLabel())) {
            AdConfig2 config = AdConfigCache.loadAdConfig();
            int timeout = 5000;
            if (config != null && config.presetStrategyTimeout > 0) {
                timeout = config.presetStrategyTimeout;
            }
            retryPolicy = new DefaultRetryPolicy(timeout, 0, 1.0f);
        }
        ((ProtobufRequest) ProtobufRequest.newBuilder(AppBootstrap.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance()).withRequestMessage(builderWithFlag.build()).setUrl(url).setMethod(1).setRetryPolicy(retryPolicy).onSuccess((response) -> {
            long responseTimestamp = System.currentTimeMillis();
            if (successListener != null) {
                successListener.onSuccess(PositionConfigMapper.buildPositionConfig(response));
            }
            long responseElapsed = System.currentTimeMillis() - responseTimestamp;
            if (responseElapsed > 1766547531821L) {
                System.out.println(responseElapsed + "");
            }
        }).onError(errorListener).build()).start();
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1766547531820L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * buildSecureUrl calls this on every request, so the value returned here is the host for every
     * URL this class builds.
     */
    @Override
    public String getBaseUrl() {
        long timestamp = System.currentTimeMillis();
        String result = StringDecoder.decryptString("");
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1766547531820L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Posts an empty JSON body and passes the raw JSON reply to the listener. A backoff multiplier
     * of 1.0 keeps each of the up to four attempts at 15000 ms.
     */
    public void fetchConfig(Callbacks.SuccessCallback<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long timestamp = System.currentTimeMillis();
        String url;
        if (AppBootstrap.getConfig().useAlternateEndpoint()) {
            url = buildSecureUrl(StringDecoder.decryptString(""));
        } else {
            url = buildSecureUrl(StringDecoder.decryptString(""));
        }
        JSONObject params = new JSONObject();
        ((JsonRequest2) HttpClient.create(AppBootstrap.getApplication()).setUrl(url).setBody(params).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build()).start();
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1766547531820L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds the same empty-body POST with the same retry policy as fetchConfig, but reads its own
     * pair of endpoint paths.
     */
    public void fetchConfigWithDefaults(Callbacks.SuccessCallback<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long timestamp = System.currentTimeMillis();
        String url;
        if (AppBootstrap.getConfig().useAlternateEndpoint()) {
            url = buildSecureUrl(StringDecoder.decryptString(""));
        } else {
            url = buildSecureUrl(StringDecoder.decryptString(""));
        }
        JSONObject params = new JSONObject();
        ((JsonRequest2) HttpClient.create(AppBootstrap.getApplication()).setUrl(url).setBody(params).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build()).start();
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1766547531820L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Combines RequestParams' login state, getBaseUrl() and the given path through
     * concatWithTimestamp. The URL is rebuilt on every call.
     */
    @Override
    public String buildSecureUrl(String path) {
        long timestamp = System.currentTimeMillis();
        String result = RequestParams.concatWithTimestamp(RequestParams.getLoginState(), getBaseUrl(), path);
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1766547531820L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * The body carries the label, the status, the network type text and the operation count. The
     * strategy id and the version-gated true flag follow the same rules as the protobuf path.
     */
    public void postStats(String label, String status, Callbacks.SuccessCallback<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long timestamp = System.currentTimeMillis();
        String url;
        if (AppBootstrap.getConfig().useAlternateEndpoint()) {
            url = buildSecureUrl(StringDecoder.decryptString(""));
        } else {
            url = buildSecureUrl(StringDecoder.decryptString(""));
        }
        // Any exception while filling the body or starting the request is wrapped in a VolleyError
        // and sent to errorListener. That listener must not be null, or the catch block itself
        // throws.
        try {
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decryptString(""), label);
            params.put(StringDecoder.decryptString(""), status);
            params.put(StringDecoder.decryptString(""), NetworkTypeHelper.getNetworkTypeText(AppBootstrap.getApplication()));
            params.put(StringDecoder.decryptString(""), AppInfoHolder.getInstance().getOperationCount());
            if (AdConfigCache.containsClosedPosition(label)) {
                params.put(StringDecoder.decryptString(""), AdConfigCache.getStgId(label));
            } else {
                AdLogger.debugAt(StringDecoder.decryptString("") + label, StringDecoder.decryptString("") + label + StringDecoder.decryptString(""), 2);
            }
            AdVersionRegistry.AdVersionInfo info = AdVersionRegistry.loadInfo(StringDecoder.decryptString(""));
            if (info != null && info.targetCode >= 220) {
                params.put(StringDecoder.decryptString(""), true);
            }
            ((JsonRequest2) HttpClient.create(AppBootstrap.getApplication()).setUrl(url).setBody(params).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build()).start();
        } catch (Exception e) {
            errorListener.onError(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1766547531820L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns as soon as the task is posted, so both listeners fire later from
     * buildAndSendConfig's request.
     */
    public void requestAdConfig(PredictionResult builder, Callbacks.SuccessCallback<PositionConfigBean> successListener, Callbacks.ErrorListener errorListener) {
        long timestamp = System.currentTimeMillis();
        TaskExecutor2.postTask(() -> buildAndSendConfig(builder, successListener, errorListener));
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1766547531820L) {
            System.out.println(elapsed + "");
        }
    }

    public void postOperationCount(Callbacks.SuccessCallback<JSONObject> successListener, Callbacks.ErrorListener errorListener) {
        long timestamp = System.currentTimeMillis();
        String url;
        if (AppBootstrap.getConfig().useAlternateEndpoint()) {
            url = buildSecureUrl(StringDecoder.decryptString(""));
        } else {
            url = buildSecureUrl(StringDecoder.decryptString(""));
        }
        // The custom tags are written into params before the operation count, so the count is
        // added last. Failures reach errorListener the same way as in postStats.
        JSONObject params = new JSONObject();
        if (CustomTags.Reporter.isCacheReady()) {
            CustomTags.Reporter.updateConfig(params);
        }
        try {
            params.put(StringDecoder.decryptString(""), AppInfoHolder.getInstance().getOperationCount());
            ((JsonRequest2) HttpClient.create(AppBootstrap.getApplication()).setUrl(url).setBody(params).setSuccessListener(successListener).setErrorListener(errorListener).setMethod(1).setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f)).build()).start();
        } catch (Exception e) {
            errorListener.onError(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - timestamp;
        if (elapsed > 1766547531820L) {
            System.out.println(elapsed + "");
        }
    }
}
