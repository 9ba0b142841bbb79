/*
 * Shows a dashboard card for one person: profile fields, a note for today, a daily health tip and
 * the latest sleep time. JsonBaseView drives it. setDataJson must run first, because initView's
 * applyTheme and every click handler read the lateinit toolViewData. onResume reloads the person,
 * both tip maps and the sleep records from FuLeManagerViewModel, then redraws each section.
 * Dialogs change the in-memory state through their submit callbacks, and saveData writes the
 * person and both tip maps back.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.FuLeSleepRecordActivity
import com.torrerix.tool.data.FuLePersonData
import com.torrerix.tool.data.FuLeSleepRecordData
import com.torrerix.tool.data.FuLeToolViewData
import com.torrerix.tool.databinding.ToolViewFuLeToolBinding
import com.torrerix.tool.dialog.FuLeTipsDialog
import com.torrerix.tool.dialog.FuLeToolPersonDialog
import com.torrerix.tool.viewmodel.FuLeManagerViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class FuLeToolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {
    /**
     * The binding is inflated without a parent, so nothing shows until initView attaches its root
     * with addView.
     */
    private val binding =
        ToolViewFuLeToolBinding.inflate(LayoutInflater.from(context))
    private val viewModel = FuLeManagerViewModel()
    private var person = FuLePersonData()
    /**
     * Keyed by start-of-day millis; this view reads and writes only the entry for dayKey.
     */
    private var tipMap = mutableMapOf<Long, String>()
    /**
     * This is computed once at construction, so every lookup uses the day the view was created,
     * even if it stays alive past midnight.
     */
    private val dayKey = CalendarUtil.getStartOfDay(System.currentTimeMillis())
    /**
     * This stores the health tip picked for each day, so reopening the view on the same day shows
     * the same tip instead of a new random one.
     */
    private var healthyTipMap = mutableMapOf<Long, String>()
    private val healthyTips = mutableListOf(
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString("")
    )
    /**
     * Only the first element is ever shown; the list is read here and never saved back.
     */
    private var sleepRecords = mutableListOf<FuLeSleepRecordData>()
    private lateinit var toolViewData: FuLeToolViewData

    private fun initClick() {
        binding.edit.setOnClickListener { onPersonClick(it) }
        binding.infoEmp.setOnClickListener { onToolDataClick(it) }
        binding.tipsEmp.setOnClickListener { onTipsClick(it) }
        binding.change.setOnClickListener { onHealthyTipClick(it) }
        binding.sleepIcon.setOnClickListener { onSleepRecordClick(it) }
    }

    /**
     * A missing or blank note shows the empty placeholder and hides the change button. Since that
     * button is only VISIBLE while a note exists, onHealthyTipClick can read tipMap[dayKey] with a
     * non-null assertion.
     */
    private fun updateTip() {
        if (tipMap[dayKey].isNullOrBlank()) {
            binding.scroll.visibility = GONE
            binding.tipsEmp.visibility = VISIBLE
            binding.change.visibility = INVISIBLE
        } else {
            binding.scroll.visibility = VISIBLE
            binding.tipsEmp.visibility = GONE
            binding.tips.text = tipMap[dayKey]!!
            binding.change.visibility = VISIBLE
        }
    }

    private fun applyTheme() {
        // themeColor must be a format Color.parseColor accepts, such as "#RRGGBB"; any other value
        // makes it throw IllegalArgumentException.
        binding.infoEmp.setBackgroundColor(Color.parseColor(toolViewData.themeColor))
        binding.tipsEmp.setBackgroundColor(Color.parseColor(toolViewData.themeColor))
        binding.text4.setBackgroundColor(Color.parseColor(toolViewData.themeColor))
        ImageLoader3.with(context).load(toolViewData.sleepIconUrl)
            .into(binding.sleepIcon)
    }

    private fun updatePersonInfo() {
        // A blank name counts as no person, so every child of container1 is hidden and the
        // placeholder shown.
        if (person.name.isBlank()) {
            binding.container1.children.forEach { it.visibility = INVISIBLE }
            binding.infoEmp.visibility = VISIBLE
        } else {
            binding.container1.children.forEach { it.visibility = VISIBLE }
            binding.infoEmp.visibility = INVISIBLE
            ImageLoader3.with(context).load(person.url).into(binding.photo)
            binding.name.text = person.name
            binding.age.text = person.age
            binding.height.text = person.height
            binding.weight.text = person.weight
        }
    }

    private fun updateSleepTime() {
        // The first record is whatever getSleepRecordList puts at index 0, so that method's
        // ordering decides which time is shown.
        if (sleepRecords.isEmpty()) {
            binding.sleep.text = StringCipher.decryptString("")
        } else {
            binding.sleep.text = sleepRecords[0].sleepTime
        }
    }

    private fun updateHealthyTip() {
        // Pick one random tip per day and keep it for the rest of the day
        if (healthyTipMap[dayKey].isNullOrBlank()) {
            // With nine entries the index falls in 0..8. Once stored, the tip is kept because the
            // map entry is no longer blank.
            healthyTipMap[dayKey] = healthyTips[healthyTips.indices.random()]
        }
        binding.healthyData.text = healthyTipMap[dayKey]!!
    }

    /**
     * Each load replaces the in-memory field before its matching update call, so edits not yet
     * passed to saveData are overwritten here.
     */
    override fun onResume() {
        person = viewModel.getFuLePerson(context)
        updatePersonInfo()
        tipMap = viewModel.getTipMap(context)
        updateTip()
        healthyTipMap = viewModel.getHealthyTipMap(context)
        updateHealthyTip()
        sleepRecords = viewModel.getSleepRecordList(context)
        updateSleepTime()
    }

    override fun initView() {
        addView(binding.root)
        initClick()
        applyTheme()
    }

    override fun saveData() {
        viewModel.saveFuLePerson(context, person)
        viewModel.saveTipMap(context, tipMap)
        viewModel.saveHealthyTipMap(context, healthyTipMap)
    }

    override fun setDataJson(dataJson: String) {
        toolViewData = Gson().fromJson(dataJson, FuLeToolViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onRelease() {
    }

    /**
     * Opens the person dialog with the current person; submitting replaces person and redraws, but
     * it is only persisted by saveData.
     */
    private fun onPersonClick(view: View) {
        FuLeToolPersonDialog(context, person, toolViewData, submitCallback = {
            person = it
            updatePersonInfo()
        }).apply {
            show()
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    private fun onTipsClick(view: View) {
        FuLeTipsDialog(context, viewData = toolViewData, submitCallback = {
            tipMap[dayKey] = it
            updateTip()
        }).apply {
            show()
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Opens the tips dialog with today's note filled in; the submitted text overwrites tipMap's
     * entry for dayKey.
     */
    private fun onHealthyTipClick(view: View) {
        FuLeTipsDialog(context, toolViewData, tipMap[dayKey]!!, submitCallback = {
            tipMap[dayKey] = it
            updateTip()
        }).apply {
            show()
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    private fun onSleepRecordClick(view: View) {
        context.startActivity(Intent(context, FuLeSleepRecordActivity::class.java).apply {
            // Passing toolViewData as an extra requires FuLeToolViewData to be Parcelable or
            // Serializable.
            putExtra(StringCipher.decryptString(""), toolViewData)
        })
    }

    /**
     * Opens the same person dialog from the empty placeholder, without passing the current person.
     */
    private fun onToolDataClick(view: View) {
        FuLeToolPersonDialog(context, viewData = toolViewData, submitCallback = {
            person = it
            updatePersonInfo()
        }).apply {
            show()
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }
}
