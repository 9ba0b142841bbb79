/*
 * A handler that returns ContextStringProvider's string for the app context; any Throwable is
 * caught, and after a pgla.a call an empty string is returned.
 */
package app.device.probe;

import android.content.Context;

/** 返回由应用 Context 得到的字符串，出错时返回空串 */
public final class SafeStringHandler extends HandlerRegistry.Handler {
    @Override
    public final Object execute(long taskId, String flag, Object payload) throws Throwable {
        try {
            Context context = ContextHolder.getInstance().getAppContext();
            return ContextStringProvider.get(context);
        } catch (Throwable e) {
            com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{});
            return "";
        }
    }
}
