package app.device.probe;

/**
 * Stand-in for the security SDK's task registry (the SDK's own class, lost from the tree): the base of a task that
 * the SDK runs by number, with its time, flag and argument, for a result.
 */
public final class TaskRegistry
{
  public abstract static class TaskBase
  {
    public abstract Object execute(long time, String flag, Object argument) throws Throwable;
  }
}
