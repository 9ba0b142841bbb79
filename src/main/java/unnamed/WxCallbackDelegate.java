/*
 * Forwards login-related callbacks to an inner callback that can be set or replaced later. onResp
 * and onWxLoginAuthorizeResult go to the current delegate when one is set and are dropped
 * otherwise; loginCallback is never forwarded.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.IWxCallback;
import com.talratra.guang.base.beans.wx.WxLoginResult;

public class WxCallbackDelegate implements IWxCallback {
    private IWxCallback delegate;

    /**
     * Replaces any earlier delegate; passing null stops forwarding.
     */
    public void setDelegate(IWxCallback delegate) {
        long startTime = System.currentTimeMillis();
        this.delegate = delegate;
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547525529L) {
            System.out.println(time + "ms)");
        }
    }

    @Override
    public void loginCallback(UserInfo info) {
        long startTime = System.currentTimeMillis();
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547525529L) {
            System.out.println(time + "ms)");
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        long startTime = System.currentTimeMillis();
        // Reading the field once into a local means a setDelegate(null) on another thread between
        // the check and the call cannot cause a NullPointerException.
        IWxCallback callback = delegate;
        if (callback != null) {
            callback.onResp(resp);
        }
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547525529L) {
            System.out.println(time + "ms)");
        }
    }

    @Override
    public void onWxLoginAuthorizeResult(WxLoginResult result) {
        long startTime = System.currentTimeMillis();
        IWxCallback callback = delegate;
        if (callback != null) {
            callback.onWxLoginAuthorizeResult(result);
        }
        long time = System.currentTimeMillis() - startTime;
        if(time > 1766547525529L) {
            System.out.println(time + "ms)");
        }
    }
}
