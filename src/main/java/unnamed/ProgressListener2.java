/*
 * Callback interface with a start and a stop notification, neither taking arguments.
 */
package unnamed;

public interface ProgressListener2 {
	void onStart();

	void onStop();
}
