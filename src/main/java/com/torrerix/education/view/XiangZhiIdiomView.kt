/*
 * A card view for a leveled idiom game, configured from JSON. setDataJson parses the config into
 * viewData, and initView, applyTheme and the click handler all read it, so setDataJson must run
 * before initView. initView attaches the layout, fills in two random tips from the repository,
 * wires the go button and applies the theme. onResume refreshes the level labels and the progress
 * image from the stored progress. Tapping go opens the idiom activity with the config and the next
 * level, or at progress 10 shows a dialog whose button resets progress to 0.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.dialog.OneButtonDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.XiangZhiIdiomActivity
import com.torrerix.education.data.XiangZhiIdiomViewData
import com.torrerix.education.databinding.EducationViewXiangZhiIdiomBinding
import unnamed.ImageLoader3
import unnamed.OneButtonData
import unnamed.QuestionRepository
import unnamed.StringDecoder

class XiangZhiIdiomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = EducationViewXiangZhiIdiomBinding.inflate(LayoutInflater.from(context))

    private val helper = QuestionRepository()

    /**
     * Reading this before setDataJson has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: XiangZhiIdiomViewData

    private fun applyTheme() {
        ImageLoader3.get(context)
            .load(viewData.img1Url)
            .into(binding.img1)

        ImageLoader3.get(context)
            .load(viewData.img2Url)
            .into(binding.img2)

        // Color.parseColor throws IllegalArgumentException on a malformed color string. The same
        // theme color sets the ring stroke, the next-level text and the container background.
        binding.level.strokeColor = Color.parseColor(viewData.themeColor)
        binding.level2.setTextColor(Color.parseColor(viewData.themeColor))

        binding.container.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun showTips() {
        // Shuffling and then taking two gives two entries at distinct positions. The tips list
        // needs at least two entries, or showData[1] throws.
        val showData = helper.tips.shuffled()
            .take(2)
        binding.title1.text = showData[0].idion
        binding.content1.text = showData[0].exp

        binding.title2.text = showData[1].idion
        binding.content2.text = showData[1].exp
    }

    private fun updateProgress() {
        val progress = helper.getProgress(context)
        binding.level.text = StringDecoder.decode("") + progress + StringDecoder.decode("")
        // Progress 10 counts as finished. Below that, level2 shows the next level, so progress 3
        // displays 4.
        if (progress == 10) {
            binding.level2.text =
                StringDecoder.decode("")
        } else {
            binding.level2.text = "" + (progress + 1)+ ""
        }
        // The URL list is indexed directly by progress, so it needs at least progress + 1 entries,
        // which is 11 to cover level 10.
        ImageLoader3.get(context)
            .load(helper.imageUrls[progress])
            .into(binding.img3)
    }

    private fun initClick() {
        binding.go.setOnClickListener {
            // Progress is read again on each click, so it reflects any change saved since the view
            // was set up.
            var progress = helper.getProgress(context)
            if (progress == 10) {
                // 通关啦
                OneButtonDialog(
                    context, OneButtonData(
                        themeColor = viewData.themeColor,
                        title = StringDecoder.decode(""),
                        content = StringDecoder.decode("")
                    )
                ) {
                    // Calling updateProgress right after the reset shows level 0 at once instead
                    // of waiting for the next onResume.
                    helper.setProgress(context, 0)
                    updateProgress()
                }.show()
                return@setOnClickListener
            }
            context.startActivity(Intent(context, XiangZhiIdiomActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), viewData)
                // The prefix increment passes the incremented value, so progress 3 sends 4.
                putExtra(StringDecoder.decode(""), ++progress)
            })
        }
    }

    /**
     * Each resume reads the stored progress again, so progress saved while the activity was open
     * shows up here.
     */
    override fun onResume() {
        updateProgress()
    }

    override fun initView() {
        addView(binding.root)
        showTips()
        initClick()
        applyTheme()
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, XiangZhiIdiomViewData::class.java)
    }

    override fun onRelease() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun saveData() {

    }

}
