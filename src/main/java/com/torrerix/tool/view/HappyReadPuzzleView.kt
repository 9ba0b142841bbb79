/*
 * Runs a picture puzzle game: one URL is picked at random from the icon list, shown as a reference
 * image and passed to the puzzle widget. setDataJson and setDataListJson fill data and iconUrls,
 * and initView reads both, so they must be called first. The buttons share the isHidden flag and
 * the again button's visibility to decide whether the reference is hidden, whether a reset is
 * allowed and whether the round is over. Solving the puzzle shows a win dialog and records the
 * URL. A URL chosen in the pack dialog is downloaded into the public Pictures folder on an IO
 * coroutine once permission is granted.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.RoundTextView
import com.torrerix.tool.data.IconUrlData
import com.torrerix.tool.databinding.ToolViewHappyReadPuzzleBinding
import com.torrerix.tool.dialog.HappyReadPuzzlePackDialog
import com.torrerix.tool.dialog.HappyReadPuzzleWinDialog
import com.torrerix.tool.dialog.RulesTipDialog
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
import unnamed.KvUrlStore
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper

class HappyReadPuzzleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = ToolViewHappyReadPuzzleBinding.inflate(LayoutInflater.from(context))
			
    /**
     * Set by setDataJson. It is lateinit, so the tip, pack and win dialogs throw if setDataJson
     * was never called.
     */
    private lateinit var data: BaseJsonViewData

    /**
     * Stays empty until setDataListJson gets non-blank JSON. initViews and the again button pick a
     * random entry from it, and picking from an empty list throws.
     */
    private var iconUrls: List<IconUrlData> = mutableListOf()
    private var optionViews: List<RoundTextView> = mutableListOf()

    /**
     * URL of the current round, shared by the reference image, the puzzle, the win callback and
     * the restart button.
     */
    private var imageUrl = ""
    private var isHidden = false  // 状态变量:false表示原始显示状态,true表示隐藏状态

    /**
     * Receives each solved image URL from the finish callback.
     */
    private val winReporter = KvUrlStore()

    /**
     * Views are bound and the first image is chosen before the click listeners are attached.
     */
    override fun initView() {
        addView(binding.root)
        initViews()
        initClick()
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // Blank input keeps the previous list instead of clearing it.
        if (dataListJson.isNotBlank()) {
            iconUrls = Gson().fromJson(dataListJson, object : TypeToken<List<IconUrlData>>() {}.type)
        }
    }

    private fun initViews() {

        optionViews = mutableListOf(
            binding.start,
            binding.tip,
            binding.pack,
            binding.restart
        )

        // indices.random() returns an index from 0 until size; with three entries it returns 0, 1
        // or 2.
        imageUrl = iconUrls[iconUrls.indices.random()].url

        ImageLoader3.with(context)
            .load(imageUrl)
            .into(binding.img)

        binding.puzzle.setImgUrl(imageUrl)
        // On completion the again button becomes visible, which also blocks restart until a new
        // round starts.
        binding.puzzle.setFinishCallBack {
            ToastHelper.showToast(context,StringCipher.decryptString(""),600)
            binding.again.visibility = VISIBLE
            HappyReadPuzzleWinDialog(context,imageUrl,data).show()
            winReporter.addUrl(context,imageUrl)
        }
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    /**
     * 将网络图片保存到系统相册中
     */
    private fun downloadImageToGallery(imageUrl: String) {
        // Network and file work run off the main thread; each toast switches back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            var connection: HttpURLConnection? = null
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val url = URL(imageUrl)
                connection = url.openConnection() as HttpURLConnection
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = StringCipher.decryptString("")

                // Any status other than 200 skips the file write and only shows a toast.
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.inputStream

                    // 获取系统相册目录
                    val picturesDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    )
                    val appDir = File(picturesDir.absolutePath + File.separator + StringCipher.decryptString(""))
                    if (!appDir.exists()) {
                        appDir.mkdirs()
                    }

                    // 创建图片文件
                    val fileName = StringCipher.decryptString("") + System.currentTimeMillis() + StringCipher.decryptString("")
                    // The name embeds System.currentTimeMillis(), so saves made in different
                    // milliseconds get distinct files.
                    val imageFile = File(appDir, fileName)
                    outputStream = FileOutputStream(imageFile)

                    // 读取流并写入文件
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    // Copies in 1024-byte chunks. read returns -1 at end of stream, and bytesRead
                    // limits each write to the bytes actually read, for example 300 for a final
                    // partial chunk.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.flush()

                    // 广播已保存的文件
                    broadcastFileUri(imageFile.absolutePath)

                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(context,StringCipher.decryptString(""), 600)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(context,StringCipher.decryptString(""), 600)
                    }
                }
            } catch (e: Exception) {
                // Failures from URL parsing, connecting or creating the file land here; the toast
                // appends e.message.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(context,StringCipher.decryptString("") + e.message, 600)
                }
            } finally {
                // Both streams start as null, so a stream that was never opened is skipped when
                // closing.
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
     * 以文件 Uri 发送广播
     */
    private fun broadcastFileUri(filePath: String) {
        try {
            val intent = Intent(StringCipher.decryptString(""))
            val file = File(filePath)
            val uri = Uri.fromFile(file)
            // The saved file's Uri is set as the intent data so receivers can locate the new
            // image; failures are only logged.
            activity.sendBroadcast(intent.apply { data = uri })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    private fun initClick() {
        // Starts a new round with a new random image and shows the reference again. isHidden is
        // reset, so start must be pressed again before restart works.
        binding.again.setOnClickListener {
            imageUrl = iconUrls[iconUrls.indices.random()].url

            ImageLoader3.with(context)
                .load(imageUrl)
                .into(binding.img)

            binding.puzzle.setImgUrl(imageUrl)
            binding.again.visibility = INVISIBLE
            binding.img.visibility = VISIBLE
            isHidden = false
        }

        // Hides the reference image once; further presses do nothing while it stays hidden.
        binding.start.setOnClickListener {
            if (isHidden) {
                return@setOnClickListener
            }else {
                binding.img.visibility = INVISIBLE
                isHidden = true
            }
        }

        binding.tip.setOnClickListener {
            RulesTipDialog(context,data).show()
        }

        binding.pack.setOnClickListener {
            // The dialog hands back a URL, and the download runs only from the permission
            // callback.
            val packDialog = HappyReadPuzzlePackDialog(context,data) { url ->
                PermissionUtils2.requestOptionalPermission(activity, StringCipher.decryptString(""), StringCipher.decryptString("")) {
                    downloadImageToGallery(url)
                }
            }
            packDialog.show()
            packDialog.setCancelable(true)
            packDialog.setCanceledOnTouchOutside(true)

        }

        binding.restart.setOnClickListener {
            // Restart reloads the same image into the puzzle. It is allowed only after start has
            // hidden the reference and before the round is won.
            if (!isHidden) {
                return@setOnClickListener
            }

            if(binding.again.visibility == VISIBLE)
            {
                return@setOnClickListener
            }

            binding.puzzle.setImgUrl(imageUrl)
        }
    }
}
