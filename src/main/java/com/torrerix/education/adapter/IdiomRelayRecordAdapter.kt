/*
 * Shows relay records as rows that pair a count with a date, using a view binding created once per
 * holder.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.IdiomRelayRecordData
import com.torrerix.education.databinding.EducationItemIdiomRelayRecordBinding

import unnamed.StringCipher

class IdiomRelayRecordAdapter :
  BaseQuickAdapter<IdiomRelayRecordData, IdiomRelayRecordAdapter.ViewHolder>(R.layout.education_item_idiom_relay_record) {
  override fun convert(holder: ViewHolder, item: IdiomRelayRecordData) {
    holder.binding.run {
      // The count is placed between two decrypted strings, with item.count concatenated as text.
      count.text = StringCipher.decrypt("") + item.count + StringCipher.decrypt("")
      // The date is shown as stored, with no formatting.
      date.text = item.date
    }
  }

  class ViewHolder(view: View) : BaseViewHolder(view) {
    val binding = EducationItemIdiomRelayRecordBinding.bind(view)
  }
}
