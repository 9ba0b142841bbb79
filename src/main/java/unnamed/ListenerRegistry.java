/*
 * Keeps a per-thread list of LabeledTimestamp listeners behind one shared instance, so each thread
 * that registers, reads or clears sees only its own list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListenerRegistry {

  private static final ListenerRegistry INSTANCE = new ListenerRegistry();
  private static final ThreadLocal<List<LabeledTimestamp>> listeners =
      ThreadLocal.withInitial(ArrayList::new);

  private ListenerRegistry() {}

  public static ListenerRegistry getInstance() {
    return INSTANCE;
  }

  public void register(LabeledTimestamp listener) {
    listeners.get().add(listener);
  }

  public List<LabeledTimestamp> getListeners() {
    return Collections.unmodifiableList(listeners.get());
  }

  public void clearListeners() {
    // remove discards this thread's list, and the next get creates a fresh empty one through
    // withInitial.
    listeners.remove();
  }
}
