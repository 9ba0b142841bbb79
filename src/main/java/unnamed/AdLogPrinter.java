/*
 * A logging contract with three setup forms taking a context and a type string, and int-returning
 * log methods, some also taking a throwable.
 */
package unnamed;

import android.content.Context;

public interface AdLogPrinter {
    void configure(Context context, String type);

    void setup(Context context, String type);

    void init(Context context, String type);

    int d(String msg, String desc);

    int debugWithThrowable(String msg, String desc, Throwable e);

    int info(String msg, String desc);

    int verbose(String msg, String desc);

    int e(String msg, String desc);

    int errorWithThrowable(String msg, String desc, Throwable e);

    int warn(String msg, String desc);

    /**
     * Unlike the other throwable forms, this one takes no description.
     */
    int warnWithThrowable(String msg, Throwable e);

    String getStackTrace(Throwable e);
}
