/*
 * Shows a picker screen whose background and three images come from a serialized data object
 * passed in the launching intent. Tapping one of the images sends that image's position as a local
 * broadcast and closes the screen. The back button closes it without sending anything.
 */
package com.torrerix.tool.activity

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.GrowthImprintsView1Data
import com.torrerix.tool.databinding.ToolActivityGrowthImprintsTypePickBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class GrowthImprintsTypePickActivity :
    BaseActivity<ToolActivityGrowthImprintsTypePickBinding>() {

    /**
     * Assigned in onViewInflate before initData reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: GrowthImprintsView1Data

    private val broadcastAction: String = StringCipher.decrypt("qjRdLfWtk/6R48abnIFz25BrN537CpU3OxKeSPm4W6DnVLzrfZm8oMWPeSp5au/65DfPmDJc12WSHR37hQ+8kA==")

    private val extraKey: String = StringCipher.decrypt("qjRdLfWtk/6R48abnIFz25BrN537CpU3OxKeSPm4W6Dnf4NnODsfppJK8a/fVxKf")

    override fun inflateBinding(): ToolActivityGrowthImprintsTypePickBinding {
        return ToolActivityGrowthImprintsTypePickBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // This is an unchecked cast, so a missing extra or one of another type throws here instead
        // of yielding null.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("qjRdLfWtk/6R48abnIFz25BrN537CpU3a+gGm9Duw2kiXf0SwCO7hp3AFAR2zWsG")) as GrowthImprintsView1Data


        initData()
        setUpClickListeners()
    }


    private fun setUpClickListeners() {
        val imageViews = arrayListOf(
                binding.imageOne,
                binding.imageTwo,
                binding.imageThree
        )

        binding.back.setOnClickListener { onCloseClick() }
        // The type sent is the image's position in the list, so imageOne sends 0, imageTwo 1 and
        // imageThree 2.
        imageViews.forEachIndexed { index, imageView -> imageView.setOnClickListener { onTypeClick(index) } }
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        ImageLoader3.load(this)
            .load(viewData.img1Url)
            .into(binding.imageOne)

        ImageLoader3.load(this)
            .load(viewData.img2Url)
            .into(binding.imageTwo)

        ImageLoader3.load(this)
            .load(viewData.img3Url)
            .into(binding.imageThree)
    }

    private fun onCloseClick() {
        finish()
    }

    // Sends the picked type index to the listening screen, then closes the picker.
    private fun onTypeClick(type: Int) {

        // A local broadcast reaches only receivers registered for this action within the same app
        // process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(broadcastAction).apply {
            putExtra(extraKey, type)
        })

        finish()
    }

}
