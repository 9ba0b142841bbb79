/*
 * Lets the user pick a practice duration of 10, 20, 40 or 60 and then start
 * ComputeQuestionActivity. The start request passes the lesson type, the chosen duration and a
 * background image URL as extras. Every click goes through onClick. That method records the choice
 * in selectedDuration and uses resetSelection to clear all four highlights before marking one.
 * applyBackground only sees data if setDataJson ran before initViews; otherwise bgImgUrl stays
 * empty.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.torrerix.component.activity.ComputeQuestionActivity
import com.torrerix.component.data.LessonAnsData
import com.torrerix.component.databinding.ComponentActivityComputechooseBinding
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader3
import unnamed.StringCipher

class LessonAnsView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : JsonBaseView(context,attr), View.OnClickListener {

    val binding by lazy {
        ComponentActivityComputechooseBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Null until setDataJson parses a non-blank string; its type is sent with the start request
     * even when null.
     */
    var data: LessonAnsData? = null
    /**
     * Zero means no duration chosen yet, which the start branch checks before launching.
     */
    private var selectedDuration = 0
    /**
     * Stays empty unless the lesson data carries a non-blank background URL.
     */
    private var bgImgUrl: String = ""
    private var mode = 1

    /**
     * Besides wiring clicks, this sets the fixed title and background image, hides the tip and
     * notice views, and then applies lesson data.
     */
    private fun bindClickListeners() {
        binding.tenButton.setOnClickListener(this)
        binding.twentyButton.setOnClickListener(this)
        binding.fourButton.setOnClickListener(this)
        binding.sixtyButton.setOnClickListener(this)
        binding.startButton.setOnClickListener(this)
        binding.tipView.setOnClickListener(this)
        ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(binding.backgroundImage)
        binding.titleText.text = StringCipher.decryptString("")
        binding.tipView.visibility = View.GONE
        binding.noticeView.visibility = View.GONE
        applyBackground()
    }

    /**
     * Runs only when data is present. A blank URL keeps the previous bgImgUrl, and the title is
     * hidden whenever data exists, even without a URL.
     */
    private fun applyBackground() {
        data?.let {
            val url = it.bgImgUrl
            if (!url.isNullOrBlank()) {
                bgImgUrl = url
            }
            binding.titleText.visibility = View.INVISIBLE
        }
    }

    /**
     * Hides all four panels and returns all four buttons to the white background, so the caller
     * can then highlight exactly one.
     */
    private fun resetSelection() {
        binding.tenPanel.visibility = View.GONE
        binding.twentyPanel.visibility = View.GONE
        binding.fourPanel.visibility = View.GONE
        binding.sixtyPanel.visibility = View.GONE
        val bg = R.drawable.round10_white
        binding.tenButton.setBackgroundResource(bg)
        binding.twentyButton.setBackgroundResource(bg)
        binding.fourButton.setBackgroundResource(bg)
        binding.sixtyButton.setBackgroundResource(bg)
    }

    override fun initViews() {
        // The root must be attached before the listeners are bound so the inflated views are in
        // the hierarchy.
        addView(binding.root)
        bindClickListeners()
    }

    override fun refreshData() {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()){
            data = Gson().fromJson(dataJson,LessonAnsData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onReset() {
    }

    override fun onCleanup() {
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // The intent is built on every click but only started from the start branch.
        val intent = Intent(context, ComputeQuestionActivity::class.java)
        intent.putExtra(StringCipher.decryptString(""), data?.type)
        when (v.id) {
            R.id.compute_ten -> {
                selectedDuration = 10
                resetSelection()
                binding.tenPanel.visibility = View.VISIBLE
                binding.tenButton.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }
            R.id.compute_twenty -> {
                selectedDuration = 20
                resetSelection()
                binding.twentyPanel.visibility = View.VISIBLE
                binding.twentyButton.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }
            R.id.compute_four -> {
                // This button selects 40, not 4.
                selectedDuration = 40
                resetSelection()
                binding.fourPanel.visibility = View.VISIBLE
                binding.fourButton.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }
            R.id.compute_sixty -> {
                selectedDuration = 60
                resetSelection()
                binding.sixtyPanel.visibility = View.VISIBLE
                binding.sixtyButton.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }
            R.id.compute_start -> {
                // Pressing start before choosing a duration only shows a toast and launches
                // nothing.
                if (selectedDuration == 0) {
                    Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                } else {
                    intent.putExtra(StringCipher.decryptString(""), selectedDuration)
                    intent.putExtra(StringCipher.decryptString(""), bgImgUrl)
                    context.startActivity(intent)
                }
            }
        }
        // Runs for every click, after the branch for that id has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
