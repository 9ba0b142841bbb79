/*
 * Shows one image in detail: the background comes from view data serialized into the launching
 * intent, and the cover image comes from a URL passed alongside it. Favorites are a list of URLs
 * that the view model loads during setup. The collect button toggles the current URL in that list
 * in memory, and the view model writes the whole list back after each toggle. The download button
 * streams the image over HTTP on an IO coroutine into a folder under the public Pictures
 * directory, broadcasts the saved file, and reports the result with a toast on the main thread.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.RedBagTurnTableViewData
import com.torrerix.tool.databinding.ToolActivityScratchRedBagDetailedBinding
import com.torrerix.tool.viewmodel.RedBagTurnTableViewModel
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
import unnamed.ImageLoader
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper

/**
 * 红包转盘详情
 */
class RedBagTurnTableDetailedActivity : BaseActivity<ToolActivityScratchRedBagDetailedBinding>() {

    private val viewModel: RedBagTurnTableViewModel = RedBagTurnTableViewModel()
    /**
     * Assigned in onViewInflate before initView reads it, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: RedBagTurnTableViewData
    /**
     * The single URL this screen displays, downloads and toggles in favorites; it keeps its
     * default if the intent lacks the extra.
     */
    private var currentUrl: String = ""

    /**
     * Replaced by the loaded list in initView; the click handler mutates this same instance and
     * saves it whole.
     */
    private var collectedUrls: MutableList<String> = ArrayList()

    override fun inflateBinding(): ToolActivityScratchRedBagDetailedBinding {
        return ToolActivityScratchRedBagDetailedBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // A missing extra makes the elvis branch throw, so the screen fails immediately instead of
        // running without data; an extra of another type fails the cast.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as RedBagTurnTableViewData?
            ?: throw NullPointerException(StringCipher.decryptString(""))
        currentUrl =
            intent.getStringExtra(StringCipher.decryptString(""))
                ?: ""
        // Both steps read viewData and currentUrl, so the extras must be read first.
        initView()
        initClick()
    }

    private fun initView() {
        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().root)
        ImageLoader.with(this).load(currentUrl).into(getBinding().cover)
        // The label chosen below reflects whether the current URL is already in the stored list.
        collectedUrls = viewModel.loadItems(this)
        getBinding().collect.text =
            if (collectedUrls.contains(currentUrl)) {
                StringCipher.decryptString("")
            } else {
                StringCipher.decryptString("")
            }
    }

    private fun initClick() {
        getBinding().back.setOnClickListener {
            finish()
        }
        getBinding().downLoad.setOnClickListener {
            // The download starts only from the callback handed to the permission helper, never
            // directly from the click.
            PermissionUtils2.requestOptionalPermission(this,
                StringCipher.decryptString(""),
                StringCipher.decryptString("")) {
                downloadImageToGallery(currentUrl)
            }
        }
        getBinding().collect.setOnClickListener {
            // Adds only when the URL is absent, so repeated clicks alternate: with list [a] and
            // current a, one click gives [], the next gives [a] again.
            if (collectedUrls.contains(currentUrl)) {
                collectedUrls.remove(currentUrl)
            } else {
                collectedUrls.add(currentUrl)
            }
            getBinding().collect.text =
                if (collectedUrls.contains(currentUrl)) {
                    StringCipher.decryptString("")
                } else {
                    StringCipher.decryptString("")
                }
            // Persists after every toggle, so the stored list always matches the label just set.
            viewModel.saveItems(this, collectedUrls)
        }
    }

    private fun scanMediaFile(filePath: String) {
        try {
            // Any exception here is only printed, so a failed broadcast does not stop the success
            // toast that follows in the download.
            sendBroadcast(
                Intent(StringCipher.decryptString("") , Uri.fromFile(File(filePath)))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun downloadImageToGallery(imageUrl: String) {
        // Network and file work run on Dispatchers.IO; each toast switches back to Main with
        // withContext because it touches the UI.
        CoroutineScope(Dispatchers.IO).launch {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                // Connecting and reading are each limited to 5000 ms; a timeout raises an
                // exception that reaches the catch block's toast.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = StringCipher.decryptString("")

                // Any status other than 200 writes no file and shows the failure toast.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.inputStream
                    val storeDir = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath +
                                File.separator + StringCipher.decryptString("")
                    )
                    if (!storeDir.exists()) {
                        storeDir.mkdirs()
                    }
                    // The name embeds the current time in milliseconds, so repeated downloads
                    // create separate files instead of overwriting.
                    val imageFile = File(storeDir, StringCipher.decryptString("") + System.currentTimeMillis() + StringCipher.decryptString(""))

                    outputStream = FileOutputStream(imageFile)
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // Copies in 1024-byte chunks until read returns -1; a 2500-byte image is
                    // written as 1024, 1024 and 452 bytes.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.flush()
                    scanMediaFile(imageFile.absolutePath)
                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(this@RedBagTurnTableDetailedActivity,
                            StringCipher.decryptString(""), 600L)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(this@RedBagTurnTableDetailedActivity,
                            StringCipher.decryptString(""), 600L)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main){
                    ToastHelper.showToast(this@RedBagTurnTableDetailedActivity,
                        StringCipher.decryptString("") + e.message, 600L)
                }
            } finally {
                // Runs on success, on a bad status and on an exception, so whichever streams were
                // opened get closed.
                try {
                    inputStream?.close()
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
