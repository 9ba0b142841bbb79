/*
 * Shows a daily learning-plan card with a month calendar strip, a "plan done" button, streak
 * badges, a study-time counter and an editable note for the selected day. initView runs
 * setupListeners before bindViews, and setupCalendar inside it fills viewmodel.dates and
 * adapter.selectedPosition, which setData, saveFeel and saveStudyTime index into. Day records live
 * in the list returned by viewmodel.loadLearnPlans; each edit loads that list, replaces or appends
 * one entry by date, saves it back and pushes it to the adapter. A once-per-second loop refreshes
 * badges and adds elapsed time to the day record keyed by startTimeStamp.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.LearnPlanAdapter
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.data.LearnPlanViewData
import com.torrerix.education.databinding.EducationViewLearnPlanBinding
import com.torrerix.education.viewmodel.LeanPlanViewmodel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ImageLoader
import unnamed.InputLimiter
import unnamed.PlanLayoutHelper
import unnamed.StringCipher
import unnamed.TimeUtils
import unnamed.ToastHelper

class DailyPlanView : JsonBaseView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflated without a parent; the init block below attaches its root, and that works because
     * property initializers and init blocks run in declaration order.
     */
    val binding = EducationViewLearnPlanBinding.inflate(LayoutInflater.from(context))

    val adapter = LearnPlanAdapter()
    val viewmodel = LeanPlanViewmodel()


    /**
     * Defaults until setDataJson replaces it; bindViews reads it when called, so JSON set after
     * initView is not shown.
     */
    var data: LearnPlanViewData = LearnPlanViewData()
    /**
     * Start of the interval not yet counted as study time; saveStudyTime resets it on every tick.
     */
    var startTimeStamp: Long = System.currentTimeMillis()

    init {
        addView(binding.root)
    }

    override fun initView() {
        setupListeners()
        bindViews()
    }

    private fun bindViews() {
        binding.tv.text = StringCipher.decryptString("")+"${viewmodel.getStreakCount(context)}"
        binding.planDate.text = TimeUtils.formatTimestampCompact(System.currentTimeMillis()).toString()

        // Local snapshot that shadows the property, so the loads below read one consistent object.
        val data = data

        ImageLoader.with(context.applicationContext).load(data.planCardUrl).into(binding.planIv)

        GlideUtils.loadBackground(data.planUrl ?: "", binding.topPlan)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // accepts, so themeColor must be valid here and at the other parseColor calls.
        binding.plan.setBackgroundColor(Color.parseColor(this.data.themeColor))
        binding.rhombus.setPaintColor(Color.parseColor(this.data.themeColor))
        ImageLoader.with(context.applicationContext).load(data.honorUrl).into(binding.honorTopIv)
        ImageLoader.with(context.applicationContext).load(data.powerUrl).into(binding.powerTopIv)
        // All three badges start with the grey images; loadContinualImages then swaps in colored
        // ones by count.
        ImageLoader.with(context.applicationContext).load(data.continualUrl1Grey).into(binding.continual1)
        ImageLoader.with(context.applicationContext).load(data.continualUrl2Grey).into(binding.continual2)
        ImageLoader.with(context.applicationContext).load(data.continualUrl3Grey).into(binding.continual3)
        ImageLoader.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.continualIv)
        ImageLoader.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.correctIv)
        binding.save.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.cancel.setTextColor(Color.parseColor(data.themeColor))

        loadContinualImages()

        PlanLayoutHelper.bindLayout(this.data, binding.honorLayout)
        PlanLayoutHelper.bindLayout(this.data, binding.powerLayout)

        // If the plan is already marked done, the button is locked and restyled, overriding the
        // theme background set above.
        if(viewmodel.isPlanDone(context)){
            binding.plan.isEnabled = false
            binding.plan.text = StringCipher.decryptString("")
            binding.plan.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        }

        binding.groupCorrect.visibility = GONE
    }
    private fun loadContinualImages() {

        val data = data
        val continual = viewmodel.getMaxCount(context)

        // Branches go from highest threshold down, so a count of 10 fails ">= 15", matches ">= 7"
        // and colors badges one and two while the third keeps its grey image.
        when {
            continual >= 15 -> {
                // 显示全部三个
                ImageLoader.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1)
                ImageLoader.with(context.applicationContext).load(data.continualUrl2).into(binding.continual2)
                ImageLoader.with(context.applicationContext).load(data.continualUrl3).into(binding.continual3)
            }

            continual >= 7 -> {
                // 显示两个
                ImageLoader.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1)
                ImageLoader.with(context.applicationContext).load(data.continualUrl2).into(binding.continual2)
                // 第三个仍然是灰色
            }

            continual >= 3 -> {
                // 显示一个
                ImageLoader.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1)
                // 第二个和第三个仍然是灰色
            }

            else -> {
                // 全部保持灰色
            }
        }
    }
    // 每秒刷新连续学习图标并累计学习时长
    private fun startPeriodicUpdate(){
        // The loop runs on IO, but each tick switches to Main because it touches views and adapter
        // state; delay lets the loop stop when the scope is cancelled.
        lifecycleScope.launch(Dispatchers.IO) {
            while (true){
                withContext(Dispatchers.Main){
                    loadContinualImages()
                    saveStudyTime()
                }
                delay(1000)
            }
        }
    }

    private fun setupListeners() {
        // Marks today done, refreshes the streak text and disables the button so it cannot be
        // pressed again; badges are reloaded because the max count may have changed.
        binding.plan.setOnClickListener {
            viewmodel.savePlanStatus(context,true)
            binding.plan.text = StringCipher.decryptString("")
            binding.plan.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.tv.text = StringCipher.decryptString("")+"${viewmodel.getStreakCount(context)}"
            binding.plan.isEnabled = false
            loadContinualImages()
        }
        // Must run before bindViews and before the periodic loop starts, since both need
        // viewmodel.dates and adapter.selectedPosition.
        setupCalendar()

        InputLimiter.limitInput(binding.feelEt, 200)

        // Tapping the shown note opens the editor pre-filled with the current text.
        binding.feelContent.setOnClickListener {
            binding.group.visibility = VISIBLE
            binding.feelContent.visibility = GONE
            binding.feelEt.setText(binding.feelContent.text)
        }

        binding.cancel.setOnClickListener {
            binding.group.visibility = GONE
            binding.feelContent.visibility = VISIBLE
        }
        // Text is trimmed first, so a note of only spaces takes the else branch and the editor
        // stays open.
        binding.save.setOnClickListener {
            val txt = binding.feelEt.text.toString().trim()
            if (txt.isNotBlank()) {
                binding.feelContent.text = txt
                saveFeel()
                binding.group.visibility = GONE
                binding.feelContent.visibility = VISIBLE
                ToastHelper.showToast(context,StringCipher.decryptString(""), 1000)
            }else{
                ToastHelper.showToast(context,StringCipher.decryptString(""), 1000)
            }
        }
        startPeriodicUpdate()
    }

    private fun saveFeel(){
        // Targets the calendar-selected date, not necessarily today; an existing map entry is
        // edited in place, otherwise a new record with learnTime 0.0 is made.
        val date = viewmodel.dates[adapter.selectedPosition].date
        val current = adapter.learnPlanMap[date]
            ?.apply { this.feel = binding.feelContent.text.toString().trim() }
            ?: LearnPlanData(date =  date, learnTime = 0.0,
                feel =  binding.feelContent.text.toString().trim())
        val items = viewmodel.loadLearnPlans(context)
        // Replaces the last stored record with the same date, or appends when none matches.
        val index = items.indexOfLast { it.date == current.date }
        if (index != -1) items[index] = current else items.add(current)
        adapter.setLearnPlanList(items)
        viewmodel.saveLearnPlans(context,items)
    }
    private fun saveStudyTime(){
        // Nothing is counted while no day is selected.
        if (adapter.selectedPosition == -1) return
        val currentData = LearnPlanData(date =  CalendarUtil.getDayTimestamp(startTimeStamp), learnTime = TimeUtils.getDurationInfo(startTimeStamp,System.currentTimeMillis()).minute.toDouble(),
            feel =  "")
        val items = viewmodel.loadLearnPlans(context)
        if(items.isEmpty()){
            items.add(currentData)
        }else{
            var index = -1
            // Every record with the same date is merged: its feel is kept and its learnTime added,
            // and index ends at the last match; e.g. stored 12.0 plus a tick minute value of 1
            // saves 13.0.
            items.forEachIndexed { i, present ->
                if (present.date == currentData.date) {
                    currentData.feel = present.feel
                    currentData.learnTime += present.learnTime
                    index = i
                }
            }
            if(index !=-1){
                items[index] = currentData
            }else{
                items.add(currentData)
            }
        }
        // Resetting here keeps the next tick from counting the same interval again.
        startTimeStamp = System.currentTimeMillis()
        viewmodel.saveLearnPlans(context,items)
        // The label updates only when the selected day is the day the time was counted on.
        if(viewmodel.dates[adapter.selectedPosition].date == currentData.date){
            binding.learnTime.text = StringCipher.decryptString("")+"${currentData.learnTime.toInt()}"+ StringCipher.decryptString("")
        }
        adapter.setLearnPlanList(items)
    }

    private fun setupCalendar() {
        // Eight columns per calendar row.
        binding.recycler.layoutManager = GridLayoutManager(context, 8)

        binding.recycler.adapter = adapter

        val (currentYear, currentMonth) = TimeUtils.getCurrentDate()
        val currentDateTime = CalendarUtil.getDayTimestamp(System.currentTimeMillis())
        // Dates flagged isGrey are dropped, so positions index only the remaining dates.
        viewmodel.dates = CalendarUtil.getMonthDates(currentYear, currentMonth).filterNot { it.isGrey }.toMutableList()
        // Stays 0, selecting the first date, when today is not in the list.
        var dateIndex = 0
        viewmodel.dates.forEachIndexed { index, item ->
            if (item.date == currentDateTime) dateIndex = index
        }

        adapter.setList(viewmodel.dates)
        adapter.selectedPosition = dateIndex

        // Loaded before setData so the adapter's learnPlanMap is filled when the selected day is
        // shown.
        adapter.setLearnPlanList(viewmodel.loadLearnPlans(context))
        setData(dateIndex)

        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = position
            setData(position)
        }
    }

    override fun setDataJson(dataJson: String) {
        // A blank string leaves the current data unchanged; otherwise Gson replaces the whole
        // object.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, LearnPlanViewData::class.java)
        }
    }

    private fun setData(item: Int){
        val date = viewmodel.dates[item].date
        Log.d(StringCipher.decryptString(""),"${adapter.learnPlanMap.toString()}")
        val data = adapter.learnPlanMap[date]
        // Only the second and third parts of the returned triple are shown.
        val timestamp = TimeUtils.getDateParts(date)
        binding.date.text = timestamp.second.toString()
        binding.dateDetail.text = timestamp.second.toString() + timestamp.third.toString()
        // A day with no stored record shows an empty note and the no-record study-time text.
        if(data == null) {
            binding.learnTime.text = StringCipher.decryptString("")
            binding.feelContent.text = ""
        }else{
            binding.learnTime.text = StringCipher.decryptString("")+"${data.learnTime.toInt()}"+ StringCipher.decryptString("")
            binding.feelContent.text = data.feel
        }
    }

    /**
     * These JsonBaseView callbacks have empty bodies, so calling them changes nothing.
     */
    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onRelease() {
    }
}
