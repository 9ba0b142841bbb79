/*
 * Shows a music study panel with a horizontal strip of nine icon titles, five knowledge cards and
 * two document images, all styled and filled from a StepMusicStudyViewData parsed from JSON.
 * setDataJson stores the parsed data. initView then attaches the inflated layout, wires the list
 * and click handlers, and loads the images and theme color from that stored data, so the JSON must
 * arrive before initView for the images to appear. Taps on the more button, an icon or a card's
 * button each start an activity with an index extra.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicIconActivity
import com.torrerix.education.activity.StepMusicKnowledgeActivity
import com.torrerix.education.adapter.StepMusicIconAdapter
import com.torrerix.education.data.StepMusicStudyViewData
import com.torrerix.education.databinding.EducationItemMusicKnowledegeBinding
import com.torrerix.education.databinding.EducationViewStepMusicStudyBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import unnamed.ImageLoader3
import unnamed.StringCipher

class StepMusicStuView constructor(context: Context, attrs: AttributeSet?) : JsonBaseView(context, attrs) {

    /**
     * Null until setDataJson runs; every read here goes through the safe-call operator, so a
     * missing value reaches the image loader or the color parser as null.
     */
    private var studyData: StepMusicStudyViewData? = null
    /**
     * Inflated without a parent, so it stays detached until initView adds its root to this view.
     */
    private val binding: EducationViewStepMusicStudyBinding = EducationViewStepMusicStudyBinding
        .inflate(LayoutInflater.from(context))
    private val iconAdapter = StepMusicIconAdapter()
    private val tabTitles = mutableListOf<String>(
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString(""),
        StringCipher.decryptString("")
    )
    /**
     * Filled by initViews in card order; both loops over 0..4 rely on it holding exactly these
     * five bindings.
     */
    private var knowledgeBindings: MutableList<EducationItemMusicKnowledegeBinding> = mutableListOf()

    constructor(context: Context) : this(context, null)

    override fun onResume() {

    }

    override fun saveData() {

    }

    /**
     * initViews must run before loadImages, because loadImages indexes knowledgeBindings, which
     * stays empty until initViews fills it.
     */
    override fun initView() {
        addView(binding.root)
        initViews()
        loadImages()
    }

    override fun setDataJson(dataJson: String) {
        // Replaces any earlier data, and a new Gson instance is built on each call.
        studyData = Gson().fromJson(dataJson, StepMusicStudyViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun onRelease() {

    }

    private fun initViews() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recycler.layoutManager = layoutManager
        iconAdapter.setList(tabTitles)
        binding.recycler.adapter = iconAdapter

        knowledgeBindings = mutableListOf(
            binding.knowledgeItem1,
            binding.knowledgeItem2,
            binding.knowledgeItem3,
            binding.knowledgeItem4,
            binding.knowledgeItem5
        )
        binding.knowledgeItem1.title.text = StringCipher.decryptString("")
        binding.knowledgeItem2.title.text = StringCipher.decryptString("")
        binding.knowledgeItem3.title.text = StringCipher.decryptString("")
        binding.knowledgeItem4.title.text = StringCipher.decryptString("")
        binding.knowledgeItem5.title.text = StringCipher.decryptString("")
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.more.setOnClickListener {
            val intent = Intent(context, StepMusicIconActivity::class.java)
            // Sends 9, the number of entries in tabTitles, rather than a list position.
            intent.putExtra(StringCipher.decryptString(""), 9)
            // Passing studyData as an extra requires StepMusicStudyViewData to be Serializable or
            // Parcelable for this overload to compile.
            intent.putExtra(StringCipher.decryptString(""), studyData)
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        iconAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val intent = Intent(context, StepMusicIconActivity::class.java)
            // position is zero-based, so tapping the third icon sends 2; unlike the more button,
            // this intent carries no study data.
            intent.putExtra(StringCipher.decryptString(""), position)
            context.startActivity(intent)
        }

        for (index in 0..4) {
            knowledgeBindings[index].btn.setOnClickListener {
                val intent = Intent(context, StepMusicKnowledgeActivity::class.java)
                // index is captured per iteration, so the fourth card's button sends 3.
                intent.putExtra(StringCipher.decryptString(""), index)
                context.startActivity(intent)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    private fun loadImages() {
        for (index in 0..4) {
            ImageLoader3.with(context).load(studyData?.pointImgUrl).into(knowledgeBindings[index].point)
        }

        ImageLoader3.with(context).load(studyData?.docImgUrl).into(binding.img1)
        ImageLoader3.with(context).load(studyData?.docImgUrl).into(binding.img2)
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as
        // one that is neither a #-prefixed hex value nor a known color name; the single parsed
        // value is shared by all five card buttons.
        val themeColor = Color.parseColor(studyData?.themeColor)
        binding.knowledgeItem1.btn.setBackgroundColor(themeColor)
        binding.knowledgeItem2.btn.setBackgroundColor(themeColor)
        binding.knowledgeItem3.btn.setBackgroundColor(themeColor)
        binding.knowledgeItem4.btn.setBackgroundColor(themeColor)
        binding.knowledgeItem5.btn.setBackgroundColor(themeColor)
    }
}
