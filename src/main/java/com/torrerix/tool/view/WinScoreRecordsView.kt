/*
 * Lists stored win-score records and lets the user delete one through a cancel button inside each
 * sliding row. A tip view is shown whenever the stored list is empty. All setup happens in
 * onResume, which builds a new adapter from viewData, so setDataJson must be called first. A new
 * WinScoreViewModel is created for every read and removal, so the view keeps no list of its own
 * and always reloads through loadList(context).
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.d.lib.slidelayout.SlideLayout
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.adapter.WinScoreRecordsAdapter
import com.torrerix.tool.databinding.ToolViewWinScoreRecordsBinding
import com.torrerix.tool.viewmodel.WinScoreViewModel

class WinScoreRecordsView : JsonBaseView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?)
            : super(context, attributeSet)

    private val binding = ToolViewWinScoreRecordsBinding.inflate(LayoutInflater.from(context))

    private lateinit var viewData: BaseJsonViewData

    private lateinit var adapter: WinScoreRecordsAdapter

    /**
     * Runs on every resume, so the adapter and its click listener are rebuilt each time.
     */
    override fun onResume() {
        adapter = WinScoreRecordsAdapter(viewData)
        // When the list is empty, the method returns early and skips both the listener and the
        // recycler setup.
        if (WinScoreViewModel().loadList(context).isEmpty()) {
            binding.tip.visibility = View.VISIBLE
            return
        }
        adapter.setList(WinScoreViewModel().loadList(context))
        // The position is used directly as the index for removeAt, so the adapter's order must
        // match the order loadList returns.
        adapter.setOnItemChildClickListener { _, v, position ->
            if (v.id == R.id.win_score_records_cancel) {
                WinScoreViewModel().removeAt(context, position)
                // The list is reloaded from storage after the removal, so the rows match what was
                // saved.
                val data = WinScoreViewModel().loadList(context)
                if (data.isEmpty()) {
                    binding.tip.visibility = View.VISIBLE
                }
                adapter.setList(data)
                // Closes the first row found with this id, so a row is not left slid open after
                // the list refresh.
                findViewById<SlideLayout>(R.id.win_score_records_slide)?.apply {
                    close(false, false)
                }
            }
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@WinScoreRecordsView.adapter
        }

        // INVISIBLE hides the tip but still keeps its space in the layout.
        binding.tip.visibility = View.INVISIBLE
    }

    override fun initView() {
        addView(binding.root)
    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
    }

    override fun saveData() {

    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {

    }
}
