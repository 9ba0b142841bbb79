/*
 * Hosts a Lottie animation in a fragment and reports back through the constructor-supplied
 * callback when the animation ends. The view is inflated in onCreateView and the listener is
 * attached in onViewCreated; no other state is kept.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.ju.lang.payment.R

class TorreRixPaymentPromiseDialog(
    private val callback: () -> Unit
) : Fragment() {
    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflating with a null parent drops the root's XML layout params, which is why the
        // InflateParams lint warning is suppressed.
        return inflater.inflate(R.layout.jl_payment_promise_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupLottieListener(view)
    }

    private fun setupLottieListener(view: View) {
        // If lav_ani is missing, no listener is attached and the callback is never invoked.
        val lottie = view.findViewById<LottieAnimationView?>(R.id.lav_ani)
        lottie?.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            // The end event is the only hook that does anything: start, cancel and repeat are left
            // empty.
            override fun onAnimationEnd(animation: Animator) {
                callback()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

}
