/*
 * Returns the filesystem path of this app's own APK, looked up through the package manager with
 * the application context from ContextHolder.
 */
package app.device.probe;

/**
 * APK 源路径提供者。
 */
public final class AppSourcePathProvider extends Providers.Provider {

    @Override
    public final Object execute(long timeout, java.lang.String params, java.lang.Object context) throws java.lang.Throwable {
        android.content.Context ctx = ContextHolder.getInstance().getAppContext();
        android.content.pm.PackageManager pm = ctx.getPackageManager();
        android.content.pm.ApplicationInfo info = pm.getApplicationInfo(ctx.getPackageName(), 0);
        java.lang.String sourceDir = info.sourceDir;
        // Falls back to publicSourceDir when sourceDir is null, so the result is null only if both
        // are null.
        if (sourceDir == null) {
            sourceDir = info.publicSourceDir;
        }
        return sourceDir;
    }
}
