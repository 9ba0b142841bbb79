/*
 * Shows the stored report photos in a three-column grid and keeps the list of urls in step with
 * PregnantRecordViewModel. onResume reloads the list from storage. The picker's result arrives
 * through a local broadcast receiver that is registered in initView and removed in onRelease. A
 * tap on an item's delete mark shrinks the list, and a tap on the first picture opens the picker.
 * The edit button only toggles the adapter's delete marks.
 */
package com.torrerix.tool.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.R
import com.torrerix.tool.activity.ImageSelectProxyActivity
import com.torrerix.tool.adapter.PregnantReportAdapter
import com.torrerix.tool.data.PregnantReportViewData
import com.torrerix.tool.databinding.ToolViewPregnantReportBinding
import com.torrerix.tool.viewmodel.PregnantRecordViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * The pregnancy check reports: photos of them, the first place the add picture; a photo is added from the picker (its
 * choice comes back as a local broadcast) and, while editing (its delete marks show), deleted.
 */
class PregnantReportView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private val binding = ToolViewPregnantReportBinding.inflate(LayoutInflater.from(context))
    private lateinit var viewData: PregnantReportViewData
    private val viewModel = PregnantRecordViewModel()
    private val adapter = PregnantReportAdapter()
    /**
     * Replaced wholesale on each onResume; the receiver and the delete handler change it in place.
     */
    private var urls = mutableListOf<String>()
    private var editing = false

    /**
     * The action and extra names the picker's broadcast must carry for the receiver to match it.
     */
    private val imageSelectAction = StringCipher.decryptString("")
    private val imageUriExtra = StringCipher.decryptString("")
    private val imageSelectReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A broadcast without the url extra is ignored.
            intent?.getStringExtra(imageUriExtra)?.let {
                urls.add(it)
                // Kept at once: the view resumes from the stored list when the picker closes
                viewModel.saveUrls(this@PregnantReportView.context, urls)
                showReports()
            }
        }
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, PregnantReportViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    override fun initView() {
        addView(binding.root)
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        binding.recycler.adapter = adapter
        ImageLoader3.with(context).load(viewData.empImgUrl).into(binding.emp)
        // Registered on each initView; onRelease has to run to unregister it, or the receiver
        // stays with the local broadcast manager.
        LocalBroadcastManager.getInstance(context).registerReceiver(imageSelectReceiver, IntentFilter(imageSelectAction))
        binding.edit.setOnClickListener {
            editing = !editing
            adapter.setEditable(editing)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when {
                view.id == R.id.del -> {
                    // A delete only changes the list in memory; it is stored by saveData or when
                    // the next picked photo saves the whole list.
                    urls.removeAt(position)
                    showReports()
                }
                // Only the picture in position 0 opens the picker; taps on other pictures do
                // nothing here.
                view.id == R.id.img && position == 0 ->
                    context.startActivity(Intent(context, ImageSelectProxyActivity::class.java))
            }
        }
    }

    private fun showReports() {
        adapter.setList(urls)
        // Example: a list holding only its first entry has size 1, so the empty picture shows;
        // after one pick the size is 2 and it hides.
        binding.emp.visibility = if (urls.size > 1) INVISIBLE else VISIBLE
    }

    override fun onResume() {
        // Whatever is stored replaces the list in memory here.
        urls = viewModel.loadUrls(context, viewData.addImgUrl)
        showReports()
    }

    override fun saveData() {
        viewModel.saveUrls(context, urls)
    }

    override fun onRelease() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(imageSelectReceiver)
    }
}
