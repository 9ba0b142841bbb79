/*
 * Binds calendar dates to day cells, showing each date's day number and a weekday label worked out
 * from its timestamp. The adapter keeps one selected index. setSelectedPosition stores it and
 * rebinds every row. The cell whose layout position matches is drawn in the theme color from the
 * BaseJsonViewData given at construction, and every other cell uses fixed colors.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemZhizhiDateBinding
import java.util.Calendar
import unnamed.StringCipher

class ZhiZhiDateAdapter(private val viewData: BaseJsonViewData) :
    BaseQuickAdapter<CalenderData.Date, ZhiZhiDateAdapter.ViewHolder>(R.layout.education_item_zhizhi_date) {

    /**
     * -1 matches no layout position, so no cell is highlighted until setSelectedPosition is
     * called.
     */
    private var selectedPosition = -1

    fun getViewData() = viewData

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // A full refresh is needed because the previously selected row must also be rebound to
        // lose its highlight.
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parsable color
        // string.
        val themeColor = Color.parseColor(viewData.themeColor)
        holder.binding.run {
            day.text = item.day.toString()
            val calendar = Calendar.getInstance()
            // item.date is read as epoch milliseconds, and Calendar.getInstance uses the default
            // time zone, so the weekday follows the device's zone.
            calendar.timeInMillis = item.date

            week.text = when (calendar[Calendar.DAY_OF_WEEK]) {
                Calendar.SUNDAY -> StringCipher.decrypt("")
                Calendar.MONDAY -> StringCipher.decrypt("")
                Calendar.TUESDAY -> StringCipher.decrypt("")
                Calendar.WEDNESDAY -> StringCipher.decrypt("")
                Calendar.THURSDAY -> StringCipher.decrypt("")
                Calendar.FRIDAY -> StringCipher.decrypt("")
                Calendar.SATURDAY -> {
                    StringCipher.decrypt("")
                }
                else -> {
                    ""
                }
            }
            // The match uses layoutPosition, so selectedPosition 2 highlights the third row in the
            // layout.
            if (holder.layoutPosition == selectedPosition) {
                container.setStrokeColor(themeColor)
                week.setTextColor(themeColor)
                day.setTextColor(themeColor)
            } else {
                container.setStrokeColor(Color.parseColor(StringCipher.decrypt("")))
                week.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                day.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemZhizhiDateBinding = EducationItemZhizhiDateBinding.bind(view)
    }
}
