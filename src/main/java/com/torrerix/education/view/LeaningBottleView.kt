/*
 * Lets the user keep up to nine strings in a three-column grid, adds and removes them through a
 * dialog, and shows a placeholder image while the list is empty. setDataJson must run before
 * initView, because the adapter, the add button colour and the placeholder image all read
 * viewData. saveData persists the list through StepGreatViewModel. onResume reloads the list and
 * pairs it with per-label counts of saved report entries, so initView must also come before
 * onResume, which uses the adapter.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.LeaningBottleAdapter
import com.torrerix.education.data.LeaningBottleViewData
import com.torrerix.education.data.ReportData
import com.torrerix.education.database.LearningReport.LearningReportDao
import com.torrerix.education.database.LearningReport.LearningReportDataBase
import com.torrerix.education.databinding.EducationViewLeaningBottleBinding
import com.torrerix.education.dialog.LeaningBottleAddOrDelDialog
import com.torrerix.education.viewmodel.StepGreatViewModel

import unnamed.ImageLoader3
import unnamed.StringCipher

class LeaningBottleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    JsonBaseView(context, attrs) {

    private val binding = EducationViewLeaningBottleBinding.inflate(LayoutInflater.from(context))
    private val viewModel = StepGreatViewModel()

    private var strings = mutableListOf<String>()
    private lateinit var adapter: LeaningBottleAdapter
    private lateinit var viewData: LeaningBottleViewData

    override fun initView() {
        addView(binding.root)

        adapter = LeaningBottleAdapter(viewData)
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = adapter

        loadEmpImage()
        initClick()

    }

    private fun loadEmpImage() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // accepts, so a bad value makes initView fail.
        binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(context).load(viewData.empImgUrl).into(binding.emp)
    }

    private fun initClick() {

        binding.add.setOnClickListener {
            // Blocks adding once the list holds nine entries. The add dialog callback below is the
            // only code in this view that appends to the list.
            if (strings.size == 9) {
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // The add click passes 1 as the dialog's mode. The callback receives the new string,
            // appends it and hides the placeholder, since the list cannot be empty after an add.
            LeaningBottleAddOrDelDialog(context, 1, strings, viewData) {
                strings.add(it)
                adapter.setList(strings)

                binding.emp.visibility = View.INVISIBLE

                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            }.show()
        }

        binding.delete.setOnClickListener {

            if(strings.isEmpty()) {
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            LeaningBottleAddOrDelDialog(context, 2, strings, viewData) {
                // remove drops only the first equal string, so duplicates stay until they are
                // removed one at a time. The placeholder reappears once the last entry goes.
                strings.remove(it)
                adapter.setList(strings)

                binding.emp.visibility = if (strings.isEmpty()) View.VISIBLE else View.INVISIBLE

                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
            }.show()
        }
    }

    override fun onRelease() {

    }

    override fun saveData() {
        viewModel.saveStrings(context, strings)
    }

    override fun onResume() {
        strings = viewModel.loadStrings(context).toMutableList()

        val database =
            LearningReportDataBase(context).writableDatabase
        val reportDataList: MutableList<ReportData> =
            LearningReportDao.getReportData(database)

        // Entries without a label are dropped before counting, so labels a, a, b give a map of a=2
        // and b=1.
        val labels = reportDataList.filter { it.label != null }

        // Number of report entries per label
        val labelCountMap = labels.groupBy { it.label!! }.mapValues { it.value.size }.toMutableMap()

        adapter.setCounts(labelCountMap)
        adapter.setList(strings)
        binding.emp.visibility = if(strings.isNotEmpty()) View.INVISIBLE else View.VISIBLE
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, LeaningBottleViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

}
