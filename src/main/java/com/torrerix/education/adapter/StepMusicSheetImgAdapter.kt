/*
 * Shows a list of image source strings, one image per row, by passing each string to the image
 * loader.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemSheetImgBinding

import unnamed.ImageLoader3

class StepMusicSheetImgAdapter() :
    BaseQuickAdapter<String, StepMusicSheetImgAdapter.ViewHolder>(R.layout.education_item_sheet_img) {
    override fun convert(holder: ViewHolder, item: String) {
        // The item string is handed over unchanged, and each bind starts a new load into the img
        // view of the row being reused.
        ImageLoader3.with(context)
            .load(item)
            .into(holder.binding.img)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSheetImgBinding.bind(view)
    }
}
