/*
 * Shows an adult-side screen with two lists, saving tasks and pending wishes. Both are loaded from
 * SaveMoneyCanViewModel when the view is inflated and written back on every onPause. Each edit
 * made through a dialog or an item button changes taskList or wishList in place and then calls
 * refreshLists, which refills both adapters and the empty-state images. Handled wishes stay in
 * wishList with a new state, but only wishes with state 0 are shown.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.SaveMoneyCanAdultTaskAdapter
import com.torrerix.tool.adapter.SaveMoneyCanAdultWishAdapter
import com.torrerix.tool.data.SaveMoneyCanViewData
import com.torrerix.tool.data.SaveMoneyTaskData
import com.torrerix.tool.data.WishData
import com.torrerix.tool.databinding.ToolActivitySaveMoneyCanAdultBinding
import com.torrerix.tool.dialog.AdultAddLevelDialog
import com.torrerix.tool.dialog.AdultAddTaskDialog
import com.torrerix.tool.dialog.AdultFirstAndChangePassDialog
import com.torrerix.tool.dialog.AdultPassDialog
import com.torrerix.tool.viewmodel.SaveMoneyCanViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class SaveMoneyCanAdultActivity :BaseActivity<ToolActivitySaveMoneyCanAdultBinding>() {

    private val viewModel: SaveMoneyCanViewModel = SaveMoneyCanViewModel()
    private lateinit var viewData: SaveMoneyCanViewData

    /**
     * Holds every wish the view model returned, whatever its state, so that onPause saves handled
     * wishes too.
     */
    private var wishList : MutableList<WishData> = mutableListOf()
    private var taskList : MutableList<SaveMoneyTaskData> = mutableListOf()
    // Positions in wishList of the wishes shown by wishAdapter
    private var wishIndexes : MutableList<Int> = mutableListOf()

    private lateinit var taskAdapter: SaveMoneyCanAdultTaskAdapter
    private lateinit var wishAdapter: SaveMoneyCanAdultWishAdapter
    /**
     * Applies viewData's colours and images. It needs viewData, so it must run after initView.
     */
    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        binding.stroke1.setStrokeColor(Color.parseColor(viewData.docColor))

        binding.stroke.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.passWord.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))

        ImageLoader3.with(this).load(viewData.empImgUrl).into(binding.empty1)
        ImageLoader3.with(this).load(viewData.empImgUrl).into(binding.empty2)
        ImageLoader3.with(this).load(viewData.changeBtnUrl).into(binding.img2)
    }

    private fun initView() {
        // A missing extra yields null here, so the activity throws NullPointerException instead of
        // running without viewData.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as SaveMoneyCanViewData?
            ?: throw NullPointerException(StringCipher.decryptString(""))

        binding.recycler1.layoutManager = LinearLayoutManager(this)
        taskAdapter = SaveMoneyCanAdultTaskAdapter(viewData)
        binding.recycler1.adapter = taskAdapter

        binding.recycler2.layoutManager = LinearLayoutManager(this)
        wishAdapter = SaveMoneyCanAdultWishAdapter(viewData,1)
        binding.recycler2.adapter = wishAdapter

        wishList.clear()
        taskList.clear()
        // Both lists are replaced by the objects the view model returns. Nothing is shown until
        // onResume calls refreshLists.
        wishList = viewModel.getWishList(this)
        taskList = viewModel.getSaveMoneyTasks(this)

    }

    private fun initListeners() {
        binding.img2.setOnClickListener {
            finish()
        }

        binding.add.setOnClickListener {
            AdultAddTaskDialog(this, viewData) { task ->
                taskList.add(task)
                refreshLists()
            }.show()
        }

        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            val task = adapter.getItem(position)
            if (view.id == R.id.del) {
                // remove drops the first element of taskList equal to the clicked item, then the
                // list is redrawn.
                taskList.remove(task)
                refreshLists()
            }
        }

        wishAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.dis -> {
                    // position indexes the filtered list, so wishIndexes maps it back to wishList.
                    // For example, with states [1,0,0], wishIndexes is [1,2] and position 1
                    // removes index 2.
                    wishList.removeAt(wishIndexes[position])
                    refreshLists()
                }
                R.id.agree -> {
                    // flag records whether any wish already had state 2 when the button was
                    // pressed, before the dialog opens.
                    var flag = false
                    for (wish in wishList) {
                        if (wish.state == 2) {
                            flag = true
                            break
                        }
                    }
                    AdultAddLevelDialog(this, viewData, wishList[wishIndexes[position]].wishName) { level ->
                        if (flag) {
                            wishList[wishIndexes[position]].state = 1
                        } else {
                            wishList[wishIndexes[position]].state = 2
                        }
                        wishList[wishIndexes[position]].level = level.toInt()
                        refreshLists()
                    }.show()
                }
            }
        }

        binding.passWord.setOnClickListener {
            // A blank stored password opens the dialog built with mode 1, while any stored
            // password opens AdultPassDialog.
            if (viewModel.getPassword(this).isBlank()) {
                AdultFirstAndChangePassDialog(this, viewData,1).show()
                binding.passWord.text = StringCipher.decryptString("")
            } else {
                AdultPassDialog(this, viewData).show()
            }
        }
    }

    private fun refreshLists() {
        // INVISIBLE hides the image but keeps its layout space.
        binding.empty1.visibility = if (taskList.isEmpty()) View.VISIBLE else View.INVISIBLE
        taskAdapter.setList(taskList)

        // wishIndexes is rebuilt in step with processWishList, so entry i of one matches entry i
        // of the other. The wish click handler relies on this.
        wishIndexes.clear()
        val processWishList = mutableListOf<WishData>()
        wishList.forEachIndexed { index, wish ->
            if (wish.state == 0) {
                wishIndexes.add(index)
                processWishList.add(wish)
            }
        }
        binding.empty2.visibility = if (processWishList.isEmpty()) View.VISIBLE else View.INVISIBLE
        wishAdapter.setList(processWishList)
    }

    override fun onPause() {
        super.onPause()
        // Edits live only in memory until this save runs.
        viewModel.setSaveMoneyTasks(this, taskList)
        viewModel.setWishList(this, wishList)
    }

    override fun onResume() {
        super.onResume()
        // This fills the adapters on first display and again after returning from any dialog or
        // other screen.
        refreshLists()
        // The label is recomputed each resume, so it reflects a password stored while the activity
        // was paused.
        binding.passWord.text = if (viewModel.getPassword(this).isBlank()) StringCipher.decryptString("") else StringCipher.decryptString("")
    }

    /**
     * initView must run first, because it sets viewData and creates the adapters that the other
     * two steps use.
     */
    override fun onViewInflate() {
        initView()
        initListeners()
        initData()
    }

    override fun inflateBinding(): ToolActivitySaveMoneyCanAdultBinding =
        ToolActivitySaveMoneyCanAdultBinding.inflate(layoutInflater)
}
