/*
 * Draws keypad tiles for ComputeView.Token items. A token with empty text becomes an icon tile
 * that shows its drawableId tinted with a fixed color. Any other token becomes a text tile, bold
 * for three particular texts. The tile background follows the token type, and one particular text
 * overrides it.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.databinding.ToolItemComputeNumberBinding
import com.torrerix.tool.view.ComputeView

import unnamed.StringCipher

class ComputerAdapter :
    BaseQuickAdapter<ComputeView.Token, ComputerAdapter.ComputerViewHolder>(R.layout.tool_item_compute_number) {

    class ComputerViewHolder(view: View) : BaseViewHolder(view) {

        val binding = ToolItemComputeNumberBinding.bind(view)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComputerViewHolder {

        return super.onCreateViewHolder(parent, viewType)

    }

    /**
     * The current typeface is passed in, so the font family is kept and only the style changes.
     */
    fun setBold(textView: TextView, isBold: Boolean) {
        if (isBold) {
            textView.setTypeface(textView.typeface, Typeface.BOLD)
        } else {
            textView.setTypeface(textView.typeface, Typeface.NORMAL)
        }
    }

    override fun convert(holder: ComputerViewHolder, item: ComputeView.Token) {

        // Both visibilities are set in each branch because holders are recycled. Otherwise a view
        // left GONE by an earlier token would stay hidden.
        if (TextUtils.isEmpty(item.text)) {
            holder.binding.numberView.visibility = View.GONE
            holder.binding.deleteImageView.visibility = View.VISIBLE
            holder.binding.deleteImageView.setImageResource(item.drawableId)
            holder.binding.deleteImageView.setColorFilter(Color.parseColor(StringCipher.decode("")))
        } else {
            if (TextUtils.equals(item.text, StringCipher.decode("")) || TextUtils.equals(item.text, StringCipher.decode("")) || TextUtils.equals(item.text, StringCipher.decode(""))) {
                setBold(holder.binding.numberView, true)
            } else {
                // Resetting to normal matters for recycled holders that were bolded for an earlier
                // token.
                setBold(holder.binding.numberView, false)
            }
            holder.binding.numberView.visibility = View.VISIBLE
            holder.binding.deleteImageView.visibility = View.GONE
        }

        // Types 1 and 2 use the operation background, and every other type uses the number
        // background.
        if (item.type == 1) {
            holder.binding.itemLayout.setBackgroundResource(R.drawable.component_item_operation)
        } else if (item.type == 2) {
            holder.binding.itemLayout.setBackgroundResource(R.drawable.component_item_operation)
        } else {
            holder.binding.itemLayout.setBackgroundResource(R.drawable.component_item_number)
        }

        // This check runs after the type branch, so its background replaces whichever one was just
        // set.
        if (item.text == StringCipher.decode("")) {
            holder.binding.itemLayout.setBackgroundResource(R.drawable.item_equal)
        }

        // Text is assigned even for icon tiles, where numberView is hidden.
        holder.binding.numberView.text = item.text

    }


}
