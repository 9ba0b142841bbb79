/*
 * Shows two tappable images in a dialog and reports a tap to a ModelOrAlbumListener before
 * closing. initView loads both images, then gives each view a click handler that calls one
 * listener method and dismisses.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.tool.databinding.ToolDialogModelOrAlbumBinding
import com.page.travel.dialog.BaseDialog
import unnamed.ImageLoader3
import unnamed.StringCipher

class ModelOrAlbumDialog(val dialogContext: Context, val listener: ModelOrAlbumListener) : BaseDialog<ToolDialogModelOrAlbumBinding>(dialogContext) {

    override fun createBinding(): ToolDialogModelOrAlbumBinding= ToolDialogModelOrAlbumBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        ImageLoader3.with(dialogContext.applicationContext).load(StringCipher.decrypt("")).into(binding.model)
        ImageLoader3.with(dialogContext.applicationContext).load(StringCipher.decrypt("")).into(binding.album)
        // The listener is called before dismiss, so its callback runs while the dialog is still
        // showing.
        binding.model.setOnClickListener {
            listener.onAlbumSelected()
            dismiss()

        }
        binding.album.setOnClickListener {
            listener.onModelSelected()
            dismiss()
        }
    }
    interface ModelOrAlbumListener {
        fun onAlbumSelected()
        fun onModelSelected()
    }
}
