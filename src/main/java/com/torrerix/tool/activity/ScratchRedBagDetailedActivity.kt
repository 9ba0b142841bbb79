/*
 * Shows one entry of a locally stored list, chosen by an index from the launching intent, and lets
 * the user collect it or save its image. onViewInflate reads the intent extras, loads the
 * background and the stored list, then calls initView and initClick, which both index redBagList
 * by position, so the list must be loaded first. Toggling collect flips the flag on the in-memory
 * entry and writes the whole list back through the view model. Saving streams the image on an IO
 * coroutine into a subfolder of the public pictures directory, broadcasts the new file's Uri, and
 * reports the result with a toast on the main thread.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.ScratchRedBagData
import com.torrerix.tool.data.ScratchRedBagViewData
import com.torrerix.tool.databinding.ToolActivityScratchRedBagDetailedBinding
import com.torrerix.tool.viewmodel.ScratchRedBagViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper

class ScratchRedBagDetailedActivity : BaseActivity<ToolActivityScratchRedBagDetailedBinding>() {
    private lateinit var redBagViewData: ScratchRedBagViewData
    /**
     * Defaults to 0 when the intent lacks the extra and is never range-checked, so an index past
     * the list's end throws on first use in initView.
     */
    private var position = 0
    private val viewModel = ScratchRedBagViewModel()
    /**
     * Replaced in onViewInflate by the stored list; indexing this initial empty list would throw.
     */
    private var redBagList: List<ScratchRedBagData> = mutableListOf()
    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.downLoad.setOnClickListener {
            // The download runs only inside the lambda handed to PermissionUtils2, so it starts
            // only if that helper invokes it.
            PermissionUtils2.requestOptionalPermission(
                this,
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ) {
                downloadImageToGallery(redBagList[position].imgUrl)
            }
        }
        binding.collect.setOnClickListener {
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + redBagList[position])
            // Changes the entry in place; it reaches storage only through saveRedBagList below,
            // which writes the full list.
            redBagList[position].isCollect = !redBagList[position].isCollect
            Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + redBagList[position])

            // The label is picked from the flag just toggled, so it matches the new state.
            binding.collect.text =
                if (redBagList[position].isCollect) StringCipher.decryptString("") else StringCipher.decryptString("")
            viewModel.saveRedBagList(this, redBagList)
            Log.d(
                StringCipher.decryptString(""),
                StringCipher.decryptString("") + viewModel.getRedBagList(this)[position]
            )

        }
    }

    private fun initView() {
        Log.d(StringCipher.decryptString(""), StringCipher.decryptString("") + redBagList[position])
        ImageLoader3.with(this).load(redBagList[position].imgUrl).into(binding.cover)
        binding.collect.text =
            if (redBagList[position].isCollect) StringCipher.decryptString("") else StringCipher.decryptString("")
    }

    /**
     * Any exception here is printed and swallowed, so a failed broadcast leaves the saved file and
     * the success toast unaffected.
     */
    private fun sendFileBroadcast(filePath: String) {
        try {
            val file = File(filePath)
            val uri = Uri.fromFile(file)
            val intent = Intent(StringCipher.decryptString(""), uri)
            sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun downloadImageToGallery(imageUrl: String) {
        // This scope is not bound to the activity's lifecycle, so the download keeps running after
        // finish().
        val coroutineScope = CoroutineScope(Dispatchers.IO)

        coroutineScope.launch {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                val connection = URL(imageUrl).openConnection() as HttpURLConnection
                // A connect or read taking over 5000 ms throws, landing in the catch block, which
                // shows a toast with the exception message.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = StringCipher.decryptString("")

                // Any status other than 200 skips writing, so no file is created and only the
                // failure toast appears.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.inputStream

                    // Get the directory for the pictures
                    val imagesDir =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + File.separator + StringCipher.decryptString(
                            ""
                        )
                    val directory = File(imagesDir)
                    if (!directory.exists()) {
                        // The result of mkdirs is not checked; if the folder cannot be made,
                        // FileOutputStream throws and the catch block handles it.
                        directory.mkdirs()
                    }

                    // Create a file in the pictures directory
                    val imageFile = File(directory, StringCipher.decryptString("") + System.currentTimeMillis() + StringCipher.decryptString(""))
                    outputStream = FileOutputStream(imageFile)

                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // read returns -1 at end of stream; only bytesRead bytes are written per pass,
                    // so a final short read of 300 bytes writes 300, not 1024.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.flush()
                    val path = imageFile.absolutePath

                    sendFileBroadcast(path)

                    // Toasts are shown on the main thread, so this switches from the IO
                    // dispatcher.
                    withContext(Dispatchers.Main) {
                        ToastHelper.show(this@ScratchRedBagDetailedActivity, StringCipher.decryptString(""), 600L)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ToastHelper.show(this@ScratchRedBagDetailedActivity, StringCipher.decryptString(""), 600L)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastHelper.show(this@ScratchRedBagDetailedActivity, StringCipher.decryptString("") + e.message, 600L)
                }
            } finally {
                // Runs on success, on a non-200 response and on exceptions; either stream may
                // still be null if the failure came before it was opened.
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
        // A missing extra throws NullPointerException and one of another type throws
        // ClassCastException, so the screen cannot start without view data.
        redBagViewData = (intent.getSerializableExtra(StringCipher.decryptString("")) ?: throw NullPointerException(
            StringCipher.decryptString("")
        )) as ScratchRedBagViewData
        position = intent.getIntExtra(StringCipher.decryptString(""), 0)
        val backgroundUrl = redBagViewData.bgImgUrl
        GlideUtils.loadBackground(backgroundUrl, binding.root)
        // Loaded before initView and initClick because both index this list.
        redBagList = viewModel.getRedBagList(this)
        initView()
        initClick()
    }

    override fun inflateBinding(): ToolActivityScratchRedBagDetailedBinding {
        return ToolActivityScratchRedBagDetailedBinding.inflate(layoutInflater)
    }
}
