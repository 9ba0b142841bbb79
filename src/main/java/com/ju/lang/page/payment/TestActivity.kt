/*
 * A minimal BaseActivity that inflates the JlZeroPurchaseThirdDialogBinding layout and takes its
 * ads from TorreRixPaymentAdHelper.getAdByFromType(). Every other hook is left empty.
 */
package com.ju.lang.page.payment

import android.view.LayoutInflater
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.payment.databinding.JlZeroPurchaseThirdDialogBinding

class TestActivity : BaseActivity<JlZeroPurchaseThirdDialogBinding>() {
    override fun inflateBinding(): JlZeroPurchaseThirdDialogBinding {
        return JlZeroPurchaseThirdDialogBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews() {
    }

    override fun createAd(): TorreRixPaymentAd {
        return TorreRixPaymentAdHelper.getAdByFromType()
    }

    /**
     * Finishing the ads triggers nothing in this activity.
     */
    override fun onAdsFinished() {
    }

    override fun initListeners() {
    }

    /**
     * The scheduling overrides drop their runnable, so no work the base class passes to them ever
     * runs here.
     */
    override fun runInBackground(runnable: () -> Unit) {
    }

    override fun runOnIdle(runnable: () -> Unit) {
    }

    override fun runDelayed(runnable: () -> Unit) {
    }

    override fun runOnMainThread(runnable: () -> Unit) {
    }
}
