/*
 * Shows saved drug records in a two-column grid, lets the user add new ones and open or delete
 * existing ones through dialogs. The records list is loaded from recordStore on inflate and
 * written back on every pause. Each add or delete changes records first, then passes the list to
 * the adapter again and recomputes whether the empty image is visible. onViewInflate must read
 * viewData and load records before the init methods run, since they use both.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.FuKangDrugRecordAdapter
import com.torrerix.tool.data.FuKangDrugRecordData
import com.torrerix.tool.databinding.ToolActivityFuKangDrugRecordBinding
import com.torrerix.tool.dialog.FuKangDrugRecordAddDialog
import com.torrerix.tool.dialog.FuKangDrugRecordDetailedDialog
import unnamed.CacheStore3
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher

/**
 * @description 用药记录
 */
class FuKangDrugRecordActivity: BaseActivity<ToolActivityFuKangDrugRecordBinding>() {
    /**
     * Set in onViewInflate; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewData: BaseJsonViewData
    private val adapter = FuKangDrugRecordAdapter()
    private val recordStore = CacheStore3()
    private var records = mutableListOf<FuKangDrugRecordData>()

    override fun onViewInflate() {
        // A missing extra throws here, and an extra of another type fails the cast, so the screen
        // cannot open without view data.
        viewData = (this.intent.getSerializableExtra(StringCipher.decryptString("")) ?: throw NullPointerException(StringCipher.decryptString("") )) as BaseJsonViewData
        records = recordStore.loadDrugRecords(this)
        initView()
        initData()
        initClick()
    }

    override fun inflateBinding(): ToolActivityFuKangDrugRecordBinding = ToolActivityFuKangDrugRecordBinding.inflate(layoutInflater)

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().root)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable colour
        // string.
        getBinding().addButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(getBinding().emptyImage)
    }

    private fun initView() {
        getBinding().recyclerView.layoutManager = GridLayoutManager(this, 2)
        getBinding().recyclerView.adapter = adapter
        adapter.setList(records)
        // Empty hint stays in the layout (INVISIBLE) when there are records
        getBinding().emptyImage.visibility = if (records.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private fun initClick() {
        getBinding().backImage.setOnClickListener {
            finish()
        }

        getBinding().addButton.setOnClickListener {
            // The add dialog opens only from inside this callback, after the permission request
            // hands control back.
            PermissionUtils2.requestOptionalPermission(
                this,
                StringCipher.decryptString(""),
                StringCipher.decryptString("")
            ) {
                FuKangDrugRecordAddDialog(this, viewData) {
                    // Inserting at index 0 puts the newest record first, in the list and in the
                    // grid.
                    records.add(0, it)
                    getBinding().emptyImage.visibility = if (records.isEmpty()) View.VISIBLE else View.INVISIBLE
                    adapter.setList(records)
                }.apply {
                    this.show()
                    this.setCancelable(true)
                    this.setCanceledOnTouchOutside(true)
                }
            }
        }

        adapter.setOnItemClickListener { _, _, it ->
            val data = adapter.data[it]

            FuKangDrugRecordDetailedDialog(this, viewData, data) {
                // The clicked adapter position is used as the index into records, so both must
                // stay in the same order.
                records.removeAt(it)
                adapter.setList(records)
                getBinding().emptyImage.visibility = if (records.isEmpty()) View.VISIBLE else View.INVISIBLE
            }.apply {
                this.show()
                this.setCancelable(true)
                this.setCanceledOnTouchOutside(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Records are stored only here, so changes persist each time the screen goes to the
        // background.
        recordStore.saveDrugRecords(this, records)
    }
}
