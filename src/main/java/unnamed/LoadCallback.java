/*
 * Callback pair marking the start and finish of a load.
 */
package unnamed;

public interface LoadCallback {
    public void onStart();
    public void onFinish();

}
