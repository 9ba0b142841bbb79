package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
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
import unnamed.BooleanLiveDataHolder
import unnamed.ColorUtils2
import unnamed.ImageLoader3
import unnamed.InputLimiter
import unnamed.PlanLayoutStyler
import unnamed.StringCipher
import unnamed.TimeUtils
import unnamed.ToastHelper

class LearnPlanView : JsonBaseView {

    val binding = EducationViewLearnPlanBinding.inflate(LayoutInflater.from(context))

    val adapter = LearnPlanAdapter()

    val viewmodel = LeanPlanViewmodel()

    var data = LearnPlanViewData()

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        addView(binding.root)
    }

    private fun setupCalendar() {
        binding.recycler.layoutManager = GridLayoutManager(context, 8)
        binding.recycler.adapter = adapter

        val (year, month) = TimeUtils.getCurrentDate()
        val date = CalendarUtil.getStartOfDay(System.currentTimeMillis())
        viewmodel.dates = CalendarUtil.getMonthDates(year, month)
        // Keep only the days that belong to the current month
        viewmodel.dates = viewmodel.dates.filter{
            !it.isGrey
        }.toMutableList()
        val targetIndex = viewmodel.dates.indexOfLast { it.date == date }.takeIf { it >= 0 } ?: 0

        adapter.setDates(viewmodel.dates)
        adapter.selectedPosition = targetIndex
        adapter.setLearnPlanList(viewmodel.loadLearnPlans(context))
        bindDay(targetIndex)

        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = position
            bindDay(position)
        }
    }

    private fun loadRewardImages() {
        // Unlocked continual badges depend on the count thresholds 3, 7 and 15
        val streak = viewmodel.getMaxCount(context)
        if (streak >= 15) {
            ImageLoader3.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1Icon)
            ImageLoader3.with(context.applicationContext).load(data.continualUrl2).into(binding.continual2Icon)
            ImageLoader3.with(context.applicationContext).load(data.continualUrl3).into(binding.continual3Icon)
        } else if (streak >= 7) {
            ImageLoader3.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1Icon)
            ImageLoader3.with(context.applicationContext).load(data.continualUrl2).into(binding.continual2Icon)
        } else if (streak >= 3) {
            ImageLoader3.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1Icon)
        }

        // Unlocked correct badges depend on the count thresholds 10, 50 and 100
        val correct = viewmodel.getCounter(context)
        if (correct >= 100) {
            ImageLoader3.with(context.applicationContext).load(data.correctUrl1).into(binding.correct1Icon)
            ImageLoader3.with(context.applicationContext).load(data.correctUrl2).into(binding.correct2Icon)
            ImageLoader3.with(context.applicationContext).load(data.correctUrl3).into(binding.correct3Icon)
        } else if (correct >= 50) {
            ImageLoader3.with(context.applicationContext).load(data.correctUrl1).into(binding.correct1Icon)
            ImageLoader3.with(context.applicationContext).load(data.correctUrl2).into(binding.correct2Icon)
        } else if (correct >= 10) {
            ImageLoader3.with(context.applicationContext).load(data.correctUrl1).into(binding.correct1Icon)
        }
    }

    private fun bindListeners() {
        binding.planButton.setOnClickListener {
            viewmodel.savePlanStatus(context, true)
            binding.planButton.setText(StringCipher.decryptString(""))
            binding.planButton.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.tvText.text = StringCipher.decryptString("") + viewmodel.getStreakCount(context) + ""
            binding.planButton.isEnabled = false
            loadRewardImages()
        }

        setupCalendar()
        InputLimiter.limitInput(binding.feelInput, 200)

        binding.feelContentText.setOnClickListener {
            binding.feelGroup.visibility = View.VISIBLE
            binding.feelContentText.visibility = View.GONE
            binding.feelInput.setText(binding.feelContentText.text)
        }

        binding.cancelButton.setOnClickListener {
            binding.feelGroup.visibility = View.GONE
            binding.feelContentText.visibility = View.VISIBLE
        }

        binding.saveButton.setOnClickListener {
            val feel = binding.feelInput.text.toString().trim()
            if (feel.isBlank()) {
                ToastHelper.show(context, StringCipher.decryptString(""), 1000L)
                return@setOnClickListener
            }
            binding.feelContentText.text = feel

            saveFeel()
            binding.feelGroup.visibility = View.GONE
            binding.feelContentText.visibility = View.VISIBLE
            ToastHelper.show(context, StringCipher.decryptString(""), 1000L)

        }

        BooleanLiveDataHolder.liveData.observe(this){
            loadRewardImages()
            updateLearnTime()
        }
    }

    private fun saveFeel() {
        val date = viewmodel.dates[adapter.selectedPosition].date
        val data = adapter.learnPlanMap[date]?.apply {
            this.feel = binding.feelContentText.text.toString().trim()
        } ?: LearnPlanData(date, 0.0, binding.feelContentText.text.toString().trim())
        val list = viewmodel.loadLearnPlans(context)
        val index = list.indexOfLast { it.date == data.date }
        if (index != -1) {
            list[index] = data
        } else {
            list.add(data)
        }
        Log.d(StringCipher.decryptString(""), list.toString())
        adapter.setLearnPlanList(list)
        viewmodel.saveLearnPlans(context, list)
    }

    private fun updateLearnTime(){
        if (adapter.selectedPosition == -1) return
        val list = viewmodel.loadLearnPlans(context)
        val index = list.indexOfLast { it.date == viewmodel.dates[adapter.selectedPosition].date }
        if (index != -1) {
            binding.learnTimeText.text = StringCipher.decryptString("") + list[index].learnTime.toInt() + StringCipher.decryptString("")
        }
        adapter.setLearnPlanList(list)
    }

    private fun bindPlanInfo() {
        binding.tvText.text = StringCipher.decryptString("") + viewmodel.getStreakCount(context) + ""
        binding.planDateText.text = TimeUtils.formatTimestampCompact(System.currentTimeMillis()).toString()

        ImageLoader3.with(context.applicationContext).load(data.planCardUrl).into(binding.planImage)
        GlideUtils.loadBackground(data.planUrl ?: "", binding.topPlanLayout)
        binding.planButton.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.continual1Text.setTextColor(ColorUtils2.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.continual2Text.setTextColor(ColorUtils2.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.continual3Text.setTextColor(ColorUtils2.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.correct1Text.setTextColor(ColorUtils2.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.correct2Text.setTextColor(ColorUtils2.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.correct3Text.setTextColor(ColorUtils2.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.rhombusView.setPaintColor(Color.parseColor(data.themeColor))

        ImageLoader3.with(context.applicationContext).load(data.honorUrl).into(binding.honorIcon)
        ImageLoader3.with(context.applicationContext).load(data.powerUrl).into(binding.powerIcon)
        ImageLoader3.with(context.applicationContext).load(data.continualUrl1Grey).into(binding.continual1Icon)
        ImageLoader3.with(context.applicationContext).load(data.continualUrl2Grey).into(binding.continual2Icon)
        ImageLoader3.with(context.applicationContext).load(data.continualUrl3Grey).into(binding.continual3Icon)
        ImageLoader3.with(context.applicationContext).load(data.correctUrl1Grey).into(binding.correct1Icon)
        ImageLoader3.with(context.applicationContext).load(data.correctUrl2Grey).into(binding.correct2Icon)
        ImageLoader3.with(context.applicationContext).load(data.continualUrl3Grey).into(binding.correct3Icon)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.continualIcon)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.correctIcon)

        binding.continualIcon.setColorFilter(Color.parseColor(data.themeColor))
        binding.correctIcon.setColorFilter(Color.parseColor(data.themeColor))
        binding.saveButton.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.cancelButton.setTextColor(Color.parseColor(data.themeColor))

        loadRewardImages()
        PlanLayoutStyler.applyStyle(data, binding.honorLayout)
        PlanLayoutStyler.applyStyle(data, binding.powerLayout)

        if (viewmodel.isPlanDone(context)) {
            binding.planButton.isEnabled = false
            binding.planButton.setText(StringCipher.decryptString(""))
            binding.planButton.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        }
    }
    override fun initView() {
        bindListeners()
        bindPlanInfo()
    }

    override fun onResume() {}

    override fun saveData() {}

    override fun setDataJson(dataJson: String) {
        if (!dataJson.isBlank()) {
            data = Gson().fromJson(dataJson, LearnPlanViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {}

    private fun bindDay(position: Int) {
        val date = viewmodel.dates[position].date
        Log.d(StringCipher.decryptString(""), adapter.learnPlanMap.toString())

        val data = adapter.learnPlanMap[date]
        val datePart = TimeUtils.getDateParts(date)

        binding.dateText.text = datePart.second.toString() + ""
        binding.dateDetailText.text = datePart.second.toString() + "" + datePart.third.toString() + ""

        if (data != null) {
            binding.learnTimeText.text = StringCipher.decryptString("") + data.learnTime.toInt() + StringCipher.decryptString("")
            binding.feelContentText.text = data.feel
        } else {
            binding.learnTimeText.text = StringCipher.decryptString("")
            binding.feelContentText.text = ""
        }
    }
}
