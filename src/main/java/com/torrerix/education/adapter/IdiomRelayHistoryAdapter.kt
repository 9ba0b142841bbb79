/*
 * Shows each history string in a list row by writing it straight into the text view of the bound
 * layout.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemIdiomRelayHistoryBinding

class IdiomRelayHistoryAdapter :
  BaseQuickAdapter<String, IdiomRelayHistoryAdapter.ViewHolder>(R.layout.education_item_idiom_relay_history) {
  override fun convert(holder: ViewHolder, item: String) {
    holder.binding.text.text = item
  }

  /**
   * Binds the row layout once per holder, so convert reuses the binding instead of looking up
   * views on every bind.
   */
  class ViewHolder(view: View) : BaseViewHolder(view) {
    val binding = EducationItemIdiomRelayHistoryBinding.bind(view)
  }
}
