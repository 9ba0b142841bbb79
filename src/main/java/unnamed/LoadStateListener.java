/*
 * Callback for load progress. onStateChanged receives one of the state codes below.
 */
package unnamed;

public interface LoadStateListener {

    int STATE_IDLE = 0;
    int STATE_LOADING = 1;
    int STATE_DONE = 2;

    void onStateChanged(int state);
    void onLoadStarted();
}
