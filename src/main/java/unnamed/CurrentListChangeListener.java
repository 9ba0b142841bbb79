package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Listener for when the current list is replaced.
 *
 * @param <T> Type of items in the list.
 */
public interface CurrentListChangeListener<T> {
    /**
     * Called when the current list is replaced.
     *
     * @param previousList the previous list
     * @param currentList  the new list
     */
    void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
}
