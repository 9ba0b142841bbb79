/*
 * Dialog that lets the user choose between tourist mode and going to log in. Each button closes
 * the dialog, then notifies the listener, then reports the click to Sensors Data. The title and
 * body text are set at runtime from decrypted strings rather than from the layout. Create it
 * through newInstance so a listener is attached.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

/**
 * 游客模式弹窗
 */
public class TouristModeDialog extends BaseAntiDialog {

    /**
     * The only place the listener is set; a dialog built with the plain constructor just closes
     * when either button is pressed.
     */
    public static TouristModeDialog newInstance(TouristModeListener listener) {
        TouristModeDialog dialog = new TouristModeDialog();
        dialog.listener = listener;
        return dialog;
    }

    private TouristModeListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_tourist_mode;
    }

    @Override
    public void initDialog(View rootView) {
        rootView.findViewById(R.id.btn_tourist_mode).setOnClickListener(this::onTouristModeClick);
        rootView.findViewById(R.id.btn_tourist_go_login).setOnClickListener(this::onGoLoginClick);

        final TextView tvContent = rootView.findViewById(R.id.tv_content);
        // Overrides any text in the layout each time the dialog view is initialised.
        tvContent.setText(StringCipher.decryptString(""));

        final TextView title = rootView.findViewById(R.id.tv_title);
        title.setText(StringCipher.decryptString(""));
    }

    @SensorsDataInstrumented
    private void onTouristModeClick(View view) {
        // Dismissed before the callback, so the listener runs with the dialog already closed.
        dialog.dismiss();
        if (null != listener) {
            listener.onTouristMode();
        }
        // Click tracking runs last, after the callback has returned.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @SensorsDataInstrumented
    private void onGoLoginClick(View view) {
        dialog.dismiss();
        if (null != listener) {
            listener.onGoLogin();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each button press calls exactly one of these methods.
     */
    public interface TouristModeListener {
        void onTouristMode();

        void onGoLogin();
    }
}
