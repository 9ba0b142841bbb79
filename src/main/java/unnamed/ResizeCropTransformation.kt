/*
 * Glide bitmap transformation that scales an image to a fixed width, keeping its aspect ratio,
 * then keeps only the top part, no taller than the target height.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

public class ResizeCropTransformation(
  private val targetWidth: Int,
  private val targetHeight: Int) : BitmapTransformation() {

  override fun transform(
    pool: BitmapPool,
    toTransform: Bitmap,
    outWidth: Int,
    outHeight: Int
  ): Bitmap {
    // Example: a 200x400 source with target 100x150 gives factor 0.5, a 100x200 scaled bitmap,
    // then a 100x150 crop from the top; a shorter scaled result such as 100x80 is kept whole.
    val widthFactor = targetWidth.toFloat() / toTransform.width
    val scaledHeight = (toTransform.height * widthFactor).toInt()
    val scaledBitmap = Bitmap.createScaledBitmap(toTransform, targetWidth, scaledHeight, true)
    val cropHeight = minOf(targetHeight, scaledBitmap.height)
    return Bitmap.createBitmap(scaledBitmap, 0, 0, targetWidth, cropHeight)
  }

  /**
   * Both target dimensions go into the cache key, so instances with different sizes do not share
   * cached output.
   */
  override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    messageDigest.update((StringCipher.decryptString("") + targetWidth + "" + targetHeight).toByteArray())
  }
}
