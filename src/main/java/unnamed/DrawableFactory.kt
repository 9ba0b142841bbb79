package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

object DrawableFactory {

    /**
     * 创建圆角矩形Drawable
     * @param color 填充颜色，默认为白色
     * @param radius 圆角半径，单位为像素，默认为0
     * @param strokeWidth 边框宽度，单位为像素，默认为0
     * @param strokeColor 边框颜色，默认为白色
     * @return GradientDrawable 圆角矩形Drawable
     */
    fun createRoundedDrawable(
        @ColorInt color: Int = Color.WHITE,
        radius: Float = 0f,
        strokeWidth: Int = 0,
        @ColorInt strokeColor: Int = Color.WHITE
    ): GradientDrawable {
        return GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
            setStroke(strokeWidth, strokeColor)
        }
    }

    /**
     * 创建渐变色圆角矩形
     * @param colors 渐变颜色组
     * @param radius 圆角半径
     * @param strokeWidth 边框宽度
     * @param strokeColor 边框颜色
     * @param orientation 渐变方向
     */
    fun createGradientDrawable(
        colors: IntArray,
        radius: Float = 0f,
        strokeWidth: Int = 0,
        @ColorInt strokeColor: Int = Color.WHITE,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT
    ): GradientDrawable {
        return GradientDrawable(orientation, colors).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = radius
            setStroke(strokeWidth, strokeColor)
        }
    }

    /**
     * 创建只有1像素描边的矩形
     * @param strokeColor 边框颜色
     */
    fun createStrokeDrawable(
        @ColorInt strokeColor: Int
    ): GradientDrawable {
        return GradientDrawable().apply {
            setStroke(1, strokeColor)
        }
    }
}
