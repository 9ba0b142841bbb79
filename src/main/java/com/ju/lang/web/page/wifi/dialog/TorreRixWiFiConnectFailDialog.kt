/*
 * Shows a dialog that cannot be cancelled, fills the screen width and sits centred, built from the
 * dialog_wifi_connect_fail layout, and reports the user's choice through resultCallback as an
 * integer. onCreate sets the layout first, then the window and cancel settings, then binds the
 * three views, which must exist in that layout because each lookup uses !!. Every click dismisses
 * the dialog: the connect-other text reports 1, the password-connect text reports 2, and the close
 * icon reports nothing.
 */
package com.ju.lang.web.page.wifi.dialog

import android.app.Activity
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ju.lang.wifi.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * resultCallback receives only 1 or 2, and is not called at all when the close icon is tapped.
 */
class TorreRixWiFiConnectFailDialog(activity: Activity, private val resultCallback: (Int) -> Unit) :
    AppCompatDialog(activity), View.OnClickListener {

    private lateinit var connectOtherText: AppCompatTextView

    private lateinit var passwordConnectText: AppCompatTextView

    private lateinit var closeButton: AppCompatImageView

    private fun setupDialog() {
        configureWindow()
        // With back-press and outside taps disabled, the three bound views are how the user closes
        // this dialog.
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

    private fun initViews() {
        // These lookups only work after setContentView in onCreate, and a missing id throws a
        // NullPointerException through !!.
        connectOtherText = findViewById<AppCompatTextView>(R.id.tv_connect_other)!!
        passwordConnectText = findViewById<AppCompatTextView>(R.id.tv_password_connect)!!
        closeButton = findViewById<AppCompatImageView>(R.id.iv_close)!!
        connectOtherText.setOnClickListener(this)
        passwordConnectText.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        // OR-ing keeps the paint flags the text already has and adds underlining on top.
        passwordConnectText.paintFlags = passwordConnectText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    @SensorsDataInstrumented
    override fun onClick(view: View) {
        // The view is compared with the stored references, so the close icon falls through to the
        // empty else branch.
        when (view) {
            connectOtherText -> resultCallback.invoke(1)
            passwordConnectText -> resultCallback.invoke(2)
            else -> {}
        }
        // The callback runs before dismiss, so the dialog is still showing while it executes.
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wifi_connect_fail)
        setupDialog()
        initViews()
    }
}
