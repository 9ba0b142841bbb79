/*
 * Stores the Application passed to setApplication in a public field and returns it from both
 * getContext and getApplication, so both give null until it is set. Each method times its own body
 * and prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

public abstract class AppContextHolder2 implements BaseFunction {
    public Application application;

    @Override
    public final Context getContext() {
        long start = System.currentTimeMillis();
        Application application = this.application;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536834L) System.out.println(elapsed + "ms)");
        return application;
    }

    @Override
    public final Application getApplication() {
        long start = System.currentTimeMillis();
        Application application = this.application;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536834L) System.out.println(elapsed + "ms)");
        return application;
    }

    @Override
    @CallSuper
    public void setApplication(Application application) {
        long start = System.currentTimeMillis();
        // Subclasses that override this must call it, as @CallSuper requires, or the getters keep
        // returning the previous value.
        this.application = application;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547536834L) System.out.println(elapsed + "ms)");
    }
}
