/*
 * Shows a three-column grid of poster strings passed in by the launching intent and opens a detail
 * screen for the poster the user taps. onViewInflate sets up the views first and then reads the
 * intent. The poster type sets the title, a JSON list of strings fills the adapter, and optional
 * JSON view data is bound onto the root layout. A tap forwards the type, the chosen poster string
 * and the view data, re-serialized as JSON, to PostersActivity.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.adapter.PostersIvAdapter
import com.torrerix.tool.data.PostersType
import com.torrerix.tool.databinding.ToolActivityPostersListBinding
import unnamed.StringCipher
import unnamed.ViewDataHelper

class PostersListActivity : BaseActivity<ToolActivityPostersListBinding>() {
    val adapter = PostersIvAdapter()
    /**
     * Kept so the click handler indexes the same list given to the adapter; it stays empty unless
     * the intent carries non-blank JSON.
     */
    private var posters = listOf<String>()
    private var type = PostersType.WELCOME
    /**
     * The default instance is still serialized and forwarded on click when the intent supplies no
     * view data.
     */
    private var viewData = BaseJsonViewData()

    override fun inflateBinding(): ToolActivityPostersListBinding {
        return ToolActivityPostersListBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initData() {
        // The cast throws if the extra is missing or is not a PostersType.
        type = intent.getSerializableExtra(StringCipher.decrypt("")) as PostersType
        val posters = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        binding.title.text = type.value
        if (posters.isNotBlank()) {
            // The TypeToken keeps the generic List<String> type that Gson needs to deserialize the
            // array.
            this.posters = Gson().fromJson(posters, object : TypeToken<List<String>>() {}.type)
            adapter.setList(this.posters)
        }
        val viewDataStr = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        if (viewDataStr.isNotBlank()) {
            viewData = Gson().fromJson(viewDataStr, BaseJsonViewData::class.java)
            ViewDataHelper.bind(viewData, binding.root)
        }
    }

    private fun initView() {
        binding.back.setOnClickListener(this::onBackClick)
        binding.recycler.layoutManager = GridLayoutManager(this, 3)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, PostersActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), 0)
            intent.putExtra(StringCipher.decrypt(""), type)
            // Position maps straight into posters because the adapter was filled from that same
            // list.
            intent.putExtra(StringCipher.decrypt(""), posters[position])
            intent.putExtra(StringCipher.decrypt(""), Gson().toJson(viewData))
            startActivity(intent)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
