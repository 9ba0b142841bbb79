/*
 * Runs a multiple-choice quiz inside a container view, one question at a time. Questions come from
 * an MMKV cache or, when that is empty, from a list request. They are shuffled once and stored,
 * and each question's options are shuffled when it is shown. initView calls restoreState, which
 * restores the counters, applies viewData colors and images, then renders or fetches. Each tap
 * marks the options and advances after one second; the last answer resets the counters, clears the
 * list and opens a result dialog whose callback fetches again. saveData writes the counters so
 * restoreState can resume them.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.adapter.JourneyWestQueAdapter
import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.data.JourneyWestQuestionData
import com.torrerix.component.databinding.ComponentJourneyWestViewBinding
import com.torrerix.component.dialog.JourneyWestQueDialog
import com.torrerix.component.viewmodel.JsonViewModel
import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

class JourneyWestQueView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    private var viewData: JourneyWestQueViewData? = null

    private var questions: MutableList<JourneyWestQuestionData> = mutableListOf()

    private val binding = ComponentJourneyWestViewBinding.inflate(LayoutInflater.from(context))
    private var currentIndex: Int = 0
    private var questionNumber: Int = 1
    private var score: Int = 0
    private var streak: Int = 0

    /**
     * Set true by the first tap and cleared only when updateQuestionViews renders the next
     * question, so taps during the one-second delay are ignored and each question scores once.
     */
    private var answerLocked: Boolean = false

    private lateinit var adapter: JourneyWestQueAdapter
    private var optionItems: MutableList<ChoiceItem> = mutableListOf()

    /**
     * isCorrect stays null until an answer is picked, then every item gets true or false, so the
     * adapter can mark both the chosen and the right option.
     */
    data class ChoiceItem(
        val option: String,
        var isSelected: Boolean = false,
        var isCorrect: Boolean? = null
    )

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding.recycler.layoutManager = layoutManager
    }

    init {
        addView(binding.root)
    }

    /**
     * Indexes questions directly, so callers must ensure the list is non-empty and currentIndex is
     * in range. A new adapter is built each time so its click lambda works on the fresh
     * optionItems.
     */
    private fun updateQuestionViews() {
        answerLocked = false
        binding.trueNumber.text = StringCipher.decryptString("") + score
        binding.progressBar.max = questions.size
        binding.queNumber.text="($questionNumber/${questions.size})"
        binding.question.text = questions[currentIndex].question
        optionItems = questions[currentIndex].options.shuffled().map { ChoiceItem(option = it) }.toMutableList()
        adapter = JourneyWestQueAdapter(optionItems) { position,text ->
            if (answerLocked) return@JourneyWestQueAdapter
            if (questions.isEmpty()) return@JourneyWestQueAdapter
            binding.progressBar.progress=binding.progressBar.progress+1

            answerLocked = true
            optionItems.forEachIndexed { index, item ->
                val selected = index == position
                // Correctness is a text match against the answer, so every option whose text
                // equals the answer is marked correct.
                val correct = questions[currentIndex].answer == item.option
                item.isSelected = selected
                item.isCorrect = correct
            }
            adapter.setItems(optionItems)
            // show the marked options for a second, then move on
            binding.root.postDelayed({
                // Scoring uses the tapped text, not the position, and happens only after the
                // delay, once the marked options have been shown.
                if (questions[currentIndex].answer == text) {
                    score++
                }
                // Example: with 10 questions, the tenth answer makes currentIndex 10, which fails
                // the bound check and ends the round.
                questionNumber++
                currentIndex++
                if (currentIndex < questions.size) {
                    updateQuestionViews()
                } else {
                    currentIndex = 0
                    questionNumber=1
                    // tempScore keeps the final result for the label and dialog after score is
                    // zeroed for the next round.
                    val tempScore=score
                    score = 0
                    questions.clear()
                    binding.trueNumber.text = StringCipher.decryptString("") + tempScore
                    viewData?.let { data ->
                        JourneyWestQueDialog(context, data,tempScore,{
                            //clear
                            score=0
                            getHttpData()
                            binding.progressBar.progress=0
                        }).show()
                    }
                }
            }, 1000)
        }
        binding.recycler.adapter = adapter
    }

    override fun initView() {
        setupRecyclerView()
        restoreState()
    }

    override fun onResume() {

    }
    /**
     * Returns an empty list when no cached JSON exists; otherwise the list is rebuilt with Gson
     * from the stored string.
     */
    fun getList(): MutableList<JourneyWestQuestionData> {
        val mmkv = MmkvCache.getInstance2(context)
        val json = mmkv.getString(StringCipher.decryptString(""), "") ?: ""
        return if (json.isNotBlank()) {
            Gson().fromJson(json, object : TypeToken<List<JourneyWestQuestionData>>() {}.type)
        } else {
            mutableListOf()
        }
    }
    private fun getHttpData() {
        val listViewModel = JsonViewModel()
        val result = MutableLiveData<List<JourneyWestQuestionData>>()
        // A new LiveData and observer are created on each call, with this view as the lifecycle
        // owner; the loaded list goes to onQuestionsLoaded.
        result.observe(this) { questionList ->
            onQuestionsLoaded(questionList)
        }
        listViewModel.requestList(
            StringCipher.decryptString(""),
            1,
            100,
            JourneyWestQuestionData::class.java,
            result
        )
    }

    private fun restoreState() {
        // Counters default to 0, except questionNumber, which defaults to 1.
        currentIndex = MmkvCache.getInstance2(context).getInt(StringCipher.decryptString(""), 0)
        score = MmkvCache.getInstance2(context).getInt(StringCipher.decryptString(""), 0)
        streak = MmkvCache.getInstance2(context).getInt(StringCipher.decryptString(""), 0)

        questionNumber = MmkvCache.getInstance2(context).getInt(StringCipher.decryptString(""), 1)
        binding.progressBar.progress=questionNumber
        // Blank colors are skipped; Color.parseColor throws on a string it cannot parse.
        if (!viewData?.themeColor.isNullOrBlank()) {
            val color = Color.parseColor(viewData?.themeColor)
            binding.trueNumber.setTextColor(color)
            binding.queText.setTextColor(color)
            binding.queNumber.setTextColor(color)
            binding.question.setTextColor(color)
        }
        if (!viewData?.docColor.isNullOrBlank()) binding.queContainer.setBackgroundColor(Color.parseColor(viewData?.docColor))
        ImageLoader3.with(context).load(viewData?.titleImgUrl).into(binding.queNumberImg)
        ImageLoader3.with(context).load(viewData?.docImgUrl).into(binding.docImg1)
        ImageLoader3.with(context).load(viewData?.docImgUrl).into(binding.docImg2)

        questions=getList()
        // An empty cache triggers a fetch, so nothing is rendered until onQuestionsLoaded runs.
        if (questions.isEmpty()){
            getHttpData()
        }else{
            updateQuestionViews()
        }

    }

    private fun onQuestionsLoaded(questionList: List<JourneyWestQuestionData>) {
        // The shuffled order is persisted so that a saved currentIndex points at the same question
        // after a restart.
        questions = questionList.shuffled().toMutableList()
        val json = Gson().toJson(questions)
        MmkvCache.getInstance2(context).putString(
            StringCipher.decryptString(""),
            json
        )
        updateQuestionViews()

    }

    /**
     * Only the counters are written here; the question list itself was already stored by
     * onQuestionsLoaded.
     */
    override fun saveData() {
        MmkvCache.getInstance2(context).putInt(
            StringCipher.decryptString(""),
            currentIndex
        )
        MmkvCache.getInstance2(context).putInt(StringCipher.decryptString(""), score)
        MmkvCache.getInstance2(context).putInt(
            StringCipher.decryptString(""),
            streak
        )
        MmkvCache.getInstance2(context).putInt(
            StringCipher.decryptString(""),
            questionNumber
        )
    }

    override fun setViewJson(viewJson: String) {
        // No view-specific JSON needed for Journey West
    }

    override fun setDataJson(dataJson: String) {
        // viewData is read by restoreState and by the end-of-round dialog; while it is null,
        // colors stay unchanged and no dialog is shown.
        viewData = Gson().fromJson(dataJson, JourneyWestQueViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // No data list needed for Journey West
    }

    override fun onRelease() {
    }
}
