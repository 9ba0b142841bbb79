/*
 * Command2 subclass that passes 0 to its superclass constructor and leaves both onPrepare and
 * onComplete empty; toString returns "DefaultCommand".
 */
package unnamed;

/**
 * Command that does nothing.
 */
public final class NoOpCommand extends Command2 {
    public NoOpCommand() {
        super(0);
    }

    @Override
    public final String toString() {
        return "DefaultCommand";
    }
    @Override
    public final void onPrepare(final CommandContext paramContext) {
        /* Do nothing */
    }
    @Override
    public final void onComplete(final CommandContext paramContext) {
        /* Do nothing */
    }
}
