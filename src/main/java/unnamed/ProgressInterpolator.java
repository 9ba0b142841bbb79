package unnamed;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class ProgressInterpolator implements QMUIPullRefreshLayout.RefreshOffsetCalculator {
    @Override
    public int calculateRefreshOffset(int scrollLength, int threshold, int pullRefreshHeight, int height, int footerHeight, int type) {
        int targetHeight = scrollLength;
        // At or past the upper bound the result is threshold, and at or below footerHeight it
        // stays scrollLength. Between them it is linear: with scrollLength 0, threshold 100,
        // footerHeight 20, type 120 and height 70, percent is 0.5 and the offset is 50.
        if (height >= type) {
            targetHeight = threshold;
        } else if (height > footerHeight) {
            // 按当前位移在两端之间线性插值
            float percent = (height - footerHeight) * 1.0f / (type - footerHeight);
            // The cast truncates toward zero, so fractional offsets are rounded down for positive
            // values.
            targetHeight = (int) (scrollLength + percent * (threshold - scrollLength));
        }
        return targetHeight;
    }
}
