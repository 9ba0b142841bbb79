/*
 * Shows SayingData rows parsed from JSON in a RecyclerView and opens SayingTestActivity when a row
 * is tapped. The host fills data and dataList through the JSON setters, then initView wires up the
 * adapter. The list reaches the adapter only in setupRecyclerView, so it must be set before
 * initView for rows to appear. A tap passes the header data, the whole list as JSON and the tapped
 * position as extras.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.SayingTestActivity
import com.torrerix.education.adapter.SayingAdapter
import com.torrerix.education.data.SayingData
import com.torrerix.education.databinding.EducationViewSayingTestListBinding
import unnamed.StringCipher

class SayingTestView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    /**
     * Inflated without a parent and attached to this view in init.
     */
    val binding = EducationViewSayingTestListBinding.inflate(LayoutInflater.from(context))
    val adapter = SayingAdapter()
    var data: BaseJsonViewData = BaseJsonViewData()
    var dataList: List<SayingData> = ArrayList()

    init {
        addView(binding.root)
    }

    override fun initView() {
        setupRecyclerView()
    }

    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // Blank input keeps the previous value, which starts as an empty BaseJsonViewData.
        if (dataJson.isNotBlank()) {
            this.data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            this.dataList = Gson().fromJson(dataListJson, object : TypeToken<List<SayingData>>() {}.type)
        }
    }

    override fun onRelease() {

    }

    private fun setupRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val intent = Intent(context, SayingTestActivity::class.java)
            // dataList is read at tap time, so the extra carries the list as it stands at that
            // moment.
            val dataListJson = Gson().toJson(dataList)
            intent.putExtra(StringCipher.decode(""), data)
            intent.putExtra(StringCipher.decode(""), dataListJson)
            intent.putExtra(StringCipher.decode(""), i)
            context.startActivity(intent)
        }
        adapter.setList(dataList)
    }

}
