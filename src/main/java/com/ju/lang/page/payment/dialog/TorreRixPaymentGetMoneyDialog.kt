/*
 * Shows a countdown on a button that ends the dialog by calling callback with a success flag
 * exactly once. The close icon reports false, while tapping the button frame or letting the
 * countdown reach zero reports true. The flag dismissed makes dismiss idempotent, and dismiss
 * cancels countDownAnimator so no further ticks arrive. bindViews wires the clicks and then starts
 * the countdown; the lifecycle overrides forward events to FragmentTrackHelper.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher

class TorreRixPaymentGetMoneyDialog(
    private val callback: (success: Boolean) -> Unit
) : Fragment() {

    /**
     * Guards dismiss so that the close click, the button click and the zero tick together produce
     * one callback.
     */
    private var dismissed = false
    private lateinit var buttonView: AppCompatTextView
    /**
     * bindViews finishes on the main thread before any click can be delivered, so this is
     * initialised before dismiss can call cancel.
     */
    private lateinit var countDownAnimator: ValueAnimator
    /**
     * Only the close icon sets this to false; the timeout and the button frame leave it true.
     */
    private var success = true

    // counts down to zero on the button and then dismisses the dialog
    @SuppressLint("")
    private fun startCountDown() {
        // If COUNT_DOWN_TIME were 5, the values would run 5, 4, …, 0 over 5000 ms. Because the
        // interpolator is linear, each number would stay on the button for about one second.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            // The update listener runs every frame, so the same number is written repeatedly until
            // the integer value changes.
            buttonView.text = StringCipher.decrypt("") + value + StringCipher.decrypt("")
            if (value == 0) {
                // Several frames can report 0; the dismissed guard turns all but the first into
                // no-ops.
                dismiss()
            }
        }
        countDownAnimator.start()
    }

    private fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true
        // Stops further updates so a click part-way through leaves the button text frozen and no
        // later zero tick fires.
        countDownAnimator.cancel()
        callback.invoke(success)
    }

    private fun bindViews(view: View) {
        buttonView = view.findViewById<AppCompatTextView>(R.id.tv_btn)!!
        view.findViewById<AppCompatImageView>(R.id.iv_close)?.apply {
            setOnClickListener {
                // Set before dismiss so the callback receives false. If the dialog is already
                // dismissed, the flag changes but no second callback is made.
                success = false
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        view.findViewById<FrameLayout>(R.id.fl_btn)?.apply {
            setOnClickListener {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // The countdown begins as soon as the views are bound, so it runs from view creation.
        startCountDown()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // With a null parent, the root element's layout_* attributes are dropped.
        return inflater.inflate(R.layout.jl_payment_get_money_dialog, null)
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
