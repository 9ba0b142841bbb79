/*
 * Gathers stateless bitmap helpers: calculateInSampleSize and recompressJpeg feed the two-pass
 * loadBitmap decode of a content URI. toBase64 encodes a bitmap to one line of text. The rest
 * write bitmaps to cache or temp files, scale them, or grab a video's first frame. Several of the
 * file and decode helpers catch exceptions and return null or the input bitmap, but saveBitmap
 * lets I/O errors propagate.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Base64
import android.util.Log

import androidx.core.content.FileProvider

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils2 {

    /** 计算压缩比例 */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // Doubles the factor while both halved dimensions divided by it still reach the request,
        // so the decoded image stays at least reqWidth by reqHeight. If either side is already
        // below its request, the loop stops at once and the result stays 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    // 工具：按给定质量重编码 JPEG，只作用于 Bitmap 本身
    private fun recompressJpeg(src: Bitmap, quality: Int): Bitmap {
        // Round-trips through an in-memory JPEG and decodes it back, so the result is a new bitmap
        // carrying the compression loss and no alpha channel; any exception returns src unchanged.
        return try {
            val bos = ByteArrayOutputStream()
            src.compress(Bitmap.CompressFormat.JPEG, quality, bos)
            val bytes = bos.toByteArray()
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
            src // 失败则返回原图
        }
    }

    // 内部清洗函数
    private fun cleanBase64(s: String): String {
        return s.replace(StringCipher.decryptString(""), "")
            .replace(StringCipher.decryptString(""), "")
            .replace(StringCipher.decryptString(""), StringCipher.decryptString(""))
            .replace(StringCipher.decryptString(""), StringCipher.decryptString(""))
    }

    // 工具：将 Bitmap 转为 base64 字符串（不含头部）并去掉换行符
    fun toBase64(bmp: Bitmap, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 90): String {
        val bos = ByteArrayOutputStream()
        bmp.compress(format, quality, bos)
        // NO_WRAP already yields a single line with no newline characters; the text then goes
        // through cleanBase64's replacements.
        val s = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)
        return cleanBase64(s)
    }


    /**
     * 图片缩放，压缩到固定宽度 360
     * @param bitMap
     */
    fun scaleTo360Width(bitMap: Bitmap): Bitmap {
        val width = 360 // 固定宽度 360
        val height = (width * (bitMap.width.toFloat() / bitMap.height.toFloat())).toInt() // 按宽高比计算高度
        val scaledBitmap = Bitmap.createScaledBitmap(bitMap, width, height, true)
        return scaledBitmap
    }

    /** 将 Bitmap 保存到缓存目录并返回其 Uri（Android 7.0 及以上为 FileProvider Uri） */
    fun saveBitmapToUri(context: Context, bitmap: Bitmap): Uri? {
        return try {
            val file = File(context.cacheDir, StringCipher.decryptString("") + System.currentTimeMillis() + StringCipher.decryptString(""))
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            }
            // From API 24 a file URI may not leave the app, so a FileProvider URI is built with
            // the package name plus a suffix as authority. getUriForFile throws when the file lies
            // outside the provider's configured paths, and the catch then returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, context.packageName + StringCipher.decryptString(""), file)
            } else {
                Uri.fromFile(file)
            }
        } catch (e: Exception) {
            Log.e(StringCipher.decryptString(""), StringCipher.decryptString("") + e.message)
            null
        }
    }

    /**
     * 从视频路径提取第一帧作为 Bitmap
     * @param videoPath 视频的本地路径
     * @return 视频的第一帧截图，若提取失败返回 null
     */
    @Throws(IOException::class)
    fun getVideoFrame(videoPath: String?): Bitmap? {
        // A null or empty path returns null before any retriever is created.
        if (videoPath.isNullOrEmpty()) {
            return null
        }

        val retriever = MediaMetadataRetriever()
        var bitmap: Bitmap? = null

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 用 setDataSource(FileDescriptor)
                val pfd = ParcelFileDescriptor.open(File(videoPath), ParcelFileDescriptor.MODE_READ_ONLY)
                retriever.setDataSource(pfd.fileDescriptor)
                pfd.close()
            } else {
                retriever.setDataSource(videoPath)
            }

            // 提取第一帧（时间戳为 0）
            // OPTION_CLOSEST 表示取最接近该时间戳的帧
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(StringCipher.decryptString(""), StringCipher.decryptString("") + e.message)
        } finally {
            // Runs on success and on failure, so the retriever is released on every path once
            // created; a failed open or extraction leaves bitmap null.
            retriever.release()
        }
        return bitmap
    }

    fun loadBitmap(context: Context, stringUri: String): Bitmap? {
        return try {
            val uri = Uri.parse(stringUri)
            // 1) 先读取图片边界（从 content resolver 获取流）
            val firstStream = context.contentResolver.openInputStream(uri)
            val opt = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeStream(firstStream, null, opt)
            firstStream?.close()

            // 2) 计算缩放比例
            val targetMaxSize = 1024
            // With 1024 on both sides, a 4000x3000 photo gives halves of 2000 and 1500, which pass
            // at factor 1 and fail at 2 (750). The factor is 2, so the image decodes at 2000x1500.
            opt.inSampleSize = calculateInSampleSize(opt, targetMaxSize, targetMaxSize)
            opt.inJustDecodeBounds = false

            // 3) 解码缩放后的 bitmap（用 inSampleSize 降采样）
            val scaledBitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(uri), null, opt)

            // 4) 再以质量 80 做 JPEG 重编码，只作用于 Bitmap
            val finalBitmap = scaledBitmap?.let { recompressJpeg(it, 80) }

            finalBitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Saves a bitmap as a PNG file in the app's temporary folder (the DIY picture's handwriting) and returns its path. */
    fun saveBitmap(bitmap: Bitmap): String {
        // Each call creates a new uniquely named file in the temp directory; PNG is lossless, so
        // quality 100 has no effect.
        val file = File.createTempFile("bitmap", ".png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    /** Reads back a bitmap that [saveBitmap] saved, or null if the file is gone. */
    fun loadBitmap(path: String): Bitmap? = File(path).takeIf { it.exists() }?.inputStream()?.use { BitmapFactory.decodeStream(it) }
}
