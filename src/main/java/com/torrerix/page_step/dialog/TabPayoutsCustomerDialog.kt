/*
 * Shows a dialog whose only button, certain, dismisses it and is tinted with the theme color taken
 * from the supplied view data.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkDialogTabPayoutsCustomerBinding

class TabPayoutsCustomerDialog(
    context: Context ,
    private val viewData : BaseJsonViewData ,
) : BaseDialog<CommonSdkDialogTabPayoutsCustomerBinding>(context) {
  override fun createBinding() : CommonSdkDialogTabPayoutsCustomerBinding {
    return CommonSdkDialogTabPayoutsCustomerBinding.inflate(LayoutInflater.from(context))
  }

  override fun initView() {
    bindClickListeners()
  }

  private fun bindClickListeners() {
    binding.certain.setOnClickListener {
      dismiss()
    }
    // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so themeColor
    // must hold a valid color string such as "#RRGGBB" before initView runs.
    binding.certain.setBackgroundColor(Color.parseColor(viewData.themeColor))
  }
}
