package unnamed;

/** What the SDK keeps of the app's use for its requests: the count of the user's operations (nothing counts one yet). */
public final class AppInfoHolder
{
  private static final AppInfoHolder INSTANCE = new AppInfoHolder();

  private long operationCount;
  private long algStrategyCount;

  public static AppInfoHolder getInstance()
  {
    return INSTANCE;
  }

  public long getOperationCount()
  {
    return operationCount;
  }

  /** Counts a position's config that goes by the algorithm strategy (AdConfigManager3). */
  public void recordAlgStrategy()
  {
    algStrategyCount++;
  }
}
