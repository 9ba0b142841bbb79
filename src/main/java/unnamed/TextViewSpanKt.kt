/*
 * Builds a SpannableString for an AppCompatTextView in one call. Optional icons replace the first
 * and last characters, and the whole text gets a default color. The first match of a chosen
 * substring can also get its own color, pixel size and bold style. Spans are attached in that
 * order, and the result is assigned to text at the end.
 */
package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * 设置TextView的文本，支持添加左侧和右侧图标、改变文本颜色、字体大小、字体样式等
 *
 * @param displayText 要显示的主体文本
 * @param leftIconResId 可选：左侧图标的资源ID
 * @param rightIconResId 可选：右侧图标的资源ID
 * @param changeText 可选：需要改变样式的子文本内容
 * @param changeTextColor 可选：需要改变的子文本颜色
 * @param changeTextSize 可选：需要改变的子文本字体大小（单位为像素）
 * @param changeTextStyleBold 可选：是否将子文本加粗（默认为 false）
 * @param defaultTextColor 默认文本颜色，用于未被改变的文本部分
 */
fun AppCompatTextView.setSpanText(
    displayText: String, // 要显示的主体文本
    @DrawableRes leftIconResId: Int? = null, // 可选：左侧图标资源ID
    @DrawableRes rightIconResId: Int? = null, // 可选：右侧图标资源ID
    changeText: String? = null, // 可选：需要改变样式的子文本内容
    @ColorInt changeTextColor: Int? = null, // 可选：需要改变的子文本颜色
    changeTextSize: Int? = null, // 可选：需要改变的子文本字体大小（单位为像素）
    changeTextStyleBold: Boolean = false, // 可选：是否将子文本加粗（默认为 false）
    @ColorInt defaultTextColor: Int // 默认文本颜色，用于未被改变的文本部分
) {
    val context = this.context // 获取Context
    val spannable = SpannableString(displayText) // 创建可设置样式的 SpannableString

    // 设置左侧图标
    leftIconResId?.let {
        // mutate keeps state changes on this drawable from spreading to other drawables loaded
        // from the same resource; a null drawable skips the icon.
        val leftIcon = ContextCompat.getDrawable(context, it)?.mutate() // 获取图标
        // ImageSpan sizes itself from the drawable bounds, so they are set here to the intrinsic
        // size before the span is created.
        leftIcon?.setBounds(0, 0, leftIcon.intrinsicWidth, leftIcon.intrinsicHeight) // 设置图标的边界
        leftIcon?.let { icon ->
            val imageSpan = ImageSpan(icon, ImageSpan.ALIGN_BASELINE) // 创建 ImageSpan
            // The icon is drawn in place of character 0, so displayText should start with a
            // placeholder character; with an empty displayText this setSpan throws
            // IndexOutOfBoundsException.
            spannable.setSpan(imageSpan, 0, 1, SPAN_EXCLUSIVE_EXCLUSIVE) // 将图标应用到文本的第一个字符位置
        }
    }

    // 设置右侧图标
    rightIconResId?.let {
        val rightIcon = ContextCompat.getDrawable(context, it)?.mutate() // 获取图标
        rightIcon?.setBounds(0, 0, rightIcon.intrinsicWidth, rightIcon.intrinsicHeight) // 设置图标的边界
        rightIcon?.let { icon ->
            val imageSpan = ImageSpan(icon, ImageSpan.ALIGN_BASELINE) // 创建 ImageSpan
            // Covers the last character. For a one-character text both icons land on index 0, and
            // an empty text makes the start -1 and throws.
            spannable.setSpan(imageSpan, displayText.length - 1, displayText.length, SPAN_EXCLUSIVE_EXCLUSIVE) // 将图标应用到文本的最后一个字符位置
        }
    }

    // 设置整个文本的默认颜色
    spannable.setSpan(ForegroundColorSpan(defaultTextColor), 0, displayText.length, SPAN_EXCLUSIVE_EXCLUSIVE)

    // 查找并改变子文本的样式（颜色、字体大小、加粗）
    changeText?.let {
        // Only the first match is styled. For example, displayText "Get 100 coins" with changeText
        // "100" gives start 4 and end 7; a missing substring leaves only the default styling.
        val startIndex = displayText.indexOf(it) // 查找子文本的起始位置
        if (startIndex != -1) {
            // The end index is exclusive. Spans over this range are set after the default color
            // span, so the substring's color takes effect there.
            val endIndex = startIndex + it.length // 计算子文本的结束位置
            // 设置子文本的样式
            changeTextColor?.let { color ->
                spannable.setSpan(ForegroundColorSpan(color), startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // AbsoluteSizeSpan with one argument reads the size as pixels, not dp.
            changeTextSize?.let { size ->
                spannable.setSpan(AbsoluteSizeSpan(size), startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (changeTextStyleBold) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    // 设置文本内容
    this.text = spannable
}
