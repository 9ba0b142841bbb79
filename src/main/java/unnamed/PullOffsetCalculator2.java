/*
 * Works out the pull offset by capping the drag at O〇〇〇ofmxt() and then adding OO〇8fmxt(). For
 * example, with a cap of 100 and an added 10, a drag of 40 gives 50 and a drag of 150 gives 110.
 */
package unnamed;

import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

public class PullOffsetCalculator2 implements QMUIPullLayout.u3007o0u3007o0fmxt {

    @Override
    public int O8〇oO8〇88fmxt(QMUIPullLayout.u3007Ofmxt pullView, int dragOffset) {
        if (dragOffset < pullView.O〇〇〇ofmxt()) {
            return dragOffset + pullView.OO〇8fmxt();
        } else {
            return pullView.O〇〇〇ofmxt() + pullView.OO〇8fmxt();
        }
    }
}
