/*
 * Binds GreetingCardType items into tool_item_work_book rows, with the first two layout positions
 * reserved for fixed entries that show a blank name and the image at firstItemUrl or
 * secondItemUrl. Later rows show the title and image of CustomGreeting or PostersDetailData items.
 * Selection mode depends on checkable and selectedPositions: callers set them through the setters,
 * and convert reads both on every bind to decide the circleIcon's visibility and image.
 */
package com.torrerix.tool.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.GreetingCardType
import com.torrerix.tool.databinding.ToolItemWorkBookBinding

import java.util.ArrayList

import unnamed.ImageLoader3
import unnamed.StringCipher

class WorkBookAdapter :
    BaseQuickAdapter<GreetingCardType, WorkBookAdapter.BookViewHolder>(R.layout.tool_item_work_book) {

    /**
     * The selection-marker icons and the two fixed-row images are resolved once, when the adapter
     * is built.
     */
    private val selectedIconUrl = StringCipher.decryptString("")
    private val unselectedIconUrl = StringCipher.decryptString("")
    private val firstItemUrl = StringCipher.decryptString("")
    private val secondItemUrl = StringCipher.decryptString("")
    private var checkable = false
    /**
     * Layout positions currently marked as selected; setSelectedPositions stores the caller's list
     * by reference.
     */
    private var selectedPositions: List<Int> = ArrayList()

    fun getCheckable():Boolean{
        return checkable
    }

        fun setSelectedPositions(selectList: List<Int>) {
        this.selectedPositions = selectList
        notifyDataSetChanged()
    }

    /**
     * Only stores the flag, so rows already bound keep their old check visibility until a rebind
     * happens; setCheckableAndRefresh also notifies.
     */
    fun setCheckable(checkable: Boolean) {
        this.checkable = checkable
    }

    /**
     * 是否显示可点击的check
     */
    fun setCheckableAndRefresh(isShow:Boolean){
        checkable = isShow
        notifyDataSetChanged()
    }

    override fun convert(holder: BookViewHolder, item: GreetingCardType) {
        val binding = holder.binding
        // Positions 0 and 1 are checked before the item type, so whatever item sits there is shown
        // with the fixed image instead of its own data.
        if (holder.layoutPosition == 0) {
            binding.workName.text = ""
            ImageLoader3.get(context.applicationContext)
                .load(firstItemUrl)
                .into(binding.itemIv)
        } else if (holder.layoutPosition == 1) {
            binding.workName.text = ""
            ImageLoader3.get(context.applicationContext)
                .load(secondItemUrl)
                .into(binding.itemIv)
        } else if (item is GreetingCardType.CustomGreeting) {
            binding.workName.text = item.title
            ImageLoader3.get(context.applicationContext).load(item.holeUrl).into(binding.itemIv)
        } else if (item is GreetingCardType.PostersDetailData) {
            binding.workName.text = item.title
            ImageLoader3.get(context.applicationContext).load(item.postersUrl).into(binding.itemIv)
        }
        // The two fixed rows never show the check circle, even in checkable mode.
        if (holder.layoutPosition == 0 || holder.layoutPosition == 1){
            binding.circleIcon.visibility = View.GONE
        } else {
            if (getCheckable()){
                binding.circleIcon.visibility = View.VISIBLE
            } else {
                binding.circleIcon.visibility = View.GONE
            }
        }
        // Selection is matched on layoutPosition, which counts the two fixed rows, so a list of
        // [2, 5] marks the third and sixth rows.
        if (!selectedPositions.contains(holder.layoutPosition)) {
            ImageLoader3.get(context.applicationContext)
                .load(unselectedIconUrl)
                .into(binding.circleIcon)
        } else {
            ImageLoader3.get(context.applicationContext)
                .load(selectedIconUrl)
                .into(binding.circleIcon)
        }
    }

    /**
     * Binds the row view once per holder so that convert reaches its views without repeated
     * lookups.
     */
    class BookViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val binding = ToolItemWorkBookBinding.bind(itemView)
    }


}
