/*
 * Builds and starts a JSON request to a configuration endpoint on top of ApiClient. It overrides
 * ApiClient's base URL and host. requestJson resolves a path through toUrl and sends an empty JSON
 * object. The reply or any error goes to the given callbacks.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ConfigRequest2 extends ApiClient {
   /**
    * Tag under which failures in requestJson are logged.
    */
   private static final String TAG = StringCipher.decryptString("");

   @Override
   public String getBaseUrl() {
      long start = System.currentTimeMillis();
      String baseUrl = StringCipher.decryptString("");
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547525530L) {
         System.out.println(elapsed + "");
      }
      return baseUrl;
   }

   public void requestJson(RequestCallbacks.SuccessCallback<JSONObject> callback, RequestCallbacks.ErrorCallback errorCallback) {
      long start = System.currentTimeMillis();
      String url = this.toUrl(StringCipher.decryptString(""));

      try {
         // The body is an empty JSON object. The request is built with at most one retry and
         // TimeoutRetryPolicy(30000, 1, 1.0F), then started at once.
         JSONObject body = new JSONObject();
         ((JsonApiRequest) RequestFactory.create(AppBootstrap.getApplication()).url(url).body(body).success(callback)
               .error(errorCallback).setMaxRetries(1).setRetryPolicy(new TimeoutRetryPolicy(30000, 1, 1.0F)).build())
               .start();
      } catch (Exception e) {
         // Failures while building or starting the request are logged and passed to errorCallback
         // as a VolleyError; with a null errorCallback they are only logged.
         Logger6.errorThrowable(TAG, e);
         e.printStackTrace();
         if (errorCallback != null) {
            errorCallback.onError(new VolleyError(e));
         }
      }

      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547525530L) {
         System.out.println(elapsed + "");
      }
   }

   @Override
   public String getHost() {
      long start = System.currentTimeMillis();
      // The host is the current value of RequestParams.getAccountState, read on each call rather
      // than stored.
      String host = RequestParams.getAccountState();
      long elapsed = System.currentTimeMillis() - start;
      if (elapsed > 1766547525530L) {
         System.out.println(elapsed + "");
      }
      return host;
   }

   public ConfigRequest2(Context context) {
      super(context);
   }
}
