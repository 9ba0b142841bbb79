/*
 * A scoreboard-style coaching board in which numbered coloured dots for two teams are dropped onto
 * a sport image, dragged around, recoloured, undone or cleared, and the whole board can be saved
 * as a PNG to the picture gallery. Each dot is a Marker2 kept in dots; addDot appends it and
 * pushes it onto undoStack, undo pops the latest, and the inner DrawingView repaints from dots
 * whenever invalidate is called. TouchHandler picks a dot on press and moves it in place. initView
 * must run before any button works, and setDataJson must run before the sport icon and title are
 * set, because viewData is lateinit.
 */
package com.torrerix.tool.view

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.data.WinScoreViewData
import com.torrerix.tool.databinding.ToolViewWinScoreCoachBinding

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Random
import java.util.Stack

import kotlin.math.sqrt

import unnamed.PermissionUtils2
import unnamed.StringCipher
import unnamed.ToastHelper
import unnamed.ImageLoader3

/**
 * Host view driven by JSON through JsonBaseView; the overlay, paints and counters are all created
 * in property initializers, so they exist before initView runs.
 */
class WinScoreCoachView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    private lateinit var viewData: WinScoreViewData
    private val binding = ToolViewWinScoreCoachBinding.inflate(LayoutInflater.from(context))

    /**
     * Starting colours for the two teams; resetColors restores these after the random colour
     * button has changed them.
     */
    private val defaultColorTeam1 = Color.parseColor(StringCipher.decryptString(""))
    private val defaultColorTeam2 = Color.parseColor(StringCipher.decryptString(""))
    private var colorTeam1 = defaultColorTeam1
    private var colorTeam2 = defaultColorTeam2
    /**
     * Each counter holds the highest number handed out to that team; addDot raises it, undo lowers
     * it, clearAll sets it to zero.
     */
    private var team1Count = 0 // 队伍1点位计数
    private var team2Count = 0 // 队伍2点位计数

    /**
     * Draw and hit-test order: later entries are drawn on top. undoStack holds the same marker
     * objects in the order they were added.
     */
    private val dots = mutableListOf<Marker2>()
    private val undoStack = Stack<Marker2>()
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var touchOffsetX = 0f
    private var touchOffsetY = 0f
    /**
     * Dot diameter in pixels; at density 2.0 this is 76 px, so hit tests and the drawn circle use
     * a radius of 38 px.
     */
    private val dotSize = dpToPx(38)

    /**
     * Index into dots of the marker being dragged, or -1 when no drag is in progress.
     */
    private var selectedIndex = -1

    private val drawingView = DrawingView(context)

    init {
        textPaint.apply {
            color = Color.WHITE
            // Label size scales with the user's font setting because spToPx uses scaledDensity.
            textSize = spToPx(14).toFloat()
            textAlign = Paint.Align.CENTER

        }
    }

    // 检查保存所需权限
    private fun hasSavePermission(): Boolean {
        // Asks for one runtime permission only; the download button calls saveImage directly when
        // it is granted.
        return ContextCompat.checkSelfPermission(
            context, StringCipher.decryptString("")
        ) == PackageManager.PERMISSION_GRANTED
    }


    private fun dpToPx(dp: Int): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }

    // 当前运动类型：1=足球，2=篮球
    private fun updateSportIcon() {
        // Values other than 1 and 2 leave the image and title as they are in the layout.
        when (viewData.footOrBasket) {
            1 -> {
                binding.img.setImageResource(R.mipmap.win_score_foot)
                binding.title.text = StringCipher.decryptString("")
            }
            2 -> {
                binding.img.setImageResource(R.mipmap.win_score_basket)
                binding.title.text = StringCipher.decryptString("")
            }
        }
    }


    /**
     * Pops the most recently added marker of either team. Because that marker carries its team's
     * highest number, lowering the counter lets the next dot reuse the number: team 1 has 1, 2, 3;
     * undo removes 3; the next team-1 dot is 3 again.
     */
    private fun undo() {
        if (undoStack.isNotEmpty()) {
            val lastMarker = undoStack.pop()
            // remove matches by data-class equality, so it drops the first entry whose fields all
            // equal the popped marker.
            dots.remove(lastMarker)
            // 减少点位计数，但不重置
            if (lastMarker.team == 1) {
                if (team1Count > 0) team1Count--
            } else {
                if (team2Count > 0) team2Count--
            }
            drawingView.invalidate()
        }
    }

    private fun addDot(team: Int) {
        // Before layout the image reports zero size, so the add is retried in a posted runnable
        // after layout instead of placing the dot at 0,0.
        if (binding.img.width == 0 || binding.img.height == 0) {
            binding.img.post { addDot(team) }
            return
        }

        // New dots start at the centre of the image, using coordinates local to the overlay, which
        // is constrained to the image's bounds.
        val centerX = binding.img.width / 2f
        val centerY = binding.img.height / 2f

        // 使用累加序号，即使有点位被删除也不会重复
        val numberToUse = if (team == 1) {
            // Incrementing before reading makes the first dot of a team show 1, and the second
            // show 2.
            team1Count++
            team1Count
        } else {
            team2Count++
            team2Count
        }

        val marker = Marker2(
            centerX = centerX,
            centerY = centerY,
            color = if (team == 1) colorTeam1 else colorTeam2,
            team = team,
            number = numberToUse
        )

        // Both lists must receive the same instance so that undo can remove exactly this marker.
        dots.add(marker)
        undoStack.push(marker)
        drawingView.invalidate()
    }

    /**
     * Clearing the undo stack together with dots keeps undo from popping markers that are no
     * longer shown.
     */
    private fun clearAll() {
        dots.clear()
        team1Count = 0
        team2Count = 0
        undoStack.clear()
        drawingView.invalidate()
    }

    private fun bindClickListeners() {
        binding.team1Plus.setOnClickListener {
            addDot(1)
        }

        binding.team2Plus.setOnClickListener {
            addDot(2)
        }

        binding.team1Color.setOnClickListener {
            randomizeColor(1)
        }

        binding.team2Color.setOnClickListener {
            randomizeColor(2)
        }

        // Clearing runs first; resetColors then changes only the button backgrounds, since no dots
        // remain to recolour.
        binding.cancel.setOnClickListener {
            clearAll()
            resetColors()
        }

        binding.download.setOnClickListener {
            // With the permission granted the image is saved straight away; otherwise
            // PermissionUtils2 is given the activity, two decoded strings and a callback that
            // shows a toast.
            if (hasSavePermission()) {
                saveImage()
            } else {
                PermissionUtils2.requestOptionalPermission(activity,
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    {
                        ToastHelper.showToast(context, StringCipher.decryptString(""), 1000L)
                    }
                )
            }
        }

        binding.refresh.setOnClickListener {
            undo()
        }
    }

    // 请求保存所需权限
    private fun requestSavePermission() {
        // The request code 1001 is the one onRequestPermissionsResult checks. Without an Activity
        // context no request can be made, so only a toast is shown.
        if (context is Activity) {
            ActivityCompat.requestPermissions(
                context as Activity, arrayOf(StringCipher.decryptString("")),
                1001
            )
        } else {
            Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT)
                .show()
        }
    }


    /**
     * 保存截图到相册
     */
    private fun saveImage() {
        // Captures binding.root, which includes the image, the dots overlay and the buttons, and
        // writes it as a PNG. Every exception, including those rethrown from the MediaStore
        // branch, ends in the outer catch, which shows a toast with the exception message.
        try {
            val rootView: View = binding.root
            // A failed capture returns null, so the method shows a toast and stops before any file
            // or MediaStore row is created.
            val bitmap = captureView(rootView) ?: run {
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT)
                    .show()
                return
            }

            val fileName =
                StringCipher.decryptString("") + "" + System.currentTimeMillis() + StringCipher.decryptString(
                    ""
                )
            val mimeType = StringCipher.decryptString("")

            // From Android 10, images go through a MediaStore insert under Pictures; older
            // versions write a file directly into the public Pictures directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // --- Android 10 (Q) 及以上：使用 MediaStore API ---
                val contentValues = ContentValues().apply {
                    put(StringCipher.decryptString(""), fileName)
                    put(StringCipher.decryptString(""), mimeType)
                    put(
                        StringCipher.decryptString(""),
                        Environment.DIRECTORY_PICTURES + StringCipher.decryptString("")
                    )
                }

                var imageUri: Uri? = null
                var outputStream: OutputStream? = null
                try {
                    // 1. 插入 MediaStore 记录
                    imageUri = context.contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                    ) ?: throw Exception(StringCipher.decryptString(""))

                    // 2. 打开输出流并写入 Bitmap
                    outputStream = context.contentResolver.openOutputStream(imageUri)
                        ?: throw Exception(StringCipher.decryptString(""))
                    // The quality argument is ignored for PNG, which is lossless.
                    val success =
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                    if (!success) throw Exception(StringCipher.decryptString(""))
                    outputStream.close()

                    Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT)
                        .show()
                    // After a successful write, the saved image's Uri is sent in a broadcast.
                    val scanIntent = Intent(StringCipher.decryptString(""))
                    scanIntent.data = imageUri
                    context.sendBroadcast(scanIntent)

                } catch (e: Exception) {
                    // 如果在写入过程中出错，尝试删除已创建的 MediaStore 条目
                    imageUri?.let { context.contentResolver.delete(it, null, null) }
                    // The half-written MediaStore row has already been deleted above; rethrowing
                    // lets the outer catch report the error.
                    throw e // 重新抛出异常以便外层捕获
                }

            } else {
                // --- Android 9 (P) 及以下：使用旧的 File API ---
                val picturesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val appDir =
                    File(picturesDir, StringCipher.decryptString(""))
                // mkdirs returning false for a missing folder aborts the save with an exception.
                if (!appDir.exists()) {
                    if (!appDir.mkdirs()) {
                        throw Exception(StringCipher.decryptString(""))
                    }
                }

                val imageFile = File(appDir, fileName)
                val outputStream = FileOutputStream(imageFile)

                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush() // 确保所有缓冲数据写入
                outputStream.close()

                val scanIntent = Intent(StringCipher.decryptString(""))
                scanIntent.data = Uri.fromFile(imageFile)
                context.sendBroadcast(scanIntent)
                Toast.makeText(
                    context,
                    StringCipher.decryptString("") + imageFile.absolutePath,
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            // Runs only after either branch succeeds, because any exception jumps straight to the
            // catch.
            bitmap.recycle() // 回收 Bitmap 释放内存
        } catch (e: Exception) {
            // The error is logged and shown to the user rather than rethrown, so the click handler
            // never sees it.
            e.printStackTrace()
            Toast.makeText(context, StringCipher.decryptString("") + e.message, Toast.LENGTH_SHORT)
                .show()
        }
    }


    /**
     * 随机更换颜色
     */
    private fun randomizeColor(team: Int) {
        // Each channel is drawn from 0 to 255, giving any opaque colour. Existing dots of that
        // team are recoloured in place, so the next redraw shows the new colour.
        val random = Random()
        val newColor = Color.rgb(
            random.nextInt(256), random.nextInt(256), random.nextInt(256)
        )

        if (team == 1) {
            colorTeam1 = newColor
            binding.team1Color.setBackgroundColor(newColor)
        } else {
            colorTeam2 = newColor
            binding.team2Color.setBackgroundColor(newColor)
        }

        // 更新已存在点位的颜色
        dots.forEach { dot ->
            if (dot.team == team) {
                // Dots of the other team keep their colour.
                dot.color = if (team == 1) colorTeam1 else colorTeam2
            }
        }
        drawingView.invalidate()
    }

    // 辅助方法：sp转px
    private fun spToPx(sp: Int): Int {
        // Converts like dpToPx but also applies the user's font scale; the result is truncated
        // toward zero.
        return (sp * context.resources.displayMetrics.scaledDensity).toInt()
    }

    private fun loadImages() {
        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.cancel)
        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.download)
        ImageLoader3.with(context)
            .load(StringCipher.decryptString(""))
            .into(binding.refresh)

        // 初始化颜色按钮
        binding.team1Color.setBackgroundColor(colorTeam1)
        // Buttons show the current team colours, which are the defaults at first start.
        binding.team2Color.setBackgroundColor(colorTeam2)
    }

    /**
     * 将View转换为Bitmap
     */
    private fun captureView(view: View): Bitmap? {
        return try {
            // Forces an exact measure and layout at the view's current size before drawing. A zero
            // width or height makes createBitmap throw, which is caught and returns null.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            // ARGB_8888 keeps the alpha channel, so the transparent overlay background stays
            // transparent in the PNG.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Resets only the colour fields and button backgrounds; markers keep their own colour values.
     */
    private fun resetColors() {
        colorTeam1 = defaultColorTeam1
        colorTeam2 = defaultColorTeam2
        binding.team1Color.setBackgroundColor(colorTeam1)
        binding.team2Color.setBackgroundColor(colorTeam2)
    }

    override fun setDataJson(dataJson: String) {
        // A new Gson parse replaces viewData on each call, and the icon is refreshed at once.
        viewData = Gson().fromJson(dataJson, WinScoreViewData::class.java)
        updateSportIcon()
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }


    override fun onResume() {
    }

    override fun initView() {
        addView(binding.root)
        // The overlay must be added to the image's own ConstraintLayout parent, because
        // constraints can only refer to siblings.
        val parent = binding.img.parent as ConstraintLayout
        // 添加DrawingView到布局中
        parent.addView(
            drawingView, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            ).apply {
                // Pinning all four edges to the image makes the overlay cover it, and, added after
                // the image, it draws on top.
                topToTop = binding.img.id
                bottomToBottom = binding.img.id
                startToStart = binding.img.id
                endToEnd = binding.img.id
            })
        bindClickListeners()
        loadImages()

    }

    /**
     * 处理权限请求结果
     */
    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Only the first grant result is checked; a request code other than 1001 is ignored.
        if (requestCode == 1001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，执行保存操作
                saveImage()
            } else {
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    override fun saveData() {

    }

    override fun onRelease() {

    }


    // 内部数据类
    data class Marker2(
        var centerX: Float, var centerY: Float, var color: Int, val team: Int, val number: Int
    )

    // 内部绘图视图
    inner class DrawingView(context: Context) : View(context) {
        /**
         * The touch listener handles dragging. A transparent background leaves the sport image
         * visible under the dots.
         */
        init {
            setOnTouchListener(TouchHandler())
            setBackgroundColor(Color.TRANSPARENT)
        }

        /**
         * Draws dots in list order, each as a filled circle with its number centred on it.
         */
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            dots.forEach { dot ->
                // 绘制圆点
                circlePaint.color = dot.color

                canvas.drawCircle(dot.centerX, dot.centerY, dotSize / 2f, circlePaint)

                // ascent is negative, so this centres the text vertically: with ascent -13 and
                // descent 3 the baseline sits at centerY + 5.
                val textY =
                    dot.centerY - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(dot.number.toString(), dot.centerX, textY, textPaint)

            }

        }
    }

    /**
     * Shares selectedIndex and the touch offsets with the outer view, so at most one drag is
     * tracked at a time.
     */
    inner class TouchHandler : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val x = event.x
            val y = event.y

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Searching from the end finds the topmost dot first when dots overlap.
                    for (i in dots.indices.reversed()) {
                        val dot = dots[i]
                        if (Math.abs(distance(x, y, dot.centerX, dot.centerY)) <= dotSize / 2f) {
                            selectedIndex = i
                            // Keeping the offset between finger and centre stops the dot from
                            // jumping so its centre lies under the finger.
                            touchOffsetX = x - dot.centerX
                            touchOffsetY = y - dot.centerY
                            return true
                        }
                    }
                    selectedIndex = -1
                    // Returning false on a miss means this gesture gets no further MOVE events.
                    return false
                }

                MotionEvent.ACTION_MOVE -> {
                    if (selectedIndex != -1) {
                        val dot = dots[selectedIndex]
                        dot.centerX = x - touchOffsetX
                        dot.centerY = y - touchOffsetY
                        // The centre is kept within 0 to the width and height of the outer
                        // WinScoreCoachView.
                        dot.centerX = dot.centerX.coerceIn(
                            0f, this@WinScoreCoachView.width.toFloat()
                        )
                        dot.centerY = dot.centerY.coerceIn(
                            0f, this@WinScoreCoachView.height.toFloat()
                        )
                        // v is the DrawingView, so only the overlay redraws during a drag.
                        v.invalidate()
                        return true
                    }
                    return false
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Ends the drag; the next press must hit a dot again before a MOVE moves
                    // anything.
                    selectedIndex = -1
                    return false
                }
            }
            return false
        }

        /**
         * Euclidean distance, which is never negative; for example, 3 and 4 apart gives 5.
         */
        private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            val dx = x1 - x2
            val dy = y1 - y2
            return sqrt(dx * dx + dy * dy)
        }
    }
}
