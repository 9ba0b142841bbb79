package unnamed

import android.graphics.Bitmap
import com.torrerix.tool.view.ImageState

data class ImageSprite(
    var x: Float,
    var y: Float,
    val width: Float,
    val height: Float,
    var state: ImageState = ImageState.UNLIT,
    val speed: Float,
    val tag: Int,
    val unlitBitmap: Bitmap,
    val litBitmap: Bitmap,
    var isFlipped: Boolean = false

) {
}
