/*
 * Shows one task picked by index from the stored task list and lets the user either start it or,
 * once it is complete, view and save its reward images. onViewInflate reads the intent extras and
 * the saved list and builds the paired reward view lists, then calls initView, initData and
 * initClick, which all depend on that state. Starting the task raises its progress, saves the list
 * and hands over to RedPacketWorkShopActivity. Saving a reward image goes through a review dialog,
 * a permission request and a confirmation dialog, then downloads the image on the IO dispatcher
 * into a folder under Pictures, broadcasts it for scanning and reports the outcome in a toast on
 * the main thread.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundImageView
import com.torrerix.component.view.RoundTextView
import com.torrerix.tool.data.FuMengTaskData
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolActivityFuMengRedBagTaskDetailedBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.dialog.GashaponMachineReviewDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.TaskStorage
import unnamed.ToastHelper

class FuMengRedBagTaskDetailedActivity : BaseActivity<ToolActivityFuMengRedBagTaskDetailedBinding>() {
    /**
     * Theme data (background image, theme color) passed in as a serializable extra; used for
     * styling and forwarded to the dialogs and the next activity.
     */
    private lateinit var viewData: BaseJsonViewData
    /**
     * Position of the shown task in taskList; it must be a valid index or initView and initClick
     * throw.
     */
    private var taskIndex = 0
    private val taskRepository = TaskStorage()
    private var taskList: MutableList<FuMengTaskData> = mutableListOf()
    /**
     * Reward image entries from a JSON extra; the entries whose type equals the task name belong
     * to this task.
     */
    private var imgUrlList: MutableList<TitleImgUrl> = mutableListOf()
    /**
     * The three reward labels and the three reward images are matched by position, so slot i of
     * one list goes with slot i of the other.
     */
    private var rewardTextViews: MutableList<RoundTextView> = mutableListOf()
    private var rewardImageViews: MutableList<RoundImageView> = mutableListOf()

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as BaseJsonViewData
        taskIndex = intent.getIntExtra(StringCipher.decryptString(""), 0)
        taskList = taskRepository.loadTaskList(this)
        imgUrlList = Gson().fromJson(
            intent.getStringExtra(StringCipher.decryptString("")) ?: "",
            object : TypeToken<MutableList<TitleImgUrl>>() {}.type
        )
        rewardTextViews = mutableListOf(binding.rnd1, binding.rnd2, binding.rnd3)
        rewardImageViews = mutableListOf(binding.img1, binding.img2, binding.img3)
        // initView runs before initClick, which relies on the same taskList entry and imgUrlList.
        initView()
        initData()
        initClick()
    }

    private fun initData() {
        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
        binding.text1.setTextColor(Color.parseColor(viewData.themeColor))
        binding.text2.setTextColor(Color.parseColor(viewData.themeColor))
        rewardTextViews.forEach {
            it.setBackgroundColor(Color.parseColor(viewData.themeColor))
        }
    }

    private fun initView() {
        val nowTask = taskList[taskIndex]
        ImageLoader3.with(this).load(nowTask.bigImgUrl).into(binding.bigImg)
        binding.name.text = nowTask.name
        binding.detailed.text = nowTask.detailed
        // The n-th matching entry goes into the n-th image view, so the order of imgUrlList
        // decides which slot shows which reward.
        imgUrlList.filter { it.type == nowTask.name }.forEachIndexed { index, titleImgUrl ->
            ImageLoader3.with(this).load(titleImgUrl.url).into(rewardImageViews[index])
        }
        // Progress of exactly 1f counts as finished: the go button is hidden and the reward labels
        // stay visible; any other value shows the go button and hides the labels.
        if (nowTask.progress == 1f) {
            binding.go.visibility = View.INVISIBLE
        } else {
            binding.go.visibility = View.VISIBLE
            rewardTextViews.forEach {
                it.visibility = View.GONE
            }
        }
    }

    private fun initClick() {
        // Captured once, so the click handlers read this task object's progress at click time.
        val nowTask = taskList[taskIndex]
        binding.back.setOnClickListener {
            finish()
        }
        rewardTextViews.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                when {
                    nowTask.progress == 1f -> {
                        // The clicked label's index selects the reward image URL from the same
                        // filtered list that filled the image views.
                        var imgUrl = imgUrlList.filter { it.type == nowTask.name }[index].url
                        // The callback chain runs only after each step succeeds: the review
                        // dialog's action, then the permission grant, then confirmation in the
                        // delete dialog, and only then the download.
                        GashaponMachineReviewDialog(
                            this, viewData, imgUrl
                        ) {
                            PermissionUtils2.requestPermission(
                                this,
                                StringCipher.decryptString(""),
                                StringCipher.decryptString("")
                            ) {
                                DeleteDialog(
                                    this,
                                    this.viewData.themeColor,
                                    StringCipher.decryptString("")
                                ) {
                                    downloadImageToGallery(imgUrl)
                                }.show()
                            }
                        }.show()
                    }

                    else -> {
                        ToastHelper.showToast(
                            this,
                            StringCipher.decryptString(""),
                            600L
                        )
                    }
                }
            }
        }
        binding.go.setOnClickListener {
            // max keeps progress from going down: 0.3 becomes 0.6, while 1.0 stays 1.0. The list
            // is saved before the next activity starts so that the next screen loads the updated
            // value.
            taskList[taskIndex].progress = max(taskList[taskIndex].progress, 0.6f)
            taskRepository.saveTaskList(this, taskList)
            startActivity(
                (Intent(
                    this,
                    RedPacketWorkShopActivity::class.java
                ).putExtra(
                    StringCipher.decryptString(""),
                    Gson().toJson(viewData)
                ).putExtra(
                    StringCipher.decryptString(""),
                    taskIndex
                ))
            )
            // Finishing removes this screen, so going back from the workshop does not return to
            // it.
            finish()
        }
    }

    private fun downloadImageToGallery(imageUrl: String) {
        // Network and disk work run on the IO dispatcher; every toast switches back to Main
        // because it touches the UI.
        CoroutineScope(Dispatchers.IO).launch {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                // Connect and read timeouts are 5000 ms each; a timeout throws and ends in the
                // catch branch.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = StringCipher.decryptString("")

                val responseCode = connection.responseCode
                // Any status other than 200 shows a toast and stops; the finally block still runs,
                // with both streams still null.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(
                            this@FuMengRedBagTaskDetailedActivity,
                            StringCipher.decryptString(""),
                            600L
                        )
                    }
                    return@launch
                }

                inputStream = connection.inputStream

                // The file goes into a subfolder of the shared public Pictures directory, which is
                // created along with any missing parents.
                val picturesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val appDir =
                    File(picturesDir.absolutePath + File.separator + StringCipher.decryptString(""))
                if (!appDir.exists()) {
                    appDir.mkdirs()
                }

                // The current time in milliseconds in the name keeps repeated saves from
                // overwriting one another.
                val fileName =
                    StringCipher.decryptString("") + System.currentTimeMillis() + StringCipher.decryptString(
                        ""
                    )
                val file = File(appDir, fileName)

                outputStream = FileOutputStream(file)
                // Copies in 1024-byte chunks until read returns -1, writing only the bytesRead
                // bytes actually filled on each pass.
                val buffer = ByteArray(1024)
                var bytesRead: Int

                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                outputStream.flush()

                // The scan is requested only after the data has been flushed, so the gallery sees
                // the complete file.
                notifyGalleryScan(file.absolutePath)
                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(
                        this@FuMengRedBagTaskDetailedActivity,
                        StringCipher.decryptString(""),
                        600L
                    )
                }
            } catch (e: Exception) {
                // Any failure, including malformed URLs and I/O errors, is logged and shown to the
                // user with the exception message appended.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(
                        this@FuMengRedBagTaskDetailedActivity,
                        StringCipher.decryptString("") + "${e.message}",
                        600L
                    )
                }
            } finally {
                // Closes whichever streams were opened, on success, on an early return and on
                // failure alike.
                try {
                    inputStream?.close()
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Broadcasts the saved file so that it shows up in the gallery
    private fun notifyGalleryScan(filePath: String) {
        // Exceptions here are caught and logged, so a failed broadcast does not stop the success
        // toast that follows the call.
        try {
            val intent2 =
                Intent(StringCipher.decryptString(""), Uri.fromFile(File(filePath)))
            sendBroadcast(intent2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun inflateBinding() = ToolActivityFuMengRedBagTaskDetailedBinding.inflate(layoutInflater)
}
