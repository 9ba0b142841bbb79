package unnamed;

/**
 * Stand-in for the ad layer's config fetch that a user's new group starts (ConfigManager5.storeState): the ad
 * layer's config manager (AdConfigManager2.fetchConfig) has not joined the build, so there is none to run.
 */
public final class ConfigFetcher {
    private static final ConfigFetcher INSTANCE = new ConfigFetcher();

    public static ConfigFetcher getInstance() {
        return INSTANCE;
    }

    public void fetchConfig() {
    }
}
