/*
 * Shows a blessing's image, name, saying and date in a dialog, and lets the user save or share a
 * snapshot of the container view. Each button posts its work to the container's message queue.
 * That work draws the container into a bitmap with captureView and hands it to the save or share
 * routine. Saving writes a JPEG through MediaStore on Android 10 and later, and on older versions
 * writes it to a file under the public Pictures directory before registering it. Sharing inserts
 * the JPEG into MediaStore and opens a chooser with its URI. Both routines recycle the bitmap in
 * finally, so a captured bitmap is good for one use only.
 */
package com.torrerix.tool.dialog

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.torrerix.tool.data.BlessingSayingData
import com.torrerix.tool.data.BlessingSayingViewData
import com.torrerix.tool.databinding.ToolDialogBlessingSayingShareBinding
import com.page.travel.dialog.BaseDialog
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.ImageLoader
import unnamed.StringCipher

/**
 * 祝福语分享弹窗
 */
class BlessingSayingShareDialog(
    val dialogContext: Context,
    val viewData: BlessingSayingViewData,
    val data: BlessingSayingData
): BaseDialog<ToolDialogBlessingSayingShareBinding>(dialogContext) {


    override fun initView() {
        ImageLoader.with(context.applicationContext)
            .load(data.img)
            .into(binding.img)

        // The text fields take the values of data directly; viewData is not read anywhere in this
        // dialog.
        binding.name.text = data.name
        binding.saying.text = data.saying
        binding.date.text = data.date

        binding.save.setOnClickListener {
            saveImage()
        }

        binding.share.setOnClickListener {
            // Posting runs the capture as a later message on the container's queue instead of
            // inside the click callback, and saveImage does the same for the save button.
            binding.container.post {
                shareImageTask()
            }
        }
    }

    override fun createBinding(): ToolDialogBlessingSayingShareBinding {
        return ToolDialogBlessingSayingShareBinding.inflate(LayoutInflater.from(dialogContext))
    }

    /**
     * 截图：将View绘制到Bitmap上
     */
    private fun captureView(view: View): Bitmap {
        // The bitmap matches the view's current pixel size, and ARGB_8888 costs 4 bytes per pixel,
        // so a 1080 by 1500 container needs 6,480,000 bytes. Bitmap.createBitmap throws if either
        // size is 0, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // draw renders the view and its children as they currently appear, starting at the view's
        // own top-left corner.
        view.draw(canvas)
       return  bitmap
    }

    private fun saveImage() {
        // 放到View的消息队列中执行截图保存
        binding.container.post {
            saveImageTask()
        }
    }
    private fun shareBitmap(bitmap: Bitmap) {
        try {
            // 生成文件名（包含时间戳）
            val timeStamp = SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault())
                .format(Date())
            // The display name is a decrypted prefix, the formatted current time and a decrypted
            // suffix, so repeated shares in the same time unit can get the same name.
            val fileName = "${StringCipher.decryptString("")}${timeStamp}${StringCipher.decryptString("")}"

            // 获取ContentResolver
            val resolver = dialogContext.contentResolver

            // 创建内容值
            val contentValues = ContentValues().apply {
                put(StringCipher.decryptString(""), fileName)
                put(StringCipher.decryptString(""), StringCipher.decryptString(""))
                // The third entry joins Environment.DIRECTORY_PICTURES with a decrypted suffix to
                // place the row under the shared Pictures collection.
                put(
                    StringCipher.decryptString(""),
                    Environment.DIRECTORY_PICTURES + StringCipher.decryptString("")
                )
            }

            // 使用MediaStore API插入图片
            val imageUri: Uri? = resolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )

            // insert returns null when the provider creates no row. The early return still passes
            // through finally, so the bitmap is recycled.
            if (imageUri == null) {
                Toast.makeText(dialogContext, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return
            }

            // 写入图片数据
            resolver.openOutputStream(imageUri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                // use closes the stream even when compress throws. The elvis branch below runs
                // only when openOutputStream returns null.
                outputStream.flush()
            } ?: run {
                Toast.makeText(dialogContext, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return
            }

            // 分享图片
            val shareIntent = Intent(StringCipher.decryptString(""))
            shareIntent.type = StringCipher.decryptString("")
            // The extra carries the MediaStore content URI, so the receiving app reads the saved
            // JPEG rather than the bitmap.
            shareIntent.putExtra(StringCipher.decryptString(""), imageUri)
            dialogContext.startActivity(Intent.createChooser(shareIntent, StringCipher.decryptString("")))
        } catch (e: Exception) {
            e.printStackTrace()
            // e.message can be null, and then the text "null" is appended to the toast.
            Toast.makeText(dialogContext, StringCipher.decryptString("") + e.message, Toast.LENGTH_SHORT).show()
        } finally {
            // Recycling here is valid because the image data already lives in the MediaStore row
            // by the time the chooser starts.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }
    private fun shareImageTask() {
        val bitmap = captureView(binding.container)
        if (bitmap != null) {
            shareBitmap(bitmap)
        } else {
            Toast.makeText(dialogContext, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 保存图片到系统相册
     */
    private fun saveBitmapToGallery(bitmap: Bitmap): Boolean {
        // Returns true only when every write step finishes. A null from insert or openOutputStream
        // returns false, and any exception is printed and also gives false.
        return try {
            val timeStamp = SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault())
                .format(Date())
            val fileName = "${StringCipher.decryptString("")}${timeStamp}_"

            // Android 10+ 使用MediaStore API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = dialogContext.applicationContext.contentResolver
                val contentValues = ContentValues().apply {
                    put(StringCipher.decryptString(""), "$fileName${StringCipher.decryptString("")}")
                    put(StringCipher.decryptString(""), StringCipher.decryptString(""))
                    put(StringCipher.decryptString(""),
                        Environment.DIRECTORY_PICTURES + StringCipher.decryptString(""))
                }

                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    ?: return false
                val outputStream = resolver.openOutputStream(uri) ?: return false
                // JPEG has no alpha channel, so transparent pixels of the capture lose their
                // transparency. Quality 100 keeps the most detail at the largest file size.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
            } else {
                // Android 9及以下使用传统方式
                val picturesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES)
                // Files go into a subfolder of the public Pictures directory, and that folder is
                // created on the first save.
                val appDir = File(picturesDir, StringCipher.decryptString(""))
                if (!appDir.exists()) {
                    appDir.mkdirs()
                }

                // After the file is written, insertImage adds a copy to the media library using
                // the file's absolute path and name.
                val file = File(appDir, "$fileName${StringCipher.decryptString("")}")
                val outputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()

                // 将图片插入媒体库
                MediaStore.Images.Media.insertImage(
                    dialogContext.applicationContext.contentResolver,
                    file.absolutePath,
                    file.name,
                    null
                )
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            // 确保回收bitmap
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

    /**
     * The toast text depends on whether saveBitmapToGallery returned true, and the bitmap has been
     * recycled by the time either toast shows.
     */
    private fun saveImageTask() {
        val bitmap = captureView(binding.container)
        if (bitmap != null) {
            if (saveBitmapToGallery(bitmap)) {
                Toast.makeText(dialogContext, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(dialogContext, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(dialogContext, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
        }
    }
}
