/*
 * Merges several upload-pack hooks into one that calls each of them in list order. NOOP entries
 * are dropped, and when zero or one hook remains, no wrapper is created.
 */
package unnamed;

import java.util.List;

import org.eclipse.jgit.transport.ServiceMayNotContinueException;
import org.eclipse.jgit.transport.UploadPack;

public class CompositeUploadHook implements UploadPackHook {
    private final UploadPackHook[] hooks;
    /**
     * Number of leading slots in hooks that are filled; slots after it stay null when NOOP entries
     * were removed.
     */
    private final int count;

    private CompositeUploadHook(UploadPackHook[] hooks, int count) {
        this.hooks = hooks;
        this.count = count;
    }

    public static UploadPackHook combine(List<? extends UploadPackHook> hooks) {
        UploadPackHook[] r = new UploadPackHook[hooks.size()];
        int n = 0;
        for (UploadPackHook h : hooks) {
            // This is an identity comparison, so only the shared NOOP instance is filtered out.
            if (h != UploadPackHook.NOOP) {
                r[n++] = h;
            }
        }

        switch (n) {
            case 0:
                return NOOP;
            case 1:
                return r[0];
            default:
                return new CompositeUploadHook(r, n);
        }
    }

    @Override
    public void onUploadPack(UploadPack up) throws ServiceMayNotContinueException {
        // If a hook throws ServiceMayNotContinueException, the hooks after it are not called.
        for (int i = 0; i < count; i++) {
            hooks[i].onUploadPack(up);
        }
    }

    @Override
    public void onReceivePack(GitRepo c) throws ServiceMayNotContinueException {
        for (int i = 0; i < count; i++) {
            hooks[i].onReceivePack(c);
        }
    }
}
