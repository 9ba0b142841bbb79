package unnamed;

import com.talratra.guang.base.beans.UserInfo;

/** The SDK's sign-in service, reached through ServiceLocator: the signed-in user, or null. */
public interface LoginService {
    UserInfo getUserInfo();
}
