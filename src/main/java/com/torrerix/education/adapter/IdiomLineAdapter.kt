/*
 * Draws a list of strings as cells whose look depends on a per-position state kept in stateMap.
 * Callers set a state through setItemState, which stores it and rebinds that row. convert then
 * chooses one of three color schemes, hides the cell, or falls back to a default scheme when no
 * state is stored.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemIdiomLineBinding
import unnamed.StringCipher

class IdiomLineAdapter :
    BaseQuickAdapter<String, IdiomLineAdapter.IdiomLineViewHolder>(R.layout.education_item_idiom_line) {
    /**
     * Keys are adapter positions, not items, so removing or reordering items leaves states
     * attached to the old positions.
     */
    val stateMap = mutableMapOf<Int, Int>()

    class IdiomLineViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemIdiomLineBinding.bind(view)
    }

    /**
     * 3 隐藏
     */
    fun setItemState(position: Int, state: Int) {
        stateMap[position] = state
        notifyItemChanged(position)
    }

    override fun convert(holder: IdiomLineViewHolder, item: String) {
        val binding = holder.binding
        // Visibility is restored first because a recycled holder may still be invisible from a
        // previous state-3 row.
        binding.root.visibility = View.VISIBLE
        binding.text.text = item
        if (stateMap.contains(holder.layoutPosition)) {
            // A stored value other than 0 through 3 matches no branch and leaves whatever colors
            // the recycled view had.
            when (stateMap[holder.layoutPosition]) {
                0 -> {
                    binding.background.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                    binding.text.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                    binding.text.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                }

                1 -> {
                    binding.background.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                    binding.text.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                    binding.text.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                }

                2 -> {
                    binding.background.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                    binding.text.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                    binding.text.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                }

                3 -> {
                    // INVISIBLE keeps the cell's layout space, so neighbouring cells do not shift
                    // when one is hidden.
                    binding.root.visibility = View.INVISIBLE
                }

            }
        } else {
            // Rows never given a state use this default scheme.
            binding.background.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            binding.text.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            binding.text.setTextColor(Color.parseColor(StringCipher.decrypt("")))
        }
    }
}
