/*
 * Builds each data source by asking the upstream factory for a new source and wrapping it in a
 * BufferedDataSource with the shared task manager and a fixed priority.
 */
package unnamed;

import com.google.android.exoplayer2.util.PriorityTaskManager;

/** A {@link DataSource2.DataSourceFactory} that produces {@link BufferedDataSource} instances. */
public final class PriorityDataSourceFactory implements DataSource2.DataSourceFactory {

  private final DataSource2.DataSourceFactory upstreamFactory;
  private final PriorityTaskManager priorityTaskManager;
  private final int priority;

  public PriorityDataSourceFactory(DataSource2.DataSourceFactory upstreamFactory,
                                   PriorityTaskManager priorityTaskManager,
                                   int priority) {
    this.upstreamFactory = upstreamFactory;
    this.priorityTaskManager = priorityTaskManager;
    this.priority = priority;
  }

  @Override
  public BufferedDataSource createDataSource() {
    // A fresh upstream source is created on every call, and none is reused.
    return new BufferedDataSource(upstreamFactory.createDataSource(), priorityTaskManager, priority);
  }
}
