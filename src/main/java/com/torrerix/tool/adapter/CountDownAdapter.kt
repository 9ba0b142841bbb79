/*
 * Shows one row per countdown entry. The tip date string is parsed to epoch milliseconds and
 * compared with a reference time taken when the adapter is built. The result is a whole number of
 * days, shown with one of two labels for dates ahead or behind. The row also shows the date and
 * title, and tints the number with the theme color.
 */
package com.torrerix.tool.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.tool.R
import com.torrerix.tool.data.CountDownData
import com.torrerix.tool.data.CountDownViewData

import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.abs
import kotlin.math.ceil

import unnamed.DragAndSwipeSetter
import unnamed.StringCipher

class CountDownAdapter(private val viewData: CountDownViewData) :
    BaseQuickAdapter<CountDownData, BaseViewHolder>(R.layout.tool_item_count_down),
    DragAndSwipeSetter {
    /**
     * Captured once at construction, so every row is measured against the same instant for the
     * adapter's lifetime.
     */
    private var startTime: Long = System.currentTimeMillis()
    @SuppressLint("", "ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: CountDownData) {
        // Stays 0 when parsing throws or returns null, so the count then becomes the distance in
        // days from the epoch.
        var time: Long = 0
        try {
            // The parse pattern and the regex of characters stripped from tipDate both come from
            // StringCipher.
            time = SimpleDateFormat(
                StringCipher.decryptString(""),
                Locale.getDefault()
            ).parse(
                item.tipDate.replace(StringCipher.decryptString("").toRegex(), "")
            )?.time ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Whole days between now and the tip date, rounded up
        val value = ceil((time.toFloat() - startTime) / (24 * 3600 * 1000))
        // A date 36 hours ahead gives 1.5, which rounds up to 2. Twelve hours ago gives -0.5,
        // which ceil turns into -0.0; that passes this check and shows 0. Thirty-six hours ago
        // gives -1.5, which rounds to -1 and shows as 1.
        if (value >= 0) {
            holder.getView<TextView>(R.id.countDown).text = value.toInt().toString()
            holder.getView<TextView>(R.id.countDownTip1).text = StringCipher.decryptString("")
        } else {
            holder.getView<TextView>(R.id.countDown).text = abs(value.toInt()).toString()
            holder.getView<TextView>(R.id.countDownTip1).text = StringCipher.decryptString("")
        }
        // Uses the unstripped tipDate, so the date appears exactly as stored.
        holder.getView<TextView>(R.id.countDownTipDate).text =
            StringCipher.decryptString("")+item.tipDate
        holder.getView<TextView>(R.id.countDownTitle).text = item.title
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parsable color
        // string.
        holder.setTextColor(R.id.countDown,Color.parseColor(viewData.themeColor))
    }
}
