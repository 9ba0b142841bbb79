/*
 * Runs each dispatched command through TaskRunner2, wrapped in a CallbackRunner, and a static
 * getter exposes the inherited context.
 */
package unnamed;

import android.content.Context;

public final class ContextDispatcher extends BaseAction {
    public ContextDispatcher(Command2 action) {
        super(action);
    }

    public static Context getContext(ContextDispatcher contextDispatcher) {
        return contextDispatcher.context;
    }

    @Override
    public final void dispatch(Command2 action) {
        // The cast fails with ClassCastException for any Command2 that is not a DispatchCommand.
        TaskRunner2.execute(new CallbackRunner(this, (DispatchCommand) action));
    }
}
