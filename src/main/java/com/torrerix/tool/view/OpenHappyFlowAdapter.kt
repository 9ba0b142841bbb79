/*
 * Shows a list of URL items as banner pages, loading each item's url into the image view of a page
 * inflated from the item layout. onCreateHolder inflates a page and onBindView loads the image
 * into it. setImages replaces the stored list and notifies the adapter, while
 * setImagesWithoutNotify only replaces the stored list.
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

class OpenHappyFlowAdapter(
    private var images: List<IconUrlData>,
    private val context: Context
) : BannerAdapter<IconUrlData, OpenHappyFlowAdapter.ViewHolder>(images) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws when a page is created if the item layout has no iv1.
         */
        val imageView: ImageView = view.findViewById<ImageView>(R.id.iv1)!!
    }

    override fun onBindView(
        holder: ViewHolder?,
        data: IconUrlData?,
        position: Int,
        size: Int
    ) {
        // A null holder is skipped; for a null item, data?.url is null and that null is passed to
        // load.
        holder?.let {
            // Load the image from the item's URL
            ImageLoader3.with(context)
                .load(data?.url)
                .into(it.imageView)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.tool_item_open_happy_flow, parent, false)
        return ViewHolder(view)
    }

    /**
     * 获取当前图片列表
     */
    fun getImages(): List<IconUrlData> = images
    
    /**
     * 设置图片列表并通知数据变更
     */
    fun setImages(newImages: List<IconUrlData>) {
        images = newImages
        notifyDataSetChanged()
    }
    
    /**
     * 设置图片列表但不通知数据变更
     */
    fun setImagesWithoutNotify(newImages: List<IconUrlData>) {
        images = newImages
    }
}
