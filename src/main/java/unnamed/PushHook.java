package unnamed;

import java.util.Collection;

import org.eclipse.jgit.transport.ReceiveCommand;

/**
 * Hook called with a repository and its receive commands.
 */
public interface PushHook {
    /** A hook that does nothing. */
    public static final PushHook NO_OP = new PushHook() {

        @Override
        public void onReceiveCommands(GitRepo repo, Collection<ReceiveCommand> commands) {
        }
    };

    public void onReceiveCommands(GitRepo repo, Collection<ReceiveCommand> commands);
}
