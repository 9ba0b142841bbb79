/*
 * Lists idiom store entries, one row per IdiomStoreData, showing its name as the title and its
 * explanation below it through the row's view binding.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemIdiomBinding

class IdiomStoreAdapter :
  BaseQuickAdapter<IdiomStoreData, IdiomStoreAdapter.IdiomStoreViewHolder>(R.layout.education_item_idiom) {
  override fun convert(holder: IdiomStoreViewHolder, item: IdiomStoreData) {
    holder.binding.run {
      // String concatenation turns the name into text, whatever its type.
      idiomTitle.text = "" + item.name + ""
      idiomExplain.text = item.explain
    }
  }

  class IdiomStoreViewHolder(view: View) : BaseViewHolder(view) {
    val binding = EducationItemIdiomBinding.bind(view)
  }
}
