/*
 * Lists saved turntable entries, either items or prizes, in a three-column grid. A tab index from
 * the intent picks which list to show, and a RedBagTurnTableViewData extra supplies the background
 * and the empty-state image. onViewInflate reads both extras, sets up the grid and loads the
 * images, then wires the listeners. onResume reloads the chosen list from RedBagTurnTableViewModel
 * each time the screen returns to the front. Tapping a cell opens RedBagTurnTableDetailedActivity
 * with the turntable data and that cell's image URL.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.ScratchRedBagCollectAndHistoryAdapter
import com.torrerix.tool.data.RedBagTurnTableViewData
import com.torrerix.tool.data.ScratchRedBagData
import com.torrerix.tool.databinding.ToolActivityScratchRedBagCollectAndHistoryBinding
import com.torrerix.tool.viewmodel.RedBagTurnTableViewModel
import unnamed.ImageLoader
import unnamed.StringCipher

class RedBagTurnTableCollectAndHistoryActivity : BaseActivity<ToolActivityScratchRedBagCollectAndHistoryBinding>() {

    /**
     * Set in onViewInflate. initData and the item click listener read it, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var turnTableData: RedBagTurnTableViewData

    /**
     * 0 selects items and 1 selects prizes. Any other value leaves the list empty and the title
     * untouched, so only the empty-state view shows.
     */
    private var tabIndex = 0

    /**
     * A plain instance created with this activity object, so it lives only as long as that object
     * does.
     */
    private val viewModel = RedBagTurnTableViewModel()

    private val historyAdapter = ScratchRedBagCollectAndHistoryAdapter()


    override fun inflateBinding(): ToolActivityScratchRedBagCollectAndHistoryBinding {
        return ToolActivityScratchRedBagCollectAndHistoryBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        turnTableData = (intent.getSerializableExtra(StringCipher.decryptString(""))
            ?: throw NullPointerException(StringCipher.decryptString(""))) as RedBagTurnTableViewData
        // Defaults to 0, the items tab, when the extra is absent.
        tabIndex = intent.getIntExtra(StringCipher.decryptString(""), 0)

        GlideUtils.loadImageFit(turnTableData.bgImgUrl, getBinding().root)

        getBinding().recycler.layoutManager = GridLayoutManager(this, 3)
        getBinding().recycler.adapter = historyAdapter

        initData()

        bindListeners()
    }

    /**
     * Reloading on every resume, rather than once at creation, keeps the grid current after
     * entries change elsewhere.
     */
    override fun onResume() {
        super.onResume()

        var list = listOf<String>()
        when (tabIndex) {
            0 -> {
                getBinding().title.text = StringCipher.decryptString("")
                list = viewModel.loadItems(this)
            }
            1 -> {
                getBinding().title.text = StringCipher.decryptString("")
                list = viewModel.loadPrizes(this)
            }
        }

        val dataList = list.map { ScratchRedBagData(it) }.toMutableList()

        // INVISIBLE hides the empty-state view but keeps its layout space. For example, an empty
        // list makes it VISIBLE, and three entries hide it.
        getBinding().emp.visibility = if (list.isEmpty()) View.VISIBLE else View.INVISIBLE
        historyAdapter.setList(dataList)
    }

    private fun bindListeners() {
        getBinding().back.setOnClickListener {
            finish()
        }

        // A null item throws NullPointerException, and the cast assumes the adapter holds only
        // ScratchRedBagData.
        historyAdapter.setOnItemClickListener { adapter, _, position ->
            val data = (adapter.getItem(position)
                ?: throw NullPointerException(StringCipher.decryptString(""))) as ScratchRedBagData

            val intent = Intent(this, RedBagTurnTableDetailedActivity::class.java)
                .apply {
                    putExtra(StringCipher.decryptString(""), turnTableData)
                    putExtra(StringCipher.decryptString(""), data.imgUrl)
                }
            startActivity(intent)
        }
    }

    private fun initData() {
        GlideUtils.loadImageFit(turnTableData.bgImgUrl, getBinding().root)

        // The empty-state image is loaded even while hidden, so it is already in place if a later
        // resume finds the list empty.
        ImageLoader.with(this).load(turnTableData.empImgUrl).into(getBinding().emp)
    }

}
