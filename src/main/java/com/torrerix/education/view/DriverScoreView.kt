/*
 * Shows a per-tab list of driver score records and a seven-day line chart of them, storing each
 * tab's list as JSON in MMKV. setDataJson supplies viewData, whose theme color tints the buttons,
 * titles and chart highlight. initView wires the tab, add and delete clicks, then calls
 * applyTheme, which loads the current tab's list and draws it; onResume repeats that load and
 * redraw. scoreList is the shared state: loadScores replaces it from storage, the add and delete
 * callbacks edit it and call saveScores, and refreshView reads it, expecting the newest record
 * first.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.adapter.DriverScoreAdapter
import com.torrerix.education.data.DriverScoreData
import com.torrerix.education.databinding.EducationViewDriverTrackBinding
import com.torrerix.education.dialog.DriverDeleteDialog
import com.torrerix.education.dialog.DriverScoreDialog
import unnamed.MmkvCache
import unnamed.StringCipher
import java.util.Calendar

class DriverScoreView : JsonBaseView {
    private val viewBinding = EducationViewDriverTrackBinding.inflate(LayoutInflater.from(context))
    /**
     * Identifies the active tab and forms part of the storage key, so it must be set before
     * loadScores or saveScores runs.
     */
    private var currentSelect: String = StringCipher.decryptString("")
    private var viewData: BaseJsonViewData = BaseJsonViewData()
    /**
     * Kept sorted newest first by the add callback; refreshView takes first() as the newest
     * record.
     */
    private var scoreList: MutableList<DriverScoreData> = mutableListOf()
    private val adapter = DriverScoreAdapter()
    
    /**
     * Prefix shared by every tab's storage key; loadScores and saveScores must build the key the
     * same way or saved lists won't be found.
     */
    private val cacheKey: String = StringCipher.decryptString("")
    
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(viewBinding.root)
    }

    fun getBinding(): EducationViewDriverTrackBinding {
        return viewBinding
    }

    /**
     * Replaces scoreList with the stored list for this tab, or with an empty list when nothing or
     * only whitespace is stored.
     */
    private fun loadScores(sub: String) {
        val mmkv = MmkvCache.getInstance(context)
        val key = cacheKey + "_" + sub + StringCipher.decryptString("")
        val listJson = mmkv.getString(key, "")
        scoreList = if (!listJson.isNullOrBlank()) {
            Gson().fromJson(listJson, object : TypeToken<MutableList<DriverScoreData>>() {}.type)
        } else {
            mutableListOf()
        }
    }

    /**
     * Overwrites the whole stored list for this tab with the current scoreList.
     */
    private fun saveScores(sub: String) {
        val mmkv = MmkvCache.getInstance(context)
        val key = cacheKey + "_" + sub + StringCipher.decryptString("")
        mmkv.putString(key, Gson().toJson(scoreList))
    }

    /**
     * Uses the device's default time zone, so the label for a timestamp can differ between zones.
     */
    private fun getDayOfMonth(timeStamp: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp
        return calendar.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Sets currentSelect before loading so the new tab's key is read, then swaps the title and
     * indicator colors with the other tab. The chart is not redrawn here; the click handlers call
     * refreshView afterwards.
     */
    private fun selectFirstTab() {
        currentSelect = StringCipher.decryptString("")
        viewBinding.sub1Title.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        viewBinding.sub4Title.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        viewBinding.selectSub1.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        viewBinding.selectSub2.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        loadScores(currentSelect)
        adapter.setList(scoreList)
    }

    private fun selectSecondTab() {
        currentSelect = StringCipher.decryptString("")
        viewBinding.sub4Title.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        viewBinding.sub1Title.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        viewBinding.selectSub2.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        viewBinding.selectSub1.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        loadScores(currentSelect)
        adapter.setList(scoreList)
    }

    /**
     * With no records only the empty placeholders show; otherwise the chart is fed one label and
     * one value per day.
     */
    private fun refreshView() {
        if (scoreList.isEmpty()) {
            viewBinding.chartView.visibility = GONE
            viewBinding.scoreNull.visibility = VISIBLE
            viewBinding.historyNull.visibility = VISIBLE
        } else {
            viewBinding.scoreNull.visibility = GONE
            viewBinding.historyNull.visibility = GONE
            viewBinding.chartView.visibility = VISIBLE

            // Seven days ending with the newest entry, oldest first
            val timeList = mutableListOf<Long>()
            // For a newest time T the list becomes T-6d, T-5d, …, T after the reverse below.
            val currentTime = scoreList.first().time
            for (i in 0 .. 6) {
                // The offset stays in Int range: at most 6 days is 518,400,000 ms before it is
                // widened to Long.
                timeList.add(currentTime - i * 24 * 60 * 60 * 1000)
            }
            timeList.reverse()

            val xData = mutableListOf<String>()
            val yData = mutableListOf<Int>()
            
            val map = mutableMapOf<Long, DriverScoreData>()
            
            // Filled in reverse so the first entry in the list wins for equal times
            scoreList.reverse()
            scoreList.forEach {
                map[it.time] = it
            }
            // Restores newest-first order, which the next call's first() and the adapter rely on.
            scoreList.reverse()
            for (time in timeList) {
                // Lookup needs an exact timestamp match, so a record whose time isn't a whole
                // number of days from the newest one plots as 0.
                if (map[time] != null) {
                    yData.add(map[time]?.score ?: 0)
                } else {
                    yData.add(0)
                }
                // Labels are day-of-month numbers only, such as 30, 31, 1 across a month change.
                xData.add(getDayOfMonth(time).toString())
            }
            
            viewBinding.chartView.setData(xData, yData)
        }
    }

    private fun styleChart() {
        viewBinding.chartView.apply {
            setAxisColor(Color.parseColor(StringCipher.decryptString("")))
            setLineColor(Color.parseColor(StringCipher.decryptString("")))
            setPointColor(Color.parseColor(StringCipher.decryptString("")))
            // Color.parseColor throws IllegalArgumentException if themeColor isn't a parseable
            // color string.
            setHighlightColor(Color.parseColor(viewData.themeColor))
            
            setFillColor(Color.TRANSPARENT)
            setTextColor(Color.parseColor(StringCipher.decryptString("")))
        }
    }

    /**
     * Besides tinting with the theme color, this loads the current tab and redraws the list and
     * chart once the view is set up.
     */
    private fun applyTheme() {
        viewBinding.addScore.setBackgroundColor(Color.parseColor(viewData.themeColor))
        viewBinding.scoreTitle.setBackgroundColor(Color.parseColor(viewData.themeColor))
        viewBinding.historyTitle.setBackgroundColor(Color.parseColor(viewData.themeColor))
        
        loadScores(currentSelect)
        adapter.setList(scoreList)
        styleChart()
        refreshView()
    }

    override fun initView() {
        viewBinding.sub1Title.setOnClickListener {
            selectFirstTab()
            refreshView()
        }
        viewBinding.sub4Title.setOnClickListener {
            selectSecondTab()
            refreshView()
        }
        viewBinding.addScore.setOnClickListener {
            DriverScoreDialog(context, currentSelect, viewData, {
                // The new record goes to the front, then the list is resorted by time, newest
                // first, so a back-dated entry still lands in order.
                scoreList.add(0, it)
                if (scoreList.size > 1) {
                    scoreList.sortWith(Comparator {
                            d1, d2 ->
                        d2.time.compareTo(d1.time)
                    })
                }
                adapter.setList(scoreList)
                saveScores(currentSelect)
                refreshView()
            }, {}).show()
        }
    
        viewBinding.recycler.layoutManager = LinearLayoutManager(context)
        viewBinding.recycler.adapter = adapter
        
        adapter.addChildClickViewIds(R.id.delete_icon)
        adapter.addChildClickViewIds(R.id.delete_tv)
        // position indexes both adapter.data and scoreList, so both must stay in the same order
        // for the right record to be removed and saved.
        adapter.setOnItemChildClickListener { _, _, position ->
            DriverDeleteDialog(context, viewData) {
                adapter.data.removeAt(position)
                scoreList.removeAt(position)
                adapter.notifyItemRemoved(position)
                saveScores(currentSelect)
                refreshView()
            }.show()
        }
        
        applyTheme()
    }

    override fun onRelease() {
    }

    override fun saveData() {
    }

    override fun onResume() {
        // Reloads from storage so the list and chart match what was last saved for the current
        // tab.
        loadScores(currentSelect)
        adapter.setList(scoreList)
        styleChart()
        refreshView()
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the previous viewData, so the earlier theme color stays in use.
        if (dataJson.isNotBlank()) {
            viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
