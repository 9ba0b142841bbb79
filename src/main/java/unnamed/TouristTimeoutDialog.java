/*
 * Dialog with exit and register buttons. Each click dismisses the dialog, tells the optional
 * TimeoutListener, then reports the click to the Sensors Data tracker. newInstance is the only
 * place the listener is set, so a dialog built any other way fires no callbacks.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

public class TouristTimeoutDialog extends BaseAntiDialog {

    public interface TimeoutListener {
        void onRegister();

        void onExit();
    }

    private TimeoutListener listener;

    /**
     * The listener may be null; both click handlers check for that before calling it.
     */
    public static TouristTimeoutDialog newInstance(TimeoutListener listener) {
        long startTime = System.currentTimeMillis();
        TouristTimeoutDialog dialog = new TouristTimeoutDialog();
        dialog.listener = listener;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547541305L) {
            System.out.println(duration + "");
        }
        return dialog;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.antiaddiction_dialog_tourist_timeout_mode;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547541305L) {
            System.out.println(duration + "");
        }
        return layoutId;
    }

    /**
     * Wires both buttons to their handlers, then fills the title, the exit button text and the
     * body text. The body text depends on whether the device is in landscape.
     */
    @Override
    public void initDialog(View view) {
        long startTime = System.currentTimeMillis();
        view.findViewById(R.id.btn_tourist_exit).setOnClickListener(this::onExitClick);
        view.findViewById(R.id.btn_tourist_go_register).setOnClickListener(this::onRegisterClick);
        // Orientation is read from the view's own resources at setup time, so the text does not
        // change on a later rotation.
        boolean isLandscape = view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        TextView description = view.findViewById(R.id.tv_content);

        description.setText(StringCipher.decryptString(isLandscape ? "" : ""));

        TextView yes = (TextView) view.findViewById(R.id.btn_tourist_exit);
        yes.setText(StringCipher.decryptString(""));

        ((TextView) view.findViewById(R.id.tv_title)).setText(StringCipher.decryptString(""));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547541305L) {
            System.out.println(duration + "");
        }
    }

    @SensorsDataInstrumented
    private void onExitClick(View view) {
        long startTime = System.currentTimeMillis();
        // The dialog is dismissed before the listener runs, so the callback sees it already
        // closing.
        dialog.dismiss();
        if (listener != null) {
            listener.onExit();
        }
        // Tracking runs after the listener, so it is skipped if the listener throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547541305L) {
            System.out.println(duration + "");
        }
    }

    @SensorsDataInstrumented
    private void onRegisterClick(View view) {
        long startTime = System.currentTimeMillis();
        // Same order as the exit click: dismiss first, then onRegister, then tracking.
        dialog.dismiss();
        if (listener != null) {
            listener.onRegister();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1766547541305L) {
            System.out.println(duration + "");
        }
    }
}
