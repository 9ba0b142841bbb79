/*
 * Shows a payment-failure screen whose single button invokes callback at most once for each
 * instance. Every click, repeats included, is still reported to SensorsDataAutoTrackHelper. The
 * lifecycle overrides call through to Fragment and then forward each event to FragmentTrackHelper.
 */
package com.ju.lang.page.payment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ju.lang.payment.R
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TorreRixPaymentFailDialog(
    private val callback: () -> Unit
) : Fragment() {

    /**
     * Set on the first click and never reset, so it guards the callback for the lifetime of this
     * instance.
     */
    private var clicked = false

    private fun bindViews(view: View) {
        // The safe call means that if tv_btn is missing from the layout, no listener is attached
        // and callback is never invoked.
        view.findViewById<AppCompatTextView>(R.id.tv_btn)?.apply {
            setOnClickListener {
                // only the first click triggers the callback
                if (!clicked) {
                    clicked = true
                    callback.invoke()
                }
                // Sits outside the guard, so click tracking still runs after the callback has
                // already fired.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A null parent means the root's layout_* attributes from the XML are not applied.
        return inflater.inflate(R.layout.jl_payment_fail_dialog, null)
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
