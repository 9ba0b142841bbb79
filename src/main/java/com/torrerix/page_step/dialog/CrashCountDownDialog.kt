/*
 * Shows a reward dialog that loads a top image, a background and a close icon, then paints the
 * amount and the confirm button in a theme color. initView wires the buttons and then calls
 * fetchData. Only the confirm button runs onCertain, while close just dismisses. Blank image URLs
 * and a blank theme color are replaced with built-in defaults before use.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkFunDialogCrashRewardBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class CrashCountDownDialog(
    context: Context, private val bgUrl: String? = "",
    private val conUrl: String? = "", private var themeColor: String? = StringCipher.decode(""),
    private val money: Float,
    private val onCertain: () -> Unit
) : BaseDialog<CommonSdkFunDialogCrashRewardBinding>(context) {

    override fun createBinding(): CommonSdkFunDialogCrashRewardBinding =
        CommonSdkFunDialogCrashRewardBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        binding.run {
            close.setOnClickListener {
                dismiss()
            }
            certain.setOnClickListener {
                onCertain.invoke()
                dismiss()
            }
        }
        fetchData()
    }

    private fun fetchData() {
        binding.apply {
            ImageLoader3.with(context.applicationContext).run {
                load(if (conUrl.isNullOrBlank()) StringCipher.decode("") else conUrl).into(topIv)
            }
            GlideUtils.loadBackground(if (bgUrl.isNullOrBlank()) StringCipher.decode("") else bgUrl, layout)
            ImageLoader3.with(context.applicationContext)
                .load(StringCipher.decode(""))
                .into(close)
            // fall back to the default theme color when none is given
            if (themeColor.isNullOrBlank()) {
                themeColor = StringCipher.decode("")
            }
            // Color.parseColor throws IllegalArgumentException if the resulting string is not a
            // valid color, so a bad themeColor fails here.
            money.setTextColor(Color.parseColor(themeColor))
            certain.setBackgroundColor(Color.parseColor(themeColor))
            // Inside binding.apply, a plain money refers to the binding's view, so the Float
            // amount is reached through this@CrashCountDownDialog. String.format formats it in the
            // default locale.
            money.text = "${String.format(StringCipher.decode(""), this@CrashCountDownDialog.money)}"
        }
    }
}
