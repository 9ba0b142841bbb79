/*
 * Lets the user choose which guests sit at one table of one event. The lateinit fields are all set
 * in onViewInflate before the listeners or the count are used. The view model loads the events,
 * and the intent's event index and table number pick the event and table. Ticking or unticking a
 * guest changes both that table's peopleList and the guest's tableNumber in the loaded objects.
 * Only the done button saves the events; the back button closes without saving.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.adapter.GuestsSeatedTableAddGuestsAdapter
import com.torrerix.education.data.Event
import com.torrerix.education.data.People
import com.torrerix.education.data.TableInfo
import com.torrerix.education.databinding.EducationActivityTableAddGuestsBinding
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import unnamed.StringCipher

class GuestsSeatedTableAddGuestsActivity : BaseActivity<EducationActivityTableAddGuestsBinding>() {
    private lateinit var viewData: BaseJsonViewData
    private var eventIndex = 0
    private var tableNumber = 0
    private lateinit var adapter: GuestsSeatedTableAddGuestsAdapter
    private val viewModel = GuestsSeatedViewModel()
    private var events: List<Event> = mutableListOf()
    private lateinit var event: Event
    private lateinit var tableInfo: TableInfo

    override fun inflateBinding(): EducationActivityTableAddGuestsBinding {
        return EducationActivityTableAddGuestsBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        eventIndex = intent.getIntExtra(StringCipher.decode(""), 0)
        tableNumber = intent.getIntExtra(StringCipher.decode(""), 0)
        adapter = GuestsSeatedTableAddGuestsAdapter()
        events = viewModel.loadEvents(this)
        // The index and the number are used directly as list positions, so a value outside the
        // loaded lists throws IndexOutOfBoundsException. A missing extra defaults to 0.
        event = events[eventIndex]
        tableInfo = event.tableList[tableNumber]
        //设置背景
        GlideUtils.load(
                viewData.bgImgUrl,
                binding.root
        )
        // The list shows guests with no table (-1) and guests already at this table. Guests at
        // other tables are left out. The list is built once, so emptyView shows only the state at
        // launch.
        var list = event.peopleList.filter {
            it.tableNumber == -1 || it.tableNumber == tableNumber
        }.toMutableList()
        if (list.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.INVISIBLE
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.setNewInstance(list)
        binding.recyclerView.adapter = adapter
        updateTotalCount()
        setListeners()
        initData()
    }

    private fun setListeners() {
        binding.backView.setOnClickListener {
            finish()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.box) {
                val checkBox = view as CheckBox
                val info = adapter.data[position] as People
                if (checkBox.isChecked) {
                    //不能超出10人
                    if (tableInfo.peopleList.sumOf { it.number } + info.number > 10) {
                        checkBox.isChecked = false
                        Toast.makeText(this, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                        return@setOnItemChildClickListener
                    }
                    // Stops a guest from being added twice if they are already at the table.
                    if (!tableInfo.peopleList.contains(info)) {
                        tableInfo.peopleList.add(info)
                        info.tableNumber = tableNumber
                    }
                } else {
                    tableInfo.peopleList.remove(info)
                    // Puts the guest back among the unseated, so other tables can list them.
                    info.tableNumber = -1
                }
                updateTotalCount()
            }
        }
        binding.doneButton.setOnClickListener {
            viewModel.saveEvents(this, events)
            finish()
        }
    }

    private fun initData() {
        binding.doneButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun updateTotalCount() {
        // The total shown adds up each guest's number field, so it matches the 10-person limit
        // check.
        val sum = tableInfo.peopleList.sumOf { it.number }
        binding.sizeTextView.text = StringCipher.decode("") + sum + StringCipher.decode("")
    }

}
