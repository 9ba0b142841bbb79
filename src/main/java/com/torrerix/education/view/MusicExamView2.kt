/*
 * Shows an entry screen for a randomized music exam and starts an exam activity from it. Display
 * text and theme color come from JSON through setDataJson, which must run before initView because
 * applyTheme reads the lateinit data. The question pool arrives asynchronously through a LiveData
 * observer and replaces an initially empty list. A tap on the button draws distinct random
 * questions from that pool, builds an Exam from them and hands it with the view data to
 * ExamActivity.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.MusicExamView2Data
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.databinding.EducationViewMusicExam2Binding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import unnamed.StringCipher

class MusicExamView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs){
    private val binding = EducationViewMusicExam2Binding.inflate(LayoutInflater.from(context))
    private lateinit var data: MusicExamView2Data
    private var questions: List<StepMusicExmQueData> = mutableListOf()

    override fun initView() {
        addView(binding.root)
        setClickListeners()
        applyTheme()
        loadQuestions()
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, MusicExamView2Data::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onResume() {

    }

    override fun saveData() {

    }

    override fun onRelease() {

    }

    private fun loadQuestions() {
        val viewModel = JsonEducationViewModel()
        // Only this observer writes questions, so a tap before any data arrives builds an exam
        // with no questions.
        viewModel.stepMusicExamData.observe(this, {
            questions = it
        })
        val viewModel2 = JsonEducationViewModel()
        // The second view model fills the first view model's stepMusicExamData, which is why the
        // observer above is on viewModel rather than viewModel2.
        viewModel2.requestSplitData(
            StringCipher.decode(""),
            1,
            1000,
            StepMusicExmQueData::class.java,
            viewModel.stepMusicExamData
        )
    }

    private fun applyTheme() {
        binding.container.text = data.str
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
        // string.
        binding.toExm.setBackgroundColor(Color.parseColor(data.themeColor))
    }

    private fun setClickListeners() {
        binding.toExm.setOnClickListener {
            // Pick up to 50 distinct questions at random
            val randomMap = mutableMapOf<Int, Int>()
            val randomList = mutableListOf<StepMusicExmQueData>()
            // Stops at 50 or once every question is taken, so a pool of 30 yields 30 questions and
            // a pool of 200 yields 50.
            while (randomList.size != 50 && randomList.size < questions.size) {
                val index = (0..questions.lastIndex).random()
                if (!randomMap.containsKey(index)) {
                    randomList.add(questions[index])
                    randomMap[index] = 0
                }
            }
            val exam = Exam(
                data.str,
                ExamType.StepMusic,
                ExamAction.Answer,
                randomList.map {
                    // Each question gets its single answer as a one-item list, and every option is
                    // paired with null.
                    ExamQuestion(it.question, mutableListOf(it.answer), it.options.map { Pair(it, null) }, it.imgUrl, 2.0, true, OptionSerialType.Letter)
                },
            )
            ExamActivity.start(context, exam, data)
        }
    }
}
