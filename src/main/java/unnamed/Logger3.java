/*
 * Static logging front end over android.util.Log. Every level method funnels into write, which
 * formats the message with MessageFormatter. write tags each line with logTag plus the caller's
 * simple class name. DEBUG, INFO and VERBOSE output appears only while enabled is true.
 */
package unnamed;

import android.util.Log;

public class Logger3 {
    private static final String logTag = StringCipher.decryptString("");
    public static boolean enabled = false;

    public static void debug(Object obj, String str, Object... objArr) {
        log(Log.DEBUG, obj, str, objArr);
    }

    private static void log(int i, Object obj, String str, Object... objArr) {
        write(i, obj, null, str, objArr);
    }

    public static void error(Object obj, Throwable th, String str, Object... objArr) {
        write(Log.ERROR, obj, th, str, objArr);
    }

    private static void write(int i, Object obj, Throwable th, String str, Object... objArr) {
        // Android levels rise from VERBOSE through DEBUG and INFO to WARN and ERROR, so warn and
        // error output is never suppressed.
        if (i >= Log.WARN || enabled) {
            String buildTag = buildTag(obj);
            String format = MessageFormatter.format(str, objArr);
            Log.println(i, buildTag, format);
            if (th != null) {
                // The throwable is printed apart from the Log line, via printStackTrace.
                th.printStackTrace();
            }
        }
    }

    /**
     * Same level as error, but with no throwable attached.
     */
    public static void logError(Object obj, String str, Object... objArr) {
        log(Log.ERROR, obj, str, objArr);
    }

    private static String buildTag(Object obj) {
        // Accepts either a Class or an instance, so passing Foo.class or a Foo object gives the
        // same "Foo" suffix.
        return logTag + (obj instanceof Class ? (Class) obj : obj.getClass()).getSimpleName();
    }

    public static void info(Object obj, String str, Object... objArr) {
        log(Log.INFO, obj, str, objArr);
    }

    public static void verbose(Object obj, String str, Object... objArr) {
        log(Log.VERBOSE, obj, str, objArr);
    }

    public static void warn(Object obj, String str, Object... objArr) {
        log(Log.WARN, obj, str, objArr);
    }
}
