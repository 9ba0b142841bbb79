/*
 * Confirmation dialog tinted with the themeColor from viewData. Cancel only closes it, and add
 * runs onConfirm and then closes it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogDriverDeleteBinding

class DriverDeleteDialog(context: Context, private val viewData: BaseJsonViewData, private val onConfirm: () -> Unit) : BaseDialog<EducationDialogDriverDeleteBinding>(context) {

    override fun createBinding(): EducationDialogDriverDeleteBinding {
        return EducationDialogDriverDeleteBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        getBinding().cancel.setOnClickListener {
            dismiss()
        }
        // onConfirm runs before dismiss, so the callback runs while the dialog is still open.
        getBinding().add.setOnClickListener {
            onConfirm()
            dismiss()
        }
        // All three parseColor calls read the same themeColor. An unparseable value throws here,
        // after both click listeners are already set.
        getBinding().cancelBg.setStrokeColor(Color.parseColor(viewData.themeColor))
        getBinding().cancel.setTextColor(Color.parseColor(viewData.themeColor))
        getBinding().add.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

}
