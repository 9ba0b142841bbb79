/*
 * Shows an image whose URL arrives in the launching intent, styles the screen with a theme color
 * from a serialized view-data object, and lets the user toggle an overlay view and save the image.
 * onViewInflate reads viewData and imageUrl from the intent and loads the images. It then calls
 * initView to wire the clicks, whose handlers depend on both fields already being set. Saving goes
 * through a confirmation dialog, then a permission request, then downloadImageToGallery. That
 * method streams the URL into a file under the public Pictures directory on an IO coroutine and
 * reports the outcome with toasts on the main thread.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.databinding.ToolActivitySurpriseCardPreviewBinding
import com.torrerix.tool.dialog.AccountBooksDeleteDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper
import unnamed.ViewDataStyleHelper

class SurpriseCardPreviewActivity : BaseActivity<ToolActivitySurpriseCardPreviewBinding>(){





    /**
     * Set in onViewInflate from a serialized intent extra; because it is lateinit, reading
     * themeColor before that assignment throws.
     */
    private lateinit var viewData:BaseJsonViewData
    /**
     * Decides which branch the next check click takes; it is flipped after the view change, so the
     * first click makes redBag visible.
     */
    private var cardVisible:Boolean =false//卡片是否可见
    /**
     * Falls back to an empty string when the intent lacks that extra.
     */
    private var imageUrl:String=""


    private fun initView() {
        binding.back.setOnClickListener { finish() }
        binding.check.setOnClickListener {
            if (cardVisible) {
                binding.redBag.visibility=View.INVISIBLE
                binding.check.text=StringCipher.getSintiveString("")
            } else {
                binding.redBag.visibility=View.VISIBLE
                binding.check.text=StringCipher.getSintiveString("")
            }
            cardVisible=!cardVisible
        }
        // The dialog's callback starts the permission request, and that request's callback starts
        // the download, so nothing is written until both steps pass.
        binding.downLoad.setOnClickListener {
            AccountBooksDeleteDialog(
                this,
                0,
                StringCipher.getSintiveString(""),
                viewData.themeColor,
                StringCipher.getSintiveString("")
            ) {
                PermissionUtils2.requestOptionalPermission(this,
                    StringCipher.getSintiveString(""),
                    StringCipher.getSintiveString("")){
                    downloadImageToGallery(imageUrl)
                }
            }.show()
        }
    }



    override fun inflateBinding(): ToolActivitySurpriseCardPreviewBinding {
        return ToolActivitySurpriseCardPreviewBinding.inflate(layoutInflater)
    }

    private fun downloadImageToGallery(imageUrl: String) {
        CoroutineScope(Dispatchers.IO).launch {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                // 下载图片
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                // Both timeouts are 5000 ms, so a stalled server ends in the catch block with an
                // error toast instead of blocking the coroutine indefinitely.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = StringCipher.getSintiveString("")

                // Any status other than 200, such as a redirect or 204, stops the download here
                // with a toast, and no file is created.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(
                            this@SurpriseCardPreviewActivity,
                            StringCipher.getSintiveString(""),
                            600L
                        )
                    }
                    // Leaves only the coroutine; the finally block still runs, and the safe-call
                    // closes skip both streams because they are still null.
                    return@launch
                }

                inputStream = connection.inputStream

                // 创建保存目录
                val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val appDir = File(
                    picturesDir.absolutePath + File.separator + StringCipher.getSintiveString("")
                )
                // The result of mkdirs is not checked; if the directory cannot be created,
                // FileOutputStream throws and the catch block shows the error toast.
                if (!appDir.exists()) {
                    appDir.mkdirs()
                }

                // 生成文件名
                val fileName: String =
                    StringCipher.getSintiveString("") + System.currentTimeMillis() + StringCipher.getSintiveString("")
                // Including currentTimeMillis in the name keeps repeated saves from overwriting
                // each other, unless two saves fall in the same millisecond.
                val file = File(appDir, fileName)

                outputStream = FileOutputStream(file)

                val buffer = ByteArray(1024)
                var bytesRead: Int
                // read returns how many bytes it filled, up to 1024, or -1 at the end. Writing
                // only bytesRead bytes means a final partial read, say 300 bytes, does not copy
                // stale bytes left in the buffer.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }

                outputStream.flush()

                // 通知媒体库更新
                notifyMediaScanner(file.absolutePath)

                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(
                        this@SurpriseCardPreviewActivity,
                        StringCipher.getSintiveString(""),
                        600L
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(
                        this@SurpriseCardPreviewActivity,
                        StringCipher.getSintiveString("") + e.message,
                        600L
                    )
                }
            } finally {
                try {
                    inputStream?.close()
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Sends a broadcast whose data is a file URI for the saved path. Any exception is only logged,
     * so a failure here never replaces the success toast that follows.
     */
    private fun notifyMediaScanner(filePath: String) {
        try {
            val intent = Intent(StringCipher.getSintiveString(""))
            val uri = Uri.fromFile(File(filePath))
            intent.setData(uri)
            sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewInflate() {
        viewData=intent.getSerializableExtra(StringCipher.getSintiveString("")) as BaseJsonViewData
        imageUrl=intent.getStringExtra(StringCipher.getSintiveString(""))?:""
        // Color.parseColor throws on a malformed themeColor, which would abort the rest of this
        // setup.
        binding.check.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ViewDataStyleHelper.applyStyle(viewData,binding.root)
        ImageLoader3.with(this).load(StringCipher.getSintiveString(""))
            .into(binding.redBag)
        ImageLoader3.with(this).load(StringCipher.getSintiveString(""))
            .into(binding.downLoad)
        binding.downLoad.setColorFilter(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(this).load(imageUrl).into(binding.img)
        // Runs only after viewData and imageUrl are assigned, because the check and download
        // handlers read both.
        initView()
        binding.last.visibility=View.INVISIBLE//隐藏上一张和下一张按钮
        binding.next.visibility=View.INVISIBLE
    }
}
