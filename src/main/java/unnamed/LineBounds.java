/*
 * Tracks a rectangle that grows to cover child views, plus plain per-line values read back through
 * getters. Each expandBounds call widens the four edges with one child's box, pushed out by its
 * margins and the given decorations. The edges start at opposite integer extremes, so the first
 * call sets them outright, and until then minLeft exceeds maxRight.
 */
package unnamed;

import android.view.View;

import com.google.android.flexbox.FlexItem;

import java.util.ArrayList;
import java.util.List;

public class LineBounds {
    public int minLeft = Integer.MAX_VALUE;

    public int minTop = Integer.MAX_VALUE;

    public int maxRight = Integer.MIN_VALUE;

    public int maxBottom = Integer.MIN_VALUE;

    public List<Integer> indices = new ArrayList<>();

    public int mainSize;

    public int crossSize;

    public float flexGrow;

    public float flexShrink;

    public boolean wrapped;

    public int order;

    public boolean firstInLine;

    public int lineIndex;

    public int contentWidth;

    public int itemCount;

    public int itemSpacing;

    public int lineStart;

    public int lineEnd;

    public int getContentWidth() {
        return contentWidth;
    }

    public float getFlexShrink() {
        return flexShrink;
    }

    public int getLineEnd() {
        return lineEnd;
    }

    public float getFlexGrow() {
        return flexGrow;
    }

    public int getMainSize() {
        return mainSize;
    }

    /**
     * Derived from the two stored ends: lineStart 20 and lineEnd 150 give 130. It is negative if
     * lineEnd is set below lineStart.
     */
    public int getLineSpan() {
        return lineEnd - lineStart;
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    /**
     * The child's layout params must implement FlexItem, or the cast throws ClassCastException.
     * Example: left 30, margin 5 and decoration 2 give l = 23, and minLeft drops to 23 only if it
     * was larger.
     */
    public void expandBounds(View child, int leftDecoration, int topDecoration, int rightDecoration, int bottomDecoration) {
        FlexItem params = (FlexItem) child.getLayoutParams();

        int l = child.getLeft() - params.getMarginLeft() - leftDecoration;
        int t = child.getTop() - params.getMarginTop() - topDecoration;
        int r = child.getRight() + params.getMarginRight() + rightDecoration;
        int b = child.getBottom() + params.getMarginBottom() + bottomDecoration;

        minLeft = Math.min(minLeft, l);
        minTop = Math.min(minTop, t);
        maxRight = Math.max(maxRight, r);
        maxBottom = Math.max(maxBottom, b);
    }
}
