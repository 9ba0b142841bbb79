/*
 * ApiClient subclass that sends two fixed requests. Each method builds a URL with buildHostUrl
 * from a decrypted path, takes the request builder from getConfig, sets the callbacks and a method
 * code, then starts the built call. sendRequest uses code 0 and sendRequestWithFlag code 1, which
 * are Volley's GET and POST values. Each method prints its elapsed time only past a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class JsonRequestClient extends ApiClient {
    private final String prefix = StringCipher.decryptString("");
    
    @Override
    public String getBaseUrl() {
    
        long startTs = System.currentTimeMillis();
        String str =  StringCipher.decryptString("");
        long duration = (System.currentTimeMillis()  - startTs);
        if (duration > 1766547531808L) {
            System.out.println(duration + "");
        }
        return str;
    }
    
    public JsonRequestClient(Context context) {
        super(context);
    }
    
    public void sendRequest(Callbacks.SuccessCallback<JSONObject> callback,
            Callbacks.ErrorListener errorListener) {
    
        long startTs = System.currentTimeMillis();
        String path = StringCipher.decryptString("");
        // build() must return an HttpClient.JsonCall, or the cast below throws ClassCastException
        // before start is reached.
        String url = buildHostUrl(path);
        ((HttpClient.JsonCall) getConfig()
                .url(url)
                .onSuccess(callback)
                .onError(errorListener)
                .method(0)
                .build())
                .start();
        long duration = (System.currentTimeMillis()  - startTs);
        if (duration > 1766547531808L) {
            System.out.println(duration + "");
        }
    }
    
    public void sendRequestWithFlag(Callbacks.SuccessCallback<JSONObject> callback,
            Callbacks.ErrorListener errorListener) {
    
        long startTs = System.currentTimeMillis();
        String path = StringCipher.decryptString("");
        String url = buildHostUrl(path);
        ((HttpClient.JsonCall) getConfig()
                .url(url)
                .onSuccess(callback)
                .onError(errorListener)
                .method(1)
                .build())
                .start();
        long duration = (System.currentTimeMillis()  - startTs);
        if (duration > 1766547531808L) {
            System.out.println(duration + "");
        }
    }
}
