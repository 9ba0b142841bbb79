/*
 * Shows a set of guides parsed from JSON in the launching intent, with a horizontal row of type
 * tabs above a vertical list of guides. The tabs are the guides' distinct types plus a leading
 * entry. Tapping a tab refills the lower list from the full guide list, and a guide's check button
 * opens a dialog with its title and content. initView must run before bindListeners, since it
 * creates both adapters that the listeners attach to.
 */
package com.torrerix.tool.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.R
import com.torrerix.tool.adapter.QuickSaveGuideAdapter
import com.torrerix.tool.adapter.QuickSaveGuideTypeAdapter
import com.torrerix.tool.data.QuickSaveGuideData
import com.torrerix.tool.databinding.ToolActivityQuickSaveGuideBinding
import com.torrerix.tool.dialog.QuickSaveGuideDialog
import unnamed.StringCipher

/**
 * @className: QuickSaveGuideActivity
 * @desc:一键保存秘籍
 */
internal class QuickSaveGuideActivity : BaseActivity<ToolActivityQuickSaveGuideBinding>() {

  private lateinit var jsonViewData: BaseJsonViewData
  private var guideList = mutableListOf<QuickSaveGuideData>()
  private lateinit var typeAdapter: QuickSaveGuideTypeAdapter
  private lateinit var guideAdapter: QuickSaveGuideAdapter

  override fun inflateBinding(): ToolActivityQuickSaveGuideBinding =
    ToolActivityQuickSaveGuideBinding.inflate(layoutInflater)

  override fun onViewInflate() {
    // This shared view data styles both adapters and the background; a missing extra fails the
    // screen at once with a NullPointerException instead of at first use.
    jsonViewData = intent.getSerializableExtra(StringCipher.decryptString("")) as BaseJsonViewData?
        ?: throw NullPointerException(StringCipher.decryptString(""))
    val guides = intent.getStringExtra(StringCipher.decryptString(""))
    val type = object : TypeToken<MutableList<QuickSaveGuideData>>() {}
    // The TypeToken keeps the generic element type, so Gson turns the JSON array into
    // QuickSaveGuideData objects rather than untyped maps.
    guideList = Gson().fromJson(guides, type.type)

    initView()
    initData()
    bindListeners()
  }

  private fun bindListeners() {
    //返回
    binding.back.run {
      setOnClickListener {
        this@QuickSaveGuideActivity.finish()
      }
    }
    typeAdapter.setOnItemClickListener { _, _, position ->
      when (val item = typeAdapter.data[position]) {
        // The leading entry restores the whole parsed list. Any other tab keeps only guides whose
        // type equals the tab text, in their original order; for example, tab B over types [A, B,
        // A, B] shows the second and fourth guides.
        StringCipher.decryptString("") -> guideAdapter.setList(guideList)
        else -> {
          val tempList = mutableListOf<QuickSaveGuideData>()
          guideList.forEach {
            if (it.type == item) tempList.add(it)
          }
          guideAdapter.setList(tempList)
        }
      }
      // The tapped tab becomes the highlighted one; position 0 is the leading entry selected in
      // initView.
      typeAdapter.setSelectedPosition(position)
    }

    guideAdapter.setOnItemChildClickListener { _, view, position ->
      if (view.id == R.id.check) {
        // The position indexes the adapter's current, possibly filtered list, so the guide is read
        // from guideAdapter and not from guideList.
        val data = guideAdapter.data[position]
        QuickSaveGuideDialog(
          this@QuickSaveGuideActivity,
          data.title, data.content
        ).apply {
          show()
          setCancelable(true)
          setCanceledOnTouchOutside(true)
        }
      }
    }
  }

  private fun initView() {
    typeAdapter = QuickSaveGuideTypeAdapter(jsonViewData)
    binding.type.layoutManager = LinearLayoutManager(this).apply {
      orientation = RecyclerView.HORIZONTAL
    }
    binding.type.adapter = typeAdapter
    // distinct guide types, with a leading entry that shows every guide
    typeAdapter.setList(
      guideList.asSequence().distinctBy {
        it.type
      }.map { it.type }.toMutableList().apply {
        add(0, StringCipher.decryptString(""))
      }
    )
    // Index 0 is that leading entry, which matches the unfiltered list set below.
    typeAdapter.setSelectedPosition(0)

    guideAdapter = QuickSaveGuideAdapter(jsonViewData)
    binding.recycler.layoutManager = LinearLayoutManager(this)
    binding.recycler.adapter = guideAdapter
    guideAdapter.setList(guideList)
  }

  private fun initData() {
    // The background uses the same view data that was given to both adapters.
    GlideUtils.loadBgImage(jsonViewData.bgImgUrl, binding.root)
  }
}
