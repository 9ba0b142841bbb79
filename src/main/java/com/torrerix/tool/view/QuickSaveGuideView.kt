/*
 * Shows a four-item guide card built from a config JSON and a list JSON. Four titles come from a
 * random pick of four list entries, and four fixed images come from the config. setDataJson and
 * setDataListJson must run before initView, because initView reads the lateinit viewData and the
 * list. Tapping an image opens a dialog with the title and content of the entry in the same
 * position. The more button starts the guide activity with the config and the whole list
 * serialized to JSON.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.QuickSaveGuideActivity
import com.torrerix.tool.data.QuickSaveGuideData
import com.torrerix.tool.data.QuickSaveGuideViewData
import com.torrerix.tool.databinding.ToolViewQuickSaveGuideBinding
import com.torrerix.tool.dialog.QuickSaveGuideDialog

import unnamed.ImageLoader3
import unnamed.StringCipher

class QuickSaveGuideView : JsonBaseView {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs)


    /**
     * Set only by setDataJson; reading it earlier, as loadImages and the more button do, throws
     * because it is lateinit.
     */
    private lateinit var viewData: QuickSaveGuideViewData
    private val binding: ToolViewQuickSaveGuideBinding =
        ToolViewQuickSaveGuideBinding.inflate(
            LayoutInflater.from(context)
        )

    /**
     * Stays empty until setDataListJson gets non-blank JSON; bindViews needs at least four entries
     * here, since each of the four title views reads dataList[index].
     */
    private var dataList: List<QuickSaveGuideData> = mutableListOf()
    private var titleViews: MutableList<TextView> = mutableListOf()

    override fun initView() {
        addView(binding.root)
        bindViews()
        loadImages()
    }

    private fun bindViews() {
        titleViews = listOf(binding.text1, binding.text2, binding.text3, binding.text4).toMutableList()
        val imgViews = listOf(binding.img1, binding.img2, binding.img3, binding.img4).toMutableList()
        // This local shadows the field, so the titles and the image taps use the same random four;
        // for example a list of six entries yields four distinct entries in shuffled order.
        val dataList = dataList.shuffled().take(4).toMutableList()
        titleViews.forEachIndexed { index, textView ->
            textView.text = dataList[index].title
        }
        imgViews.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                context.showGuideDialog(dataList[index].title, dataList[index].content)
            }
        }
        // the guide page receives the full list, not the shuffled selection
        binding.more.setOnClickListener {
            context.openGuideActivity(viewData, this.dataList)
        }
    }


    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, QuickSaveGuideViewData::class.java)
    }

    private fun loadImages() {
        ImageLoader3.getInstance(context)
            .load(viewData.img1Url)
            .into(binding.img1)

        ImageLoader3.getInstance(context)
            .load(viewData.img2Url)
            .into(binding.img2)


        ImageLoader3.getInstance(context)
            .load(viewData.img3Url)
            .into(binding.img3)

        ImageLoader3.getInstance(context)
            .load(viewData.img4Url)
            .into(binding.img4)
    }

    override fun setDataListJson(dataListJson: String) {
        // Blank input keeps the previous list instead of clearing it.
        if (dataListJson.isNotBlank()) {
            this.dataList = Gson().fromJson(dataListJson, object : TypeToken<List<QuickSaveGuideData>>() {}.type)
        }
    }

    override fun setViewJson(viewJson: String) {}

    override fun onResume() {}

    override fun saveData() {}

    override fun onRelease() {}

    companion object {
        @JvmStatic
        private fun Context.showGuideDialog(title: String, content: String) {
            // The dialog is shown first and then made dismissible by the back key or by a touch
            // outside it.
            QuickSaveGuideDialog(this, title, content).apply {
                show()
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        }

        @JvmStatic
        private fun Context.openGuideActivity(
            data: QuickSaveGuideViewData,
            dataList: List<QuickSaveGuideData>
        ) {
            startActivity(Intent(this, QuickSaveGuideActivity::class.java).apply {
                putExtra(
                    StringCipher.decryptString(""),
                    data
                )
                putExtra(
                    StringCipher.decryptString(""),
                    Gson().toJson(dataList)
                )
            })
        }
    }
}
