/*
 * Shows a dialog that loads an image from the given URL into its image view and paints a second
 * view with the given color, which closes the dialog when tapped. BaseDialog supplies the layout
 * through createBinding and fills it through initView.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.tool.databinding.ToolDialogReviewBinding
import unnamed.ImageLoader

class ReviewDialog(
    val dialogContext: Context,
    val url: String,
    val color: String
) : BaseDialog<ToolDialogReviewBinding>(dialogContext) {

    override fun createBinding(): ToolDialogReviewBinding {
        return ToolDialogReviewBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        ImageLoader.with(dialogContext.applicationContext).load(url)
            .into(binding.imgView)
        // Color.parseColor throws IllegalArgumentException when the string is not a color format
        // it accepts, such as "#RRGGBB".
        binding.disView.setBackgroundColor(Color.parseColor(color))
        binding.disView.setOnClickListener {
            dismiss()
        }
    }
}
