/*
 * Binds a list of StepMusicSheetData into rows that show each entry's name beside an icon. Which
 * icon source is loaded depends on the style fixed at construction. The library calls convert for
 * each row it binds, passing a holder that keeps one view binding per row view.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationItemStepMusicSheetBinding

import unnamed.ImageLoader3
import unnamed.StringCipher

class StepMusicSheetAdapter(val style: Int) :
    BaseQuickAdapter<StepMusicSheetData, StepMusicSheetAdapter.ViewHolder>(R.layout.education_item_step_music_sheet) {
    override fun convert(holder: ViewHolder, item: StepMusicSheetData) {
        // Only a style of exactly 1 takes this branch; any other value, including 0, takes the
        // else branch.
        if (style == 1) {
            ImageLoader3.with(context)
                .load(StringCipher.decryptString(""))
                .into(holder.binding.icon)
        } else {
            ImageLoader3.with(context)
                .load(StringCipher.decryptString(""))
                .into(holder.binding.icon)
        }
        holder.binding.text.text = item.name
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is created once, when the holder is made, so each later convert reuses it
         * instead of looking views up again.
         */
        val binding = EducationItemStepMusicSheetBinding.bind(view)
    }
}
