package unnamed;

/** The SDK's checks of the device before the user config is trusted (ConfigManager5). */
public final class SdkChecks {
    private SdkChecks() {
    }

    /** Whether the device matches a key for which the config goes on without the device's identifier. */
    public static final class FallbackChecker {
        private FallbackChecker() {
        }

        /** The keys are not in the tree: none matches. */
        public static boolean matchesAnyKey() {
            return false;
        }
    }
}
