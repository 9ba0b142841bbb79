package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Supplies per-position span sizes; the grid's span count arrives with each call.
 */
public interface SpanSizeProvider {

    /**
     * Returns the span size for the item at the given position.
     */
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager,int position,int spanCount);
}
