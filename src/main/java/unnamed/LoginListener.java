/*
 * Callbacks of a login flow: start, finish, failure with message, cancel, login response and
 * logout.
 */
package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

public interface LoginListener {

    public void onStart();

    public void onFinish();

    public void onFailed(String message);

    public void onCancel();

    public void onLoginResponse(GameAccountLoginResponse loginResponse);

    public void onLogout();
}
