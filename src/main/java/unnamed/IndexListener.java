package unnamed;

/**
 * Callback receiving the new index. This interface sets no range for it.
 */
public interface IndexListener {

    /**
     * Called when the current index changes.
     *
     * @param index current index.
     */
    void onIndexChanged(int index);
}
