/*
 * Shows a finish screen styled from a StepByEnglishViewData passed in the launching intent, using
 * a background image when one is given and a top-to-bottom gradient otherwise, with a themed back
 * button. Both back controls just close the activity.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityEnglishFinishAllBinding
import unnamed.StringCipher

class EnglishFinishAllActivity : BaseActivity<EducationActivityEnglishFinishAllBinding>() {

    private var viewData: StepByEnglishViewData? = null

    override fun inflateBinding(): EducationActivityEnglishFinishAllBinding {
        return EducationActivityEnglishFinishAllBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initView()
    }

    private fun initView() {
        viewData =
            intent.getSerializableExtra(StringCipher.decrypt("")) as? StepByEnglishViewData
        viewData?.let {
            if (!it.bgImgUrl.isNullOrBlank()) {
                GlideUtils.load(it.bgImgUrl!!, getBinding().root)
            } else {
                // A null start or end color falls back to its own decrypted string;
                // Color.parseColor throws IllegalArgumentException for any string it cannot parse.
                val bgDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor(it.bgColorStart ?: StringCipher.decrypt("")),
                        Color.parseColor(it.bgColorEnd ?: StringCipher.decrypt(""))
                    )
                )
                getBinding().root.background = bgDrawable
            }
            getBinding().btnBack.setBackgroundColor(Color.parseColor(it.themeColor ?: StringCipher.decrypt("")))

        }
        getBinding().back.setOnClickListener {
            finish()
        }
        getBinding().btnBack.setOnClickListener {
            finish()
        }

        // This image is loaded whether or not viewData was found.
        GlideUtils.load(StringCipher.decrypt(""), getBinding().people)
    }

}
