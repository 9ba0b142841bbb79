/*
 * Single-method callback that hands an Activity to its implementer for handling.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallback {
    void handleActivity(Activity activity);
}
