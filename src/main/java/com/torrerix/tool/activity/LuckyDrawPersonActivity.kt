/*
 * Shows the user's collected scratch red bags as a three-column image grid, built from the view
 * model's image records. The background and empty-state image URLs come from a LuckyDrawViewData
 * passed in the launching intent. onViewInflate reads that data first, fills the grid, then calls
 * initData and bindClickListener.
 */
package com.torrerix.tool.activity

import androidx.core.view.isInvisible
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.ScratchRedBagCollectAndHistoryAdapter
import com.torrerix.tool.data.LuckyDrawViewData
import com.torrerix.tool.data.ScratchRedBagData
import com.torrerix.tool.databinding.ToolActivityLuckyDrawPersonBinding
import com.torrerix.tool.viewmodel.LuckyDrawViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

class LuckyDrawPersonActivity : BaseActivity<ToolActivityLuckyDrawPersonBinding>() {

    private lateinit var viewData: LuckyDrawViewData

    private val adapter = ScratchRedBagCollectAndHistoryAdapter()
    private val viewModel = LuckyDrawViewModel()

    override fun inflateBinding(): ToolActivityLuckyDrawPersonBinding {
        return ToolActivityLuckyDrawPersonBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // The launching intent must carry a LuckyDrawViewData under this key; if it is missing or
        // another type, the cast throws and the screen fails to open.
        viewData = intent.getSerializableExtra(StringCipher.decrypt("")) as LuckyDrawViewData
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter
        // Records with state 0 are dropped and the rest keep only their url; states [0, 1, 2] give
        // two grid cells.
        val list = viewModel.getImgData(this)
            .filter { it.state != 0 }
            .map { ScratchRedBagData(it.url) }

        // isInvisible hides the empty view but keeps its layout space; it shows only when no
        // record passed the filter.
        binding.emptyView.isInvisible = list.isNotEmpty()
        adapter.setList(list)

        // initData must run after viewData is assigned above, because it reads the URLs from it.
        initData()
        bindClickListener()
    }

    private fun bindClickListener() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        ImageLoader3.get(this)
            .load(viewData.empImgUrl)
            .into(binding.emptyView)
    }


}
