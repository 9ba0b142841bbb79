/*
 * A handler that ignores its arguments and returns the package name of the context in
 * ContextHolder, or an empty string when no context is stored.
 */
package app.device.probe;

import android.content.Context;

/** 包名获取处理器，Context 为空时返回空串 */
public final class PackageNameHandler extends HandlerRegistry.Handler {
    @Override
    public final Object execute(long taskId, String flag, Object payload) throws Throwable {
        Context context = ContextHolder.getInstance().getAppContext();
        return context != null ? context.getPackageName() : "";
    }
}
