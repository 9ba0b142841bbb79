/*
 * Accepts tasks through post and lets callers run flush on demand.
 */
package unnamed;

public interface TaskQueue {
    void post(Runnable task);
    void flush();
}
