package unnamed;

import android.content.Context;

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

    GlobalConfigBeanPb.Req.Builder reqBuilder = GlobalConfigBeanPb.Req.newBuilder()
        .setOperationCount((int) AppInfoHolder.getInstance().getOperationCount())
        .setSupportGroupPackages(AppBootstrap.getConfig().getSupportGroupPackages());
    if (AdSlotController.AdControllerFacade.isCacheReady()) {
      reqBuilder.putAllCustomTagMap(AdSlotController.AdControllerFacade.getCacheMap());
    }
    GlobalConfigBeanPb.Req req = reqBuilder.build_3();

    ((ProtobufRequest<GlobalConfigBeanPb.Resp>) 
        ProtobufRequest.newBuilder(AppBootstrap.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance())
            .setRequestBody(req)
            .setUrl(url)
            .setMethod(1)
            .setSuccessListener(resp -> {
                long time1 = System.currentTimeMillis();
                 if (callback != null) callback.onSuccess(PositionConfigMapper.buildGlobalConfig(resp));
              long time2 = System.currentTimeMillis() - time1;
              if (time2 > 1766547531818L) {
                System.out.println(time2 + "");
              }
            })
            .setErrorListener(errorListener)
            .setRetryPolicy(new RequestRetryPolicy(10000, 1, 1f))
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
    JSONObject body = null;
    try {
      body = new JSONObject();
      body.put(StringCipher.decryptString(""), AppBootstrap.getConfig().getSupportGroupPackages());
      body.put(StringCipher.decryptString(""), AppInfoHolder.getInstance().getOperationCount());
      if (AdSlotController.AdControllerFacade.isCacheReady()) {
        AdSlotController.AdControllerFacade.updateConfig(body);
      }
    }catch (JSONException e) {
    }
    ((JsonRequest2) HttpClient.newRequestBuilder(AppBootstrap.getApplication())
                       .setUrl(url)
                       .setJsonBody(body)
                       .setSuccessListener(successCallback)
                       .setErrorListener(errorListener)
                       .setMethod(1)
                       .setRetryPolicy(new RequestRetryPolicy(10000, 1, 1f))
                       .build()).start();

    long time2 = System.currentTimeMillis() - time;
    if (time2 > 1766547531818L) {
      System.out.println(time2 + "");
    }
  }

  public void requestConfigAsync(
      Callbacks.SuccessCallback<AdConfig2> callback,
      Callbacks.ErrorListener errorListener
  ) {
    long time = System.currentTimeMillis();
    TaskExecutor2.postTask(() -> requestConfig(callback, errorListener));

    long time2 = System.currentTimeMillis() - time;
    if (time2 > 1766547531818L) {
      System.out.println(time2 + "");
    }
  }

  @Override
  public String buildSecureUrl(String queryParams) {
    long time = System.currentTimeMillis();
    String str = RequestParams.concatWithTimestamp(RequestParams.getLoginState(), getBaseUrl(), queryParams);
    long time2 = System.currentTimeMillis() - time;
    if (time2 > 1766547531818L) {
      System.out.println(time2 + "");
    }
    return str;
  }
}
