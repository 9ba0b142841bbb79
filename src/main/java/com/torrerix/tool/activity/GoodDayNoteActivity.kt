/*
 * Shows one saved note from a list, with its name, its date, a day count without sign and an
 * optional background image, all tinted with a theme color. onViewInflate reads the intent extras,
 * loads the list through the view model, picks which note to show and then fills the views and
 * wires the buttons. Editing, pinning and deleting all change the in-memory dataList, and onPause
 * writes the whole list back through the view model. The save button runs a chain: a permission
 * request, a post to the container, a capture into a bitmap, a gallery write and finally a toast.
 */
package com.torrerix.tool.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.content.ContentValues
import android.view.View
import android.widget.Toast
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.util.ImageSelectUtil
import com.torrerix.tool.data.GoodDayNoteData
import com.torrerix.tool.data.GoodDayNoteViewData
import com.torrerix.tool.databinding.ToolActivityGoodDayNoteBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.dialog.GoodDayNoteAddDialog
import com.torrerix.tool.viewmodel.GoodDayNoteViewModel
import unnamed.DateUtils2
import unnamed.DayDiffUtil
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

class GoodDayNoteActivity : BaseActivity<ToolActivityGoodDayNoteBinding>() {

    private lateinit var viewData: GoodDayNoteViewData

    private lateinit var viewModel: GoodDayNoteViewModel

    /**
     * Shared state for every handler: each one edits this list in place, and onPause persists it,
     * so changes are saved when the screen pauses or finishes.
     */
    private var dataList = mutableListOf<GoodDayNoteData>()

    /**
     * Set once in initView, and every handler and updateView read dataList[currentIndex] through
     * it, so it must index an existing note.
     */
    private var currentIndex: Int = 0

    /**
     * Mode 0 shows the pinned note and mode 1 shows the index passed in the intent; if the extra
     * is absent the mode is 1, and any other value leaves currentIndex at 0.
     */
    private var openMode = 1

    override fun inflateBinding(): ToolActivityGoodDayNoteBinding {
        return ToolActivityGoodDayNoteBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // viewData and dataList must be set before initView and initData, because both read them.
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as GoodDayNoteViewData
        viewModel = GoodDayNoteViewModel(StringCipher.decode(""), this)
        openMode = intent.getIntExtra(StringCipher.decode(""), 1)
        dataList = viewModel.getNoteList()

        // initView must run before initData, because initData calls updateView, which reads
        // dataList[currentIndex].
        initView()
        initData()
        initClickListeners()
    }

    override fun onPause() {
        super.onPause()
        // Saving here also covers the handlers that call finish(), since finishing the activity
        // passes through onPause.
        viewModel.saveNoteList(dataList)
    }

    private fun initData() {
        binding.name.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.toTop.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.save.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.del.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.bg.setBackgroundColor(Color.parseColor(viewData.themeColor))
        unnamed.ImageLoader3.with(this).load(
            StringCipher.decode("")
        ).into(binding.edit)
        updateView()
    }

    private fun initView() {
        when (openMode) {
            0 -> {
                // Picks the first pinned note; for example, if only the second of three notes is
                // pinned, currentIndex becomes 1.
                currentIndex = dataList.indexOfFirst { it.isOnTop }
            }

            1 -> {
                currentIndex = intent.getIntExtra(StringCipher.decode(""), 0)
            }
        }
    }

    private fun initClickListeners() {
        binding.back.setOnClickListener { onBackClick() }
        binding.edit.setOnClickListener { onAddClick() }
        binding.toTop.setOnClickListener { onTopClick() }
        binding.save.setOnClickListener { onMoreClick() }
        binding.del.setOnClickListener { onDeleteClick() }
        // The lambda runs after the user picks an image; storing the url on the note lets
        // updateView show it again and lets onPause save it.
        ImageSelectUtil.setupImageSelect(
            this,
            this,
            binding.bg, // 点击此View触发运行
            StringCipher.decode(""),
            binding.permission,
            { url ->
                // 加载图片
                GlideUtils.instance.loadImage(
                    url,
                    binding.container
                )
                // 修改data中的url地址,以便更新页面时重新显示
                dataList[currentIndex].imgUrl = url
                // Uses the same colors that updateView applies when imgUrl is set, so a freshly
                // picked image and a reloaded one look the same.
                binding.days.setTextColor(Color.parseColor(StringCipher.decode("")))
                binding.name.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
                binding.date.setTextColor(Color.parseColor(StringCipher.decode("")))
            }
        )
    }

    // 根据标准日期字符串获取标准日期
    private fun parseDateToCalendar(dateStr: String): Calendar {
        // Expects at least three numeric parts in the order year, month, day; fewer parts throw
        // IndexOutOfBoundsException and a non-numeric part throws NumberFormatException.
        val parts = dateStr.split(StringCipher.decode(""), StringCipher.decode(""), StringCipher.decode(""))
        val year = parts[0].toInt()
        val month = parts[1].toInt() - 1 // 因为月份从0开始
        val day = parts[2].toInt()

        // 设置日期和时间
        val calendar = Calendar.getInstance()
        // Zeroing the time and the milliseconds makes both calendars midnight values, so the day
        // difference does not depend on the hour.
        calendar.set(year, month, day, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    private fun updateView() {
        binding.name.text = dataList[currentIndex].name
        // isFuture only selects which prefix goes before the stored date text; the date itself is
        // shown unchanged.
        binding.date.text = dataList[currentIndex].date.let {
            if (dataList[currentIndex].isFuture) {
                StringCipher.decode("") + it
            } else {
                StringCipher.decode("") + it
            }
        }
        // Today's date goes through the same parser as the stored date, so both are built the same
        // way.
        val todayCalendar = parseDateToCalendar(DateUtils2.instance.getTodayCompact())
        val targetCalendar = parseDateToCalendar(dataList[currentIndex].date)
        val daysBetween = getDaysBetween(todayCalendar, targetCalendar)
        // 计算距离目标日期还有多少天
        binding.days.text = abs(daysBetween).toString()
        // With a blank imgUrl, the container and the theme colors set in initData stay as they
        // are.
        if (dataList[currentIndex].imgUrl.isNotBlank()) {
            // 加载图片
            GlideUtils.instance.loadImage(
                dataList[currentIndex].imgUrl,
                binding.container
            )
            binding.days.setTextColor(Color.parseColor(StringCipher.decode("")))
            binding.name.setBackgroundColor(Color.parseColor(StringCipher.decode("")))
            binding.date.setTextColor(Color.parseColor(StringCipher.decode("")))
        }
    }

    // 计算两个日期之间的天数差
    private fun getDaysBetween(targetCalendar: Calendar, todayCalendar: Calendar): Int {
        // Passes both calendars through in the order received; the sign of the result does not
        // matter to the caller, because updateView takes abs.
        return DayDiffUtil.daysBetween(targetCalendar, todayCalendar)
    }

    private fun onBackClick() {
        finish()
    }

    private fun onTopClick() {
        // Clearing every flag before setting one keeps at most one note pinned.
        dataList.forEach {
            it.isOnTop = false
        }
        dataList[currentIndex].isOnTop = true
        ToastHelper.show(this, StringCipher.decode(""), 600L)
        // Closes right after pinning; onPause then saves the new pinned state.
        finish()
    }

    private fun onMoreClick() {
        // 请求截图权限
        PermissionUtils2.instance.requestOptionalPermission(
            this, StringCipher.decode(""), StringCipher.decode("")
        ) {
            // Runs only when the permission helper invokes the callback.
            postSaveImage()
        }
    }

    private fun onDeleteClick() {
        DeleteDialog(this, viewData.themeColor, StringCipher.decode("")) {
            // 判断是置顶的话，赋值给第一个
            if (dataList[currentIndex].isOnTop) {
                dataList.removeAt(currentIndex)
                if (dataList.isNotEmpty()) {
                    dataList[0].isOnTop = true
                }
            } else {
                dataList.removeAt(currentIndex)
            }
            // Closes the screen because currentIndex may no longer point to a note after the
            // removal.
            finish()
        }.show()
    }

    private fun onAddClick() {
        GoodDayNoteAddDialog(this, viewData, dataList[currentIndex]) {
            // 保留原来的图片地址和置顶状态
            val url = dataList[currentIndex].imgUrl
            val isTop = dataList[currentIndex].isOnTop
            dataList[currentIndex] = it
            dataList[currentIndex].imgUrl = url
            dataList[currentIndex].isOnTop = isTop
            updateView()
        }.apply {
            show()
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * 将指定View转换为Bitmap
     */
    private fun captureView(view: View): Bitmap {
        // Sized from the view's current width and height; Bitmap.createBitmap throws
        // IllegalArgumentException if either is 0, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // draw renders the view and its children onto the bitmap through the canvas.
        view.draw(canvas)
        return bitmap
    }

    /**
     * 将Bitmap保存到系统相册（兼容各版本）
     * @param bitmap 要保存的Bitmap
     * @return 保存成功返回true，失败返回false
     */
    private fun saveBitmapToGallery(bitmap: Bitmap): Boolean {
        return try {
            // 生成文件名（避免重名）
            val timeStamp = SimpleDateFormat(StringCipher.decode(""), Locale.getDefault()).format(Date())
            // The timestamp keeps names distinct, and both branches build their file name from
            // this same base.
            val filename = StringCipher.decode("") + timeStamp + "_"
            val displayName = filename + StringCipher.decode("")

            // On API 29 and later the image is written through a MediaStore insert with a relative
            // path; on older versions the file is written directly and then registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10及以上版本：使用MediaStore API
                val contentValues = ContentValues().apply {
                    put(StringCipher.decode(""), displayName)
                    put(StringCipher.decode(""), StringCipher.decode(""))
                    put(
                        StringCipher.decode(""),
                        Environment.DIRECTORY_PICTURES + StringCipher.decode("")
                    )
                }

                val resolver = contentResolver
                // insert returns null when no row is created; the function then returns false, and
                // the finally block still runs.
                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                imageUri?.let { uri ->
                    val outputStream: OutputStream? = resolver.openOutputStream(uri)
                    outputStream?.let { stream ->
                        // 使用Bitmap.compress()方法压缩并输出流
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        stream.flush()
                        stream.close()
                        true
                    } ?: return false
                } ?: return false
            } else {
                // Android 9及以下版本：使用文件系统API
                val picturesDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
                )
                // A subfolder of the public Pictures directory, created on first use.
                val appDir = File(picturesDir, StringCipher.decode(""))

                // 创建目录（如果不存在）
                if (!appDir.exists()) {
                    appDir.mkdirs()
                }

                // 创建图片文件
                val imageFile = File(appDir, filename + StringCipher.decode(""))
                val outputStream = FileOutputStream(imageFile)

                // 压缩并保存图片
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
                outputStream.close()

                // 将图片插入系统相册（使相册能立即显示）
                MediaStore.Images.Media.insertImage(
                    contentResolver,
                    imageFile.absolutePath,
                    imageFile.name,
                    null
                )
                true
            }
        } catch (e: Exception) {
            // Any exception in either branch is logged and reported as false.
            e.printStackTrace()
            false
        } finally {
            // 回收Bitmap避免内存泄漏
            if (!bitmap.isRecycled) {
                // Runs on every path, including the early return false, so the bitmap cannot be
                // used after this call.
                bitmap.recycle()
            }
        }
    }

    /**
     * 完整的截图流程：截取指定View并保存到相册
     */
    private fun postSaveImage() {
        // 确保View已经完成布局
        binding.container.post {
            // post defers the capture until after pending layout work, so the container has its
            // measured size when captureView reads it.
            saveImageTask()
        }
    }

    private fun saveImageTask() {
        // 1. 截取View
        val bitmap = captureView(binding.container)

        // 2. 保存到相册
        if (bitmap != null) {
            // The toast shown depends on the value returned by saveBitmapToGallery.
            val saveSuccess = saveBitmapToGallery(bitmap)
            if (saveSuccess) {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
        }
    }

}
