/*
 * Static helpers that build QMUI popups and CustomNormalPopup instances, where a size of -2 means
 * wrap content. createListPopup puts a configured list view inside a popup with a fixed width
 * whose height follows its content.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.qmuiteam.qmui.widget.QMUIWrapContentListView;
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup;
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction;

public class PopupFactory {

    public static QMUIFullScreenPopup createFullScreenPopup(Context activity) {
        return new QMUIFullScreenPopup(activity);
    }


    // 创建快速操作栏
    public static QMUIQuickAction createQuickAction(Context context, int width, int height) {
        // Built with a wrap-content width of -2 and the given height; the chained calls then
        // receive width and height in turn.
        QMUIQuickAction qmuiQuickAction = new QMUIQuickAction(context, -2, height)
                .o〇〇800fmxt(width)
                .〇〇0〇88fmxt(height);
        return qmuiQuickAction;
    }

    public static CustomNormalPopup createDefaultPopup(Context context) {
        return new CustomNormalPopup(context, -2, -2);
    }

    /**
     * 创建一个包含列表的弹出框
     */
    public static CustomNormalPopup createListPopup(Context context, int width, int height, BaseAdapter baseAdapter,
                                             AdapterView.OnItemClickListener onItemClickListener) {
        // The height goes to the list view itself, while the popup below only fixes the width.
        ListView listView = new QMUIWrapContentListView(context, height);
        listView.setAdapter(baseAdapter);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener(onItemClickListener);
        // Removing the divider and hiding the scrollbar leaves bare rows; item clicks go straight
        // to the caller's listener.
        listView.setDivider(null);
        return createPopupWithWidth(context, width).setContentView(listView);
    }

    /**
     * 创建一个高度自适应的普通popup
     */
    public static CustomNormalPopup createPopupWithWidth(Context context, int width) {
        return new CustomNormalPopup(context, width, -2);
    }

    /**
     * 创建一个普通的弹出框
     */
    public static CustomNormalPopup createPopupWithSize(Context context, int width, int height) {
        return new CustomNormalPopup(context, width, height);
    }
}
