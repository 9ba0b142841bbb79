/*
 * Shows a finished mood test's score, read as an int from the intent, in the theme colour of the
 * page's view data. Both the back button and a tap on the container close the screen.
 */
package com.torrerix.education.activity

import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationActivityEmotionEndBinding
import unnamed.StringCipher
import unnamed.ThemeBinder

/** The mood test's end: the score of the twenty answers in the page's colours; back and its button close it. */
class EmotionEndActivity : BaseActivity<EducationActivityEmotionEndBinding>() {

    override fun inflateBinding(): EducationActivityEmotionEndBinding = EducationActivityEmotionEndBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val viewData = intent.getSerializableExtra(StringCipher.decode("")) as BaseJsonViewData
        // Without the score extra the screen shows 0.
        val score = intent.getIntExtra(StringCipher.decode(""), 0)
        ThemeBinder.bindTheme(viewData, binding.root)
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so
        // themeColor must be a colour string such as #RRGGBB.
        val themeColor = Color.parseColor(viewData.themeColor)
        binding.line1.setBackgroundColor(themeColor)
        binding.line2.setBackgroundColor(themeColor)
        binding.result.setTextColor(themeColor)
        binding.result.text = score.toString()
        binding.back.setOnClickListener { finish() }
        binding.container.setOnClickListener { finish() }
    }
}
