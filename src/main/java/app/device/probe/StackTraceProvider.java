/*
 * Returns the stack frames of the Throwable held by ThrowableHolder, formatted with
 * Arrays.toString, or an empty string when none is held.
 */
package app.device.probe;

/**
 * 异常堆栈提供者。
 */
public final class StackTraceProvider extends Providers.Provider {

    @Override
    public final Object execute(long timeout, java.lang.String params, java.lang.Object context) throws java.lang.Throwable {
        java.lang.Throwable t = ThrowableHolder.getInstance().getThrowable();
        if (t != null) {
            return java.util.Arrays.toString(t.getStackTrace());
        }
        return "";
    }
}
