/*
 * Shows guide entries grouped by type: a horizontal row of type tabs controls which entries the
 * vertical list below shows. onViewInflate reads the view settings from the intent, builds both
 * lists, loads the background and then wires the clicks. initView has to run before
 * setupListeners, because the click listener is attached to typeAdapter, which initView creates.
 * guideList is read once, when the activity is constructed, and both the first filter and every
 * tab click filter that same list.
 */
package com.torrerix.tool.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.tool.adapter.QuickSaveGuideTypeAdapter
import com.torrerix.tool.adapter.VaccineRecordKnowledgeAdapter
import com.torrerix.tool.data.QuickSaveGuideData
import com.torrerix.tool.data.VaccineRecordViewData
import com.torrerix.tool.databinding.ToolActivityVaccineRecordKnowledgeBinding
import unnamed.StringCipher
import unnamed.VaccineRecordRepository

class VaccineRecordKnowLedgeActivity : BaseActivity<ToolActivityVaccineRecordKnowledgeBinding>() {

    private lateinit var viewData: VaccineRecordViewData
    private lateinit var typeAdapter: QuickSaveGuideTypeAdapter
    private val knowledgeAdapter = VaccineRecordKnowledgeAdapter()

    private val guideList: List<QuickSaveGuideData> = VaccineRecordRepository().quickSaveGuides

    override fun inflateBinding(): ToolActivityVaccineRecordKnowledgeBinding {
        return ToolActivityVaccineRecordKnowledgeBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        // Must be assigned before initView, which hands viewData to the type adapter.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as VaccineRecordViewData
        initView()
        initData()
        setupListeners()
    }

    private fun initView() {
        typeAdapter = QuickSaveGuideTypeAdapter(viewData)
        getBinding().type.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        getBinding().type.adapter = typeAdapter

        // One tab per distinct guide type, in order of first appearance
        val types = guideList.distinctBy { it.type }.map { it.type }
        typeAdapter.setList(types)
        // Tab 0 matches the filter on the next lines because distinctBy keeps first-appearance
        // order. For guide types [A, B, A, C] the tabs are [A, B, C], and tab 0 is A, which is
        // guideList.first().type.
        typeAdapter.setSelectedPosition(0)

        getBinding().recycler.adapter = knowledgeAdapter
        getBinding().recycler.layoutManager = LinearLayoutManager(this)
        knowledgeAdapter.setList(guideList.filter { it.type == guideList.first().type })
    }

    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, getBinding().root)
    }

    private fun setupListeners() {
        getBinding().back.setOnClickListener {
            finish()
        }

        // Position indexes the type strings set in initView. With guide types [A, B, A, C],
        // clicking tab 1 selects B and leaves only the single B entry in the list.
        typeAdapter.setOnItemClickListener { _, _, position ->
            val selectedType = typeAdapter.data[position] as String
            typeAdapter.setSelectedPosition(position)
            knowledgeAdapter.setList(guideList.filter { it.type == selectedType })
        }
    }
}
