/*
 * Renders a plan widget with four typed plan panels and a week strip, configured from JSON and
 * driven by a shared view model date. setDataJson parses the JSON into planData. initView then
 * wires the listeners and applies colors, images and backgrounds. Calendar taps, back-to-today and
 * plan saves go through setCurrentDate, whose LiveData observer reloads every panel. The calendar
 * dialog instead assigns currentDateMillis directly and refreshes the panels itself. applyData
 * reads planData only once, from initView, so data must be set before initView for it to be shown.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ExcellencePlanViewData
import com.torrerix.education.databinding.EducationViewExcellencePlanBinding
import com.torrerix.education.dialog.ExcellenceAddDialog
import com.torrerix.education.dialog.ExcellenceCalendarDialog
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import unnamed.StringCipher

/**
 * @description : 卓越计划
 */
class ExcellencePlanView : JsonBaseView {
    /**
     * Starts as an empty data object so that applyData has something to read before any JSON
     * arrives; setDataJson and the data setter replace it as a whole.
     */
    private var planData: ExcellencePlanViewData = ExcellencePlanViewData()
    val binding = EducationViewExcellencePlanBinding.inflate(LayoutInflater.from(context))
    val viewmodel: ExcellenceViewmodel = ExcellenceViewmodel()

    /**
     * Assigning here only swaps the stored object; nothing is redrawn until applyData runs again.
     */
    var data: ExcellencePlanViewData
        get() = planData
        set(value) {
            planData = value
        }

    /**
     * 初始化布局
     */
    init {
        // Property initializers and init blocks run in declaration order, so binding already
        // exists here; it was inflated without a parent, so its root must be attached by hand.
        addView(binding.root)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    override fun initView() {
        setupView()
        applyData()
    }

    private fun applyData() {
        // Each panel gets its index label 0 to 3, its image from type1 to type4 (an empty string
        // when null) and the view model's current date.
        binding.type1.setTypeLabel(0).setOverlayColor(Color.parseColor(StringCipher.decrypt("")))
            .loadImage(planData.type1 ?: "")
            .loadDate(viewmodel.currentDateMillis)
        binding.type2.setTypeLabel(1).setOverlayColor(Color.parseColor(StringCipher.decrypt("")))
            .loadImage(planData.type2 ?: "")
            .loadDate(viewmodel.currentDateMillis)
        binding.type3.setTypeLabel(2).setOverlayColor(Color.parseColor(StringCipher.decrypt("")))
            .loadImage(planData.type3 ?: "")
            .loadDate(viewmodel.currentDateMillis)
        binding.type4.setTypeLabel(3).setOverlayColor(Color.parseColor(StringCipher.decrypt("")))
            .loadImage(planData.type4 ?: "")
            .loadDate(viewmodel.currentDateMillis)
        binding.planLayout.setButtonColor(Color.parseColor(planData.themeColor))
        binding.addPlan.setBgColor(Color.parseColor(planData.themeColor))
        // A background image wins; the gradient applies only when the URL is blank and both colors
        // are non-blank, otherwise no background is set.
        if (planData.bgImgUrl.isNotBlank()){
            binding.planLayout.setBgUrl(planData.bgImgUrl)
            binding.type1.loadBackground(planData.bgImgUrl)
            binding.type2.loadBackground(planData.bgImgUrl)
            binding.type3.loadBackground(planData.bgImgUrl)
            binding.type4.loadBackground(planData.bgImgUrl)
        }else if (planData.bgColorStart.isNotBlank() && planData.bgColorEnd.isNotBlank()){
            binding.planLayout.setGradientColors(planData.bgColorStart,planData.bgColorEnd)
            binding.type1.setBackgroundGradient(planData.bgColorStart,planData.bgColorEnd)
            binding.type2.setBackgroundGradient(planData.bgColorStart,planData.bgColorEnd)
            binding.type3.setBackgroundGradient(planData.bgColorStart,planData.bgColorEnd)
            binding.type4.setBackgroundGradient(planData.bgColorStart,planData.bgColorEnd)
        }
    }

    /**
     * 根据时间戳更新信息
     */
    private fun setDateData(date: Long) {
        // Pushes one timestamp to all four panels; it is called by the LiveData observer and by
        // the calendar dialog callback.
        binding.type1.loadDate(date)
        binding.type2.loadDate(date)
        binding.type3.loadDate(date)
        binding.type4.loadDate(date)
    }

    private fun setupView() {
        binding.planLayout.setItemCalendarClickListener {
            // A day tap goes through setCurrentDate, so the observer below refreshes the panels.
            viewmodel.setCurrentDate(it.date)
        }
        binding.planLayout.setRollBackClickListener {
            // The callback sets currentDateMillis without publishing, so it updates the week strip
            // and the panels itself.
            ExcellenceCalendarDialog(
                context,
                viewmodel.currentDateMillis,
                this@ExcellencePlanView,
                data.themeColor
            ) {
                /**
                 * 将时间戳更新控件周展示，更新下面的列表内容
                 */
                viewmodel.currentDateMillis = it
                binding.planLayout.setDate(viewmodel.currentDateMillis)
                setDateData(it)
            }.show()
        }

        binding.planLayout.setBackTodayClickListener {
            // The clock time is first reduced to the day's start, then moved into both the week
            // strip and the view model.
            val currentMillis = CalendarUtil.getDayStartMillis(System.currentTimeMillis())
            binding.planLayout.setDate(currentMillis)
            viewmodel.setCurrentDate(currentMillis)
        }

        /**
         * 监听时间戳改变，更新页面上的内容
         */
        viewmodel.publicDateLiveData.observe(this) {
            // Runs for each date the view model publishes, with this view as the lifecycle owner.
            setDateData(it)
        }

        binding.addPlan.setOnClickListener {
            // The new plan is stamped with the selected day and saved; then that same day is
            // republished so the observer reloads the panels.
            ExcellenceAddDialog(context, data.themeColor) {
                it.nowDate = viewmodel.currentDateMillis
                viewmodel.savePlan(it, viewmodel.currentDateMillis, context)
                viewmodel.setCurrentDate(viewmodel.currentDateMillis)
            }.show()
        }
    }


    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous planData; any other input is parsed by Gson into a fresh
        // object.
        if (dataJson.isNotBlank()) {
            planData = Gson().fromJson(dataJson, ExcellencePlanViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }
}
