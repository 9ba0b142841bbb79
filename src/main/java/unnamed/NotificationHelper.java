/*
 * Shows a notification through the ForegroundServiceController singleton, at once if it is ready
 * or otherwise by queuing a Runnable with runWhenReady.
 */
package unnamed;

import android.app.Notification;

public class NotificationHelper {

    public boolean postNotification(final int notificationId, final Notification notification) {
        ForegroundServiceController helper = ForegroundServiceController.getInstance();
        boolean ready = helper.isReady();
        if (ready) {
            helper.showNotification(notificationId, notification);
            return true;
        }
        // A false result means the notification was deferred; the Runnable looks up the singleton
        // again when it runs instead of reusing helper.
        helper.runWhenReady(new Runnable() {
            @Override
            public void run() {
                ForegroundServiceController.getInstance().showNotification(notificationId, notification);
            }
        });
        return false;
    }
}
