/*
 * Binds each answer letter from a Pair of a character and a nullable result: null shows the
 * unselected background, true the correct-selected background and false the wrong-selected one.
 */
package com.torrerix.education.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R

/**
 * 单词梨-作答
 */
class WordPearAnswerAdapter : BaseQuickAdapter<Pair<Char, Boolean?>, BaseViewHolder>(R.layout.education_item_word_pear_answer) {

    override fun convert(holder: BaseViewHolder, item: Pair<Char, Boolean?>) {
        holder.setText(R.id.word, item.first.toString())
        when {
            null == item.second -> {
                holder.setImageResource(R.id.bg, R.mipmap.education_ic_word_pear_unselected)
            }
            // The null case is matched first, so the non-null assertion cannot fail here.
            item.second!! -> {
                holder.setImageResource(R.id.bg, R.mipmap.education_ic_word_pear_selected_correct)
            }
            else -> {
                holder.setImageResource(R.id.bg, R.mipmap.education_ic_word_pear_selected_wrong)
            }
        }
    }
}
