/*
 * Holds an RGB colour as three ints, unpacks one from a packed 0xRRGGBB int, makes copies with
 * scaled brightness or inverted channels, and prints itself as six uppercase hex digits.
 */
package unnamed

import java.awt.Color

class RgbColor(
    val red: Int = 0,
    val green: Int = 0,
    val blue: Int = 0
) {
    companion object {
        fun fromRgb(rgb: Int): RgbColor {
            val red = (rgb shr 16) and 0xFF
            val green = (rgb shr 8) and 0xFF
            val blue = rgb and 0xFF
            return RgbColor(red, green, blue)
        }
    }

    fun adjustBrightness(percentage: Float): RgbColor {
        val hsv = Color.RGBtoHSB(red, green, blue, FloatArray(3))
        // Only the HSB brightness is scaled, so 0.5 halves it while hue and saturation stay.
        hsv[2] *= percentage
        return fromRgb(Color.HSBtoRGB(hsv[0], hsv[1], hsv[2]))
    }

    fun invert(): RgbColor {
        return RgbColor(255 - (red and 0xFF), 255 - (green and 0xFF), 255 - (blue and 0xFF))
    }

    override fun toString(): String {
        val rgb = (red and 0xFF) shl 16 or ((green and 0xFF) shl 8) or (blue and 0xFF)
        return String.format("%06X", rgb)
    }
}
