/*
 * Returns the raw bytes of the first signing certificate of the running app, looked up through the
 * package manager with GET_SIGNATURES, or null when the package reports a null or empty signature
 * array.
 */
package app.device.probe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppSignatureTask extends TaskRegistry.TaskBase {
    @Override
    public final Object execute(long j, String str, Object obj) throws Throwable {
        Context context = ContextHolder.getInstance().getAppContext();
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        if (packageInfo.signatures == null || packageInfo.signatures.length <= 0) {
            return null;
        }
        return packageInfo.signatures[0].toByteArray();
    }
}
