/*
 * Shows a lucky draw result in a dialog, choosing the image and text from the integer reward code
 * passed in. BaseDialog gets its view binding from createBinding, and initView then fills it in.
 * initView loads the background and button image and branches on rewardCode. It then tints the
 * title and reward text with the theme color and makes the button close the dialog. Codes 1 to 10
 * each have a branch, and any other code dismisses the dialog.
 */
package com.torrerix.tool.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.LuckyDrawViewData
import com.torrerix.tool.databinding.ToolDialogLuckyDrawRewardBinding
import com.page.travel.dialog.BaseDialog
import unnamed.ImageLoader3
import unnamed.StringCipher

class LuckyDrawRewardDialog(val dialogContext: Context, val viewData: LuckyDrawViewData, val rewardCode: Int, val imageUrl: String) : BaseDialog<ToolDialogLuckyDrawRewardBinding>(dialogContext) {

    override fun createBinding(): ToolDialogLuckyDrawRewardBinding =
        ToolDialogLuckyDrawRewardBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        GlideUtils.loadBackground(StringCipher.decrypt(""),binding.container)
        ImageLoader3.with(dialogContext.applicationContext).load(StringCipher.decrypt("")).into(binding.button)
        // Several codes share a branch, so the number alone does not pick a distinct picture; for
        // example, 2 and 8 fill smallImage and the reward text identically.
        when(rewardCode){
            // Only code 1 reads imageUrl: it hides smallImage, shows bigImage and loads the URL
            // there. For the other codes, both images keep whatever visibility the layout gives
            // them.
            1->{
                binding.smallImage.visibility = View.GONE
                binding.bigImage.visibility = View.VISIBLE
                ImageLoader3.with(dialogContext.applicationContext).load(imageUrl).into(binding.bigImage)
                binding.rewardText.text = StringCipher.decrypt("")
            }
            2,8->{
                ImageLoader3.with(dialogContext.applicationContext).load(StringCipher.decrypt("")).into(binding.smallImage)
                binding.rewardText.text = StringCipher.decrypt("")
            }
            3,10->{
                ImageLoader3.with(dialogContext.applicationContext).load(StringCipher.decrypt("")).into(binding.smallImage)
                binding.rewardText.text = StringCipher.decrypt("")
            }
            4->{
                ImageLoader3.with(dialogContext.applicationContext).load(StringCipher.decrypt("")).into(binding.smallImage)
                binding.rewardText.text = StringCipher.decrypt("")
            }
            5,7->{
                ImageLoader3.with(dialogContext.applicationContext).load(StringCipher.decrypt("")).into(binding.smallImage)
                binding.rewardText.text = StringCipher.decrypt("")
            }
            6->{
                ImageLoader3.with(dialogContext.applicationContext).load(StringCipher.decrypt("")).into(binding.smallImage)
                binding.rewardText.text = StringCipher.decrypt("")
            }
            9->{
                ImageLoader3.with(dialogContext.applicationContext).load(StringCipher.decrypt("")).into(binding.smallImage)
                binding.rewardText.text = StringCipher.decrypt("")
            }
            else->{
                // Unknown reward code: close the dialog
                dismiss()
            }
        }
        // This runs even after the else branch calls dismiss, so the colors and click listener are
        // still set. Color.parseColor throws IllegalArgumentException if themeColor is not a color
        // string it can parse.
        binding.title.setTextColor(Color.parseColor(viewData.themeColor))
        binding.rewardText.setTextColor(Color.parseColor(viewData.themeColor))
        binding.button.setOnClickListener {
            dismiss()
        }
    }

}
