/*
 * Binds each homeData to a knowledge row: its text fills the content view, its title fills the
 * name view, and its image is loaded into the image view. Every field is set on each bind, so a
 * recycled row keeps nothing from an earlier item.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.homeData
import com.torrerix.education.databinding.EducationItemStepMusicBasicBinding
import unnamed.ImageLoader3

class StepMusicKnowledgeAdapter :
    BaseQuickAdapter<homeData, StepMusicKnowledgeAdapter.ViewHolder>(R.layout.education_item_step_music_basic) {
    override fun convert(holder: ViewHolder, item: homeData) {
        holder.binding.content.text = item.text
        holder.binding.name.text = item.title
        ImageLoader3.with(context).load(item.image).into(holder.binding.img)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemStepMusicBasicBinding.bind(view)
    }
}
