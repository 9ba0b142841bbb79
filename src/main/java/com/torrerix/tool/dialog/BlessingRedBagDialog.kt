/*
 * Shows the image at the given url in a dialog and closes it when disView is tapped, built on the
 * component BaseDialog and not the travel one.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogBlessingRedBagBinding
import unnamed.ImageLoader3

class BlessingRedBagDialog(val dialogContext: Context, val url: String) : BaseDialog<ToolDialogBlessingRedBagBinding>(dialogContext) {
    override fun createBinding(): ToolDialogBlessingRedBagBinding {
        return ToolDialogBlessingRedBagBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // The load is started with the application context, not the dialog's context.
        ImageLoader3.with(dialogContext.applicationContext).load(url).into(binding.imageView)
        binding.disView.setOnClickListener {
            dismiss()
        }
    }
}
