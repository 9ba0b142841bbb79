/*
 * Routes WeChat login results to groups of callbacks. getCallback hands out either a broadcast
 * handler or a chained handler. Each handler forwards a failed, null or already-bound result at
 * once. Otherwise it first asks LoginService for user info, then forwards the same result on
 * success, or a built error result on failure. Forwarding a result empties the handler's callback
 * list, so list entries hear one result each, while onResp forwards without emptying.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.IWxCallback;
import com.talratra.guang.base.beans.wx.WxLoginResult;
import com.talratra.guang.base.net.YGServerError;

import java.util.List;

public class WxLoginCallbackHub {

    // type 1 及默认返回的回调
    private final IWxCallback broadcastCallback;

    // type 2 返回的回调
    private final IWxCallback chainCallback;

    /**
     * Each handler stores the list reference it is given, so later additions by the caller are
     * seen, and clearing after dispatch empties the caller's own list.
     */
    public WxLoginCallbackHub(List<IWxCallback> oneShotCallbackList, List<IWxCallback> continuousCallbacks,
                              IWxCallback startPageCallback) {
        this.broadcastCallback = new BroadcastLoginCallback(continuousCallbacks);
        this.chainCallback = new ChainedLoginCallback(startPageCallback, oneShotCallbackList);
    }

    /**
     * Type 2 selects the chained handler; type 1 and any other value, e.g. 0 or 3, fall through to
     * the broadcast handler.
     */
    public IWxCallback getCallback(int type) {
        long start = System.currentTimeMillis();
        if (type == 1) {
            IWxCallback callback = broadcastCallback;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547525529L) {
                System.out.println(elapsed + "");
            }

            return callback;
        } else if (type == 2) {
            IWxCallback callback = chainCallback;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547525529L) {
                System.out.println(elapsed + "");
            }

            return callback;
        }

        IWxCallback callback = broadcastCallback;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547525529L) {
            System.out.println(elapsed + "");
        }

        return callback;
    }

    /**
     * 将登录结果分发给列表中的回调，分发后清空列表
     */
    public static final class BroadcastLoginCallback implements IWxCallback {

        /**
         * Shared with the hub's caller; emptied after every dispatched login result.
         */
        private final List<IWxCallback> loginCallbackList;

        public BroadcastLoginCallback(List<IWxCallback> loginCallbackList) {
            this.loginCallbackList = loginCallbackList;
        }

        @Override
        public void loginCallback(UserInfo userInfo) {
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547525527L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onResp(BaseResp baseResp) {
            long start = System.currentTimeMillis();
            for (IWxCallback callback : this.loginCallbackList) {
                if (callback != null) {
                    callback.onResp(baseResp);
                }
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547525527L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Null entries are skipped. The list is cleared only after every callback has run, so each
         * receives this one result.
         */
        private void dispatchResult(WxLoginResult wxResult) {
            long start = System.currentTimeMillis();
            for (IWxCallback callback : this.loginCallbackList) {
                if (callback != null) {
                    callback.onWxLoginAuthorizeResult(wxResult);
                }
            }
            this.loginCallbackList.clear();

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547525527L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Logs the loaded user info but forwards only the original result; the callbacks never
         * receive userInfo.
         */
        private void onUserInfoLoaded(WxLoginResult wxResult, UserInfo userInfo) {
            long start = System.currentTimeMillis();
            AdLogger.infoLines(null, StringDecoder.decryptString("") + userInfo);
            this.dispatchResult(wxResult);

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547525528L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * The result code comes from a YGServerError's error code, or is -1 for any other error;
         * the message is taken from the error either way.
         */
        private void onError(VolleyError error) {
            long start = System.currentTimeMillis();
            WxLoginResult wxResult = new WxLoginResult();
            if (error instanceof YGServerError) {
                wxResult.setResultCode(((YGServerError) error).getErrorCode());
            } else {
                wxResult.setResultCode(-1);
            }
            wxResult.setErrMsg(error.getMessage());
            this.dispatchResult(wxResult);

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547525528L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onWxLoginAuthorizeResult(WxLoginResult wxResult) {
            long start = System.currentTimeMillis();
            if (wxResult == null || !wxResult.isSuccess()) {
                if (wxResult == null) {
                    wxResult = new WxLoginResult();
                    wxResult.setResultCode(-1);
                    wxResult.setErrMsg(StringDecoder.decryptString(""));
                }

                this.dispatchResult(wxResult);
            } else {
                if (wxResult.isHasBindBefore()) {
                    this.dispatchResult(wxResult);
                } else {
                    // The lambdas need an effectively final variable, because wxResult may be
                    // reassigned above.
                    WxLoginResult finalWxResult = wxResult;
                    // Dispatch waits for the service reply, so callbacks added to the list before
                    // that reply also receive the result.
                    ServiceLocator.getService(LoginService.class)
                            .requestUserInfo(finalWxResult,
                                    userInfo -> this.onUserInfoLoaded(finalWxResult, userInfo),
                                    error -> this.onError(error));
                }
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547525527L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * 先回调内部回调，再分发给列表中的回调，分发后清空列表
     */
    public static final class ChainedLoginCallback implements IWxCallback {

        private final List<IWxCallback> loginCallbackList;
        /**
         * Unlike the list, this callback is never cleared, so it receives every result that passes
         * through.
         */
        private IWxCallback innerCallback;

        public ChainedLoginCallback(IWxCallback innerCallback, List<IWxCallback> loginCallbackList) {
            this.loginCallbackList = loginCallbackList;
            this.innerCallback = innerCallback;
        }

        @Override
        public void loginCallback(UserInfo userInfo) {
            long start = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547525528L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onResp(BaseResp baseResp) {
            long start = System.currentTimeMillis();

            if (this.innerCallback != null) {
                this.innerCallback.onResp(baseResp);
            }

            for (IWxCallback callback : this.loginCallbackList) {
                if (callback != null) {
                    callback.onResp(baseResp);
                }
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547525528L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * The inner callback runs first, then each non-null list entry. Only the list is cleared
         * afterwards, so later results reach the inner callback alone plus any newly added
         * entries.
         */
        private void dispatchResult(WxLoginResult wxResult) {
            long start = System.currentTimeMillis();
            if (this.innerCallback != null) {
                this.innerCallback.onWxLoginAuthorizeResult(wxResult);
            }

            for (IWxCallback callback : this.loginCallbackList) {
                if (callback != null) {
                    callback.onWxLoginAuthorizeResult(wxResult);
                }
            }
            this.loginCallbackList.clear();

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547525528L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Logs the user info and forwards the original result through this class's dispatch, which
         * includes the inner callback.
         */
        private void onUserInfoLoaded(WxLoginResult wxResult, UserInfo userInfo) {
            long start = System.currentTimeMillis();
            AdLogger.infoLines(null, StringDecoder.decryptString("") + userInfo);
            this.dispatchResult(wxResult);

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547525528L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Builds the same error result as the broadcast handler: the server's code when available,
         * otherwise -1.
         */
        private void onError(VolleyError error) {
            long start = System.currentTimeMillis();
            WxLoginResult wxResult = new WxLoginResult();
            if (error instanceof YGServerError) {
                wxResult.setResultCode(((YGServerError) error).getErrorCode());
            } else {
                wxResult.setResultCode(-1);
            }
            wxResult.setErrMsg(error.getMessage());
            this.dispatchResult(wxResult);

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547525528L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onWxLoginAuthorizeResult(WxLoginResult wxResult) {
            long start = System.currentTimeMillis();
            if (wxResult == null || !wxResult.isSuccess()) {
                if (wxResult == null) {
                    wxResult = new WxLoginResult();
                    wxResult.setResultCode(-1);
                    wxResult.setErrMsg(StringDecoder.decryptString(""));
                }

                this.dispatchResult(wxResult);
            } else {
                if (wxResult.isHasBindBefore()) {
                    this.dispatchResult(wxResult);
                } else {
                    WxLoginResult finalWxResult = wxResult;
                    ServiceLocator.getService(LoginService.class)
                            .requestUserInfo(finalWxResult,
                                    userInfo -> this.onUserInfoLoaded(finalWxResult, userInfo),
                                    error -> this.onError(error));
                }
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1766547525528L) {
                System.out.println(elapsed + "");
            }
        }
    }
}
