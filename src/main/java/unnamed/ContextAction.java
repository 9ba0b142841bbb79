/*
 * Performing this action wraps the action itself and the incoming command, cast to ContextCommand,
 * in a ContextTask and submits it to TaskRunner2.
 */
package unnamed;

import android.content.Context;

public final class ContextAction extends BaseAction {
    public static Context getContext(ContextAction context) {
        return context.context;
    }

    public ContextAction(Command2 context) {
        super(context);
    }

    @Override
    public final void performAction(Command2 context) {
        // The cast throws ClassCastException when the command passed in is not a ContextCommand.
        TaskRunner2.submit(new ContextTask(this, (ContextCommand) context));
    }
}
