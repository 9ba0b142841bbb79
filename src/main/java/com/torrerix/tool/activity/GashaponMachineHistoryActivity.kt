/*
 * Picks a cover list by the intent's mode extra, which defaults to 0. Mode 0 takes the machine's
 * saved draws from the view model; any other value parses the intent's JSON and keeps the items
 * whose type equals the type extra. The list fills a three-column grid, and the empty picture
 * shows only when the list is empty. A review child opens the preview dialog with the item's URL
 * and a save action; any other child saves at once.
 */
package com.torrerix.tool.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.GashaponMachineHistoryAdapter
import com.torrerix.tool.data.GashaponMachineViewData
import com.torrerix.tool.data.MachineImgData
import com.torrerix.tool.databinding.ToolActivityGashaponMachineHistoryBinding
import com.torrerix.tool.dialog.GashaponMachineReviewDialog
import com.torrerix.tool.viewmodel.GashaponMachineViewModel
import unnamed.ScreenshotSaver
import unnamed.StringCipher

/** The gashapon's covers: those drawn (page type 0) or those of one kind (1), each to look at and save. */
class GashaponMachineHistoryActivity : BaseActivity<ToolActivityGashaponMachineHistoryBinding>() {

    private lateinit var viewData: GashaponMachineViewData
    private lateinit var adapter: GashaponMachineHistoryAdapter

    override fun inflateBinding() = ToolActivityGashaponMachineHistoryBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as GashaponMachineViewData
        val list = if (intent.getIntExtra(StringCipher.decryptString(""), 0) == 0) {
            GashaponMachineViewModel().getMachineImgList(this)
        } else {
            val type = intent.getStringExtra(StringCipher.decryptString(""))
            Gson().fromJson<List<MachineImgData>>(intent.getStringExtra(StringCipher.decryptString("")),
                object : TypeToken<List<MachineImgData>>() {}.type).filter { it.type == type }
        }
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.backImage.setOnClickListener { finish() }
        // INVISIBLE rather than GONE keeps the empty picture's space in the layout.
        binding.emptyImage.visibility = if (list.isEmpty()) View.VISIBLE else View.INVISIBLE
        adapter = GashaponMachineHistoryAdapter(viewData)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
        adapter.setList(list)
        adapter.setOnItemChildClickListener { _, view, position ->
            val save = { ScreenshotSaver.saveViewAsImage(this, adapter.getViewByPosition(position, R.id.img)!!) }
            if (view.id == R.id.review) {
                GashaponMachineReviewDialog(this, viewData, adapter.getItem(position).url, save).show()
            } else {
                save()
            }
        }
    }
}
