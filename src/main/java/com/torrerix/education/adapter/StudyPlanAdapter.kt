/*
 * Fills study plan rows with title, date and state text, then colours the state text by comparing
 * the state with one decrypted value.
 */
package com.torrerix.education.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.StudyPlanData

import unnamed.StringCipher

class StudyPlanAdapter :
    BaseQuickAdapter<StudyPlanData, BaseViewHolder>(R.layout.education_item_study_plane) {
    override fun convert(holder: BaseViewHolder, item: StudyPlanData) {
        holder.setText(R.id.tvPlanTitle, item.planTitle)
            .setText(R.id.tvPlanDate, item.planDate)
            .setText(R.id.planState, item.planState)
        // A state equal to the decrypted value gets the first colour; any other state, including
        // an empty one, gets the second. Color.parseColor throws IllegalArgumentException if a
        // decrypted string is not a valid colour.
        if (item.planState == StringCipher.decryptString("")) {
            holder.setTextColor(R.id.planState, Color.parseColor(StringCipher.decryptString("")))
        } else {
            holder.setTextColor(R.id.planState, Color.parseColor(StringCipher.decryptString("")))
        }
    }
}
