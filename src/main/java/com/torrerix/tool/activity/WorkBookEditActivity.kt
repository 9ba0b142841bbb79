/*
 * Configures the greeting view entirely from the launching intent: optional JSON view data parsed
 * with Gson, an integer work type and an optional custom greeting. The base activity calls
 * onViewInflate once the binding exists, and all three values are read there.
 */
package com.torrerix.tool.activity

import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.tool.data.GreetingCardType
import com.torrerix.tool.databinding.ToolActivityViewContianerBinding
import unnamed.GreetingCardHelper
import unnamed.StringCipher

class WorkBookEditActivity : BaseActivity<ToolActivityViewContianerBinding>() {
    override fun inflateBinding(): ToolActivityViewContianerBinding {
        return ToolActivityViewContianerBinding.inflate(
            LayoutInflater.from(this)
        )
    }

    override fun onViewInflate() {
        initView()
    }

    private fun initView() {
        // A missing extra becomes an empty string, so absent or blank JSON skips both parsing and
        // rendering.
        val jsonString = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (jsonString.isNotBlank()) {
            val jsonViewData = Gson().fromJson(jsonString, BaseJsonViewData::class.java)
            binding.greetingView.setMData(jsonViewData)
            GreetingCardHelper.render(jsonViewData, binding.root)
        }
        // Defaults to -1 when the intent carries no such int extra.
        val workType = intent.getIntExtra(StringCipher.decryptString(""), -1)
        binding.greetingView.setMWorkType(workType)
        // The safe cast gives null when the extra is absent or of another type, and that null is
        // still passed on to the view.
        val customGreeting = intent.getSerializableExtra(StringCipher.decryptString("")) as? GreetingCardType.CustomGreeting
        binding.greetingView.setCustomData(customGreeting)
    }

}
