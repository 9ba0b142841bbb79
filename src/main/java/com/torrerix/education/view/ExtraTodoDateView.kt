/*
 * Draws to-dos as filled bars on a plain background, with the view's height standing for one day
 * from its start to its end. In Week mode the width splits into seven columns chosen by each
 * to-do's weekday. In Day mode every to-do shares one full-width column. Each setter stores its
 * value and calls invalidate, so onDraw repaints with the new list, mode or colours.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.data.ExtraTodoEntity
import java.util.Calendar

/** The to-do calendar's day and week views: each to-do a bar over its hours, in its weekday's column in a week. */
class ExtraTodoDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    enum class DisplayMode { Week, Day }

    private var mode = DisplayMode.Day
    private var todos: List<ExtraTodoEntity> = emptyList()
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint = Paint()

    fun setDisplayMode(mode: DisplayMode) {
        this.mode = mode
        invalidate()
    }

    fun setTodoList(list: List<ExtraTodoEntity>) {
        todos = list
        invalidate()
    }

    fun setBarSelectedColor(color: Int) {
        barPaint.color = color
        invalidate()
    }

    fun setBarBackgroundColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The background covers the whole view first, so the bars are drawn over it.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        // This is the number of milliseconds in a day, used to turn a time of day into a fraction
        // of the height.
        val day = 24 * 60 * 60 * 1000f
        val columnWidth = width.toFloat() / if (mode == DisplayMode.Week) 7 else 1
        val calendar = Calendar.getInstance()
        for (todo in todos) {
            calendar.timeInMillis = todo.startMillis
            // DAY_OF_WEEK counts from Sunday as 1, so the columns run 0 to 6 with Sunday first.
            // Day mode puts every to-do in column 0, whatever its date.
            val column = if (mode == DisplayMode.Week) calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY else 0
            val dayStart = CalendarUtil.getDayStart(todo.startMillis)
            val top = (todo.startMillis - dayStart) / day * height
            // With a height of 480, a to-do from 9:00 to 12:00 spans 180 to 240. An end past the
            // next midnight is clamped to the bottom edge. The top is not clamped.
            val bottom = ((todo.endMillis - dayStart) / day).coerceAtMost(1f) * height
            canvas.drawRect(column * columnWidth, top, (column + 1) * columnWidth, bottom, barPaint)
        }
    }
}
