package unnamed;

import android.content.Context;

/** What hands the SDK's services the app's context. */
public interface ContextProvider {
    Context getContext();
}
