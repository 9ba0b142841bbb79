/*
 * Shows one goods checklist for editing, either an existing entry loaded from local storage or a
 * new one appended to the list. initData reads the launch extras, applies the page theme and picks
 * the entry, and checklistIndex then points every handler at it. Item toggles, edits, additions
 * and budget changes all write into that entry and refresh the "checked/total" progress and the
 * spent total. Only the save button persists the list, after checking that information and title
 * are filled in.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.R
import com.torrerix.tool.adapter.GoodsChecklistItemAdapter
import com.torrerix.tool.data.GoodsChecklistData
import com.torrerix.tool.data.GoodsChecklistItemData
import com.torrerix.tool.databinding.ToolActivityGoodsChecklistBinding
import com.torrerix.tool.viewmodel.GoodsCheckListViewmodel

import java.math.BigDecimal

import unnamed.ClickThrottle
import unnamed.StringCipher
import unnamed.ThemeStyler
import unnamed.TimeUtils
import unnamed.ToastHelper

class GoodsCheckListActivity : BaseActivity<ToolActivityGoodsChecklistBinding>() {
    val itemAdapter = GoodsChecklistItemAdapter()
    val viewmodel: GoodsCheckListViewmodel = GoodsCheckListViewmodel()
    /**
     * Stays -1 only until initData runs; after that it always names a real entry, because a new
     * checklist is appended and this index is set to it.
     */
    var checklistIndex: Int = -1
    var pageData: BaseJsonViewData = BaseJsonViewData()


    private fun initData() {
        //处理初始化参数
        val tmpData = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (tmpData.isNotBlank()) {
            pageData = Gson().fromJson(tmpData, BaseJsonViewData::class.java)

            //应用页面主题
            binding.save.setTextColor(Color.parseColor(pageData.themeColor))
            binding.payoutOutEt.setTextColor(Color.parseColor(pageData.themeColor))
            binding.addChecklist.setBackgroundColor(Color.parseColor(pageData.themeColor))
            itemAdapter.color = pageData.themeColor
            ThemeStyler.applyTheme(pageData, binding.root)
        }

        //获取Index并判断是否为新建
        checklistIndex = intent.getIntExtra(StringCipher.decryptString(""), -1)

        //获取本地相关缓存
        viewmodel.loadFromStorage(this)

        //判断是否为新建清单（Index == -1 为新建）
        if (checklistIndex != -1) {
            // The checklist's item order must match adapter positions, since the handlers below
            // index both lists with the same position.
            itemAdapter.setList(viewmodel.checkList[checklistIndex].items)
            val data = viewmodel.checkList[checklistIndex]
            binding.title.setText(data.title)
            binding.informationEt.setText(data.information)
            binding.totalBudgetEt.setText(data.budget.toString())
            updateCheckedCount()
            updateTotal()
        } else {
            //避免索引溢出
            viewmodel.checkList.add(GoodsChecklistData(StringCipher.decryptString(""), System.currentTimeMillis(), 0, "", mutableListOf()))
            checklistIndex = viewmodel.checkList.size - 1
        }
    }


    private fun initView() {
        // Leaves without calling saveToStorage, so edits made on this screen are not written.
        binding.back.setOnClickListener {
            finish()
        }

        //保存按钮相关功能
        binding.save.setOnClickListener {
            val information = binding.informationEt.text.toString().trim()
            val title = binding.title.text.toString().trim()
            // Information is checked before the title, so when both are blank only the first toast
            // is shown.
            if (information.isBlank()) {
                ToastHelper.showToast(this, StringCipher.decryptString(""), 1000L)
                return@setOnClickListener
            } else if (title.isBlank()) {
                ToastHelper.showToast(this, StringCipher.decryptString(""), 1000L)
                return@setOnClickListener
            } else {
                viewmodel.checkList[checklistIndex].title = title
                viewmodel.checkList[checklistIndex].information = information
            }


            ToastHelper.showToast(this, StringCipher.decryptString(""), 1000L)
            Log.d(StringCipher.decryptString(""), viewmodel.checkList.toString())
            viewmodel.saveToStorage(this)
            finish()
        }

        //时间和清单相关
        binding.dateEt.setText(TimeUtils.formatTimestampCompact(System.currentTimeMillis()))

        //清单Item相关
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = itemAdapter
        itemAdapter.addChildClickViewIds(R.id.click)
        itemAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.click) {
                //修改数据
                val data = itemAdapter.data[position]
                data.isChecked = !data.isChecked
                // Writes the toggled item back under the same position, then refreshes both
                // progress and total, because either figure can change when an item is checked or
                // unchecked.
                viewmodel.checkList[checklistIndex].items[position] = data
                //刷新点击处
                itemAdapter.notifyItemChanged(position)
                //重新计算清单进度和总计
                updateCheckedCount()
                updateTotal()

            }
        }

        binding.addChecklist.setOnClickListener {
            if (ClickThrottle.isThrottled(500L, binding.addChecklist.id)) return@setOnClickListener

            val tmpList = itemAdapter.data
            tmpList.add(0, GoodsChecklistItemData("", -1, -1, false))
            // From here the checklist's items refer to the adapter's data list, so later adapter
            // changes show up in the checklist.
            viewmodel.checkList[checklistIndex].items = tmpList

            itemAdapter.notifyItemInserted(0)
            itemAdapter.notifyItemChanged(0)
            // The total is not recomputed, because the new item is unchecked and the total only
            // counts checked items.
            updateCheckedCount()
        }

        itemAdapter.setOnEditListener({ newNum, position ->
            val tmp = viewmodel.checkList[checklistIndex].items[position]
            tmp.number = newNum
            viewmodel.checkList[checklistIndex].items[position] = tmp

            // Changes to unchecked items do not affect the total, so a refresh runs only when the
            // edited item is checked.
            if (viewmodel.checkList[checklistIndex].items[position].isChecked) {
                updateCheckedCount()
                updateTotal()
            }
        }, { newMoney, position ->
            val tmp = viewmodel.checkList[checklistIndex].items[position]
            tmp.money = newMoney
            viewmodel.checkList[checklistIndex].items[position] = tmp

            if (viewmodel.checkList[checklistIndex].items[position].isChecked) {
                updateCheckedCount()
                updateTotal()
            }
        }, { newName, position ->
            val tmp = viewmodel.checkList[checklistIndex].items[position]
            tmp.name = newName
            viewmodel.checkList[checklistIndex].items[position] = tmp
        })

        //总预算相关功能
        binding.totalBudgetEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Text that is not a whole number, including empty text, counts as a budget of 0.
                val bugetTmp = editable.toString().toIntOrNull() ?: 0
                //防止中途索引溢出
                if (checklistIndex != -1) {
                    viewmodel.checkList[checklistIndex].budget = bugetTmp
                    updateTotal()
                }
            }
        })
    }

    //刷新清单完成度
    private fun updateCheckedCount() {
        val checkedCount = viewmodel.checkList[checklistIndex].items.count { it.isChecked }
        val totalCount = viewmodel.checkList[checklistIndex].items.count()
        // For example, 2 checked out of 5 items shows "2/5".
        binding.progressEt.setText("$checkedCount/$totalCount")
    }

    private fun updateTotal() {
        //总消费计算,筛选未勾选和价格为-1的
        val total = viewmodel.checkList[checklistIndex].items.filter { it.isChecked && it.money != -1 }
            .fold(BigDecimal.ZERO) { acc, item ->
                val quantity = item.number
                val price = item.money

                // The price and quantity are multiplied in their own field type before being
                // wrapped, so for example quantity 3 at price 25 adds 75.
                acc.add(BigDecimal(price * quantity))
            }
        val budget = viewmodel.checkList[checklistIndex].budget
        binding.payoutOutEt.setText(total.toString())
        //超出预算
        if (total.compareTo(BigDecimal.valueOf(budget.toLong())) > 0) {
            binding.payoutOutEt.setTextColor(Color.parseColor(pageData.themeColor))
        }
        //没超出预算
        else {
            binding.payoutOutEt.setTextColor(Color.parseColor(StringCipher.decryptString("")))
        }
    }

    override fun onViewInflate()
 {
        // Listeners are attached before the data is loaded, so the budget text set in initData
        // goes through the watcher and writes the same budget back to the chosen entry.
        initView()
        initData()
    }

    override fun inflateBinding() = ToolActivityGoodsChecklistBinding.inflate(LayoutInflater.from(this))
}
