/*
 * Defers a result callback: the constructor stores an action, a code, two lists and a text.
 */
package unnamed;

import java.util.List;

public final class ReplayTask implements Runnable {

    public final AliasTagAction action;
    public final int code;
    public final List items;
    public final List otherItems;
    public final String text;

    public ReplayTask(final AliasTagAction aliasTagAction, final int n, final List list, final List list2, final String text) {
        this.action = aliasTagAction;
        this.code = n;
        this.items = list;
        this.otherItems = list2;
        this.text = text;
    }

    @Override
    public final void run() {
        // Passes them, with the context from AliasTagAction.getAppContext, to the action
        // listener's onResult.
        this.action.listener.onResult(AliasTagAction.getAppContext(this.action), this.code, this.items, this.otherItems, this.text);
    }
}
