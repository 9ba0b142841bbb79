/*
 * Runs in-app purchases against a server API. Each purchase creates an order, passes the returned
 * payment info through DeviceIdEncoder.encode, and hands it to the WeChat or Alipay service; every
 * success or failure from a provider is then reported. The class also verifies codes, queries
 * products, orders and order status, prepares Alipay subscription signing, and serves VIP info.
 * Expiry time, fetch time, token and build key are loaded from MMKV in the constructor and updated
 * from server responses, and queryVipInfo drops them when the stored build key no longer matches
 * buildKey(). pay, subscribe and queryUserOrders send the userId field, which stays null until
 * setUserId is called.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.ali.IAliPayCallBack;
import com.talratra.guang.base.beans.wx.IWXPayCallBack;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyService2 implements FunctionInnerBuy {

    /**
     * Store name and key names used by clearCache and persistExpireTime; the constructor and
     * queryVipInfo look up their store and keys through separately decrypted names.
     */
    private static final String storeName = StringCipher.decryptString("");
    private static final String expireKey = StringCipher.decryptString("");
    private static final String defaultKey = StringCipher.decryptString("");
    private static final String placeholderKey = StringCipher.decryptString("");
    private static final String cachedKeyName = StringCipher.decryptString("");

    private ServerApi apiClient;
    private String userId;
    /**
     * VIP expiry in memory: read at construction and replaced by order, subscription and VIP
     * responses. Any value above zero lets queryVipInfo answer without a request.
     */
    private long expireTime;
    /**
     * When VIP info was last fetched from the server; queryVipInfo reuses the fetch for the rest
     * of that day.
     */
    private long cacheTime;
    /**
     * Token that verifyCode compares against locally once set; reset to empty when the build key
     * no longer matches.
     */
    private String cachedToken;
    /**
     * Build key saved with the cached state, read only here at construction.
     */
    private String cachedKey;
    private Application application;


    /**
     * Loads cached state with defaults of 0 for expireTime and "" for cachedToken; cachedKey may
     * come back null, which queryVipInfo treats as empty through TextUtils.isEmpty.
     */
    public InnerBuyService2(Application context) {
        application = context;
        apiClient = new ServerApi(context);
        MMKV mmkv = KeyValueStore.getStore(StringCipher.decryptString(""));
        expireTime = mmkv.decodeLong(StringCipher.decryptString(""), 0);
        this.cacheTime = mmkv.decodeLong(StringCipher.decryptString(""));
        this.cachedToken = mmkv.decodeString(StringCipher.decryptString(""), "");
        this.cachedKey = mmkv.decodeString(StringCipher.decryptString(""));
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Wipes every key in the store, not only the VIP entries.
     */
    private void clearCache() {
        KeyValueStore.getStore(storeName).clearAll();
    }


    @Override
    public void pay(Activity activity,
                    final int payType, final PayParams params,
                    final ResultCallback<OrderResult> successCallback,
                    final ErrorCallback errorCallback) {
        // 0 falls back to 1 (WeChat); 2 is Alipay; 4 is refused
        boolean supportedType = payType == 0 || payType == 1 || payType == 2 || payType == 4;
        // Unsupported types are rejected before any request is made.
        if (!supportedType) {
            errorCallback.onError(new ErrorInfo(-1, StringCipher.decryptString("")));
            return;
        }

        // Type 0 becomes 1, so pay(…, 0, …) takes the WeChat path exactly like type 1; types 2 and
        // 4 pass through unchanged.
        int resolvedType;
        if (payType == 0) {
            resolvedType = 1;
        } else {
            resolvedType = payType;
        }
        // Copy captured by the anonymous callback, which needs an effectively final value.
        final int finalType = resolvedType;
        final String productId = params.getProductId();
        // Asynchronous; the order response or network error arrives in the callbacks below, never
        // as a return value.
        this.apiClient.createOrder(
                this.userId,
                productId,
                params.getSource(),
                finalType,
                params.getExtra(),
                new Callbacks.SuccessCallback() {
                    public void handleResponse(JSONObject response) {
                        // A null body counts as a failed order, and no payment is started.
                        if (response == null) {
                            errorCallback.onError(new ErrorInfo(-1, StringCipher.decryptString("")));
                        } else {
                            final String orderId = response.optString(StringCipher.decryptString(""));
                            String payInfo = response.optString(StringCipher.decryptString(""));
                            long expiryMs = response.optLong(StringCipher.decryptString(""));
                            // Expiry is persisted as soon as the order is created, before the
                            // payment runs, so a payment that later fails still leaves this value
                            // stored.
                            InnerBuyService2.storeExpireTime(InnerBuyService2.this, expiryMs);

                            try {
                                // If encode throws, the catch below logs and reports a generic
                                // error, and no pay result is sent.
                                String encodedPayInfo = DeviceIdEncoder.encode(payInfo);
                                if (finalType == 1) {
                                    InnerBuyService2.startWeChatPay(InnerBuyService2.this, orderId, encodedPayInfo, finalType, successCallback, errorCallback);
                                } else if (finalType == 2) {
                                    InnerBuyService2.startAliPay(InnerBuyService2.this, activity, orderId, finalType, encodedPayInfo, successCallback, errorCallback);
                                } else if (finalType == 4) {
                                    // Type 4 always ends in rejectPay, which fails without
                                    // contacting any provider.
                                    InnerBuyService2.startRejectPay(InnerBuyService2.this, activity, orderId, productId, finalType, successCallback, errorCallback);
                                }
                            } catch (Exception e) {
                                AdEventLogger.logCodeEvent(-1, StringCipher.decryptString(""));
                                errorCallback.onError(new ErrorInfo(-1, StringCipher.decryptString("")));
                            }
                        }
                    }

                    @Override
                    public void onResponse(Object response) {
                        // The raw response is cast to JSONObject; any other type throws
                        // ClassCastException here.
                        handleResponse((JSONObject) response);
                    }
                },
                volleyError -> {
                    // Network failures are converted to ErrorInfo and logged with a prefixed
                    // message before reaching the caller.
                    ErrorInfo errorInfo = ErrorInfo.fromVolleyError(volleyError);
                    AdEventLogger.logCodeEvent(errorInfo.getCode(), StringCipher.decryptString("") + errorInfo.getMessage());
                    errorCallback.onError(errorInfo);
                }
        );
    }




    @Override
    public void verifyCode(String code, final ResultCallback<String> successCallback, final ErrorCallback errorCallback) {
        if (TextUtils.isEmpty(code)) {
            // Only this branch checks errorCallback for null; the other paths call both callbacks
            // directly.
            if (errorCallback != null) {
                errorCallback.onError(new ErrorInfo(-1, StringCipher.decryptString("")));
            }
        } else if (!TextUtils.isEmpty(this.cachedToken)) {
            if (this.cachedToken.equals(code)) {
                successCallback.onSuccess(StringCipher.decryptString(""));
            } else {
                errorCallback.onError(new ErrorInfo(2, StringCipher.decryptString("")));
            }
        } else {
            // No cached token yet, so the server decides.
            this.apiClient.checkCode(code, new Callbacks.SuccessCallback() {
                public void handleResponse(JSONObject response) {
                    // optInt returns 0 when the field is missing, which falls to the default
                    // branch with code 0.
                    int status = response.optInt(StringCipher.decryptString(""));
                    switch(status) {
                        case 1:
                            // An accepted code is kept in memory and in the store, so later calls
                            // and later instances take the local comparison path.
                            InnerBuyService2.setCachedToken(InnerBuyService2.this, code);
                            KeyValueStore.getStore(StringCipher.decryptString("")).encode(StringCipher.decryptString(""), code);
                            successCallback.onSuccess(StringCipher.decryptString(""));
                            return;
                        case 2:
                            errorCallback.onError(new ErrorInfo(2, StringCipher.decryptString("")));
                            return;
                        case 3:
                            errorCallback.onError(new ErrorInfo(3, StringCipher.decryptString("")));
                            return;
                        default:
                            errorCallback.onError(new ErrorInfo(0, StringCipher.decryptString("")));
                    }
                }

                @Override
                public void onResponse(Object response) {
                    handleResponse((JSONObject) response);
                }
            }, new Callbacks.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Any network failure is mapped to code 500 with the Volley message.
                    errorCallback.onError(new ErrorInfo(500, volleyError.getMessage()));
                }
            });
        }
    }

    @Override
    public void queryProducts(String productId, final ResultCallback<JSONArray> successCallback, final ErrorCallback errorCallback) {
        // productId may be null; queryAllProducts passes null here.
        this.apiClient.requestProducts(productId, response -> {
            JSONArray products = response.optJSONArray(StringCipher.decryptString(""));
            // A missing array is reported as error -1 instead of an empty success.
            if (products != null) {
                successCallback.onSuccess(products);
            } else {
                errorCallback.onError(new ErrorInfo(-1, StringCipher.decryptString("")));
            }

        }, volleyError -> errorCallback.onError(ErrorInfo.fromVolleyError(volleyError)));
    }

    @Override
    public String getUserId() {
        return this.userId;
    }

    @Override
    public void queryUserOrders(final ResultCallback<JSONArray> successCallback, final ErrorCallback errorCallback) {
        // Sends the current userId, null if setUserId was never called.
        this.apiClient.requestUserOrders( this.userId, response -> {
            JSONArray orders = response.optJSONArray(StringCipher.decryptString(""));
            if (orders != null) {
                successCallback.onSuccess(orders);
            } else {
                errorCallback.onError(new ErrorInfo(-1, StringCipher.decryptString("")));
            }

        }, volleyError -> errorCallback.onError(ErrorInfo.fromVolleyError(volleyError)));
    }

    @Override
    public void subscribe(final PayParams params, final ResultCallback<OrderResult> successCallback, final ErrorCallback errorCallback) {
        // Requires a specific app package to be installed; otherwise it fails without a request.
        if (!AppPackageUtils.isPackageInstalled(application, StringCipher.decryptString(""))) {
            errorCallback.onError(new ErrorInfo(-1, StringCipher.decryptString("")));
            return;
        }
        // Pay type is fixed at 2, the same value pay uses for Alipay.
        this.apiClient.createSignOrder(
                this.userId,
                params.getProductId(),
                2,
                new Callbacks.SuccessCallback() {
                    public void handleResponse(JSONObject response) {
                        if (response == null) {
                            errorCallback.onError(new ErrorInfo(-1, StringCipher.decryptString("")));
                        } else {
                            String signInfo = response.optString(StringCipher.decryptString(""));
                            String orderId = response.optString(StringCipher.decryptString(""));
                            long expiryMs = response.optLong(StringCipher.decryptString(""));
                            // As in pay, the expiry is stored before signing is complete.
                            InnerBuyService2.storeExpireTime(InnerBuyService2.this, expiryMs);

                            try {
                                String encodedSignInfo = DeviceIdEncoder.encode(signInfo);
                                // The encoded sign info is stored with the Alipay service instead
                                // of starting a payment; the caller gets only the order id.
                                ServiceLocator.getService(AliPayService.class).storeToken(AppBootstrap.getApplication(), encodedSignInfo);
                                OrderResult result = new OrderResult();
                                result.setOrderId(orderId);
                                successCallback.onSuccess(result);
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorCallback.onError(new ErrorInfo(-1, StringCipher.decryptString("")));
                            }
                        }
                    }

                    @Override
                    public void onResponse(Object response) {
                        handleResponse((JSONObject) response);
                    }
                },
                volleyError -> errorCallback.onError(ErrorInfo.fromVolleyError(volleyError))
        );
    }

    @Override
    public void queryAllProducts(ResultCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
        // A null productId asks for the full product list.
        this.queryProducts( null, successCallback, errorCallback);
    }

    @Override
    public void purchase(PayParams params,
                         ResultCallback<OrderResult> successCallback,
                         ErrorCallback errorCallback) {
        // Always WeChat (type 1), started from whatever activity is on top.
        this.pay( ActivityUtils.getTopActivity(), 1, params, successCallback, errorCallback);
    }

    @Override
    public void queryOrderStatus(String orderId, final ResultCallback<OrderStatus> successCallback, final ErrorCallback errorCallback) {
        this.apiClient.requestOrderStatus(orderId, new Callbacks.SuccessCallback() {
            public void handleResponse(JSONObject response) {
                // fastjson maps the whole response onto OrderStatus; a null result is reported as
                // error -1.
                OrderStatus status = JSON.parseObject(response.toString(), OrderStatus.class);
                if (status != null) {
                    successCallback.onSuccess(status);
                } else {
                    errorCallback.onError(new ErrorInfo(-1, StringCipher.decryptString("")));
                }

            }

            @Override
            public void onResponse(Object response) {
                handleResponse((JSONObject) response);
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                errorCallback.onError(ErrorInfo.fromVolleyError(volleyError));
            }
        });
    }

    @Override
    public void queryVipInfo(final ResultCallback<VipInfo> successCallback) {
        // drop the cached state when it was stored under another build key
        if (!TextUtils.isEmpty(this.cachedKey) && !buildKey().equals(this.cachedKey)) {
            // Clears the entire store and resets the in-memory state, so the request branch below
            // runs.
            this.clearCache();
            this.expireTime = 0L;
            this.cachedToken = "";
            this.cacheTime = 0L;
        }

        VipInfo vipInfo;
        // Any positive expiry is answered from memory with no request, even after that time has
        // passed.
        if (this.expireTime > 0L) {
            vipInfo = new VipInfo();
            vipInfo.setExpireTime(this.expireTime);
            vipInfo.setToken(this.cachedToken);
            successCallback.onSuccess(vipInfo);
        } else if (this.cacheTime > 0L && TimeUtils.isSameDay(System.currentTimeMillis(), this.cacheTime)) {
            vipInfo = new VipInfo();
            vipInfo.setExpireTime(this.expireTime);
            vipInfo.setToken(this.cachedToken);
            successCallback.onSuccess(vipInfo);
        } else {
            this.apiClient.requestVipInfo( new Callbacks.SuccessCallback() {
                public void handleResponse(JSONObject response) {
                    String tokenKey = response.optString(StringCipher.decryptString(""));
                    long serverTime = response.optLong(StringCipher.decryptString(""));
                    // A token equal to one decrypted constant is stored and returned as empty.
                    if (StringCipher.decryptString("").equals(tokenKey)) {
                        tokenKey = "";
                    }

                    VipInfo result = new VipInfo();
                    result.setExpireTime(serverTime);
                    result.setToken(tokenKey);

                    // Memory is updated first, then the same values are written to the store so a
                    // new instance starts from them.
                    setExpireTime(InnerBuyService2.this, serverTime);
                    setCachedToken(InnerBuyService2.this, tokenKey);
                    InnerBuyService2.setCacheTime(InnerBuyService2.this, System.currentTimeMillis());

                    MMKV mmkv = KeyValueStore.getStore(StringCipher.decryptString(""));
                    mmkv.encode(StringCipher.decryptString(""), serverTime);
                    mmkv.encode(StringCipher.decryptString(""), tokenKey);
                    mmkv.encode(StringCipher.decryptString(""), InnerBuyService2.getCacheTime(InnerBuyService2.this));
                    // Saves the current build key so a later instance can detect a change.
                    mmkv.encode(StringCipher.decryptString(""), getBuildKey(InnerBuyService2.this));

                    successCallback.onSuccess(result);
                }

                @Override
                public void onResponse(Object response) {
                    handleResponse((JSONObject) response);
                }
            }, new Callbacks.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // Network failures are reported as success with expiry 0 and an empty token;
                    // nothing is cached, so the next call tries the server again.
                    VipInfo emptyInfo = new VipInfo();
                    emptyInfo.setExpireTime(0L);
                    emptyInfo.setToken("");
                    successCallback.onSuccess(emptyInfo);
                }
            });
        }
    }

    /**
     * Static accessor used by anonymous callbacks; it returns the value it assigned.
     */
    public static long setCacheTime(InnerBuyService2 service, long currentTime) {
        service.cacheTime = currentTime;
        return currentTime;
    }

    public static long getCacheTime(InnerBuyService2 service) {
        return service.cacheTime;
    }

    /**
     * Concatenates a config value, the channel and the seed; changing any of them makes
     * queryVipInfo discard cached state.
     */
    private String buildKey() {
        String prefix = AppConfigReader.readConfig(application).optString(StringCipher.decryptString(""));
        return prefix + AppBootstrap.getChannel() + AppBootstrap.getParams().getSeed();
    }

    public static String getBuildKey(InnerBuyService2 service) {
        return service.buildKey();
    }

    public static String setCachedToken(InnerBuyService2 service, String token) {
        service.cachedToken = token;
        return token;
    }

    public static long setExpireTime(InnerBuyService2 service, long expiryMs) {
        service.expireTime = expiryMs;
        return expiryMs;
    }

    /**
     * On success it logs, returns the order id, then reports code 200 with an empty message; on
     * failure it passes the provider code and message both to the caller and to the report.
     */
    private void payByWeChat(final String orderId, String payInfo, final int payType, final ResultCallback<OrderResult> successCallback, final ErrorCallback errorCallback) {
        ServiceLocator.getService(WxLoginApi.class).pay( application, payInfo, new IWXPayCallBack() {
            @Override
            public void paySuccess() {
                AdEventLogger.logMessage(orderId);
                OrderResult result = new OrderResult();
                result.setOrderId(orderId);
                successCallback.onSuccess(result);
                InnerBuyService2.reportPayResult(InnerBuyService2.this, orderId, payType, 200, "");
            }

            @Override
            public void payFail(int code, String message) {
                AdEventLogger.logCodeEvent(code, message);
                errorCallback.onError(new ErrorInfo(code, message));
                InnerBuyService2.reportPayResult(InnerBuyService2.this, orderId, payType, code, message);
            }
        });
    }

    /**
     * Static entry point for callbacks, forwarding to persistExpireTime.
     */
    public static void storeExpireTime(InnerBuyService2 service, long expiryMs) {
        service.persistExpireTime(expiryMs);
    }

    /**
     * A JSONException is only printed, and the report is still sent with whatever fields were
     * added before it.
     */
    private void sendPayReport(String orderId, int payType, int code, String message) {
        JSONObject report = new JSONObject();
        try {
            report.put(StringCipher.decryptString(""), orderId);
            report.put(StringCipher.decryptString(""), payType);
            report.put(StringCipher.decryptString(""), code);
            report.put(StringCipher.decryptString(""), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServiceLocator.getService(DeviceInfo3.class).report(StringCipher.decryptString(""), report);
    }

    /**
     * Ignores every argument except errorCallback and always fails with -1.
     */
    private void rejectPay(Activity activity, String orderId, String productId, int payType, ResultCallback<OrderResult> successCallback, ErrorCallback errorCallback) {
        errorCallback.onError(new ErrorInfo(-1, StringCipher.decryptString("")));
    }

    /**
     * Writes the expiry to memory and store and saves the current build key with it, so the stored
     * state matches this build.
     */
    private void persistExpireTime(long expiryMs) {
        this.expireTime = expiryMs;
        MMKV mmkv = KeyValueStore.getStore(storeName);
        mmkv.encode(expireKey, expiryMs);
        mmkv.encode(cachedKeyName, buildKey());
    }

    /**
     * Same flow as payByWeChat, but the Alipay service needs the activity and the order id.
     */
    private void payByAliPay(final Activity activity, final String orderId, final int payType, String payInfo, final ResultCallback<OrderResult> successCallback, final ErrorCallback errorCallback) {
        ServiceLocator.getService(AliPayService.class).pay(activity, payInfo, orderId, new IAliPayCallBack() {
            @Override
            public void paySuccess() {
                AdEventLogger.logMessage(orderId);
                OrderResult result = new OrderResult();
                result.setOrderId(orderId);
                successCallback.onSuccess(result);
                InnerBuyService2.reportPayResult(InnerBuyService2.this, orderId, payType, 200, "");
            }

            @Override
            public void payFail(int code, String message) {
                AdEventLogger.logCodeEvent(code, message);
                errorCallback.onError(new ErrorInfo(code, message));
                InnerBuyService2.reportPayResult(InnerBuyService2.this, orderId, payType, code, message);
            }
        });
    }

    /**
     * Raw callback types are passed on unchecked to payByAliPay.
     */
    public static void startAliPay(InnerBuyService2 service, Activity activity, String orderId, int payType, String payInfo, ResultCallback successCallback, ErrorCallback errorCallback) {
        service.payByAliPay(activity, orderId, payType, payInfo, successCallback, errorCallback);
    }

    /**
     * Lets the anonymous provider callbacks reach the private sendPayReport.
     */
    public static void reportPayResult(InnerBuyService2 service, String orderId, int payType, int code, String message) {
        service.sendPayReport(orderId, payType, code, message);
    }

    /**
     * Static bridge from the order callback to payByWeChat.
     */
    public static void startWeChatPay(InnerBuyService2 service, String orderId, String payInfo, int payType, ResultCallback successCallback, ErrorCallback errorCallback) {
        service.payByWeChat(orderId, payInfo, payType, successCallback, errorCallback);
    }

    /**
     * Static bridge to rejectPay, used for type 4.
     */
    public static void startRejectPay(InnerBuyService2 service, Activity activity, String orderId, String productId, int payType, ResultCallback successCallback, ErrorCallback errorCallback) {
        service.rejectPay(activity, orderId, productId, payType, successCallback, errorCallback);
    }
}
