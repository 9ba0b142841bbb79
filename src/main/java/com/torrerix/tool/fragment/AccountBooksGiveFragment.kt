/*
 * Lists account-book records grouped by date, lets the user add a record through a record dialog
 * or delete one through a confirm dialog, and shows a total amount and record count. onViewInflate
 * builds the adapter with its delete handler, then initView wires the add button and the list,
 * then initData applies the theme from recordViewData and loads the stored groups. Every change
 * follows the same path: reload booksItems from the view model, edit that list, save it, push it
 * to the adapter and recompute the summary. setRecordViewData has to run before the view is
 * inflated for its colour and isOld to take effect.
 */
package com.torrerix.tool.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.fragment.BaseFragment
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.AccountBooksDetailAdapter
import com.torrerix.tool.data.AccountBooksItemData
import com.torrerix.tool.data.AccountBooksItemNewData
import com.torrerix.tool.data.AccountBooksRecordViewData
import com.torrerix.tool.databinding.ToolFragmentAccountBooksGiveBinding
import com.torrerix.tool.dialog.AccountBooksDeleteDialog
import com.torrerix.tool.dialog.AccountBooksRecordDialog
import com.torrerix.tool.viewmodel.AccountBookNewViewmodel
import okhttp3.internal.format
import unnamed.ImageLoader3
import unnamed.StringCipher

class AccountBooksGiveFragment :BaseFragment<ToolFragmentAccountBooksGiveBinding>() {
    private lateinit var adapter: AccountBooksDetailAdapter
    /**
     * themeColor goes through Color.parseColor, which throws IllegalArgumentException on a string
     * it cannot parse.
     */
    private var recordViewData: AccountBooksRecordViewData = AccountBooksRecordViewData()

    val viewModel = AccountBookNewViewmodel()
    override fun createBinding() = ToolFragmentAccountBooksGiveBinding.inflate(LayoutInflater.from(requireContext()))

    override fun onViewInflate() {
        // The handler receives the position of a date group and the index of a record inside that
        // group.
        adapter = AccountBooksDetailAdapter(type = 1) { position, index ->
            viewModel.loadBooksItems(requireContext())
            val data = viewModel.booksItems[position]
            AccountBooksDeleteDialog(
                requireContext(),
                recordViewData.isOld,
                StringCipher.decryptString("") + data.itemData[index].name + StringCipher.decryptString(""),
                recordViewData.themeColor,
                StringCipher.decryptString("")
            ) {
                val itemData = viewModel.booksItems[position].itemData
                itemData.removeAt(index)
                // Drops a date group once its last record is removed, so no empty date row stays,
                // e.g. deleting the only record of a day removes that day.
                if (itemData.isEmpty()) viewModel.booksItems
                    .removeAt(position)
                // Save happens before the adapter, empty view and summary are refreshed from the
                // same list.
                viewModel.saveBooksItems(requireContext())
                adapter.setList(viewModel.booksItems)
                updateEmptyView()
                updateSummary()
            }.show()
        }

        initView()
        initData()
    }

    private fun initData() {
        adapter.setColor(recordViewData.themeColor)
        binding.addButton.setBgColor(Color.parseColor(recordViewData.themeColor))
        binding.layout.setBackgroundColor(Color.parseColor(recordViewData.themeColor))

        // Loading has to come before setList and updateSummary, which read booksItems.
        viewModel.loadBooksItems(requireContext())
        adapter.setList(viewModel.booksItems)
        updateSummary()
        ImageLoader3.with(requireContext().applicationContext).load(StringCipher.decryptString("")).into(binding.nullIv)
        ImageLoader3.with(requireContext().applicationContext).load(StringCipher.decryptString("")).into(binding.nullIvTop)
        GlideUtils.loadImage(StringCipher.decryptString(""),binding.layout)

        updateEmptyView()
        //老年模式
        if (recordViewData.isOld == 1){
            binding.titleTv.textSize = 20f
            binding.countTv.textSize = 18f
        }
    }

    private fun initView() {
        binding.addButton.setOnClickListener {
            AccountBooksRecordDialog(
                requireContext(),
                recordViewData.isOld,
                recordViewData.themeColor,
                StringCipher.decryptString(""),
            ) { data, date ->
                addRecord(data, date)
            }.show()
        }
        // The adapter built in onViewInflate is attached here, so onViewInflate must create it
        // before calling initView.
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
    }

    /**
     * Sums money and counts records across all groups, e.g. two dates holding 2 and 1 records give
     * a count of 3.
     */
    private fun updateSummary() {
        var count = 0
        var money = 0.0
        for (obj in viewModel.booksItems) {
            for (item in obj.itemData) {
                money += item.money
                count++
            }
        }

        // The total is formatted with okhttp's format helper.
        binding.number.text = format(StringCipher.decryptString(""), money)
        binding.count.text = count.toString()
        binding.countTv.text = count.toString() + StringCipher.decryptString("")
    }

    private fun addRecord(data: AccountBooksItemNewData, date: Long) {
        viewModel.loadBooksItems(requireContext())
        val booksItems = viewModel.booksItems
        // 查找当前日期是否已存在
        val index = booksItems.indexOfFirst { it.date == date }

        if (index != -1) {
            // 如果日期已存在，添加数据到该日期的 itemData 中
            booksItems[index].itemData.add(data)
        } else {
            // 如果日期不存在，创建新的 AccountBooksItemData
            val newBook = AccountBooksItemData(date, mutableListOf(data))
            // New groups are appended at the end; no sorting is done here.
            booksItems.add(newBook)
        }

        viewModel.saveBooksItems(requireContext())
        // 更新适配器数据并刷新界面
        adapter.setList(viewModel.booksItems)
        updateSummary()
        // Hides the empty view directly because the list now holds at least one group.
        binding.group.visibility = View.GONE
    }

    private fun updateEmptyView() {
        binding.group.visibility = if (viewModel.booksItems.isEmpty()) View.VISIBLE else View.GONE
    }
    /**
     * Returns this so the call can be chained when creating the fragment.
     */
    fun setRecordViewData(data: AccountBooksRecordViewData): AccountBooksGiveFragment {
        recordViewData = data
        return this
    }
}
