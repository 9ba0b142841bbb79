package app.device.probe;

/**
 * Stand-in for the security SDK's value providers (the SDK's own class, lost from the tree): the base of a provider
 * that the SDK asks by number, with its time, flag and argument, for a value.
 */
public final class Providers
{
  public abstract static class Provider
  {
    public abstract Object execute(long time, String flag, Object argument) throws Throwable;
  }
}
