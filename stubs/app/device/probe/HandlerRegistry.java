package app.device.probe;

/**
 * Stand-in for the security SDK's handler registry (the SDK's own class, lost from the tree): the base of a handler
 * that the SDK calls by number, with its time, flag and argument, for a result.
 */
public final class HandlerRegistry
{
  public abstract static class Handler
  {
    public abstract Object execute(long time, String flag, Object argument) throws Throwable;
  }
}
