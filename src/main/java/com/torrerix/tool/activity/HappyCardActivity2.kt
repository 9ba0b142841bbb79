/*
 * Shows one stored card picked by intent extras, fills in its text and card-type images, runs a
 * falling-particle effect for a fixed time, and snapshots the card container as a JPEG.
 * onViewInflate loads view settings, the card list and image URLs from HappyCardViewModel, then
 * runs initView, initClick and initData in that order, all reading the shared fields cardData,
 * cardType and pageIndex. Each completed image chain in initData takes a snapshot into the private
 * cache and stores that file in cardData.url. onPause writes the whole card list back through the
 * view model. The save button instead writes a snapshot to the device gallery once the permission
 * callback fires.
 */
package com.torrerix.tool.activity

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.data.CardData
import com.torrerix.tool.data.HappyCardViewData
import com.torrerix.tool.data.ImgUrl
import com.torrerix.tool.databinding.ToolActivityHappyCard2Binding
import com.torrerix.tool.viewmodel.HappyCardViewModel
import unnamed.CacheStrategy
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.RequestListener
import unnamed.StringCipher
import com.bumptech.glide.request.target.Target
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HappyCardActivity2 : BaseActivity<ToolActivityHappyCard2Binding>() {

    /**
     * Index into imgUrls of the photo shown in binding.img; the change button advances it and
     * wraps it back to 0.
     */
    private var pageIndex = 0
    /**
     * Selects the entry in typeImgUrls and particleImgUrls and the title branch in initView; a
     * value outside 0..3 makes those list lookups throw.
     */
    private var cardType = 0
    private lateinit var cardData: CardData
    private lateinit var viewData: HappyCardViewData
    /**
     * Index into cardList taken from the intent; cardList[cardPosition] throws if it is outside
     * the loaded list.
     */
    private var cardPosition = 0
    /**
     * Directory under filesDir that receives the snapshots written by saveBitmapToCache;
     * onViewInflate creates it.
     */
    private lateinit var cacheDir: File
    private val viewModel = HappyCardViewModel()
    /**
     * cardData is an element of this list, so setting cardData.url changes the entry that onPause
     * persists.
     */
    private var cardList: MutableList<CardData> = mutableListOf()
    private var imgUrls: MutableList<ImgUrl> = mutableListOf()
    /**
     * One icon URL per card type, indexed by cardType and loaded into binding.icon.
     */
    private var typeImgUrls = mutableListOf(
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString("")
    )
    /**
     * One particle image per card type; startSnowAnimation passes the same entry as both images of
     * the pair.
     */
    private val particleImgUrls = mutableListOf(
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString("")
    )

    /**
     * The loads are chained: the type icon loads first, the page photo is requested only once the
     * icon is ready, and saveCardLater runs only once the photo is ready, so the snapshot shows
     * both. A failed load at either step ends the chain without a snapshot. Each change click runs
     * this again and produces another cached file.
     */
    private fun initData(){
        GlideUtils.loadImage(viewData.bgImgUrl,binding.root)
        ImageLoader3.with(this).load(viewData.loveImgUrl).into(binding.love)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable color
        // string.
        binding.save.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(this).load(typeImgUrls[cardType])
            .diskCacheStrategy(CacheStrategy.AUTOMATIC).listener(object :RequestListener<Drawable>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Throws if imgUrls is empty, since pageIndex starts at 0.
                    ImageLoader3.with(this@HappyCardActivity2).load(imgUrls[pageIndex].url)
                        .diskCacheStrategy(CacheStrategy.AUTOMATIC)
                        .listener(object : RequestListener<Drawable>{
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                saveCardLater()
                                return false
                            }

                        }) .into(binding.img)
                    return false
                }

            }) .into(binding.icon)
    }

    /**
     * Only type 0 makes the male, female and love views visible; types 1 to 3 only set the title,
     * and any other value leaves the title unchanged.
     */
    private fun initView(){
        when(cardType){
            0->{binding.title.text=StringCipher.decryptString("");binding.male.visibility=View.VISIBLE;binding.female.visibility=View.VISIBLE;binding.love.visibility=View.VISIBLE}
            1->{binding.title.text=StringCipher.decryptString("")}
            2->{binding.title.text=StringCipher.decryptString("")}
            3->{binding.title.text=StringCipher.decryptString("")}
        }
        binding.male.text=cardData.male
        binding.female.text=cardData.female
        // A fixed label is prepended to the stored date; the location line below is built the same
        // way.
        binding.date.text=StringCipher.decryptString("")+cardData.date
        binding.location.text=StringCipher.decryptString("")+cardData.location
        binding.tip.text=cardData.tip
        startSnowAnimation()
    }

    private fun initClick(){
        binding.back.setOnClickListener {
            finish()
        }
        // With three URLs, pageIndex goes 0, 1, 2, then back to 0.
        binding.change.setOnClickListener {
            pageIndex++
            if (pageIndex==imgUrls.size) pageIndex=0
            initData()
        }
        binding.save.setOnClickListener {
            // postGallerySave runs only inside the callback that PermissionUtils2 invokes.
            PermissionUtils2.requestOptionalPermission(this,StringCipher.decryptString(""),StringCipher.decryptString("")){
                postGallerySave()
            }
        }
    }

    /**
     * Posting to the container queues the capture behind work already queued on that view, instead
     * of drawing it inside the click handler.
     */
    private fun postGallerySave(){
        binding.container.post {
            saveCardToGallery(this)
        }
    }

    /**
     * Posted for the same reason as postGallerySave, so the capture runs after the image-ready
     * callback returns.
     */
    private fun saveCardLater(){
        binding.container.post {
            saveCard(this)
        }
    }

    /**
     * Persists cardList on every pause, including any url that saveCard set on the current card.
     */
    override fun onPause() {
        super.onPause()
        viewModel.saveCards(this@HappyCardActivity2,cardList)
    }

    /**
     * The order matters: cacheDir must exist before any snapshot is written, cardList must be
     * loaded before cardData is picked, initView needs cardData, and initData needs viewData and
     * imgUrls.
     */
    override fun onViewInflate() {
        cacheDir= File(filesDir, StringCipher.decryptString(""))
        if (!this.cacheDir.exists()){
            cacheDir.mkdirs()
        }
        cardType=intent.getIntExtra(StringCipher.decryptString(""),0)
        cardPosition=intent.getIntExtra(StringCipher.decryptString(""),0)
        viewData=viewModel.loadCardView(this)
        cardList=viewModel.loadCards(this)
        cardData=cardList[cardPosition]
        imgUrls=viewModel.loadImgUrls(this)
        initView()
        initClick()
        initData()
    }

    /**
     * Sets cardData.url to the cached file, or to null if writing failed. The bitmap is then
     * recycled because only the file is kept.
     */
    private fun saveCard(activity: HappyCardActivity2) {
        val bitmap = activity.captureView(binding.container)
        if (bitmap != null) {
            cardData.url = saveBitmapToCache(bitmap)
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

    /**
     * Names the file from the current time and writes it as a JPEG at quality 90. Any exception is
     * printed and turned into a null result.
     */
    private fun saveBitmapToCache(bitmap: Bitmap): File? {
        try {
            val timestamp = SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault()).format(Date())
            val fileName = StringCipher.decryptString("")+"$timestamp"+StringCipher.decryptString("")
            val file = File(cacheDir, fileName)
            val fos = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.flush()
            fos.close()
            return file
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Draws the view at its current size into an ARGB_8888 bitmap. Bitmap.createBitmap throws if
     * the width or height is still 0.
     */
    private fun captureView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    override fun inflateBinding(): ToolActivityHappyCard2Binding {
        return ToolActivityHappyCard2Binding.inflate(layoutInflater)
    }

    /**
     * On API 29 and up, this inserts a MediaStore row and writes the JPEG to that row's output
     * stream. It returns false if the insert or openOutputStream yields null. On older versions it
     * writes a file in a subfolder of the public Pictures directory and then registers it with
     * insertImage. The finally block recycles the bitmap on every path, so the caller must not use
     * it afterwards.
     */
    private fun saveBitmapToGallery(bitmap: Bitmap): Boolean {
        return try {
            val timestamp = SimpleDateFormat(StringCipher.decryptString(""), Locale.getDefault()).format(Date())
            val fileName = StringCipher.decryptString("")+"$timestamp"+"_"

            // The two branches write to different places: MediaStore content values here, and a
            // direct file path in the else branch.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // Android 10及以上使用MediaStore
                val contentValues = ContentValues().apply {
                    put(StringCipher.decryptString(""), "$fileName"+StringCipher.decryptString(""))
                    put(StringCipher.decryptString(""), StringCipher.decryptString(""))
                    put(StringCipher.decryptString(""), Environment.DIRECTORY_PICTURES + StringCipher.decryptString(""))
                }
                
                val resolver = contentResolver
                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                
                imageUri?.let { uri ->
                    resolver.openOutputStream(uri)?.use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        outputStream.flush()
                    } ?: return false
                } ?: return false
            } else {
                // Android 9及以下使用传统方式
                val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val appDir = File(picturesDir, StringCipher.decryptString(""))
                
                if (!appDir.exists()) {
                    appDir.mkdirs()
                }
                
                val file = File(appDir, "$fileName"+StringCipher.decryptString(""))
                val fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                
                // 通知媒体库更新
                MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, file.name, null)
            }
            
            // Reached only when the selected branch finished without throwing or returning false
            // early.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
    }

    /**
     * Shows one of three toast messages, for success, for a failed write, or for no bitmap.
     */
    private fun saveCardToGallery(activity: HappyCardActivity2) {

        val bitmap = activity.captureView(binding.container)
        if (bitmap != null) {
            val success = activity.saveBitmapToGallery(bitmap)
            if (success) {
                Toast.makeText(activity, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(activity, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sets up nodeView with the type's particle image, fall speed 12f and spawn frequency 300L
     * (units are defined by nodeView), starts its timers, and schedules the stop 10000 ms later on
     * the main looper.
     */
    private fun startSnowAnimation() {
        binding.nodeView.addNotePair(particleImgUrls[cardType],particleImgUrls[cardType])
        binding.nodeView.setFallSpeed(12f)
        binding.nodeView.setSpawnFrequency(300L)
        binding.nodeView.startTimers()

        // 10秒后停止飘落
        Handler(Looper.getMainLooper()).postDelayed({
            stopSnowAnimation(this)
        }, 10000) // 10秒 = 10000毫秒
    }

    /**
     * Stops the timers and also hides the view, so particles already on screen disappear at once.
     */
    private fun stopSnowAnimation(activity: HappyCardActivity2) {
        activity.binding.nodeView.stopTimers()
        activity.binding.nodeView.visibility = View.INVISIBLE
    }
}
