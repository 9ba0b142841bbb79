package unnamed;

/**
 * Holder of ad event listeners.
 */

public interface AdListenerHolder {
    /**
     * Adds an ad event listener
     *
     * @param adListener Ad event listener
     */
    void addListener(AdListener adListener);

    /**
     * Removes an advertisement event listener
     *
     * @param adListener Ad event listener
     */
    void removeListener(AdListener adListener);
}
