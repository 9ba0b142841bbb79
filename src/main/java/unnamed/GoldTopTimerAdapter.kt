/*
 * Binds each GoldTopTimerData item to a pager page that shows its name, its end date and the whole
 * number of days left until that date. The day count is tinted with asd.themeColor.
 */
package unnamed

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.GoldTopTimerViewData
import com.torrerix.education.databinding.EducationItemGoldTopViewPagerBinding
import java.util.Calendar

class GoldTopTimerAdapter(val asd: GoldTopTimerViewData) :
    BaseQuickAdapter<GoldTopTimerData, GoldTopTimerAdapter.ViewHolder>(R.layout.education_item_gold_top_view_pager) {
    override fun convert(holder: ViewHolder, item: GoldTopTimerData) {
        // Today at local midnight, so the time of day does not affect the day count.
        val nowCalendar = Calendar.getInstance()
        nowCalendar.set(Calendar.HOUR_OF_DAY, 0)
        nowCalendar.set(Calendar.MINUTE, 0)
        nowCalendar.set(Calendar.SECOND, 0)
        nowCalendar.set(Calendar.MILLISECOND, 0)

        val endTimeCalendar = Calendar.getInstance()
        // monthOfYear is passed as Calendar's zero-based month, which matches the +1 added when
        // the date is shown.
        endTimeCalendar.set(item.endTime.year,item.endTime.monthOfYear,item.endTime.dayOfMonth)
        endTimeCalendar.set(Calendar.HOUR_OF_DAY, 0)
        endTimeCalendar.set(Calendar.MINUTE, 0)
        endTimeCalendar.set(Calendar.SECOND, 0)
        endTimeCalendar.set(Calendar.MILLISECOND, 0)
        // Rounding absorbs a one-hour daylight-saving shift. An end date three days ahead gives
        // 259,200,000 / 86,400,000 = 3, and past dates give negative counts.
        val day = Math.round((endTimeCalendar.timeInMillis - nowCalendar.timeInMillis) / (24 * 60 * 60 * 1000.0))


        // Color.parseColor throws IllegalArgumentException if themeColor is not a parsable color
        // string.
        holder.binding.days.setTextColor(Color.parseColor(asd.themeColor))
        holder.binding.name.text = item.name
        holder.binding.endTime.text = "截至时间:${item.endTime.year}年${item.endTime.monthOfYear + 1}月${item.endTime.dayOfMonth}日"
        holder.binding.days.text = "${day}"
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemGoldTopViewPagerBinding = EducationItemGoldTopViewPagerBinding.bind(view)
    }
}
