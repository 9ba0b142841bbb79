/*
 * Shows a win screen: the image at url over the theme background, an icon loaded from a decrypted
 * address, and a yes button in the theme color that only dismisses the dialog. Unlike
 * HappyReadPuzzleReviewDialog, it takes url before viewData in its constructor.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.databinding.ToolDialogHappyReadPuzzleWinBinding
import com.page.travel.dialog.BaseDialog
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyReadPuzzleWinDialog(
    val dialogContext: Context,
    val url: String, val viewData: BaseJsonViewData
) : BaseDialog<ToolDialogHappyReadPuzzleWinBinding>(dialogContext) {

    override fun createBinding() = ToolDialogHappyReadPuzzleWinBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        ImageLoader3.with(dialogContext.applicationContext).load(url).into(binding.image)

        ImageLoader3.with(dialogContext.applicationContext).load(viewData.bgImgUrl)
            .into(binding.container)
        ImageLoader3.with(dialogContext.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.icon)
        // An unparseable themeColor makes Color.parseColor throw here, before the yes button gets
        // its click listener.
        binding.yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.yesButton.setOnClickListener { dismiss() }
    }

}
