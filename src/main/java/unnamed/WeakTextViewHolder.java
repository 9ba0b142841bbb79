/*
 * Abstract ViewHolder base that keeps its TextView only through a WeakReference, so the holder
 * does not keep the view reachable. getView returns null when the holder was built with null or
 * the view has been collected, so callers must check.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class WeakTextViewHolder implements ViewHolder {
    private WeakReference<TextView> viewRef;

    public WeakTextViewHolder(TextView view) {
        if (null != view) {
            viewRef = new WeakReference<>(view);
        }
    }

    public TextView getView() {
        long l = System.currentTimeMillis();
        TextView resultView = null;
        if (null != viewRef) {
            resultView = viewRef.get();
        }
        long cost = System.currentTimeMillis() - l;
        if (cost > 1766547532312L) {
            System.out.println(cost + "ms)");
        }
        return resultView;
    }
}
