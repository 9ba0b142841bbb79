/*
 * Answers touch and scroll checks for a view at touchPoint through ScrollUtils; when a delegate
 * filter is set, the delegate decides both.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

/**
 * A {@link ViewFilter} checking if scrollable children exists at a point.
 */
public class ScrollChildChecker implements ViewFilter {
    public PointF touchPoint;
    public ViewFilter delegate;
    public boolean enabled = true;

    @Override
    public boolean checkTouch(View view) {
        if (delegate != null) {
            return delegate.checkTouch(view);
        }
        // enabled is passed only to this touch check, not to the scroll check.
        return ScrollUtils.hasScrollableChildAt(view, touchPoint, enabled);
    }

    @Override
    public boolean checkScroll(View view) {
        if (delegate != null) {
            return delegate.checkScroll(view);
        }
        return ScrollUtils.canScrollUpAtPoint(view, touchPoint);
    }
}
