/*
 * Shows one chosen image large with up to four other images taken from a list passed in the
 * Intent. It also lets the user download the main image to the public Pictures folder, toggle it
 * in a saved list, reshuffle the suggestions, or open a suggestion. onViewInflate reads the extras
 * and the saved list, then runs initView, initData and initClick in that order. savedUrls is
 * changed by the collect button and written back in onPause. Opening a suggestion starts a new
 * instance with the same list and finishes this one.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.RoundImageView
import com.torrerix.tool.data.TitleImgUrl
import com.torrerix.tool.databinding.ToolActivityHappyCloseRedBagBinding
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
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper

class HappyCloseRedBagActivity : BaseActivity<ToolActivityHappyCloseRedBagBinding>() {

    private val viewModel = HappyCloseViewModel()
    private lateinit var viewData: BaseJsonViewData
    private lateinit var titleImage:TitleImgUrl
    /**
     * Replaced by the stored list in onViewInflate; new entries go in at index 0, so the newest
     * comes first.
     */
    private var savedUrls: MutableList<String> = mutableListOf() // 已收藏的图片地址
    /**
     * Slot i shows randomImages[i], so this list and randomImages share indices.
     */
    private var imageViews: MutableList<RoundImageView> = mutableListOf()
    private var allImages: MutableList<TitleImgUrl> = mutableListOf()
    /**
     * Kept as received so the full list, including the current image, is passed on unchanged to
     * the next instance.
     */
    private var imagesJson: String = ""
    private var randomImages: MutableList<TitleImgUrl> = mutableListOf()


    /**
     * Any failure here is only printed, so a download still reports success even if the broadcast
     * fails.
     */
    private fun notifyGalleryScan(filePath: String) {
        try {
            sendBroadcast(
                Intent(
                    StringCipher.decode(""),
                    Uri.fromFile(File(filePath))
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initClick(){
        binding.back.setOnClickListener {
            finish()
        }
        binding.downLoad.setOnClickListener {
            // The download starts only from the permission callback.
            PermissionUtils2.requestOptionalPermission(this,StringCipher.decode(""),StringCipher.decode("")){
                downloadImageToGallery(titleImage.url)
            }
        }
        // The button's text is the only record of whether the image is saved; each tap switches
        // between the two decoded labels.
        binding.collect.setOnClickListener {
            // 收藏逻辑
            if (binding.collect.text.toString() == StringCipher.decode("")){
                savedUrls.add(0,titleImage.url)
                binding.collect.setText(StringCipher.decode(""))

            }else if (binding.collect.text.toString() == StringCipher.decode("")){
                // remove drops only the first matching entry.
                savedUrls.remove(titleImage.url)
                binding.collect.setText(StringCipher.decode(""))

            }
        }
        binding.subtitle.setOnClickListener {
            // 点击换一批
            randomImages.clear()
            // Unlike initView, this draws from every type. For example, 10 images gives 4 random
            // picks from all 10.
            randomImages= allImages.shuffled().take(4).toMutableList()
            randomImages.forEachIndexed {index,img->
                ImageLoader3.with(this).load(img.url).into(imageViews[index])
            }
        }

        // The listeners read randomImages when clicked, so they follow later reshuffles.
        imageViews.forEachIndexed {index,img->
            img.setOnClickListener{
                // 跳转到点击的图片（空着的格子没有图片）
                if (index >= randomImages.size) return@setOnClickListener
                val intent = Intent(this, HappyCloseRedBagActivity::class.java)
                intent.putExtra(StringCipher.decode(""),viewData)
                // The clicked image becomes the next main image, while viewData and the raw list
                // are passed on as they came.
                intent.putExtra(StringCipher.decode(""),Gson().toJson(randomImages[index]))
                intent.putExtra(StringCipher.decode(""),imagesJson)
                startActivity(intent)
                // Finishing keeps the back stack from growing with each image opened.
                finish()
            }
        }

    }
    private fun initData(){
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string.
        binding.title.setTextColor(Color.parseColor(viewData.themeColor))
        binding.label.setTextColor(Color.parseColor(viewData.themeColor))
        binding.subtitle.setTextColor(Color.parseColor(viewData.themeColor))
        binding.downLoad.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun initView(){
        ImageLoader3.with(this).load(titleImage.url).into(binding.firstImage)
        binding.collect.setText(StringCipher.decode(if (savedUrls.contains(titleImage.url)) "" else ""))
        // Which element is removed depends on TitleImgUrl's equals. The url check below keeps the
        // main image out of the suggestions either way.
        allImages.remove(titleImage)
        // Example: if only 3 other images share the type, 3 slots are loaded and the fourth keeps
        // whatever the layout shows.
        randomImages= allImages.filter { it.type == titleImage.type && it.url!=titleImage.url }.shuffled().take(4).toMutableList()
        randomImages.forEachIndexed {index,img->
            ImageLoader3.with(this).load(img.url).into(imageViews[index])
        }

    }

    private fun downloadImageToGallery(imageUrl: String ) {
        // Network and file work run on IO; toasts switch to Main.
        CoroutineScope(Dispatchers.IO).launch {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                // Each timeout is 5000 ms.
                connection.connectTimeout = 5000
                connection.readTimeout = 5000
                connection.requestMethod = StringCipher.decode("")
                val responseCode = connection.responseCode
                // Any code other than 200 ends the download here; the finally block still runs.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    withContext(Dispatchers.Main) {
                        ToastHelper.showToast(
                            this@HappyCloseRedBagActivity,
                            StringCipher.decode(""),
                            600
                        )
                    }
                    return@launch
                }
                inputStream = connection.inputStream
                val picturesDirectory =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val imagesDirectory =
                    File(picturesDirectory.absolutePath + File.separator + StringCipher.decode(""))
                if (!imagesDirectory.exists()) {
                    imagesDirectory.mkdirs()
                }
                // The millisecond timestamp gives each download its own file name.
                val fileName = StringCipher.decode("") + System.currentTimeMillis() + StringCipher.decode("")
                val file = File(imagesDirectory, fileName)
                outputStream = FileOutputStream(file)

                // Copies 1 KB at a time until read returns -1 at end of stream.
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }
                outputStream.flush()
                notifyGalleryScan(file.getAbsolutePath())
                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(this@HappyCloseRedBagActivity, StringCipher.decode(""), 600)
                }

                // Reached only after the whole file has been written.
                viewModel.addTitleImg(this@HappyCloseRedBagActivity,titleImage)
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    ToastHelper.showToast(
                        this@HappyCloseRedBagActivity,
                        StringCipher.decode("") + e.message,
                        600
                    )
                }
            } finally {
                // Runs on every path, including the early return, so whichever streams were opened
                // get closed.
                try {
                    inputStream?.close()
                    outputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps collect changes when the screen is left or replaced.
        viewModel.saveStringList(this,savedUrls)
    }

    override fun onViewInflate() {
        // All three extras must be present; this cast throws if the serializable extra is missing.
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        val json = intent.getStringExtra(StringCipher.decode("")) ?: ""
        titleImage = Gson().fromJson(json,TitleImgUrl::class.java)
        imagesJson =intent.getStringExtra(StringCipher.decode("")) ?: ""
        val type = object: TypeToken<List<TitleImgUrl>>(){}.type
        allImages = Gson().fromJson(imagesJson,type)
        savedUrls=viewModel.loadStringList(this)
        // Must be set before initView and initClick, which index into it.
        imageViews= mutableListOf(binding.secondImage,binding.thirdImage,binding.fourthImage,binding.fifthImage)
        initView()
        initData()
        initClick()
    }

    override fun inflateBinding(): ToolActivityHappyCloseRedBagBinding {
        return ToolActivityHappyCloseRedBagBinding.inflate(layoutInflater)
    }
}
