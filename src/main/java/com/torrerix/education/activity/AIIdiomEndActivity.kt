/*
 * Shows a result page whose content depends on an integer code in the launching intent, over a
 * background taken from the view data the input page passed along. Code 1 hides the usual title
 * and text and shows alternate text plus a count read from a second extra. Code 2 changes only the
 * image, and code 3 replaces the title and text. Back closes the page, while next reopens
 * AIIdiomActivity with the same data for another try.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.view.View

import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.databinding.EducationActivityAiIdiomEndBinding
import com.page.travel.util.GlideUtils

import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * 结算页面
 */
class AIIdiomEndActivity : BaseActivity<EducationActivityAiIdiomEndBinding>() {
    override fun inflateBinding(): EducationActivityAiIdiomEndBinding {
        return EducationActivityAiIdiomEndBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {

        val data = (intent.getSerializableExtra(StringCipher.decrypt(""))
            ?: throw NullPointerException(StringCipher.decrypt(""))) as AIIdiomViewData

        GlideUtils.loadBackground(data.bgImgUrl, binding.root)

        // A missing code defaults to -1, which matches no branch, so the layout stays as inflated.
        when (intent.getIntExtra(StringCipher.decrypt(""), -1)) {
            1 -> {
                ImageLoader3.with(this)
                    .load(StringCipher.decrypt(""))
                    .into(binding.img)

                // If this extra is absent the label shows -1.
                val backTimes = intent.getIntExtra(StringCipher.decrypt(""), -1)

                binding.title.visibility = View.INVISIBLE
                binding.text.visibility = View.INVISIBLE

                binding.textAlt.visibility = View.VISIBLE

                binding.index.text = "$backTimes"
                binding.index.visibility = View.VISIBLE
                binding.label.visibility = View.VISIBLE
            }

            2 -> {
                ImageLoader3.with(this)
                    .load(StringCipher.decrypt(""))
                    .into(binding.img)
            }

            3 -> {
                ImageLoader3.with(this)
                    .load(StringCipher.decrypt(""))
                    .into(binding.img)
                binding.title.text = StringCipher.decrypt("")
                binding.text.text = StringCipher.decrypt("")
            }
        }

        binding.back.setOnClickListener {
            finish()
        }

        binding.next.setOnClickListener {
            val i = Intent(this@AIIdiomEndActivity, AIIdiomActivity::class.java)
            i.putExtra(StringCipher.decrypt(""), data)
            startActivity(i)
            finish()
        }

    }
}
