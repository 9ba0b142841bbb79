/*
 * Shows a Lottie banner animation loaded from aniPath, with an optional message above it, and
 * invokes callback when the animation ends. Everything is wired in bindViews, which runs from
 * onViewCreated. It sets the message's bottom margin, attaches the end listener, starts playback
 * and fades in the message. The remaining overrides first call through to Fragment and then report
 * each lifecycle event to FragmentTrackHelper.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher
import unnamed.UnitConverter

class TorreRixPaymentBannerDialog(
    private val aniPath: String, private val msg: Spanned? = null, private val bottomMargin: Int, private val callback: () -> Unit
) :
    Fragment() {

    /**
     * Assigned in bindViews and read later by the fade-in update listener, so fadeInMessage must
     * run only after bindViews has set it.
     */
    private lateinit var messageView: AppCompatTextView
    private lateinit var animationView: LottieAnimationView

    @SuppressLint("CutPasteId")
    private fun bindViews(view: View) {
        messageView = view.findViewById(R.id.tv_msg)!!
        val params = messageView.layoutParams as ConstraintLayout.LayoutParams
        // bottomMargin is given in dp and converted to pixels for the current display. The params
        // object is changed in place; this runs from onViewCreated, before the view has been laid
        // out.
        params.bottomMargin = UnitConverter.dpToPx(view.context, bottomMargin)
        animationView = view.findViewById(R.id.lav_ani)!!
        // With a null or empty msg, the text from the layout is kept and fadeInMessage returns
        // early, so the message alpha is never animated.
        if (!msg.isNullOrEmpty()) {
            messageView.text = msg
        }
        // the callback fires once the banner animation has finished
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                callback.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // The animation file and the image assets folder are both resolved from the same aniPath
        // prefix.
        animationView.setAnimation(aniPath + StringCipher.decrypt(""))
        animationView.setImageAssetsFolder(aniPath + StringCipher.decrypt(""))

        // Playback starts before the fade-in, so the two animations run side by side rather than
        // one after the other.
        animationView.playAnimation()
        fadeInMessage()
    }

    private fun fadeInMessage() {
        if (msg.isNullOrEmpty()) {
            return
        }
        // Alpha goes from 0 to 1 over 1000 ms. The first update sets the message to fully
        // transparent and the last one leaves it fully opaque.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1000
        animator.addUpdateListener {
            messageView.alpha = it.animatedValue as Float
        }
        animator.start()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent means the root element's layout_* attributes are not
        // applied, and the container argument is ignored.
        return inflater.inflate(R.layout.jl_payment_banner_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
