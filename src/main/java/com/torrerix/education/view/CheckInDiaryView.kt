/*
 * Shows two lists of check-in diary entries, one unfinished and one finished, each in its own
 * RecyclerView and adapter, themed from JSON data parsed into viewData. setDataJson must run
 * before initView, because setupLists and applyTheme read the lateinit viewData. initView must run
 * before onResume, because onResume uses the lateinit adapters. Item taps move entries between the
 * two mutable lists and refresh both adapters, and saveData writes both lists back through the
 * view model.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.d.lib.slidelayout.SlideLayout
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.CheckInDateActivity
import com.torrerix.education.adapter.CheckInAdapter
import com.torrerix.education.data.CheckInDiary
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationViewCheckinDiaryBinding
import com.torrerix.education.viewmodel.CheckInDiaryViewModel
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.ToastHelper

class CheckInDiaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(
    context, attrs
) {
    /**
     * Set only by setDataJson; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: CheckInDiaryViewData

    private val binding = EducationViewCheckinDiaryBinding.inflate(LayoutInflater.from(context))

    /**
     * Backing list handed to finishedAdapter; every edit here is followed by setNewData so the
     * adapter shows the current contents.
     */
    private var finishedDiaries = mutableListOf<CheckInDiary>()
    private var unfinishedDiaries = mutableListOf<CheckInDiary>()

    private val viewModel = CheckInDiaryViewModel()

    /**
     * Tracks whether each list is open; true means the next header tap hides that list.
     */
    private var unfinishedExpanded = true
    private var finishedExpanded = true

    private lateinit var unfinishedAdapter: CheckInAdapter
    private lateinit var finishedAdapter: CheckInAdapter

    override fun onRelease() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun initView() {
        addView(binding.root)

        setupLists()

        applyTheme()
    }

    private fun applyTheme() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // accepts.
        val color = Color.parseColor(viewData.themeColor)

        binding.daibanButton.setTextColor(color)
        binding.addButton.setTextColor(color)
        binding.doneButton.setTextColor(color)
        ImageLoader3.with(context).load(viewData.dateImgUrl).into(binding.dateIconView)
    }

    private fun setupLists() {

        // Finished entries come from loadDiaries and unfinished from loadDiaryList; saveData
        // writes them back with the matching save methods.
        finishedDiaries = viewModel.loadDiaries(context)

        unfinishedDiaries = viewModel.loadDiaryList(context)

        // Both adapters get the same viewData, so rows in either list share one configuration.
        unfinishedAdapter = CheckInAdapter(viewData)

        finishedAdapter = CheckInAdapter(viewData)

        unfinishedAdapter.setNewData(unfinishedDiaries)

        finishedAdapter.setNewData(finishedDiaries)

        binding.recyclerOne.adapter = unfinishedAdapter

        binding.recyclerTwo.adapter = finishedAdapter

        binding.recyclerOne.layoutManager = LinearLayoutManager(context)

        binding.recyclerTwo.layoutManager = LinearLayoutManager(context)

        // Runs after both adapters exist, since it attaches item listeners to them.
        bindListeners()
    }

    private fun bindListeners() {
        binding.daibanButton.setOnClickListener {
            toggleUnfinished()
        }

        binding.doneButton.setOnClickListener {
            toggleFinished()
        }

        binding.addButton.setOnClickListener {
            addDiary()
        }
        unfinishedAdapter.setOnItemChildClickListener { adapter1, view, position ->
            onUnfinishedItemClick(adapter1, view, position)
        }

        finishedAdapter.setOnItemChildClickListener { adapter, view, position ->
            onFinishedItemClick(adapter, view, position)
        }
        binding.dateIconView.setOnClickListener {
            openCheckInDate()
        }
    }

    private fun openCheckInDate() {
        context.startActivity(
            Intent(context,CheckInDateActivity::class.java)
                .putExtra(StringCipher.decrypt(""),viewData))
    }

    private fun onUnfinishedItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // The position indexes the adapter's data, which is the same list edited below, so
        // removeAt(position) drops the tapped entry.
        val item = adapter.data[position] as CheckInDiary
        when (view.id) {
            R.id.checkBox -> {
                // Checking an entry marks it finished and moves it to the top of the finished list
                // (index 0); both adapters are refreshed because both lists changed.
                item.isFinish = true
                unfinishedDiaries.removeAt(position)
                finishedDiaries.add(0, item)
                unfinishedAdapter.setNewData(unfinishedDiaries)
                finishedAdapter.setNewData(finishedDiaries)
            }

            R.id.cancel -> {
                unfinishedDiaries.removeAt(position)
                unfinishedAdapter.setNewData(unfinishedDiaries)
                // Closes the first SlideLayout with this id under this view, so its swipe menu
                // does not stay open after the row is removed.
                val slide = findViewById<View>(R.id.check_in_SlideLayout) as SlideLayout
                slide.close(false, false)
            }
        }
    }

    private fun onFinishedItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {

        val item = adapter.data[position] as CheckInDiary
        when (view.id) {

            R.id.checkBox -> {
                // Unchecking reverses the move: the entry goes to the top of the unfinished list.
                item.isFinish = false
                finishedDiaries.removeAt(position)
                unfinishedDiaries.add(0, item)
                unfinishedAdapter.setNewData(unfinishedDiaries)
                finishedAdapter.setNewData(finishedDiaries)
            }

            // Removes the entry from the finished list only; unlike the unfinished branch, this
            // branch closes no SlideLayout.
            R.id.cancel -> {
                finishedDiaries.removeAt(position)
                finishedAdapter.setNewData(finishedDiaries)
            }

        }
    }

    private fun addDiary() {
        // New entries are unfinished and go at the end of the list, not the top.
        unfinishedDiaries.add(CheckInDiary(false, StringCipher.decrypt("")))
        unfinishedAdapter.setNewData(unfinishedDiaries)
    }

    private fun toggleUnfinished() {
        // Expanded means hide the list and set the header text rotation to 0; collapsed means show
        // the list and set the rotation to 90. A toast appears only when an empty list is opened.
        if (unfinishedExpanded) {
            binding.recyclerOne.visibility = GONE
            binding.textOne.rotation = 0f
        } else {
            binding.recyclerOne.visibility = VISIBLE
            binding.textOne.rotation = 90f
            if (unfinishedDiaries.isEmpty()) {
                ToastHelper.showToast(context, StringCipher.decrypt(""), 600)
            }
        }
        unfinishedExpanded = !unfinishedExpanded
    }

    private fun toggleFinished() {
        if (finishedExpanded) {
            binding.recyclerTwo.visibility = GONE
            binding.textTwo.rotation = 0f
        } else {
            binding.recyclerTwo.visibility = VISIBLE
            binding.textTwo.rotation = 90f
            if (finishedDiaries.isEmpty()) {
                ToastHelper.showToast(context, StringCipher.decrypt(""), 600)
            }
        }
        finishedExpanded = !finishedExpanded
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, CheckInDiaryViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onResume() {
        // First run: seed three placeholder entries
        if (MmkvCache.getInstance2(context).getBoolean(StringCipher.decrypt(""), true)) {
            unfinishedDiaries.add(CheckInDiary(false, StringCipher.decrypt("")))
            unfinishedDiaries.add(CheckInDiary(false, StringCipher.decrypt("")))
            unfinishedDiaries.add(CheckInDiary(false, StringCipher.decrypt("")))
            unfinishedAdapter.setNewData(unfinishedDiaries)
        }
        MmkvCache.getInstance2(context).putBoolean(StringCipher.decrypt(""), false)

        // An empty list is marked collapsed with its header at 0 degrees. Its RecyclerView
        // visibility is left unchanged, so the next header tap takes the show branch and raises
        // the empty-list toast.
        if (unfinishedDiaries.isEmpty()) {
            unfinishedExpanded = false
            binding.textOne.rotation = 0f
        }
        if (finishedDiaries.isEmpty()) {
            finishedExpanded = false
            binding.textTwo.rotation = 0f
        }
    }

    /**
     * Persists the in-memory lists as they stand, including any seeded, added, moved or removed
     * entries.
     */
    override fun saveData() {
        viewModel.saveDiaries(context, finishedDiaries)
        viewModel.saveDiaryEntries(context, unfinishedDiaries)
    }


}
