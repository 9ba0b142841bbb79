/*
 * Turns views, bitmaps and encoded text into images and stores them, either as files in the app's
 * private storage or as rows in the shared image collection. Views are drawn onto a new ARGB_8888
 * bitmap of their own size, and the bitmap goes to saveBitmapToGallery. Below Android Q that
 * method writes a file into the public Pictures folder; from Q on it inserts through MediaStore.
 * Gallery saves report the stored Uri through a callback that is skipped when a caught exception
 * ends the save. Private-storage helpers return an absolute path, or null on failure.
 */
package com.torrerix.tool.utils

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
import android.text.format.DateUtils
import android.util.Base64
import android.view.View
import android.widget.ScrollView
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import unnamed.StringCipher

object ImageUtils {

    /**
     * Returns null for null or empty input, and when splitting leaves no non-empty second part.
     * Only the second part is Base64-decoded, and decodeByteArray gives null if those bytes are
     * not an image.
     */
    fun decodeBase64Image(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) {
            return null
        }

        // The part before the first separator is discarded. If the separator occurs twice, three
        // parts result and only the middle one is used.
        val splitted = base64.split(StringCipher.decryptString(""))
        return if (splitted.size > 1 && splitted[1].isNotEmpty()) {
            val b64Data = splitted[1]
            val decodedImage = Base64.decode(b64Data, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(decodedImage, 0, decodedImage.size)
        } else {
            null
        }
    }

    /**
     * Loads the image behind the Uri fully into memory and re-encodes it as JPEG at quality 100 in
     * a subfolder of filesDir. The file name includes the current time in milliseconds. Returns
     * the file's absolute path, or null on IOException.
     */
    fun copyUriToFile(context: Context, imageUri: Uri): String? {
        try {
            val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
            val directory = File(context.filesDir, StringCipher.decryptString(""))
            if (!directory.exists()) {
                directory.mkdirs()
            }

            val fileName = StringCipher.decryptString("") + System.currentTimeMillis() + StringCipher.decryptString("")
            val file = File(directory, fileName)

            // use closes the stream even if compress throws.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            }

            return file.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /** Told the saved picture's address. */
    interface OnSaveCallback {
        fun onSuccess(uri: Uri)
    }

    /**
     * Wraps the interface callback in the lambda overload for callers that hold an OnSaveCallback.
     * The save's Boolean result is not passed on.
     */
    fun saveViewToGallery(context: Context, view: View, callback: OnSaveCallback) = saveViewToGallery(context, view) { callback.onSuccess(it) }

    fun saveViewToGallery(context: Context, view: View, theFileName: (Uri) -> Unit) {
        // createBitmap throws if width or height is zero, as it is before the view has been laid
        // out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        saveBitmapToGallery(context, bitmap) { imageUri ->
            theFileName(imageUri)
        }
    }

    // ScrollView Methods

    fun saveScrollViewToGallery(context: Context, scrollView: ScrollView): Boolean {
        // The bitmap is sized to the full scrollable content rather than the visible window. The
        // Uri is ignored, and only the success flag is returned.
        val totalHeight = getScrollViewHeight(scrollView)
        val bitmap = Bitmap.createBitmap(scrollView.width, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawScrollView(scrollView, canvas, totalHeight)
        return saveBitmapToGallery(context, bitmap) { _ ->
        }
    }

    private fun getScrollViewHeight(scrollView: ScrollView): Int {
        val child = scrollView.getChildAt(0)
        // Uses the first child only. Example: a 2000 px child with 16 px top and 24 px bottom
        // padding gives 2040.
        return child.height + scrollView.paddingTop + scrollView.paddingBottom
    }

    private fun drawScrollView(scrollView: ScrollView, canvas: Canvas, totalHeight: Int) {
        val scrollY = scrollView.scrollY
        val scrollX = scrollView.scrollX
        val background = scrollView.background
        // The background is stretched to the full capture height and painted first, so it also
        // covers the area below the visible window.
        background?.let {
            it.setBounds(0, 0, scrollView.width, totalHeight)
            it.draw(canvas)
        }
        // save and restore keep the translation from affecting anything drawn on this canvas
        // later.
        canvas.save()
        canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
        scrollView.draw(canvas)
        canvas.restore()
        // Reapplies the scroll position read at the start.
        scrollView.scrollTo(scrollX, scrollY)
    }


    /**
     * Inserts a new image row named after the part of filePath that follows the last separator,
     * then copies the file's bytes into it. Returns null if insert gives null or the copy throws
     * IOException. If openOutputStream gives null, nothing is copied but the Uri is still
     * returned.
     */
    fun copyFileToMediaStore(context: Context, filePath: String): Uri? {
        val fileName = filePath.substringAfterLast(StringCipher.decryptString(""))
        val contentValues = ContentValues().apply {
            put(StringCipher.decryptString(""), fileName)
            put(StringCipher.decryptString(""), StringCipher.decryptString(""))
            put(StringCipher.decryptString(""), Environment.DIRECTORY_PICTURES)
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        if (uri != null) {
            try {
                context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                    FileInputStream(filePath).use { inputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
                return uri
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun saveBitmapToGallery(context: Context?, bitmap: Bitmap?, theFileName: (Uri) -> Unit): Boolean {
        // A null context or bitmap returns false at once, and the callback is not called.
        if (context == null || bitmap == null) return false

        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveBitmapToPictures(context, bitmap) { imageUri ->
                theFileName(imageUri)
            }
        } else {
            saveBitmapToMediaStore(context, bitmap) { imageUri ->
                theFileName(imageUri)
            }
        }
    }

    /**
     * Writes a JPEG at quality 100, named with the current millisecond time, then broadcasts the
     * file Uri and calls the callback. The callback runs whenever no IOException occurs, and the
     * method returns compress's own result.
     */
    private fun saveBitmapToPictures(context: Context, bitmap: Bitmap, theFileName: (Uri) -> Unit): Boolean {
        var imageUri: Uri
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!path.exists()) path.mkdir()
        val name = System.currentTimeMillis().toString() + StringCipher.decryptString("")
        val imageFile = File(path, name)
        return try {
            val out = FileOutputStream(imageFile)
            val result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            imageUri = Uri.fromFile(imageFile)
            context.sendBroadcast(Intent(StringCipher.decryptString(""), imageUri))
            theFileName(imageUri)

            result
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Writes a PNG at quality 100 through the stream of a freshly inserted row, then updates that
     * row before calling the callback.
     */
    private fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap, theFileName: (Uri) -> Unit): Boolean {
        val time = System.currentTimeMillis()
        val name = time.toString() + StringCipher.decryptString("")
        // The entry stays pending (and expires after a day) until the image data is written
        val values = ContentValues().apply {
            put(StringCipher.decryptString(""), Environment.DIRECTORY_PICTURES)
            put(StringCipher.decryptString(""), name)
            put(StringCipher.decryptString(""), StringCipher.decryptString(""))
            // Times are in seconds. With time = 5000 ms, this gives 5 and the one-day value gives
            // (5000 + 86400000) / 1000 = 86405.
            put(StringCipher.decryptString(""), time / 1000)
            put(StringCipher.decryptString(""), time / 1000)
            put(StringCipher.decryptString(""), (time + DateUtils.DAY_IN_MILLIS) / 1000)
            put(StringCipher.decryptString(""), 1)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

        return try {
            // A null insert result or a null stream raises NullPointerException, which the catch
            // turns into false. When uri is null, nothing is deleted.
            val stream = resolver.openOutputStream(uri!!)!!
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                // Returns false without the update or the callback.
                return false // failed
            }
            // Clearing means the update sends only the two entries added next, leaving the values
            // written at insert in place.
            values.clear()
            values.put(StringCipher.decryptString(""), 0)
            values.putNull(StringCipher.decryptString(""))
            resolver.update(uri, values, null, null)

            theFileName(uri)

            true
        } catch (e: Exception) {
            // The failed row is deleted only on Android R and later.
            if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                resolver.delete(uri, null, null)
            }
            false
        }
    }

    /**
     * Draws the view at its current size onto a new bitmap and returns it without storing
     * anything.
     */
    fun createViewBitmap(context: Context, view: View): Bitmap? {
        val bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Writes a PNG named with the current millisecond time directly in filesDir. A null bitmap
     * skips compress, so an empty file is created and its path returned. Any exception returns
     * null.
     */
    fun saveBitmapToFile(context: Context, bitmap: Bitmap?): String? {
        return try {
            val file = File(context.filesDir, System.currentTimeMillis().toString() + StringCipher.decryptString(""))
            FileOutputStream(file).use { out ->
                bitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
            file.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
