/*
 * Feeds a list of image address strings into a Banner carousel. onCreateHolder inflates one poster
 * page per item, and onBindView loads that item's string into the page's image view through
 * ImageLoader3.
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
import unnamed.ImageLoader3

class PosterBannerAdapter(private val context: Context, dataList: List<String>) : BannerAdapter<String, PosterBannerAdapter.PosterViewHolder>(dataList) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): PosterViewHolder {
        // The layout is inflated against the parent with attachToRoot false, so it takes the
        // parent's layout params while the banner adds the view itself.
        val view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.tool_item_posters_banner, parent, false)
        return PosterViewHolder(view)
    }

    override fun onBindView(holder: PosterViewHolder?, data: String?, position: Int, size: Int) {
        holder?.imageView?.let {
            // Nothing loads when the holder or its image view is null, and the load uses the
            // application context rather than the constructor's context.
            ImageLoader3.with(context.applicationContext).load(data).into(it)
        }
    }

    class PosterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView?

        init {
            imageView = itemView.findViewById(R.id.item_iv)
        }

    }
}
