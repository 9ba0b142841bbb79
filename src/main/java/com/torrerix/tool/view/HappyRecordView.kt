/*
 * A custom view that shows a seven-column grid of nearby dates, the list of recorded tasks for the
 * selected date, and buttons that open record-entry activities. setDataJson must run before
 * initView, because the adapters, click handlers and image loads all read the lateinit viewData.
 * onResume reloads the whole date-to-tasks map from recordStore, passes it to the date adapter and
 * fills the task list for selectedDate. Deleting a task removes it from the list held inside that
 * map, and saveData later writes the map back through the same store.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.data.CalenderData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.HappyRecordFoodActivity
import com.torrerix.tool.activity.HappyRecordMomMilkActivity1
import com.torrerix.tool.activity.HappyRecordNormalMilkActivity
import com.torrerix.tool.activity.HappyRecordPeeActivity
import com.torrerix.tool.activity.HappyRecordSleepActivity
import com.torrerix.tool.activity.HappyRecordTotalActivity
import com.torrerix.tool.adapter.HappyRecordDateAdapter
import com.torrerix.tool.adapter.HappyRecordTaskAdapter
import com.torrerix.tool.data.HappyRecordTaskData
import com.torrerix.tool.data.HappyRecordTypeData
import com.torrerix.tool.data.HappyRecordViewData
import com.torrerix.tool.databinding.ToolViewHappyRecordBinding
import com.torrerix.tool.dialog.DeleteDialog
import unnamed.CalendarHelper
import unnamed.ImageLoader3
import unnamed.StringCipher
import java.util.ArrayList
import java.util.Calendar

class HappyRecordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent; it is only attached to this view when initView calls addView.
     */
    private val binding = ToolViewHappyRecordBinding.inflate(LayoutInflater.from(context))
    private val recordStore = CalendarHelper()
    /**
     * Filled only by setDataJson; if any adapter, listener or image load runs first, reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: HappyRecordViewData
    private lateinit var dateAdapter: HappyRecordDateAdapter
    private lateinit var taskAdapter: HappyRecordTaskAdapter
    /**
     * Midnight of the current day in epoch millis; it is the lookup key into recordMap, so a
     * lookup only finds an entry when the map's keys use the same zero-time form.
     */
    private var selectedDate = CalendarUtil.getTodayZeroTime(System.currentTimeMillis())
    /**
     * Empty until the first onResume, so a date tap before then shows no tasks.
     */
    private var recordMap: Map<Long, MutableList<HappyRecordTaskData>> = LinkedHashMap()

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, HappyRecordViewData::class.java)
    }

    override fun initView() {
        addView(binding.root)
        // Adapters must exist before initClick, which attaches listeners to both of them.
        initAdapters()
        initClick()
        loadImages()
    }

    private fun loadImages() {
        ImageLoader3.with(context).load(viewData.milkImgUrl).into(binding.milk)
        ImageLoader3.with(context).load(viewData.foodImgUrl).into(binding.food)
        ImageLoader3.with(context).load(viewData.peeImgUrl).into(binding.pee)
        ImageLoader3.with(context).load(viewData.sleepImgUrl).into(binding.sleep)
        ImageLoader3.with(context).load(viewData.emImgUrl).into(binding.emp)
        ImageLoader3.with(context).load(StringCipher.decryptString("")).into(binding.statistics)

    }

    private fun initAdapters() {
        // Resets the selection to today each time the view is initialised, so it matches the
        // default highlighted cell set in updateWeekdays.
        selectedDate = CalendarUtil.getTodayZeroTime(System.currentTimeMillis())
        dateAdapter = HappyRecordDateAdapter(viewData)
        // Seven columns, so each row of the date grid spans one week.
        binding.dateRecycler.layoutManager = GridLayoutManager(context, 7)
        binding.dateRecycler.adapter = dateAdapter
        taskAdapter = HappyRecordTaskAdapter(viewData)
        binding.taskRecycler.layoutManager = LinearLayoutManager(context)
        binding.taskRecycler.adapter = taskAdapter
        updateWeekdays()
        val calendar = Calendar.getInstance().apply { timeInMillis = selectedDate }
        // Calendar.MONTH counts from zero, hence the +1; for 5 March MONTH is 2, giving 3, and the
        // label becomes "35".
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        binding.date.text = "$month$day"
    }

    private fun initClick() {
        // Treats every clicked cell as a CalenderData.Date; any other item type fails the cast
        // with ClassCastException.
        dateAdapter.setOnItemClickListener { adapter, view, position ->
            val date = (dateAdapter.data[position] as CalenderData.Date).date
            selectedDate = date
            // A missing date gets a fresh empty list that is not stored in recordMap.
            val tasks = recordMap[date] ?: ArrayList()
            taskAdapter.setList(tasks)
            // The empty-state image appears only when the date has no tasks; INVISIBLE rather than
            // GONE keeps its layout space.
            binding.emp.visibility = if (tasks.isEmpty()) View.VISIBLE else View.INVISIBLE
            // Moves the highlight to the tapped cell and updates the header to that date, using
            // the same month-day format as initAdapters.
            dateAdapter.selectedPosition = position
            val calendar = Calendar.getInstance().apply { timeInMillis = selectedDate }
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            binding.date.text = "$month$day"
        }

        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = taskAdapter.data[position] as HappyRecordTaskData
            when (view.id) {
                // The list is only changed once the delete dialog's callback runs.
                R.id.del -> DeleteDialog(context, viewData.themeColor, StringCipher.decryptString("")) {
                    // Removes the entry from the stored list itself, so the record map reflects the deletion
                    val tasks = recordMap[selectedDate] ?: ArrayList()
                    // Removal uses equals on HappyRecordTaskData; when the date had no stored
                    // list, this only changes the throwaway fallback list.
                    tasks.remove(item)
                    taskAdapter.setList(tasks)
                    binding.emp.visibility = if (tasks.isEmpty()) View.VISIBLE else View.INVISIBLE
                    // Gives the date adapter the same, now changed, map so its view of the records
                    // follows the deletion.
                    dateAdapter.taskMap = recordMap
                }.show()
                // Tapping a task opens the editor for its type with viewData, selectedDate, the
                // task's position in that date's list and the value 1; the top buttons send 0 and
                // no date or position. Types outside these five branches do nothing.
                R.id.container -> when (item.type) {
                    HappyRecordTypeData.NormalMILK -> {
                        Intent(context, HappyRecordNormalMilkActivity::class.java).apply {
                            putExtra(StringCipher.decryptString(""), viewData)
                            putExtra(StringCipher.decryptString(""), selectedDate)
                            putExtra(StringCipher.decryptString(""), position)
                            putExtra(StringCipher.decryptString(""), 1)
                        }.let { context.startActivity(it) }
                    }
                    // Mother's-milk entries open HappyRecordMomMilkActivity1; none of the shortcut
                    // buttons below opens this activity.
                    HappyRecordTypeData.MomMilk -> {
                        Intent(context, HappyRecordMomMilkActivity1::class.java).apply {
                            putExtra(StringCipher.decryptString(""), viewData)
                            putExtra(StringCipher.decryptString(""), selectedDate)
                            putExtra(StringCipher.decryptString(""), position)
                            putExtra(StringCipher.decryptString(""), 1)
                        }.let { context.startActivity(it) }
                    }
                    HappyRecordTypeData.Food -> {
                        Intent(context, HappyRecordFoodActivity::class.java).apply {
                            putExtra(StringCipher.decryptString(""), viewData)
                            putExtra(StringCipher.decryptString(""), selectedDate)
                            putExtra(StringCipher.decryptString(""), position)
                            putExtra(StringCipher.decryptString(""), 1)
                        }.let { context.startActivity(it) }
                    }
                    HappyRecordTypeData.Pee -> {
                        Intent(context, HappyRecordPeeActivity::class.java).apply {
                            putExtra(StringCipher.decryptString(""), viewData)
                            putExtra(StringCipher.decryptString(""), selectedDate)
                            putExtra(StringCipher.decryptString(""), position)
                            putExtra(StringCipher.decryptString(""), 1)
                        }.let { context.startActivity(it) }
                    }
                    HappyRecordTypeData.Sleep -> {
                        Intent(context, HappyRecordSleepActivity::class.java).apply {
                            putExtra(StringCipher.decryptString(""), viewData)
                            putExtra(StringCipher.decryptString(""), selectedDate)
                            putExtra(StringCipher.decryptString(""), position)
                            putExtra(StringCipher.decryptString(""), 1)
                        }.let { context.startActivity(it) }
                    }
                    else -> {}
                }
            }
        }

        // The shortcut buttons start a new record: each sends viewData and the value 0, without a
        // date or position.
        binding.milk.setOnClickListener { view ->
            val intent = Intent(context, HappyRecordNormalMilkActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), viewData)
                putExtra(StringCipher.decryptString(""), 0)
            }
            context.startActivity(intent)
        }

        binding.food.setOnClickListener { view ->
            val intent = Intent(context, HappyRecordFoodActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), viewData)
                putExtra(StringCipher.decryptString(""), 0)
            }
            context.startActivity(intent)
        }

        binding.pee.setOnClickListener { view ->
            val intent = Intent(context, HappyRecordPeeActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), viewData)
                putExtra(StringCipher.decryptString(""), 0)
            }
            context.startActivity(intent)
        }

        binding.sleep.setOnClickListener { view ->
            val intent = Intent(context, HappyRecordSleepActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), viewData)
                putExtra(StringCipher.decryptString(""), 0)
            }
            context.startActivity(intent)
        }

        // Statistics only receives viewData.
        binding.statistics.setOnClickListener { view ->
            val intent = Intent(context, HappyRecordTotalActivity::class.java).apply {
                putExtra(StringCipher.decryptString(""), viewData)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Fills the date grid with recordStore's nearby dates and labels the seven header columns to
     * match.
     */
    private fun updateWeekdays() {
        // Only the second component, the weekday, is used; the first is discarded.
        val (_, weekday) = recordStore.getTodayInfo()
        val nearbyDates = recordStore.getNearbyDates()
        dateAdapter.setList(nearbyDates)
        // Highlights index 3, the fourth cell, which is the middle column of the first row.
        dateAdapter.selectedPosition = 3

        // Header labels depend on today's weekday
        val weekdays = when (weekday) {
            // Each branch yields exactly seven labels, one per header TextView below.
            StringCipher.decryptString("") -> mutableListOf(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""))
            StringCipher.decryptString("") -> mutableListOf(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""))
            StringCipher.decryptString("") -> mutableListOf(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""))
            StringCipher.decryptString("") -> mutableListOf(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""))
            StringCipher.decryptString("") -> mutableListOf(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""))
            StringCipher.decryptString("") -> mutableListOf(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""))
            StringCipher.decryptString("") -> mutableListOf(StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""), StringCipher.decryptString(""))
            else -> mutableListOf()
        }
        // A weekday matching no branch gives an empty list, and weekdays[0] then throws
        // IndexOutOfBoundsException.
        arrayOf(binding.text1, binding.text2, binding.text3, binding.text4, binding.text5, binding.text6, binding.text7).forEachIndexed { index, textView ->
            textView.text = weekdays[index]
        }
    }

    /**
     * Replaces recordMap wholesale, so any in-memory changes not yet passed to saveData are
     * dropped; after returning from an editor activity this shows whatever the store now holds.
     */
    override fun onResume() {
        recordMap = recordStore.loadTaskRecords(context)
        dateAdapter.taskMap = recordMap
        // Uses the date that is still selected, not today, so the chosen day stays in view across
        // resumes.
        val tasks = recordMap[selectedDate] ?: ArrayList()
        taskAdapter.setList(tasks)
        binding.emp.visibility = if (tasks.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Writes the current map, including deletions made in the dialog callback since the last load.
     */
    override fun saveData() {
        recordStore.saveTaskRecords(context, recordMap)
    }

    /**
     * The view JSON, the data-list JSON and the release hook are not used by this view.
     */
    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {}

    override fun onRelease() {}
}
