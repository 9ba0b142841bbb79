/*
 * Binds a list of strings into rows of text plus image. One selected row shows one of two
 * alternate images, and every other row shows a default image. Callers drive it through
 * setHighlight, which picks the row and the alternate image, and setStyleType, which picks a size
 * preset and clears the selection. Both setters store state in fields and then rebind every row,
 * so convert reads that shared state on each bind.
 */
package com.torrerix.page_step.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.page_step.R
import com.torrerix.page_step.databinding.CommonSdkItemSpotDifferencesBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class SpotDifferencesAdapter:BaseQuickAdapter<String,SpotDifferencesAdapter.ViewHolder>(R.layout.common_sdk_item_spot_differences) {

    /**
     * When true, the highlighted row loads answerUrl; otherwise it loads questionUrl. Every other
     * row ignores this flag.
     */
    private var showAnswer:Boolean = false
    private var styleType:Int = 0
    /**
     * Compared against holder.layoutPosition, not a data index; -1 matches no bound row, so every
     * row gets the placeholder image.
     */
    private var highlightPosition = -1
    private var textViews: MutableList<TextView> = mutableListOf()
    private var imageViews:MutableList<ImageView> = mutableListOf()

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: CommonSdkItemSpotDifferencesBinding = CommonSdkItemSpotDifferencesBinding.bind(view)
    }

    private val placeholderUrl = StringCipher.decryptString("")
    private val answerUrl = StringCipher.decryptString("")
    private val questionUrl = StringCipher.decryptString("")

    private fun Int.dpToPx(context: Context): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel: 40 dp at density 2.75 gives
        // 110.5, which becomes 110.
        return (this * density + 0.5f).toInt()
    }

    private fun applyItemSize(img: ImageView, text: TextView, imgSize: Int, textSize: Int) {
        img.layoutParams = img.layoutParams.also {
            it.width = imgSize.dpToPx(context)
            it.height = imgSize.dpToPx(context)
        }
        text.textSize = textSize.toFloat()
    }
    
    fun setHighlight(amount:Int, ans : Boolean){
        this.highlightPosition = amount
        this.showAnswer = ans
        this.notifyDataSetChanged()
    }

    fun setStyleType(amount:Int) {
        this.styleType = amount
        this.highlightPosition = -1
        this.notifyDataSetChanged()
    }



    override fun convert(holder:ViewHolder,item:String) {
        holder.binding.text.text = item
        if(holder.layoutPosition == highlightPosition){
            if(showAnswer == true){
                ImageLoader3.with(context)
                    .load(answerUrl)
                    .into(holder.binding.img)
            }else{
                ImageLoader3.with(context)
                    .load(questionUrl)
                    .into(holder.binding.img)
            }
        }else {
            ImageLoader3.with(context)
                .load(placeholderUrl)
                .into(holder.binding.img)
        }
        // Style 6 gives 40 dp images with 27 sp text, 5 gives 52/32 and 4 gives 70/41; 3 and any
        // other value use 91/56.
        when (styleType) {
            6 -> applyItemSize(holder.binding.img, holder.binding.text, 40, 27)
            5 -> applyItemSize(holder.binding.img, holder.binding.text, 52, 32)
            4 -> applyItemSize(holder.binding.img, holder.binding.text, 70, 41)
            3 -> applyItemSize(holder.binding.img, holder.binding.text, 91, 56)
            else -> applyItemSize(holder.binding.img, holder.binding.text, 91, 56)
        }
    }
}
