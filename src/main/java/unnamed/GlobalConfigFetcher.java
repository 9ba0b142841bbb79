/*
 * Fetches a global configuration from the server and posts a JSON stats body, both over the
 * network with callbacks. fetch and requestConfigAsync hand the work to TaskExecutor2, whose task
 * runs requestConfig; that builds a protobuf request, sends it asynchronously, and maps the
 * response through PositionConfigMapper.buildGlobalConfig before calling the success callback.
 * Every request URL comes from buildSecureUrl, which joins the login state, getBaseUrl and a query
 * part with a timestamp. Each method times its own body and prints the elapsed milliseconds only
 * when it exceeds a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class GlobalConfigFetcher extends ApiClient {
  private static final String ENDPOINT = StringCipher.decryptString("");

  public GlobalConfigFetcher(Context context) {
    super(context);
  }

  private void requestConfig(
      Callbacks.SuccessCallback<AdConfig2> callback,
      Callbacks.ErrorListener errorListener
  ) {
    long time = System.currentTimeMillis();
    String url = buildSecureUrl(StringCipher.decryptString(""));

    // The request carries the operation count, cast to int, and the supported group packages from
    // the bootstrap config.
    GlobalConfigBeanPb.Req.Builder reqBuilder = GlobalConfigBeanPb.Req.newBuilder()
        .setOperationCount((int) AppInfoHolder.getInstance().getOperationCount())
        .setSupportGroupPackages(AppBootstrap.getConfig().getSupportGroupPackages());
    // Custom tags are added only once their cache is ready; otherwise the request goes out without
    // them.
    if (CustomTags.Reporter.isCacheReady()) {
      reqBuilder.putAllCustomTagMap(CustomTags.Reporter.getCacheMap());
    }
    GlobalConfigBeanPb.Req req = reqBuilder.build();

    ((ProtobufRequest<GlobalConfigBeanPb.Resp>) 
        ProtobufRequest.newBuilder(AppBootstrap.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance())
            .withRequestMessage(req)
            .setUrl(url)
            .setMethod(1)
            .onSuccess(resp -> {
                long time1 = System.currentTimeMillis();
                 // The response is mapped only when a callback is set, so a null callback drops
                 // the result silently.
                 if (callback != null) callback.onSuccess(PositionConfigMapper.buildGlobalConfig(resp));
              long time2 = System.currentTimeMillis() - time1;
              if (time2 > 1766547531818L) {
                System.out.println(time2 + "");
              }
            })
            .onError(errorListener)
            .setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f))
            .build()).executeAsync();

    long time2 = System.currentTimeMillis() - time;
    if (time2 > 1766547531818L) {
      System.out.println(time2 + "");
    }
  }

  @Override
  public String getBaseUrl() {
    long time = System.currentTimeMillis();
    String str = StringCipher.decryptString("");
    long time2 = System.currentTimeMillis() - time;
    if (time2 > 1766547531818L) {
      System.out.println(time2 + "");
    }
    return str;
  }

  public void postStatsJson(
      Callbacks.SuccessCallback<JSONObject> successCallback,
      Callbacks.ErrorListener errorListener
  ) {
    long time = System.currentTimeMillis();
    String url = buildSecureUrl(StringCipher.decryptString(""));
    // A JSONException is swallowed below, leaving body with whatever keys were put before the
    // failure.
    JSONObject body = null;
    try {
      body = new JSONObject();
      body.put(StringCipher.decryptString(""), AppBootstrap.getConfig().getSupportGroupPackages());
      body.put(StringCipher.decryptString(""), AppInfoHolder.getInstance().getOperationCount());
      if (CustomTags.Reporter.isCacheReady()) {
        CustomTags.Reporter.updateConfig(body);
      }
    }catch (JSONException e) {
    }
    ((HttpClient.JsonCall) HttpClient.getInstance(AppBootstrap.getApplication()).newBuilder()
                       .setUrl(url)
                       .setBody(body)
                       .setSuccessListener(successCallback)
                       .setErrorListener(errorListener)
                       .setMethod(1)
                       .setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f))
                       .build()).start();

    long time2 = System.currentTimeMillis() - time;
    if (time2 > 1766547531818L) {
      System.out.println(time2 + "");
    }
  }

  /** Asks for the global config (as the ad config manager does): the config, or the error's text, reaches the callback. */
  public void fetch(ResultCallback4<AdConfig2> callback) {
    requestConfigAsync(callback::onSuccess, error -> callback.onFail(error.getMessage()));
  }

  public void requestConfigAsync(
      Callbacks.SuccessCallback<AdConfig2> callback,
      Callbacks.ErrorListener errorListener
  ) {
    long time = System.currentTimeMillis();
    // Only posts the task, so the measured time covers the hand-off, not the network call, and
    // errors reach errorListener later.
    TaskExecutor2.postTask(() -> requestConfig(callback, errorListener));

    long time2 = System.currentTimeMillis() - time;
    if (time2 > 1766547531818L) {
      System.out.println(time2 + "");
    }
  }

  @Override
  public String buildSecureUrl(String queryParams) {
    long time = System.currentTimeMillis();
    // getBaseUrl runs on every URL build, so the base URL is computed again for each request.
    String str = RequestParams.concatWithTimestamp(RequestParams.getLoginState(), getBaseUrl(), queryParams);
    long time2 = System.currentTimeMillis() - time;
    if (time2 > 1766547531818L) {
      System.out.println(time2 + "");
    }
    return str;
  }
}
