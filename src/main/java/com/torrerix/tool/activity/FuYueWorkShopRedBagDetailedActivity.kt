/*
 * Loads the background from the intent's view data and the cover from its URL, and colours the
 * save button with the theme colour. A tap on that button saves the cover view as an image, and
 * the share button sends the URL through the system chooser.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.databinding.ToolActivityFuYueWorkShopDetailedBinding
import unnamed.ImageLoader3
import unnamed.ScreenshotSaver
import unnamed.StringCipher

/** A cover of the workshop on its own screen: saved to the pictures, or its address shared. */
class FuYueWorkShopRedBagDetailedActivity : BaseActivity<ToolActivityFuYueWorkShopDetailedBinding>() {

    override fun inflateBinding() = ToolActivityFuYueWorkShopDetailedBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as BaseJsonViewData
        val url = intent.getStringExtra(StringCipher.decrypt(""))
        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
        ImageLoader3.with(this).load(url).into(binding.redBag)
        binding.downLoad.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.back.setOnClickListener { finish() }
        // Saves what the redBag view shows at that moment, not the file at the URL.
        binding.downLoad.setOnClickListener { ScreenshotSaver.saveViewAsImage(this, binding.redBag) }
        binding.share.setOnClickListener {
            // Only the URL goes out, as plain text, and the chooser has no title.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(send, null))
        }
    }
}
