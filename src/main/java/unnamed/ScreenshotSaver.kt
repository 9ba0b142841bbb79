/*
 * Turns views, scroll-view contents or base64 image strings into bitmaps and saves bitmaps to the
 * shared Pictures storage. saveBitmap is the shared entry point. Below Android Q it writes a JPEG
 * file into the public Pictures directory and broadcasts an intent for it. From Q on it inserts a
 * MediaStore row, streams a PNG into it, then updates the row. Column names, the file suffix, the
 * split separator and the broadcast action all come from StringCipher.decryptString.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.ScrollView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ScreenshotSaver {
    private fun saveBitmapToMediaStore(context: Context, image: Bitmap): Boolean {
        val currentTime = System.currentTimeMillis()
        // The name is the current millisecond timestamp followed by a suffix from StringCipher.
        val displayName = "$currentTime${StringCipher.decryptString("")}"
        val contentValues = ContentValues().apply {
            put(StringCipher.decryptString(""), Environment.DIRECTORY_PICTURES)
            put(StringCipher.decryptString(""), displayName)
            put(StringCipher.decryptString(""), StringCipher.decryptString(""))
            // The two timestamps are in seconds, and the third is one day later. For example,
            // 1,000,000,000 ms gives 1,000,000 and 1,086,400.
            put(StringCipher.decryptString(""), currentTime / 1000)
            put(StringCipher.decryptString(""), currentTime / 1000)
            put(StringCipher.decryptString(""), (currentTime + 86400000) / 1000)
            // Inserted as 1, then replaced by 0 once the image bytes are written.
            put(StringCipher.decryptString(""), 1)
        }
        val contentResolver = context.contentResolver
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        return try {
            // If compress fails, the whole function returns false before the row update runs.
            contentResolver.openOutputStream(uri!!)!!.use { outputStream ->
                if (!image.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) return false
            }
            contentValues.clear()
            contentValues.put(StringCipher.decryptString(""), 0)
            contentValues.putNull(StringCipher.decryptString(""))
            contentResolver.update(uri, contentValues, null, null)
            true
        } catch (e: Exception) {
            // The inserted row is only deleted on Android R and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) contentResolver.delete(uri!!, null, null)
            false
        }
    }
    fun decodeBase64Bitmap(base64: String?): Bitmap? {
        if (base64 == null || base64.isEmpty()) return null
        // Only the second piece after splitting is decoded, so "a<sep>b<sep>c" decodes b.
        // Base64.decode throws IllegalArgumentException on bad input, and nothing here catches it.
        val parts = base64.split(StringCipher.decryptString(""))
        if (parts.size > 1 && parts[1].isNotEmpty()) {
            val decodedBytes = Base64.decode(parts[1], Base64.DEFAULT)
            // Returns null if the bytes are not a decodable image.
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        }
        return null
    }
    fun saveScrollViewAsImage(context: Context, scrollView: ScrollView): Boolean {
        // Expects the scroll view to have a child: with none, getChildAt(0) returns null and this
        // throws.
        val totalHeight = measureScrollHeight(scrollView)
        // createBitmap throws if the view has not been laid out, because a zero width or height is
        // rejected.
        val bitmap = Bitmap.createBitmap(scrollView.width, totalHeight, Bitmap.Config.ARGB_8888)
        drawScrollView(scrollView, Canvas(bitmap), totalHeight)
        return saveBitmap(context, bitmap)
    }

    fun saveBitmap(context: Context?, bitmap: Bitmap?): Boolean {
        if (context == null || bitmap == null) return false
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) saveBitmapToPictures(context, bitmap) else saveBitmapToMediaStore(context, bitmap)
    }
    private fun measureScrollHeight(scrollView: ScrollView) = scrollView.getChildAt(0).height + scrollView.paddingTop + scrollView.paddingBottom
    private fun drawScrollView(scrollView: ScrollView, canvas: Canvas, totalHeight: Int) {
        val scrollY = scrollView.scrollY
        val scrollX = scrollView.scrollX
        // The background is stretched over the full content height before the view draws over it.
        scrollView.background?.apply {
            setBounds(0, 0, scrollView.width, totalHeight)
            draw(canvas)
        }

        // save and restore keep the translation from remaining on the canvas.
        canvas.save()
        canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
        scrollView.draw(canvas)
        canvas.restore()
        // Puts back the scroll offsets read at the start.
        scrollView.scrollTo(scrollX, scrollY)
    }



    fun saveViewAsImage(context: Context, view: View) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The Boolean result is discarded, so callers cannot tell whether the save worked.
        saveBitmap(context, bitmap)
    }
    private fun saveBitmapToPictures(context: Context, image: Bitmap): Boolean {
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // mkdir creates only the final directory level, and its result is not checked.
        if (!storageDir.exists()) storageDir.mkdir()
        val fileName = "${System.currentTimeMillis()}${StringCipher.decryptString("")}"
        val imageFile = File(storageDir, fileName)
        return try {
            // The compress result is kept and returned after the stream is flushed and closed.
            val success = FileOutputStream(imageFile).use { fos ->
                val compressed = image.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                compressed
            }
            val mediaScanIntent = Intent(StringCipher.decryptString(""), Uri.fromFile(imageFile))
            context.sendBroadcast(mediaScanIntent)
            success
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }
}
