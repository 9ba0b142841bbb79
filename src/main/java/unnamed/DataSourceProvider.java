package unnamed;

/**
 * Implementation of the <code>{@link Resolver}</code> returning
 * a data source as produced by a given data source factory.
 *
 */
public final class DataSourceProvider implements Resolver {

    private final DataSource2.DataSourceFactory dataSourceFactory;

    public DataSourceProvider(final DataSource2.DataSourceFactory dataSourceFactory) {
        // Stored without a check. A null factory fails only when resolve is first called.
        this.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Return a data source for a data type as given, it is ignored though.
     * @param dataType unused, ignored.
     * @return A data source produced by the factory.
     */
    @Override
    public DataSource2 resolve(int dataType) {
        // The factory is called on every resolve, so each call yields whatever it creates.
        return this.dataSourceFactory.createDataSource();
    }
}
