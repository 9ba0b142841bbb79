/*
 * Shows one red-bag cover with up to four other covers, saves the main cover to the public
 * pictures folder, and reopens itself for a tapped cover. onViewInflate reads view data, the main
 * cover's JSON and the full list's JSON from the launching intent, then runs initView, initData
 * and bindClicks in that order. selectedImgUrls maps covers to the four slots by index and is
 * rewritten on each refill. Saving streams the URL to a file on an IO coroutine, then records the
 * cover through the view model.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.os.Environment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.RoundImageView
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolActivityBlessingRedBagActivityBinding
import com.torrerix.tool.dialog.BlessingRedBagDialog
import com.torrerix.tool.viewmodel.HappyCloseViewModel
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

class BlessingRedBagActivity : BaseActivity<ToolActivityBlessingRedBagActivityBinding>() {

    private lateinit var viewData: BaseJsonViewData
    private lateinit var mainImgUrl: TitleImgUrl

    private val viewModel = HappyCloseViewModel()

    /**
     * Slot i shows selectedImgUrls[i], so at most four covers appear at once.
     */
    private var imageViews = mutableListOf<RoundImageView>()
    private var allImgUrls = mutableListOf<TitleImgUrl>()

    /**
     * Kept as raw JSON so the next instance gets the unchanged list, including the current main
     * cover that initView removes from allImgUrls.
     */
    private var listJson: String = ""

    private var selectedImgUrls = mutableListOf<TitleImgUrl>()

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as BaseJsonViewData

        val mainImgUrlJson =
            intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        mainImgUrl = Gson().fromJson(mainImgUrlJson, TitleImgUrl::class.java)
        listJson = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        allImgUrls =
            Gson().fromJson(listJson, object : TypeToken<MutableList<TitleImgUrl>>() {}.type)
        // Must be set before initView, which loads thumbnails into these slots by index.
        imageViews = mutableListOf(binding.img1, binding.img2, binding.img3, binding.img4)

        initView()
        initData()
        bindClicks()
    }
    override fun inflateBinding(): ToolActivityBlessingRedBagActivityBinding {
        return ToolActivityBlessingRedBagActivityBinding.inflate(layoutInflater)
    }

    private fun bindClicks() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.downLoad.setOnClickListener {
            PermissionUtils2.requestOptionalPermission(
                this,
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ) {
                downloadImageToGallery(mainImgUrl.url)
            }
        }
        binding.review.setOnClickListener {
            BlessingRedBagDialog(this, mainImgUrl.url).show()
        }
        binding.text2.setOnClickListener {
            selectedImgUrls.clear()
            // take(4) returns fewer items when the list is shorter, and only that many slots are
            // reloaded.
            var allImgs : List<TitleImgUrl> = allImgUrls.shuffled().take(4)
            selectedImgUrls = allImgs.toMutableList()

           for (i in selectedImgUrls.withIndex()) {
               ImageLoader.with(this)
                    .load(i.value.url)
                    .into(imageViews[i.index])
            }
        }
        // Each listener captures its own fixed index, so the tap looks up whatever selectedImgUrls
        // holds at that position when it is tapped.
        for (i in imageViews.withIndex()) {
            i.value.setOnClickListener {
                // a slot past the covers of this kind shows none
                if (i.index >= selectedImgUrls.size) return@setOnClickListener
                // The new instance gets the same view data and list JSON, with only the main cover
                // replaced, and finish() keeps Back from returning to the previous cover.
                val intent = Intent(this, BlessingRedBagActivity::class.java)
                intent.putExtra(StringCipher.decryptString(""), viewData)
                intent.putExtra(StringCipher.decryptString(""), Gson().toJson(selectedImgUrls[i.index]))
                intent.putExtra(StringCipher.decryptString(""), listJson)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun initView() {
        ImageLoader.with(this)
            .load(mainImgUrl.url)
            .into(binding.img)
        // remove relies on equals, so the main cover leaves the pool only if an equal entry is in
        // the list.
        allImgUrls.remove(mainImgUrl)
        // Only covers of the main cover's type are offered. For example, if three others share its
        // type, three slots fill and a tap on the fourth is ignored by the index check.
        val its=  allImgUrls.filter { it.type == mainImgUrl.type }.shuffled().take(4)
        selectedImgUrls = its.toMutableList()
        for (i in selectedImgUrls.withIndex()) {
            ImageLoader.with(this)
                .load(i.value.url)
                .into(imageViews[i.index])
        }
    }

    private fun initData() {
        // themeColor must be a string that Color.parseColor accepts, such as #RRGGBB, or it
        // throws.
        binding.title.setTextColor(Color.parseColor(viewData.themeColor))
        binding.text1.setTextColor(Color.parseColor(viewData.themeColor))
        binding.text2.setTextColor(Color.parseColor(viewData.themeColor))
        binding.downLoad.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    /**
     * Network and file work run on Dispatchers.IO. Each toast switches to Main because views can
     * only be touched there.
     */
    private fun downloadImageToGallery(imageUrl: String) {
        CoroutineScope(Dispatchers.IO).launch {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = StringCipher.decryptString("")

                // On any non-200 status, it shows a toast and stops early, and finally still runs
                // with both streams null.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    withContext(Dispatchers.Main) {
                        ToastHelper.show(this@BlessingRedBagActivity, StringCipher.decryptString(""), 600)
                    }
                    return@launch
                }

                inputStream = connection.inputStream
                val storageDir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath +
                            File.separator + StringCipher.decryptString("")
                )
                if (!storageDir.exists()) {
                    storageDir.mkdirs()
                }

                // The millisecond timestamp in the name keeps repeated saves from overwriting each
                // other.
                val fileName = StringCipher.decryptString("") + System.currentTimeMillis() + StringCipher.decryptString("")
                val file = File(storageDir, fileName)
                outputStream = FileOutputStream(file)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // read returns the count filled or -1 at end, and only bytesRead bytes are
                // written, so a short last chunk is copied exactly.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                outputStream.flush()
                // Runs after flush so the scan sees the complete file and the gallery lists it.
                sendMediaScanBroadcast(file.absolutePath)

                withContext(Dispatchers.Main) {
                    ToastHelper.show(this@BlessingRedBagActivity, StringCipher.decryptString(""), 600)
                }
                // Reached only after the file was written and the success toast shown. It is still
                // called on the IO thread.
                viewModel.addTitleImg(this@BlessingRedBagActivity, mainImgUrl)
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastHelper.show(this@BlessingRedBagActivity, StringCipher.decryptString("") + e.message, 600)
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
     * Asks the media scanner to index the file by its file URI. Errors are only logged, so a
     * failed scan never undoes the save.
     */
    private fun sendMediaScanBroadcast(filePath: String) {
        try {
            val intent = Intent(
                StringCipher.decryptString(""),
                android.net.Uri.fromFile(File(filePath))
            )
            sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
    }
}
