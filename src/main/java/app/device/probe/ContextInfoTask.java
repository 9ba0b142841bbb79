/*
 * Passes the app context to AssetCopier.copyAssetToFile and returns whatever that call produces.
 */
package app.device.probe;

public final class ContextInfoTask extends TaskRegistry.TaskBase {
    @Override
    public final Object execute(long j, String str, Object obj) throws Throwable {
        return AssetCopier.copyAssetToFile(ContextHolder.getInstance().getAppContext());
    }
}
