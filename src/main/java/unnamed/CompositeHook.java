/*
 * Combines several push hooks into one, so that each command batch is passed to every real hook in
 * list order.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import org.eclipse.jgit.transport.ReceiveCommand;

public class CompositeHook implements PushHook {
    private final PushHook[] hooks;
    private final int count;

    /**
     * NO_OP entries are dropped. No hooks left returns NO_OP, one returns that hook unwrapped, and
     * more return a composite; for example, [NO_OP, a, b] gives a composite with count 2.
     */
    public static PushHook of(List<? extends PushHook> all) {

        PushHook[] r = new PushHook[all.size()];
        int n = 0;
        for (PushHook h : all) {
            if (h != PushHook.NO_OP) {
                r[n++] = h;
            }
        }
        switch (n) {
            case 0:
                return PushHook.NO_OP;
            case 1:
                return r[0];
            default:
                return new CompositeHook(r, n);
        }
    }

    /**
     * The array is sized to the input list, so slots at and beyond cnt stay null; callers iterate
     * only up to count.
     */
    private CompositeHook(PushHook[] hooks, int cnt) {
        this.hooks = hooks;
        this.count = cnt;
    }

    @Override
    public void onReceiveCommands(GitRepo c, Collection<ReceiveCommand> cmds) {

        for (int i = 0; i < count; i++) {
            hooks[i].onReceiveCommands(c, cmds);
        }
    }
}
