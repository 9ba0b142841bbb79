/*
 * Shows a red-bag promotion dialog with three images, only one of them taken from the data's
 * imgUrl. Tapping the doc image opens CoverMallActivity2 with the data and then invokes the click
 * callback. Tapping the dismiss image closes the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.activity.CoverMallActivity2
import com.torrerix.tool.data.CoverMallData
import com.torrerix.tool.databinding.ToolDialogCoverMallRedBagBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class CoverMallRedBagDialog(
    val dialogContext: Context,
    val data: CoverMallData,
    val click:() -> Unit
) : BaseDialog<ToolDialogCoverMallRedBagBinding>(dialogContext) {

    /**
     * Unlike onCloseClick, this does not call dismiss, so the dialog stays shown unless the click
     * callback closes it. The activity is started before click runs.
     */
    private fun onRedBagClick() {
        val intent = Intent(dialogContext, CoverMallActivity2::class.java).apply {
            putExtra(StringCipher.decryptString(""), this@CoverMallRedBagDialog.data)
        }
        dialogContext.startActivity(intent)
        click.invoke()
    }

    private fun onCloseClick() {
        dismiss()
    }

    override fun createBinding(): ToolDialogCoverMallRedBagBinding {
        return ToolDialogCoverMallRedBagBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        ImageLoader3
            .with(dialogContext.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.doc)

        // Only this image depends on the data; the other two loads use fixed sources.
        ImageLoader3
            .with(dialogContext.applicationContext)
            .load(data.imgUrl)
            .into(binding.redBag)

        ImageLoader3
            .with(dialogContext.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.dismiss)

        binding.doc.setOnClickListener {
            onRedBagClick()
        }
        binding.dismiss.setOnClickListener {
            onCloseClick()
        }
    }
}
