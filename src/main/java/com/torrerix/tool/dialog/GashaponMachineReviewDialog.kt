/*
 * Shows an image loaded from the given URL in redImage and a download button tinted with the view
 * data's theme color that runs the supplied callback, while disButton closes the dialog. initView
 * reads binding, so it relies on the binding built by createBinding.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogGashaponMachineReviewBinding
import unnamed.ImageLoader

class GashaponMachineReviewDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val url: String,
    val click: () -> Unit,
) : BaseDialog<ToolDialogGashaponMachineReviewBinding>(dialogContext) {
    override fun createBinding(): ToolDialogGashaponMachineReviewBinding =
        ToolDialogGashaponMachineReviewBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        with(binding) {
            disButton.setOnClickListener {
                dismiss()
            }

            ImageLoader.with(dialogContext.applicationContext)
                .load(url)
                .into(redImage)

            // Color.parseColor throws IllegalArgumentException when themeColor is not a recognized
            // color string such as "#FF5722".
            downButton.setBackgroundColor(Color.parseColor(viewData.themeColor))

            downButton.setOnClickListener {
                // Tapping this button does not dismiss the dialog.
                click()
            }
        }
    }
}
