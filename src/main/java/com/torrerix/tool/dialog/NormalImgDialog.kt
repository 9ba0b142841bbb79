/*
 * Shows an image loaded from imgUrl with two buttons: dis only closes the dialog, while check runs
 * the click callback and then closes it.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.tool.databinding.ToolDialogRedBagTurnTableBinding
import com.page.travel.dialog.BaseDialog
import unnamed.ImageLoader3

class NormalImgDialog(
    val dialogContext: Context,
    val imgUrl: String,
    val click: () -> Unit
) : BaseDialog<ToolDialogRedBagTurnTableBinding>(dialogContext) {

    override fun initView() {
        ImageLoader3.with(context).load(imgUrl).into(binding.img)
        binding.dis.setOnClickListener {
            dismiss()
        }
        // click runs before dismiss, so the callback fires while the dialog is still showing.
        binding.check.setOnClickListener {
            click.invoke()
            dismiss()
        }
    }

    override fun createBinding(): ToolDialogRedBagTurnTableBinding =
        ToolDialogRedBagTurnTableBinding.inflate(LayoutInflater.from(dialogContext))

}
