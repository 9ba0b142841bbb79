/*
 * Shows the final themed screen, reading the same ChouQianBaseData that RedBagNowActivity puts in
 * its intent. The background follows the same rule as that screen: an image URL first, otherwise a
 * vertical two-color gradient. The image view acts as a back button.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.databinding.ToolRedBagLastLayoutComponentBinding
import unnamed.StringCipher

class RedBagTheLast : BaseActivity<ToolRedBagLastLayoutComponentBinding>() {

    override fun inflateBinding(): ToolRedBagLastLayoutComponentBinding {
        return ToolRedBagLastLayoutComponentBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        // If the theme extra is missing, this throws NullPointerException, so the screen can only
        // be opened with the theme attached.
        val bean = intent.getSerializableExtra(StringCipher.decryptString("")) ?: throw NullPointerException(
            StringCipher.decryptString("")
        )
        (bean as ChouQianBaseData).let {
            // A non-blank image wins. The gradient is used only when both colors are non-blank,
            // and otherwise the layout's own background stays.
            if (!it.bgImgUrl.isNullOrBlank()){
                val bgImageUrl = it.bgImgUrl ?: ""
                GlideUtils.loadImageFit(bgImageUrl, getBinding().root)
            } else if (!it.bgColorStart.isNullOrBlank() && !it.bgColorEnd.isNullOrBlank()){
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor(it.bgColorStart),
                        Color.parseColor(it.bgColorEnd)
                    )
                )
                getBinding().root.background = gradientDrawable
            }
        }
        getBinding().image.setOnClickListener {
            onBackPressed()
        }
        // The URL here comes from a decrypted constant rather than from the intent, so every
        // launch loads the same image into secondImage.
        GlideUtils.loadImage(this, getBinding().secondImage, StringCipher.decryptString(""))
    }

}
