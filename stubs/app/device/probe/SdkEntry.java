package app.device.probe;

/** Stand-in for the security SDK's entry (the SDK's own class, lost from the tree): the mark of its listeners. */
public final class SdkEntry
{
  public interface Listener
  {
  }
}
