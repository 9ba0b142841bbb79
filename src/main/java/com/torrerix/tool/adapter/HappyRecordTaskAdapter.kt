/*
 * Renders one row per recorded entry. Each row gets the docColor background, a delete icon, and a
 * type label, summary and icon chosen by item.type. The summary comes from a different field for
 * each type. Taps on del and container are reported to the adapter's child-click listener.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.HappyRecordTaskData
import com.torrerix.tool.data.HappyRecordTypeData
import com.torrerix.tool.data.HappyRecordViewData
import com.torrerix.tool.databinding.ToolItemHappyRecordTaskBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

class HappyRecordTaskAdapter(val viewData: HappyRecordViewData) : BaseQuickAdapter<HappyRecordTaskData, HappyRecordTaskAdapter.ViewHolder>(R.layout.tool_item_happy_record_task){

    init {
        addChildClickViewIds(R.id.del, R.id.container)
    }

    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = ToolItemHappyRecordTaskBinding.bind(view)
    }


    override fun convert(holder: ViewHolder, item: HappyRecordTaskData) {
        val bind = holder.binding
        ImageLoader3.with(context).load(StringCipher.decode("")).into(bind.deleteImage)
        // docColor must be a string Color.parseColor accepts, or binding throws
        // IllegalArgumentException.
        bind.root.setBackgroundColor(Color.parseColor(viewData.docColor))
        // Only the typeText, textView and iconImage views depend on the type; the background and
        // delete icon are set for every row.
        when(item.type){
            HappyRecordTypeData.MomMilk->{
                bind.typeText.text = StringCipher.decode("")
                // Joins start and end with a hyphen. For example, "08:00" and "08:30" give
                // "08:00-08:30".
                bind.textView.text = item.startTime + "-" + item.endTime
                ImageLoader3.with(context).load(StringCipher.decode("")).into(bind.iconImage)
            }
            HappyRecordTypeData.NormalMILK->{
                bind.typeText.text = StringCipher.decode("")
                // The amount is shown followed by a decoded suffix. For example, 120 becomes "120"
                // plus that suffix.
                bind.textView.text = item.feedMilk.toString() + StringCipher.decode("")
                ImageLoader3.with(context).load(StringCipher.decode("")).into(bind.iconImage)
            }
            HappyRecordTypeData.Pee->{
                bind.typeText.text = StringCipher.decode("")
                // The hasPop field is shown as the summary as it stands.
                bind.textView.text = item.hasPop
                ImageLoader3.with(context).load(StringCipher.decode("")).into(bind.iconImage)
            }
            HappyRecordTypeData.Food->{
                bind.typeText.text = StringCipher.decode("")
                bind.textView.text = item.foodName
                ImageLoader3.with(context).load(StringCipher.decode("")).into(bind.iconImage)
            }
            HappyRecordTypeData.Sleep->{
                bind.typeText.text = StringCipher.decode("")
                // Uses the same start-end format as the MomMilk case.
                bind.textView.text = item.startTime + "-" + item.endTime
                ImageLoader3.with(context).load(StringCipher.decode("")).into(bind.iconImage)
            }
            else -> {}
        }
    }
}
