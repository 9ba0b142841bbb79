package com.torrerix.component.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseMultiItemData

/** A list of items of several kinds, each shown in its own layout; the subclass fills an item by its kind. */
abstract class BaseMultiItemAdapter<T : BaseMultiItemData> : BaseQuickAdapter<T, BaseViewHolder>(0) {

    override fun getDefItemViewType(position: Int): Int = data[position].layoutId

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(parent, viewType)

    override fun convert(holder: BaseViewHolder, item: T) = convert(holder, item, item.itemType)

    abstract fun convert(holder: BaseViewHolder, item: T, itemType: Int)
}
