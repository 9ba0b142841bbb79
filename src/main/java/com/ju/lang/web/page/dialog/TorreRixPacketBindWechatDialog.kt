/*
 * Shows a centered dialog that cannot be cancelled and that asks the user to accept the agreements
 * with a checkbox before starting a WeChat login through TorreRixPacketWechatViewModel. onCreate
 * inflates the layout and sets up the window, then fills in the app name, the app icon and the
 * clickable agreement text, and wires the buttons. Each exit path dismisses the dialog first and
 * then reports the outcome once through the Boolean callback: false from the close button, or the
 * view model's result after a login attempt.
 */
package com.ju.lang.web.page.dialog

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.viewmodel.TorreRixPacketWechatViewModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.branevan.game.business.api.GameBusinessSdk
import unnamed.AgreementPageLauncher
import unnamed.StringCipher

/**
 *@Description：com.ju.lang.web.page.dialog.TorreRixPacketBindWechatDialog
 */
class TorreRixPacketBindWechatDialog(private val activity: Activity, private val callback: (Boolean) -> Unit) : AppCompatDialog(activity) {

    private val viewModel = TorreRixPacketWechatViewModel()


    override fun show() {
        // Skips showing when the host activity is finishing or destroyed, so no window is added to
        // a dead activity.
        if (activity.isFinishing || activity.isDestroyed) return
        super.show()
    }

    override fun dismiss() {
        // Also ignores the call when the dialog is not showing, so the dismiss in both exit paths
        // does nothing if the dialog is already gone, while the callback after it still runs.
        if (activity.isFinishing || activity.isDestroyed || !isShowing) return
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_wechat_login)
        initView()
        initData()

    }


    private fun initView() {
        setupWindow()
        // With the back key and outside touches disabled, the close and login buttons are the only
        // ways to leave the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    private fun initData() {

        findViewById<TextView>(R.id.tv_name)?.run {
            text = GameBusinessSdk.getAppName()
        }

        findViewById<QMUIRadiusImageView>(R.id.iv_icon)?.run {
            // Uses the host app's own launcher icon as the dialog image.
            setImageDrawable(activity.packageManager.getApplicationIcon(activity.packageName))
        }

        //初始化隐私政策
        findViewById<TextView>(R.id.tv_privacy)?.apply {
            // LinkMovementMethod is what makes the ClickableSpans set below respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }?.run {
            val spanStr = SpannableString(StringCipher.decode(""))
            // The two spans cover the fixed character ranges 12 to 16 and 17 to 21 of the decoded
            // text, so that text must be at least 21 characters long or setSpan throws.
            spanStr.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AgreementPageLauncher.openUserAgreement(this@TorreRixPacketBindWechatDialog.context)
                }
            }, 12, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spanStr.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AgreementPageLauncher.openPrivacyPolicy(this@TorreRixPacketBindWechatDialog.context)
                }
            }, 17, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            text = spanStr
        }

        //点击事件
        findViewById<View>(R.id.btn_close)?.setOnClickListener {
            dismiss()
            callback(false)
        }

        //选中勾选框
        val checkBox = findViewById<CheckBox>(R.id.checkbox)
        findViewById<View>(R.id.btn_login)?.setOnClickListener {
            // A missing checkbox counts as unchecked, so login starts only after explicit consent;
            // otherwise a toast is shown and the dialog stays open.
            if (checkBox != null && checkBox.isChecked) {
                startWechatLogin()
            } else {
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 开始微信登录流程
     */
    fun startWechatLogin() {
        // The dialog is dismissed before the result is forwarded, so the caller finds it closed
        // when it handles success or failure.
        viewModel.loginWeChat(activity) { success ->
            dismiss()
            callback(success)
        }
    }

    /**
     * 窗口设置
     */
    private fun setupWindow() {
        window?.let { window ->
            // 透明背景
            window.setBackgroundDrawableResource(R.color.transparent)

            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
        }
    }
}
