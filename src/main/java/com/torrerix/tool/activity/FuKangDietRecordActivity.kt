/*
 * Keeps the diet log in memory while the page is open. Records load from the store once, a new
 * entry from the add dialog goes to the front of the list, and the whole list is written back on
 * every pause.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.FuKangDietRecordAdapter
import com.torrerix.tool.data.FuKangDiewtRecordData
import com.torrerix.tool.data.FuKangLiveAndDietViewData
import com.torrerix.tool.databinding.ToolActivityFuKangDietRecordBinding
import com.torrerix.tool.dialog.FuKangAddDietRecordDialog
import unnamed.CacheStore3
import unnamed.StringCipher

/**
 * The diet log: the meals kept, newest first (an empty record shows the empty-list picture), and a new meal
 * from its dialog.
 */
class FuKangDietRecordActivity : BaseActivity<ToolActivityFuKangDietRecordBinding>() {
    private lateinit var viewData: FuKangLiveAndDietViewData
    private lateinit var adapter: FuKangDietRecordAdapter
    private val recordStore = CacheStore3()
    /**
     * Newest first; the adapter's placeholder row is never put here, so it is never saved.
     */
    private var records = mutableListOf<FuKangDiewtRecordData>()

    override fun inflateBinding(): ToolActivityFuKangDietRecordBinding =
        ToolActivityFuKangDietRecordBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as FuKangLiveAndDietViewData
        records = recordStore.loadDiewtRecords(this)
        adapter = FuKangDietRecordAdapter(viewData)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
        showRecords()
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // themeColor must be a colour string that Color.parseColor accepts, or this line throws.
        binding.addButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.backImage.setOnClickListener { finish() }
        binding.addButton.setOnClickListener {
            FuKangAddDietRecordDialog(this, viewData) {
                records.add(0, it)
                showRecords()
            }.apply {
                show()
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        }
    }

    private fun showRecords() {
        // An empty log hands the adapter one record of empty strings in its place, while records
        // itself stays empty.
        adapter.setList(records.ifEmpty { listOf(FuKangDiewtRecordData("", "", "")) })
    }

    override fun onPause() {
        super.onPause()
        // Saving on pause also covers leaving for another app, so an added meal is kept even if
        // the process ends afterwards.
        recordStore.saveDiewtRecords(this, records)
    }
}
