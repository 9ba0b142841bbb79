/*
 * Shows a list of image URLs one at a time, lets the user page back and forth through them, toggle
 * an overlay view, and save the current image to a folder under the public Pictures directory.
 * onViewInflate reads two serializable extras and a starting index from the launching intent,
 * styles the controls from the view data and shows the image at that index. It then calls initView
 * to wire the click handlers. currentIndex is the shared cursor used by the previous, next and
 * download handlers, so a save always takes whichever image is on screen. The download runs in an
 * IO coroutine that streams the HTTP response into a timestamped file, sends a broadcast carrying
 * the file Uri, and reports the outcome with toasts on the main thread.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.View

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.JiXiangRedBagPackageViewData
import com.torrerix.education.databinding.EducationActivityJixiangRed2Binding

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

class JiXiangRedBagPackageActivity2 : BaseActivity<EducationActivityJixiangRed2Binding>() {

    /**
     * Holds the theme colour and button image URLs; it is assigned only in onViewInflate, which
     * must run before initView reads it.
     */
    private lateinit var viewData: JiXiangRedBagPackageViewData
    /**
     * Its imgList holds the URLs being paged through, and currentIndex indexes into it.
     */
    private lateinit var packageData: JiXiangRedBagPackageData
    private var currentIndex = 0
    /**
     * Starts false, so the first click on check makes redBag visible, the second hides it again,
     * and so on.
     */
    private var textHidden = false

    private fun initView(){
        binding.back.setOnClickListener { finish() }
        binding.last.setOnClickListener {
            // At index 0 the handler shows a toast and returns before decrementing, so the cursor
            // never goes below 0.
            if (currentIndex == 0){
                ToastHelper.show(this, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            }
            currentIndex--
            ImageLoader3.with(this)
                .load(packageData.imgList[currentIndex])
                .into(binding.img)
        }
        binding.next.setOnClickListener {
            // With three images, lastIndex is 2, so a click at index 2 only shows a toast and does
            // not advance.
            if (currentIndex == packageData.imgList.lastIndex){
                ToastHelper.show(this, StringCipher.decryptString(""), 600)
                return@setOnClickListener
            }
            currentIndex++
            ImageLoader3.with(this)
                .load(packageData.imgList[currentIndex])
                .into(binding.img)
        }
        // 设置check按钮点击事件：切换红包图片的显示状态并更新按钮文字
        binding.check.setOnClickListener {
            if (textHidden) {
                binding.redBag.visibility = android.view.View.INVISIBLE
                binding.check.text = StringCipher.decryptString("")
            } else {
                binding.redBag.visibility = android.view.View.VISIBLE
                binding.check.text = StringCipher.decryptString("")
            }
            textHidden = !textHidden
        }
        // 设置下载按钮点击事件：下载当前图片到相册
        binding.downLoad.setOnClickListener {
            PermissionUtils2.requestOptionalPermission(
                this,
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ) {
                // The index is read when the permission callback runs, so the image saved is the
                // one shown at that moment.
                downloadImageToGallery(packageData.imgList[currentIndex])
            }
        }
    }

    /**
     * 下载图片到系统相册
     */
    private fun downloadImageToGallery(imageUrl: String) {
        CoroutineScope(Dispatchers.IO).launch {
            // These are declared outside the try so that finally can close whichever streams were
            // actually opened.
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                // Connecting and reading each allow 5000 ms; a slower server throws, and the catch
                // block below reports it.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = StringCipher.decryptString("")
                
                val responseCode = connection.responseCode
                // Only status 200 writes a file; any other code, for example 404, goes to the else
                // branch and creates nothing.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.inputStream
                    
                    // 保存到公共相册目录
                    val sdCard = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    )
                    val folderPath = sdCard.absolutePath + File.separator + StringCipher.decryptString("")
                    val folder = File(folderPath)
                    
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    
                    val fileName = StringCipher.decryptString("") + System.currentTimeMillis() + StringCipher.decryptString("")
                    val outFile = File(folder, fileName)
                    outputStream = FileOutputStream(outFile)
                    
                    // Copies in 1024-byte chunks; len limits each write to the bytes read, so a
                    // final 300-byte chunk writes exactly 300 bytes.
                    val buffer = ByteArray(1024)
                    var len: Int
                    while (inputStream.read(buffer).also { len = it } != -1) {
                        outputStream.write(buffer, 0, len)
                    }
                    outputStream.flush()
                    
                    val savePath = outFile.absolutePath
                    
                    // Runs on the IO thread, before the success toast.
                    sendImageFileBroadcast(savePath)
                    
                    withContext(Dispatchers.Main) {
                        ToastHelper.show(this@JiXiangRedBagPackageActivity2, StringCipher.decryptString(""), 600)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ToastHelper.show(this@JiXiangRedBagPackageActivity2, StringCipher.decryptString(""), 600)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastHelper.show(this@JiXiangRedBagPackageActivity2, StringCipher.decryptString("") + e.message, 600)
                }
            } finally {
                // The safe calls skip streams that were never opened, and close errors are only
                // printed.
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
     * 发送携带已保存图片文件 Uri 的广播
     */
    private fun sendImageFileBroadcast(photoPath: String) {
        // Errors are caught here, so a failed broadcast does not stop the caller from showing its
        // success toast.
        try {
            val file = File(photoPath)
            val uri = Uri.fromFile(file)
            val intent = Intent(StringCipher.decryptString(""), uri)
            sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewInflate() {
        // A missing extra gives null, and casting null with as to a non-null type throws.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as JiXiangRedBagPackageViewData
        packageData = intent.getSerializableExtra(StringCipher.decryptString("")) as JiXiangRedBagPackageData
        currentIndex = intent.getIntExtra(StringCipher.decryptString(""), 0)

        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string.
        binding.check.setBackgroundColor(Color.parseColor(viewData.themeColor))
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        ImageLoader3.with(this)
            .load(StringCipher.decryptString(""))
            .into(binding.redBag)
        ImageLoader3.with(this)
            .load(viewData.lastImgUrl)
            .into(binding.last)
        ImageLoader3.with(this)
            .load(viewData.nextImgUrl)
            .into(binding.next)
        ImageLoader3.with(this)
            .load(viewData.download)
            .into(binding.downLoad)
        ImageLoader3.with(this)
            .load(packageData.imgList[currentIndex])
            .into(binding.img)
        // Handlers are attached last, after every lateinit field has been assigned.
        initView()
    }

    override fun inflateBinding(): EducationActivityJixiangRed2Binding {
        return EducationActivityJixiangRed2Binding.inflate(layoutInflater)
    }
}
