package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.lang.ref.SoftReference;

/**
 * A soft reference registered with the queue of the given manager; creating one also runs the
 * manager's cleanup.
 */
@GwtIncompatible
public abstract class CleanupSoftReference<T> extends SoftReference<T> implements Releasable {
  /**
   * Registers with the manager's queue, so the reference is enqueued there once the referent is
   * cleared.
   */
  public CleanupSoftReference(T referent, CleanupQueue manager) {
    super(referent, manager.queue);
    // Each new reference triggers a cleanup pass on the manager.
    manager.cleanUp();
  }
}
