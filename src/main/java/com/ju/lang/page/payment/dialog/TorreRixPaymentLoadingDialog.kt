/*
 * Shows a transparent, full-width, centred loading dialog that plays an animation on an image view
 * and cannot be closed by the user. show and dismiss are skipped whenever the host activity is
 * finishing or destroyed.
 */
package com.ju.lang.page.payment.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import com.ju.lang.payment.R

class TorreRixPaymentLoadingDialog(
    private val activity: Activity
) : AppCompatDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jl_payment_loading_dialog)
        initDialogBehavior()
        startLoadingAnimation()
    }

    override fun show() {
        // If the activity is finishing or destroyed, the request is dropped rather than attaching
        // a window to an activity that is going away.
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.show()
        }
    }

    override fun dismiss() {
        // The same activity-state guard applies here, so a dismiss requested after the activity
        // starts finishing does nothing.
        if (!activity.isFinishing && !activity.isDestroyed) {
            super.dismiss()
        }
    }

    private fun initDialogBehavior() {
        setWindowLayout()
        // Back presses and outside taps are both blocked, so only code calling dismiss closes this
        // dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    private fun setWindowLayout() {
        window?.let {
            // The transparent background leaves only the inflated layout visible.
            it.setBackgroundDrawableResource(R.color.transparent)
            val attr = it.attributes
            attr.width = WindowManager.LayoutParams.MATCH_PARENT
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT
            attr.gravity = Gravity.CENTER
        }
    }

    private fun startLoadingAnimation() {
        val loadingView = findViewById<AppCompatImageView?>(R.id.iv_loading)
        val anim = AnimationUtils.loadAnimation(
            context,
            R.anim.jl_payment_loading_ani
        )
        // If iv_loading is absent, the animation still starts but is attached to nothing.
        loadingView?.animation = anim
        anim.start()
    }
}
