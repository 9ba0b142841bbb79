/*
 * A handler that ignores its arguments and returns what ContextInfo collects for the app context
 * stored in ContextHolder.
 */
package app.device.probe;

import android.content.Context;

/** 基于应用 Context 收集信息的处理器 */
public final class ContextInfoHandler extends HandlerRegistry.Handler {
    @Override
    public final Object execute(long taskId, String flag, Object payload) throws Throwable {
        Context context = ContextHolder.getInstance().getAppContext();
        return ContextInfo.from(context).collect();
    }
}
