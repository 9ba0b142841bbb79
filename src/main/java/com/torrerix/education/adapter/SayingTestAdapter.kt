/*
 * Binds each SayingItemData to one row of the saying-test list: its text goes into the row's
 * label, and its state picks one of three images loaded into the row background. The three image
 * addresses are resolved once, when the adapter is built, and are reused for every bind.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SayingItemData
import com.torrerix.education.databinding.EducationItemSayingTestBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class SayingTestAdapter :
    BaseQuickAdapter<SayingItemData, SayingTestAdapter.SayingViewHolder>(R.layout.education_item_saying_test) {
    private val rightIconUrl = StringCipher.decryptString("")
    private val wrongIconUrl = StringCipher.decryptString("")
    private val defaultIconUrl = StringCipher.decryptString("")
    override fun convert(
        holder: SayingViewHolder,
        item: SayingItemData
    ) {
        holder.binding.itemText.text = item.tv
        // State 1 gets the right image, 0 gets the wrong image, and any other value falls back to
        // the default. Every bind therefore replaces whatever image a recycled row was showing.
        when (item.state) {
            1 -> {
                ImageLoader3.with(context.applicationContext).load(rightIconUrl)
                    .into(holder.binding.itemBg)
            }
            0 -> {
                ImageLoader3.with(context.applicationContext).load(wrongIconUrl)
                    .into(holder.binding.itemBg)
            }
            else -> {
                ImageLoader3.with(context.applicationContext).load(defaultIconUrl)
                    .into(holder.binding.itemBg)
            }
        }

    }

    class SayingViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSayingTestBinding.bind(view)
    }
}
