/*
 * Returns the identifier that DeviceIdStore.getOrCreateId yields for the app context held by
 * ContextHolder.
 */
package app.device.probe;

import android.content.Context;

public final class PackageInfoTask extends TaskRegistry.TaskBase {
    @Override
    public final Object execute(long j, String str, Object obj) throws Throwable {
        Context context = ContextHolder.getInstance().getAppContext();
        return DeviceIdStore.getOrCreateId(context);
    }
}
