/*
 * Shows the result screen after a rhythm practice session and adds the session's weighted time to
 * a per-day practice record. onViewInflate reads the session data, mode, score and duration from
 * the launching intent and picks a feedback tier from the score. It then merges the weighted
 * duration into today's entry of the records loaded through RhythmPracticeViewModel and saves them
 * back. Finally it styles the screen and wires its buttons; viewData must be read first because
 * initData and the retry button both use it.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationActivityPhythmPracticeEndBinding
import com.torrerix.education.viewmodel.RhythmPracticeViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringDecoder

class RhythmPracticeEndActivity :
    BaseActivity<EducationActivityPhythmPracticeEndBinding>() {


    /**
     * Filled from the intent in onViewInflate and passed back to RhythmPracticeActivity on retry.
     */
    private lateinit var viewData: RhythmPracticeViewData
    private var score: Float = 0f
    private var practiceDuration: Long = 0L
    private var mode: Int = 0
    /**
     * Evaluated once when the activity is constructed, so every update made from this screen uses
     * the same day key.
     */
    private val dayStamp: Long = CalendarUtil.getDayStart(System.currentTimeMillis())
    private val viewModel: RhythmPracticeViewModel = RhythmPracticeViewModel()
    /**
     * Maps a day stamp to its accumulated weighted duration; replaced by the loaded records before
     * today's entry is updated.
     */
    private var dayDurations: MutableMap<Long, Long> = mutableMapOf()

    override fun inflateBinding(): EducationActivityPhythmPracticeEndBinding =
        EducationActivityPhythmPracticeEndBinding.inflate(layoutInflater)
    override fun onViewInflate() {
        // The cast to a non-null type throws if this extra is absent, so the launching screen must
        // always supply it.
        viewData = intent.getSerializableExtra(StringDecoder.decode("")) as RhythmPracticeViewData
        // A missing mode defaults to 1, the smallest weight.
        mode = intent.getIntExtra(StringDecoder.decode(""),1)
        score = intent.getFloatExtra(StringDecoder.decode(""),0f)
        practiceDuration = intent.getLongExtra(StringDecoder.decode(""),0)
        dayDurations = viewModel.loadPracticeRecords(this)
        // The tiers are 0.9 to 1.0 inclusive, 0.7 up to 0.9, 0.5 up to 0.7 and below 0.5; they do
        // not overlap, so at most one branch sets the labels.
        if (score in 0.9..1.0) {
            binding.text.text = StringDecoder.decode("")
            binding.img.text = StringDecoder.decode("")
        }
        if (score >= 0.7 && score < 0.9) {
            binding.text.text = StringDecoder.decode("")
            binding.img.text = StringDecoder.decode("")
        }
        if (score >= 0.5 && score < 0.7) {
            binding.text.text = StringDecoder.decode("")
            binding.img.text = StringDecoder.decode("")
        }
        if (score < 0.5) {
            binding.text.text = StringDecoder.decode("")
            binding.img.text = StringDecoder.decode("")
        }

        // Practice time is weighted by the grid size of the mode
        val durationToAdd = when (mode) {
            // For example, mode 2 with a practiceDuration of 30 adds 270, while an unknown mode
            // adds 0 but still triggers a save.
            1 -> 4 * practiceDuration
            2 -> 9 * practiceDuration
            3 -> 16 * practiceDuration
            else -> 0L
        }

        // Adding onto the existing value lets several sessions on the same day accumulate.
        if (dayDurations.containsKey(dayStamp)) {
            // If the map contains the current day, add durationToAdd to the existing value
            dayDurations[dayStamp] = dayDurations[dayStamp]!! + durationToAdd
        } else {
            // If the map does not contain the current day, initialize it with durationToAdd
            dayDurations[dayStamp] = durationToAdd
        }
        // Saves the whole loaded map, so earlier days are written back together with today's
        // update.
        viewModel.savePracticeRecords(this, dayDurations)


        initData()
        bindClickListeners()
    }
    private fun bindClickListeners() {
        binding.back.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.finish.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Restarts practice with the same data and mode, then finishes so this result screen does
        // not stay on the back stack.
        binding.again.setOnClickListener {
            val intent = Intent(this, RhythmPracticeActivity::class.java)
            intent.putExtra(StringDecoder.decode(""),viewData)
            intent.putExtra(StringDecoder.decode(""),mode)
            startActivity(intent)
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    private fun initData() {
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
        // string.
        val color = Color.parseColor(viewData.themeColor)
        binding.finishText.setTextColor(color)
        binding.finish.setStrokeColor(color)
        binding.again.setBackgroundColor(color)
    }
}
