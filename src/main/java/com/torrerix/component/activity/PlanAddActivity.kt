/*
 * Collects a new plan's title and text and returns them as RESULT_OK extras, together with the one
 * picture resource the page shows as the plan's icon.
 */
package com.torrerix.component.activity

import android.app.Activity
import android.content.Intent
import com.torrerix.component.R
import com.torrerix.component.databinding.ComponentActivityPlanAddBinding
import unnamed.StringCipher

/** Adds a plan: its title, text and picture go back to the plans page. */
class PlanAddActivity : BaseActivity<ComponentActivityPlanAddBinding>() {

    override fun inflateBinding() = ComponentActivityPlanAddBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        showPlanBackground(this, binding.root)
        binding.ivIcon.setImageResource(R.mipmap.ic_emoji1)
        binding.back.setOnClickListener { finish() }
        binding.tvSave.setOnClickListener {
            val title = binding.etTitle.text.toString()
            val content = binding.etContent.text.toString()
            // With a blank title or text, Save does nothing and the page stays open.
            if (title.isBlank() || content.isBlank()) return@setOnClickListener
            val result = Intent()
            result.putExtra(StringCipher.decode(""), title)
            result.putExtra(StringCipher.decode(""), content)
            // The picture goes back as an int resource id, not as a path.
            result.putExtra(StringCipher.decode(""), R.mipmap.ic_emoji1)
            setResult(Activity.RESULT_OK, result)
            finish()
        }
    }
}
