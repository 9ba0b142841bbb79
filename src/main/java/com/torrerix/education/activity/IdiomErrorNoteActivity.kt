/*
 * Replays one mistaken idiom question taken from serializable intent extras, styled with the theme
 * colour and background image of the accompanying KnowledgeParkourViewData. Picking an option
 * locks further picks, marks that option and opens IdiomErrorNoteDialog with the result. Retry
 * clears the mark and unlocks picking, while finish closes the activity.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.adapter.IdiomErrorNoteOptionsAdapter
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.data.MistakesData
import com.torrerix.education.databinding.EducationActivityIdiomErrorNoteBinding
import com.torrerix.education.dialog.IdiomErrorNoteDialog
import com.page.travel.util.GlideUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher

/**
 * 成语错题本
 */
class IdiomErrorNoteActivity : BaseActivity<EducationActivityIdiomErrorNoteBinding>() {

    private lateinit var optionsAdapter: IdiomErrorNoteOptionsAdapter
    private lateinit var mistakes: MistakesData
    private lateinit var parkourData: KnowledgeParkourViewData
    /**
     * isAnswering blocks new picks while a result dialog is open, and isCorrect holds the outcome
     * of the latest pick.
     */
    private var isAnswering = false
    private var isCorrect = false

    override fun onViewInflate() {
        // Both extras are required, because a missing one makes the non-null cast throw and the
        // activity fails to start.
        mistakes = intent.getSerializableExtra(StringCipher.decode("")) as MistakesData
        parkourData = intent.getSerializableExtra(StringCipher.decode("")) as KnowledgeParkourViewData
        binding.question.setTextColor(Color.parseColor(parkourData.themeColor))
        binding.backNav.setOnClickListener { view -> onBackClick(view) }
        optionsAdapter = IdiomErrorNoteOptionsAdapter(parkourData)

        // Level counts from zero, so level 0 with question "X" is shown as "1.X".
        binding.question.text = "${mistakes.level + 1}.${mistakes.question}"
        GlideUtils.loadBackground(parkourData.bgImgUrl, binding.root)

        binding.options.layoutManager = LinearLayoutManager(this)
        optionsAdapter.setList(mistakes.options)
        optionsAdapter.setOnItemClickListener { _, _, position ->
            if (isAnswering) return@setOnItemClickListener

            isAnswering = true
            optionsAdapter.setSelectedPosition(position)
            val selectedOption = mistakes.options[position]
            // Correctness uses plain equality between the chosen option and the answer, so the two
            // must match exactly.
            isCorrect = selectedOption == mistakes.answer

            IdiomErrorNoteDialog(this, isCorrect, mistakes.question, object : IdiomErrorNoteDialog.OnErrorNoteListener {
                override fun onRetry() {
                    optionsAdapter.clearSelection()
                    isAnswering = false
                }

                override fun onFinish() {
                    finish()
                }
            }).show()
        }

        binding.options.adapter = optionsAdapter
    }

    override fun inflateBinding(): EducationActivityIdiomErrorNoteBinding {
        return EducationActivityIdiomErrorNoteBinding.inflate(layoutInflater)
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
