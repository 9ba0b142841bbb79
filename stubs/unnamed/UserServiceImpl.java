package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.base.beans.wx.WxLoginResult;

/**
 * Stand-in for the SDK's sign-in service (EventRegistrar binds it under LoginService): sign-in is not rebuilt,
 * so no user is signed in.
 */
public class UserServiceImpl implements LoginService
{
  @Override
  public UserInfo getUserInfo()
  {
    return null;
  }

  @Override
  public boolean isLoggedIn()
  {
    return false;
  }

  @Override
  public void requestUserInfo(WxLoginResult result, Callbacks.SuccessCallback<UserInfo> onSuccess, Callbacks.ErrorListener onError)
  {
    requestUserInfo(onSuccess, onError);
  }

  /** There is no user to ask for. */
  @Override
  public void requestUserInfo(Callbacks.SuccessCallback<UserInfo> onSuccess, Callbacks.ErrorListener onError)
  {
    onError.onError(new VolleyError("not signed in"));
  }

  /** No user is signed in to carry it. */
  @Override
  public void setUserId(String userId)
  {
  }
}
