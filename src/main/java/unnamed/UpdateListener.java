/*
 * Declares one callback, onUpdate, receiving an int, a double and a long.
 */
package unnamed;

public interface UpdateListener {

	void onUpdate(int cmp, double tot, long ms);
}
