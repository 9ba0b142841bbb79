/*
 * Shows one image from url, plus a second image loaded from a decrypted address, with a confirm
 * button in the theme color that only closes the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.databinding.ToolDialogHappyReadPuzzleReviewBinding
import com.page.travel.dialog.BaseDialog
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyReadPuzzleReviewDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData, val url: String
) : BaseDialog<ToolDialogHappyReadPuzzleReviewBinding>(dialogContext) {

    override fun createBinding() = ToolDialogHappyReadPuzzleReviewBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        ImageLoader3.with(context.applicationContext).load(url).into(binding.image)

        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.redImage)
        // Color.parseColor throws IllegalArgumentException if themeColor can't be parsed, which
        // would stop initView before the click listener is set.
        binding.confirmButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.confirmButton.setOnClickListener { dismiss() }
    }
}
