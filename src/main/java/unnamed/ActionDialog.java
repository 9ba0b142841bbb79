/*
 * A dialog with one content text and one button. Subclasses supply both strings, and initDialog
 * places them in the layout named by getLayoutId. A click first dismisses the dialog, then calls
 * the listener given to setClickListener if there is one, then reports the click to the Sensors
 * Data tracking helper.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

/**
 * 单纯的按钮弹窗,点击后dismiss弹窗,并回调点击事件.
 */
public abstract class ActionDialog extends BaseAntiDialog {

    /**
     * Null until initDialog looks it up in the inflated view.
     */
    private TextView contentView;
    private TextView confirmButton;
    /**
     * Optional: when it is null, a click only dismisses the dialog and records the click.
     */
    private View.OnClickListener clickListener;

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        // The layout must contain the tv_content and tv_btn views that initDialog looks up.
        int layoutId = R.layout.antiaddiction_dialog_base_content;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547541311L) {
            System.out.println(elapsed + "ms)");
        }
        return layoutId;
    }

    /**
     * 获取窗口内容
     */
    public abstract String getTitleText();

    /**
     * 获取按钮内容
     */
    public abstract String getButtonText();

    @Override
    public void initDialog(View view) {
        long start = System.currentTimeMillis();
        contentView = view.findViewById(R.id.tv_content);
        confirmButton = view.findViewById(R.id.tv_btn);

        String titleText = getTitleText();
        // A null title leaves whatever text the layout already holds.
        if (titleText != null) {
            contentView.setText(titleText);
        }

        String buttonText = getButtonText();
        if (buttonText != null) {
            confirmButton.setText(buttonText);
        }

        // The method reference means the listener is read when the click happens, not when the
        // dialog is built.
        confirmButton.setOnClickListener(this::onButtonClick);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547541311L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * This can be called before or after initDialog, because onButtonClick reads the field only at
     * click time.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        long start = System.currentTimeMillis();
        this.clickListener = clickListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547541311L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @SensorsDataInstrumented
    private void onButtonClick(View view) {
        long start = System.currentTimeMillis();
        // The dismiss is requested before the listener runs, so the listener can open another
        // dialog without this one still being shown.
        dialog.dismiss();

        if (this.clickListener != null) {
            clickListener.onClick(view);
        }
        // Tracking runs after the listener, so an exception from the listener skips it.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1766547541311L) {
            System.out.println(elapsed + "ms)");
        }
    }

}
