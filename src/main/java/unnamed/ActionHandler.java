/*
 * Contract for handling an Action given a Context and an ActionCallback.
 */
package unnamed;

import android.content.Context;

public interface ActionHandler {
    void handle(Context context,
                Action action, ActionCallback listener);
}
