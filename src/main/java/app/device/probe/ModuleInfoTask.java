/*
 * Returns the info() result of the ModuleController instance built from the app context held by
 * ContextHolder.
 */
package app.device.probe;

public final class ModuleInfoTask extends TaskRegistry.TaskBase {
    @Override
    public final Object execute(long j, String str, Object obj) throws Throwable {
        return ModuleController.getInstance(ContextHolder.getInstance().getAppContext()).info();
    }
}
