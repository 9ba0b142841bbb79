/*
 * Binds each category row to its label, a link to that category's page and a horizontal list of
 * its cards. The card list gets its own template adapter, built fresh on every bind, and a click
 * on a template is passed on to the listener stored here.
 */
package com.torrerix.tool.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.activity.WeddingCardCategoryActivity
import com.torrerix.tool.data.WeddingCardTemplateCategory
import com.torrerix.tool.data.WeddingCardTemplateItem
import com.torrerix.tool.data.WeddingCardViewData
import com.torrerix.tool.databinding.ToolItemWeddingCardCategoryBinding
import com.torrerix.tool.viewmodel.WeddingCardTemplateViewModel

/**
 * The wedding card categories: each row names its category, lists its templates in a row, and opens the
 * category's own page ([WeddingCardCategoryActivity]); a template's use goes to [setItemClickListener]'s listener.
 */
class WeddingCardCategoryAdapter(
    private val viewData: WeddingCardViewData,
    private val viewModel: WeddingCardTemplateViewModel,
) : BaseQuickAdapter<WeddingCardTemplateCategory, WeddingCardCategoryAdapter.Holder>(R.layout.tool_item_wedding_card_category) {

    /**
     * Read when a template is clicked, not when the row binds, so a listener set after the rows
     * are shown still takes effect; null drops the clicks.
     */
    private var itemClickListener: ((WeddingCardTemplateItem) -> Unit)? = null

    fun setItemClickListener(listener: (WeddingCardTemplateItem) -> Unit) {
        itemClickListener = listener
    }

    /**
     * Replaces the whole category list through setList.
     */
    fun submitList(list: List<WeddingCardTemplateCategory>) = setList(list)

    override fun convert(holder: Holder, item: WeddingCardTemplateCategory) {
        val binding = holder.binding
        binding.label.text = item.type
        binding.gotoInfoLayout.setOnClickListener { WeddingCardCategoryActivity.start(context, viewData, item.type) }
        // A new adapter and layout manager on every bind, so a recycled row keeps no cards from
        // its previous category.
        val templates = WeddingCardTemplateAdapter(viewData, viewModel)
        templates.onItemClick = { itemClickListener?.invoke(it) }
        binding.templateList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.templateList.adapter = templates
        templates.setList(item.cards)
    }

    class Holder(view: View) : BaseViewHolder(view) {
        /**
         * Bound once per holder, so convert reuses the same binding when the row is recycled.
         */
        val binding = ToolItemWeddingCardCategoryBinding.bind(view)
    }
}
