package unnamed;

/**
 * Stores the dispatch environment and area of a {@link DispatchInfo}.
 */
public final class DispatchEnvironmentCommand extends BaseAction {
    public DispatchEnvironmentCommand(final Command2 command) {
        super(command);
    }

    /**
     * Writes the environment and area of the given {@link DispatchInfo} into
     * the settings.
     *
     * @param paramState the dispatch info
     */
    @Override
    public final void writeState(final Command2 paramState) {
        // Throws ClassCastException unless the state is a DispatchInfo.
        final DispatchInfo info = (DispatchInfo) paramState;
        final int key = info.getEnvironment();
        final int key2 = info.getArea();
        // These are two separate writes. If the second throws, only the environment is stored.
        SecureSettings.getInstance().putInt("key_dispatch_environment", key);
        SecureSettings.getInstance().putInt("key_dispatch_area", key2);
    }
}
