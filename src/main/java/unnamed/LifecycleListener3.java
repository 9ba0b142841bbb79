/*
 * Callback contract for four lifecycle events: start, pause, resume and destroy.
 */
package unnamed;

public interface LifecycleListener3 {
	void onStart();

	void onPause();

	void onResume();

	void onDestroy();
}
