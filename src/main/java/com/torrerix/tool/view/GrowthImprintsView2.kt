/*
 * Lists five fixed text entries in a vertical RecyclerView and opens GrowthImprintsRecordActivity
 * for the tapped one. setDataJson must run before initView, because the adapter is built from
 * data. The view JSON and data-list JSON are ignored, since every entry comes from decrypted
 * constants. Each tap passes both the config object and the tapped entry to the next screen.
 */
package com.torrerix.tool.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.activity.GrowthImprintsRecordActivity
import com.torrerix.tool.adapter.GrowthImprintsTypeAdapter
import com.torrerix.tool.data.GrowthImprintsView2Data
import com.torrerix.tool.databinding.ToolViewGrowthImprints2Binding

import unnamed.StringCipher

class GrowthImprintsView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private val binding = ToolViewGrowthImprints2Binding.inflate(LayoutInflater.from(context))
    private lateinit var adapter: GrowthImprintsTypeAdapter

    private lateinit var data: GrowthImprintsView2Data

    override fun setDataJson(dataJson: String) {
        this.data = Gson().fromJson(dataJson, GrowthImprintsView2Data::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun initView() {
        addView(binding.root)
        // If setDataJson has not run, reading the lateinit data here throws
        // UninitializedPropertyAccessException.
        adapter = GrowthImprintsTypeAdapter(data)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter

        // The order of these five entries sets each row's position, which the click handler uses
        // to pick the entry.
        adapter.setList(mutableListOf(
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString(""),
            StringCipher.decryptString("")
        ))

        adapter.setOnItemClickListener { adapter2, view, position ->
            val intent = Intent(context, GrowthImprintsRecordActivity::class.java)
            // Passes the same config object on, so its type must be one that putExtra accepts.
            intent.putExtra(
                StringCipher.decryptString(""),
                data
            )
            // Sends the string that setList put at the tapped position.
            intent.putExtra(
                StringCipher.decryptString(""),
                adapter.data[position]
            )
            context.startActivity(intent)
        }
    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

    override fun onResume() {

    }

}
