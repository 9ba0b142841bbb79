/*
 * A delete confirmation dialog with a themed yes button, which calls click and then closes, and a
 * dismiss button, which only closes. Its BaseDialog comes from a different package than the one
 * used by the other dialogs.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationDialogDeleteBinding
import com.page.travel.dialog.BaseDialog

class NormalDeleteDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val click: () -> Unit
) : BaseDialog<EducationDialogDeleteBinding>(dialogContext) {


    override fun initView() {
        // Color.parseColor throws if viewData.themeColor is not a valid color string.
        binding.yes.setBackgroundColor(Color.parseColor(viewData.themeColor))

        binding.dismiss.setOnClickListener {
            dismiss()
        }
        binding.yes.setOnClickListener {
            click()
            dismiss()
        }
    }

    override fun createBinding(): EducationDialogDeleteBinding {
        return EducationDialogDeleteBinding.inflate(LayoutInflater.from(dialogContext))
    }
}
