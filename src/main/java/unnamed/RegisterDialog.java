/*
 * Registration dialog: initDialog binds the form fields and buttons, and the register button
 * passes the trimmed-of-null field texts, the privacy state and the dialog itself to the Listener.
 * The Listener reports outcomes back through the AdLoadListener2 callbacks, which show toasts or,
 * in onStart, close the dialog. Back key and close button dismiss the dialog and notify the
 * Listener.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

/**
 * 注册弹窗
 */
public class RegisterDialog extends BaseAntiDialog implements AdLoadListener2, DialogInterface.OnDismissListener {
    /**
     * May be null; then register clicks do nothing and only the close button and tracking still
     * work.
     */
    private Listener listener;

    private EditText realNameEditText;
    private EditText idEditText;
    private EditText accountEditText;
    private EditText passwordEditText;
    private EditText confirmEditText;
    private PrivacyCheckBox privacyCheckBox;
    /**
     * 创建注册弹窗
     *
     * @param listener 相关监听
     */
    public static BaseAntiDialog create(Listener listener) {
        // Only shown way to attach the listener; the instance is returned typed as its base
        // dialog.
        long startTime = System.currentTimeMillis();

        RegisterDialog controller = new RegisterDialog();
        controller.listener = listener;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541304L) {
            System.out.println(cost+"");
        }
        return controller;
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();

        // The one outcome callback that closes the dialog; the others only show toasts and leave
        // it open.
        if (this.dialog != null) {
            // 关闭弹窗
            this.dialog.dismiss();
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541304L) {
            System.out.println(cost+"");
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.antiaddiction_dialog_register;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541304L) {
            System.out.println(cost+"");
        }
        return layoutId;
    }

    @Override
    public void initDialog(View root) {
        long startTime = System.currentTimeMillis();
        // Each id must exist in the register layout, or the field is null and readText or
        // isChecked later throws.
        this.realNameEditText = root.findViewById(R.id.edt_real_name);
        this.idEditText = root.findViewById(R.id.edt_ID);
        this.accountEditText = root.findViewById(R.id.edt_account);
        this.passwordEditText = root.findViewById(R.id.edt_password);
        this.confirmEditText = root.findViewById(R.id.edt_password_confirm);
        this.privacyCheckBox = root.findViewById(R.id.checkbox);

        root.findViewById(R.id.btn_register).setOnClickListener(this::onRegisterClick);
        // Dereferences this.dialog, so the base class must have created the dialog before calling
        // initDialog.
        this.dialog.setOnKeyListener(this::onDialogKey);
        root.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        TextView accountTextView = root.findViewById(R.id.tv_account);
        accountTextView.setText(StringCipher.decryptString(""));
        // Item clicks on the privacy checkbox go to the same Listener, which extends
        // ItemClickListener.
        this.privacyCheckBox.setItemClickListener(this.listener);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541304L) {
            System.out.println(cost+"");
        }
    }

    /**
     * Null or empty text becomes "", so the Listener never gets null; text is not trimmed, so "  "
     * passes through unchanged.
     */
    private String readText(EditText editText) {
        long startTime = System.currentTimeMillis();
        Editable editable = editText.getText();
        if (editable == null || editable.length() <= 0) {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1766547541304L) {
                System.out.println(cost+"");
            }
            return "";
        }
        String result = editable.toString();
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541304L) {
            System.out.println(cost+"");
        }
        return result;
    }

    @Override
    public void onFailed(String errorMessage) {
        long startTime = System.currentTimeMillis();
        // Shows the failure text supplied by the caller as is.
        ToastManager.getInstance().show(errorMessage);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541304L) {
            System.out.println(cost+"");
        }
    }

    @Override
    public void onStarted() {
        long startTime = System.currentTimeMillis();
        // 注册成功提示
        Toast.makeText(
                        AppBootstrap.getApplication(), R.string.module_anti_addiction_dialog_register_success, Toast.LENGTH_SHORT)
                .show();
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541304L) {
            System.out.println(cost+"");
        }
    }

    @Override
    public void onSucceeded(String message) {
        long startTime = System.currentTimeMillis();
        // Shows the caller's message as is.
        ToastManager.getInstance().show(message);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541304L) {
            System.out.println(cost+"");
        }
    }

    @Override
    public void onStop() {
        long startTime = System.currentTimeMillis();
        // Error toast for the privacy terms not accepted; the check itself is left to the
        // Listener.
        String errorMessage = AppBootstrap.getApplication().getResources().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        ToastManager.getInstance().show(errorMessage);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541304L) {
            System.out.println(cost+"");
        }
    }

    @SensorsDataInstrumented
    private void onRegisterClick(View view) {
        long startTime = System.currentTimeMillis();
        if (this.listener != null) {
            // Passes this dialog as the callback so the Listener reports back via onFailed,
            // onStart and the rest; the privacy state is only forwarded, never enforced here.
            this.listener.onRegister(this, readText(this.realNameEditText),
                    readText(this.idEditText), readText(this.accountEditText),
                    readText(this.passwordEditText), readText(this.confirmEditText),
                    this.privacyCheckBox.isChecked());
        }
        // Click tracking runs whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541304L) {
            System.out.println(cost+"");
        }
    }

    @Override
    public void onFinished() {
        long startTime = System.currentTimeMillis();
        // Generic registration error toast, with no detail from the caller.
        String errorMessage = AppBootstrap.getApplication().getString(R.string.module_anti_addiction_dialog_register_error_info);
        ToastManager.getInstance().show(errorMessage);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541304L) {
            System.out.println(cost+"");
        }
    }

    private boolean onDialogKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        long startTime = System.currentTimeMillis();
        // 返回键关闭弹窗并通知监听
        if (keyCode == KeyEvent.KEYCODE_BACK && this.listener != null) {
            // A back press delivers both a down and an up event; clearing the key listener first
            // keeps onClose from firing twice. Returning false leaves the key unconsumed, and
            // without a listener the back key gets no handling here.
            this.dialog.setOnKeyListener(null);
            this.dialog.dismiss();
            this.listener.onClose();
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541304L) {
            System.out.println(cost+"");
        }
        return false;
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        long startTime = System.currentTimeMillis();
        // Dismisses even when no listener is set; notification follows the dismiss.
        this.dialog.dismiss();
        if (this.listener != null) {
            this.listener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1766547541304L) {
            System.out.println(cost+"");
        }
    }

    /**
     * Implemented by the caller to run the registration and react to closing.
     */
    public interface Listener extends BaseMinWidthDialog.ItemClickListener {
        /**
         * 点击了注册按钮
         */
        void onRegister(AdLoadListener2 callback, String realName, String id, String account, String password, String confirmPassword, boolean privacyChecked);

        /**
         * 弹窗被关闭
         */
        void onClose();
    }
}
