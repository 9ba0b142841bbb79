/*
 * Shows vaccination records loaded from a repository, sorted newest first, with an empty-state
 * image when there are none. onViewInflate reads the view data before initData and initClick use
 * it. initView loads and sorts the records and passes them to the adapter. The export text opens a
 * baby dialog, and its result is sent with the view data to VaccineRecordOutActivity.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.VaccineRecordRecordAdapter
import com.torrerix.tool.data.VaccineRecordData
import com.torrerix.tool.data.VaccineRecordViewData
import com.torrerix.tool.databinding.ToolActivityVaccineRecordRecordBinding
import com.torrerix.tool.dialog.VaccineRecordBabyDialog
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ToastHelper
import unnamed.VaccineRecordRepository

class VaccineRecordRecordActivity: BaseActivity<ToolActivityVaccineRecordRecordBinding>() {
    private lateinit var viewData: VaccineRecordViewData
    private val adapter = VaccineRecordRecordAdapter()
    private val loader = VaccineRecordRepository()

    /**
     * The export click checks this list for emptiness, so it must hold what the adapter shows.
     */
    private var records: List<VaccineRecordData> = ArrayList()

    /**
     * 根据日期降序排序接种记录列表
     */
    private fun sortVaccineRecordByDateSingleThread(records: List<VaccineRecordData>): List<VaccineRecordData> {
        // Built on every call rather than shared, since SimpleDateFormat keeps mutable parsing
        // state.
        val dateFormat = SimpleDateFormat(StringCipher.decrypt(""), Locale.CHINA)
        
        return records.sortedByDescending {
            try {
                // Dates that fail to parse become 0, so they sort last; for example, times 200,
                // 100 and an unparseable date give 200, 100, then the unparseable one, and ties
                // keep their load order.
                dateFormat.parse(it.date)?.time ?: 0L
            } catch (e: ParseException) {
                0L
            }
        }.toMutableList()
    }

    private fun initData() {
        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)
        ImageLoader3.with(this)
            .load(viewData.empImg)
            .into(binding.emptyView)
    }

    private fun initView() {
        records = loader.loadRecords(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Sorting before setList keeps the adapter and the emptiness checks on the same list.
        records = sortVaccineRecordByDateSingleThread(records)

        adapter.setList(records)

        binding.emptyView.visibility =
            if (records.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private fun initClick() {
        binding.backButton.setOnClickListener { v ->
            finish()
        }

        binding.outText.setOnClickListener { v ->
            if (records.isEmpty()) {
                // With no records, a toast shows for 600 ms and no dialog opens.
                ToastHelper.showToast(this,
                    StringCipher.decrypt(""),
                    600L)
                return@setOnClickListener
            }

            // The dialog's callback value becomes the second extra.
            VaccineRecordBabyDialog(this, viewData) {
                val intent = Intent(this, VaccineRecordOutActivity::class.java)
                    .putExtra(StringCipher.decrypt(""), viewData)
                    .putExtra(StringCipher.decrypt(""), it)
                startActivity(intent)
            }.show()
        }
    }

    override fun inflateBinding(): ToolActivityVaccineRecordRecordBinding {
        return ToolActivityVaccineRecordRecordBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The cast throws if the extra is missing or of another type.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as VaccineRecordViewData
        initView()
        initData()
        initClick()
    }

}
