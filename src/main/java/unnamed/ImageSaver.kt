/*
 * Decodes base64 image payloads into bitmaps and saves bitmaps to shared pictures storage,
 * choosing by SDK level between a direct file write plus broadcast (below Q) and a MediaStore
 * insert-then-update (Q and up); checkStoragePermission asks the SDK's current activity for a
 * permission.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateUtils
import android.util.Base64
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.torrerix.audit.TorreRixAuditSdk
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageSaver {
    /**
     * Writes a full-quality JPEG into the public Pictures directory, named by the current
     * millisecond time plus a ciphered suffix, then broadcasts a ciphered action with the file's
     * Uri; returns compress's result, or false on IOException.
     */
    private fun saveToPictureDirectory(context: Context, source: Bitmap): Boolean {
        // 获取公共图片存储目录
        val imagePath = Environment
            .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

        // 确保目录存在
        if (!imagePath.exists()) {
            imagePath.mkdir()
        }

        // 创建文件名（使用时间戳）
        val fileName = System.currentTimeMillis().toString() + StringCipher.decryptString("")
        val file = File(imagePath, fileName)

        return try {
            val outStream = FileOutputStream(file)
            val result = source.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                outStream
            )
            outStream.flush()
            outStream.close()

            val uri = Uri.fromFile(file)
            context.sendBroadcast(Intent(StringCipher.decryptString(""), uri))
            result
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Inserts the MediaStore row first and only then streams a PNG into the Uri the resolver
     * returned.
     */
    private fun saveToMediaStore(context: Context, source: Bitmap): Boolean {
        val now = System.currentTimeMillis()
        val timestamp = now / 1000
        val name = now.toString() + StringCipher.decryptString("")

        val values = ContentValues().apply {
            put(StringCipher.decryptString(""), Environment.DIRECTORY_PICTURES)
            put(StringCipher.decryptString(""), name)
            put(StringCipher.decryptString(""), StringCipher.decryptString(""))
            put(StringCipher.decryptString(""), timestamp)
            put(StringCipher.decryptString(""), timestamp)
            // Seconds one day ahead: now = 1,000,000,000,000 ms gives 1,000,086,400.
            put(StringCipher.decryptString(""), (now + DateUtils.DAY_IN_MILLIS) / 1000)
            put(StringCipher.decryptString(""), 1)
        }

        val resolver = context.contentResolver
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val uri = resolver.insert(collection, values)

        return try {
            val outStream = resolver.openOutputStream(uri!!)
            if (!source.compress(Bitmap.CompressFormat.PNG, 100, outStream)) return false
            values.clear()
            // Runs only after compression succeeded: the cleared values now hold one column set to
            // 0 and one set to null, and update applies them to the inserted row.
            values.put(StringCipher.decryptString(""), 0)
            values.putNull(StringCipher.decryptString(""))
            resolver.update(uri, values, null, null)
            true
        } catch (e: Exception) {
            // On failure the inserted row is deleted only on R and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                resolver.delete(uri!!, null, null)
            }
            false
        }
    }

    /**
     * Splits on a ciphered separator and decodes only the second piece, so for x<sep>y<sep>z only
     * y is read; returns null for null or empty input or when there is no non-empty second piece.
     */
    fun decodeBase64Image(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) return null
        val parts =
            base64.split(StringCipher.decryptString(""))
        if (parts.size > 1 && parts[1].isNotEmpty()) {
            val imageData = parts[1]
            val decodedBytes = Base64.decode(imageData, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        }
        return null
    }

    fun saveBitmap(context: Context?, bitmap: Bitmap?): Boolean {
        if (context == null || bitmap == null) return false
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveToPictureDirectory(context, bitmap)
        } else {
            saveToMediaStore(context, bitmap)
        }
    }

    fun checkStoragePermission(): Boolean {
        // With no current activity there is nothing to request from, so the check passes as true.
        val activity = TorreRixAuditSdk.getInstance().currentActivity ?: return true
        if (ContextCompat.checkSelfPermission(
                activity,
                StringCipher.decryptString("")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The request is asynchronous: false here means the permission was not yet granted, so
            // callers must retry after the result arrives.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(StringCipher.decryptString("")),
                5000
            )
            return false
        }
        return true
    }
}
