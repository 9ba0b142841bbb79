/*
 * A result dialog for an idiom-matching round whose title image, texts and colors are picked by
 * type, while its single button calls click and then closes it. initView wires the button first
 * and then fills the views through updateViews. Color strings go through Color.parseColor, which
 * throws IllegalArgumentException on a value it cannot parse. Any type other than 0, 1 or 2 leaves
 * the inflated layout as it is.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.MatchIdiomViewData
import com.torrerix.education.databinding.EducationDialogMatchIdiomBinding
import unnamed.ImageLoader
import unnamed.StringCipher

class MatchIdiomDialog(
    val dialogContext: Context,
    val viewData: MatchIdiomViewData,
    val type: Int,
    val click: () -> Unit
) : BaseDialog<EducationDialogMatchIdiomBinding>(dialogContext) {

    // 0 使用失败标题图和固定配色，1 和 2 使用胜利标题图和主题配色
    private fun updateViews() {
        when (type) {
            0 -> {
                // The title image is loaded with the application context, not the dialog's own
                // context.
                ImageLoader.with(dialogContext.applicationContext)
                    .load(viewData.loseTitleImg)
                    .into(binding.image)
                binding.bodyText.text = StringCipher.decryptString("")
                binding.titleText.text = StringCipher.decryptString("")

                binding.titleText.setTextColor(Color.parseColor(StringCipher.decryptString("")))
                binding.container.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                binding.strokeView.setStrokeColor(Color.parseColor(StringCipher.decryptString("")))
                binding.button.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
                binding.button.text = StringCipher.decryptString("")
            }
            1 -> {
                ImageLoader.with(dialogContext.applicationContext)
                    .load(viewData.winTitleImg)
                    .into(binding.image)
                binding.bodyText.text = StringCipher.decryptString("")
                binding.titleText.text = StringCipher.decryptString("")

                // themeColor colors the title text, the stroke and the button, while docColor
                // colors only the container. Both must be parseable color strings or this branch
                // throws.
                binding.titleText.setTextColor(Color.parseColor(viewData.themeColor))
                binding.container.setBackgroundColor(Color.parseColor(viewData.docColor))
                binding.strokeView.setStrokeColor(Color.parseColor(viewData.themeColor))
                binding.button.setBackgroundColor(Color.parseColor(viewData.themeColor))
                binding.button.text = StringCipher.decryptString("")
            }
            2 -> {
                // Shares type 1's image and colors, so these two branches differ only in the
                // strings they set.
                ImageLoader.with(dialogContext.applicationContext)
                    .load(viewData.winTitleImg)
                    .into(binding.image)
                binding.bodyText.text = StringCipher.decryptString("")
                binding.titleText.text = StringCipher.decryptString("")

                binding.titleText.setTextColor(Color.parseColor(viewData.themeColor))
                binding.container.setBackgroundColor(Color.parseColor(viewData.docColor))
                binding.strokeView.setStrokeColor(Color.parseColor(viewData.themeColor))
                binding.button.setBackgroundColor(Color.parseColor(viewData.themeColor))
                binding.button.text = StringCipher.decryptString("")
            }
        }
    }

    override fun createBinding(): EducationDialogMatchIdiomBinding {
        return EducationDialogMatchIdiomBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        binding.button.setOnClickListener {
            // The callback runs before dismiss, so it executes while this dialog is still showing.
            click()
            dismiss()
        }
        updateViews()
    }
}
