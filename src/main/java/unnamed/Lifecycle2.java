package unnamed;

/**
 * Lifecycle management interface.
 */
public interface Lifecycle2 {

    /**
     * Checks if the component is active.
     *
     * @return true if active, false otherwise
     */
    boolean isActive();

    /**
     * Called when the component is paused.
     */
    void onPause();

    /**
     * Called when the component is resumed.
     */
    void onResume();
}
