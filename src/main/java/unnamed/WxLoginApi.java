package unnamed;

import android.content.Context;

import com.talratra.guang.base.beans.wx.IWXPayCallBack;
import com.talratra.guang.base.beans.wx.IWxCallback;
import com.talratra.guang.base.beans.wx.WxLoginResult;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** The SDK's WeChat service, reached through ServiceLocator: sign-in and pay, and WeChat's answers to them. */
public interface WxLoginApi extends BaseFunction {
    void login(Context context, int from, IWxCallback callback);

    void pay(Context context, String data, IWXPayCallBack callBack);

    /** WeChat's answer to the request that [requestCode] (where the sign-in came from) made. */
    void onResp(int requestCode, BaseResp resp);

    void setCallback(IWxCallback callback);

    void notifyResult(int type, WxLoginResult result);
}
