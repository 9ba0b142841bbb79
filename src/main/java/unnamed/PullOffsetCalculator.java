/*
 * Places the refresh view at the lower of two offsets: one view height above the target's current
 * offset, or half the refresh offset plus half the view height above it.
 */
package unnamed;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class PullOffsetCalculator implements QMUIPullRefreshLayout.RefreshOffsetCalculator {
    @Override
    public int calculateRefreshOffset(int refreshInitOffset, int refreshEndOffset, int refreshViewHeight, int targetCurrentOffset, int targetInitOffset, int targetRefreshOffset) {
        return Math.min(targetCurrentOffset - refreshViewHeight, targetCurrentOffset - (targetRefreshOffset/2 + refreshViewHeight/2));
    }
}
