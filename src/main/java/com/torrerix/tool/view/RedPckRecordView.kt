/*
 * Keeps a list of red packet records in MMKV, shows them in a RecyclerView and displays their
 * summed total. Stored storage content is the source of the list. Adding a record reads the stored
 * list, appends the dialog's record, shows it and saves it back. Deleting removes the row from the
 * adapter and saves the adapter's list. Both paths then recompute the total. initView must run
 * after setDataJson, because both the theme color and the storage key come from data.
 */
package com.torrerix.tool.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.adapter.RedPckAdapter
import com.torrerix.tool.data.RedPckRecordData
import com.torrerix.tool.data.RedPckRecordViewData
import com.torrerix.tool.databinding.ToolViewRedPckRecordBinding
import com.torrerix.tool.dialog.RedPckRecordDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.math.BigDecimal

import unnamed.MmkvCache
import unnamed.StringCipher

class RedPckRecordView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent and attached in init.
     */
    val binding: ToolViewRedPckRecordBinding = ToolViewRedPckRecordBinding.inflate(LayoutInflater.from(context))
    var data: RedPckRecordViewData = RedPckRecordViewData()
    val adapter: RedPckAdapter = RedPckAdapter()

    init {
        addView(binding.root)
    }

    private fun bindData() {
        val data = data
        // themeColor must be a string that Color.parseColor accepts, such as "#FF4A4A", or this
        // throws.
        binding.addRecord.setBackgroundColor(Color.parseColor(data.themeColor))
        adapter.setFilterColor(
            data.themeColor ?: StringCipher.decrypt("")
        )
        adapter.setList(getRecordList())

        updateTotal()
    }

    /**
     * The total is always recomputed from storage rather than from the adapter, so it is correct
     * only after the changed list has been saved.
     */
    private fun updateTotal() {
        var amount = BigDecimal.ZERO
        for (r in getRecordList()) {
            // BigDecimal keeps decimal sums exact; records with money 1.5 and 2.25 give a total of
            // 3.75.
            amount = amount.add(BigDecimal(r.money))
        }
        // The label is a fixed prefix followed by the BigDecimal's string form.
        binding.totalMoney.text = StringCipher.decrypt("") + amount + ""
    }

    private fun saveRecords(redPckRecordList: List<RedPckRecordData>) {
        val adapterJson = Gson().toJson(redPckRecordList)
        // The key is data.id plus a fixed suffix and must match the key that getRecordList reads,
        // or saved records will not be found.
        MmkvCache.getInstance2(context).putString(data.id + StringCipher.decrypt(""), adapterJson)
    }

    // Records are kept in MMKV as a JSON list keyed by the view's data id.
    private fun getRecordList(): MutableList<RedPckRecordData> {
        val jsonStr = MmkvCache.getInstance2(context).getString(data.id + StringCipher.decrypt(""), "") ?: ""
        // Nothing stored yet gives a new mutable list, so callers can append to it directly.
        if (jsonStr.isBlank()) {
            return mutableListOf()
        }
        // The TypeToken keeps the generic element type, so elements come back as RedPckRecordData
        // rather than generic maps.
        return Gson().fromJson(jsonStr, object : TypeToken<MutableList<RedPckRecordData>>() {}.type)
    }

    private fun setupRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // Registering the child id is what makes the child-click listener fire for the delete
        // button.
        adapter.addChildClickViewIds(R.id.item_delete)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.item_delete) {
                adapter.removeAt(position)
                // The adapter's list after removal is written back, so storage stays in step with
                // what is shown.
                saveRecords(adapter.data)
                updateTotal()
            }
        }

        binding.addRecord.setOnClickListener { onAddRecordClick(it) }
    }

    @SensorsDataInstrumented
    private fun onAddRecordClick(view: View) {
        RedPckRecordDialog(context, data.themeColor ?: StringCipher.decrypt("")) {
            // Reading from storage rather than from the adapter works because every delete has
            // already been saved.
            val recordList = getRecordList()
            recordList.add(it)
            adapter.setList(recordList)
            saveRecords(recordList)
            updateTotal()
        }.show()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

    override fun initView() {
        setupRecyclerView()
        bindData()
    }

    override fun setDataJson(dataJson: String) {
        // A blank string keeps the current data, so the default instance stays until real JSON is
        // given.
        if (dataJson.isNotBlank()) {
            this.data = Gson().fromJson(dataJson, RedPckRecordViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }
}
