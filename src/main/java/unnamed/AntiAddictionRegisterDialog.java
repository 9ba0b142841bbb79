/*
 * A dialog where the user enters a name and an ID card number to register. The register click
 * checks the privacy box first, then empty fields, then the validator's result, and only then
 * calls onRegister. The tourist button appears only when AdManager reports a remembered login. The
 * close and tourist clicks dismiss the dialog before notifying the callback. The listener methods
 * from the two implemented interfaces mostly show toasts.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

import java.text.ParseException;

/**
 * 账号模式弹窗
 */
public class AntiAddictionRegisterDialog extends BaseAntiDialog implements AdLoadListener2, EventListener3 {

    /**
     * Extends the item click listener so the same callback object can also be handed to the
     * privacy checkbox in initDialog.
     */
    public interface DialogCallback extends BaseMinWidthDialog.ItemClickListener {

        /**
         * 注册
         *
         * @param dialog 自身对象
         * @param name   用户名字
         * @param idCard 用户的身份证信息
         */
        void onRegister(AdLoadListener2 dialog, String name, String idCard);

        /**
         * 点击了游客模式
         */
        void onTourist();

        /**
         * 点击了关闭按钮
         */
        void onClose();
    }

    /**
     * Set only through newInstance and may be null; with no listener, a register click skips every
     * check and only records tracking.
     */
    private DialogCallback listener;

    @SensorsDataInstrumented
    private void onTouristClicked(View v) {
        // Dismisses before notifying, so the callback runs with the dialog already closed.
        dialog.dismiss();
        if (listener != null) {
            listener.onTourist();
        }
        // Click tracking runs last and runs whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private String getTextOrEmpty(EditText editText) {
        final Editable cs = editText.getText();
        // A null or empty Editable both yield "", so the later TextUtils.isEmpty checks treat them
        // alike.
        if (cs == null || cs.length() <= 0) {
            return "";
        } else {
            return cs.toString();
        }
    }

    @SensorsDataInstrumented
    private void onRegisterClicked(EditText nameEt, EditText idCardEt, PrivacyCheckBox checkBox, View v) {
        if (listener != null) {
            String name = getTextOrEmpty(nameEt);
            String idCard = getTextOrEmpty(idCardEt);
            // An unchecked privacy box is reported by onStop, and the fields are not validated.
            if (!checkBox.isChecked()) {
                onStop();
            } else {
                // This default stays in place only when the validator throws ParseException, which
                // is printed and otherwise swallowed.
                String idCardError = StringCipher.decryptString("");

                try {
                    // A non-empty return is treated below as an error message, and an empty one
                    // means the ID card passed.
                    idCardError = IdCardValidator.validateIdCard(idCard);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Empty fields are reported through onFinished ahead of any ID card error, even
                // though validation has already run.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
                    onFinished();
                } else if (!TextUtils.isEmpty(idCardError)) {
                    onFailed(idCardError);
                } else {
                    // Passes the dialog itself as the AdLoadListener2, whose methods in this class
                    // show toasts.
                    listener.onRegister(this, name, idCard);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 创建弹窗并设置回调
     *
     * @return 新的弹窗对象
     */
    public static AntiAddictionRegisterDialog newInstance(DialogCallback listener) {
        // The listener is assigned directly after construction, so initDialog can pass it to the
        // checkbox.
        AntiAddictionRegisterDialog dialog = new AntiAddictionRegisterDialog();
        dialog.listener = listener;
        return dialog;
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View v) {
        // onStart dismisses the dialog (null-checked) before onClose is called.
        onStart();
        if (listener != null) {
            listener.onClose();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onMessage(String message2) {
        ToastManager.getInstance().show(message2);
    }

    @Override
    public void onStart() {
        // 隐藏弹窗
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_login_by_type_2;
    }

    @Override
    public void initDialog(View convertView) {
        AdManager adManager = (AdManager) AdManager.getInstance();
        TextView tips = convertView.findViewById(R.id.btn_tourist_mode);

        // 并且添加游客模式跳转
        if (adManager.isRememberLogin()) {
            // 设置文案
            tips.setText(StringCipher.decryptString(""));
            tips.setVisibility(View.VISIBLE);
            tips.setOnClickListener(this::onTouristClicked);
        } else {
            tips.setVisibility(View.GONE);
        }

        EditText nameEt = convertView.findViewById(R.id.edt_account);
        EditText idCardEt = convertView.findViewById(R.id.edt_card);
        PrivacyCheckBox checkBox = convertView.findViewById(R.id.checkbox);
        View registerBtn = convertView.findViewById(R.id.btn_register);
        // The lambda captures the views found here, so each click reads their current text and
        // check state.
        registerBtn.setOnClickListener(v -> onRegisterClicked(nameEt, idCardEt, checkBox, v));

        View closeBtn = convertView.findViewById(R.id.iv_close);
        closeBtn.setOnClickListener(this::onCloseClicked);

        // 设置标题和描述
        TextView title = convertView.findViewById(R.id.tv_title);
        title.setText(StringCipher.decryptString(""));
        TextView description = convertView.findViewById(R.id.tv_title_desc);
        description.setText(StringCipher.decryptString(""));
        // The checkbox receives the same callback as its item click listener.
        checkBox.setItemClickListener(listener);
    }

    @Override
    public void onFailed(String errorMessage) {
        ToastManager.getInstance().show(errorMessage);
    }

    @Override
    public void onStart2() {
        // Delegates, so both start callbacks just dismiss the dialog.
        onStart();
    }

    @Override
    public void onStarted() {
        // 无需处理
    }

    @Override
    public void onFinish() {
        ToastManager.getInstance().show(StringCipher.decryptString(""));
    }

    @Override
    public void onSucceeded(String accountName) {
        ToastManager.getInstance().show(accountName);
    }

    @Override
    public void onStop() {
        // 隐私政策没有同意
        String text = AppBootstrap.getApplication().getResources().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
        ToastManager.getInstance().show(text);
    }

    @Override
    public void onFinished() {
        // 相应的实名验证的内容有误
        String text = AppBootstrap.getApplication().getResources().getString(R.string.module_anti_addiction_dialog_register_error_info);
        ToastManager.getInstance().show(text);
    }

}
