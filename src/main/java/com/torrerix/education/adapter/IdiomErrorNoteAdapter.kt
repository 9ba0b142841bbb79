/*
 * Fills each mistake-record row with a formatted timestamp, the item's label plus a decrypted
 * suffix, and the question text.
 */
package com.torrerix.education.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.MistakesData
import unnamed.DateUtils2
import unnamed.StringCipher

class IdiomErrorNoteAdapter :
    BaseQuickAdapter<MistakesData, BaseViewHolder>(R.layout.education_item_idiom_error_note) {

    override fun convert(holder: BaseViewHolder, item: MistakesData) {
        // item.time is passed to the DateUtils2 singleton, which formats it into the displayed
        // date.
        holder.setText(R.id.tvDate, DateUtils2.instance.formatTimestamp(item.time))
        holder.setText(R.id.tvRecordWay, item.label + StringCipher.decrypt(""))
        val ivError = holder.getView<TextView>(R.id.ivError)
        ivError.text = item.question
    }

}
