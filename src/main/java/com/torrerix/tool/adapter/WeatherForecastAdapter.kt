/*
 * Shows a daily forecast in which each row's temperature bar is a gradient running left to right.
 * Its left end turns redder as the gap between the day's high and low grows. convert parses the
 * date, computes the gap, maps it to a blend ratio with computeAlpha and builds a new
 * GradientDrawable for each row. colorList must hold at least two parseable colors: the base for
 * the left end and the right-end color.
 */
package com.torrerix.tool.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.graphics.ColorUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.Daily
import com.torrerix.tool.databinding.ToolItemWeatherForecastBinding

import java.util.Calendar

import kotlin.math.abs

import unnamed.StringCipher
import unnamed.TimeUtils

class WeatherForecastAdapter(private val colorList: List<String>) :
    BaseQuickAdapter<Daily, WeatherForecastAdapter.ForecastViewHolder>(R.layout.tool_item_weather_forecast) {

    class ForecastViewHolder(view: View) : BaseViewHolder(view) {
        val binding: ToolItemWeatherForecastBinding = ToolItemWeatherForecastBinding.bind(view)
    }

    /** 根据差值返回与红色混合的比例 */
    private fun computeAlpha(less: Int): Float {
        val absLess = abs(less)
        // Only the absolute gap counts. A gap of 0, or of 20 or more, falls through to 1.0, which
        // is fully red.
        return when {
            absLess in 1..4 -> 0.1f
            absLess in 5..9 -> 0.4f
            absLess in 10..19 -> 0.6f
            else -> 1.0f
        }
    }

    private fun parseDateMillis(dateStr: String): Long {
        val parts = dateStr.split(*charArrayOf())
        val c = Calendar.getInstance()
        // The month is reduced by one because Calendar months start at 0. Only year, month and day
        // are set, so the time of day keeps the current clock time.
        c.set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
        return c.timeInMillis
    }

    override fun convert(holder: ForecastViewHolder, item: Daily) {
        val time = parseDateMillis(item.fxDate)
        // For example, a high of 30 and a low of 22 give 8, which computeAlpha maps to 0.4.
        val difference = item.tempMax.toInt() - item.tempMin.toInt()
        val alpha = computeAlpha(difference)

        // With a ratio of 0.4 the left end is 40% red and 60% the first list color.
        val warm = ColorUtils.blendARGB(
            Color.parseColor(colorList[0]),
            Color.RED,
            alpha
        )
        val coolOrange = Color.parseColor(colorList[1])

        val drawable1 =
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(warm, coolOrange))

        holder.binding.apply {
            weatherTop.text = "${item.tempMax}${StringCipher.decrypt("")}"
            weatherMin.text = "${item.tempMin}${StringCipher.decrypt("")}"
            weatherDate.text = TimeUtils.formatTimestampShort(time)
            // The first row shows a fixed label in place of a weekday name.
            weatherWeek.text = if (holder.layoutPosition == 0) StringCipher.decrypt("") else TimeUtils.getWeekdayName(time)
            weatherProgress.background = drawable1
            weatherIcon.setSVG(item.svg)
        }
    }
}
