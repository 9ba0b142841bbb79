/*
 * Creates the provider for a given class on first request through ProviderFactory, then caches it
 * for every later call.
 */
package unnamed;

public class LazyTypeProvider extends ProviderSource {
    private final Class<?> type;
    private final boolean eager;

    /**
     * Volatile so a thread that sees it non-null outside the lock also sees a fully built
     * provider.
     */
    private volatile AbstractRunner cachedProvider;
    private final Object lock = new Object();

    public LazyTypeProvider(Class<?> type) {
        this(type, true);
    }

    public LazyTypeProvider(Class<?> type, boolean eager) {
        this.type = type;
        this.eager = eager;
    }

    @Override
    public AbstractRunner getProvider() {
        if (cachedProvider == null) {
            synchronized (lock) {
                // Checked again under the lock so two racing threads cannot both create a
                // provider.
                if (cachedProvider == null) {
                    cachedProvider =
                        new ProviderFactory(eager).create(type);
                }
            }
        }

        return cachedProvider;
    }
}
