package unnamed;

/** Whether the SDK's compliance self-check (StandardGuard) shows its findings: in a debug build only. */
public final class StandardCheckSwitch {
    private StandardCheckSwitch() {
    }

    public static boolean isEnabled() {
        return AppBootstrap.isDebug();
    }
}
