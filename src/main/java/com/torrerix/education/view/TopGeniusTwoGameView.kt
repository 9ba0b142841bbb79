/*
 * Runs a 30-second number-matching game inside a view configured from JSON. setDataJson must get a
 * non-blank string before initView, which reads the parsed data to pick the mode, build a shuffled
 * item list, start the countdown and load images. When a round is completed, the adapter cancels
 * the timer here and shows the result dialog; if time runs out, the timer shows it instead.
 * Playing again regenerates the items and restarts the timer, and onRelease stops the timer and
 * adds the session's minutes to a per-day total.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.TopGeniusTwoGamesActivity
import com.torrerix.education.adapter.TopGeniusIn10Adapter
import com.torrerix.education.adapter.TopGeniusRememberAdapter
import com.torrerix.education.data.TopGeniusTwoGameViewData
import com.torrerix.education.databinding.EducationActivityTwoGamesTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import unnamed.AppStateBus
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

class TopGeniusTwoGameView(context: Context, attributeSet: AttributeSet?): JsonBaseView(context, attributeSet) {
    constructor(context: Context):this(context,null)
    private lateinit var data: TopGeniusTwoGameViewData
    lateinit var adapter1: TopGeniusRememberAdapter
    lateinit var adapter2: TopGeniusIn10Adapter


    /**
     * Blank input leaves data uninitialized, so a later initView throws an uninitialized-property
     * exception.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, TopGeniusTwoGameViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }
    val binding = EducationActivityTwoGamesTopGeniusBinding.inflate(LayoutInflater.from(context))
    private  var remainingSeconds = 0L
    private var  mode  = 0

    init {
        addView(binding.root)
    }
    private fun setupView() {
        binding.topGeniusExe.visibility=View.GONE
        // A null tips falls back to mode 1; generateItems also reads mode, so it must be set
        // before that call.
        mode = data.tips ?: 1
        // onFinish uses both adapters, but it fires about 31 seconds later, after both are
        // assigned below.
        timer.start()
        generateItems()
        // Both adapters are built over the same items list in every mode, so onFinish and
        // resetGame can touch either one; only the adapter matching the mode is attached.
        adapter1 = TopGeniusRememberAdapter(context,items) {
            timer.cancel()
            // Type 1 with the seconds left; the first callback closes the activity, the second
            // starts a new round, and both post true to AppStateBus first.
            TopGeniusGameDialog(context, 1, remainingSeconds, {
                AppStateBus.instance.liveData().postValue(true)
                activity.finish()
            }, {
                AppStateBus.instance.liveData().postValue(true)
                resetGame()
            }).show()
        }
        adapter2 = TopGeniusIn10Adapter(context, items) {
            timer.cancel()
            TopGeniusGameDialog(context, 1, remainingSeconds, {
                AppStateBus.instance.liveData().postValue(true)
                activity.finish()
            }, {
                AppStateBus.instance.liveData().postValue(true)
                resetGame()
            }).show()
        }
        when (mode) {
            1 -> {
                binding.topGeniusTitle.text=StringCipher.decode("")
                binding.topGeniusTip.text=StringCipher.decode("")
                // 16 items in 4 columns make a 4 by 4 grid.
                binding.topGeniusRecycler.layoutManager = GridLayoutManager(context, 4)
                binding.topGeniusRecycler.adapter = adapter1
            }

            2 -> {
                binding.topGeniusTitle.text=StringCipher.decode("")
                binding.topGeniusTip.text=StringCipher.decode("")
                // 36 items in 6 columns make a 6 by 6 grid.
                binding.topGeniusRecycler.layoutManager = GridLayoutManager(context, 6)
                binding.topGeniusRecycler.adapter = adapter2

            }
        }
        binding.topGeniusExe.setOnClickListener {
            activity.finish()
        }
    }


    private val timer = object : CountDownTimer(31000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, e.g. 30999 ms shows as 30.
            remainingSeconds = millisUntilFinished / 1000
            binding.topGeniusTimer.text = "${StringCipher.decode("")}$remainingSeconds"
        }

        override fun onFinish() {
            adapter1.pairCount = 0
            adapter2.score = 0
            // Type 2 on timeout posts nothing to AppStateBus and is skipped when the activity is
            // finishing or destroyed.
            TopGeniusGameDialog(context, 2, remainingSeconds, {
                activity.finish()
            }, {
                resetGame()
            }).apply {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    show()
                }
            }
        }
    }

    /**
     * generateItems only appends, so callers must clear this before regenerating.
     */
    private val items = mutableListOf<TopGeniusTwoGamesActivity.Item>()

    /**
     * Taken at construction, so saved time also counts the period before initView.
     */
    private val startTime = System.currentTimeMillis()
    private fun loadImages() {
        ImageLoader3.with(this)
            .load(data.docImgUrl)
            .into(binding.topGeniusDoc)

        ImageLoader3.with(this).load(data.twoGamesContainerImgUrl).into(binding.topGeniusContainer)
        ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.topGeniusExe)
        GlideUtils.setImg(data.bgImgUrl, binding.root)
        // parseColor throws IllegalArgumentException if themeColor is not a valid color string
        // such as "#FF8800".
        Color.parseColor(data.themeColor).let {
            binding.topGeniusTimer.setTextColor(it)
            binding.topGeniusTip.setTextColor(it)
        }
    }

    override fun initView() {
        setupView()
        loadImages()
    }

    override fun onResume() {


    }

    override fun saveData() {

    }

    override fun onRelease() {
        // Cancelling first stops onFinish from opening a dialog after release.
        timer.cancel()
        saveScore()
    }

    // Adds the minutes spent in this session to today's stored play time
    private fun saveScore() {
        val endTime = System.currentTimeMillis()
        val today = CalendarUtil.getTodayDateString(endTime)

        // Truncated to whole minutes: 150000 ms adds 2, and under 60000 ms adds nothing.
        val minutes = (endTime - startTime) / (60 * 1000)
        val totalGameTimeMinutes = getTime() + minutes
        MmkvCache.getInstance(context).apply {
            // The date comes from the end time, so a session crossing midnight is credited
            // entirely to the later day.
            putInt("${StringCipher.decode("")}$today", totalGameTimeMinutes.toInt())
        }
    }

    private fun getTime(): Int {

        val todayDate = CalendarUtil.getTodayDateString(System.currentTimeMillis())
        MmkvCache.getInstance(context).apply {
           // Defaults to 0 when nothing is stored for today.
           return  getInt("${StringCipher.decode("")}$todayDate",0)
        }
    }

    private fun resetGame() {
        items.clear()
        generateItems()
        remainingSeconds = 0L
        // Cancelling then starting restarts the countdown from the full 31 seconds.
        timer.cancel()
        timer.start()
        if (mode == 1) {
            adapter1.pairCount = 0
            adapter1.updateItems(items, 0)
        } else {
            adapter2.score = 0
            adapter2.updateData(items, 0)
            adapter2.resetState()
        }
    }

    // Mode 1: pairs of equal numbers; otherwise pairs of numbers adding up to 10
    private fun generateItems() {
        if (mode == 1) {
            repeat(8) {
                val number = (1..9).random()
                items.add(TopGeniusTwoGamesActivity.Item(0, number))
                items.add(TopGeniusTwoGamesActivity.Item(0, number))
            }
        } else {
            // 18 pairs give 36 items; each n in 1..9 is paired with 10 - n, also in 1..9, e.g. 3
            // with 7 and 5 with 5.
            repeat(18) {
                val number = (1..9).random()
                items.add(TopGeniusTwoGamesActivity.Item(0, number))
                items.add(TopGeniusTwoGamesActivity.Item(0, 10 - number))
            }
        }
        // Shuffling separates each pair's two items across the grid.
        items.shuffle()
    }

}
