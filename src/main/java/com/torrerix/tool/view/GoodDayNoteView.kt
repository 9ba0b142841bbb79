/*
 * Shows a list of dated notes that can switch between a single-column list and a two-column
 * staggered grid, with a header for one pinned note and its day count. Settings arrive as JSON
 * through setDataJson, which must run before initView, because initViews, initClick and bindHeader
 * all read viewData. onResume reloads notes from the view model, drops future notes whose date has
 * passed, and refreshViews pushes the shared dataList into both adapters and the header. New notes
 * come from an add dialog, saveData writes dataList back through the view model, and clicks open
 * GoodDayNoteActivity.
 */
package com.torrerix.tool.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.GoodDayNoteActivity
import com.torrerix.tool.adapter.GoodDayNoteGridAdapter
import com.torrerix.tool.adapter.GoodDayNoteLinearAdapter
import com.torrerix.tool.data.GoodDayNoteData
import com.torrerix.tool.data.GoodDayNoteViewData
import com.torrerix.tool.databinding.ToolViewGoodDayNoteBinding
import com.torrerix.tool.dialog.GoodDayNoteAddDialog
import com.torrerix.tool.viewmodel.GoodDayNoteViewModel
import java.util.Calendar
import kotlin.math.abs
import unnamed.DateUtils2
import unnamed.DayDiffUtil
import unnamed.ImageLoader3
import unnamed.StringCipher

class GoodDayNoteView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null): JsonBaseView(context, attributeSet) {

    private val binding = ToolViewGoodDayNoteBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewModel: GoodDayNoteViewModel
    /**
     * Single source of truth for both adapters; replaced on each onResume and mutated in place
     * when a note is added.
     */
    private var dataList: MutableList<GoodDayNoteData> = mutableListOf()
    private lateinit var viewData: GoodDayNoteViewData
    private lateinit var gridAdapter: GoodDayNoteGridAdapter
    private val linearAdapter = GoodDayNoteLinearAdapter()

    /**
     * Tracks which adapter and layout manager are attached to the recycler, so the manager button
     * can flip between them.
     */
    private var isLinearLayout = true

    override fun onResume() {
        // Today at midnight, so the comparison below is by whole day and not by time of day.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        val savedList = viewModel.getNoteList()

        // Drop future notes whose date has already passed
        val cleanedList = savedList.filter { note ->
            if (note.isFuture) {
                val noteDate = parseDate(note.date)
                // A future note is kept while today is not after its date, so a note dated today
                // survives and one dated yesterday is removed; notes that are not future are
                // always kept.
                !calendar.after(noteDate)
            } else {
                true
            }
        }

        dataList = cleanedList.toMutableList()
        Log.d(StringCipher.decrypt(""), dataList.size.toString())

        // Runs after the filter so the adapters and header never show dropped notes; viewModel
        // must already exist, so initView has to run before this.
        refreshViews()
    }

    override fun initView() {
        addView(binding.root)

        // Creates viewModel and gridAdapter, which initClick and onResume use, so this call has to
        // come first.
        initViews()
        initClick()
        bindHeader()
    }

    override fun onRelease() {
    }

    override fun saveData() {
        Log.d(StringCipher.decrypt(""), dataList.size.toString())
        // Persists the current list, including notes added through the dialog since the last
        // onResume.
        viewModel.saveNoteList(dataList)
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, GoodDayNoteViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    private fun initViews() {
        viewModel = GoodDayNoteViewModel(StringCipher.decrypt(""), context)
        // Built from viewData, so setDataJson must have been called before initView.
        gridAdapter = GoodDayNoteGridAdapter(viewData)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = linearAdapter
    }


    private fun initClick() {
        binding.manager.setOnClickListener {
            if (isLinearLayout) {
                isLinearLayout = false
                // Two columns, scrolling vertically.
                binding.recycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                binding.recycler.adapter = gridAdapter
            } else {
                isLinearLayout = true
                binding.recycler.layoutManager =  LinearLayoutManager(context)
                binding.recycler.adapter = linearAdapter
            }
        }

        binding.add.setOnClickListener {
            val dialog: Dialog = GoodDayNoteAddDialog(context, viewData, callBack = {
                it.isOnTop = dataList.isEmpty()
                dataList.add(0, it)
                refreshViews()
            })
            dialog.show()
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }

        gridAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, GoodDayNoteActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            // Item clicks pass 1 together with the clicked position, while the header click below
            // passes 0 and no position.
            intent.putExtra(StringCipher.decrypt(""), 1)
            intent.putExtra(StringCipher.decrypt(""), position)
            context.startActivity(intent)
        }

        linearAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(context, GoodDayNoteActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            intent.putExtra(StringCipher.decrypt(""), 1)
            intent.putExtra(StringCipher.decrypt(""), position)
            context.startActivity(intent)
        }

        binding.onTop.setOnClickListener {
            // Without notes there is no pinned entry to open.
            if (dataList.isEmpty()) {
                return@setOnClickListener
            }
            val intent = Intent(context, GoodDayNoteActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            intent.putExtra(StringCipher.decrypt(""), 0)
            context.startActivity(intent)
        }
    }



    private fun bindHeader() {
        ImageLoader3.with(context).load(StringCipher.decrypt("")).into(binding.add)
        ImageLoader3.with(context).load(StringCipher.decrypt("")).into(binding.manager)
        binding.title.text = viewData.title
        ImageLoader3.with(context).load(viewData.empImgUrl).into(binding.emp)
        // parseColor throws IllegalArgumentException if themeColor is not a colour string it can
        // parse.
        binding.doc.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun refreshViews() {
        // Both adapters receive the same list instance, so either layout shows the same order.
        linearAdapter.setNewInstance(dataList)
        gridAdapter.setNewInstance(dataList)


        if (dataList.isEmpty()) {
            binding.emp.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the header's space in the layout while it is empty.
            binding.onTop.children.forEach {
                it.visibility = View.INVISIBLE
            }
        } else {
            binding.emp.visibility = View.INVISIBLE
            binding.onTop.children.forEach {
                it.visibility = View.VISIBLE
            }
        }

        for (note in dataList) {
            // If several notes are pinned, each overwrites the header, so the last pinned note in
            // the list is the one shown.
            if (note.isOnTop) {

                if (note.isFuture) {
                    binding.name.text = note.name + StringCipher.decrypt("")
                    binding.date.text = StringCipher.decrypt("") + note.date
                } else {
                    binding.name.text = note.name + StringCipher.decrypt("")
                    binding.date.text = StringCipher.decrypt("") + note.date
                }

                val today = parseDate(DateUtils2.getTodayCompact())
                val event = parseDate(note.date)
                val diffDays = daysBetween(today, event)

                // The sign is dropped, so an event three days ahead and one three days past both
                // show 3.
                binding.days.text =  abs(diffDays).toString()
            }
        }

    }

    private fun daysBetween(date1: Calendar, date2: Calendar): Int {
        return DayDiffUtil.daysBetween(date1, date2)
    }

    /**
     * Expects at least three numeric parts in the order year, month (1-based), day; a non-numeric
     * part throws NumberFormatException and fewer than three parts throw
     * IndexOutOfBoundsException.
     */
    private fun parseDate(dateStr: String): Calendar {
        val calendar = Calendar.getInstance()
        val parts = dateStr.split(StringCipher.decrypt(""), StringCipher.decrypt(""), StringCipher.decrypt(""))
        val year = parts[0].toInt()
        val month = parts[1].toInt() - 1 // Calendar.MONTH 是从 0 开始的
        val day = parts[2].toInt()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        // Zeroing the time makes results comparable with the midnight calendar in onResume and
        // with the day difference in refreshViews.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }
}
