/*
 * Shows text items and sizes each row after layout. Under a FlexboxLayoutManager, a row wider than
 * half the screen is stretched to a full line and any other row wraps its content. Under other
 * layout managers, the text view fills the parent width.
 */
package com.torrerix.tool.adapter

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemFriendCircleBinding

class FriendCircleAdapter : BaseQuickAdapter<String, FriendCircleAdapter.FriendViewHolder>(R.layout.tool_item_friend_circle) {

    class FriendViewHolder(view: View) : BaseViewHolder(view) {

        val binding = ToolItemFriendCircleBinding.bind(view)
    }

    /**
     * Runs from a posted callback, so measuredWidth reflects the laid-out text. The threshold uses
     * the full device screen width, not the list's width: on a 1080-pixel screen, 600 pixels of
     * text takes a full line and 500 pixels wraps.
     */
    private fun adjustFlexItemWidth(holder: FriendViewHolder) {
        // 获取布局测量后的宽度
        val width = holder.binding.itemTv.measuredWidth
        // 获取屏幕宽度的一半
        val halfScreenWidth = Resources.getSystem().displayMetrics.widthPixels / 2

        val params = holder.itemView.layoutParams as FlexboxLayoutManager.LayoutParams
        if (width > halfScreenWidth) {
            // 如果布局宽度超过屏幕宽度的一半，设置 FlexGrow 和宽度准备换行
            // 设置 flexGrow 为 1，让 item 占满父容器的宽
            params.flexGrow = 1f
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Margins in layout params are in pixels.
            params.rightMargin = 16
        } else {
            // 重置 FlexGrow 和宽度准备不换行
            params.flexGrow = 0f
            // The reset is needed because holders are recycled and may still carry full-line
            // settings from an earlier long item.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // 应用修改后的布局参数
        holder.itemView.layoutParams = params
    }

    private fun matchParentWidth(holder: FriendViewHolder) {
        val params = holder.binding.itemTv.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        holder.binding.itemTv.layoutParams = params
    }

    override fun convert(holder: FriendViewHolder, item: String) {
        holder.binding.let {
            it.itemTv.text = item
            // 检查 itemView 的 LayoutParams 是否为 FlexboxLayoutManager.LayoutParams
            if (holder.itemView.layoutParams is FlexboxLayoutManager.LayoutParams) {
                // 在布局完成后获取其宽度
                it.itemTv.post { adjustFlexItemWidth(holder) }
            } else {
                // 在布局完成后将宽度设为占满父容器
                it.itemTv.post { matchParentWidth(holder) }
            }
        }
    }
}
