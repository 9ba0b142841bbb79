package unnamed

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * 将 [Bitmap] 编码为 JPEG 格式的 base64 字符串。
 * @param quality 质量 (0-100)
 * @param flags Base64 编码标志
 * @return base64 字符串
 * @see encodeBase64
 */
fun Bitmap.encodeJpegBase64(
    quality: Int = 80,
    flags: Int = Base64.DEFAULT
): String = encodeBase64(Bitmap.CompressFormat.JPEG, quality, flags)

/**
 * 将 [Bitmap] 编码为 base64 字符串。
 * @param format 压缩格式，默认为 PNG
 * @param quality 质量 (0-100)
 * @param flags Base64 编码标志
 * @return base64 字符串
 */
fun Bitmap.encodeBase64(
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100,
    flags: Int = Base64.DEFAULT
): String = ByteArrayOutputStream().use { baos ->
    compress(format, quality, baos)
    Base64.encodeToString(baos.toByteArray(), flags)
}

/**
 * 缩放后将 [Bitmap] 编码为 base64 字符串
 * @param maxWidth 最大宽度
 * @param maxHeight 最大高度
 * @param format 压缩格式，默认为 WEBP
 * @param quality 质量
 * @param flags Base64 编码标志
 * @return base64 字符串
 */
fun Bitmap.encodeScaledBase64(
    maxWidth: Int = 1024,
    maxHeight: Int = 1024,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.WEBP,
    quality: Int = 80,
    flags: Int = Base64.DEFAULT
): String {
    val scaledBitmap = if (width <= maxWidth && height <= maxHeight) {
        this
    } else {
        val scale = minOf(
            maxWidth.toFloat() / width,
            maxHeight.toFloat() / height
        )
        Bitmap.createScaledBitmap(
            this,
            (width * scale).toInt(),
            (height * scale).toInt(),
            true
        )
    }

    return try {
        scaledBitmap.encodeBase64(format, quality, flags)
    } finally {
        if (scaledBitmap !== this) {
            scaledBitmap.recycle()
        }
    }
}
