/*
 * Binds BornBabyNotifyData rows: a numeric range joined to the item's name, plus a button whose
 * label and color depend on the item's state and goal date. Clicks on the button and on stroke1
 * are registered so they reach the adapter's child-click listener.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.data.BornBabyNotifyData
import com.torrerix.tool.databinding.ToolItemBornBabyPlanNotifyBinding

import java.util.Calendar

import unnamed.StringCipher

class BornBabyPlanNotifyAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<BornBabyNotifyData, BornBabyPlanNotifyAdapter.ViewHolder>(R.layout.tool_item_born_baby_plan_notify) {

    init {
        addChildClickViewIds(R.id.btn, R.id.stroke1)
    }

    override fun convert(holder: ViewHolder, item: BornBabyNotifyData) {

        with(holder.binding) {

            // Both ends are compared after toInt. Ends with the same whole number show once;
            // otherwise they are joined with a dash, so ends 3 and 5 give "3-5" before the
            // separator and name.
            textView.text = if (item.range.first.toInt() == item.range.second.toInt())
                "${item.range.first.toInt()}${StringCipher.decode("")}${item.name}" else "${item.range.first.toInt()}-${item.range.second.toInt()}${StringCipher.decode("")}${item.name}"

            // A zero goalDate or a nonzero state gets a fixed label. Otherwise the date is read in
            // the device's default time zone. Calendar.MONTH is zero-based, hence the +1, so a
            // goal date of 7 March shows as 3/7 after the prefix.
            btnView.text =
                if (item.goalDate == 0L || item.state != 0) StringCipher.decode("") else Calendar.getInstance().let {

                    it.timeInMillis = item.goalDate

                    "${StringCipher.decode("")}${it.get(Calendar.MONTH) + 1}/${it.get(Calendar.DAY_OF_MONTH)}"

                }

            // INVISIBLE hides stroke2 but keeps its layout space, so the row does not shift
            // between states.
            if (item.state == 0) {
                stroke2View.visibility = View.INVISIBLE
                btnView.setBackgroundColor(Color.parseColor(viewData.themeColor))
            } else {
                stroke2View.visibility = View.VISIBLE
                btnView.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            }

        }

    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        val binding = ToolItemBornBabyPlanNotifyBinding.bind(view)

    }

}
