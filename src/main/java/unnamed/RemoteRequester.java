/*
 * Builds and starts HTTP requests with retry(1). Each URL combines the user token, the base URL
 * and a path through JsonUtils2.concatWithTimestamp. fetchAsync posts an empty JSON body and hands
 * the response on as a string, while postAsync posts a name and an optional ABI list and passes
 * the JSON response through unchanged. Every method times itself and prints the elapsed
 * milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import java.io.PrintStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteRequester extends BaseApiClient {
    public RemoteRequester(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long start = System.currentTimeMillis();
        // The base URL comes from StringDecoder.decryptString and is recomputed on every call,
        // including once inside each toUrl.
        String baseUrl = StringDecoder.decryptString("");
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1766547532244L) {
            PrintStream out = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(elapsed);
            sb.append("");
            out.println(sb.toString());
        }

        return baseUrl;
    }

    public void fetchAsync(ApiCallbacks.SuccessListener<String> successListener, ApiCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = this.toUrl(StringDecoder.decryptString(""));
        ((ApiRequest) HttpClient.newRequest(this.context).url(url).body(new JSONObject()).onSuccess(response -> {
            // The success callback converts the response to its string form before passing it on,
            // and the timing covers only the listener call.
            long callbackStart = System.currentTimeMillis();
            successListener.onSuccess(response.toString());
            long callbackElapsed = System.currentTimeMillis() - callbackStart;
            if(callbackElapsed > 1766547532244L) {
                PrintStream out = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(callbackElapsed);
                sb.append("");
                out.println(sb.toString());
            }
        }).onError(errorListener).retry(1).build()).start();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1766547532244L) {
            PrintStream out = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(elapsed);
            sb.append("");
            out.println(sb.toString());
        }

    }

    @Override
    public String toUrl(String url) {
        long start = System.currentTimeMillis();
        // This calls getBaseUrl, so an override of that method changes every URL this class
        // builds.
        String result = JsonUtils2.concatWithTimestamp(JsonUtils2.getUserToken(), this.getBaseUrl(), url);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1766547532244L) {
            PrintStream out = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(elapsed);
            sb.append("");
            out.println(sb.toString());
        }

        return result;
    }

    public void postAsync(String name, List<String> abis, ApiCallbacks.SuccessListener<JSONObject> successListener, ApiCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = this.toUrl(StringDecoder.decryptString(""));
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decryptString(""), name);
            // The ABI list is added only when it has at least one entry; a null or empty list
            // leaves the key out entirely.
            if(abis != null && abis.size() > 0) {
                body.put(StringDecoder.decryptString(""), new JSONArray(abis));
            }
        }
        catch(JSONException e) {
            // A JSON failure is printed, and the request still goes out with whatever fields were
            // already set.
            e.printStackTrace();
        }

        ((ApiRequest) HttpClient.newRequest(this.context).url(url).body(body).retry(1).onSuccess(successListener).onError(errorListener).build()).start();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1766547532244L) {
            PrintStream out = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(elapsed);
            sb.append("");
            out.println(sb.toString());
        }

    }
}
