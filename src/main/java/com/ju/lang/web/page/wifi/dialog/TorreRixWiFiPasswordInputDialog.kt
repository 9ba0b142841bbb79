/*
 * Shows a dialog that cannot be cancelled and asks for the password of the network named by
 * wifiName, then hands the typed text to passwordCallback. onCreate inflates
 * dialog_wifi_password_input, makes the window full-width and centred, then binds the views and
 * sets the title to a decrypted string followed by wifiName. The eye icon toggles masking of the
 * field and the close icon dismisses without a callback. Any other view bound to this listener,
 * which here is the confirm text, submits non-empty input or otherwise shows a toast and keeps the
 * dialog open.
 */
package com.ju.lang.web.page.wifi.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ju.lang.wifi.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher

/**
 * passwordCallback gets the text exactly as typed, untrimmed, so input of a single space counts as
 * non-empty and is passed on.
 */
class TorreRixWiFiPasswordInputDialog(
    activity: Activity,
    private val wifiName: String,
    private val passwordCallback: (String) -> Unit
) : AppCompatDialog(activity), View.OnClickListener {

    private lateinit var titleText: AppCompatTextView

    private lateinit var closeButton: AppCompatImageView

    private lateinit var confirmButton: AppCompatTextView

    private lateinit var passwordToggle: AppCompatImageView

    private lateinit var passwordInput: AppCompatEditText

    private fun setupDialog() {
        configureWindow()
        // Back-press and outside taps do nothing, so the dialog closes through the close icon or a
        // successful confirm.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun configureWindow() {
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }

    @SuppressLint("")
    private fun initViews() {
        confirmButton = findViewById<AppCompatTextView>(R.id.tv_ok)!!
        passwordToggle = findViewById<AppCompatImageView>(R.id.iv_look)!!
        closeButton = findViewById<AppCompatImageView>(R.id.iv_close)!!
        titleText = findViewById<AppCompatTextView>(R.id.tv_title)!!
        passwordInput = findViewById<AppCompatEditText>(R.id.et_content)!!
        confirmButton.setOnClickListener(this)
        passwordToggle.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        // wifiName is appended unchanged after the decrypted prefix, with no separator added here.
        titleText.text = StringCipher.decryptString("LphLeizXP/o2D7k+AXCd973F") + wifiName
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        when (view) {
            passwordToggle -> {
                // The visibility state is read from the field's current transformationMethod
                // rather than a stored flag, so it always matches what the field actually shows.
                if (passwordInput.transformationMethod is PasswordTransformationMethod) {
                    // A null transformation shows the characters in plain text, and the icon
                    // switches to the encode image to match.
                    passwordInput.transformationMethod = null
                    passwordToggle.setImageResource(R.mipmap.ic_wifi_password_encode)
                } else {
                    passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
                    passwordToggle.setImageResource(R.mipmap.ic_wifi_password_decode)
                }
            }

            closeButton -> dismiss()

            else -> {
                // isNullOrEmpty covers both a null Editable and zero length; whitespace-only input
                // still passes.
                if (!passwordInput.text.isNullOrEmpty()) {
                    // The dialog is already dismissed when passwordCallback runs with the entered
                    // text.
                    dismiss()
                    passwordCallback.invoke(passwordInput.text.toString())
                } else {
                    // On empty input the callback is skipped and the dialog stays open for another
                    // attempt.
                    Toast.makeText(context, StringCipher.decryptString("0co1MOWz54jyYUf7AHtUUhiW"), Toast.LENGTH_LONG).show()
                }
            }
        }
        // Tracking runs after whichever branch handled the click, including the toast case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because its findViewById calls use !! and would
        // throw otherwise.
        setContentView(R.layout.dialog_wifi_password_input)
        setupDialog()
        initViews()
    }
}
