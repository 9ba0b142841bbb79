package com.torrerix.education.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityDailyNewIdiomEndBinding
import unnamed.ImageLoader3
import unnamed.StringCipher

/** The end of a day's new idioms: all of the batch are mastered; its button goes back to the page. */
class DailyNewIdiomEndActivity : BaseActivity<EducationActivityDailyNewIdiomEndBinding>() {

    override fun inflateBinding(): EducationActivityDailyNewIdiomEndBinding = EducationActivityDailyNewIdiomEndBinding.inflate(layoutInflater)

    override fun onViewInflate() {
        val viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as DailyNewIdiomViewData
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        ImageLoader3.with(this).load(viewData.frontImgUrl).into(binding.img)
        ImageLoader3.with(this).load(viewData.iconImgUrl).into(binding.img2)
        binding.btn.setOnClickListener { finish() }
    }
}
