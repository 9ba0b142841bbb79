/*
 * Shows one of three filtered lists, chosen by an int extra: tasks in state 0, wishes in state 0,
 * or wishes in state 1 or 2. Both full lists are loaded from the view model when the view is
 * inflated and written back in onPause, so edits made here are saved only at that point.
 * updateList rebuilds the shown list and visiblePositions together. Click handlers map an adapter
 * position through visiblePositions to the full list, change that list, then call updateList
 * again. A dialog adds new wishes at the head of the wish list.
 */
package com.torrerix.tool.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.SaveMoneyCanAdultWishAdapter
import com.torrerix.tool.adapter.SaveMoneyCanGoalAdapter
import com.torrerix.tool.adapter.SaveMoneyCanTaskAdapter
import com.torrerix.tool.data.SaveMoneyCanViewData
import com.torrerix.tool.data.SaveMoneyTaskData
import com.torrerix.tool.data.WishData
import com.torrerix.tool.databinding.ToolActivitySaveMoneyCanEarnAndWishAndGoalBinding
import com.torrerix.tool.dialog.SaveMoneyAddWishDialog
import com.torrerix.tool.viewmodel.SaveMoneyCanViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class SaveMoneyCanEarnAndWishAndGoalActivity : BaseActivity<ToolActivitySaveMoneyCanEarnAndWishAndGoalBinding>() {

    private val viewModel: SaveMoneyCanViewModel = SaveMoneyCanViewModel()

    private lateinit var viewData: SaveMoneyCanViewData
    private lateinit var taskAdapter: SaveMoneyCanTaskAdapter
    private lateinit var adultWishAdapter: SaveMoneyCanAdultWishAdapter
    private lateinit var goalAdapter: SaveMoneyCanGoalAdapter

    // 页面类型
    private var pageType: Int = 0
    /**
     * Both lists are replaced by the view model results in onViewInflate, so these empty lists
     * only exist before that runs.
     */
    private var wishList = mutableListOf<WishData>()
    private var taskList = mutableListOf<SaveMoneyTaskData>()

    // Indexes in the full list of the items currently shown in the adapter
    private val visiblePositions = mutableListOf<Int>()

    /**
     * Both lists are written back whatever the pageType, so a page that only changed wishes still
     * rewrites the tasks too.
     */
    override fun onPause() {
        super.onPause()
        viewModel.setWishList(this, wishList)
        viewModel.setSaveMoneyTasks(this, taskList)
    }

    override fun inflateBinding() =
        ToolActivitySaveMoneyCanEarnAndWishAndGoalBinding.inflate(layoutInflater)

    /**
     * Order matters here: the data and adapters must exist before updateList runs, and initClicks
     * attaches listeners to the adapters created here. The `as` cast throws if the serializable
     * extra is missing or has another type.
     */
    override fun onViewInflate() {
        // 获取传递的数据
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as SaveMoneyCanViewData
        pageType = intent.getIntExtra(StringCipher.decode(""), 0)

        wishList = viewModel.getWishList(this)

        taskList = viewModel.getSaveMoneyTasks(this)

        taskAdapter = SaveMoneyCanTaskAdapter(viewData, 2)
        adultWishAdapter = SaveMoneyCanAdultWishAdapter(viewData, 2)
        goalAdapter = SaveMoneyCanGoalAdapter(viewData)

        updateList()

        initClicks()
        initData()
    }

    private fun initData() {
        GlideUtils.loadImage(viewData.bgImgUrl, binding.root)

        ImageLoader3.with(this)
            .load(viewData.empImgUrl)
            .into(binding.emp)

        // Color.parseColor throws IllegalArgumentException if docColor or themeColor is not a
        // color string it can parse.
        binding.container1.setStrokeColor(Color.parseColor(viewData.docColor))
        binding.add.setBackgroundColor(Color.parseColor(viewData.themeColor))
    }

    private fun updateList() {
        // Clearing first keeps visiblePositions one-to-one with the list handed to the adapter.
        // For example, task states [1,0,0] on page 0 give visiblePositions [1,2], so adapter
        // position 0 refers to full-list index 1.
        visiblePositions.clear()
        when (pageType) {
            0 -> {
                // 可赚
                binding.container2.text = StringCipher.decode("")
                binding.title.text   = StringCipher.decode("")
                binding.show.visibility = View.GONE
                binding.recycler.adapter=taskAdapter
                val showScore = mutableListOf<SaveMoneyTaskData>()
                taskList.forEachIndexed { index, saveMoneyTaskData ->
                    if (saveMoneyTaskData.state == 0) {
                        showScore.add(saveMoneyTaskData)
                        visiblePositions.add(index)
                    }
                }
                // The empty-state image is shown only when nothing passes the filter.
                binding.emp.visibility = if (showScore.isEmpty()) View.VISIBLE else View.INVISIBLE
                taskAdapter.setList(showScore)
            }
            1 -> {
                // 可许愿
                binding.container2.text = StringCipher.decode("")
                binding.title.text   = StringCipher.decode("")
                binding.show.visibility = View.VISIBLE
                binding.recycler.adapter=adultWishAdapter
                val showScore = mutableListOf<WishData>()
                wishList.forEachIndexed { index, wishData ->
                    if (wishData.state == 0) {
                        showScore.add(wishData)
                        visiblePositions.add(index)
                    }
                }
                binding.emp.visibility = if (showScore.isEmpty()) View.VISIBLE else View.INVISIBLE
                adultWishAdapter.setList(showScore)
            }
            2 -> {
                // 达成小目标
                binding.container2.text = StringCipher.decode("")
                binding.title.text   = StringCipher.decode("")
                binding.show.visibility = View.GONE
                binding.recycler.adapter=goalAdapter
                val showScore = mutableListOf<WishData>()
                wishList.forEachIndexed { index, wishData ->
                    if (wishData.state == 2 || wishData.state == 1) {
                        showScore.add(wishData)
                        visiblePositions.add(index)
                    }
                }
                binding.emp.visibility = if (showScore.isEmpty()) View.VISIBLE else View.INVISIBLE
                goalAdapter.setList(showScore)
            }
        }
        // A new layout manager is set on every rebuild, not just once.
        binding.recycler.layoutManager = LinearLayoutManager(this)
    }

    private fun initClicks() {
        binding.back.setOnClickListener {
            finish()
        }
        taskAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.finish) {
                // Setting state 1 drops the task from page 0 on the rebuild, because only state 0
                // tasks are shown there.
                taskList[visiblePositions[position]].state = 1
                updateList()
            }
        }
        adultWishAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.dis) {
                // Removing an item shifts every later index, so updateList must run before the
                // next click to recompute visiblePositions.
                wishList.removeAt(visiblePositions[position])
                updateList()
            }
        }
        goalAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.goalBtn) {
                // After the clicked goal is removed, the first remaining state 1 wish in list
                // order is promoted to 2. For example, states [2,1,1] with position 0 clicked
                // become [1,1] and then [2,1].
                wishList.removeAt(visiblePositions[position])
                for (it in wishList) {
                    if (it.state == 1) {
                        it.state = 2
                        break
                    }
                }
                updateList()
            }
            if (view.id == R.id.goalShow) {
                // Every state 2 wish is demoted to 1 first, so after the clicked wish is set to 2
                // exactly one wish holds state 2. Finishing then triggers onPause, which saves
                // that result.
                wishList.forEach {
                    if (it.state == 2) {
                        it.state = 1
                    }
                }
                wishList[visiblePositions[position]].state = 2
                finish()
            }
        }
        binding.add.setOnClickListener {
            SaveMoneyAddWishDialog(this, viewData) {
                // Inserting at index 0 shifts every existing index, and updateList realigns
                // visiblePositions.
                wishList.add(0, WishData(it))
                updateList()
            }.show()
        }
    }
}
