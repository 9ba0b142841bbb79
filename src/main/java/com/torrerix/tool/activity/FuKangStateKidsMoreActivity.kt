/*
 * Lists every stored state record and lets the user delete any of them after a confirmation
 * dialog. onViewInflate reads the viewData extra passed by FuKangStateKidsActivity, then loads the
 * list, the images and the click handlers in that order. Deletions change only the in-memory
 * sayings list, and the adapter is always handed that same list. The list is written back to
 * CacheStore in onPause, so leaving the screen is what saves the edits.
 */
package com.torrerix.tool.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.FuKangStateKidsMoreAdapter
import com.torrerix.tool.data.FuKangStateViewData
import com.torrerix.tool.data.StateData
import com.torrerix.tool.databinding.ToolActivityFuKangStateKidsSayingMoreBinding
import com.torrerix.tool.dialog.DeleteDialog
import unnamed.CacheStore
import unnamed.ImageLoader
import unnamed.StringCipher

class FuKangStateKidsMoreActivity : BaseActivity<ToolActivityFuKangStateKidsSayingMoreBinding>() {

    private lateinit var viewData: FuKangStateViewData
    private val storage = CacheStore()

    /**
     * Working copy of the stored records; it holds the edits until onPause saves them.
     */
    private var sayings = mutableListOf<StateData>()
    private val moreAdapter = FuKangStateKidsMoreAdapter()

    override fun inflateBinding(): ToolActivityFuKangStateKidsSayingMoreBinding {
        return ToolActivityFuKangStateKidsSayingMoreBinding.inflate(layoutInflater)
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, requireBinding().root)
        ImageLoader.with(this).load(viewData.empImgUrl).into(requireBinding().empView)
    }

    private fun initView() {
        // The loaded list must be mutable because delete removes items from it in place.
        sayings = storage.loadStates(this)
        moreAdapter.setList(sayings)
        requireBinding().empView.visibility = if (sayings.isEmpty()) View.VISIBLE else View.INVISIBLE
        requireBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        requireBinding().recyclerView.adapter = moreAdapter
    }

    private fun initClick() {
        requireBinding().backView.setOnClickListener {
            finish()
        }
        moreAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = moreAdapter.data[position]
            when (view.id) {
                R.id.del -> {
                    DeleteDialog(this, viewData.themeColor, StringCipher.decryptString("qE+z7ig9kl7hlN0c4NAFAjw5gJ+RYt5E5tfnL+CZHRbwWf18avTPa2Mtiy6SNQaXRzWLcw8OPQ4RPS9UYtbtTdpcfKfwfS3XBC16omJlcE7fVw=="))  {
                        // Runs only after the user confirms; remove drops the first element equal
                        // to data.
                        sayings.remove(data)
                        moreAdapter.setList(sayings)
                        // The empty image reappears once the last record is deleted.
                        requireBinding().empView.visibility = if (sayings.isEmpty()) View.VISIBLE else View.INVISIBLE
                    }.show()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving here, before the calling screen's onResume runs, lets that screen reload the
        // edited list on return.
        storage.saveStates(this, sayings)
    }

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decryptString("qE+z7ig9kl7hlN0c4NAFAjw5gJ+RYt5E5tfnL+CZHRbwWf18aOAMm0GoJyY4PxbW"))
                as FuKangStateViewData
        initView()
        initData()
        initClick()
    }

}
