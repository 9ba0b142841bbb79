/*
 * Shows a three-column grid of either collected or viewed scratch red bags, chosen by an int
 * extra, and opens the detail screen for a tapped bag. onViewInflate reads the view data and page
 * type from the intent, then wires the recycler, images and listeners. onResume rebuilds the shown
 * list from the view model each time the screen comes back. The positions list maps each grid
 * position back to the bag's index in the full list, and the detail screen receives that index
 * rather than the grid position.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.ScratchRedBagCollectAndHistoryAdapter
import com.torrerix.tool.data.ScratchRedBagData
import com.torrerix.tool.data.ScratchRedBagViewData
import com.torrerix.tool.databinding.ToolActivityScratchRedBagCollectAndHistoryBinding
import com.torrerix.tool.viewmodel.ScratchRedBagViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader3
import unnamed.StringCipher

class ScratchRedBagCollectAndHistoryActivity :
    BaseActivity<ToolActivityScratchRedBagCollectAndHistoryBinding>() {

    private lateinit var viewData: ScratchRedBagViewData
    // 0 lists collected items, 1 lists viewed items
    private var pageType: Int = 0
    private val viewModel = ScratchRedBagViewModel()
    private var bagList: MutableList<ScratchRedBagData> = ArrayList()
    private val adapter = ScratchRedBagCollectAndHistoryAdapter()
    // index in bagList of each shown item
    private val positions = arrayListOf<Int>()

    override fun inflateBinding() =
        ToolActivityScratchRedBagCollectAndHistoryBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        positions.clear()
        bagList.clear()
        // Reloaded on every resume instead of reusing the list from onViewInflate, so the filters
        // below run over the view model's current data.
        bagList = viewModel.getRedBagList(this)
        val list = arrayListOf<ScratchRedBagData>()
        // A pageType other than 0 or 1 matches neither branch, so the grid gets an empty list and
        // the empty-state image shows.
        when (pageType) {
            0 -> {
                binding.title.text = StringCipher.decrypt("")
                // positions grows in step with list: if only the bags at indices 1 and 4 are
                // collected, grid position 1 maps to positions[1] = 4.
                bagList.forEachIndexed { index, item ->
                    if (item.isCollect) {
                        list.add(item)
                        positions.add(index)
                    }
                }
            }
            1 -> {
                binding.title.text = StringCipher.decrypt("")
                bagList.forEachIndexed { index, item ->
                    if (item.isViewed) {
                        list.add(item)
                        positions.add(index)
                    }
                }
            }
        }
        // INVISIBLE rather than GONE keeps the empty-state view's layout space while items are
        // shown.
        binding.emp.visibility = if (list.isNotEmpty()) View.INVISIBLE else View.VISIBLE
        adapter.setList(list)
    }

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as ScratchRedBagViewData
        // Defaults to 0, the collected page, when the extra is absent.
        pageType = intent.getIntExtra(StringCipher.decrypt(""), 0)
        bagList = viewModel.getRedBagList(this)
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter
        initData()
        setListeners()
    }

    private fun setListeners() {
        binding.back.setOnClickListener(::onBackClick)
        adapter.setOnItemClickListener(::onItemClick)
    }

    private fun initData() {
        // The background and the empty-state image both come from the view data passed in the
        // intent.
        GlideUtils.loadBgImage(viewData.bgImgUrl, binding.root)
        ImageLoader3.with(this)
            .load(viewData.empImgUrl)
            .into(binding.emp)
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent =
            Intent(this@ScratchRedBagCollectAndHistoryActivity, ScratchRedBagDetailedActivity::class.java)
        intent.putExtra(StringCipher.decrypt(""), viewData)
        // Sends the index in the full bag list, because the grid shows only a filtered subset and
        // its positions don't match that list.
        intent.putExtra(StringCipher.decrypt(""), positions[position])
        startActivity(intent)
    }
}
