/*
 * Runs Alipay login and payment for the app and reports each step as a tracked event. login either
 * answers at once from LoginService or asks the server for a Base64-encoded auth URL. It then runs
 * the Alipay AuthTask and trades the returned user id and auth code with the server through
 * authApi, fetching the two values first when the SDK gives no auth code. pay runs the Alipay
 * PayTask and maps its status to paySuccess or payFail codes. setApplication must run before login
 * because it creates authApi, and lastLoginTime throttles repeated logins.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.ali.AliLoginResult;
import com.talratra.guang.base.beans.ali.IAliCallback;
import com.talratra.guang.base.beans.ali.IAliPayCallBack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AliPayAuthManager extends AppContextHolder2 implements AliPayService {

    /**
     * Log tag passed to every Logger6 call in this class.
     */
    private static final String TAG = StringCipher.cipher("");
    /**
     * Created in setApplication and null until then, so a login that reaches the server request
     * before setApplication throws NullPointerException.
     */
    private JsonRequestClient2 authApi;
    /**
     * Time in milliseconds of the last server login request that was let through; 0 means none
     * yet. It is never reset when a login finishes, so the throttle depends only on elapsed time.
     */
    private long lastLoginTime;

    /**
     * When LoginService already reports a logged-in user, success is reported and delivered to the
     * callback synchronously with the stored Alipay user id, with no network call. Otherwise the
     * server flow starts.
     */
    @Override
    public void login(Activity activity, boolean show, IAliCallback callback) {
        long entryTs = System.currentTimeMillis();
        try {
            LoginService service = ServiceLocator.getService(LoginService.class);

            if (service.isLoggedIn()) {
                reportLoginResult(true, StringCipher.cipher(""),
                        service.getUserInfo().getAliUserId(), null);
                AliLoginResult loginResult = new AliLoginResult();
                loginResult.setAliUserId(service.getUserInfo().getAliUserId());
                callback.onLoginSuccessful(loginResult);
            } else {
                // 2.未登录
                startLoginRequest(activity, show, callback);
            }
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    /**
     * Sends the request for the auth URL unless another login was accepted less than one second
     * earlier. A dropped call logs a line and never invokes the callback.
     */
    private void startLoginRequest(Activity activity, boolean show, IAliCallback callback) {
        long entryTs = System.currentTimeMillis();
        try {
            // Ignore repeated login requests within one second
            if (lastLoginTime != 0 && System.currentTimeMillis() - lastLoginTime < 1000) {
                Logger6.infoLines(TAG, StringCipher.cipher(""));
                return;
            }
            // Example: a call at t=5000 sets this to 5000, a call at 5600 gives 600 < 1000 and is
            // dropped, and a call at 6100 gives 1100 and is accepted.
            lastLoginTime = System.currentTimeMillis();
            // The success response goes to handleLoginUrlResponse and a network error goes to
            // onLoginRequestError.
            authApi.postEmpty(
                    loginObj -> handleLoginUrlResponse(show, activity, callback, loginObj),
                    e -> onLoginRequestError(callback, e));
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    private void handleLoginUrlResponse(boolean show, Activity activity, IAliCallback callback,
            JSONObject loginObj) {
        long entryTs = System.currentTimeMillis();
        try {
            // A null response or one missing the URL key is reported as a login failure rather
            // than a thrown exception.
            if (loginObj != null && loginObj.has(StringCipher.cipher(""))) {
                // The server sends the auth URL Base64-encoded, and it is decoded before use.
                String url = Base64Codec.decode(loginObj.getString(StringCipher.cipher("")));
                // A suffix is appended only when the URL lacks the marker text, so a URL that
                // already carries it passes through unchanged. The show flag picks which of the
                // two suffixes is added.
                if (!url.contains(StringCipher.cipher(""))) {
                    if (show) {
                        url = url + StringCipher.cipher("");
                    } else {
                        url = url + StringCipher.cipher("");
                    }
                }
                // optString returns an empty string, not null, when the pid key is absent.
                startAlipayAuth(activity, url, loginObj.optString(StringCipher.cipher("")),
                        callback);
            } else {
                notifyLoginFailure(StringCipher.cipher(""), callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            notifyLoginFailure(StringCipher.cipher(""), callback);
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    /**
     * The VolleyError detail is not passed on; the callback gets a fixed message.
     */
    private void onLoginRequestError(IAliCallback callback, VolleyError e) {
        long entryTs = System.currentTimeMillis();
        try {
            notifyLoginFailure(StringCipher.cipher(""), callback);
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    /**
     * Only schedules the auth work through TaskExecutor2 and returns; the result reaches the
     * callback later.
     */
    private void startAlipayAuth(Activity activity, String aliAuthUrl, String pid,
            IAliCallback callback) {
        long entryTs = System.currentTimeMillis();
        try {
            TaskExecutor2.postTask(() -> authWithAlipay(activity, aliAuthUrl, callback, pid));
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    private void authWithAlipay(Activity activity, String orderInfo, IAliCallback callback,
            String pid) {
        long entryTs = System.currentTimeMillis();
        try {
            // Probes for a class by name; if it is absent, the ClassNotFoundException branch
            // reports failure instead of calling the Alipay SDK.
            Class.forName(StringCipher.cipher(""));
            // Step 1 event, whose message depends on whether AppPackageUtils finds the market app
            // installed.
            if (AppPackageUtils.isMarketInstalled(activity.getApplicationContext())) {
                reportEvent(1, StringCipher.cipher(""), null, null);
            } else {
                reportEvent(1, StringCipher.cipher(""), null, null);
            }
            // AuthTask.authV2 waits for the Alipay authorization to finish and returns its result
            // fields as a map.
            final Map<String, String> map = new AuthTask(activity).authV2(orderInfo, true);
            // The result is interpreted inside a task handed to TaskRunner.runAsync, not on the
            // thread that ran authV2.
            TaskRunner.runAsync(new Runnable() {
                @Override
                public void run() {
                    final long entryTs = System.currentTimeMillis();
                    try {
                        AuthResult authResult = new AuthResult(map, true);
                        String resultStatus = authResult.getResultStatus();
                        Logger6.infoLines(StringCipher.cipher(""), StringCipher
                                .cipher("") + resultStatus);
                        // Only a status equal to the fixed success value counts. Any other value,
                        // including null, goes to the failure branch.
                        if (StringCipher.cipher("").equals(resultStatus)) {
                            String userId = authResult.getUserId();
                            String authCode = authResult.getAuthCode();
                            // With an auth code the server exchange starts directly. With an empty
                            // one, the pid from the server response and the pid from the result
                            // are sent to fetch the values first.
                            if (!TextUtils.isEmpty(authCode)) {
                                startAuthRequest(userId, authCode, callback);
                            } else {
                                requestLoginInfo(pid, authResult.getPid(), callback);
                            }
                        } else {
                            // The event message combines status and memo, while the callback only
                            // gets a fixed prefix plus the status.
                            String tip = String.format(StringCipher
                                    .cipher(""), resultStatus, authResult.getMemo());
                            callback.onLoginFailure(StringCipher.cipher("") + resultStatus);
                            reportEvent(3, tip, null, null);
                        }
                    } finally {
                        // Same timing check as writeDebugInfo, inlined in the Runnable.
                        long elapsed = System.currentTimeMillis() - entryTs;
                        if (elapsed > 1766547525519L) {
                            System.out.println(elapsed + "");
                        }
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            // The missing-class failure is also delivered through TaskRunner, like the normal
            // result.
            TaskRunner.runAsync(new Runnable() {
                @Override
                public void run() {
                    final long entryTs = System.currentTimeMillis();
                    try {
                        String tip = StringCipher.cipher("");
                        callback.onLoginFailure(tip);
                        reportEvent(3, tip, null, null);
                    } finally {
                        writeDebugInfo(entryTs);
                    }
                }
            });
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    /**
     * Positional: the first argument is used as aliLoginUrl and the second as loginUserId.
     * authWithAlipay passes the user id and the auth code, and handleLoginInfoResponse passes the
     * two fields it read. Step 2 is reported before the request is sent.
     */
    private void startAuthRequest(String aliLoginUrl, String loginUserId, final IAliCallback
            callback) {
        long entryTs = System.currentTimeMillis();
        try {
            reportEvent(2, StringCipher.cipher(""), loginUserId, aliLoginUrl);
            authApi.postJson(aliLoginUrl, loginUserId,
                    loginInfo -> handleLoginSuccess(loginUserId, callback, aliLoginUrl, loginInfo),
                    e -> onAuthRequestError(callback, loginUserId, aliLoginUrl, e));
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    /**
     * The server body loginInfo is not read. loginUserId is stored in LoginService and returned in
     * the result. The callback runs before logging and reporting, so an exception thrown from it
     * skips the report.
     */
    private void handleLoginSuccess(String loginUserId, IAliCallback callback, String aliLoginUrl,
            JSONObject loginInfo) {
        long entryTs = System.currentTimeMillis();
        try {
            ServiceLocator.getService(LoginService.class).setUserId(loginUserId);
            AliLoginResult loginResult = new AliLoginResult();
            loginResult.setAliUserId(loginUserId);
            callback.onLoginSuccessful(loginResult);
            String tip = StringCipher.cipher("");
            Logger6.infoLines(TAG, tip);
            reportLoginResult(true, tip, loginUserId, aliLoginUrl);
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    /**
     * Called only from the pay failure path, with one pay result field and the order number. It
     * reads a nested object's type field and forwards the whole string to authApi unless the type
     * equals a fixed value. Empty input does nothing, and malformed JSON is only printed.
     */
    private void updateUserInfo(String loginInfo, String loginUserId) {
        long entryTs = System.currentTimeMillis();
        try {
            if (!TextUtils.isEmpty(loginInfo)) {
                try {
                    JSONObject meta = new JSONObject(loginInfo).getJSONObject(StringCipher.cipher(""));
                    String type = meta.getString(StringCipher.cipher(""));
                    if (!StringCipher.cipher("").equals(type)) {
                        authApi.reportEvent(loginInfo, loginUserId);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    /**
     * The failure message includes e.toString(), so the callback and the event both carry the
     * Volley error text.
     */
    private void onAuthRequestError(IAliCallback callback, String loginUserId, String aliLoginUrl, VolleyError e) {
        long entryTs = System.currentTimeMillis();
        try {
            String tip = StringCipher.cipher("") + e.toString();
            Logger6.infoLines(TAG, tip);
            callback.onLoginFailure(tip);
            reportLoginResult(false, tip, loginUserId, aliLoginUrl);
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    /**
     * Must run before login: super.setApplication sets this.application, which the new
     * JsonRequestClient2 is built from.
     */
    @Override
    public void setApplication(Application application) {
        long entryTs = System.currentTimeMillis();
        try {
            super.setApplication(application);
            authApi = new JsonRequestClient2(this.application);
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    /**
     * Returns immediately; payWithAlipay runs through TaskExecutor2 and reports through callBack.
     */
    @Override
    public void pay(Activity activity, String orderAuthInfo, String orderId, IAliPayCallBack callBack) {
        long entryTs = System.currentTimeMillis();
        try {
            TaskExecutor2.postTask(() -> payWithAlipay(activity, orderAuthInfo, callBack, orderId));
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    private void payWithAlipay(Activity activity, String orderAuthInfo, IAliPayCallBack callBack, final String orderNo) {
        long entryTs = System.currentTimeMillis();
        try {
            Class.forName(StringCipher.cipher(""));
            PayTask payTask = new PayTask(activity);
            // payV2 waits for the payment flow to end and returns its result fields as a map.
            final Map<String, String> payResult = payTask.payV2(orderAuthInfo, true);
            TaskRunner.runAsync(new Runnable() {
                @Override
                public void run() {
                    final long entryTs = System.currentTimeMillis();
                    try {
                        // A null result map is reported as code 502.
                        if (payResult != null) {
                            String resultStatus = payResult.get(StringCipher.cipher(""));
                            String memo = payResult.get(StringCipher.cipher(""));
                            // A status equal to the fixed success value calls paySuccess, and
                            // nothing else is reported.
                            if (StringCipher.cipher("").equals(resultStatus)) {
                                callBack.paySuccess();
                            } else {
                                try {
                                    // Any other status is parsed as the failure code, so "6001"
                                    // gives payFail(6001, memo). A null or non-numeric status
                                    // throws and becomes code 500 with a fixed message.
                                    int code = Integer.parseInt(resultStatus);
                                    callBack.payFail(code, memo);
                                } catch (Exception e) {
                                    callBack.payFail(500, StringCipher.cipher(""));
                                }
                                // Runs after payFail, and its exceptions are swallowed so they
                                // cannot affect the result already delivered.
                                try {
                                    updateUserInfo(payResult.get(StringCipher.cipher("")), orderNo);
                                } catch (Exception e) {
                                }
                            }
                        } else {
                            callBack.payFail(502, StringCipher.cipher(""));
                        }
                    } finally {
                        long elapsed = System.currentTimeMillis() - entryTs;
                        if (elapsed > 1766547525519L) {
                            System.out.println(elapsed + "");
                        }
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            // Code 501 is delivered directly on the calling thread, unlike the other outcomes,
            // which go through TaskRunner.
            callBack.payFail(501, StringCipher.cipher(""));
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    @Override
    public void openBrowser(Context ctx, String url) {
        long entryTs = System.currentTimeMillis();
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(StringCipher.cipher(""), uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    /**
     * Step numbers used here are 1 before authorization, 2 before the server exchange and 3 for
     * failures. The user id and URL are added only when non-empty. A JSONException is printed, and
     * the partly filled object is still tracked.
     */
    private void reportEvent(int step, String tip, String loginUserId, String aliLoginUrl) {
        long entryTs = System.currentTimeMillis();
        try {
            JSONObject extraInfo = new JSONObject();
            try {
                extraInfo.put(StringCipher.cipher(""), step);
                extraInfo.put(StringCipher.cipher(""), tip);
                extraInfo.put(StringCipher.cipher(""), StringCipher.cipher(""));
                if (!TextUtils.isEmpty(loginUserId)) {
                    extraInfo.put(StringCipher.cipher(""), loginUserId);
                }
                if (!TextUtils.isEmpty(aliLoginUrl)) {
                    extraInfo.put(StringCipher.cipher(""), aliLoginUrl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppBootstrap.trackEvent(StringCipher.cipher(""), extraInfo);
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    /**
     * Same shape as reportEvent but records a success flag instead of a step. Optional fields are
     * skipped when empty, and the event is sent even if a put fails.
     */
    private void reportLoginResult(boolean isSuccess, String tip, String loginUserId, String authUrl) {
        long entryTs = System.currentTimeMillis();
        try {
            JSONObject info = new JSONObject();
            try {
                info.put(StringCipher.cipher(""), isSuccess);
                info.put(StringCipher.cipher(""), tip);
                if (!TextUtils.isEmpty(loginUserId)) {
                    info.put(StringCipher.cipher(""), loginUserId);
                }
                if (!TextUtils.isEmpty(authUrl)) {
                    info.put(StringCipher.cipher(""), authUrl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppBootstrap.trackEvent(StringCipher.cipher(""), info);
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    /**
     * Posts the two pid values via postSigned. The reply goes to handleLoginInfoResponse and a
     * network error to onLoginInfoRequestError.
     */
    private void requestLoginInfo(String aliLoginUrl, String pid, IAliCallback callback) {
        long entryTs = System.currentTimeMillis();
        try {
            authApi.postSigned(aliLoginUrl, pid,
                    loginInfo -> handleLoginInfoResponse(callback, loginInfo),
                    e -> onLoginInfoRequestError(callback, e));
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    private void onLoginInfoRequestError(IAliCallback callback, VolleyError e) {
        long entryTs = System.currentTimeMillis();
        try {
            String tip = StringCipher.cipher("");
            callback.onLoginFailure(tip);
            reportEvent(3, tip, null, null);
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    /**
     * optString yields empty strings for missing keys, so a non-null reply without them still
     * proceeds to startAuthRequest with empty values. Only a null reply fails here.
     */
    private void handleLoginInfoResponse(IAliCallback callback, JSONObject loginInfo) {
        long entryTs = System.currentTimeMillis();
        try {
            if (loginInfo != null) {
                String tradeNo = loginInfo.optString(StringCipher.cipher(""));
                String orderInfo = loginInfo.optString(StringCipher.cipher(""));
                startAuthRequest(tradeNo, orderInfo, callback);
            } else {
                String tip = StringCipher.cipher("");
                callback.onLoginFailure(tip);
                reportEvent(3, tip, null, null);
            }
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    /**
     * Invokes the callback first and then records a step-3 event with the same message.
     */
    private void notifyLoginFailure(String tip, IAliCallback callback) {
        long entryTs = System.currentTimeMillis();
        try {
            callback.onLoginFailure(tip);
            reportEvent(3, tip, null, null);
        } finally {
            writeDebugInfo(entryTs);
        }
    }

    // Prints the elapsed time since entryTs when it exceeds the threshold
    private static void writeDebugInfo(long entryTs) {
        long elapsed = System.currentTimeMillis() - entryTs;
        // This limit is one higher than the inline checks in the Runnables of authWithAlipay and
        // payWithAlipay.
        if (elapsed > 1766547525520L) {
            System.out.println(elapsed + "");
        }
    }

}
