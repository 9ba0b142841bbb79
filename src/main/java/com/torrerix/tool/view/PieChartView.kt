/*
 * Draws a pie chart from IconLabel2 items, labelling each slice with its text and, once loaded, an
 * icon placed at half the radius. setPieChartList drops items with non-positive weight and clears
 * both caches. It then records one pending entry per distinct icon path and starts an asynchronous
 * load for each. Load callbacks store the bitmap, or null on failure, in iconCache, remove the
 * pending entry and redraw. onDraw computes the slice angles itself and draws an icon only when a
 * usable bitmap is cached.
 */
package com.torrerix.tool.view

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

import unnamed.IconLabel2
import unnamed.ImageLoader3
import unnamed.ImageTarget
import unnamed.ImageTransition
import unnamed.StringCipher
import unnamed.UnitConverter

class PieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var iconSize: Int = 0
    private var iconOffset: Int = 0

    /**
     * Replaced wholesale by setPieChartList and only ever holds items whose weight is above zero.
     */
    private var pieItems = mutableListOf<IconLabel2>()
    /**
     * Keyed by icon path: a null value marks a failed load so loadMissingIcons will not retry it,
     * while an absent key means no load has finished for that path.
     */
    private val iconCache = HashMap<String, Bitmap?>()
    /**
     * Pending icon loads as (x, y, path); only the path is read afterwards, and an entry is
     * removed once its load succeeds or fails.
     */
    private val labelPositions = mutableListOf<Triple<Float, Float, String>>()

    init {
        textPaint.apply {
            color = Color.parseColor(StringCipher.decrypt(""))
            textSize = UnitConverter.spToPx(context, 14).toFloat()
            textAlign = Paint.Align.CENTER
        }
        iconSize = UnitConverter.dpToPx(context, 24)
        // Icons are not shifted until setIconOffset changes this value.
        iconOffset = UnitConverter.dpToPx(context, 0)
    }

    private fun loadIconByGlide(iconPath: String) {
        ImageLoader3.with(context)
            .asBitmap()
            .load(iconPath)
            .override(iconSize, iconSize)
            .apply(RequestOptions())
            .into(object : ImageTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: ImageTransition<in Bitmap>?) {
                    iconCache[iconPath] = resource
                    labelPositions.removeAll { it.third == iconPath } // 清理imgUrl
                    invalidate()
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Storing null instead of leaving the key absent records that this path has
                    // already been tried.
                    iconCache[iconPath] = null
                    labelPositions.removeAll { it.third == iconPath } // 清理imgUrl
                    invalidate()
                }
            })
    }

    /**
     * 获取 Paint 的基线偏移量
     * 由于drawText方法式基于文字的x轴形成，所以在y轴上文字会被切掉一部分。
     * @return 基线偏移量（从文字垂直中心到基线的距离）
     */
    private fun getTextBaseLineOffset(): Float {
        val fontMetrics: Paint.FontMetrics = textPaint.getFontMetrics()
        val scoreHeight: Float = fontMetrics.bottom - fontMetrics.top
        // Distance from the text's vertical centre to its baseline, so adding it to a y coordinate
        // centres the text there; top is negative, e.g. top -20 and bottom 5 give 12.5 - 5 = 7.5.
        return scoreHeight / 2 - fontMetrics.bottom
    }

    private fun loadMissingIcons() {
        // Walks a copy so that callbacks removing entries from labelPositions cannot change the
        // list being iterated.
        labelPositions.toList().forEach { (_, _, iconPath) ->
            if (!iconCache.containsKey(iconPath)) {
                loadIconByGlide(iconPath)
            }
        }
    }

    private fun drawIcon(canvas: Canvas, bitmap: Bitmap, cx: Float, cy: Float) {
        val left = cx - iconSize / 2f
        // A positive iconOffset moves the whole square down without changing its size.
        val top = cy - iconSize / 2f + iconOffset
        val right = cx + iconSize / 2f
        val bottom = cy + iconSize / 2f + iconOffset
        canvas.drawBitmap(bitmap, null, RectF(left, top, right, bottom), null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pieItems.isEmpty()) return
        // Moving the origin to the view centre lets the arc bounds and label anchors use signed
        // coordinates.
        canvas.translate(width / 2f, height / 2f)
        val radius = min(width, height) / 2f
        val rectF = RectF(-radius, -radius, radius, radius)
        var startAngle = 0f
        val labels = mutableListOf<Triple<Float, Float, IconLabel2>>() // (cx, cy, item)
        for (item in pieItems) {
            if (item.weight <= 0f) continue
            // 设置画笔颜色
            val color = try {
                item.color
            } catch (e: Exception) {
                Color.parseColor(StringCipher.decrypt(""))
            }
            fillPaint.color = color
            // 绘制扇形
            val sweep = item.weight * 360f
            canvas.drawArc(rectF, startAngle, sweep, true, fillPaint)
            // 计算文字/图标位置
            val centerAngle = startAngle + sweep / 2f
            val centerRad = Math.PI * (centerAngle) / 180
            // The anchor lies on the slice bisector at half the radius: radius 100 and slice 0–90
            // give a 45° bisector and about (35.4, 35.4).
            val centerX = (radius / 2 * cos(centerRad)).toFloat()
            val centerY = (radius / 2 * sin(centerRad)).toFloat()
            labels.add(Triple(centerX, centerY, item))
            startAngle += sweep
        }
        // 复用labels，绘制图标和文字
        for ((cx, cy, item) in labels) {
            // A pending or failed load yields null here, so only the text is drawn.
            val iconBitmap = item.iconPath?.let { iconCache[it] }
            if (iconBitmap != null && !iconBitmap.isRecycled) {
                drawIcon(canvas, iconBitmap, cx, cy)
            }
            // 绘制文字（icon下方）
            val textY = if (iconBitmap != null && !iconBitmap.isRecycled) {
                // The text starts 4 dp below the icon's unshifted bottom edge, because iconOffset
                // is not added here.
                cy + iconSize / 2f + UnitConverter.dpToPx(context, 4)
            } else {
                cy
            }
            canvas.drawText(item.text, cx, textY + getTextBaseLineOffset(), textPaint) // 手动加上基线偏移
        }
    }

    fun setIconOffset(dp: Int) {
        iconOffset = UnitConverter.dpToPx(context, dp)
        invalidate()
    }

    fun setIconSize(dp: Int) {
        iconSize = UnitConverter.dpToPx(context, dp)
        // Clearing drops the icons of the old size, and they are loaded again only on the next
        // setPieChartList call.
        clearData()
        invalidate()
    }

    fun setPieChartList(list: List<IconLabel2>) {
        // 过滤掉权重不大于0的数据项
        val filteredList = list.filter { it.weight > 0 }
        pieItems = filteredList.toMutableList()
        clearData()
        val seen = mutableSetOf<String>()
        labelPositions.addAll(filteredList.mapIndexedNotNull { index, item ->
            val iconPath = item.iconPath ?: return@mapIndexedNotNull null
            // Each path is requested once per list; iconCache is always empty at this point
            // because clearData has just run.
            if (iconPath in iconCache || iconPath in seen) return@mapIndexedNotNull null
            seen.add(iconPath)
            // 计算扇形起始角度
            var startAngle = 0f
            // Unlike onDraw, these angles are normalised by the total weight: weights 1 and 3 give
            // sweeps of 90 and 270 degrees.
            val totalWeight = filteredList.sumOf { it.weight.toDouble() }.toFloat()
            for (i in 0 until index) {
                val sweep = filteredList[i].weight / totalWeight * 360f
                startAngle += sweep
            }
            val sweepCurrent = item.weight / totalWeight * 360f
            val centerAngle = startAngle + sweepCurrent / 2f
            val centerRad = Math.PI * (centerAngle) / 180
            // Before layout, width and height are zero, so every anchor computed here falls at the
            // origin.
            val radius = min(width, height) / 2f / 2
            val centerX = (radius * cos(centerRad)).toFloat()
            val centerY = (radius * sin(centerRad)).toFloat()
            Triple(centerX, centerY, iconPath)
        })
        loadMissingIcons()
        invalidate()
    }

    fun setTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    fun setTextSize(sp: Float) {
        // Fractional sp values are truncated, so 14.7 becomes 14.
        textPaint.textSize = UnitConverter.spToPx(context, sp.toInt()).toFloat()
        invalidate()
    }

    fun clearData() {
        iconCache.clear()
        labelPositions.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Icons reappear only after setPieChartList is called again.
        clearData()
    }
}
