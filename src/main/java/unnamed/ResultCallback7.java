/*
 * Callback reporting whether a result was resolved, with a notify command.
 */
package unnamed;

public interface ResultCallback7 {

	void onComplete(boolean isResolved, String notifyCommand);
}
