package unnamed;

import com.talratra.guang.base.beans.UserInfo;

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
}
