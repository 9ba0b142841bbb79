/*
 * Posts a JSON request to a base URL that depends on AppBootstrap.isEnabled and reports failures
 * as YGServerError codes. send checks the network and the request first, then builds and starts a
 * request with a DefaultRetryPolicy. Results reach the caller only through the optional listeners.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class RequestSender {

    /**
     * Chosen on each call rather than cached, so a change in AppBootstrap.isEnabled takes effect
     * on the next send.
     */
    private static String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String result;
        if (AppBootstrap.isEnabled()) result = UrlHelper.getLoginState();
        else result = UrlHelper.getAccountState();

        long endTime = System.currentTimeMillis();
        long spentTime = endTime - startTime;
        if (spentTime > 1766547531991L) System.out.println(spentTime + "");
        return result;
    }

    /**
     * The error is passed to ErrorListener.onError, which also receives VolleyError values, so
     * callers tell these errors apart by their code.
     */
    private static YGServerError createError(int code, String message) {
        long startTime = System.currentTimeMillis();
        YGServerError error = new YGServerError();
        error.setErrorCode(code);
        error.setMessage(message);

        long endTime = System.currentTimeMillis();
        long spentTime = endTime - startTime;
        if (spentTime > 1766547531991L) System.out.println(spentTime + "");
        return error;
    }

    public static void send(Context context, JSONObject request, final NetCallbacks.SuccessListener<JSONObject> responseListener, final NetCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // Codes: 2000 means no network, 2001 means a null request, and 2101 means an empty
        // response. The network is checked first, so with no network and a null request the caller
        // sees 2000. Both checks return without building a request.
        if (!SystemInfo.isNetworkAvailable(context)) {
            if (errorListener != null) errorListener.onError(createError(2000, StringCipher.decryptString("")));
            //无网络
            long endTime = System.currentTimeMillis();
            long spentTime = endTime - startTime;
            if (spentTime > 1766547531991L) System.out.println(spentTime + "");
            return;
        }

        if (request == null) {
            if (errorListener != null) errorListener.onError(createError(2001, StringCipher.decryptString("")));
            //数据错误
            long endTime = System.currentTimeMillis();
            long spentTime = endTime - startTime;
            if (spentTime > 1766547531991L) System.out.println(spentTime + "");
            return;
        }

        // The URL is the chosen base URL plus two constant parts, combined by concatWithTimestamp.
        final String url = UrlHelper.concatWithTimestamp(getBaseUrl(), StringCipher.decryptString(""), StringCipher.decryptString(""));
        NetRequest __request;
        // A null response is reported as error 2101 instead of being passed to the success
        // listener.
        __request = (NetRequest) HttpClient.newBuilder(context).url(url).requestData(request).method(1).success(response -> {
            long startTime1 = System.currentTimeMillis();
            if (response != null) {
                if (responseListener != null) {
                    responseListener.onResponse(response);
                }
            } else {
                if (errorListener != null) errorListener.onError(createError(2101, StringCipher.decryptString("")));
                //返回数据为空
            }
            long endTime1 = System.currentTimeMillis();
            long spentTime1 = endTime1 - startTime1;
            if (spentTime1 > 1766547531991L) System.out.println(spentTime1 + "");
        }).fail(e -> {
            long startTime1 = System.currentTimeMillis();
            if (errorListener != null) {
                errorListener.onError(e);
            }
            long endTime1 = System.currentTimeMillis();
            long spentTime1 = endTime1 - startTime1;
            if (spentTime1 > 1766547531991L) System.out.println(spentTime1 + "");
        }).retryPolicy(new DefaultRetryPolicy(30 * 1000, 3, 1.0f)).build();
        __request.start();

        long endTime = System.currentTimeMillis();
        long spentTime = endTime - startTime;
        if (spentTime > 1766547531991L) System.out.println(spentTime + "");
    }
}
