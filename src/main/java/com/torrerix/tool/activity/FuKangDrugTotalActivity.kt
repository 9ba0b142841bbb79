/*
 * Shows a read-only list of the stored drug tips whose state is not 0. They are loaded once when
 * the view is inflated. A button opens a summary dialog, but only when at least one such tip
 * exists. Otherwise it shows a short toast. This screen never writes tips back to the store.
 */
package com.torrerix.tool.activity

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.FuKangDrugTotalAdapter
import com.torrerix.tool.data.FuKangDrugTipData
import com.torrerix.tool.databinding.ToolActivityFuKangDrugTotalBinding
import com.torrerix.tool.dialog.FuKangDrugTotalDialog
import unnamed.CacheStore3
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.ToastHelper

class FuKangDrugTotalActivity : BaseActivity<ToolActivityFuKangDrugTotalBinding>() {
    private lateinit var jsonViewData: BaseJsonViewData
    private val adapter = FuKangDrugTotalAdapter()

    // Tips whose state is not 0
    private var finishedTips = mutableListOf<FuKangDrugTipData>()
    private val tipStore = CacheStore3()

    private fun initClick() {
        getBinding().backImage.setOnClickListener {
            finish()
        }
        getBinding().button.setOnClickListener {
            // With no finished tips, a toast shows for 600 ms and the dialog is skipped.
            if (finishedTips.isEmpty()) {
                ToastHelper.show(this, StringCipher.decryptString(""), 600L)
                return@setOnClickListener
            }
            // The dialog receives only the activity, not finishedTips.
            val dialog: Dialog = FuKangDrugTotalDialog(this)
            dialog.show()
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    private fun initData() {
        GlideUtils.loadBackground(jsonViewData.bgImgUrl, getBinding().root)
        ImageLoader3.with(this)
            .load(StringCipher.decryptString(""))
            .into(getBinding().emptyImage)
    }

    private fun initView() {
        getBinding().recyclerView.layoutManager =
            LinearLayoutManager(this)
        getBinding().recyclerView.adapter = adapter
        // The list shown is exactly finishedTips. Nothing on this screen adds or removes tips
        // after this point.
        adapter.setList(finishedTips)
        getBinding().emptyImage.visibility =
            if (finishedTips.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    override fun inflateBinding(): ToolActivityFuKangDrugTotalBinding =
        ToolActivityFuKangDrugTotalBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        jsonViewData = intent.getSerializableExtra(StringCipher.decryptString("")) as BaseJsonViewData
        // This is the opposite of the filter on the tip screen. Tips with states 0, 1 and 2 leave
        // 1 and 2 here. The extra is read first because initData needs jsonViewData.
        finishedTips = tipStore.loadDrugTips(this).filter { it.state != 0 }.toMutableList()
        initView()
        initData()
        initClick()
    }
}
