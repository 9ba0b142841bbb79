/*
 * Lays out two children on one row: a text view on the left, held to two lines and ellipsized at
 * the end, and a rounded label placed right after it and bottom-aligned with it. onMeasure
 * measures the label first with the parent's specs, then gives the text at most the width left
 * over after the label, a 10dp spacing and horizontal padding. onLayout then places both children
 * from those measured sizes. Child order matters: index 0 must be a TextView and index 1 a
 * RoundTextView.
 */
package com.ju.lang.page.payment.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

import com.torrerix.component.view.RoundTextView

import kotlin.math.max

import unnamed.StringCipher

class BrandStatementLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * 10dp in pixels for the current density, truncated by toInt.
     */
    private val spacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        10.0f,
        resources.displayMetrics
    ).toInt()

    /**
     * Children are found by position and cast, so a missing child throws and a child of another
     * type fails the cast.
     */
    private val brandStatement: TextView
        get() = (getChildAt(0) ?: throw NullPointerException(StringCipher.decryptString(""))) as TextView
    private val productAllowance: RoundTextView
        get() = (getChildAt(1) ?: throw NullPointerException(StringCipher.decryptString(""))) as RoundTextView

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var currentL = paddingLeft
        var currentT = paddingTop
        val brandStatementHeight = brandStatement.measuredHeight
        val brandStatementWidth = brandStatement.measuredWidth
        brandStatement.layout(currentL, currentT, currentL + brandStatementWidth, currentT + brandStatementHeight)

        // The allowance sits right after the statement, bottom-aligned with it
        currentL += brandStatementWidth
        currentT += brandStatementHeight
        // Raising the top by the label's height lines up the bottoms, e.g. paddingTop 8, statement
        // height 40, label height 24 gives label top 24 and bottom 48, the same as the statement.
        currentT += -productAllowance.measuredHeight
        productAllowance.layout(currentL, currentT, currentL + productAllowance.measuredWidth, currentT + productAllowance.measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        measureChild(productAllowance, widthMeasureSpec, heightMeasureSpec)
        // Example: width 360, label 80, spacing 30 at density 3, padding 16 each side gives 360 -
        // 80 - 30 - 32 = 218 px as the statement's upper bound.
        var statementWidth = (width - productAllowance.measuredWidth - spacing - paddingLeft - paddingRight)
        brandStatement.maxLines = 2
        brandStatement.ellipsize = TextUtils.TruncateAt.END
        val brandStatementWidth = MeasureSpec.makeMeasureSpec(statementWidth, MeasureSpec.AT_MOST)
        measureChild(brandStatement, brandStatementWidth, heightMeasureSpec)
        val brandStatementHeight = brandStatement.measuredHeight
        val allowanceHeight = productAllowance.measuredHeight
        // Width is taken straight from the spec size; height is the taller child plus vertical
        // padding.
        setMeasuredDimension(width, max(brandStatementHeight, allowanceHeight) + paddingTop + paddingBottom)
    }
}
