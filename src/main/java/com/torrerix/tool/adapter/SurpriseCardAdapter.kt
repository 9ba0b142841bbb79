/*
 * Feeds a banner whose pages each show two images, taken from the first and second strings of a
 * Pair. The list can be swapped with or without a notify, and only updateImgList asks the banner
 * to rebind its pages.
 */
package com.torrerix.tool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.tool.R
import com.youth.banner.adapter.BannerAdapter

import kotlin.Pair

import unnamed.ImageLoader3

class SurpriseCardAdapter(
    imgList:List<Pair<String, String>>,
    private val context:Context
): BannerAdapter<Pair<String, String>, SurpriseCardAdapter.SurpriseCardViewHolder>(imgList) {

    var imgList:List<Pair<String,String>> = imgList
        private set

    override fun onBindView(holder: SurpriseCardViewHolder?, data: Pair<String, String>?, position: Int, size: Int) {
        holder?.apply {
            // A null holder skips binding, and null data passes null urls to the loader. The !!
            // calls throw if the layout lacks iv1 or iv2.
            ImageLoader3.with(context).load(data?.first).into(firstImage!!)
            ImageLoader3.with(context).load(data?.second).into(secondImage!!)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): SurpriseCardViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.tool_item_suprise_banner, parent, false)
        return SurpriseCardViewHolder(view)
    }

    fun updateImgList(imgList:List<Pair<String, String>>){

        this.imgList = imgList

        this.notifyDataSetChanged()
    }

    /**
     * Replaces only the stored list, so pages that are already bound keep their images until a
     * later notify or rebind.
     */
    fun setImgListWithoutNotify(imgList: List<Pair<String, String>>){
        this.imgList = imgList
    }

    class SurpriseCardViewHolder(view: View) :RecyclerView.ViewHolder(view) {
        val firstImage = view.findViewById<ImageView>(R.id.iv1)
        val secondImage = view.findViewById<ImageView>(R.id.iv2)
    }
}
