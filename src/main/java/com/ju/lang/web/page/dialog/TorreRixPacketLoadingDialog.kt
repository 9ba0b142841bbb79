/*
 * Shows a full-width loading dialog that cannot be cancelled, with a progress bar and a percentage
 * label that animate from 0 to 100 over ten seconds. onCreate inflates the layout, configures the
 * window, binds the two progress views and then starts the animator. The close icon is the only
 * way for the user to leave, and dismiss cancels the animator before closing.
 */
package com.ju.lang.web.page.dialog

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.view.TorreRixPacketLuckDrawProgress
import unnamed.StringCipher

/**
 *@Description：com.ju.lang.web.page.dialog.TorreRixPacketLoadingDialog
 */
class TorreRixPacketLoadingDialog(private val activity: Activity) : AppCompatDialog(activity) {

    private lateinit var progressView: TorreRixPacketLuckDrawProgress
    private lateinit var progressText: AppCompatTextView
    /**
     * Created in startProgressAnimation and cancelled in dismiss; it stays null until onCreate
     * runs.
     */
    private var progressAnimator:ValueAnimator? = null
    override fun show() {
        if (activity.isFinishing || activity.isDestroyed) return
        super.show()
    }

    override fun dismiss() {
        // The animator is cancelled even when the activity is finishing, so updates stop although
        // the dialog itself is not dismissed.
        progressAnimator?.cancel()
        if (activity.isFinishing || activity.isDestroyed) return
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_dialog_loading)
        initView()
        // initData must run before startProgressAnimation because the update listener reads the
        // lateinit views that initData assigns.
        initData()
        startProgressAnimation()
    }


    private fun initView() {
        setupWindow()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    private fun initData() {

        findViewById<AppCompatTextView>(R.id.tv_desc)?.run {
            text = StringCipher.decode("")
        }

        //点击事件
        findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        // The non-null assertions throw if the layout lacks these ids.
        progressView = findViewById<TorreRixPacketLuckDrawProgress>(R.id.pb_progress)!!
        progressText = findViewById<AppCompatTextView>(R.id.tv_progress)!!
    }

    /**
     * 窗口设置
     */
    private fun setupWindow() {
        window?.let { window ->
            // 透明背景
            window.setBackgroundDrawableResource(R.color.transparent)

            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
        }
    }

    private fun startProgressAnimation(){
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = 10000
        }
        progressAnimator?.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            progressView.setProgress(value, 100)
            progressText.text = "${value}%"
        }
        progressAnimator?.start()
    }
}
