/*
 * Lists the blessing sayings whose state is 1 (collected) and lets the user share one or uncollect
 * it. dataList holds every saying: it is loaded from BlessingSayingViewModel in onResume and saved
 * back in onPause. collectedList is the filtered list handed to the adapter, and click positions
 * index into it, so it must stay the list last given to the adapter. filter keeps the same
 * objects, so changing a state through collectedList also changes dataList and is saved with it.
 */
package com.torrerix.tool.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.BlessingSayingCollectAdapter
import com.torrerix.tool.data.BlessingSayingData
import com.torrerix.tool.data.BlessingSayingViewData
import com.torrerix.tool.databinding.ToolSayingCollectActivityBinding
import com.torrerix.tool.dialog.BlessingSayingShareDialog
import com.torrerix.tool.viewmodel.BlessingSayingViewModel
import unnamed.ImageLoader3
import unnamed.PermissionUtils2
import unnamed.StringCipher

class BlessingSayingCollectActivity : BaseActivity<ToolSayingCollectActivityBinding>() {
    /**
     * Set in onViewInflate before initData reads its image URLs.
     */
    private lateinit var viewData: BlessingSayingViewData
    /**
     * Replaced by a fresh load on every onResume.
     */
    private var dataList = mutableListOf<BlessingSayingData>()
    private val adapter: BlessingSayingCollectAdapter = BlessingSayingCollectAdapter()
    private val viewModel: BlessingSayingViewModel = BlessingSayingViewModel()

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decode("")) as BlessingSayingViewData
        getBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        getBinding().recyclerView.adapter = adapter
        initData()
        initClick()
    }

    private fun initData() {
        GlideUtils.loadImage(viewData.bgImgUrl, getBinding().root)
        ImageLoader3.with(this).load(viewData.empImgUrl).into(getBinding().emptyView)
    }

    private var collectedList = mutableListOf<BlessingSayingData>()

    private fun initClick() {
        getBinding().backButton.setOnClickListener {
            finish()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.share -> {
                    // The dialog is only built in the callback passed here, and it reads
                    // collectedList[position] when that callback runs.
                    PermissionUtils2.requestOptionalPermission(
                        this,
                        StringCipher.decode(""),
                        StringCipher.decode(""),
                        {
                            val shareDialog = BlessingSayingShareDialog(this, viewData, collectedList[position])
                            shareDialog.show()
                            shareDialog.setCancelable(true)
                            shareDialog.setCanceledOnTouchOutside(true)
                        }
                    )
                }
                R.id.collect -> {
                    // Example: states [1,0,1] give two collected items, and tapping position 1
                    // sets the third saying to 0, so the new filter keeps one item.
                    val saying = collectedList[position]
                    saying.state = 0
                    collectedList = dataList.filter { it.state == 1 }.toMutableList()
                    getBinding().emptyView.visibility = if (collectedList.isEmpty()) View.VISIBLE else View.INVISIBLE
                    adapter.setList(collectedList)
                }
            }
        }
    }

    /**
     * Saves the whole dataList, so uncollect changes made on this screen are kept.
     */
    override fun onPause() {
        super.onPause()
        viewModel.saveBlessingSayings(this, dataList)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings back states changed elsewhere while the screen was
        // away.
        dataList = viewModel.loadBlessingSayings(this)
        collectedList = dataList.filter { it.state == 1 }.toMutableList()
        getBinding().emptyView.visibility = if (collectedList.isEmpty()) View.VISIBLE else View.INVISIBLE
        adapter.setList(collectedList)
    }

    override fun inflateBinding(): ToolSayingCollectActivityBinding {
        return ToolSayingCollectActivityBinding.inflate(layoutInflater)
    }
}
