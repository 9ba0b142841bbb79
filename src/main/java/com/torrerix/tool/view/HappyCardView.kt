/*
 * Shows a card image and a button image from JSON data, and opens HappyCardDialog with the same
 * card data when the button is tapped. setDataJson parses the card and hands it to
 * HappyCardViewModel.saveCardView, and setDataListJson does the same for a list of ImgUrl through
 * saveImgUrls. initView adds the inflated layout and loads both images from cardData, so
 * setDataJson must run before initView.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.data.HappyCardViewData
import com.torrerix.tool.data.ImgUrl
import com.torrerix.tool.databinding.ToolViewHappyCardBinding
import com.torrerix.tool.dialog.HappyCardDialog
import com.torrerix.tool.viewmodel.HappyCardViewModel
import unnamed.ImageLoader3

class HappyCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    //乐享
    private val binding = ToolViewHappyCardBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by setDataJson; reading it before then, as loadImages does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardData: HappyCardViewData
    var imgList:MutableList<ImgUrl> = mutableListOf()

    override fun initView() {
        addView(binding.root)
        loadImages()
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    private fun loadImages() {
        ImageLoader3.with(context).load(cardData.cardImgUrl).into(binding.img1)
        ImageLoader3.with(context).load(cardData.btnImgUrl).into(binding.btn)
        binding.btn.setOnClickListener {
            HappyCardDialog(context,cardData).show()
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        cardData = Gson().fromJson(dataJson, HappyCardViewData::class.java)
        HappyCardViewModel().saveCardView(context,cardData)
    }

    override fun setDataListJson(dataListJson: String) {
        // Blank input is skipped, leaving imgList as it was.
        if(!dataListJson.isBlank()){
            imgList = Gson().fromJson<MutableList<ImgUrl>>(dataListJson, object : TypeToken<MutableList<ImgUrl>>() {}.type)
            HappyCardViewModel().saveImgUrls(context,imgList)
        }
    }
}
