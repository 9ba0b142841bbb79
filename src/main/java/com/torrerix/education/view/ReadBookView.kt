/*
 * Shows a reading-list screen inside a JSON-driven view container. The host passes a data JSON,
 * which is parsed into a BoCaiData, then calls initView. initView shows the background image and
 * sign, fills a RecyclerView from ReadBookManager in shuffled order and wires click navigation to
 * the read and edit activities. onResume reloads the list, but only while the shared enabled flag
 * is on. setDataJson must run before initView, because initView reads the parsed data once for the
 * image, the sign and the extras sent to the activities.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.torrerix.component.data.BoCaiData
import com.torrerix.component.data.ChouQianBaseData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.view.VerticalSpacingItemDecoration
import com.torrerix.education.activity.BoCaiEditActivity
import com.torrerix.education.activity.BoCaiReadActivity
import com.torrerix.education.adapter.ReadBookQuickAdapter
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.databinding.EducationBoCaiReadbookViewBinding

import java.util.Collections

import unnamed.ImageLoader3
import unnamed.StringCipher

class ReadBookView : JsonBaseView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    companion object {
        // Held in the companion, so one flag governs every instance of this view; it starts false,
        // so onResume does not reload until setEnabled(true) is called.
        private var enable: Boolean = false

        fun setEnabled(enable: Boolean) {
            this.enable = enable
        }

        fun isEnabled(): Boolean {
            return enable
        }
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * source order, so binding and adapter already exist when init adds the root view.
     */
    val binding = EducationBoCaiReadbookViewBinding.inflate(LayoutInflater.from(context))
    private var boCaiData: BoCaiData? = null
    val adapter = ReadBookQuickAdapter()

    init {
        addView(binding.root)
        // Gives the manager a context before initView or onResume call requestData.
        ReadBookManager.setApplicationContext(context)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        // A null or blank string leaves any previously parsed data in place instead of clearing
        // it.
        if (!dataJson.isNullOrBlank()) {
            boCaiData = Gson().fromJson(dataJson, BoCaiData::class.java)
        }
    }

    override fun onResume() {
        // Reloads in the manager's own order without shuffling, so each resume replaces the random
        // order set in initView.
        if (adapter != null && enable) {
            val data = ReadBookManager.requestData()
            adapter.setList(data.toMutableList())
        }
    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

    override fun initView() {
        // Skipped when no data JSON was parsed; the image and sign then stay unset while the list
        // still loads.
        boCaiData?.let {
            val imgView = binding.image
            GlideUtils.loadImage(context, imgView, it.bgImgUrl)
            val data = ChouQianBaseData(it.doubleImg)
            binding.sign.setData(data)
            binding.sign.invalidate()
        }

        binding.apply {
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.addItemDecoration(VerticalSpacingItemDecoration(12, false))
            recycler.adapter = adapter
            // Pauses image loading while the list is dragged or flung and resumes it once
            // scrolling settles to idle.
            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ImageLoader3.with(context).resumeRequests()
                    } else {
                        ImageLoader3.with(context).pauseRequests()
                    }
                }
            })
        }

        val data = ReadBookManager.requestData().toMutableList()
        // Shuffles a new list built from the manager's data, so each initView shows the items in a
        // fresh random order.
        Collections.shuffle(data)
        adapter.setList(data)
        // Looks up the item by the clicked position in this view's adapter and passes it, with the
        // parsed data, to the reading activity.
        adapter.setOnItemClickListener { adapter, view, position ->
            val ent = this@ReadBookView.adapter.getItem(position)
            val intent = Intent(context, BoCaiReadActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), ent)
            intent.putExtra(StringCipher.decrypt(""), boCaiData)
            context.startActivity(intent)
        }
        // Tapping the background image opens the edit activity with the parsed data, which is null
        // if no data JSON was given.
        binding.image.setOnClickListener {
            val intent = Intent(context, BoCaiEditActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), boCaiData)
            context.startActivity(intent)
        }

        // Writes the shuffled items back to the manager as a set, which drops duplicate items.
        ReadBookManager.saveDataList(data.toMutableSet())
        collectFinishedItems()
    }

    /**
     * Reads the manager's current list and keeps only the items whose state flag is true.
     */
    private fun collectFinishedItems() {
        val list = ReadBookManager.requestData()
        val finishedItems = list.filter { it.state }
    }
}
