/*
 * Shows a two-column grid of either saved image URLs (mode 0) or stored creation records (mode 1),
 * with the mode taken from an intent extra. initViewAndData must run initView before initClick,
 * because initClick attaches listeners to the two adapters that initView creates. Mode 0 loads its
 * list once from MMKV and downloads a remote image over HTTP into the public Pictures directory on
 * an IO coroutine. Mode 1 reloads its records on every onResume and copies a local file into the
 * MediaStore. Each save path asks for a permission first, mode 0 also after a confirmation dialog,
 * and reports outcomes through toasts.
 */
package com.torrerix.tool.activity

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.CreateHappyReviewAdapter
import com.torrerix.tool.adapter.TipDialog
import com.torrerix.tool.data.CreateHappyDIYData
import com.torrerix.tool.data.CreateHappyViewData
import com.torrerix.tool.data.NewTitleImgUrl
import com.torrerix.tool.databinding.ToolActivityCreateHappyHistoryBinding
import com.torrerix.tool.dialog.GashaponMachineReviewDialog
import com.torrerix.tool.view.HappyCloseManagerAdapter
import com.torrerix.tool.viewmodel.CreateHappyViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.DialogConfig2
import unnamed.ImageLoader3
import unnamed.MmkvHelper
import unnamed.PermissionUtils2
import unnamed.ToastHelper

/**
 * 历史记录页面：mode 为 0 时展示保存的历史图片，为 1 时展示制作记录
 */
internal class CreateHappyHistoryActivity : BaseActivity<ToolActivityCreateHappyHistoryBinding>() {

    /**
     * 0 selects the URL history and closeManagerAdapter, and 1 selects the creation records and
     * reviewAdapter. Any other value leaves the recycler without an adapter and the title unset,
     * and onResume then does nothing.
     */
    private var mode = 0

    /**
     * Theme data read from the intent. Both adapters, the background and the dialog colours use
     * it, so it must be assigned before initView runs.
     */
    private lateinit var viewData: CreateHappyViewData
    private lateinit var closeManagerAdapter: HappyCloseManagerAdapter
    private lateinit var reviewAdapter: CreateHappyReviewAdapter
    /**
     * Filled only by getHistoryList in mode 0, so it stays empty in mode 1.
     */
    private var historyUrls: List<String> = mutableListOf()
    /**
     * Replaced with freshly loaded records on each onResume in mode 1.
     */
    private var diyDataList: List<CreateHappyDIYData> = mutableListOf()
    private val viewModel = CreateHappyViewModel()

    /**
     * Reads a JSON array of URL strings from MMKV and parses it with Gson into historyUrls. A
     * missing or blank value gives an empty list, which makes initView show the empty-state image.
     */
    private fun getHistoryList() {
        val mmkv = MmkvHelper.getInstance(this)
        val json = mmkv.getString(unnamed.StringDecoder.decryptString(""), "") ?: ""
        historyUrls = if (json.isNotBlank()) {
            // The anonymous TypeToken subclass keeps the List<String> element type that erasure
            // would otherwise drop, so Gson builds a list of strings.
            val type = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(json, type)
        } else {
            mutableListOf()
        }
    }

    /**
     * Streams imageUrl into a timestamp-named file under a subfolder of public Pictures, then asks
     * the media scanner to index it. Toasts are switched to the main dispatcher because they touch
     * the UI. Any exception, including a malformed URL or a failed write, ends in an error toast
     * that includes the exception message.
     */
    private fun downloadImageToGallery(imageUrl: String) {
        CoroutineScope(Dispatchers.IO).launch {
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                // With both limits at 5000 ms, a connect or a stalled read longer than five
                // seconds throws and lands in the catch branch.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = unnamed.StringDecoder.decryptString("")
                // Reading responseCode sends the request. Only 200 continues; any other code, such
                // as 404, toasts and returns before a file is created.
                val responseCode = connection.responseCode
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(this@CreateHappyHistoryActivity, unnamed.StringDecoder.decryptString(""), 600L)
                    }
                    return@launch
                }
                inputStream = connection.inputStream
                val appDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + File.separator + unnamed.StringDecoder.decryptString(""))
                if (!appDir.exists()) {
                    appDir.mkdirs()
                }
                // The millisecond timestamp normally gives each download a distinct name, so
                // saving the same URL twice makes two files.
                val fileName = unnamed.StringDecoder.decryptString("") + System.currentTimeMillis() + unnamed.StringDecoder.decryptString("")
                val newFile = File(appDir, fileName)
                fileOutputStream = FileOutputStream(newFile)
                // Copies in 1024-byte chunks until read returns -1. Only len bytes of each chunk
                // are written, so a short final chunk, for example 300 bytes, is written as 300
                // bytes.
                val buffer = ByteArray(1024)
                var len: Int
                while (inputStream.read(buffer).also { len = it } != -1) {
                    fileOutputStream.write(buffer, 0, len)
                }
                fileOutputStream.flush()
                notifyMediaScanner(newFile.absolutePath)
                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(this@CreateHappyHistoryActivity, unnamed.StringDecoder.decryptString(""), 600L)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(this@CreateHappyHistoryActivity, unnamed.StringDecoder.decryptString("") + e.message, 600L)
                }
            } finally {
                // Runs on success, on the early return and after an exception. The null checks
                // cover exits that happen before a stream was opened.
                try {
                    inputStream?.close()
                    fileOutputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun createBinding(): ToolActivityCreateHappyHistoryBinding = ToolActivityCreateHappyHistoryBinding.inflate(layoutInflater)

    /**
     * Throws if the CreateHappyViewData extra is absent, so callers must supply it. The mode
     * defaults to 0 when its extra is missing.
     */
    override fun initViewAndData() {
        viewData = intent.getSerializableExtra(unnamed.StringDecoder.decryptString("")) as CreateHappyViewData
        mode = intent.getIntExtra(unnamed.StringDecoder.decryptString(""), 0)
        initView()
        initData()
        initClick()
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // binding.emp is the empty-state image whose visibility initView and onResume toggle.
        ImageLoader3.with(this).load(unnamed.StringDecoder.decryptString("")).into(binding.emp)
    }

    private fun initView() {
        // Both adapters are built whatever the mode, because initClick registers listeners on each
        // of them.
        binding.recycler.layoutManager = GridLayoutManager(this, 2)
        closeManagerAdapter = HappyCloseManagerAdapter(viewData)
        reviewAdapter = CreateHappyReviewAdapter(viewData)
        when(mode) {
            0 -> {
                getHistoryList()
                binding.recycler.adapter = closeManagerAdapter
                // Each URL is wrapped in NewTitleImgUrl, which is the type the click handler later
                // casts items back to.
                closeManagerAdapter.setList(historyUrls.map { NewTitleImgUrl(url = it) })
                // INVISIBLE hides the placeholder but keeps its layout space.
                binding.emp.visibility = if(historyUrls.isEmpty()) View.VISIBLE else View.INVISIBLE
                binding.title.text = unnamed.StringDecoder.decryptString("")
            }
            // Only the adapter is set here. The list and empty view are filled in onResume, which
            // also runs when returning from CreateHappyDIYActivity, so the records are refreshed
            // then.
            1 -> {
                binding.recycler.adapter = reviewAdapter
                binding.title.text = unnamed.StringDecoder.decryptString("")
            }
        }
    }

    /**
     * Copies a local file into the MediaStore and reports the outcome through onResult on the
     * caller's thread. A blank path, a missing file or a directory fails at once with a toast. The
     * inserted row carries a flag set to 1, and on Q and later the finally block resets it to 0.
     */
    private fun saveImageToGallery(absoluteFilePath: String, onResult: (Boolean) -> Unit) {
        val file = File(absoluteFilePath)

        if (absoluteFilePath.isBlank() || !file.exists() || !file.isFile) {
            Toast.makeText(this, unnamed.StringDecoder.decryptString(""), Toast.LENGTH_SHORT).show()
            onResult(false)
            return
        }

        // The timestamp uses the device's default locale, and the display name is built as prefix,
        // timestamp, suffix.
        val timestamp = SimpleDateFormat(unnamed.StringDecoder.decryptString(""), Locale.getDefault()).format(Date())
        val displayName = unnamed.StringDecoder.decryptString("") + timestamp + unnamed.StringDecoder.decryptString("")

        val values = ContentValues().apply {
            put(unnamed.StringDecoder.decryptString(""), displayName)
            put(unnamed.StringDecoder.decryptString(""), unnamed.StringDecoder.decryptString(""))
            put(unnamed.StringDecoder.decryptString(""), 1)

            // From Q the row stores the DCIM directory name. Older versions store instead the
            // absolute path of a file named displayName inside public DCIM.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(unnamed.StringDecoder.decryptString(""), Environment.DIRECTORY_DCIM)
            } else {
                @Suppress("DEPRECATION")
                val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                val imageFile = File(imagesDir, displayName)
                put(unnamed.StringDecoder.decryptString(""), imageFile.absolutePath)
            }
        }

        val resolver = contentResolver
        var uri: Uri? = null
        var result = false
        try {
            // The insert supplies the content Uri that openOutputStream writes into. A null result
            // means the provider did not create a row.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri == null) {
                Toast.makeText(this, unnamed.StringDecoder.decryptString(""), Toast.LENGTH_SHORT).show()
                onResult(false)
                return
            }

            // use closes both streams even if the copy throws. A null output stream sets result to
            // false with a toast rather than throwing.
            FileInputStream(file).use { input ->
                resolver.openOutputStream(uri).use { output ->
                    if (output != null) {
                        val buffer = ByteArray(4096)
                        var len: Int
                        while (input.read(buffer).also { len = it } != -1) {
                            output.write(buffer, 0, len)
                        }
                        output.flush()
                        result = true
                    } else {
                        Toast.makeText(this, unnamed.StringDecoder.decryptString(""), Toast.LENGTH_SHORT).show()
                        result = false
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, unnamed.StringDecoder.decryptString("") + e.message, Toast.LENGTH_SHORT).show()
            result = false
        } finally {
            // 写入结束后取消待定状态，成功时通知媒体库
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && uri != null) {
                // Clearing values drops the name and other entries, so the update changes only the
                // one flag. This also runs after a failed copy, so the row does not keep the flag
                // at 1.
                values.clear()
                values.put(unnamed.StringDecoder.decryptString(""), 0)
                resolver.update(uri, values, null, null)
            }

            // Only a completed copy broadcasts the new row's Uri and shows the success toast.
            if (result) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    sendBroadcast(Intent(unnamed.StringDecoder.decryptString(""), uri))
                } else {
                    @Suppress("DEPRECATION")
                    sendBroadcast(Intent(unnamed.StringDecoder.decryptString(""), Uri.parse(unnamed.StringDecoder.decryptString("") + Environment.getExternalStorageDirectory())))
                }
                Toast.makeText(this, unnamed.StringDecoder.decryptString(""), Toast.LENGTH_SHORT).show()
            }
            onResult(result)
        }
    }

    /**
     * Broadcasts an intent carrying a file Uri for the saved path. Any exception is only printed,
     * so the download's success toast still follows.
     */
    private fun notifyMediaScanner(filePath: String) {
        try {
            val intent = Intent(unnamed.StringDecoder.decryptString(""), Uri.fromFile(File(filePath)))
            sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back closes the page. In mode 0, review opens GashaponMachineReviewDialog, whose callback
     * starts the same confirm, permission and download chain that down starts directly. Both
     * confirmation dialogs close on back or on an outside touch.
     */
    private fun initClick() {
        binding.back.setOnClickListener { finish() }
        closeManagerAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as NewTitleImgUrl
            val url = data.url
            when(view.id) {
                R.id.review -> GashaponMachineReviewDialog(this@CreateHappyHistoryActivity, viewData, url) {
                    TipDialog(
                        this, DialogConfig2(
                            themeColor = viewData.themeColor,
                            title = unnamed.StringDecoder.decryptString(""),
                            content = unnamed.StringDecoder.decryptString("")
                        )
                    ) {
                        PermissionUtils2.requestOptionalPermission(this, unnamed.StringDecoder.decryptString(""), unnamed.StringDecoder.decryptString("")) {
                            downloadImageToGallery(url)
                        }
                    }.apply {
                        setCancelable(true)
                        setCanceledOnTouchOutside(true)
                    }.show()
                }.show()
                R.id.down -> TipDialog(
                    this, DialogConfig2(
                        themeColor = viewData.themeColor,
                        title = unnamed.StringDecoder.decryptString(""),
                        content = unnamed.StringDecoder.decryptString("")
                    )
                ) {
                    PermissionUtils2.requestOptionalPermission(this, unnamed.StringDecoder.decryptString(""), unnamed.StringDecoder.decryptString("")) {
                        downloadImageToGallery(url)
                    }
                }.apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                }.show()
            }
        }

        // review opens CreateHappyDIYActivity with viewData, the oid extra passed on from this
        // activity's own intent, the clicked position and the constant 1. down asks for permission
        // and then saves the record's bitUrl, which saveImageToGallery opens as a local file path.
        reviewAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.review -> {
                    val oid = intent.getStringExtra(unnamed.StringDecoder.decryptString(""))
                    startActivity(Intent(this, CreateHappyDIYActivity::class.java)
                        .putExtra(unnamed.StringDecoder.decryptString(""), viewData)
                        .putExtra(unnamed.StringDecoder.decryptString(""), oid)
                        .putExtra(unnamed.StringDecoder.decryptString(""), position)
                        .putExtra(unnamed.StringDecoder.decryptString(""), 1))
                }
                R.id.down -> {
                    PermissionUtils2.requestOptionalPermission(this, unnamed.StringDecoder.decryptString(""), unnamed.StringDecoder.decryptString("")) {
                        // The item is read when the permission callback runs, using the list as it
                        // is at that moment.
                        val data = reviewAdapter.data[position] as CreateHappyDIYData
                        val url = data.bitUrl
                        saveImageToGallery(url) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Reloading on every resume keeps mode 1 in step with records changed while this page was in
     * the background, and updates the empty-state image to match.
     */
    override fun onResume() {
        super.onResume()
        if(mode == 1) {
            diyDataList = viewModel.loadHappyDiys(this)
            reviewAdapter.setList(diyDataList)
            binding.emp.visibility = if(diyDataList.isEmpty()) View.VISIBLE else View.INVISIBLE
        }
    }

}
