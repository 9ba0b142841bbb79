/*
 * Shows the BornBabyListData entries for one category, where the category is the title text picked
 * from tabIndex. onViewInflate reads the view data and tab index from the intent. Then initView
 * loads the full list through BornBabyViewModel, initData styles the screen and initClick wires
 * the add, toggle and delete actions. Each add, toggle or delete edits the full babyList and then
 * rebuilds the filtered list handed to the adapter, so the adapter only ever holds a filtered
 * copy. onPause saves the full list back through the view model.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.BornBabyListAdapter2
import com.torrerix.tool.data.BornBabyListData
import com.torrerix.tool.data.BornBabyListViewData
import com.torrerix.tool.databinding.ToolActivityBornBabyListBinding
import com.torrerix.tool.dialog.BornBabyListAddDialog
import com.torrerix.tool.dialog.DeleteDialog
import com.torrerix.tool.viewmodel.BornBabyViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class BornBabyListActivity: BaseActivity<ToolActivityBornBabyListBinding>() {

    private lateinit var viewData: BornBabyListViewData
    /**
     * Set from the intent in onViewInflate before initView runs; 0, 1 and 2 each pick a title, and
     * any other value leaves the title as the layout sets it.
     */
    private var tabIndex = 0
    /**
     * Lazy because viewData is only assigned in onViewInflate, and the first access in initView
     * comes after that assignment.
     */
    private val adapter: BornBabyListAdapter2 by lazy { BornBabyListAdapter2(viewData) }
    private val viewModel = BornBabyViewModel()
    /**
     * Holds the entries of every category; the adapter only receives filtered copies, and this
     * full list is what onPause saves.
     */
    private var babyList = mutableListOf<BornBabyListData>()

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        binding.add.setTextColor(Color.parseColor(viewData.themeColor))
        ImageLoader3.with(this)
            .load(viewData.empUrl)
            .into(binding.emp)
    }

    private fun initView() {
        babyList = viewModel.loadListData(this)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // The title set here is also the filter key used below, so it must be set before the shown
        // list is built.
        when(tabIndex) {
            0 -> {binding.title.text = StringCipher.decrypt("")}
            1 -> {binding.title.text = StringCipher.decrypt("")}
            2 -> {binding.title.text = StringCipher.decrypt("")}
        }
        // Only entries whose type matches the current title are shown
        val showList = mutableListOf<BornBabyListData>()
        babyList.forEach { if(it.type == binding.title.text) showList.add(it) }
        adapter.setList(showList)
        // The placeholder image is shown only when no entry matches the current category.
        binding.emp.visibility = if(showList.isEmpty()) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    private fun initClick() {
        binding.back.setOnClickListener {
            finish()
        }
        binding.add.setOnClickListener {
            // The callback gets the new entry, which is inserted at index 0 so it also comes first
            // in the filtered list.
            BornBabyListAddDialog(this, viewData, tabIndex) {
                babyList.add(0, it)
                val showList = mutableListOf<BornBabyListData>()
                babyList.forEach { l -> if(l.type == binding.title.text) showList.add(l) }
                adapter.setList(showList)
                binding.emp.visibility = if(showList.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }.run {
                show()
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        }
        adapter.setOnItemChildClickListener { _, view, position->
            if (view.id == R.id.checkBox) {
                // Toggle the checked state of the tapped entry
                val index = babyList.indexOf(adapter.data[position])
                // Flips 0 to 1; any nonzero state becomes 0.
                babyList[index].state = if(babyList[index].state == 0) 1 else 0
                val showList = mutableListOf<BornBabyListData>()
                babyList.forEach { if(it.type == binding.title.text) { showList.add(it) } }
                adapter.setList(showList)
            }
        }
        adapter.setOnItemLongClickListener { _, _, position ->
            DeleteDialog(this, viewData.themeColor, StringCipher.decrypt("")) {
                // Removes by equality the entry at the long-pressed position, read when the
                // dialog's callback runs.
                babyList.remove(adapter.data[position])
                val showList = mutableListOf<BornBabyListData>()
                babyList.forEach { if(it.type == binding.title.text) { showList.add(it) } }
                adapter.setList(showList)
                binding.emp.visibility = if(showList.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }.show()
            // Returning true consumes the long press.
            return@setOnItemLongClickListener true
        }

    }

    override fun onPause() {
        super.onPause()
        // Saves entries of all categories each time the activity leaves the foreground.
        viewModel.saveListData(this, babyList)
    }

    override fun onViewInflate() {
        // A missing extra throws here instead of leaving viewData uninitialised for the lazy
        // adapter.
        viewData = (intent.getSerializableExtra(StringCipher.decrypt("")) ?: throw NullPointerException(StringCipher.decrypt(""))) as BornBabyListViewData
        tabIndex = intent.getIntExtra(StringCipher.decrypt(""), 0)
        initView()
        initData()
        initClick()
    }

    override fun inflateBinding() = ToolActivityBornBabyListBinding.inflate(layoutInflater)
}
