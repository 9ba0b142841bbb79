/*
 * A FrameLayout that shows an editable card: a background image loaded from the template's URL at
 * child index 0, with one TextView per template text element stacked above it. updateTemplate
 * rebuilds those text views, and each one waits for layout before it is placed from its alignment
 * and stored offset. When editable is true, dragging a text view writes its new offset back into
 * template, and tapping it opens an editor dialog whose result replaces the element. Every
 * template change reaches onUpdateTemplate. draw clips the content to the corner radius and adds a
 * dashed border while no background image has loaded.
 */
package com.torrerix.tool.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MainThread
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.torrerix.tool.R
import com.torrerix.tool.data.TextAlignment as CardTextAlignment
import com.torrerix.tool.data.WeddingCardTemplate
import com.torrerix.tool.data.WeddingCardViewData
import com.torrerix.tool.data.WeddingTextElement
import com.torrerix.tool.data.updatedElement
import com.torrerix.tool.dialog.WeddingCardTextEditorDialog
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import unnamed.ImageLoadListener
import unnamed.ImageLoadTarget
import unnamed.ImageLoader3
import unnamed.StringDecoder

class WeddingCardEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Stroke paint shared by the dashed border; its color and width back the borderColor and
     * borderWidth properties.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Reused for both the clip outline and the border outline; reset before each use.
     */
    private val path = Path()

    /**
     * Each dash setter rebuilds the DashPathEffect from both lengths, because the effect is
     * immutable once created.
     */
    var dashWidth: Float = 10f
        set(value) {
            field = value; paint.pathEffect = DashPathEffect(floatArrayOf(value, dashGap), 0f); invalidate()
        }

    var dashGap: Float = 10f
        set(value) {
            field = value; paint.pathEffect = DashPathEffect(floatArrayOf(dashWidth, value), 0f); invalidate()
        }

    // Dashed border is drawn until a background image has been loaded
    private var showBorder: Boolean = true

    /**
     * Kept only so it can be handed to the text editor dialog.
     */
    private var viewData: WeddingCardViewData = WeddingCardViewData()

    var cornerRadius: Float = 0f
        set(value) {
            field = value; invalidate()
        }

    /**
     * Stays at child index 0 so updateTemplate can remove every later child without touching it.
     */
    private val backgroundView = ImageView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Changed by addTextElement, updateTemplate, drags and dialog edits; callers can read it but
     * not replace it directly.
     */
    var template: WeddingCardTemplate = WeddingCardTemplate(backgroundImageUrl = "", textElements = emptyList())
        private set

    /**
     * Checked at the time of each touch and click, so it can be switched without rebuilding the
     * text views.
     */
    var editable: Boolean = false

    /**
     * Receives the whole new template after an add, a drag that moved past the touch slop, or a
     * dialog edit.
     */
    var onUpdateTemplate: ((WeddingCardTemplate) -> Unit)? = null

    var borderColor: Int
        get() = paint.color
        set(value) {
            paint.color = value; invalidate()
        }

    var borderWidth: Float
        get() = paint.strokeWidth
        set(value) {
            paint.strokeWidth = value; invalidate()
        }

    fun setOnUpdateTemplateListener(listener: (WeddingCardTemplate) -> Unit) {
        this.onUpdateTemplate = listener
    }

    fun setViewData(viewData: WeddingCardViewData) {
        this.viewData = viewData
    }

    /**
     * Appends the element, notifies the listener with the new template, then rebuilds all child
     * views from it.
     */
    fun addTextElement(textElement: WeddingTextElement) {
        val newTemplate = template.copy(textElements = template.textElements + textElement)
        template = newTemplate
        onUpdateTemplate?.invoke(template)
        updateTemplate(template)
    }

    /**
     * A new element is centre-aligned, with every other field left at the WeddingTextElement
     * defaults.
     */
    fun addTextLabel(label: String) {
        val newElement = WeddingTextElement(
            content = label, alignment = CardTextAlignment.CENTER
        )
        addTextElement(newElement)
    }

    /**
     * Renders the laid-out view into a new ARGB_8888 bitmap of its current size.
     */
    @MainThread
    fun captureBitmap(): Bitmap {
        val w = width;
        val h = height
        // Throws IllegalStateException before the first layout, when width or height is still
        // zero.
        check(w > 0 && h > 0) { StringDecoder.decode("") }
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // With no background drawable the bitmap is filled with color 0, which is transparent.
        background?.let { it.draw(canvas) } ?: canvas.drawColor(0)
        draw(canvas)
        return bmp
    }

    /**
     * The property setters run here, so each attribute value also updates the paint and
     * invalidates.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.WeddingCardEditView).apply {
            borderColor = getColor(R.styleable.WeddingCardEditView_wcv_border_color, Color.BLACK)
            borderWidth = getDimension(R.styleable.WeddingCardEditView_wcv_border_width, 2f)
            dashWidth = getDimension(R.styleable.WeddingCardEditView_wcv_border_dash_width, 10f)
            dashGap = getDimension(R.styleable.WeddingCardEditView_wcv_border_dash_gap, 10f)
            cornerRadius = getDimension(R.styleable.WeddingCardEditView_wcv_corner_radius, 0f)
            recycle()
        }
        paint.apply {
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(dashWidth, dashGap), 0f)
        }
        // Index 0 keeps the image behind the text views that updateTemplate adds later.
        addView(backgroundView, 0)
        // A ViewGroup skips draw() by default, and the border and clip override below would never
        // run without this.
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    override fun draw(canvas: Canvas) {
        // The save and restore keep the rounded clip limited to the content, so the border drawn
        // after restore is not clipped.
        val saveCount = canvas.save()
        try {
            if (cornerRadius > 0f) {
                path.reset()
                // Uses the canvas size, so a bitmap canvas from captureBitmap is clipped to its
                // own bounds.
                val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
                path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
                canvas.clipPath(path)
            }
            super.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
        if (showBorder) {
            // The stroke is centred on the path, so insetting by half its width keeps the whole
            // stroke inside the view.
            val inset = paint.strokeWidth / 2f
            val rect = RectF(inset, inset, width - inset, height - inset)
            // Shrinks the radius to follow the inset edge, e.g. corner radius 16 with a 2px stroke
            // gives inset 1 and border radius 15, never below 0.
            val borderRadius = (cornerRadius - inset).coerceAtLeast(0f)
            path.reset()
            path.addRoundRect(rect, borderRadius, borderRadius, Path.Direction.CW)
            canvas.drawPath(path, paint)
        }
    }

    // Keeps the card at a fixed width / height aspect ratio within the given specs
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val ratio = 0.6051661f
        val wSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val hSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val wSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val hSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        val (resolvedWidth, resolvedHeight) = when {
            // Both sizes fixed: the height is derived from the width, and if it does not fit, the
            // width is derived from the height instead. For example, 600x900 gives 600 / 0.6051661
            // ≈ 991, which is over 900, so the result is 544x900.
            wSpecMode == MeasureSpec.EXACTLY && hSpecMode == MeasureSpec.EXACTLY -> {
                val h = (wSpecSize / ratio).toInt()
                if (h > hSpecSize) {
                    val w = (hSpecSize * ratio).toInt(); w to hSpecSize
                } else {
                    wSpecSize to h
                }
            }

            // Width fixed: the derived height is used unless an AT_MOST height is smaller, in
            // which case the width shrinks to match.
            wSpecMode == MeasureSpec.EXACTLY -> {
                val h = (wSpecSize / ratio).toInt()
                if (hSpecMode == MeasureSpec.AT_MOST && h > hSpecSize) {
                    val w = (hSpecSize * ratio).toInt(); w to hSpecSize
                } else {
                    wSpecSize to h
                }
            }

            // Height fixed: the mirror of the width-fixed case, limited by an AT_MOST width.
            hSpecMode == MeasureSpec.EXACTLY -> {
                val w = (hSpecSize * ratio).toInt()
                if (wSpecMode == MeasureSpec.AT_MOST && w > wSpecSize) {
                    val h = (wSpecSize / ratio).toInt(); wSpecSize to h
                } else {
                    w to hSpecSize
                }
            }

            // Both bounded: takes the largest size of the ratio that fits both limits.
            wSpecMode == MeasureSpec.AT_MOST && hSpecMode == MeasureSpec.AT_MOST -> {
                val h = (wSpecSize / ratio).toInt()
                if (h <= hSpecSize) {
                    wSpecSize to h
                } else {
                    val w = (hSpecSize * ratio).toInt(); w to hSpecSize
                }
            }

            wSpecMode == MeasureSpec.AT_MOST -> {
                val h = (wSpecSize / ratio).toInt(); wSpecSize to h
            }

            hSpecMode == MeasureSpec.AT_MOST -> {
                val w = (hSpecSize * ratio).toInt(); w to hSpecSize
            }

            else -> {
                val minW = suggestedMinimumWidth
                val minH = suggestedMinimumHeight
                when {
                    minW > 0 -> minW to (minW / ratio).toInt()
                    minH > 0 -> (minH * ratio).toInt() to minH
                    else -> 0 to 0
                }
            }
        }
        // Children get exact specs of the resolved size, so the background image and the text view
        // bounds are measured against the card rather than the incoming specs.
        val childWidthSpec = MeasureSpec.makeMeasureSpec(resolvedWidth, MeasureSpec.EXACTLY)
        val childHeightSpec = MeasureSpec.makeMeasureSpec(resolvedHeight, MeasureSpec.EXACTLY)
        super.onMeasure(childWidthSpec, childHeightSpec)
        setMeasuredDimension(resolvedWidth, resolvedHeight)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun updateTemplate(template: WeddingCardTemplate) {
        this.template = template
        // Drops every text view from a previous call and leaves the background image at index 0.
        if (childCount > 1) removeViews(1, childCount - 1)
        if (template.backgroundImageUrl.isNotEmpty()) {
            backgroundView.visibility = View.VISIBLE
            // The border shows while loading and after a failure; only a successful load hides it.
            showBorder = true
            invalidate()
            ImageLoader3.with(context).load(template.backgroundImageUrl)
                .listener(object : ImageLoadListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: ImageLoadTarget<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        showBorder = true;
                        invalidate();
                        // Returning false in both callbacks lets the loader go on to set the
                        // result or error on the ImageView itself.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: ImageLoadTarget<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        showBorder = false;
                        invalidate();
                        return false
                    }
                }).into(backgroundView)
        } else {
            // With no URL, any previous image is cleared and only the border is drawn.
            backgroundView.visibility = View.GONE; backgroundView.setImageDrawable(null); showBorder = true
        }
        template.textElements.forEach { textElement ->
            val textView = TextView(context).apply {
                // The element id is stored as the view tag.
                tag = textElement.id
                text = textElement.content
                hint = textElement.label
                setTextSize(TypedValue.COMPLEX_UNIT_SP, textElement.style.fontSize.toFloat())
                try {
                    // Color.parseColor throws IllegalArgumentException for strings it cannot read,
                    // and the catch then falls back to black for text and hint.
                    val color = Color.parseColor(textElement.style.color)
                    setTextColor(color);
                    setHintTextColor(color)
                } catch (e: Exception) {
                    setTextColor(Color.BLACK);
                    setHintTextColor(Color.BLACK)
                }
                letterSpacing = textElement.style.letterSpacing
                val style = when {
                    textElement.style.isBold && textElement.style.isItalic -> Typeface.BOLD_ITALIC
                    textElement.style.isBold -> Typeface.BOLD
                    textElement.style.isItalic -> Typeface.ITALIC
                    else -> Typeface.NORMAL
                };
                // Applies the style to the view's current typeface, so only bold and italic
                // change.
                setTypeface(typeface, style)
                if (textElement.style.hasUnderline) paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                gravity = when (textElement.alignment) {
                    CardTextAlignment.LEFT -> Gravity.TOP or Gravity.START; CardTextAlignment.CENTER -> Gravity.TOP or Gravity.CENTER_HORIZONTAL; CardTextAlignment.RIGHT -> Gravity.TOP or Gravity.END
                }
                layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                // Hidden until positionTextView runs, so the view is not seen at its default
                // top-left spot before its size is known.
                alpha = 0f;
                addView(this)
            }
            val container = this
            // Posted so it runs after layout, when both the card and the text view have real
            // widths.
            textView.post { positionTextView(textView, container, textElement) }
            // Ref holders give each text view its own mutable drag state, captured by its touch
            // listener.
            val dragStartX = Ref.FloatRef();
            val dragStartY = Ref.FloatRef()
            val startViewX = Ref.FloatRef();
            val startViewY = Ref.FloatRef()
            val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
            val moved = Ref.BooleanRef();
            val performedClick = Ref.BooleanRef()
            textView.setOnTouchListener { v, event ->
                if (!container.editable) return@setOnTouchListener false
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Raw screen coordinates are used because the view itself moves during the
                        // drag, which would shift its local coordinates.
                        dragStartX.element = event.rawX;
                        dragStartY.element = event.rawY;
                        startViewX.element = textView.x;
                        startViewY.element = textView.y
                        moved.element = false;
                        performedClick.element = false;
                        // Stops the card's parent from taking over the gesture, for example by
                        // scrolling, while a text view is held.
                        parent?.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - dragStartX.element;
                        val dy = event.rawY - dragStartY.element
                        // The view follows the finger from the first move, but only a move past
                        // the touch slop counts as a drag that is saved.
                        if (!moved.element && (abs(dx) > touchSlop || abs(dy) > touchSlop)) moved.element = true
                        val newX = startViewX.element + dx;
                        val newY = startViewY.element + dy
                        val maxX = (container.width - textView.width).toFloat();
                        val maxY = (container.height - textView.height).toFloat()
                        // Keeps the whole text view inside the card.
                        textView.x = newX.coerceIn(0f, maxX);
                        textView.y = newY.coerceIn(0f, maxY)
                    }

                    MotionEvent.ACTION_UP -> {
                        val currentX = textView.x;
                        val currentY = textView.y
                        // Below the slop the view may have shifted a few pixels, but the template
                        // keeps the old offset.
                        if (moved.element) {
                            val containerWidth = container.width;
                            val viewWidth = textView.width
                            // Store x relative to the element's alignment anchor
                            val finalX = when (textElement.alignment) {
                                // The inverse of positionTextView. For a 600px card and a 200px
                                // view at x 250: CENTER stores 250 - 200 = 50, and RIGHT stores
                                // 600 - 200 - 250 = 150.
                                CardTextAlignment.LEFT -> currentX; CardTextAlignment.CENTER -> currentX - (containerWidth - viewWidth) / 2f; CardTextAlignment.RIGHT -> containerWidth - viewWidth - currentX
                            }
                            // toInt truncates the fractional pixels of the stored offset.
                            val newElement = textElement.updatedElement(x = finalX.toInt(), y = currentY.toInt())
                            // Replaces the element with the matching id in the list of the
                            // template passed to updateTemplate, then notifies the listener. The
                            // views are not rebuilt.
                            val newElements = template.textElements.map { if (it.id == textElement.id) newElement else it }
                            container.template = template.copy(textElements = newElements)
                            container.onUpdateTemplate?.invoke(container.template)
                        }
                        if (!moved.element && !performedClick.element) {
                            // A press that never passed the slop is treated as a tap, which
                            // triggers the click listener below once.
                            performedClick.element = true; v.performClick()
                        }
                        parent?.requestDisallowInterceptTouchEvent(false)
                    }

                    MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
                    else -> return@setOnTouchListener false
                }
                // ACTION_DOWN, MOVE, UP and CANCEL are consumed, so the view keeps getting the
                // rest of the gesture.
                true
            }
            textView.setOnClickListener {
                if (!editable) return@setOnClickListener
                // The dialog's result replaces the element with the same id and is passed to the
                // listener. The text views stay as they are until updateTemplate runs again.
                WeddingCardTextEditorDialog(context, viewData, textElement) { updated ->
                    this.template = template.copy(textElements = template.textElements.map { if (it.id == textElement.id) updated else it })
                    onUpdateTemplate?.invoke(this.template)
                }.show()
            }
        }
        requestLayout();
        invalidate()
    }

    private fun positionTextView(
        textView: TextView,
        container: WeddingCardEditView,
        element: WeddingTextElement
    ) {
        // Made visible here, now that its placement is computed.
        textView.alpha = 1f
        val containerWidth = container.width;
        val containerHeight = container.height
        val childWidth = textView.width;
        val childHeight = textView.height
        // Set after the width was read, so it caps later measures at the card width without
        // changing the width used in this placement.
        textView.maxWidth = containerWidth
        var targetX = when (element.alignment) {
            // The stored x is an offset from the element's anchor: the left edge for LEFT, the
            // centred position for CENTER, and the distance from the right edge for RIGHT. For
            // example, a 600px card with a 200px view and x 50 gives 250 under CENTER.
            CardTextAlignment.LEFT -> element.position.x.toFloat(); CardTextAlignment.CENTER -> (containerWidth - childWidth) / 2f + element.position.x; CardTextAlignment.RIGHT -> (containerWidth - childWidth).toFloat() - element.position.x
        }
        val targetY = element.position.y.toFloat()
        targetX = targetX.coerceIn(0f, (containerWidth - textView.width).toFloat())
        // y is always measured from the top, and both axes are clamped so the view stays inside
        // the card.
        val safeY = targetY.coerceIn(0f, (containerHeight - childHeight).toFloat())
        textView.x = targetX;
        textView.y = safeY
    }
}
