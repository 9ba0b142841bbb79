/*
 * Shows a greeting card built from a template and lets the user fill two photo slots and save the
 * result as an image. The view data and template data come from intent extras; they set the theme
 * colour of the text, the template background, and either a full-screen background image or a
 * gradient. Both photo slots share one picture launcher, and the pickTopImage flag, set just
 * before launch, decides which ImageView gets the loaded bitmap. Saving scrolls the scroll view to
 * the top and captures it, asking for permission first if it is not yet held.
 */
package com.torrerix.component.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.widget.Toast
import com.torrerix.component.data.GreetingCardTempleData
import com.torrerix.component.data.GreetingCardTempleViewData
import com.torrerix.component.data.GreetingData
import com.torrerix.component.databinding.ComponentActivityGreetingCommonTempleTypeBinding
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.fileSelection.SelectPicture
import unnamed.BitmapUtils2
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.ScreenshotSaver
import unnamed.StringCipher

class GreetingCommonTempleActivity : BaseActivity<ComponentActivityGreetingCommonTempleTypeBinding>() {

    /**
     * Filled in by initView. Its type is also the key for the text lookup in initData, so initView
     * must run first, as onViewInflate does.
     */
    private var viewData: GreetingCardTempleViewData? = null
    private var selectedImageUri: Uri? = null
    private var templeData: GreetingCardTempleData.TempleData? = null

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the activity is started. The callback uses only a successful result that has a
     * uri, and it does nothing if the bitmap fails to load.
     */
    private val pictureLauncher = registerForActivityResult(SelectPicture()) { result ->
        if (result.isSuccess && result.uri != null) {
            selectedImageUri = result.uri
            // 加载图片到ImageView
            val bitmap = BitmapUtils2.loadBitmap(this , selectedImageUri.toString())
            if (bitmap != null ) {
                // The flag is read when the result arrives, so the image goes to whichever slot
                // was tapped last.
                if (pickTopImage) {
                    ImageLoader3.with(this).load(bitmap).into(binding.ivPhoto1)
                } else {
                    ImageLoader3.with(this).load(bitmap).into(binding.ivPhoto2)
                }
            }
        }
    }

    override fun inflateBinding(): ComponentActivityGreetingCommonTempleTypeBinding {
        return ComponentActivityGreetingCommonTempleTypeBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initData() {
        // If viewData is null, or its type is not in dataMap, textData is null and both text views
        // are given null text.
        val textData = GreetingData.dataMap[viewData?.type]
        binding.tv1.setText(textData?.title)
        binding.tv6.setText(textData?.statement)
    }

    private fun initView() {
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as GreetingCardTempleViewData
        templeData = intent.getSerializableExtra(StringCipher.decryptString("")) as GreetingCardTempleData.TempleData

        binding.apply {
            // The styling and all four click listeners are set up only when both extras are
            // non-null. Otherwise the buttons stay inert.
            viewData?.let { data ->
                templeData?.let {
                    tv1.setThemeColor(data.themeColor)
                    tv4.setThemeColor(data.themeColor)
                    tv5.setThemeColor(data.themeColor)
                    tv6.setThemeColor(data.themeColor)
                    downLoad.setTextColor(Color.parseColor(data.themeColor))
                    GlideUtils.loadImage(it.templeBgImg ,ivBg)

                    // 设置铺满手机背景
                    if (data.bgImgUrl.isNotBlank()) {
                        GlideUtils.loadImage(data.bgImgUrl, root)
                    } else {
                        val startColor = Color.parseColor(data.bgColorStart)
                        val endColor = Color.parseColor(data.bgColorEnd)
                        val gradientDrawable = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(startColor, endColor)
                        )
                        root.background = gradientDrawable
                    }
                    ivPhoto1.setOnClickListener { onTopPickClick() }
                    ivPhoto2.setOnClickListener { onBottomPickClick() }
                    back.setOnClickListener { onCloseClick() }
                    downLoad.setOnClickListener { onSaveClick() }
                }
            }
        }
    }

    /**
     * Written by the two pick handlers and read by pictureLauncher's callback.
     */
    private var pickTopImage = true

    private fun onTopPickClick() {
        pickTopImage = true
        launchPicker()
    }

    private fun onBottomPickClick() {
        pickTopImage = false
        launchPicker()
    }

    private fun onCloseClick() {
        finish()
    }

    private fun onSaveClick() {
        saveImage()
    }

    private fun launchPicker() {
        // The picker is launched only from the callback passed to requestPermission, never
        // directly.
        PermissionUtils2.requestPermission(this, StringCipher.decryptString(""), StringCipher.decryptString("")) {
            pictureLauncher.launch(null)
        }
    }

    private fun saveImage() {
        if (PermissionUtils2.hasPermission(this, StringCipher.decryptString(""))) {
            // Scrolling to 0,0 before the capture makes the saved image start at the top of the
            // content. The branch below repeats the same three steps once permission is granted.
            binding.scView.scrollTo(0,0)
            ScreenshotSaver.saveScrollViewAsImage(this, binding.scView)
            Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
        } else {
            PermissionUtils2.requestPermission(this, StringCipher.decryptString(""), StringCipher.decryptString("")) {
                binding.scView.scrollTo(0,0)
                ScreenshotSaver.saveScrollViewAsImage(this, binding.scView)
                Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            }
        }
    }


}
