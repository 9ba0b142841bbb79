/*
 * Shows a list of blessing sayings with copy and collect actions, in one of two modes taken from
 * the launching intent. Mode 0 shows the sayings parsed from an intent JSON extra whose type
 * equals a type string from the intent; mode 1 shows the collected sayings and lets the user add
 * new ones through a dialog. The collected list is read from MMKV before the adapter is filled,
 * changed in place by the click handlers, and written back as JSON in onPause. After every change
 * the adapter gets a fresh list plus the collected list through setSayings.
 */
package com.torrerix.tool.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.NewRedPacketReminderSayingAdapter2
import com.torrerix.tool.data.SayingBlessData
import com.torrerix.tool.databinding.ToolActivityNewRedPacketReminderSaying2Binding
import com.torrerix.tool.dialog.NewRedPacketReminderSayingAddDialog

import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher
import unnamed.ToastHelper

/**
 * 祝福语列表ActivityV2
 */
class NewRedPacketReminderSayingActivity2 : BaseActivity<ToolActivityNewRedPacketReminderSaying2Binding>() {

    /**
     * Read from a Serializable intent extra in onViewInflate; a missing extra throws
     * NullPointerException, so the screen never runs without it.
     */
    private lateinit var viewData: BaseJsonViewData
    /**
     * Any value other than 0 or 1 matches neither branch in initView, so the adapter gets no list.
     */
    private var mode = 0  // 0:列表 1:收藏
    /**
     * Stays empty when the JSON extra is missing or blank.
     */
    private var allSayings: MutableList<SayingBlessData> = mutableListOf()

    override fun inflateBinding() =
        ToolActivityNewRedPacketReminderSaying2Binding.inflate(layoutInflater)

    private val adapter = NewRedPacketReminderSayingAdapter2()
    /**
     * Reassigned only in getCollectList; afterwards it is only changed in place, with new items
     * inserted at index 0 so the newest come first.
     */
    private var collectList = mutableListOf<SayingBlessData>()
    /**
     * Only set in mode 0, where it is both the title and the filter key.
     */
    private var typeFilter: String = ""  // 用于筛选的类型

    override fun onViewInflate() {
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as BaseJsonViewData?
            ?: throw NullPointerException(StringCipher.decryptString(""))

        // 获取模式
        mode = intent.getIntExtra(StringCipher.decryptString(""), 0)

        // 获取所有祝福语列表
        val allSayingsJson = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (allSayingsJson.isNotBlank()) {
            allSayings = Gson().fromJson(allSayingsJson, object : TypeToken<MutableList<SayingBlessData>>() {}.type)
        }

        // initView needs mode and allSayings already parsed, and it loads collectList, which the
        // click handlers in initClick then change.
        initView()
        initData()
        initClick()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // 加载收藏数据
        getCollectList()

        when (mode) {
            0 -> {  // 列表模式：根据类型筛选
                typeFilter = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
                binding.titleView.text = typeFilter
                // Only sayings whose type exactly equals typeFilter are shown.
                adapter.setList(allSayings.filter { it.type == typeFilter })
            }
            1 -> {  // 收藏模式
                adapter.setList(collectList)
                binding.titleView.text = StringCipher.decryptString("")
                binding.emptyImage.visibility = if (collectList.isEmpty()) View.VISIBLE else View.INVISIBLE
                binding.addButton.visibility = View.VISIBLE
            }
        }
        // Runs in every mode, after the list has been set.
        adapter.setSayings(collectList)
    }

    override fun onPause() {
        super.onPause()
        // Every collect, uncollect or add is persisted here, so changes survive only once the
        // activity has paused.
        saveCollectList()
    }

    private fun saveCollectList() {
        MmkvCache.getInstance2(this).putString(StringCipher.decryptString(""), Gson().toJson(collectList))
    }

    private fun getCollectList() {
        val json = MmkvCache.getInstance2(this).getString(StringCipher.decryptString(""), "") ?: ""
        // A missing or blank stored value gives an empty mutable list.
        collectList = if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<MutableList<SayingBlessData>>() {}.type)
        } else mutableListOf()
    }

    private fun initClick() {
        binding.backImage.setOnClickListener { finish() }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                R.id.copy -> {
                    val cm = getSystemService(StringCipher.decryptString("")) as ClipboardManager
                    cm.setPrimaryClip(ClipData.newPlainText(StringCipher.decryptString(""), item.content))
                    Toast.makeText(this, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                }
                R.id.collect -> {
                    if (mode == 0) {
                        // contains and remove match items by equals on SayingBlessData.
                        if (collectList.contains(item)) {
                            collectList.remove(item)
                            // The list is rebuilt from allSayings, so the rows stay the same and
                            // only the collected state passed to setSayings changes.
                            adapter.setList(allSayings.filter { it.type == typeFilter })
                            adapter.setSayings(collectList)
                        } else {
                            collectList.add(0, item)
                            adapter.setList(allSayings.filter { it.type == typeFilter })
                            adapter.setSayings(collectList)
                        }
                    } else {
                        // In mode 1 the button only removes: the row disappears from the list, and
                        // the empty image shows once nothing is left.
                        collectList.remove(item)
                        adapter.setList(collectList)
                        adapter.setSayings(collectList)
                        ToastHelper.showToast(this, StringCipher.decryptString(""), 600L)
                        binding.emptyImage.visibility = if (collectList.isEmpty()) View.VISIBLE else View.INVISIBLE
                    }
                }
            }
        }
        // The button is made visible only in mode 1.
        binding.addButton.setOnClickListener {
            NewRedPacketReminderSayingAddDialog(this, viewData) { content ->
                collectList.add(0, SayingBlessData(content = content))
                adapter.setList(collectList)
                adapter.setSayings(collectList)
                binding.emptyImage.visibility = if (collectList.isEmpty()) View.VISIBLE else View.INVISIBLE
            }.show()
        }
    }

    /**
     * Runs after initView and needs viewData already set.
     */
    private fun initData() {
        // 从 viewData 获取背景图
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // 加载空状态图片
        ImageLoader3.with(this).load(StringCipher.decryptString("")).into(binding.emptyImage)
    }
}
