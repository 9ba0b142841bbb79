/*
 * Location capability contract: an asynchronous permission check reported through a Boolean
 * callback, plus synchronous queries for city, permission status and location mode.
 */
package unnamed;

import android.content.Context;

public interface LocationProvider2 extends BaseFunction {
    void checkPermission(Context context, ResultCallback4<Boolean> resultCallback);

    String getCity();

    int getPermissionStatus(Context context);

    int getLocationMode(Context context);
}
