/*
 * Binds each SpringCloudListData to an exercise row showing its title, image, size text and a
 * caption built from the row's position. It paints every row's start view in one shared colour,
 * which starts from a parsed default and can be replaced through setColor.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SpringCloudListData
import com.torrerix.education.databinding.EducationItemSpringCloudExercisesBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class SpringCloudExerciseAdapter :
    BaseQuickAdapter<SpringCloudListData, SpringCloudExerciseAdapter.SpringCloudViewHolder>(R.layout.education_item_spring_cloud_exercises) {
    private var color: Int = Color.parseColor(StringCipher.decryptString(""))
    /**
     * Replaces the shared colour and rebinds every row, because convert reads the colour only
     * while binding.
     */
    fun setColor(color: Int) {
        this.color = color
        notifyDataSetChanged()
    }

    override fun convert(
        holder: SpringCloudViewHolder,
        item: SpringCloudListData
    ) {
        with(holder.binding) {
            title.text = item.title
            ImageLoader3.with(context.applicationContext).load(item.img).into(iv)
            count.text = item.size
            // layoutPosition counts from 0, so the row at position 2 shows 3 between the two
            // decrypted pieces.
            imgTitle.text =
                "${StringCipher.decryptString("")}${holder.layoutPosition + 1}${StringCipher.decryptString("")}"
            start.setBackgroundColor(color)
        }
    }

    class SpringCloudViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSpringCloudExercisesBinding.bind(view)
    }
}
