/*
 * Lifecycle callbacks for showing, hiding, resuming and destroying something that hosts a
 * BaseAntiDialog, which getDialog returns.
 */
package unnamed;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

public interface DialogHost {
    void onShow();

    void onHide();

    void onResume();

    void onDestroy();

    /**
     * 返回对话框
     *
     * @return 对话框
     */
    BaseAntiDialog getDialog();
}
