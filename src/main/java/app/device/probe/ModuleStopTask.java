/*
 * Calls stop() on the ModuleController instance for the app context held by ContextHolder, and
 * always returns null.
 */
package app.device.probe;

public final class ModuleStopTask extends TaskRegistry.TaskBase {
    @Override
    public final Object execute(long j, String str, Object obj) throws Throwable {
        ModuleController.getInstance(ContextHolder.getInstance().getAppContext()).stop();
        return null;
    }
}
