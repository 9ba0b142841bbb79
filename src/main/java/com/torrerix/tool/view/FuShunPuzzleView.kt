/*
 * Shows a puzzle built from one randomly picked icon, three other icons in separate image views,
 * and a themed tip dialog when the puzzle is finished. Icons come from setDataListJson and the
 * theme from setDataJson, so both must run before initView and before the puzzle is completed.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.adapter.TipDialog
import com.torrerix.tool.data.IconUrlData
import com.torrerix.tool.databinding.ToolViewFuShunPuzzleBinding
import unnamed.DialogConfig2
import unnamed.ImageLoader3
import unnamed.StringCipher

class FuShunPuzzleView(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    constructor(context: Context) : this(context, null)

    private val binding: ToolViewFuShunPuzzleBinding =
        ToolViewFuShunPuzzleBinding.inflate(LayoutInflater.from(context))

    private lateinit var jsonData: BaseJsonViewData

    /**
     * Filled by setDataListJson; setupPuzzle removes the cover entry, so each setup call shrinks
     * this list by one.
     */
    private var iconUrlList: MutableList<IconUrlData> = mutableListOf()

    override fun initView() {
        addView(binding.root)
        setupPuzzle()
    }

    private fun setupPuzzle() {
        // jsonData is read only when the puzzle finishes, so an unset lateinit field throws at
        // that point, not during setup.
        binding.puzzle.setFinishCallBack {
            // Candidates for the dialog image, one picked at random each time the puzzle is finished
            val imgUrls = mutableListOf(
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt(""),
                StringCipher.decrypt("")
            )
            // A new pick is made on every finish, so repeated finishes can show different images.
            val imgUrl = imgUrls.random()
            TipDialog(
                context,
                DialogConfig2(
                    themeColor = jsonData.themeColor,
                    title = StringCipher.decrypt(""),
                    iconUrl = imgUrl
                ), { }
            ).show()
        }
        val imageList = mutableListOf(binding.firstImage, binding.secondImage, binding.thirdImage)
        // random() throws on an empty list; for example, four icons leave three after removing the
        // cover.
        val beCover = iconUrlList.random()
        iconUrlList.remove(beCover)
        binding.puzzle.setImgUrl(beCover.url)
        // Only indexes 0 to 2 of this shuffled copy are read, so at least three entries must
        // remain; any extras are ignored.
        val randomRemainNum = iconUrlList.shuffled().toMutableList()
        imageList.forEachIndexed { index, imageView ->
            ImageLoader3.with(context)
                .load(randomRemainNum[index].url)
                .into(imageView)
        }
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces the theme data used by the finish dialog.
        jsonData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {
        // Blank input keeps the current list, which starts out empty.
        if (dataListJson.isNotBlank()) {
            val listType = object : TypeToken<MutableList<IconUrlData>>() {}.type
            iconUrlList = Gson().fromJson(dataListJson, listType)
        }
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }
}
