/*
 * Merges ListenerBase and ObjectIdCallback into one type and adds no methods of its own.
 */
package unnamed;

public interface CombinedListener extends ListenerBase, ObjectIdCallback {
}
