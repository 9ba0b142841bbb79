/*
 * Shows a greeting card template screen. The back button closes it and the cards view is set to
 * type 1. If the launching intent carries a JSON payload, Gson parses it into BaseJsonViewData and
 * GreetingTemplateRenderer draws it into the root view.
 */
package com.torrerix.tool.activity

import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.databinding.ToolActivityCustomGreetingTemplateBinding

import unnamed.GreetingTemplateRenderer
import unnamed.StringCipher

/**
 * 展示定制贺卡模板的界面。
 */
class CustomizeGreetingTemplateActivity : BaseActivity<ToolActivityCustomGreetingTemplateBinding>() {

    override fun inflateBinding(): ToolActivityCustomGreetingTemplateBinding =
        ToolActivityCustomGreetingTemplateBinding.inflate(LayoutInflater.from(this))

    override fun onViewInflate() {
        binding.back.setOnClickListener {
            finish()
        }

        binding.cardsView.setType(1)

        // orEmpty turns a missing extra into an empty string, so the blank check skips rendering
        // instead of handing null to Gson.
        val json = intent.getStringExtra(StringCipher.decryptString("")).orEmpty()
        if (json.isNotBlank()) {
            val templateData = Gson().fromJson(json, BaseJsonViewData::class.java)
            GreetingTemplateRenderer.render(templateData, binding.root)
        }
    }
}
