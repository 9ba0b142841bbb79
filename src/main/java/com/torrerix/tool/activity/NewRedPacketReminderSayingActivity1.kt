/*
 * Shows a two-column grid of saying entries, one cell per distinct type, and opens a second screen
 * when a cell is tapped. On inflation it reads a view-data object and a JSON list of sayings from
 * the launching intent, then fills the grid, loads the background and wires the back button. A tap
 * passes on the same view data, the tapped entry's type, a zero and the whole list re-encoded as
 * JSON, so the next screen gets every entry and not only the ones shown.
 */
package com.torrerix.tool.activity

import android.content.Intent

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.NewRedPacketReminderSayingAdapter1
import com.torrerix.tool.data.SayingBlessData
import com.torrerix.tool.databinding.ToolActivityNewRedPacketReminderSaying1Binding

import unnamed.StringCipher

class NewRedPacketReminderSayingActivity1 : BaseActivity<ToolActivityNewRedPacketReminderSaying1Binding>() {

    private lateinit var viewData: BaseJsonViewData
    /**
     * The listener reads viewData and sayingList when a tap happens, not when it is built, so it
     * still works although both are only set later in onViewInflate.
     */
    private val adapter = NewRedPacketReminderSayingAdapter1().apply {
        setOnItemClickListener { _, _, position ->
            val intent =
                Intent(this@NewRedPacketReminderSayingActivity1, NewRedPacketReminderSayingActivity2::class.java)
            intent.putExtra(StringCipher.decryptString(""), viewData)
            // position indexes the deduplicated list held by the adapter, so only the entry's type
            // is passed on.
            intent.putExtra(StringCipher.decryptString(""), (data[position] as SayingBlessData).type)
            intent.putExtra(StringCipher.decryptString(""), 0)
            intent.putExtra(StringCipher.decryptString(""),
                Gson().toJson(sayingList))
            startActivity(intent)
        }
    }
    private var sayingList: List<SayingBlessData> = listOf()

    override fun inflateBinding(): ToolActivityNewRedPacketReminderSaying1Binding {
        return ToolActivityNewRedPacketReminderSaying1Binding.inflate(layoutInflater)
    }

    private fun bindListeners() {
        getBinding().backButton.setOnClickListener {
            finish()
        }
    }

    override fun onViewInflate() {
        // If this extra is missing, the screen fails at once with a NullPointerException instead
        // of leaving viewData unset.
        viewData = (intent.getSerializableExtra(StringCipher.decryptString(""))
            ?: throw NullPointerException(StringCipher.decryptString("")))
                as BaseJsonViewData
        val sayingListText = intent.getStringExtra(StringCipher.decryptString("")).orEmpty()
        // Absent or blank JSON leaves sayingList empty, so the grid shows no cells.
        if (sayingListText.isNotBlank()) {
            val listType = object : TypeToken<List<SayingBlessData>>() {}.type
            sayingList = Gson().fromJson(sayingListText, listType)
        }
        // initView must run after sayingList is parsed, or the grid is filled from the empty
        // default list.
        initView()
        initData()
        bindListeners()
    }

    private fun initData() {
        //加载背景图
        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().root)
    }

    private fun initView() {
        getBinding().recycler.run {
            layoutManager = GridLayoutManager(this@NewRedPacketReminderSayingActivity1, 2)
            adapter = this@NewRedPacketReminderSayingActivity1.adapter
        }
        // distinctBy keeps the first entry of each type; for example, types A, B, A give two
        // cells, A and B.
        adapter.setList(sayingList.distinctBy { it.type })
    }
}
