/*
 * Shows a themed screen with today's state entry and the newest state records, all read from
 * CacheStore on every resume. onViewInflate first reads the FuKangStateViewData extra, then sets
 * up the list, the images and colours, and the click handlers; each later step needs viewData to
 * be set. The report dialog and the More screen receive the same viewData. The saying dialog puts
 * its result at the front of the stored keyword list. Because onResume reloads, edits saved by the
 * More screen in its onPause show up when the user returns.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.FuKangStateStateRecordAdapter
import com.torrerix.tool.data.FuKangStateViewData
import com.torrerix.tool.databinding.ToolActivityFuKangStateKidsBinding
import com.torrerix.tool.dialog.FuKangStateKidsSayingDialog
import com.torrerix.tool.dialog.FuKangStateReportDialog
import unnamed.CacheStore
import unnamed.ImageLoader
import unnamed.StringCipher

class FuKangStateKidsActivity : BaseActivity<ToolActivityFuKangStateKidsBinding>() {

    private lateinit var viewData: FuKangStateViewData
    private val storage = CacheStore()

    private val recordAdapter = FuKangStateStateRecordAdapter()
    // Start of the current day, used as the key of today's entry
    private val dateKey get() = CalendarUtil.getStartOfDay(System.currentTimeMillis())
    /**
     * Day-start millis mapped to that day's state text; replaced with a fresh load on each
     * onResume.
     */
    private var records = mapOf<Long, String>()

    override fun inflateBinding(): ToolActivityFuKangStateKidsBinding {
        return ToolActivityFuKangStateKidsBinding.inflate(layoutInflater)
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, requireBinding().root)
        ImageLoader.with(this).load(viewData.kidsImgUrl).into(requireBinding().photoView)
        ImageLoader.with(this).load(viewData.empImgUrl).into(requireBinding().empView)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string, so the theme value must be well formed.
        requireBinding().lastReportView.setBackgroundColor(Color.parseColor(viewData.themeColor))
        requireBinding().writeView.setBackgroundColor(Color.parseColor(viewData.themeColor))
        requireBinding().stateView.setTextColor(Color.parseColor(viewData.themeColor))
        requireBinding().moreView.setTextColor(Color.parseColor(viewData.themeColor))
        ImageLoader.with(this).load(StringCipher.decryptString("vs76x7HGPe+lbkQA6rElRaLc1gECBdaio1T+2lsHnJ3y+GTrrQjwxyug1y0YcP+r")).into(requireBinding().changeView)
    }

    private fun initView() {
        requireBinding().recyclerView.layoutManager = LinearLayoutManager(this)
        requireBinding().recyclerView.adapter = recordAdapter
    }

    private fun initClick() {
        requireBinding().changeView.setOnClickListener {
            finish()
        }
        requireBinding().lastReportView.setOnClickListener {
            FuKangStateReportDialog(this, viewData, storage.loadStates(this)).show()
        }
        requireBinding().writeView.setOnClickListener {
            // The callback receives the text from the dialog and persists it at once instead of
            // waiting for a lifecycle callback.
            FuKangStateKidsSayingDialog(this, viewData) {
                val list = storage.loadKeywords(this)
                // Inserting at index 0 keeps the newest saying first; the loaded list must be
                // mutable for this add.
                list.add(0, it)
                storage.saveKeywords(this, list)
            }.show()
        }
        requireBinding().moreView.setOnClickListener {
            // The extra key is the same string onViewInflate reads, so the More screen finds
            // viewData the same way.
            startActivity(Intent(this, FuKangStateKidsMoreActivity::class.java).putExtra(StringCipher.decryptString("qE+z7ig9kl7hlN0c4NAFAjw5gJ+RYt5E5tfnL+CZHRbwWf18aOAMm0GoJyY4PxbW"), viewData))
        }
    }

    override fun onResume() {
        super.onResume()
        records = storage.loadLongStringMap(this)
        // An entry exists only if one was stored under exactly today's start-of-day key; otherwise
        // the empty placeholder is shown instead.
        if (records[dateKey] != null) {
            requireBinding().stateEmptyView.visibility = View.INVISIBLE
            requireBinding().stateView.visibility = View.VISIBLE
            requireBinding().stateView.text = records[dateKey]
        } else {
            requireBinding().stateEmptyView.visibility = View.VISIBLE
            requireBinding().stateView.visibility = View.INVISIBLE
        }
        val data = storage.loadStates(this)
        // Only the first five stored records appear here; with fewer than five, all are shown. The
        // full list is on the More screen.
        recordAdapter.setList(data.take(5))
        // The empty image is tied to the whole stored list, not to the five shown.
        requireBinding().empView.visibility = if (data.isEmpty()) View.VISIBLE else View.INVISIBLE
    }

    override fun onViewInflate() {
        // The starting Intent must carry this extra; without it the cast throws and the screen
        // cannot start.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("qE+z7ig9kl7hlN0c4NAFAjw5gJ+RYt5E5tfnL+CZHRbwWf18aOAMm0GoJyY4PxbW"))
                as FuKangStateViewData
        initView()
        initData()
        initClick()
    }

}
