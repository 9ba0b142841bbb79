/*
 * Abstract NativeAdData subclass that passes the wrapped data and the optional listener straight
 * to its parent, and overrides bindView without reading or changing either the parent ViewGroup or
 * the item view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseViewItem<T> extends NativeAdData<T> {

    public BaseViewItem(T data, @Nullable AdListener3 adListener) {
        super(data, adListener);
    }

    @Override
    public void bindView(@NonNull ViewGroup viewGroup, @NonNull View view) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547531985L) {
            System.out.println("" + elapsed + "ms)");
        }
    }
}
