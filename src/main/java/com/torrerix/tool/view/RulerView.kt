/*
 * Hosts the ruler layout inside a JsonBaseView. Only initView does any work, attaching the
 * inflated root; the JSON, save, resume and release hooks are empty.
 */
package com.torrerix.tool.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torrerix.component.view.JsonBaseView
import com.torrerix.tool.databinding.ToolActivityRulerBinding

class RulerView(context: Context, attributeSet: AttributeSet?=null) : JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent, so the layout only appears once initView adds its root to this
     * view.
     */
    val binding = ToolActivityRulerBinding.inflate(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)

    override fun onRelease() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun saveData() {
    }

    override fun initView() {
        addView(binding.root)
        setupListeners()
    }

    override fun onResume() {
    }
    private fun setupListeners() {
    }
}
