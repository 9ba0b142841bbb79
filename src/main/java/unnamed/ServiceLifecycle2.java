/*
 * Callbacks for a Service's destroy, bind and start-command stages, where start returns no value.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;

/**
 * the lifecycle of Service
 */
public interface ServiceLifecycle2 {

    void onDestroy();

    IBinder onBind(Intent intent);

    void onStartCommand(Intent intent, int flag, int startId);
}
