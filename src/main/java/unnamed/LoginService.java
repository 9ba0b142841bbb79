package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.WxLoginResult;

/** The SDK's sign-in service, reached through ServiceLocator: the signed-in user, or null. */
public interface LoginService {
    UserInfo getUserInfo();

    /** Asks the SDK's server for the signed-in user. */
    void requestUserInfo(Callbacks.SuccessCallback<UserInfo> onSuccess, Callbacks.ErrorListener onError);

    boolean isLoggedIn();

    /** Asks the SDK's server for the user that a WeChat sign-in ([result]) stands for. */
    void requestUserInfo(WxLoginResult result, Callbacks.SuccessCallback<UserInfo> onSuccess, Callbacks.ErrorListener onError);

    /** The user id that the user config gives. */
    void setUserId(String userId);
}
