/*
 * A handler that calls getString, with payload as the key and null as the default, on what s_2.s
 * returns for the app context, the flag name and MODE_PRIVATE.
 */
package app.device.probe;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.plugin.s_2;

/** SharedPreferences 读取处理器：flag 为文件名，payload 为键 */
public final class PrefsStringHandler extends HandlerRegistry.Handler {
    @Override
    public final Object execute(long taskId, String flag, Object payload) throws Throwable {
        Context context = ContextHolder.getInstance().getAppContext();
        // payload must be a String, or the cast throws.
        return s_2.s(context, flag, Context.MODE_PRIVATE).getString((String) payload, null);
    }
}
