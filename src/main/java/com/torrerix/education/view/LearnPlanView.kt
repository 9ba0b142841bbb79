/*
 * Shows a study-plan panel whose images and theme colour come from a JSON string, with a grid of
 * the current month's days, a button to mark the plan done and a per-day note editor. initView
 * runs bindListeners, which wires the handlers and builds the calendar, and then bindPlanInfo,
 * which applies the theme and grey badges before loadRewardImages overlays the unlocked ones.
 * Per-day records are loaded from the view model's stored list and handed to the adapter, whose
 * learnPlanMap bindDay reads to fill the time and note fields. bindPlanInfo reads data, so
 * setDataJson has to run before initView for the JSON values to take effect.
 */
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

    /**
     * Inflated without a parent and attached by the constructor through addView.
     */
    val binding = EducationViewLearnPlanBinding.inflate(LayoutInflater.from(context))

    val adapter = LearnPlanAdapter()

    val viewmodel = LeanPlanViewmodel()

    /**
     * Replaced as a whole by setDataJson; the defaults stay in place while the JSON is blank.
     */
    var data = LearnPlanViewData()

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        addView(binding.root)
    }

    private fun setupCalendar() {
        // Eight day cells per grid row.
        binding.recycler.layoutManager = GridLayoutManager(context, 8)
        binding.recycler.adapter = adapter

        val (year, month) = TimeUtils.getCurrentDate()
        // Start of today, used to find the matching entry among the month's dates.
        val date = CalendarUtil.getStartOfDay(System.currentTimeMillis())
        viewmodel.dates = CalendarUtil.getMonthDates(year, month)
        // Keep only the days that belong to the current month
        viewmodel.dates = viewmodel.dates.filter{
            !it.isGrey
        }.toMutableList()
        // indexOfLast gives -1 when today is not in the filtered list, and takeIf turns that into
        // 0 so the first day is selected; with one entry per day from the 1st, the 12th gives 11.
        val targetIndex = viewmodel.dates.indexOfLast { it.date == date }.takeIf { it >= 0 } ?: 0

        // The plan list reaches the adapter before bindDay, which looks the selected day up in
        // adapter.learnPlanMap.
        adapter.setList(viewmodel.dates)
        adapter.selectedPosition = targetIndex
        adapter.setLearnPlanList(viewmodel.loadLearnPlans(context))
        bindDay(targetIndex)

        // The clicked position also becomes the day that saveFeel and updateLearnTime work on.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = position
            bindDay(position)
        }
    }

    /**
     * The else-if chains give each level its own badge plus every lower one: a streak of 8 loads
     * continual1 and continual2, and continual3 keeps the grey image bindPlanInfo loaded; below 3,
     * and below 10 for correct, nothing is replaced.
     */
    private fun loadRewardImages() {
        // Unlocked continual badges depend on the count thresholds 3, 7 and 15
        val streak = viewmodel.getMaxCount(context)
        if (streak >= 15) {
            ImageLoader3.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1)
            ImageLoader3.with(context.applicationContext).load(data.continualUrl2).into(binding.continual2)
            ImageLoader3.with(context.applicationContext).load(data.continualUrl3).into(binding.continual3)
        } else if (streak >= 7) {
            ImageLoader3.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1)
            ImageLoader3.with(context.applicationContext).load(data.continualUrl2).into(binding.continual2)
        } else if (streak >= 3) {
            ImageLoader3.with(context.applicationContext).load(data.continualUrl1).into(binding.continual1)
        }

        // Unlocked correct badges depend on the count thresholds 10, 50 and 100
        val correct = viewmodel.getCounter(context)
        // A count of 60 loads correct1 and correct2 only.
        if (correct >= 100) {
            ImageLoader3.with(context.applicationContext).load(data.correctUrl1).into(binding.correct1)
            ImageLoader3.with(context.applicationContext).load(data.correctUrl2).into(binding.correct2)
            ImageLoader3.with(context.applicationContext).load(data.correctUrl3).into(binding.correct3)
        } else if (correct >= 50) {
            ImageLoader3.with(context.applicationContext).load(data.correctUrl1).into(binding.correct1)
            ImageLoader3.with(context.applicationContext).load(data.correctUrl2).into(binding.correct2)
        } else if (correct >= 10) {
            ImageLoader3.with(context.applicationContext).load(data.correctUrl1).into(binding.correct1)
        }
    }

    private fun bindListeners() {
        binding.plan.setOnClickListener {
            // Marking the plan done persists the state, disables the button so it acts once,
            // refreshes the streak text and re-checks the badges, since the new streak may cross a
            // threshold.
            viewmodel.savePlanStatus(context, true)
            binding.plan.setText(StringCipher.decryptString(""))
            binding.plan.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
            binding.tv.text = StringCipher.decryptString("") + viewmodel.getStreakCount(context) + ""
            binding.plan.isEnabled = false
            loadRewardImages()
        }

        setupCalendar()
        // Notes are capped at 200 characters.
        InputLimiter.limitInput(binding.feelEt, 200)

        binding.feelContent.setOnClickListener {
            // Switches to edit mode with the editor pre-filled from the shown note.
            binding.group.visibility = View.VISIBLE
            binding.feelContent.visibility = View.GONE
            binding.feelEt.setText(binding.feelContent.text)
        }

        binding.cancel.setOnClickListener {
            // Cancelling only swaps visibility; the editor's text is overwritten the next time
            // edit mode opens.
            binding.group.visibility = View.GONE
            binding.feelContent.visibility = View.VISIBLE
        }

        binding.save.setOnClickListener {
            val feel = binding.feelEt.text.toString().trim()
            // A blank or whitespace-only note shows a toast and leaves the editor open.
            if (feel.isBlank()) {
                ToastHelper.show(context, StringCipher.decryptString(""), 1000L)
                return@setOnClickListener
            }
            // Written to feelContent first because saveFeel reads the note from there, not from
            // feelEt.
            binding.feelContent.text = feel

            saveFeel()
            binding.group.visibility = View.GONE
            binding.feelContent.visibility = View.VISIBLE
            ToastHelper.show(context, StringCipher.decryptString(""), 1000L)

        }

        // The observed value is ignored; any emission refreshes the badges and the learn time.
        BooleanLiveDataHolder.liveData.observe(this){
            loadRewardImages()
            updateLearnTime()
        }
    }

    /**
     * The selected position indexes viewmodel.dates, so it must be a valid index here. The day's
     * record is the adapter's own object with feel changed in place, or a new one with learnTime
     * 0.0. It then replaces the matching entry in a freshly loaded stored list, or is appended,
     * and the list is pushed to the adapter and persisted.
     */
    private fun saveFeel() {
        val date = viewmodel.dates[adapter.selectedPosition].date
        val data = adapter.learnPlanMap[date]?.apply {
            this.feel = binding.feelContent.text.toString().trim()
        } ?: LearnPlanData(date, 0.0, binding.feelContent.text.toString().trim())
        val list = viewmodel.loadLearnPlans(context)
        // With duplicate dates, only the last matching entry is replaced.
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
        // No selected day means nothing to show.
        if (adapter.selectedPosition == -1) return
        val list = viewmodel.loadLearnPlans(context)
        val index = list.indexOfLast { it.date == viewmodel.dates[adapter.selectedPosition].date }
        // When the selected day has no record, the learn time text keeps its previous value, but
        // the adapter still gets the reloaded list.
        if (index != -1) {
            // learnTime is a Double cut by toInt, so 45.9 shows as 45.
            binding.learnTime.text = StringCipher.decryptString("") + list[index].learnTime.toInt() + StringCipher.decryptString("")
        }
        adapter.setLearnPlanList(list)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a themeColor it cannot parse. Badge
     * labels take the theme colour at 0.7 alpha. All badges are loaded grey first so that
     * loadRewardImages, called afterwards, can replace only the unlocked ones.
     */
    private fun bindPlanInfo() {
        binding.tv.text = StringCipher.decryptString("") + viewmodel.getStreakCount(context) + ""
        binding.planDate.text = TimeUtils.formatTimestampCompact(System.currentTimeMillis()).toString()

        ImageLoader3.with(context.applicationContext).load(data.planCardUrl).into(binding.planIv)
        // A null planUrl is passed on as an empty string.
        GlideUtils.loadBackground(data.planUrl ?: "", binding.topPlan)
        binding.plan.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.continual1Tv.setTextColor(ColorUtils2.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.continual2Tv.setTextColor(ColorUtils2.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.continual3Tv.setTextColor(ColorUtils2.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.correct1Tv.setTextColor(ColorUtils2.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.correct2Tv.setTextColor(ColorUtils2.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.correct3Tv.setTextColor(ColorUtils2.parseColorWithAlpha(data.themeColor, 0.7f))
        binding.rhombus.setPaintColor(Color.parseColor(data.themeColor))

        ImageLoader3.with(context.applicationContext).load(data.honorUrl).into(binding.honorTopIv)
        ImageLoader3.with(context.applicationContext).load(data.powerUrl).into(binding.powerTopIv)
        ImageLoader3.with(context.applicationContext).load(data.continualUrl1Grey).into(binding.continual1)
        ImageLoader3.with(context.applicationContext).load(data.continualUrl2Grey).into(binding.continual2)
        ImageLoader3.with(context.applicationContext).load(data.continualUrl3Grey).into(binding.continual3)
        ImageLoader3.with(context.applicationContext).load(data.correctUrl1Grey).into(binding.correct1)
        ImageLoader3.with(context.applicationContext).load(data.correctUrl2Grey).into(binding.correct2)
        ImageLoader3.with(context.applicationContext).load(data.correctUrl3Grey).into(binding.correct3)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.continualIv)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString("")).into(binding.correctIv)

        binding.continualIv.setColorFilter(Color.parseColor(data.themeColor))
        binding.correctIv.setColorFilter(Color.parseColor(data.themeColor))
        binding.save.setBackgroundColor(Color.parseColor(data.themeColor))
        binding.cancel.setTextColor(Color.parseColor(data.themeColor))

        loadRewardImages()
        PlanLayoutStyler.applyStyle(data, binding.honorLayout)
        PlanLayoutStyler.applyStyle(data, binding.powerLayout)

        // A plan already marked done starts disabled so it cannot be marked again.
        if (viewmodel.isPlanDone(context)) {
            binding.plan.isEnabled = false
            binding.plan.setText(StringCipher.decryptString(""))
            binding.plan.setBackgroundColor(Color.parseColor(StringCipher.decryptString("")))
        }
    }
    /**
     * Listeners and calendar are set up before the theme and plan data are applied.
     */
    override fun initView() {
        bindListeners()
        bindPlanInfo()
    }

    override fun onResume() {}

    override fun saveData() {}

    override fun setDataJson(dataJson: String) {
        // Gson's fromJson throws JsonSyntaxException for malformed JSON; blank input keeps the
        // current data.
        if (!dataJson.isBlank()) {
            data = Gson().fromJson(dataJson, LearnPlanViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {}

    /**
     * Fills the date labels from the second and third parts of getDateParts, then shows the stored
     * learn time and note for that day, or clears the note when the day has no record.
     */
    private fun bindDay(position: Int) {
        val date = viewmodel.dates[position].date
        Log.d(StringCipher.decryptString(""), adapter.learnPlanMap.toString())

        val data = adapter.learnPlanMap[date]
        val datePart = TimeUtils.getDateParts(date)

        binding.date.text = datePart.second.toString() + ""
        binding.dateDetail.text = datePart.second.toString() + "" + datePart.third.toString() + ""

        if (data != null) {
            // Same toInt cut as in updateLearnTime.
            binding.learnTime.text = StringCipher.decryptString("") + data.learnTime.toInt() + StringCipher.decryptString("")
            binding.feelContent.text = data.feel
        } else {
            binding.learnTime.text = StringCipher.decryptString("")
            binding.feelContent.text = ""
        }
    }
}
