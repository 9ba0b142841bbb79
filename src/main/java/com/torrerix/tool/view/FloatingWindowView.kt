/*
 * Builds a settings screen for a floating clock or countdown window and manages that window as a
 * system overlay. The view reads colours from JSON through setDataJson and lets the user pick a
 * style, size and transparency. It stores the chosen values in companion-object fields that
 * outlive the view and are exposed through getters. The start button copies the preview's scaled
 * size into the companion and calls showWindow, which replaces any existing overlay with a
 * draggable FloatView added through WindowManager; dismiss removes it. In countdown mode, a date
 * picked in a dialog becomes hours, minutes and seconds that a coroutine, launched at
 * construction, counts down once per second after startTimer.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.google.gson.Gson
import com.torrerix.component.dialog.DateYMDHMPickDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.adapter.FloatStyleAdapter
import com.torrerix.tool.data.FloatData
import com.torrerix.tool.data.FloatWindowData
import com.torrerix.tool.databinding.ToolViewFloatingWindowBinding
import com.torrerix.tool.dialog.FloatingDialog
import com.torrerix.tool.viewmodel.FloatWindowViewmodel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ColorUtils2
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher.decryptString
import unnamed.TimeUtils

/**
 * The view holds per-screen UI state, while the companion object holds the overlay and the
 * settings shared with it.
 */
class FloatingWindowView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated with no parent and attached in init, so inflation does not apply the XML root's
     * layout params.
     */
    val binding = ToolViewFloatingWindowBinding.inflate(LayoutInflater.from(context))
    val viewmodel = FloatWindowViewmodel()
    private var adapter = FloatStyleAdapter()
    /**
     * Theme colour string from floatData. It stays blank when floatData has no theme colour, and
     * the mode buttons then fall back to a default colour.
     */
    private var themeColorHex = ""
    /**
     * Theme colour at 0.2 alpha, used for the unselected mode button. It remains 0 when no theme
     * colour is set.
     */
    private var themeAlphaColor = 0
    /**
     * Gate read by timerJob: the countdown only advances while this is true, and the job clears it
     * when the time reaches zero.
     */
    private var isTimerRunning = false
    /**
     * Remaining countdown, seeded from the date picker and decremented by timerJob.
     */
    private var hours = 0
    private var minutes = 0
    private var seconds = 0

    /**
     * Companion state is shared by every instance and is not cleared by onRelease, so an overlay
     * created by showWindow stays until dismiss is called.
     */
    companion object FloatWindowController {
        /**
         * Colours for this screen, replaced whenever setDataJson receives non-blank JSON.
         */
        private var floatData = FloatData()

        /**
         * Window style, replaced by the style list, the custom dialog or setFloatWindowData.
         */
        private var floatWindowData = FloatWindowData(decryptString(""),decryptString(""),decryptString(""))

        /**
         * Non-null only while an overlay is shown. dismiss clears it, so a second dismiss does
         * nothing.
         */
        private var windowManager: WindowManager? = null

        private var layoutParams: WindowManager.LayoutParams? = null

        private var floatView: FloatView? = null

        /**
         * Window position captured at ACTION_DOWN; moves are applied relative to it.
         */
        private var windowX = 0

        private var windowStartY = 0

        /**
         * Finger position in screen coordinates at ACTION_DOWN.
         */
        private var touchDownRawX = 0f

        private var touchDownRawY = 0f

        /**
         * 0 selects clock mode and 1 selects countdown mode; the two mode buttons set it.
         */
        private var timerMode = 0

        private var defaultAlphaPercent = 40

        private var windowWidth = 0

        private var windowHeight = 0

        /**
         * Holds the alpha chosen with the transparency slider or the custom dialog, from 0 to 1.
         */
        private var windowScale = 1f

        /**
         * Size factor from the size slider, computed as (progress + 64) / 100. Progress 0 gives
         * 0.64 and progress 36 gives 1.0.
         */
        private var scaleRatio = 1f

        /**
         * Countdown parts as hours, minutes and seconds. An empty list means no target date is
         * set, which blocks starting in countdown mode.
         */
        private var timestamps: List<Long> = mutableListOf()

        fun getTimerMode(): Int {
            return timerMode
        }

        fun getDefaultAlphaPercent(): Int {
            return defaultAlphaPercent
        }

        fun getWindowWidth(): Int {
            return windowWidth
        }

        fun getWindowHeight(): Int {
            return windowHeight
        }

        fun getScaleRatio(): Float {
            return scaleRatio
        }

        fun getWindowScale(): Float {
            return windowScale
        }

        fun getTimestamps(): List<Long> {
            return timestamps
        }

        // The window's digits' text size (sp) at scale 1, as their layout draws them
        fun getBaseTextSize(): Float {
            return 24f
        }

        fun getFloatData(): FloatData {
            return floatData
        }

        fun getFloatWindowData(): FloatWindowData {
            return floatWindowData
        }

        fun setFloatData(data : FloatData){
            floatData = data
        }

        fun setWindowHeight(height : Int){
            windowHeight = height
        }

        fun setWindowWidth(width : Int){
            windowWidth = width
        }

        fun setWindowStartY(y : Int){
            windowStartY = y
        }

        fun setDefaultAlphaPercent(default : Int){
            defaultAlphaPercent = default
        }

        fun setFloatWindowData(data : FloatWindowData){
            floatWindowData = data
        }

        fun setWindowScale(value : Float){
            windowScale = value
        }

        fun setScaleRatio(ratio : Float){
            scaleRatio = ratio
        }

        fun setTimestamps(time : List<Long>){
            timestamps = time
        }


        // Drags the floating window with the finger
        private fun onTouch(view: View, event: MotionEvent): Boolean {
            // Example: with the window at x 0, y 100 and the finger down at raw 200, 300, moving
            // the finger to 250, 340 places the window at 50, 140. Raw coordinates are used
            // because the view moves under the finger.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    windowX = layoutParams!!.x
                    windowStartY = layoutParams!!.y
                    touchDownRawX = event.rawX
                    touchDownRawY = event.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    val x = windowX + (event.rawX - touchDownRawX).toInt()
                    val y = windowStartY + (event.rawY - touchDownRawY).toInt()

                    layoutParams!!.x = x
                    layoutParams!!.y = y

                    windowManager?.updateViewLayout(floatView, layoutParams)
                }
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs.
            return false
        }


        /**
         * Applies the stored windowWidth and windowHeight to the live overlay. When no overlay is
         * shown, windowManager is null and the update is skipped.
         */
        private fun resizeWindow() {
            layoutParams?.width = windowWidth
            layoutParams?.height = windowHeight
            windowManager?.updateViewLayout(floatView, layoutParams)
        }

        private fun dismiss() {
            // removeViewImmediate detaches the overlay synchronously. layoutParams is kept and is
            // rebuilt on the next showWindow.
            windowManager?.removeViewImmediate(floatView)
            windowManager = null
            floatView = null
        }

        fun showWindow(context: Context) {
            // Removing any existing overlay first means a repeated start replaces the window
            // rather than stacking copies.
            dismiss()
            floatView = FloatView(context).apply {
                setOnTouchListener { view, event -> onTouch(view, event) }
            }

            windowManager =
                context.getSystemService(decryptString("")) as WindowManager

            // Width is used as stored, while height is divided by scaleRatio. For example, a 200
            // px tall preview at ratio 0.8 stores 160, and the window opens 200 px tall.
            layoutParams = WindowManager.LayoutParams(
                windowWidth,
                (windowHeight / scaleRatio).toInt(),
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            ).apply { gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP }

            windowManager?.addView(floatView, layoutParams)
        }
    }

    init {
        addView(binding.root)
    }

    /**
     * Color.parseColor throws on a string it cannot read, so every colour in data must parse. The
     * six digit cells share one background colour and one text colour, and con1 and con2 take the
     * background colour as their text colour.
     */
    private fun applyWindowData(data: FloatWindowData) {
        with(binding) {
            number1.con1.setBackgroundColor(Color.parseColor(data.textBgColor))
            number2.con1.setBackgroundColor(Color.parseColor(data.textBgColor))
            number3.con1.setBackgroundColor(Color.parseColor(data.textBgColor))
            number4.con1.setBackgroundColor(Color.parseColor(data.textBgColor))
            number5.con1.setBackgroundColor(Color.parseColor(data.textBgColor))
            number6.con1.setBackgroundColor(Color.parseColor(data.textBgColor))

            number1.con2.setTextColor(Color.parseColor(data.textColor))
            number2.con2.setTextColor(Color.parseColor(data.textColor))
            number3.con2.setTextColor(Color.parseColor(data.textColor))
            number4.con2.setTextColor(Color.parseColor(data.textColor))
            number5.con2.setTextColor(Color.parseColor(data.textColor))
            number6.con2.setTextColor(Color.parseColor(data.textColor))

            con1.setTextColor(Color.parseColor(data.textBgColor))
            con2.setTextColor(Color.parseColor(data.textBgColor))
        }
    }

    private fun startTimer() {
        isTimerRunning = true
    }

    // Counts down one second per tick while the timer is running
    private val timerJob = lifecycleScope.launch(Dispatchers.IO) {
        // Loops without suspending until startTimer sets the flag, then waits a second before the
        // first tick.
        while (!isTimerRunning) {
        }
        delay(1000L)
        while (true) {
            // Seconds are used up first, then a minute is taken, then an hour. For example,
            // 01:00:00 becomes 00:59:59 in one tick, and at 00:00:00 the values stay at zero.
            if (seconds > 0) {
                seconds--
            } else if (minutes > 0) {
                seconds = 59
                minutes--
            } else if (hours > 0) {
                seconds = 59
                minutes = 59
                hours--
            } else {
                hours = 0
                minutes = 0
                seconds = 0
            }

            // The loop runs on the IO dispatcher, so the views and the shared timestamps are
            // updated on the main thread.
            withContext(Dispatchers.Main) {
                binding.floatingTime.text = "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
                setTimestamps(mutableListOf(hours.toLong(),minutes.toLong(),seconds.toLong()))
                // Reaching zero clears the flag, so the next pass waits until startTimer runs
                // again.
                if (hours == 0 && minutes == 0 && seconds == 0) {
                    isTimerRunning = false
                }
            }

            while (!isTimerRunning) {
            }
            delay(1000L)
        }
    }

    private fun setupContent() {
        val animationItems = viewmodel.getOptionNames()
        adapter.setList(animationItems)

        // One gradient drawable, running from the start colour to the end colour left to right, is
        // set on both layouts.
        val sizeTextColor = GradientDrawable().apply {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
            colors = intArrayOf(Color.parseColor(floatData.bgColorStart ), Color.parseColor(floatData.bgColorEnd))
        }

        binding.run {
            floatingSizeLayout.background = sizeTextColor
            floatingLayout.background = sizeTextColor
            floatingStart.setBackgroundColor(Color.parseColor(floatData.themeColor))

            floatingDate.alpha

            // Runs only when floatData has a theme colour. The date and time fields get it at 0.2
            // alpha as background and 0.8 alpha as text, and the 0.2 value is kept for the
            // unselected mode button.
            floatData.themeColor?.let { themeColor ->
                floatingDate.setBackgroundColor(ColorUtils2.parseColorWithAlpha(themeColor,0.2F))
                floatingTime.setBackgroundColor(ColorUtils2.parseColorWithAlpha(themeColor,0.2F))
                floatingDate.setTextColor(ColorUtils2.parseColorWithAlpha(themeColor,0.8F))
                floatingTime.setTextColor(ColorUtils2.parseColorWithAlpha(themeColor,0.8F))
                themeAlphaColor = ColorUtils2.parseColorWithAlpha(themeColor,0.2F)
                themeColorHex = themeColor
            }

            floatingClockBt.setTextColor(Color.parseColor(floatData.themeColor))
            floatingCustom.setTextColor(Color.parseColor(floatData.themeColor))

            // Count mode starts unselected, matching the clock-mode click performed in
            // setupListeners.
            floatingCountBt.setTextColor(themeAlphaColor)
        }
    }

    private fun setupListeners() {
       // A bgImg starting with the checked prefix is parsed as the preview's background colour;
       // otherwise a fixed fallback colour is used.
       if (floatWindowData.bgImg.startsWith(decryptString(""))){
           binding.floatingPreview.setBackgroundColor(Color.parseColor(floatWindowData.bgImg))
       }else{
           binding.floatingPreview.setBackgroundColor(Color.parseColor(decryptString("")))
       }

        applyWindowData(floatWindowData)

        binding.floatingClockBt.setOnClickListener {
            timerMode = 0
            it.isEnabled = false
            binding.floatingCountBt.isEnabled = true
            binding.floatingGroup.visibility = GONE
            binding.floatingClockBt.setTextColor(Color.parseColor(themeColorHex.takeIf { it.isNotBlank() } ?: decryptString("")))
            binding.floatingCountBt.setTextColor(themeAlphaColor)
        }

        // Runs after the clock listener is set and before the count listener exists, so the screen
        // opens in clock mode with timerMode 0. initView calls this before setupContent, so
        // themeColorHex is still blank and the fallback colour is used.
        binding.floatingClockBt.performClick()

        binding.floatingCountBt.setOnClickListener {
            timerMode = 1
            it.isEnabled = false
            binding.floatingClockBt.isEnabled = true
            binding.floatingGroup.visibility = VISIBLE
            binding.floatingCountBt.setTextColor(Color.parseColor(themeColorHex.takeIf { it.isNotBlank() } ?: decryptString("")))
            binding.floatingClockBt.setTextColor(themeAlphaColor)
        }

        binding.floatingSize.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Each size change rescales the overlay view and recomputes windowWidth from the
                // preview width (300 px at 0.8 gives 240). It then resizes the live window.
                setScaleRatio((progress.toFloat() + 64) / 100)
                binding.floatingSizeTv.text = (scaleRatio*100).toInt().toString()
                floatView?.applyScale(scaleRatio)
                setWindowWidth((binding.floatingPreview.width * scaleRatio).toInt())
                floatView?.layoutParams?.let { it.width = windowWidth }
                resizeWindow()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        binding.floatingTransparent.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is the transparency percentage: progress 50 gives alpha 0.5 and the
                // label 50%. The alpha is stored through setWindowScale and applied to both the
                // preview and the overlay.
                val alpha = 1 - (progress.toFloat() / 100)
                binding.floatingPreview.alpha = alpha
                setWindowScale(alpha)
                val transparentPercentage = (1 - alpha) * 100
                binding.floatingTransparentTv.text = "${transparentPercentage.toInt()}%"
                floatView?.setMAlpha(alpha)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }


        })

        binding.floatingRecycler.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@FloatingWindowView.adapter
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }

        // Choosing a style posts the matching default window. The observer below applies it, so
        // the preview and the shared floatWindowData change only once the post is delivered on the
        // main thread.
        adapter.setOnItemClickListener { adp, view, position ->
            adapter.setSelectedPosition(position)
            binding.floatingIv.visibility = VISIBLE
            binding.floatingPreview.setBackgroundColor(Color.parseColor(decryptString("")))
            val themeData = viewmodel.getDefaultWindows()[position]
            viewmodel.floatWindowLiveData.postValue(themeData)
        }

        viewmodel.floatWindowLiveData.observe(this@FloatingWindowView) {
            onFloatWindowDataChanged(it)

        }

        binding.floatingCustom.setOnClickListener {
            // The dialog returns a style and an alpha. Depending on a prefix check, bgImg is
            // either painted as the preview colour with the image hidden, or loaded into
            // floatingIv; a blank bgImg leaves the background unchanged. The style and alpha are
            // then stored in the companion for the overlay.
            FloatingDialog(context,floatData.themeColor ?: decryptString("")){ data: FloatWindowData, f: Float ->
                if (data.bgImg.isNotBlank()) {
                    if (data.textColor.startsWith(decryptString(""))) {
                        binding.floatingPreview.setBackgroundColor(Color.parseColor(data.bgImg))
                        binding.floatingIv.visibility = GONE
                    } else {
                        ImageLoader3.with(context.applicationContext)
                            .load(data.bgImg)
                            .into(binding.floatingIv)
                        binding.floatingIv.visibility = VISIBLE
                    }
                }

                binding.floatingPreview.alpha = f
                applyWindowData(data)
                FloatWindowController.setWindowScale(f)
                FloatWindowController.setFloatWindowData(data)
            }.show()
        }

        binding.floatingStart.setOnClickListener {
            // The button label acts as the on/off state. One label means no overlay is shown, and
            // a click shows it and changes the label; any other label makes the click dismiss the
            // overlay.
            if (binding.floatingStart.text == decryptString("")) {
                if(PermissionUtils.isGranted(decryptString(""))){
                    // Countdown mode needs a target date first; without one a toast is shown and
                    // nothing opens. The window size is the preview size scaled by scaleRatio.
                    if (timerMode == 1 && timestamps.isEmpty()) {
                        Toast.makeText(context, decryptString(""), Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    } else {
                        FloatWindowController.setWindowWidth((binding.floatingPreview.width * scaleRatio).toInt())
                        FloatWindowController.setWindowHeight((binding.floatingPreview.height * scaleRatio).toInt())
                        FloatWindowController.showWindow(context)
                        binding.floatingStart.text = decryptString("")
                    }
                }else {
                    // Without the permission, a request is made only when the context is a
                    // FragmentActivity. Its callback repeats the same checks and opening steps.
                    if (context is FragmentActivity) {

                        PermissionUtils2.requestPermission(
                            context as FragmentActivity,
                            decryptString(""),
                            decryptString("")){

                            if (timerMode == 1 && timestamps.isEmpty()) {
                                Toast.makeText(
                                    context,
                                    decryptString(""),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@requestPermission
                            } else {
                                FloatWindowController.setWindowWidth((binding.floatingPreview.width * scaleRatio).toInt())
                                FloatWindowController.setWindowHeight((binding.floatingPreview.height * scaleRatio).toInt())
                                FloatWindowController.showWindow(context)
                                binding.floatingStart.text = decryptString("")
                            }
                        }
                    }
                }
            } else {
                FloatWindowController.dismiss()
                binding.floatingStart.text = decryptString("")
            }
        }

        binding.floatingDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            // Calendar months are zero-based, hence the + 1 for the picker's initial month.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val dialog = DateYMDHMPickDialog(
                context,
                "$year",
                "$month",
                "$day"
            ) { it ->
                val selectedDate = "${it.year}-${it.month.padStart(2, '0')}-${it.day.padStart(2, '0')}-${it.hour.padStart(2, '0')}:${it.minute.padStart(2, '0')}:${it.second.padStart(2, '0')}"
                binding.floatingDate.text = selectedDate

                val timestamps = TimeUtils.getCountdownParts(selectedDate)
                setTimestamps(timestamps)

                // The result is read as hours, minutes and seconds. When the seconds part is zero
                // or less, the time text is replaced and the stored parts are cleared, which
                // blocks a countdown start. Otherwise the parts seed the countdown and startTimer
                // releases timerJob.
                if (timestamps.isNotEmpty() && timestamps[2] <= 0) {
                    binding.floatingTime.text = decryptString("")
                    setTimestamps(mutableListOf())
                } else {
                    hours = timestamps[0].toInt()
                    minutes = timestamps[1].toInt()
                    seconds = timestamps[2].toInt()

                    binding.floatingTime.text = "${timestamps[0].toString().padStart(2, '0')}:${timestamps[1].toString().padStart(2, '0')}:${timestamps[2].toString().padStart(2, '0')}"

                    startTimer()
                }
            }
            dialog.show()
            dialog.setCancelable(true)
        }
    }

    /**
     * Loads the style's background image, recolours the digits and replaces the shared
     * floatWindowData so later overlays use it.
     */
    private fun onFloatWindowDataChanged(it: FloatWindowData) {
        ImageLoader3.with(context.applicationContext)
            .load(it.bgImg)
            .into(binding.floatingIv)
        applyWindowData(it)
        floatWindowData = it
    }

    /**
     * setupListeners runs first, so its initial clock-mode click sees no theme colour yet;
     * setupContent then applies the floatData colours.
     */
    override fun initView() {
        setupListeners()
        setupContent()
    }

    /**
     * Blank JSON keeps the previous floatData, and Gson throws on malformed JSON. setupContent
     * reads the result when initView runs.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            val data = Gson().fromJson(dataJson, FloatData::class.java)
            floatData = data
        }
    }

    override fun onResume() {
        // 无需特殊处理
    }

    override fun saveData() {
        // 无需特殊处理
    }

    /**
     * Stops the countdown coroutine; the overlay and the companion state are left as they are.
     */
    override fun onRelease() {
        timerJob.cancel()
    }

    override fun setViewJson(viewJson: String) {
        // 无需实现
    }

    override fun setDataListJson(dataListJson: String) {
        // 无需实现
    }
}
