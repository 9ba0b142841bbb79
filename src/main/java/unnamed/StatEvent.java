package unnamed;

/** The stats upload's state on the event bus, as AppLogReporter posts it: 1 sent, 2 answered, 3 failed. */
public class StatEvent
{
  public final int state;

  public StatEvent(int state)
  {
    this.state = state;
  }
}
