/*
 * Binds a list of IconUrlData to banner pages, each page an ImageView filled from the item's url
 * by ImageLoader3. updateIconList swaps in a new list and asks for a full redraw.
 */
package com.torrerix.tool.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.tool.R
import com.torrerix.tool.data.IconUrlData
import com.youth.banner.adapter.BannerAdapter
import unnamed.ImageLoader3

/**
 * 乐享
 * banner图
 */
class HappyCloseBannerAdapter(imgList:MutableList<IconUrlData>,private val context: Context) : BannerAdapter<IconUrlData, HappyCloseBannerAdapter.ViewHolder>(imgList) {
    var iconList=imgList
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // Inflates with the parent's layout params but does not attach, since the banner's
        // RecyclerView adds the view itself.
        val itemView = LayoutInflater.from(parent?.context)
            .inflate(R.layout.tool_item_happy_close_bannar, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindView(holder: ViewHolder?, data: IconUrlData?, position: Int, size: Int) {
        //配置图片
        holder?.apply {
            ImageLoader3.with(context).load(data?.url).into(imageView)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        /**
         * requireViewById throws if the layout has no iv1, so a missing view fails when the holder
         * is created rather than at bind time.
         */
        val imageView = view.requireViewById<ImageView>(R.id.iv1)
    }

    /**
     * 更新图片列表并刷新
     */
    fun updateIconList(imgList:MutableList<IconUrlData>){
        iconList=imgList
        notifyDataSetChanged()
    }


}
