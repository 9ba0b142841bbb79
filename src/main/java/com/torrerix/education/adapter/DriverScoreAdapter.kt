/*
 * Shows one DriverScoreData per education_item_driver_track row. The score is shown as text, and
 * the time is formatted by TimeUtils.formatTimestampCompact. The image at imageUrl is loaded into
 * deleteIcon.
 */
package com.torrerix.education.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.DriverScoreData
import com.torrerix.education.databinding.EducationItemDriverTrackBinding

import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.TimeUtils

class DriverScoreAdapter : BaseQuickAdapter<DriverScoreData, DriverScoreAdapter.DriverViewHolder>(R.layout.education_item_driver_track) {

    /**
     * Decrypted once per adapter instance and reused for every row, so convert does no decryption.
     */
    private val imageUrl: String = StringCipher.decryptString("")

    class DriverViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemDriverTrackBinding.bind(view)
    }

    override fun convert(holder: DriverViewHolder, item: DriverScoreData) {
        holder.binding.apply {
            score.text = item.score.toString()
            date.text = TimeUtils.formatTimestampCompact(item.time)

            // Every row loads the same image, whatever its item holds.
            ImageLoader3.with(context.applicationContext).load(imageUrl).into(deleteIcon)
        }
    }
}
