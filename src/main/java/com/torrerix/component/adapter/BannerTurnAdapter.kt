/*
 * Shows each BannerTurnViewData as one banner page with a top image and a middle image, both
 * loaded through ImageLoader3, where tapping the middle image opens the item's jumpUrl through
 * PageRouter. onCreateHolder inflates the page layout and BannerViewHolder binds it once, then
 * onBindView fills that binding for whichever data item the banner shows.
 */
package com.torrerix.component.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.R
import com.torrerix.component.data.BannerTurnViewData
import com.torrerix.component.databinding.ComponentFragmentBannerTurnBinding
import com.youth.banner.adapter.BannerAdapter
import unnamed.ImageLoader3
import unnamed.PageRouter

class BannerTurnAdapter(viewList: List<BannerTurnViewData>,private val context: Context
):BannerAdapter<BannerTurnViewData, BannerTurnAdapter.BannerViewHolder>(viewList)
{
    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerTurnViewData,
        position: Int,
        size: Int
    ) {
        ImageLoader3.getInstance(context.applicationContext)
            .load(data.topImgUrl)
            .into(holder.binding.topIv)
        ImageLoader3.getInstance(context.applicationContext)
            .load(data.middleUrl)
            .into(holder.binding.middleIv)
        // The listener is set again on every bind, so a recycled page always navigates with its
        // current data. A null or blank jumpUrl makes the tap do nothing.
        holder.binding.middleIv.setOnClickListener  ViewClick@{
            if(!data.jumpUrl.isNullOrBlank()){
                PageRouter.navigate(context, data.jumpUrl)
            }
        }
    }

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerViewHolder =
        BannerViewHolder(LayoutInflater
            .from(parent.context)
            .inflate(R.layout.component_fragment_banner_turn, parent, false)
        )


    class BannerViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val binding:ComponentFragmentBannerTurnBinding = ComponentFragmentBannerTurnBinding.bind(itemView)
    }

}
