/*
 * Loads, caches and hands out the signed-in user's profile. fetchUserInfo is the main entry: it
 * answers at once from memory, or queues the caller's callbacks and then either takes a recent
 * device-matching cached copy (outside debug builds) or starts a network fetch. Callers that
 * arrive while a fetch is pending only join the queues. applyUserInfo or handleLoginError then
 * settles every queued caller and clears both queues. The Wx login paths store their own results,
 * and retryPendingRequest follows a cache hit with a quiet network refresh. The in-memory profile,
 * the bind flags and loginFailed are shared by all these paths.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.WxLoginResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserInfoManager {
    private final ApiClient2 requestClient;
    private UserInfo userInfo;
    private boolean bindAli;
    private boolean bindWeixin;
    /**
     * Callers waiting on the current fetch. Copy-on-write lists let callbacks run while other
     * threads add to them. A non-empty queue is how fetchUserInfo tells that a request is already
     * in flight.
     */
    private final List<Callbacks.SuccessCallback<UserInfo>> successCallbacks;
    private final List<Callbacks.ErrorListener> errorCallbacks;
    /**
     * Set only when a network fetch fails and no usable cache exists, and reset when the next
     * fetch starts. While it is set, onUserInfoReady fails new listeners at once instead of
     * queuing them.
     */
    private boolean loginFailed = false;
    /**
     * Set when fetchUserInfo serves cached data, so retryPendingRequest knows a network refresh is
     * still owed.
     */
    private boolean pendingRefresh = false;
    private long timeStamp;
    /**
     * Unlike the two queues, this list is never cleared, so each registered listener hears every
     * later outcome.
     */
    private List<UserInfoListener> loginListeners;
    private long ctime;
    private static final String cacheStoreName = StringCipher.decryptString("");
    private static final String userInfoKey = StringCipher.decryptString("");
    private static final String timeStampKey = StringCipher.decryptString("");
    private static final String ctimeKey = StringCipher.decryptString("");
    private static final String lastLoginTimeKey = StringCipher.decryptString("");

    /**
     * Restores the saved ctime and timeStamp values from the key-value store, so getTimeStamp has
     * values before any login.
     */
    public UserInfoManager(Context context) {
        requestClient = new ApiClient2(context);
        successCallbacks = new CopyOnWriteArrayList<>();
        errorCallbacks = new CopyOnWriteArrayList<>();
        MMKV store = KeyValueStore.getStore(StringCipher.decryptString(""));
        ctime = store.decodeLong(StringCipher.decryptString(""));
        timeStamp = store.decodeLong(StringCipher.decryptString(""));
        loginListeners = new CopyOnWriteArrayList<>();
    }

    private void saveCtime(long ctime) {
        // A zero ctime is ignored, so a response without one does not overwrite a stored value.
        if (ctime == 0L) return;
        this.ctime = ctime;
        KeyValueStore.getStore(cacheStoreName).encode(ctimeKey, this.ctime);
    }

    private void saveUserInfo(UserInfo info) {
        // Stamps the current channel into the profile before it is serialized, so
        // loadCachedUserInfo can later reject a cache written under a different one. This mutates
        // the same object held in userInfo.
        info.setDeviceId(AppBootstrap.resolveChannel(AppBootstrap.getApplication()));
        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                MMKV store = KeyValueStore.getStore(StringCipher.decryptString(""));
                store.encode(StringCipher.decryptString(""), JSON.toJSONString(info));
                store.encode(StringCipher.decryptString(""), System.currentTimeMillis());
            }
        });
    }

    /**
     * Handles a Wx login success. It replaces and persists the profile and can set bindWeixin to
     * true but never clears it. Only the given callback is called; the queues, loginListeners and
     * the logged-in flag are left alone.
     */
    private void handleWxLoginResponse(Callbacks.SuccessCallback<UserInfo> callback, JSONObject response) {
        Logger6.infoLines(StringCipher.decryptString(""),
                StringCipher.decryptString("") + response);
        userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        saveUserInfo(userInfo);
        saveCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            bindWeixin = true;
        }
        if (callback != null) {
            callback.onSuccess(userInfo);
        }
    }

    /**
     * Same storage steps as handleWxLoginResponse, for loginByCode, which has no callback to
     * notify.
     */
    private void handleLoginResponse(JSONObject response) {
        Logger6.infoLines(StringCipher.decryptString(""),
                StringCipher.decryptString("") + response);
        userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        saveUserInfo(userInfo);
        saveCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            bindWeixin = true;
        }
    }

    private void handleLoginError(VolleyError error) {
        // A failed fetch falls back to the cache, even an old one. Through applyUserInfo this
        // counts as a success, so the queued error listeners are not called.
        UserInfo cached = loadCachedUserInfo();
        if (cached != null) {
            applyUserInfo(cached, true);
        } else {
            loginFailed = true;
            ConfigManager5.getInstance().setLoggedIn(false);
            for (Callbacks.ErrorListener callback : errorCallbacks) {
                if (callback != null) {
                    callback.onError(error);
                }
            }
            if (loginListeners != null) {
                for (UserInfoListener listener : loginListeners) {
                    listener.onFail(error.getMessage());
                }
            }
        }
        // Emptying both queues marks the fetch as finished, so the next fetchUserInfo call starts
        // a new request instead of waiting.
        successCallbacks.clear();
        errorCallbacks.clear();
    }

    /**
     * Used by the quiet refresh after a cache hit. It updates memory and time sync but does not
     * persist the profile, save ctime or notify anyone. A null parse keeps the cached profile in
     * place.
     */
    private void restoreUserInfo(JSONObject response) {
        UserInfo info = JSON.parseObject(response.toString(), UserInfo.class);
        if (info != null) {
            userInfo = info;
            bindWeixin = userInfo.isBindWeixinFlag();
            bindAli = userInfo.isBindAliFlag();
            TimeSync.sync(userInfo.getCurrentTimeStamp());
        }
    }

    private void handleRefreshResponse(JSONObject response) {
        UserInfo info = JSON.parseObject(response.toString(), UserInfo.class);
        applyUserInfo(info, false);
    }

    /**
     * Common success path. With fromCache true, it skips time sync, the ad check and persisting,
     * since the cached copy is already stored and its timestamp is local. Queued callbacks run
     * only when info is non-null.
     */
    private void applyUserInfo(UserInfo info, boolean fromCache) {
        userInfo = info;
        if (userInfo != null) {
            ConfigManager5.getInstance().setLoggedIn(true);
            bindWeixin = userInfo.isBindWeixinFlag();
            bindAli = userInfo.isBindAliFlag();
            if (!fromCache) {
                TimeSync.sync(userInfo.getCurrentTimeStamp());
                AdEligibilityChecker.check();
                saveCtime(userInfo.getCtime());
                saveUserInfo(userInfo);
            }
            SdkInitializer.getInstance().retryRegister();

            for (Callbacks.SuccessCallback<UserInfo> callback : successCallbacks) {
                if (callback != null) {
                    callback.onSuccess(userInfo);
                }
            }
        }
        successCallbacks.clear();
        errorCallbacks.clear();
        if (loginListeners != null) {
            for (UserInfoListener listener : loginListeners) {
                listener.onSuccess(userInfo);
            }
        }
    }

    /**
     * Returns null when the stored JSON is missing or empty, when parsing throws, or when the
     * stored channel differs from the current one. A profile without a channel is accepted.
     */
    private UserInfo loadCachedUserInfo() {
        try {
            MMKV store = KeyValueStore.getStore(cacheStoreName);
            String jsonStr = store.decodeString(userInfoKey);
            if (!TextUtils.isEmpty(jsonStr)) {
                UserInfo info = JSON.parseObject(jsonStr, UserInfo.class);
                // Cached info is only valid for the device that stored it
                if (TextUtils.isEmpty(info.getDeviceId()) || info.getDeviceId().equals(
                        AppBootstrap.resolveChannel(AppBootstrap.getApplication()))) {
                    // The stored server time is stale, so it is replaced with the local clock.
                    info.setCurrentTimeStamp(System.currentTimeMillis());
                    return info;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public void requestData(String url, Callbacks.SuccessCallback<JSONObject> callback, Callbacks.ErrorListener errorListener) {
        // A profile must already be loaded. Otherwise the error listener is called at once and no
        // request is sent.
        if (userInfo == null) {
            errorListener.onError(new VolleyError(StringCipher.decryptString("")));
            return;
        }
        Map<String, String> params2 = new HashMap<>();
        // The URL is sent as the only parameter of the POST.
        params2.put(StringCipher.decryptString(""), url);
        requestClient.postEntries(params2, callback, errorListener);
    }

    public boolean isBindWeixin() {
        return bindWeixin;
    }

    public long getTimeStamp() {
        // The stored timeStamp wins whenever it is positive. For example, with timeStamp 0 and
        // ctime 1500 the result is 1500.
        if (timeStamp > 0) {
            return timeStamp;
        }
        return ctime;
    }

    public void requestDataAsync(String url, Callbacks.SuccessCallback<JSONObject> callback, Callbacks.ErrorListener errorListener) {
        // Like requestData, this fails at once when no profile is loaded.
        if (userInfo == null) {
            errorListener.onError(new VolleyError(StringCipher.decryptString("")));
            return;
        }
        Map<String, String> params2 = new HashMap<>();
        params2.put(StringCipher.decryptString(""), url);
        requestClient.postEntries(params2, callback, errorListener);
    }

    public boolean isBindAli() {
        return bindAli;
    }

    /**
     * Changes only the in-memory profile and flag. Nothing is persisted or sent to the server. The
     * call does nothing for an empty id or when no profile is loaded.
     */
    public void bindAliUser(String aliUserId) {
        if (TextUtils.isEmpty(aliUserId)) return;
        if (userInfo == null) return;
        userInfo.setAliUserId(aliUserId);
        userInfo.setBindAliFlag(true);
        bindAli = true;
    }

    public void setTimeStamp(long ts) {
        // Zero is ignored. Any other value is kept in memory and persisted for the next start.
        if (ts == 0L) return;
        this.timeStamp = ts;
        KeyValueStore.getStore(cacheStoreName).encode(timeStampKey, this.timeStamp);
    }

    public void loginWithWx(WxLoginResult result, Callbacks.SuccessCallback<UserInfo> callback, Callbacks.ErrorListener errorListener) {
        if (result == null) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(StringCipher.decryptString("")));
            }
            return;
        }
        // When the result has no user info, the nickname and icon are sent as empty strings.
        // Unlike fetchUserInfo, this login is not queued or shared with other callers.
        WxLoginResult.UserInfo wxUserInfo = result.getUserInfo();
        String nickName = wxUserInfo != null ? wxUserInfo.getNickName() : "";
        String iconUrl = wxUserInfo != null ? wxUserInfo.getIconUrl() : "";
        requestClient.postFields(
                iconUrl,
                nickName,
                result.getOpenId(),
                result.getUnionId(),
                response -> handleWxLoginResponse(callback, response),
                error -> {
                    Logger6.error(StringCipher.decryptString(""),
                            StringCipher.decryptString("")
                                    + error.getMessage());
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }
                });
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void loginByCode(String iconUrl, String nickName, String openId, String unionId) {
        // Does nothing once the profile is already Wx-bound. Failures are only logged.
        if (bindWeixin) {
            Logger6.infoLines(StringCipher.decryptString(""),
                    StringCipher.decryptString(""));
            return;
        }
        requestClient.postFields(
                iconUrl,
                nickName,
                openId,
                unionId,
                response -> handleLoginResponse(response),
                error -> {
                    Logger6.error(StringCipher.decryptString(""),
                            StringCipher.decryptString("")
                                    + error.getMessage());
                });
    }

    public void fetchUserInfo(Callbacks.SuccessCallback<UserInfo> callback, Callbacks.ErrorListener errorListener) {
        // A loaded profile is returned directly, without touching the queues or the network.
        if (userInfo != null) {
            if (callback != null) {
                callback.onSuccess(userInfo);
            }
            return;
        }
        // Empty queues mean no fetch is in flight, so this caller starts one.
        if (successCallbacks.isEmpty() && errorCallbacks.isEmpty()) {
            if (callback != null) {
                successCallbacks.add(callback);
            }
            if (errorListener != null) {
                errorCallbacks.add(errorListener);
            }
            if (!AppBootstrap.isDebug()) {
                UserInfo cached = loadCachedUserInfo();
                long lastLoginTime = KeyValueStore.getStore(cacheStoreName).decodeLong(lastLoginTimeKey);
                // Use the cached info if it was stored less than 30 minutes ago
                if (cached != null && System.currentTimeMillis() - lastLoginTime < 30 * 60 * 1000) {
                    Logger6.infoLines(null,
                            StringCipher.decryptString(""));
                    // Marks that the cached answer should still be checked against the server
                    // later.
                    pendingRefresh = true;
                    applyUserInfo(cached, true);
                    return;
                }
            }
            // Cleared before the request, so a failure from an earlier attempt does not leak into
            // onUserInfoReady.
            loginFailed = false;
            requestClient.fetchData(
                   response -> handleRefreshResponse(response),
                   error -> handleLoginError(error));
        } else {
            // A fetch is already pending, so this caller is queued and will be answered with it.
            if (callback != null) {
                successCallbacks.add(callback);
            }
            if (errorListener != null) {
                errorCallbacks.add(errorListener);
            }
            Logger6.infoLines(null,
                    StringCipher.decryptString(""));
        }
    }

    /**
     * Fetches a fresh profile straight to the caller. It does not replace userInfo, persist
     * anything or use the queues.
     */
    public void refreshUserInfo(Callbacks.SuccessCallback<UserInfo> callback, Callbacks.ErrorListener errorListener) {
        requestClient.queryData(
                object -> {
                    if (callback != null) {
                        callback.onSuccess(JSON.parseObject(object.toString(), UserInfo.class));
                    }
                },
                error -> {
                    if (callback != null) {
                        Logger6.warn(StringCipher.decryptString(""),
                                StringCipher.decryptString("")
                                        + error.getMessage());
                        errorListener.onError(error);
                    }
                });
    }

    public void retryPendingRequest() {
        // The flag is cleared before the request, so at most one refresh runs for each cache hit.
        if (pendingRefresh) {
            pendingRefresh = false;
            requestClient.fetchData(
                    response -> restoreUserInfo(response),
                    new Callbacks.ErrorListener() {
                        @Override
                        public void onError(VolleyError error) {
                            // Failures are ignored; the cached info stays in use
                        }
                    });
        }
    }

    public void onUserInfoReady(UserInfoListener listener) {
        // Answers at once when a profile is loaded or the last fetch failed. Otherwise the
        // listener is kept for the next outcome.
        if (userInfo != null) {
            listener.onSuccess(userInfo);
        } else if (loginFailed) {
            listener.onFail(StringCipher.decryptString(""));
        } else if (loginListeners != null) {
            loginListeners.add(listener);
        }
    }

    public long getCtime() {
        return ctime;
    }
}
