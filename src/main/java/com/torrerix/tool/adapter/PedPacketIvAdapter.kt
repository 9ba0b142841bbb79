/*
 * Shows a grid of image sources with an optional selection overlay. In edit mode each cell shows a
 * select icon, and its image depends on whether the cell's position is in selectedItems. Outside
 * edit mode the icon is hidden. toggleSelection flips one position and redraws only that cell,
 * while setEditModeAndRefresh switches the mode and redraws every cell.
 */
package com.torrerix.tool.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemRedPacketIvBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 *
 * 红包图片
 *
 */


class PedPacketIvAdapter() :
    BaseQuickAdapter<String, PedPacketIvAdapter.RedPacketViewHolder>(R.layout.tool_item_red_packet_iv) {
    private var isEditMode = false

    // 未选中图片
    val unselectedImage = StringCipher.decryptString("")

    // 选中图片
    val selectedImage = StringCipher.decryptString("")
    /**
     * Maps an adapter position to its item string, so each entry refers to the position the item
     * held when it was selected.
     */
    val selectedItems = mutableMapOf<Int, String>()


    fun setEditModeAndRefresh(visibility: Boolean) {
        isEditMode = visibility
        // Only entering edit mode clears the selection; leaving it keeps selectedItems for the
        // caller to read.
        if (visibility) {
            // 进入编辑模式时清空选择
            selectedItems.clear()
        }
        notifyDataSetChanged()
    }

    fun toggleSelection(position: Int, item: String) {
        if (selectedItems.containsKey(position)) {
            selectedItems.remove(position)
        } else {
            selectedItems[position] = item
        }
        notifyItemChanged(position)
    }


    class RedPacketViewHolder(view: View) : BaseViewHolder(view) {

        val binding = ToolItemRedPacketIvBinding.bind(view)
    }

    fun isEditMode() = isEditMode

    override fun convert(holder: RedPacketViewHolder, item: String) {
        ImageLoader3.with(context.applicationContext).load(item).into(holder.binding.iv)

        // 处理编辑模式下的图标显示
        if (isEditMode) {

            holder.binding.selectIv.visibility = View.VISIBLE

            // 根据选中状态显示图标
            val isSelected = selectedItems.containsKey(holder.layoutPosition)
            if (isSelected){
                ImageLoader3.with(context.applicationContext).load(selectedImage).into(holder.binding.selectIv)
            }else{
                ImageLoader3.with(context.applicationContext).load(unselectedImage).into(holder.binding.selectIv)
            }
        } else {

            holder.binding.selectIv.visibility = View.GONE

        }
    }

    /**
     * Unlike setEditModeAndRefresh, this does not redraw anything, so visible cells keep their
     * icon state until they are next bound.
     */
    fun setEditMode(editMode: Boolean) {
        isEditMode = editMode
    }

}
