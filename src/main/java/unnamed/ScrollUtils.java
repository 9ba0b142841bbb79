/*
 * Decides whether a touch point over a view hierarchy lands on something that can scroll
 * vertically, descending into the topmost visible child under the point. The point is shifted into
 * each child's coordinates before recursing and shifted back afterward, so the caller's PointF is
 * unchanged on return. canScrollUp and canScrollDown fall back to manual list and scroll-offset
 * checks below API 14.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollUtils {
    public static boolean hasScrollableChildAt(@NonNull View view, PointF touchPoint, boolean depth) {
        // A visible view that can scroll down ends the search with false before any child is
        // examined.
        if (canScrollDown(view) && ((View) view).getVisibility() == View.VISIBLE) return false;

        if (view instanceof ViewGroup && touchPoint != null && !ViewChecker.shouldSkipChildren(view)) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            PointF offset = new PointF();
            // Children are scanned from the highest index, the one drawn on top, and only the
            // first hit is followed.
            for (int i = childCount - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                // Descends into the last child, by index, under the point. A child tagged "fixed"
                // yields false.
                if (isPointInChildView(group, child, touchPoint.x, touchPoint.y, offset)) {
                    if ("fixed".equals(child.getTag())) return false;
                    touchPoint.offset(offset.x, offset.y);
                    boolean ret = hasScrollableChildAt(child, touchPoint, depth);
                    touchPoint.offset(-offset.x, -offset.y);
                    return ret;
                }
            }
        }
        // No child held the point, so the result rests on depth or on this view being able to
        // scroll up.
        return depth || canScrollUp(view);
    }

    public static boolean canScrollDown(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                ViewGroup group = (ViewGroup) view;
                AbsListView absListView = (AbsListView) view;
                int childCount = group.getChildCount();
                // Below API 14 a list counts as scrollable down when its last visible position is
                // before childCount - 1 or its last child's bottom exceeds the bottom padding
                // value.
                return childCount > 0 && (absListView.getLastVisiblePosition() < childCount - 1 || group.getChildAt(childCount - 1).getBottom() > view.getPaddingBottom());
            } else return view.getScrollY() < 0;
        } else return view.canScrollVertically(1);
    }

    public static boolean canScrollUpAtPoint(@NonNull View view, PointF point) {
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) return false;

        if (view instanceof ViewGroup && point != null) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            PointF offset = new PointF();
            while (childCount > 0) {
                View child = group.getChildAt(childCount - 1);
                if (isPointInChildView(group, child, point.x, point.y, offset)) {
                    if ("fixed".equals(child.getTag())) return false;
                    point.offset(offset.x, offset.y);
                    boolean ret = canScrollUpAtPoint(child, point);
                    point.offset(-offset.x, -offset.y);
                    return ret;
                }
                --childCount;
            }
        }
        // When no child contains the point, the answer is true.
        return true;
    }

    public static boolean canScrollUp(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                ViewGroup group = (ViewGroup) view;
                AbsListView absListView = (AbsListView) view;
                // Below API 14 a list counts as scrollable up when its first visible position is
                // past 0 or its first child's top is less than the top padding.
                return group.getChildCount() > 0 && (absListView.getFirstVisiblePosition() > 0 || group.getChildAt(0).getTop() < view.getPaddingTop());
            } else return view.getScrollY() > 0;
        } else return view.canScrollVertically(-1);
    }

    public static boolean isPointInChildView(@NonNull View parent, @NonNull View child, float x, float y, PointF outOffset) {
        if (child.getVisibility() != View.VISIBLE) return false;

        float point[] = new float[] {x, y};
        // Moves the point into the child's space: x 50 with parent scrollX 0 and child left 30
        // gives 20, inside a width of 100, and the offset becomes 20 - 50 = -30.
        point[0] += parent.getScrollX() - child.getLeft();
        point[1] += parent.getScrollY() - child.getTop();

        // Bounds are half-open, so a point exactly on the right or bottom edge is outside.
        boolean inBounds = point[0] >= 0 && point[1] >= 0 && point[0] < child.getWidth() && point[1] < child.getHeight();

        if (inBounds && outOffset != null) outOffset.set(point[0] - x, point[1] - y);

        return inBounds;
    }
}
