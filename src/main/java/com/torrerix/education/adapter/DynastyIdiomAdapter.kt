/*
 * Lists IdiomStoreData names in component_item_dynasty_idiom rows, numbering each row by its
 * adapter position.
 */
package com.torrerix.education.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.IdiomStoreData

class DynastyIdiomAdapter : BaseQuickAdapter<IdiomStoreData, BaseViewHolder>(R.layout.component_item_dynasty_idiom) {
    override fun convert(holder: BaseViewHolder, item: IdiomStoreData) {
        // Position 0 is shown as "1.", so the text reads "1.name", "2.name", and so on.
        holder.setText(R.id.tvIdiom, "${holder.adapterPosition + 1}.${item.name}")
    }
}
