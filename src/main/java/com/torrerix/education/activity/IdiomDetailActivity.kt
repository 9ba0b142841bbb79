/*
 * Shows one idiom: its four characters on separate tiles over loaded images, plus scrollable
 * explanation, source and example text. onViewInflate runs initView first, which wires the back
 * button and fills the views from a JSON intent extra parsed as IdiomStoreData. It then runs
 * initData, which parses a JSON extra as ACommonData and sets the root background. A missing or
 * blank extra makes each step return early, leaving its views at their layout defaults.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationActivityIdiomDetailBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader3
import unnamed.StringCipher

/**
 * 成语详情页
 */
class IdiomDetailActivity : BaseActivity<EducationActivityIdiomDetailBinding>() {

    override fun inflateBinding(): EducationActivityIdiomDetailBinding {
        return EducationActivityIdiomDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun onViewInflate() {
        initView()
        initData()
    }

    private fun initData() {
        // A missing extra becomes blank, so the early return below covers both the absent and the
        // empty case.
        val extras = intent.getStringExtra(StringCipher.decode("")) ?: ""

        if (extras.isBlank()) return

        val data = Gson().fromJson(extras, ACommonData::class.java)

        // A background image URL takes precedence over the gradient, and the gradient needs both
        // colour ends; when neither applies, the root keeps its layout background.
        if (data.bgImgUrl.isNullOrBlank().not()) {
            GlideUtils.loadBackground(data.bgImgUrl ?: "", binding.root)

        } else if (data.bgColorStart.isNullOrBlank().not() && data.bgColorEnd.isNullOrBlank().not()) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
            // both colours must be in a form it accepts, such as #RRGGBB.
            val gd = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
            )

            binding.root.background = gd
        }
    }

    private fun initView() {
        binding.idiomBack.setOnClickListener { view ->
            onBackClick(view)
        }

        // ScrollingMovementMethod lets these three text views scroll their own content when it is
        // taller than the view.
        binding.idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()

        binding.idiomFrom.movementMethod = ScrollingMovementMethod.getInstance()

        binding.idiomExample.movementMethod = ScrollingMovementMethod.getInstance()

        val extras = intent.getStringExtra(StringCipher.decode("")) ?: ""

        if (extras.isBlank()) return

        val data = Gson().fromJson(extras, IdiomStoreData::class.java)

        // Each tile takes one character by index, so the name must have at least four characters,
        // and a longer name shows only its first four.
        binding.idiom1.idiomTv.text = data.name[0].toString()
        binding.idiom2.idiomTv.text = data.name[1].toString()
        binding.idiom3.idiomTv.text = data.name[2].toString()
        binding.idiom4.idiomTv.text = data.name[3].toString()

        ImageLoader3
            .get(applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.idiom1.idiomBg)

        ImageLoader3
            .get(applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.idiom2.idiomBg)

        ImageLoader3
            .get(applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.idiom3.idiomBg)

        ImageLoader3
            .get(applicationContext)
            .load(StringCipher.decode(""))
            .into(binding.idiom4.idiomBg)

        binding.idiomExplain.text = data.explain
        binding.idiomExample.text = data.example
        binding.idiomFrom.text = data.from
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        // The page is closed first, and then the click is reported to the Sensors analytics
        // helper.
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
