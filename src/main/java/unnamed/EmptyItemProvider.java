/*
 * Supplies an item set that is always empty, via Collections.emptySet, to callers of
 * RequestManagerTracker.getItems.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

public final class EmptyItemProvider implements RequestManagerTracker {
    @Override
    @NonNull
    public Set<ImageRequestBuilder> getItems() {
        return Collections.emptySet();
    }
}
