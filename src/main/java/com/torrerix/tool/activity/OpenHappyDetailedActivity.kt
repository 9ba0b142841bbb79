/*
 * Shows one image given by URL over a themed background and lets the user save it into a folder
 * under the shared Pictures directory. onViewInflate reads the view data and image URL from the
 * launching intent and must run before initView, initData and initClick, since all three read
 * those fields. A download click runs the download only from inside the permission callback and
 * then the dialog's confirm callback. downloadImageToGallery streams the image on the IO
 * dispatcher, broadcasts the saved path and reports the result with toasts on the main thread.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.databinding.ToolActivityOpenHappyDetailedBinding
import com.torrerix.tool.dialog.DeleteDialog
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

class OpenHappyDetailedActivity : BaseActivity<ToolActivityOpenHappyDetailedBinding>() {

    /**
     * Set only in onViewInflate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData : BaseJsonViewData
    /**
     * Stays empty when the intent lacks the extra; URL("") then throws MalformedURLException,
     * which the download's catch turns into an error toast.
     */
    private var imageUrl : String = ""


    override fun inflateBinding(): ToolActivityOpenHappyDetailedBinding {
        return ToolActivityOpenHappyDetailedBinding.inflate(layoutInflater)
    }

    private fun initClick() {
        binding.backImage.setOnClickListener {
            finish()
        }
        binding.downLoadButton.setOnClickListener {
            PermissionUtils2.requestOptionalPermission(
                this,
                StringCipher.decryptString(""),
                StringCipher.decryptString("")){
                DeleteDialog(this, viewData.themeColor,StringCipher.decryptString("")) {
                    downloadImageToGallery(imageUrl)
                }.show()
            }
        }
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // parseColor accepts forms such as "#FF5722" and throws IllegalArgumentException for
        // anything it cannot parse.
        binding.downLoadButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.iconImage)
    }

    private fun initView() {
        ImageLoader3.with(this)
            .load(imageUrl)
            .into(binding.roundImage)
    }

    private fun broadcastFileUri(filePath: String) {
        try {
            // Failures here are only printed, so the caller still goes on to show its success
            // toast.
            val intent = Intent(StringCipher.decryptString(""), Uri.fromFile(File(filePath)))
            sendBroadcast(intent)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun downloadImageToGallery(imageUrl: String) {
        CoroutineScope(Dispatchers.IO).launch {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val url = URL(imageUrl)
                val urlConnection = url.openConnection() as HttpURLConnection

                // Each limit is 5000 ms; a stalled connect or read throws SocketTimeoutException
                // into the catch below.
                urlConnection.connectTimeout = 5000
                urlConnection.readTimeout = 5000
                urlConnection.requestMethod = StringCipher.decryptString("")

                // Reading responseCode performs the request; any status other than 200, redirects
                // included, ends the coroutine after a toast, and finally still runs with both
                // streams null.
                if (urlConnection.responseCode != HttpURLConnection.HTTP_OK) {
                    withContext(Dispatchers.Main) {
                        ToastHelper.show(
                            this@OpenHappyDetailedActivity,
                            StringCipher.decryptString(""),
                            600L
                        )
                    }
                    return@launch
                }

                inputStream = urlConnection.inputStream

                // 保存到图库目录
                val storeDir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath +
                            File.separator + StringCipher.decryptString("")
                )
                // The mkdirs result is not checked; if the folder cannot be made, FileOutputStream
                // throws FileNotFoundException, handled by the catch.
                if (!storeDir.exists()) {
                    storeDir.mkdirs()
                }

                // The millisecond timestamp keeps the names of saves made at different moments
                // distinct.
                val fileName = StringCipher.decryptString("") +"${System.currentTimeMillis()}"+ StringCipher.decryptString("")
                val file = File(storeDir, fileName)
                outputStream = FileOutputStream(file)

                val buffer = ByteArray(1024)
                var bufferLength: Int
                // read returns -1 at end of stream and only bufferLength bytes are written, so a
                // 2500-byte image goes out as 1024, 1024 and 452 bytes.
                while (inputStream.read(buffer).also { bufferLength = it } != -1) {
                    outputStream.write(buffer, 0, bufferLength)
                }
                outputStream.flush()

                // Runs after flush so the broadcast announces a fully written file.
                broadcastFileUri(file.absolutePath)

                withContext(Dispatchers.Main) {
                    ToastHelper.show(
                        this@OpenHappyDetailedActivity,
                        StringCipher.decryptString(""),
                        600L
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // e.message may be null, in which case the text "null" is appended.
                    ToastHelper.show(this@OpenHappyDetailedActivity, StringCipher.decryptString("") + e.message, 600L)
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


    override fun onViewInflate() {
        val intent = intent
        // A missing or differently typed extra makes this cast throw before any view is set up.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as BaseJsonViewData
        imageUrl = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        initView()
        initData()
        initClick()
    }
}
