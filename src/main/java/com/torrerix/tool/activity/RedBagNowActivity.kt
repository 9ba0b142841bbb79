/*
 * Shows a themed red-envelope result screen built from a ChouQianBaseData theme and an image URL
 * passed in the launching intent. initView paints the background, colors the main button with the
 * theme color and loads the result image into secondImage. It then wires three taps: the image
 * view goes back, the second button saves secondImage after a permission request, and the round
 * button opens RedBagTheLast with the same theme. The theme extra must be present before the
 * screen opens.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.databinding.ToolRedBagNowLayoutBinding
import unnamed.PermissionUtils2
import unnamed.ScreenshotSaver
import unnamed.StringCipher

class RedBagNowActivity : BaseActivity<ToolRedBagNowLayoutBinding>() {

    override fun inflateBinding(): ToolRedBagNowLayoutBinding{
        return ToolRedBagNowLayoutBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        initView()
    }

    private fun saveIcon() {
        // The save and the toast run only inside the callback given to requestPermission, so
        // nothing is written to storage until that callback fires.
        PermissionUtils2.requestPermission(
            this, StringCipher.decryptString(""),
            StringCipher.decryptString("")
        ) {
            ScreenshotSaver.saveViewAsImage(this, getBinding().secondImage)
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
        }
    }

    private fun initView() {
        // If the theme extra is missing, this throws and the screen crashes instead of falling
        // back to a default look.
        val bean = intent.getSerializableExtra(StringCipher.decryptString("")) ?: throw NullPointerException(
            StringCipher.decryptString("")
        )
        // A serializable extra of any other type fails here with ClassCastException.
        val theme = bean as ChouQianBaseData
        val icon = intent.getStringExtra(StringCipher.decryptString(""))
        GlideUtils.loadImage(this, getBinding().secondImage, icon)

        // A non-blank image URL takes precedence over the colors. If there is no image and either
        // color is blank, the background keeps whatever the layout defines.
        if (!theme.bgImgUrl.isNullOrBlank()){
            val bgImageUrl = theme.bgImgUrl ?: ""
            GlideUtils.loadImageFit(bgImageUrl, getBinding().root)
        } else if (!theme.bgColorStart.isNullOrBlank() && !theme.bgColorEnd.isNullOrBlank()){
            // Both colors must be strings that Color.parseColor accepts, such as "#FF0000" at the
            // top fading to "#0000FF" at the bottom, or parseColor throws
            // IllegalArgumentException.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    Color.parseColor(theme.bgColorStart),
                    Color.parseColor(theme.bgColorEnd)
                )
            )
            getBinding().root.background = gradientDrawable
        }

        // themeColor goes straight to Color.parseColor without a blank check, so it must already
        // hold a parseable color.
        getBinding().roundButton.setBackgroundColor(Color.parseColor(theme.themeColor))
        getBinding().image.setOnClickListener {
            onBackPressed()
        }
        getBinding().secondRoundButton.setOnClickListener {
            saveIcon()
        }
        getBinding().roundButton.setOnClickListener {
            val intent = Intent(this, RedBagTheLast::class.java)
            intent.putExtra(StringCipher.decryptString(""), theme)
            startActivity(intent)
        }

        // secondImage is loaded a second time in this method, this time from the URL in this
        // extra.
        val url = intent.getStringExtra(StringCipher.decryptString(""))
        GlideUtils.loadImage(this, getBinding().secondImage, url)
    }

}
