/*
 * Returns the application context on Android API levels 21 and 22, and the given context unchanged
 * on every other level.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class ContextHelper {
    public static Context getSafeContext(Context context) {
        int v = Build.VERSION.SDK_INT;
        if (21 <= v && v <= 22) {
            //API 21 and 22 use the application context
            return context.getApplicationContext();
        }
        return context;
    }
}
