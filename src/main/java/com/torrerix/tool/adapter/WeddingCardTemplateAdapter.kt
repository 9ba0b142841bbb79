/*
 * Shows wedding-card templates in a RecyclerView through BaseQuickAdapter, tinting the use button
 * and each star icon with the theme color from viewData. A star tap flips the star flag in the
 * adapter's own list and redraws that row. It then asks the view model to star the item and keeps
 * the icon disabled until the view model's callback runs. Taps go to onItemClick, from the use
 * button or from the whole row depending on showUseButton. submitListWithDiff swaps in a new list
 * and sends DiffUtil's minimal updates, matching rows by item id, which also supplies the stable
 * ids.
 */
package com.torrerix.tool.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.WeddingCardTemplateItem
import com.torrerix.tool.data.WeddingCardViewData
import com.torrerix.tool.databinding.ToolItemWeddingCardTemplateBinding
import com.torrerix.tool.viewmodel.WeddingCardTemplateViewModel
import unnamed.ImageLoader3

class WeddingCardTemplateAdapter(
    private val viewData: WeddingCardViewData,
    private val viewModel: WeddingCardTemplateViewModel,
    private val showUseButton: Boolean = true
) : BaseQuickAdapter<WeddingCardTemplateItem, WeddingCardTemplateAdapter.WeddingCardTemplateAdapterHolder>(
    R.layout.tool_item_wedding_card_template
) {

    init {
        // Stable ids let RecyclerView keep each row's view when the list changes; they rely on
        // getItemId and on item ids being distinct.
        setHasStableIds(true)
    }

    var onItemClick: ((WeddingCardTemplateItem) -> Unit)? = null
    /**
     * The color is parsed once, on the first bind; Color.parseColor throws
     * IllegalArgumentException if themeColor cannot be parsed.
     */
    private val themeColorLazy = lazy { Color.parseColor(viewData.themeColor) }

    private val themeColorInt: Int
        get() = themeColorLazy.value

    override fun getItemId(position: Int): Long {
        // A position outside the list yields NO_ID instead of throwing.
        return data.getOrNull(position)?.id ?: RecyclerView.NO_ID
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: WeddingCardTemplateAdapterHolder, item: WeddingCardTemplateItem) {
        val binding = holder.binding

        binding.useTemplateBtn.setTextColor(themeColorInt)

        ImageLoader3.fromView(binding.coverImg)
            .load(item.coverUrl)
            .placeholder(R.mipmap.tool_wedding_card_placeholder)
            .error(R.mipmap.tool_wedding_card_placeholder)
            .into(binding.coverImg)

        // Starred items get the theme tint and unstarred ones get white, so a rebound row always
        // shows its current state.
        binding.starIcon.setColorFilter(if (item.star) themeColorInt else Color.WHITE)

        // Toggle the star in the list right away; the icon stays disabled until the view model reports back
        binding.starIcon.setOnClickListener {
            // adapterPosition is NO_POSITION once the holder is detached from the data; then the
            // list is left alone and only the view model is called.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // Reading the list entry instead of the captured item flips from the latest state,
                // so a star of false becomes true even after earlier taps.
                val latest = data.getOrNull(pos) ?: item
                val updated = latest.copy(star = !latest.star)

                // This guards against the list having shrunk since the position was taken.
                if (pos in data.indices) {
                    data[pos] = updated
                    notifyItemChanged(pos)
                }

                // The icon stays disabled until the callback re-enables it, which blocks
                // overlapping star requests for the same row.
                binding.starIcon.isEnabled = false
                viewModel.star(item) {
                    binding.starIcon.isEnabled = true
                }
            } else {
                binding.starIcon.isEnabled = false
                viewModel.star(item) {
                    binding.starIcon.isEnabled = true
                }
            }
        }

        // With the button hidden, the whole row is the click target.
        val clickView = if (showUseButton) binding.useTemplateBtn else binding.root
        clickView.setOnClickListener {
            onItemClick?.invoke(item)
        }

        binding.useTemplateBtn.isVisible = showUseButton
    }

    fun submitListWithDiff(newList: List<WeddingCardTemplateItem>) {
        // This snapshot keeps the diff callbacks reading the old items, independent of the data
        // mutation below.
        val oldList = ArrayList(data)
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // Rows with the same id count as the same item. Content equality then uses the
                // item's equals, so a changed star value produces a change notification for that
                // row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                return oldItem == newItem
            }
        })
        // The data must hold the new list before dispatch, because the notifications trigger
        // rebinds that read it.
        data.clear()
        data.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }

    class WeddingCardTemplateAdapterHolder(view: View) : BaseViewHolder(view) {
        /**
         * Binds the view that BaseQuickAdapter inflated from the template layout.
         */
        val binding = ToolItemWeddingCardTemplateBinding.bind(view)
    }
}
