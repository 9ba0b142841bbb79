/*
 * Shows the records of one account book, picked by an int intent extra that indexes the view
 * model's book list. Records can be added through a record dialog and deleted by clicking an item.
 * onViewInflate parses theme data from a JSON extra, builds the adapter with its delete callback,
 * then runs initView and initData in that order, since both use the adapter. Every add or delete
 * reloads the books, changes the chosen book, saves, and then refreshes the adapter, the money and
 * count summary, and the empty-list image.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.tool.adapter.AccountBooksDetailAdapter
import com.torrerix.tool.data.AccountBooksItemData
import com.torrerix.tool.data.AccountBooksItemNewData
import com.torrerix.tool.data.AccountBooksNewData
import com.torrerix.tool.data.AccountBooksRecordViewData
import com.torrerix.tool.databinding.ToolActivityAccountBooksBinding
import com.torrerix.tool.dialog.AccountBooksDeleteDialog
import com.torrerix.tool.dialog.AccountBooksRecordDialog
import com.torrerix.tool.viewmodel.AccountBookNewViewmodel
import okhttp3.internal.format
import unnamed.ImageLoader3
import unnamed.StringCipher

class AccountBooksActivity: BaseActivity<ToolActivityAccountBooksBinding>() {
    /**
     * Holds the theme colour and the isOld flag. onViewInflate replaces it with the parsed intent
     * JSON before anything reads it.
     */
    var viewData = AccountBooksRecordViewData()
    private lateinit var adapter: AccountBooksDetailAdapter

    val viewModel = AccountBookNewViewmodel()

    /**
     * Index into viewModel.newBooks. -1 means no book was passed, so addRecord does nothing and
     * the empty image stays visible.
     */
    var selectedIndex = -1

    private fun initData() {
        adapter.setColor(viewData.themeColor)
        binding.addBt.setBgColor(Color.parseColor(viewData.themeColor))
        binding.layout.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.type.setTextColor(Color.parseColor(viewData.themeColor))

        selectedIndex = intent.getIntExtra(StringCipher.decrypt(""), -1)
        if (selectedIndex != -1) {
            // Books are loaded before indexing so that newBooks reflects the saved state.
            viewModel.loadNewBooks(this)
            val bean = viewModel.newBooks[selectedIndex]
            adapter.setList(bean.dataList)
            updateSummary(bean)
            ImageLoader3.with(applicationContext).load(bean.data.iv).into(binding.typeIv)
            binding.type.text = bean.data.name
            binding.title.text = bean.title
        }

        //更新清单界面
        ImageLoader3.with(applicationContext).load(StringCipher.decrypt("")).into(binding.nullIv)
        updateEmptyView()

        //大模式的特殊适配
        if (intent.getIntExtra(StringCipher.decrypt(""), 0) == 1) {
            binding.title.textSize = 22f
            binding.type.textSize = 22f
            binding.titleTv.textSize = 22f
            binding.bookCount.textSize = 16f
        }
    }

    private fun initView() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.addBt.setOnClickListener {
            AccountBooksRecordDialog(this,
                viewData.isOld,
                viewData.themeColor,
                StringCipher.decrypt(""),
                this::addRecord
            ).show()
        }

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
    }

    /**
     * Sums every item across all day entries. For example, day A with 10.0 and day B with 2.5 and
     * 4.0 give money 16.5 and count 3.
     */
    private fun updateSummary(new: AccountBooksNewData) {
        var money = 0.0
        var count = 0
        new.dataList.forEach {
            it.itemData.forEach { data ->
                money += data.money
                count ++
            }
        }
        binding.number.text = format(StringCipher.decrypt(""), money)
        binding.count.text = count.toString()
        binding.bookCount.text = "$count${StringCipher.decrypt("")}"
    }

    /**
     * Record dialog callback. It reloads before mutating, so the save writes the stored list plus
     * the new item.
     */
    private fun addRecord(newData: AccountBooksItemNewData, date: Long) {
        viewModel.loadNewBooks(this)
        // With no selected book it returns after loading, and nothing is saved.
        if (selectedIndex == -1) return

        val newBooks = viewModel.newBooks

        // first day entry with the same date, -1 if none
        var index = -1
        // Only the first entry with a matching date is kept, because index stops changing once
        // set.
        newBooks[selectedIndex].dataList.forEachIndexed { i, data ->
            if (index == -1 && data.date == date) {
                index = i
            }
        }

        if (index != -1) {
            newBooks[selectedIndex].dataList[index].itemData.add(newData)
        } else {
            // A new day entry is appended at the end. Nothing here sorts the list by date.
            newBooks[selectedIndex].dataList.add(AccountBooksItemData(date, mutableListOf(newData)))
        }
        viewModel.saveNewBooks(this)
        adapter.setList(viewModel.newBooks[selectedIndex].dataList)
        updateSummary(viewModel.newBooks[selectedIndex])
        // Hides the empty image directly, since the book now holds at least one item.
        binding.nullIv.visibility = View.GONE
    }

    private fun updateEmptyView() {
        binding.nullIv.visibility =
            if (selectedIndex == -1 || viewModel.newBooks[selectedIndex].dataList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onViewInflate() {
        viewData = Gson().fromJson(
            intent.getStringExtra(StringCipher.decrypt("")) ?: "",
            AccountBooksRecordViewData::class.java
        )

        // The click callback receives the day entry index (outIndex) and the item index within it
        // (innerIndex).
        adapter = AccountBooksDetailAdapter(viewData.isOld, 0, { outIndex, innerIndex ->
            //处理点击逻辑
            viewModel.loadNewBooks(this)
            val selectRecord = viewModel.newBooks[selectedIndex].dataList[outIndex].itemData[innerIndex]
            AccountBooksDeleteDialog(this, viewData.isOld, "${StringCipher.decrypt("")}${selectRecord.name}${StringCipher.decrypt("")}", viewData.themeColor, StringCipher.decrypt("")) {
                viewModel.newBooks[selectedIndex].dataList[outIndex].let {
                    it.itemData.removeAt(innerIndex)
                    // Removing a day's last item also removes the day entry, so no empty day rows
                    // remain.
                    if (it.itemData.isEmpty()) {
                        viewModel.newBooks[selectedIndex].dataList.removeAt(outIndex)
                    }
                }

                viewModel.saveNewBooks(this)
                adapter.setList(viewModel.newBooks[selectedIndex].dataList)
                // The empty view is re-checked here because a delete may leave the list empty.
                updateEmptyView()
                updateSummary(viewModel.newBooks[selectedIndex])
            }.show()
        })

        // initView attaches the adapter to the recycler, and initData then fills it.
        initView()
        initData()
    }

    override fun inflateBinding(): ToolActivityAccountBooksBinding {
        return ToolActivityAccountBooksBinding.inflate(LayoutInflater.from(this))
    }

}
