/*
 * Shows a list of drug tips loaded from a local store, where the user can add tips through a
 * dialog and delete them after confirming. Every tip is held in allTips, but only tips with state
 * 0 are copied into pendingTips, and pendingTips is what the adapter shows. Each add or delete
 * edits both lists, hands pendingTips back to the adapter and updates the empty-state image.
 * allTips, including tips the list does not show, is written back to the store when the screen
 * pauses.
 */
package com.torrerix.tool.activity

import android.app.Dialog
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.FuKangDrugTipAdapter
import com.torrerix.tool.data.FuKangDrugTipData
import com.torrerix.tool.databinding.ToolActivityFuKangDrugTipBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.dialog.FuKangDrugTipAddDialog
import unnamed.CacheStore3
import unnamed.ImageLoader3
import unnamed.StringCipher

class FuKangDrugTipActivity : BaseActivity<ToolActivityFuKangDrugTipBinding>() {
    private lateinit var jsonViewData: BaseJsonViewData
    private val tipStore = CacheStore3()
    private var allTips = mutableListOf<FuKangDrugTipData>()
    private val adapter = FuKangDrugTipAdapter()

    // Tips whose state is 0; these are the ones shown in the list
    private var pendingTips = mutableListOf<FuKangDrugTipData>()

    private fun initData() {
        GlideUtils.loadBackground(jsonViewData.bgImgUrl, getBinding().root)
        getBinding().addButton.setBackgroundColor(
            Color.parseColor(jsonViewData.themeColor)
        )
        ImageLoader3.with(this)
            .load(StringCipher.decryptString(""))
            .into(getBinding().emptyImage)
    }

    private fun initView() {
        getBinding().recyclerView.layoutManager =
            LinearLayoutManager(this)
        getBinding().recyclerView.adapter = adapter
        // pendingTips is a new list, not a view of allTips. Given tips with states 0, 1 and 0, it
        // keeps the two state-0 tips. The state-1 tip stays only in allTips, so the save in
        // onPause still keeps it.
        pendingTips = allTips.filter { it.state == 0 }.toMutableList()
        adapter.setList(pendingTips)
        getBinding().emptyImage.visibility =
            if (pendingTips.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private fun initClick() {
        getBinding().backImage.setOnClickListener {
            finish()
        }
        getBinding().addButton.setOnClickListener {
            val dlg: Dialog =
                FuKangDrugTipAddDialog(this, jsonViewData) { tip: FuKangDrugTipData ->
                    allTips.add(0, tip)
                    pendingTips.add(0, tip)
                    adapter.setList(pendingTips)
                    getBinding().emptyImage.visibility =
                        if (!pendingTips.isEmpty()) View.INVISIBLE else View.VISIBLE
                }
            dlg.show()
            dlg.setCancelable(true)
            dlg.setCanceledOnTouchOutside(true)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.del) {
                // The item is taken before the dialog opens. The confirm callback then removes the
                // first equal element from each list, not whatever sits at this position later.
                val data = adapter.data[position]
                DeleteDialog(
                    this,
                    jsonViewData.themeColor,
                    StringCipher.decryptString("")
                ) {
                    allTips.remove(data)
                    pendingTips.remove(data)
                    adapter.setList(pendingTips)
                    getBinding().emptyImage.setVisibility(
                        if (pendingTips.isEmpty()) View.VISIBLE else View.INVISIBLE
                    )
                }.show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // allTips is saved instead of pendingTips so that tips the list hides are not lost.
        tipStore.saveDrugTips(this, allTips)
    }

    override fun onViewInflate() {
        // jsonViewData must be set here first, because initData and the click handlers read it.
        // Tips are loaded before initView because initView filters allTips.
        jsonViewData = intent.getSerializableExtra(StringCipher.decryptString("")) as BaseJsonViewData
        allTips = tipStore.loadDrugTips(this)
        initView()
        initData()
        initClick()
    }

    override fun inflateBinding(): ToolActivityFuKangDrugTipBinding =
        ToolActivityFuKangDrugTipBinding.inflate(layoutInflater)
}
