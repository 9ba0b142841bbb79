/*
 * Shows the growth records of one type named by the launching intent. It loads every record from
 * the store on each resume, filters to that type for the adapter, and saves the full list on
 * pause. The add, edit and delete dialogs change only the in-memory full list; each then rebuilds
 * the filtered list, resets the adapter and shows or hides the empty view.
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
import com.torrerix.tool.adapter.GrowthImprintsRecordAdapter
import com.torrerix.tool.adapter.TipDialog
import com.torrerix.tool.data.GrowthImprintsRecordData
import com.torrerix.tool.databinding.ToolActivityGrowthImprintsRecordBinding
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.dialog.GrowthImprintsAddDialog

import com.d.lib.slidelayout.SlideLayout

import unnamed.DialogConfig2
import unnamed.GrowthImprintsStore
import unnamed.ImageLoader3
import unnamed.StringCipher

class GrowthImprintsRecordActivity : BaseActivity<ToolActivityGrowthImprintsRecordBinding>() {

    private val adapter = GrowthImprintsRecordAdapter()
    private lateinit var viewData: BaseJsonViewData
    private var type = ""
    /**
     * records holds records of every type, so the save in onPause writes back the other types
     * untouched along with this screen's changes.
     */
    private val store = GrowthImprintsStore()
    private var records = mutableListOf<GrowthImprintsRecordData>()
    /**
     * This is the subset of records whose type matches this screen, rebuilt after every change,
     * and it is what the adapter positions refer to.
     */
    private var filtered = mutableListOf<GrowthImprintsRecordData>()

    override fun inflateBinding(): ToolActivityGrowthImprintsRecordBinding {
        return ToolActivityGrowthImprintsRecordBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The launching intent must carry this extra, because a missing one makes the non-null
        // cast throw.
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        type = intent.getStringExtra(StringCipher.decode("")) ?: ""
        // The extras are read first so that initView can set the title from type.
        initView()
        initData()
        initClick()
    }

    override fun onPause() {
        super.onPause()
        // Changes from the dialogs stay in memory until this point.
        store.saveRecords(this, records)
    }

    private fun initView() {
        binding.title.text = type
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Reloading here replaces the in-memory list with what onPause last saved.
        records = store.loadRecords(this)
        // 只显示当前类型的记录
        filtered = records.filter { it.type == type }.toMutableList()
        adapter.setList(filtered)
        // INVISIBLE keeps the empty view's layout space while the list is shown.
        binding.emp.visibility = if (filtered.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        binding.add.setTextColor(Color.parseColor(viewData.themeColor))

        ImageLoader3.with(this)
            .load(StringCipher.decode(""))
            .into(binding.emp)
    }

    private fun initClick() {
        // 返回按钮点击事件
        binding.back.setOnClickListener {
            finish()
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            val data = adapter.data[position]
            when(view.id) {
                R.id.del -> {
                    DeleteDialog(this, viewData.themeColor, StringCipher.decode("")) {
                        // remove drops the first record equal to the tapped one.
                        records.remove(data)
                        filtered = records.filter { it.type == type }.toMutableList()
                        adapter.setList(filtered)
                        binding.emp.visibility = if (filtered.isEmpty()) View.VISIBLE else View.INVISIBLE
                        findViewById<SlideLayout>(R.id.slide)!!.close(false, false)
                    }.show()
                }
                R.id.edit -> {
                    // The position indexes filtered, so the record's place in the full list is
                    // looked up. With records [A of type x, B of type y, C of type x] and type x,
                    // position 1 is C, which sits at index 2 in records.
                    val index = records.indexOf(data)
                    val dialog: Dialog = GrowthImprintsAddDialog(this, data, viewData) { updated ->
                        updated.type = type
                        records[index] = updated
                        filtered = records.filter { it.type == type }.toMutableList()
                        adapter.setList(filtered)
                        binding.emp.visibility = if (filtered.isEmpty()) View.VISIBLE else View.INVISIBLE
                    }
                    dialog.show()
                    // Cancel behaviour is set after show, and both outside touches and back
                    // dismiss the dialog without a change.
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                }
                R.id.container -> {
                    TipDialog(
                        this,
                        DialogConfig2(
                            themeColor = viewData.themeColor,
                            title = StringCipher.decode(""),
                            content = StringCipher.decode(""))
                    ) { }.show()
                }
            }
        }

        binding.add.setOnClickListener {
            // Passing null opens the dialog for a new record, which is tagged with this screen's
            // type and appended to the full list.
            val dialog: Dialog = GrowthImprintsAddDialog(this, null, viewData) { data ->
                data.type = type
                records.add(data)
                filtered = records.filter { it.type == type }.toMutableList()
                adapter.setList(filtered)
                binding.emp.visibility = if (filtered.isEmpty()) View.VISIBLE else View.INVISIBLE
            }
            dialog.show()
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
    }

}
