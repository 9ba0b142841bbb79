/*
 * Lists the questions saved for one exam index and lets the user delete them by sliding a row.
 * onViewInflate reads the exam data and index from the intent, loads the questions through
 * ZhengFengExmViewModel and hands them to KillAdapter. Each delete edits the same questions list,
 * and onPause passes the index and the current list back to saveExams.
 */
package com.torrerix.education.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.d.lib.slidelayout.SlideLayout
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.R
import com.torrerix.education.adapter.KillAdapter
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ZhengFengExmViewData
import com.torrerix.education.databinding.EducationActivityZhengFengKillBinding
import com.torrerix.education.viewmodel.ZhengFengExmViewModel
import unnamed.StringCipher

class ZhengFengKillActivity : BaseActivity<EducationActivityZhengFengKillBinding>() {
    private var examData: ZhengFengExmViewData? = null
    private var killAdapter: KillAdapter? = null

    /**
     * Read from the intent with a default of 0; the same value picks the list to load and is
     * passed again when saving on pause.
     */
    private var questionIndex = 0
    /**
     * Stays empty until onViewInflate loads it; row deletions change this list, so the list saved
     * in onPause already has them removed.
     */
    private var questions: MutableList<ExamQuestion> = mutableListOf()


    override fun inflateBinding(): EducationActivityZhengFengKillBinding {
        return EducationActivityZhengFengKillBinding.inflate(layoutInflater)
    }

    /**
     * A fresh view model is built on each pause, so no state is kept between saves here.
     */
    override fun onPause() {
        super.onPause()
        val viewModel = ZhengFengExmViewModel()
        viewModel.saveExams(this, questionIndex, questions)

    }

    override fun onViewInflate() {
        examData = intent.getSerializableExtra(StringCipher.decryptString("")) as ZhengFengExmViewData
        killAdapter = KillAdapter(examData!!)
        questionIndex = intent.getIntExtra(StringCipher.decryptString("\uD835\uDE7B\uD846\uDEA7\uD86A\uDED5\uD879\uDF15\uD82B\uDF07\u20C9\uD851\uDC84\uD862\uDD74"), 0)
        val viewModel = ZhengFengExmViewModel()
        questions = viewModel.loadExams(this,questionIndex)
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = killAdapter
        // The empty placeholder shows only when the loaded list has zero questions, and is hidden
        // otherwise.
        binding.emptyContainer.visibility = if (questions.isEmpty()) View.VISIBLE else View.GONE
        killAdapter!!.setList(questions)
        setListeners()
    }

    private fun setListeners() {
        binding.backNav.setOnClickListener {
            finish()
        }
        // Positions of -1 or at or past the list end return early, so a stale click cannot index
        // past the list.
        killAdapter!!.setOnItemChildClickListener { adapter, view, position ->

            if (position == -1 || position >= questions.size)
                return@setOnItemChildClickListener
            // Delete button of a row: drop the question and close the slide menu
            if (view.id == R.id.del) {
                val questionRemove = adapter.getItem(position) as ExamQuestion
                // remove drops the first question equal to the clicked item; the adapter is then
                // given the updated list.
                questions.remove(questionRemove)
                killAdapter!!.setList(questions)
                // Repeats the rule from onViewInflate, so deleting the last question shows the
                // placeholder.
                binding.emptyContainer.visibility = if (questions.isEmpty()) View.VISIBLE else View.GONE
                findViewById<SlideLayout>(R.id.slideLayout)?.close(false, false)
            }
        }
    }

}
