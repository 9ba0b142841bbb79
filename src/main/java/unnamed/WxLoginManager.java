/*
 * Drives WeChat OpenSDK login and payment and routes their results to callbacks. login() first
 * registers the caller's callback in one of two lists chosen by from. It then answers at once from
 * the logged-in user's stored info, or reports a failure when the WeChat app is missing, or sends
 * an authorization request. Responses return through onResp: payment responses go to the one
 * pending pay callback, while other responses and every notifyResult go to the hub callback looked
 * up by code. pay() keeps a single pending IWXPayCallBack, which is cleared once a result is
 * delivered or sending fails.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.IWXPayCallBack;
import com.talratra.guang.base.beans.wx.IWxCallback;
import com.talratra.guang.base.beans.wx.WxLoginResult;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

public class WxLoginManager extends AppContextHolder2 implements WxLoginApi {
    /**
     * Only one payment can be pending; a second accepted pay() before a response replaces this
     * callback, and the first caller is never told.
     */
    private IWXPayCallBack                       mPayCallBack;
    private final List<IWxCallback>              defaultWxCallbacks           = new ArrayList<>();
    private final List<IWxCallback>              authorizeProgressWxCallbacks = new ArrayList<>();
    private       WxCallbackDelegate             wxCallbackDelegate           = new WxCallbackDelegate();
    /**
     * Receives the same list objects that login() adds to, and the delegate that setCallback()
     * updates.
     */
    private final WxLoginCallbackHub sendAuthWxCallbackDispatcher = new WxLoginCallbackHub(defaultWxCallbacks, authorizeProgressWxCallbacks, wxCallbackDelegate) ;

    public static int toLoginType(int authorizeType) {
        // Authorize type 1 maps to login type 1; any other value, such as 0 or 3, maps to 2.
        if (authorizeType == 1) {
            return 1;
        }
        return 2;
    }

    /**
     * Builds a success result (code 0, marked as bound before) from stored user data without
     * contacting WeChat, then dispatches it under from.
     */
    private void loginWithUserInfo(int from, UserInfo userInfo) {
        WxLoginResult wxLoginResult = new WxLoginResult();
        wxLoginResult.setResultCode(0);
        WxLoginResult.UserInfo u = new WxLoginResult.UserInfo();
        u.setSex(userInfo.getSex());
        u.setIconUrl(userInfo.getHeadImgUrl());
        u.setNickName(userInfo.getWeixinName());
        wxLoginResult.setUserInfo(u);
        wxLoginResult.setAccessToken(userInfo.getAccessToken());
        wxLoginResult.setUnionId(userInfo.getWeixinUnionId());
        wxLoginResult.setOpenId(userInfo.getWeixinOpenId());
        wxLoginResult.setHasBindBefore(true);

        Logger6.warn(null, StringCipher.decryptString(""));
        notifyResult(from, wxLoginResult);
    }

    @Override
    public void pay(Context context, String data, IWXPayCallBack callBack) {
        // Fastjson maps the payment JSON onto AppWXPayBean; the bean's appid also selects the API
        // instance below.
        AppWXPayBean bean = JSON.parseObject(data, AppWXPayBean.class);

        if (!AppPackageUtils.isPackageInstalled(context, StringCipher.decryptString(""))) {
            callBack.payFail(2, StringCipher.decryptString(""));
            return;
        }
        // Signature checking is off here, unlike in login().
        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.appid, false);
        // 微信版本需支持支付
        if (api.getWXAppSupportAPI() >= 570425345) {
            // Stored before sending so onResp can find it, and cleared again if sendReq reports
            // failure.
            mPayCallBack = callBack;
            PayReq request = new PayReq();
            request.appId = bean.appid;
            request.partnerId = bean.partnerId;
            request.prepayId = bean.prepayId;
            request.packageValue = bean.replacePackage;
            request.nonceStr = bean.nonceStr;
            request.timeStamp = bean.timestamp;
            request.sign = bean.sign;
            if (!api.sendReq(request)) {
                mPayCallBack.payFail(3, StringCipher.decryptString(""));
                mPayCallBack = null;
            }
        } else {
            // Code 2 covers both a missing app and an app whose supported API level is below the
            // required minimum.
            callBack.payFail(2, StringCipher.decryptString(""));
        }
    }

    @Override
    public void onResp(int requestCode, BaseResp resp) {
        // 5: 支付结果
        if (resp.getType() == 5 && mPayCallBack != null) {
            // Code 3 is the fallback for any WeChat error code other than 0, -1 or -2, using the
            // SDK's errStr when it is non-empty. For example, -1 becomes 2 and -2 (user cancel)
            // becomes 1.
            int errorCode = 3;
            String errorMsg = StringCipher.decryptString("");
            switch (resp.errCode) {
                case 0: // 成功
                    errorCode = 0;
                    break;
                case -1: // 错误
                    errorCode = 2;
                    errorMsg = StringCipher.decryptString("");
                    break;
                case -2: // 用户取消
                    errorCode = 1;
                    errorMsg = StringCipher.decryptString("");
                    break;
                default:
                    errorMsg = resp.errStr == null || "".equals(resp.errStr) ? StringCipher.decryptString("") : resp.errStr;
            }

            if (errorCode == 0) {
                mPayCallBack.paySuccess();
            } else {
                mPayCallBack.payFail(errorCode, errorMsg);
            }
            // Cleared so a repeated pay response is not delivered twice.
            mPayCallBack = null;
        } else {
            // Non-payment responses, and payment responses with no pending callback, go to the hub
            // callback for requestCode.
            IWxCallback wxCallback = sendAuthWxCallbackDispatcher.getCallback(requestCode);
            wxCallback.onResp(resp);
        }
    }

    @Override
    public void setCallback(IWxCallback callback) {
        wxCallbackDelegate.setDelegate(callback);
    }

    @Override
    public void login(Context context, int from, IWxCallback callback) {
        // from 1 registers in the authorize-progress list and any other value in the default list;
        // registration comes before every early return below.
        if (from == 1) {
            authorizeProgressWxCallbacks.add(callback);
        } else {
            defaultWxCallbacks.add(callback);
        }

        LoginService loginService = ServiceLocator.get(LoginService.class);
        // A logged-in session with user info skips the WeChat round trip.
        if (loginService.isLoggedIn()) {
            UserInfo userInfo = loginService.getUserInfo();
            if (userInfo != null) {
                loginWithUserInfo(from, userInfo);
                return;
            }
        }

        // A missing WeChat app is reported as result code -1 through the same dispatch path.
        if (!AppPackageUtils.isPackageInstalled(context, StringCipher.decryptString(""))) {
            WxLoginResult wxLoginResult = new WxLoginResult();
            wxLoginResult.setResultCode(-1);
            wxLoginResult.setErrMsg(StringCipher.decryptString(""));
            Logger6.warn(null, wxLoginResult.getErrMsg());
            notifyResult(from, wxLoginResult);
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, AppBootstrap.getConfig().getWxAppId(), true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = StringCipher.decryptString("");
        req.state = StringCipher.decryptString("");
        api.sendReq(req);

        // Stored in a static field after sendReq returns; only one from value is held, so
        // overlapping logins share the last one.
        WXEntryActivity.tempFrom = from;
    }

    @Override
    public void notifyResult(int type, WxLoginResult result) {
        // A null result becomes a failure with code -1, so the callback always receives an object.
        if (result == null) {
            result = new WxLoginResult();
            result.setResultCode(-1);
            result.setErrMsg(StringCipher.decryptString(""));
        }
        IWxCallback wxCallback = sendAuthWxCallbackDispatcher.getCallback(type);
        wxCallback.onWxLoginAuthorizeResult(result);
    }
}
