/*
 * Binds news-style entries: a title, a line holding the classify and time values, and an optional
 * picture. Blank time or image fields hide that part of the row, and each field is reset on every
 * bind so recycled rows keep nothing from earlier items.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ConsultData
import com.torrerix.education.databinding.EducationItemConsultBinding
import unnamed.ImageLoader3

class ConsultAdapter : BaseQuickAdapter<ConsultData, ConsultAdapter.ConsultViewHolder>(R.layout.education_item_consult_style) {

    override fun convert(holder: ConsultViewHolder, item: ConsultData) {
        holder.binding.apply {
            title.text = item.title
            // Classify is shown only together with a non-blank time; for example classify "Policy"
            // and time "10:30" give "Policy 10:30".
            if (!item.time.isNullOrBlank()) {
                statement.text = item.classify + " " + item.time
            } else {
                statement.text = ""
            }
            if (!item.img.isNullOrBlank()) {
                // Loads with the application context rather than the list's own context.
                ImageLoader3.with(context.applicationContext)
                    .load(item.img)
                    .into(icon)
                icon.visibility = View.VISIBLE
            } else {
                // GONE drops the icon's space so the text can use the full row width.
                icon.visibility = View.GONE
            }
        }
    }

    class ConsultViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultBinding.bind(view)
    }
}
