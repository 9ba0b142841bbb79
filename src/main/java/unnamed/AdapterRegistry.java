package unnamed;

/** The ad networks' adapters that the startup initializers registered (AdSourceManager.registerConfig), by name. */
public final class AdapterRegistry {
    private AdapterRegistry() {
    }

    /** A new adapter of the network registered under [sourceType], or null when none is. */
    public static AdRequest2 findAdapter(String sourceType) {
        ClassBinding binding = AdSourceManager.getConfig(sourceType);
        if (binding == null || binding.hostClass == null) {
            return null;
        }
        try {
            return (AdRequest2) binding.hostClass.newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
