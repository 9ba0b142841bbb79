/*
 * Presents a customer-service message dialog whose button sends a report through AppReportUtils
 * and then closes. A separate delete image only closes it. The button takes the theme color when
 * one is given, and the delete image comes from a StringCipher-provided address.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.CustomerServiceViewData
import com.torrerix.component.databinding.ComponentDialogCustomerServiceBinding
import unnamed.AppReportUtils
import unnamed.ImageLoader3
import unnamed.StringCipher

class CustomerServiceDialog(
    val dialogContext: Context,
    val viewData: CustomerServiceViewData
) : BaseDialog<ComponentDialogCustomerServiceBinding>(dialogContext) {


    override fun createBinding(): ComponentDialogCustomerServiceBinding {
        return ComponentDialogCustomerServiceBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // The report uses the context passed in at construction and is sent before dismiss.
        binding.btn.setOnClickListener {
            AppReportUtils.sendPrefixReport(dialogContext)
            dismiss()
        }
        // A blank themeColor keeps the layout's default button background and is never passed to
        // parseColor, which would throw on it.
        if (viewData.themeColor.isNotBlank()) binding.btn.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(dialogContext.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.del)
        binding.content.text = viewData.dialogText
        binding.del.setOnClickListener {
            dismiss()
        }
    }
}
