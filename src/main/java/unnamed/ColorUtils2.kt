/*
 * Turns a hex color string and a 0–1 alpha into an ARGB int, and tints drawables through
 * DrawableCompat.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/**
 * 工具类 :修改十六进制的透明度
 */
object ColorUtils2 {
    val instance: ColorUtils2 get() = this

    /**
     *    修改十六进制的透明度
     */
    fun parseColorWithAlpha(srcColor: String ,alpha: Float): Int {
        val s = StringCipher.decryptString("")
        // Only the last six characters are kept, so "#80FF0000" loses its own alpha; fewer than
        // six characters throw.
        val substring = srcColor.substring(srcColor.length - 6)
        val color = s + substring
        val rs = Integer.valueOf(color.substring(1, 3), 16)
        val gs = Integer.valueOf(color.substring(3, 5), 16)
        val bs = Integer.valueOf(color.substring(5, 7), 16)
        // Alpha is scaled and truncated, e.g. 0.5f gives 127.
        return Color.argb((alpha * 255).toInt(), rs, gs, bs)
    }
    /**
     * 给单色drawable应用渲染颜色
     */
     fun tintDrawable(srcDrawable: Drawable?, color: Int): Drawable? {
        // Null input returns null; otherwise callers should use the returned wrapper.
        srcDrawable?: return null
        var drawable = DrawableCompat.wrap(srcDrawable)
        DrawableCompat.setTint(drawable, color)
        return drawable
    }
}
