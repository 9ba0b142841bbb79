/*
 * Shows one drawn cover image plus up to four others, lets the user preview any of them, and saves
 * a chosen one to the public Pictures folder. onViewInflate reads the view data, a JSON image list
 * and a source type from the launching intent, then calls initView, initData and initClick in that
 * order. That order matters because the click handlers read selectedImg and displayImages, which
 * initView sets. Each preview dialog opens a confirm dialog, then a permission request, and only
 * the permission callback starts downloadImageToGallery. That method streams the file on an IO
 * coroutine and reports the outcome with toasts on the main thread.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.RoundImageView
import com.torrerix.tool.data.GashaponMachineViewData
import com.torrerix.tool.data.MachineImgData
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolActivityGashaponMachineEarnBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.dialog.GashaponMachineReviewDialog
import com.torrerix.tool.viewmodel.GashaponMachineViewModel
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

class GashaponMachineEarnActivity : BaseActivity<ToolActivityGashaponMachineEarnBinding>() {
    private lateinit var viewData: GashaponMachineViewData
    /**
     * The large cover image, assigned in initView before any click listener can read it.
     */
    private lateinit var selectedImg: MachineImgData
    /**
     * Stays empty when the JSON extra is missing or blank.
     */
    private var machineImgs: List<MachineImgData> = listOf()
    /**
     * 0 means a fresh draw that is recorded through viewModel. Any other value just shows the
     * first image of the list.
     */
    private var sourceType: Int = 0
    private val viewModel = GashaponMachineViewModel()

    /**
     * Fixed thumbnail slots: slot i shows displayImages[i].
     */
    private var imageViews: List<RoundImageView> = mutableListOf()
    /**
     * The images shown in the thumbnails, at most four. initView and the refresh click replace
     * this list rather than edit it.
     */
    private var displayImages = mutableListOf<MachineImgData>()

    override fun inflateBinding(): ToolActivityGashaponMachineEarnBinding =
        ToolActivityGashaponMachineEarnBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        // The launcher must supply this extra, because a missing or mismatched value makes the
        // cast throw.
        viewData = intent.getSerializableExtra(
            StringCipher.decryptString("")
        ) as GashaponMachineViewData

        val imgListJson = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        sourceType = intent.getIntExtra(StringCipher.decryptString(""), 0) // 默认为0
        if (imgListJson.isNotBlank()) {
            // The TypeToken keeps the generic element type, so Gson builds MachineImgData objects
            // instead of plain maps.
            machineImgs = Gson().fromJson(
                imgListJson, object : TypeToken<List<MachineImgData>>() {}.type
            )
        }

        imageViews = mutableListOf(
            binding.img1, binding.img2, binding.img3, binding.img4
        )

        // initView must run first, since initClick's handlers depend on the fields it fills.
        initView()
        initData()
        initClick()
    }

    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }
        // Previews the large cover. Confirming inside the dialog leads, through the delete-style
        // dialog and a permission prompt, to saving that image.
        binding.review.setOnClickListener {
            GashaponMachineReviewDialog(
                this,
                viewData,
                selectedImg.url,
                {
                    DeleteDialog(
                        context = this,
                        themeColor = viewData.themeColor,
                        title = StringCipher.decryptString("")
                    ) {
                        PermissionUtils2.requestOptionalPermission(
                            this, StringCipher.decryptString(""), StringCipher.decryptString("")
                        ) {
                            downloadImageToGallery(selectedImg.url)
                        }
                    }.show()
                }
            ).show()
        }
        binding.text2.setOnClickListener {
            // 随机刷新展示的图片
            displayImages.clear()
            // Unlike initView, this draws from every image of any type and may include
            // selectedImg. With three images, take(4) yields three, so only slots 1 to 3 reload
            // and slot 4 keeps its old picture.
            displayImages = machineImgs.shuffled().take(4).toMutableList()
            displayImages.forEachIndexed { index, urlData ->
                ImageLoader3.with(this).load(urlData.url).into(imageViews[index])
            }
        }

        // Each listener reads displayImages when clicked, not when attached, so it follows later
        // refreshes.
        imageViews.forEachIndexed { index, imageView ->
            imageView.setOnClickListener {
                // For example, with two display images, taps on slots 3 and 4 do nothing.
                if (index >= displayImages.size) return@setOnClickListener // an empty slot shows no cover
                GashaponMachineReviewDialog(
                    this,
                    viewData,
                    displayImages[index].url,
                    {
                        DeleteDialog(
                            context = this,
                            themeColor = viewData.themeColor,
                            title = StringCipher.decryptString("")
                        ) {
                            PermissionUtils2.requestOptionalPermission(
                                this,
                                StringCipher.decryptString(""),
                                StringCipher.decryptString("")
                            ) {
                                downloadImageToGallery(displayImages[index].url)
                            }
                        }.show()
                    }
                ).show()
            }
        }
    }

    private fun downloadImageToGallery(imageUrl: String) {
        // Network and file work run on Dispatchers.IO. Each toast switches to Main with
        // withContext because view calls need the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null

            try {
                // 步骤1: 创建URL连接
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection

                // 设置连接参数
                connection.connectTimeout = 5000
                // Connect and read each time out after 5000 ms, and the catch block below handles
                // the resulting exception.
                connection.readTimeout = 5000
                connection.requestMethod = StringCipher.decryptString("")

                // 检查响应状态码
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(
                            this@GashaponMachineEarnActivity,
                            StringCipher.decryptString(""),
                            600
                        )
                    }
                    return@launch
                }

                // 步骤2: 获取输入流
                inputStream = connection.inputStream

                // 步骤3: 确定保存路径
                val picturesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
                // Images go into a named subfolder under the public Pictures directory.
                val destFilePath =
                    "$picturesDir${File.separator}" + StringCipher.decryptString("")
                val destFileDir = File(destFilePath)

                // 如果目录不存在，则创建
                if (!destFileDir.exists()) {
                    // The mkdirs result is not checked. If the folder cannot be made,
                    // FileOutputStream throws and the catch block reports it.
                    destFileDir.mkdirs()
                }

                // 创建目标文件
                val imageFileName = StringCipher.decryptString("") + "${System.currentTimeMillis()}" + StringCipher.decryptString("")
                val imageFile = File(destFileDir, imageFileName)

                // 步骤4: 从输入流读取数据并写入文件
                fileOutputStream = FileOutputStream(imageFile)

                // Copies in 1024-byte chunks and writes only the count actually read, because the
                // last chunk is usually partial. For example, a 2500-byte image is written as
                // 1024, 1024 and 452 bytes, and then read returns -1.
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read != -1) {
                        bytesRead = read
                    } else {
                        break
                    }
                    fileOutputStream.write(buffer, 0, bytesRead)
                }
                fileOutputStream.flush()

                // 步骤5: 通知图库更新
                scanFile(imageFile.absolutePath)

                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(
                        this@GashaponMachineEarnActivity,
                        StringCipher.decryptString(""),
                        600
                    )
                }

            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(
                        this@GashaponMachineEarnActivity,
                        StringCipher.decryptString("") + e.message,
                        600
                    )
                }
            } finally {
                try {
                    inputStream?.close()
                    fileOutputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun scanFile(filePath: String) {
        try {
            // Sends a broadcast carrying the saved file's Uri. Any failure is only logged, so the
            // success toast still follows.
            val intent = Intent(StringCipher.decryptString(""), Uri.fromFile(File(filePath)))
            this.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initData() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string.
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.text1.setTextColor(Color.parseColor(viewData.themeColor))
        binding.text2.setTextColor(Color.parseColor(viewData.themeColor))
        binding.review.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun initView() {
        // A fresh draw picks any image uniformly and records it. Otherwise the first image is
        // shown and nothing is recorded.
        if (sourceType == 0) {
            // sourceType为0时才随机选择
            selectedImg = machineImgs[machineImgs.indices.random()]
            viewModel.addMachineImg(this, selectedImg)
        } else {
            // not a new draw: the cover shown is the first of the list given
            selectedImg = machineImgs.first()
        }
        ImageLoader3.with(this).load(selectedImg.url).into(binding.img)
        // Thumbnails are other images of the same type, excluding the cover's URL, shuffled and
        // capped at four. For example, six images of that type leave five candidates and four are
        // shown. With only two candidates, img3 and img4 stay empty.
        machineImgs.filter { it.type == selectedImg.type }
            .filter { it.url != selectedImg.url }
            .shuffled().take(4)
            .let {
                displayImages = it.toMutableList()
            }
        displayImages.forEachIndexed { index, urlData ->
            ImageLoader3.with(this).load(urlData.url).into(
                imageViews[index]
            )
        }
    }
}
