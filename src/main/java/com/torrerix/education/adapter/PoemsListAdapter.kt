/*
 * Fills each poem row with its title and its author, with matches of a regex built from a
 * decrypted string removed from the author. It loads the done-tip image and the shared background
 * into the row through ImageLoader, and shows the done tip only when the poem is marked learned.
 */
package com.torrerix.education.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.PoemsDataItem
import unnamed.ImageLoader
import unnamed.StringCipher

/**
 * Every row loads backgroundImage into ivBg, so all rows share one background source.
 */
class PoemsListAdapter(val backgroundImage:String) :
    BaseQuickAdapter<PoemsDataItem, BaseViewHolder>(R.layout.education_item_poem, null) {

    override fun convert(holder: BaseViewHolder, item: PoemsDataItem) {
        holder.setText(R.id.tvPoemName, item.title)
            .setText(R.id.tvPoemAuthor, item.author.replace(Regex(StringCipher.decryptString("")), ""))
        val iv = holder.getView<ImageView>(R.id.ivDoneTip)
        ImageLoader.with(context).load(StringCipher.decryptString("")).into(iv)
        ImageLoader.with(context).load(backgroundImage).into(holder.getView<ImageView>(R.id.ivBg))

        if (item.learn) {
            holder.setVisible(R.id.ivDoneTip, true)
        } else {
            holder.setVisible(R.id.ivDoneTip, false)
        }
    }

}
