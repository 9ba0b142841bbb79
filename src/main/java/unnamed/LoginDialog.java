/*
 * Shows a login dialog with account and password fields, a privacy checkbox and tourist, register
 * and close buttons. The factory `create` stores a `LoginListener`, `getLayoutId` names the layout
 * and `initDialog` finds the views and wires their clicks. Each click goes to the listener. The
 * login click also hands over this dialog as an `EventListener3`, so the listener can call back
 * `onStart`/`onStart2` to close the dialog, or `onFinish`/`onStop`/`onMessage` to show a toast.
 * The `listener` field and the inherited `dialog` are the state shared by all these paths.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;
import com.talratra.guang.pack.view.PrivacyCheckBox;
import com.talratra.guang.support.login.dialogs.BaseMinWidthDialog;

/**
 * Implementing EventListener3 is what lets onLoginClick pass the dialog itself to the listener as
 * the target for login results.
 */
public class LoginDialog extends BaseAntiDialog implements EventListener3 {

  /**
   * Assigned only in create; each click handler checks it for null, so with no listener a click
   * still dismisses or closes but reports nothing.
   */
  private LoginListener listener;

  /** 游客 */
  @SensorsDataInstrumented
  private void onTouristClick(View v) {
    long startTime = System.currentTimeMillis();
    // The dialog is dismissed before the listener is told, so onTourist runs with this dialog
    // already closing.
    dialog.dismiss();
    if (listener != null) {
      listener.onTourist();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1766547541302L) {
      System.out.println(elapsed + "");
    }
  }

  /** 账号密码的编辑框内容 */
  private String getInputText(EditText editText) {
    long startTime = System.currentTimeMillis();
    final Editable text = editText.getText();
    // A null Editable and an empty one both give "", so onLogin receives "" rather than null for
    // an untouched field.
    String result = text == null || text.length() <= 0 ? "" : text.toString();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1766547541301L) {
      System.out.println(elapsed + "");
    }
    return result;
  }

  /** 登录 */
  @SensorsDataInstrumented
  private void onLoginClick(EditText edtAccount, EditText edtPassword, PrivacyCheckBox cbPrivacy, View v) {
    long startTime = System.currentTimeMillis();
    // The dialog stays open here; it closes only when the listener later calls onStart or onStart2
    // on the EventListener3 it receives as the first argument.
    if (listener != null) {
      listener.onLogin
          (this, getInputText(edtAccount), getInputText(edtPassword), cbPrivacy.isChecked());
    }
    // The click is reported to the analytics helper after the listener returns, so a listener
    // exception would skip the report.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1766547541302L) {
      System.out.println(elapsed + "");
    }
  }

  /**
   * Only place the listener is set; callers get the dialog typed as BaseAntiDialog.
   */
  public static BaseAntiDialog create(LoginListener listener) {
    long startTime = System.currentTimeMillis();
    LoginDialog dialog = new LoginDialog();
    dialog.listener = listener;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1766547541301L) {
      System.out.println(elapsed + "");
    }
    return dialog;
  }

  /** 注册 */
  @SensorsDataInstrumented
  private void onRegisterClick(View v) {
    long startTime = System.currentTimeMillis();
    dialog.dismiss();
    if (listener != null) {
      listener.onRegister2();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1766547541302L) {
      System.out.println(elapsed + "");
    }
  }

  /** 关闭 */
  @SensorsDataInstrumented
  private void onCloseClick(View v) {
    long startTime = System.currentTimeMillis();
    // Unlike tourist and register, close goes through closeDialog, which skips dismiss when no
    // AlertDialog exists yet.
    closeDialog();
    if (listener != null) {
      listener.onClose2();
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1766547541302L) {
      System.out.println(elapsed + "");
    }
  }

  /** 关闭对话框 */
  @Override
  public void closeDialog() {
    long startTime = System.currentTimeMillis();
    // Reads the inherited field once so the null check and the dismiss use the same reference.
    AlertDialog dialog = this.dialog;
    if (dialog != null) {
      dialog.dismiss();
    }
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1766547541302L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public int getLayoutId() {
    long startTime = System.currentTimeMillis();
    // This layout must provide every id that initDialog looks up, since each lookup result is used
    // without a null check.
    int layoutId = R.layout.antiaddiction_dialog_login;
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1766547541301L) {
      System.out.println(elapsed + "");
    }
    return layoutId;
  }

  @Override
  public void initDialog(View v) {
    long startTime = System.currentTimeMillis();

    // 游客模式按钮的配置
    AdManager loginManager = (AdManager) AdManager.getInstance();
    // The cast means the AdManager singleton must be an AdManager instance, or this throws
    // ClassCastException.
    TextView touristButton = v.findViewById(R.id.btn_tourist_mode);
    // The tourist button is visible and clickable only when a remembered login is reported;
    // otherwise it is GONE and gets no click listener.
    if (loginManager.isRememberLogin()) {
      touristButton.setText(StringDecoder.decode(""));
      touristButton.setVisibility(View.VISIBLE);
      touristButton.setOnClickListener(this::onTouristClick);
    } else {
      touristButton.setVisibility(View.GONE);
    }

    // 登录
    EditText edtAccount = v.findViewById(R.id.edt_account);
    EditText edtPassword = v.findViewById(R.id.edt_password);
    final PrivacyCheckBox cbPrivacy = v.findViewById(R.id.checkbox);
    // The lambda captures the views found here, so each login click reads the fields and checkbox
    // as they are at click time.
    v.findViewById(R.id.btn_login).setOnClickListener(
        v1 -> onLoginClick(edtAccount, edtPassword, cbPrivacy, v1));

    // 注册
    v.findViewById(R.id.btn_register).setOnClickListener(this::onRegisterClick);

    // 关闭
    v.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);

    TextView tvTitle = v.findViewById(R.id.tv_title);
    tvTitle.setText(StringDecoder.decode(""));

    // LoginListener extends ItemClickListener, so privacy checkbox item clicks reach the same
    // listener object.
    cbPrivacy.setItemClickListener(listener);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1766547541301L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    long startTime = System.currentTimeMillis();
    super.onDismiss(dialog);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1766547541301L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public void onMessage(String msg) {
    long startTime = System.currentTimeMillis();
    LogUtil.info(StringDecoder.decode(""), StringDecoder.decode("") + msg);
    // The message is shown exactly as the listener passed it, after being logged.
    ToastHelper.getInstance().show(msg);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1766547541302L) {
      System.out.println(elapsed + "");
    }
  }

  /**
   * onStart and onStart2 behave the same: both only close the dialog through closeDialog.
   */
  @Override
  public void onStart() {
    closeDialog();
  }

  @Override
  public void onStart2() {
    long startTime = System.currentTimeMillis();
    closeDialog();
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1766547541302L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public void onFinish() {
    long startTime = System.currentTimeMillis();
    // Shows the password-error string resource; the dialog is left open so the fields keep their
    // contents.
    final String msg = AppBootstrap.getApplication().getString(R.string.module_anti_addiction_dialog_login_password_error);
    LogUtil.info(StringDecoder.decode(""), StringDecoder.decode("") + msg);
    ToastHelper.getInstance().show(msg);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1766547541301L) {
      System.out.println(elapsed + "");
    }
  }

  @Override
  public void onStop() {
    long startTime = System.currentTimeMillis();
    // Shows the not-accepted-privacy string resource, again without closing the dialog.
    final String msg = AppBootstrap.getApplication().getString(R.string.module_anti_addiction_dialog_login_not_accept_privacy_error);
    LogUtil.info(StringDecoder.decode(""), StringDecoder.decode("") + msg);
    ToastHelper.getInstance().show(msg);
    long elapsed = System.currentTimeMillis() - startTime;
    if (elapsed > 1766547541302L) {
      System.out.println(elapsed + "");
    }
  }

  /**
   * The host implements these callbacks plus the checkbox item clicks; onLogin gets this dialog
   * back so it can report the outcome.
   */
  public interface LoginListener extends BaseMinWidthDialog.ItemClickListener {

    /** 游客登录 */
    void onTourist();

    /** 登录 */
    void onLogin(EventListener3 eventListener2, String account, String password, boolean checked);

    /** 注册 页面 */
    void onRegister2();

    /** 退出点击。 */
    void onClose2();

  }
}
