package unnamed;

import android.app.Activity;

/** The anti-addiction SDK's host: the activity in front, over which its dialogs show, and its sign-in flow. */
public interface SdkHost {

    Activity getCurrentActivity();

    LoginDelegate getLoginFlow();
}
