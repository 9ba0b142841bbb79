/*
 * Shows the logout confirmation layout and wires its two buttons. Cancel just dismisses the
 * dialog, while confirm dismisses it and then runs the callback supplied to newInstance. Both
 * click handlers report the click to the analytics auto-track helper after acting.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public class LogoutDialog extends BaseAntiDialog
{

    /**
     * Run only from the confirm button, after dismissal of the dialog is requested.
     */
    public interface LogoutCallback {
        void onConfirm();
    }

    /**
     * May be null, in which case confirm only dismisses.
     */
    private LogoutCallback callback;

    /**
     * Sets the callback directly on the new instance, the only place in this class that assigns
     * it; the declared return type is the base dialog.
     */
    public static BaseAntiDialog newInstance(LogoutCallback callback) {
        long startTime = System.currentTimeMillis();
        LogoutDialog dialog = new LogoutDialog();
        dialog.callback = callback;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547541303L) {  System.out.println((endTime - startTime) + "ms)"); }
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.antiaddiction_dialog_logout;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547541303L) {  System.out.println((endTime - startTime) + "ms)"); }
        return layoutId;
    }

    @Override
    public void initDialog(View root) {
        long startTime = System.currentTimeMillis();
        // The layout must contain btn_cancel and btn_confirm; if either is absent, findViewById
        // returns null and this line throws NullPointerException.
        root.findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
        root.findViewById(R.id.btn_confirm).setOnClickListener(this::onConfirmClick);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547541303L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        long startTime = System.currentTimeMillis();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547541303L) {  System.out.println((endTime - startTime) + "ms)"); }
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        long startTime = System.currentTimeMillis();
        // Dismissal is requested first, so the callback runs after the dialog has been told to
        // close.
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1766547541303L) {  System.out.println((endTime - startTime) + "ms)"); }
    }
}
