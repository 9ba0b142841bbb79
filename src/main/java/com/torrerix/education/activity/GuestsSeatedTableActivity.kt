/*
 * Shows the tables of one event as a list and lets the user add a table, filter tables by guest
 * name, and open the guest-edit screen for a row. The event list comes from GuestsSeatedViewModel
 * on every resume and goes back to it on every pause, so changes made here or in the edit screen
 * flow through that view model. The event index and the view data arrive as intent extras in
 * onViewInflate. The list adapter is built there too, and onResume and all click handlers use it
 * afterwards.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GuestsSeatedTableAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.data.TableInfo
import com.torrerix.education.databinding.EducationActivityGuestsSeatedSeatsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader3
import unnamed.StringCipher

class GuestsSeatedTableActivity : BaseActivity<EducationActivityGuestsSeatedSeatsBinding>() {

    /**
     * Created in onViewInflate; onResume calls setNewData on it, so onViewInflate must have run
     * first.
     */
    private lateinit var adapter: GuestsSeatedTableAdapter
    /**
     * Replaced wholesale on each resume. Handlers always read it through this field, never through
     * a cached reference.
     */
    private var events: MutableList<Event> = ArrayList()
    private lateinit var viewData: BaseJsonViewData
    /**
     * Index into events of the event being shown. It falls back to 0 when the intent lacks the
     * extra.
     */
    private var tablePosition: Int = 0
    private val viewModel = GuestsSeatedViewModel()

    override fun onPause() {
        super.onPause()
        // Hands the in-memory list, including tables added via addTable, to the view model before
        // the screen goes away.
        viewModel.saveEvents(this, events)
    }

    override fun onResume() {
        super.onResume()
        // 重新加载数据
        events = viewModel.loadEvents(this)
        if(events[tablePosition].tableList.isEmpty()){
            binding.emp.visibility = View.VISIBLE
        }else{
            binding.emp.visibility = View.INVISIBLE
        }
        adapter.setNewData(events[tablePosition].tableList)
    }

    override fun inflateBinding(): EducationActivityGuestsSeatedSeatsBinding {
        return EducationActivityGuestsSeatedSeatsBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        tablePosition = intent.getIntExtra(StringCipher.decode(""), 0)
        ImageLoader3.with(this).load(StringCipher.decode("")).into(binding.emp)
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // Needs viewData, so it must stay after the extra is read.
        adapter = GuestsSeatedTableAdapter(viewData)
        binding.recycler.adapter = adapter

        // 设置布局管理器
        binding.recycler.layoutManager = LinearLayoutManager(this)
        // Both calls rely on viewData and adapter set above.
        initData()
        bindListeners()
    }

    private fun bindListeners() {
        // 返回键
        binding.back.setOnClickListener { closeActivity(this@GuestsSeatedTableActivity, it) }
        // 列表小条框点击
        adapter.setOnItemChildClickListener { adapter, v, p -> openEditPage(this@GuestsSeatedTableActivity, adapter, v, p) }
        // 添加新台子
        binding.add.setOnClickListener { addTable(this@GuestsSeatedTableActivity, it) }
        // 搜索
        binding.search.setOnClickListener { filterTables(this@GuestsSeatedTableActivity, it) }
    }

    private fun initData() {
        // parseColor needs a colour string such as "#RRGGBB" in themeColor.
        binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.search.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private companion object {

        // 返回键
        @SensorsDataInstrumented
        fun closeActivity(activity: GuestsSeatedTableActivity, view: View) {
            activity.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 打开编辑界面
        fun openEditPage(
            activity: GuestsSeatedTableActivity,
            adapter: BaseQuickAdapter<*, *>,
            v: View,
            p: Int
        ) {
            // Only the edit child view reacts; clicks on other child views do nothing.
            when (v.id) {
                R.id.edit -> {
                    val intent = Intent(activity, GuestsSeatedTableAddGuestsActivity::class.java)
                    //增加数据传递
                    intent.putExtra(StringCipher.decode(""), activity.viewData)
                    intent.putExtra(StringCipher.decode(""), activity.tablePosition)
                    // the row's table in the event's list (the rows may be a search's)
                    intent.putExtra(StringCipher.decode(""), activity.events[activity.tablePosition].tableList.indexOfFirst { it === adapter.data[p] })
                    activity.startActivity(intent)
                }
            }
        }

        // 添加新台子
        @SensorsDataInstrumented
        fun addTable(activity: GuestsSeatedTableActivity, view: View) {
            // The new table starts with an empty guest list and goes at the end, so it appears as
            // the last row.
            activity.events[activity.tablePosition].tableList.add(TableInfo(ArrayList()))
            // Resets the adapter to the full list, so any search filter is cleared by adding.
            activity.adapter.setNewData(activity.events[activity.tablePosition].tableList)
            activity.binding.emp.visibility = View.INVISIBLE
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 搜索过滤
        @SensorsDataInstrumented
        fun filterTables(activity: GuestsSeatedTableActivity, view: View) {
            val query = activity.binding.edit.text.toString().trim()
            val tableList = activity.events[activity.tablePosition].tableList

            // A blank or whitespace-only query restores the full list and shows the empty view
            // only if there are no tables.
            if (query.isEmpty()) {
                activity.adapter.setNewData(tableList)
                activity.binding.emp.visibility = if (tableList.isEmpty()) View.VISIBLE else View.INVISIBLE
            } else {
                val filteredList = mutableListOf<TableInfo>()
                for (table in tableList) {
                    // A table matches if any guest name contains the query, ignoring case. With
                    // query "an", a table with guests "Anna" and "Bob" is kept, but one with only
                    // "Carl" is not.
                    if (table.peopleList.any { it.name.contains(query, ignoreCase = true) }) {
                        filteredList.add(table)
                    }
                }
                activity.adapter.setNewData(filteredList)
                // The empty view also appears when tables exist but none match.
                activity.binding.emp.visibility = if (filteredList.isEmpty()) View.VISIBLE else View.INVISIBLE
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
