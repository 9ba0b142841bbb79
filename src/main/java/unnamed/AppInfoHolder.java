package unnamed;

/** What the SDK keeps of the app's use for its requests: the count of the user's operations (nothing counts one yet). */
public final class AppInfoHolder
{
  private static final AppInfoHolder INSTANCE = new AppInfoHolder();

  private long operationCount;

  public static AppInfoHolder getInstance()
  {
    return INSTANCE;
  }

  public long getOperationCount()
  {
    return operationCount;
  }
}
