/*
 * Lists the entries for one category and opens a copy screen for the tapped entry. onViewInflate
 * first wires the back button, a row-wrapping Flexbox layout and the click handler. initData then
 * reads the category and optional styling JSON from the intent, and picks one of four fixed lists
 * from FriendCircleDataProvider.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.view.LayoutInflater
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.adapter.FriendCircleAdapter
import com.torrerix.tool.data.FriendCircleDataProvider
import com.torrerix.tool.databinding.ToolActivityFriendCirlcleBinding
import unnamed.StringCipher
import unnamed.ViewDataHelper

class FriendCircleActivity : BaseActivity<ToolActivityFriendCirlcleBinding>() {

    val adapter = FriendCircleAdapter()

    var category: String = ""

    var viewData: BaseJsonViewData = BaseJsonViewData()

    private fun initData() {
        category = intent.getStringExtra(StringCipher.decode("")) ?: ""

        // A blank category leaves the title as the layout defines it.
        if (category.isNotBlank()) {
            binding.title.text = "$category${StringCipher.decode("")}"
        }

        val json = intent.getStringExtra(StringCipher.decode("")) ?: ""
        // Without JSON, the default BaseJsonViewData stays and no styling is applied to the views.
        if (json.isNotBlank()) {
            viewData = Gson().fromJson(json, BaseJsonViewData::class.java)
            ViewDataHelper.applyViewData(viewData, binding.root)
        }

        // A category that matches none of the branches leaves the adapter empty.
        when (category) {
            StringCipher.decode("") -> {
                adapter.setList(FriendCircleDataProvider.cuteList)
            }
            StringCipher.decode("") -> {
                adapter.setList(FriendCircleDataProvider.commonList)
            }
            StringCipher.decode("") -> {
                adapter.setList(FriendCircleDataProvider.romaList)
            }
            StringCipher.decode("") -> {
                adapter.setList(FriendCircleDataProvider.topList)
            }
        }
    }

    private fun initView() {
        binding.back.setOnClickListener { this.finish() }
        binding.recycler.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW)
        binding.recycler.adapter = adapter

        // The listener reads category and viewData only when an item is tapped, so it forwards the
        // values that initData set after this wiring. viewData is turned back into JSON for the
        // next screen.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, FriendCircleCopyActivity::class.java)
            intent.putExtra(StringCipher.decode(""), category)
            intent.putExtra(StringCipher.decode(""), Gson().toJson(viewData))
            intent.putExtra(StringCipher.decode(""), adapter.getItem(position))
            startActivity(intent)
        }
    }


    override fun inflateBinding(): ToolActivityFriendCirlcleBinding {
        return ToolActivityFriendCirlcleBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        initView()

        initData()
    }
}
