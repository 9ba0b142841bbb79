/*
 * Filters saved red bag records by the date, type and sender passed in the launching intent, then
 * lists the matches, or shows an empty-state image when none match. Each match's position in the
 * full loaded list is kept beside the shown rows. A row's button can then open
 * RedBagMemoryShareActivity with that original index and the view data. initView must come before
 * bindListeners because it replaces the adapter that the listener is attached to.
 */
package com.torrerix.tool.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.RedBagMemorySearchAdapter
import com.torrerix.tool.data.MemoryRedBagData
import com.torrerix.tool.data.RedBagMemoryViewData
import com.torrerix.tool.databinding.ToolActivityRedBagMemorySearchBinding
import com.torrerix.tool.viewmodel.RedBagMemoryViewModel
import unnamed.ImageLoader3
import unnamed.StringCipher

internal class RedBagMemorySearchActivity : BaseActivity<ToolActivityRedBagMemorySearchBinding>() {

  private val viewModel = RedBagMemoryViewModel()

  private lateinit var viewData: RedBagMemoryViewData
  private lateinit var searchAdapter: RedBagMemorySearchAdapter
  /**
   * This list runs parallel to the adapter's rows: entry i is the full-list index of shown row i.
   */
  private var matchedIndexes = mutableListOf<Int>()

  override fun inflateBinding(): ToolActivityRedBagMemorySearchBinding =
    ToolActivityRedBagMemorySearchBinding.inflate(layoutInflater)

  override fun onViewInflate() {
    viewData =
      intent.getSerializableExtra(StringCipher.decryptString("")) as RedBagMemoryViewData
    searchAdapter = RedBagMemorySearchAdapter(viewData)
    initView()
    bindListeners()
    initData()
  }

  private fun initView() {
    // A missing extra becomes empty and each filter is trimmed; a blank filter is skipped rather
    // than matched against blank fields.
    val date = intent.getStringExtra(StringCipher.decryptString("")).orEmpty().trim()
    val type = intent.getStringExtra(StringCipher.decryptString("")).orEmpty().trim()
    val sender = intent.getStringExtra(StringCipher.decryptString("")).orEmpty().trim()

    val showingData = mutableListOf<MemoryRedBagData>()
    viewModel.loadRedBags(this)
      .forEachIndexed { index, data ->
        var matched = true
        if (date.isNotBlank()) {
          matched = matched && data.date == date
        }
        if (type.isNotBlank()) {
          matched = matched && data.type == type
        }
        if (sender.isNotBlank()) {
          matched = matched && data.sender == sender
        }
        if (matched) {
          showingData.add(data)
          matchedIndexes.add(index)
        }
      }
    // INVISIBLE rather than GONE keeps the empty-state view's space in the layout.
    binding.emp.visibility = if (showingData.isNotEmpty())
      View.INVISIBLE
    else View.VISIBLE
    binding.recycler.layoutManager = LinearLayoutManager(this)
    // The adapter built in onViewInflate is discarded here; only this instance gets the list and
    // the click listener.
    searchAdapter = RedBagMemorySearchAdapter(viewData)
    binding.recycler.adapter = searchAdapter

    searchAdapter.setList(showingData)
  }

  private fun bindListeners() {
    //返回
    binding.back.run {
      setOnClickListener {
        this@RedBagMemorySearchActivity.finish()
      }
    }

    searchAdapter.setOnItemChildClickListener { _, view, position ->
      if (view.id == R.id.btn) {
        Intent(this, RedBagMemoryShareActivity::class.java).apply {
          // This passes the record's full-list index, not the row position; tapping row 1 in the
          // example above sends 2.
          putExtra(StringCipher.decryptString(""), matchedIndexes[position])
          putExtra(StringCipher.decryptString(""), viewData)
          startActivity(this)
        }
      }
    }
  }

  private fun initData() {
    GlideUtils.loadBgImage(viewData.bgImgUrl, binding.root)
    // The empty-state image is loaded even when matches exist, where it stays invisible.
    ImageLoader3.with(this).load(viewData.empImgUrl).into(binding.emp)
  }
}
