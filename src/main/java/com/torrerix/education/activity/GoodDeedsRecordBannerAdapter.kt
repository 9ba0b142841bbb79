/*
 * Shows a list of image URL strings as pages of a banner carousel. onCreateHolder inflates one
 * item layout per page, and onBindView loads the page's URL into that item's image with
 * ImageLoader3, using the context given at construction. updateDatas swaps in a whole new list
 * through the base adapter's setDatas.
 */
package com.torrerix.education.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemGoodDeedsRecordBannerBinding
import com.youth.banner.adapter.BannerAdapter

import unnamed.ImageLoader3

class GoodDeedsRecordBannerAdapter(
  adapterContext: Context,
  ivList: MutableList<String>
) : BannerAdapter<String, GoodDeedsRecordBannerAdapter.viewHolder>(ivList) {

  val context: Context = adapterContext

  override fun onBindView(holder: viewHolder?, data: String?, position: Int, size: Int) {
    // A null holder is skipped; a null URL is passed to the loader as it is.
    if (holder != null) {
      ImageLoader3.with(context)
        .load(data)
        .into(holder.binding.img)
    }
  }

  override fun onCreateHolder(parent: ViewGroup?, viewType: Int): viewHolder {
    // attachToRoot is false because the RecyclerView attaches the item view itself.
    val view = LayoutInflater.from(parent?.context)
      .inflate(R.layout.education_item_good_deeds_record_banner, parent, false)
    return viewHolder(view)
  }

  fun updateDatas(list: MutableList<String>) {
    setDatas(list)
  }

  class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The binding is made once per holder and reused on every rebind.
     */
    val binding: EducationItemGoodDeedsRecordBannerBinding =
      EducationItemGoodDeedsRecordBannerBinding.bind(itemView)
  }
}
