/*
 * Shows each character of a list as a grid cell. Every cell gets the same background image plus
 * the character as text, set through a view binding that each holder keeps.
 */
package com.torrerix.page_step.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.page_step.R
import com.torrerix.page_step.databinding.CommonSdkIdiomItemBinding
import unnamed.ImageLoader
import unnamed.StringCipher

class IdiomGuessAdapter : BaseQuickAdapter<Char, IdiomGuessAdapter.GuessViewHolder>(
    R.layout.common_sdk_idiom_item, null
) {
    /**
     * Decrypted once per adapter, so every item loads the same image source.
     */
    private val imageUrl = StringCipher.decryptString("")

    override fun convert(holder: GuessViewHolder, item: Char) {
        bindItem(holder, item)
    }


    fun bindItem(holder: GuessViewHolder, item: Char) {
        val binding = holder.binding
        ImageLoader.with(context.applicationContext).load(imageUrl).into(binding.itemIv)
        // Set on every bind, so a recycled cell ends up enabled whatever its earlier state.
        binding.root.isEnabled = true
        binding.itemTv.text = item.toString()
    }

    class GuessViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * The binding is created once per holder, not on each bind.
         */
        val binding = CommonSdkIdiomItemBinding.bind(itemView)
    }
}
