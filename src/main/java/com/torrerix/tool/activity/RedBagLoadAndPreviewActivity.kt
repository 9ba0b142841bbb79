/*
 * Shows a received image on a themed screen, lets the user toggle an overlay image, and saves the
 * received image into the public Pictures area. onViewInflate reads a BaseJsonViewData and an
 * image URL from the launching Intent, then runs initView, initData and initClick in that order,
 * since initData and the save path read viewData. Saving passes through an optional-permission
 * request and a confirmation dialog. After those, downloadImageToGallery streams the URL over
 * HttpURLConnection on the IO dispatcher into a timestamped file, and scanFile broadcasts the
 * file's Uri. Toasts report each outcome back on the main dispatcher.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.databinding.ToolActivityRedBagLoadAndPreviewBinding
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

class RedBagLoadAndPreviewActivity : BaseActivity<ToolActivityRedBagLoadAndPreviewBinding>() {

    /**
     * Set in onViewInflate before anything reads it; reading it earlier throws.
     */
    private lateinit var viewData: BaseJsonViewData
    /**
     * Stays empty when the Intent lacks the extra, and is then passed unchanged to both the image
     * loader and URL(), where an empty string throws MalformedURLException that the download's
     * catch block reports.
     */
    private var imageUrl: String = ""


    override fun onViewInflate() {
        // The launching Intent must carry this extra, because a null result fails the non-null
        // cast and throws.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as BaseJsonViewData
        imageUrl = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        initView()
        initData()
        initClick()
    }

    override fun inflateBinding(): ToolActivityRedBagLoadAndPreviewBinding {
        return ToolActivityRedBagLoadAndPreviewBinding.inflate(layoutInflater)
    }




    private fun initView() {

        ImageLoader3.with(this)
            .load(imageUrl)
            .into(getBinding().img)
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().root)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // themeColor must be a form it accepts, such as "#RRGGBB".
        getBinding().check.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(this)
            .load(StringCipher.decryptString(""))
            .into(getBinding().downLoad)

        ImageLoader3.with(this)
            .load(StringCipher.decryptString(""))
            .into(getBinding().redBag)
    }

    private fun initClick() {
        getBinding().back.setOnClickListener { onBackClick() }
        getBinding().downLoad.setOnClickListener { onSaveClick() }
        getBinding().check.setOnClickListener { onPreviewClick() }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onSaveClick() {
        // The trailing lambda runs only once the permission step lets it proceed, and the dialog
        // then gates the actual download.
        PermissionUtils2.requestOptionalPermission(
            this,
            StringCipher.decryptString(""),
            StringCipher.decryptString("")
        ) {
            DeleteDialog(this, viewData.themeColor, StringCipher.decryptString("")) {
                downloadImageToGallery(imageUrl)
            }.show()
        }
    }

    /**
     * This does not toggle by itself: it replaces the check listener, so the first tap only arms
     * toggling and each later tap calls toggleTextVisibility.
     */
    private fun onPreviewClick() {
        // 添加切换逻辑
        getBinding().check.setOnClickListener {toggleTextVisibility(it)}
    }

    private fun toggleTextVisibility(view: View) {
        // INVISIBLE rather than GONE keeps redBag's layout space, so the other views do not shift
        // while the button text flips between two states.
        if (getBinding().redBag.visibility == View.VISIBLE) {
            getBinding().redBag.visibility = View.INVISIBLE
            getBinding().check.text = StringCipher.decryptString("")
        } else {
            getBinding().redBag.visibility = View.VISIBLE
            getBinding().check.text = StringCipher.decryptString("")
        }
    }

    private fun downloadImageToGallery(imageUrl: String) {
        // The scope is a fresh one on the IO dispatcher, and each toast is wrapped in
        // withContext(Dispatchers.Main) because toasts must be shown on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            var inputStream: InputStream? = null
            var fos: FileOutputStream? = null

            try {
                val url = URL(imageUrl)
                val conn = url.openConnection() as HttpURLConnection
                // Connecting and reading may each take up to 5000 ms, and a timeout surfaces as an
                // exception handled by the catch block.
                conn.connectTimeout = 5000
                conn.readTimeout = 5000
                conn.requestMethod = StringCipher.decryptString("")

                // Any status other than 200, including other 2xx codes, shows the failure toast
                // and ends the coroutine; finally still runs, with both streams still null.
                if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(
                            this@RedBagLoadAndPreviewActivity,
                            StringCipher.decryptString(""),
                            600L
                        )
                    }
                    return@launch
                }

                inputStream = conn.inputStream
                val storageDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                ).absolutePath + File.separator + StringCipher.decryptString("")

                val createDir = File(storageDir)
                // If mkdirs cannot create the directory, the FileOutputStream below throws and the
                // catch block reports it.
                if (!createDir.exists()) {
                    createDir.mkdirs()
                }

                // The millisecond timestamp between the two fixed parts keeps repeated saves from
                // overwriting each other: two saves one second apart get names whose numbers
                // differ by about 1000.
                val fileName = StringCipher.decryptString("") + System.currentTimeMillis() + StringCipher.decryptString("")
                val file = File(createDir, fileName)
                fos = FileOutputStream(file)

                val buffer = ByteArray(1024)
                var bytesRead: Int
                // read returns the count of bytes placed in the buffer, at most 1024, or -1 at end
                // of stream, so writing only bytesRead skips stale bytes left over from a shorter
                // final read. For example, a 2500-byte image arrives as reads of 1024, 1024 and
                // 452.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    fos.write(buffer, 0, bytesRead)
                }
                fos.flush()

                // This runs after flush, so the file is complete when the scan is requested, and
                // it runs before the success toast is shown.
                scanFile(file.absolutePath)

                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(
                        this@RedBagLoadAndPreviewActivity,
                        StringCipher.decryptString(""),
                        600L
                    )
                }
            } catch (e: Exception) {
                // When e.message is null, string concatenation appends "null" to the toast text.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(
                        this@RedBagLoadAndPreviewActivity,
                        StringCipher.decryptString("") + e.message,
                        600L
                    )
                }
            } finally {
                // Runs on every exit path, including the early return on a bad status.
                try {
                    inputStream?.close()
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun scanFile(path: String) {
        try {
            // A failure to send the broadcast is only logged, so a saved file still leads to the
            // success toast.
            sendBroadcast(Intent(StringCipher.decryptString(""), Uri.fromFile(File(path))))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
