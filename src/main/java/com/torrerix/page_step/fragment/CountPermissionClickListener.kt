/*
 * Starts step counting from a tap. From Android 10 (Q) on, it first checks a runtime permission;
 * when that is missing, it requests it and starts counting in the request's callback. Otherwise,
 * and on older versions where no request is made, it shows a notice and starts counting at once.
 */
package com.torrerix.page_step.fragment

import android.os.Build
import android.view.View
import android.widget.Toast
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.PermissionUtils
import unnamed.StringCipher

class CountPermissionClickListener(private val fragment: StepFragment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionUtils.hasPermission(fragment.requireContext(), StringCipher.decode(""))) {
                PermissionUtils.requestPermission(fragment.requireActivity(), StringCipher.decode(""), StringCipher.decode("")) {
                    fragment.initStepCount()
                }
            } else {
                Toast.makeText(fragment.context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                fragment.initStepCount()
            }
        } else {
            Toast.makeText(fragment.context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            fragment.initStepCount()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
