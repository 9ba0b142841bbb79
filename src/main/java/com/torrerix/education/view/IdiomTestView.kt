/*
 * An Android view that runs an idiom quiz in one of two modes, chosen by comparing data.type with
 * a StringCipher constant: judging whether a shown explanation fits the idiom, or filling two
 * blanked characters from six choices. setDataJson and setDataListJson load the settings and the
 * filtered question list, and initView then wires the listeners and builds a shuffled
 * questionList. Each answer goes through the judge buttons or fillBlank into a correct or fault
 * dialog, whose callbacks move currentIndex forward or back to zero. currentTestData,
 * currentAnswer and idiomQuestion hold the question on screen and are rebuilt by getQuestion and
 * prepareAnswer. saveData merges the time since startTimestamp into that day's stored learn plan.
 */
package com.torrerix.education.view

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.IdiomData
import com.torrerix.component.data.IdiomQuestion
import com.torrerix.component.data.IdiomTestData
import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.LearnPlanData
import com.torrerix.education.databinding.EducationIncludeIdiomBinding
import com.torrerix.education.databinding.EducationViewIdiomExplainBinding
import com.torrerix.education.viewmodel.LeanPlanViewmodel

import kotlin.random.Random

import unnamed.BooleanLiveDataHolder
import unnamed.ImageLoader3
import unnamed.StringCipher
import unnamed.TimeUtils

class IdiomTestView : JsonBaseView {
    /**
     * Inflated without a parent; the second constructor attaches the root to this view.
     */
    val binding: EducationViewIdiomExplainBinding =
        EducationViewIdiomExplainBinding.inflate(LayoutInflater.from(context))
    /**
     * Keeps its default value unless setDataJson gets non-blank JSON; its type decides the mode in
     * updateView, shuffleQuestions and both dialog paths.
     */
    var data = IdiomData()
    private var testDataList = listOf<IdiomTestData>()
    /**
     * Position in questionList of the question on screen; the dialog callbacks step it back after
     * passing the end, so it stays a valid index.
     */
    private var currentIndex = 0
    private var questionList = mutableListOf<IdiomTestData>()
    private val planViewModel = LeanPlanViewmodel()
    /**
     * First set by getQuestion, which runs only when testDataList is non-empty, so every click
     * handler checks that list before reading this.
     */
    private lateinit var currentTestData: IdiomTestData
    /**
     * Reset in onResume, so the saved study time counts from the latest resume.
     */
    var startTimestamp = System.currentTimeMillis()
    /**
     * In choose mode, the idiom with a space at each blank still to fill, e.g. " B D" for "ABCD".
     */
    private var currentAnswer = ""
    private var idiomQuestion = IdiomQuestion()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)

    }


    /**
     * Each day has one entry, keyed by CalendarUtil.getDayTimestamp of startTimestamp; this
     * session's minutes are added to it, or a new entry is appended.
     */
    private fun saveLearnPlan() {
        val currentPlan = LearnPlanData(
            CalendarUtil.getDayTimestamp(startTimestamp),
            TimeUtils.getDurationInfo(startTimestamp, System.currentTimeMillis()).minute.toDouble(), ""
        )

        val currentList = planViewModel.loadLearnPlans(context)
        if (currentList.isEmpty()) {
            currentList.add(currentPlan)
        } else {
            var replaceIndex = -1
            // If more than one stored entry has the same date, the times of all of them are added
            // up, but only the last matching index is replaced.
            currentList.forEachIndexed { index, learnPlanData ->
                if (learnPlanData.date == currentPlan.date) {
                    currentPlan.feel = learnPlanData.feel
                    // Example: 12 minutes already stored today plus a 5-minute session gives 17,
                    // and the stored feel is kept.
                    currentPlan.learnTime = currentPlan.learnTime + learnPlanData.learnTime
                    replaceIndex = index
                }
            }
            if (replaceIndex != -1) {
                currentList[replaceIndex] = currentPlan
            } else {
                currentList.add(currentPlan)
            }
        }
        planViewModel.saveLearnPlans(context, currentList)
        // postValue can be called from any thread; observers of this shared flag learn that plans
        // changed.
        BooleanLiveDataHolder.liveData.postValue(true)
    }


    /**
     * Keeps only items with a four-character name and a non-blank explanation, because
     * getQuestion, bindChoices and fillBlank index characters 0 to 3.
     */
    private fun filterValidIdioms() {
        testDataList = testDataList.filter {
            !it.name.isNullOrEmpty() && it.name.length == 4 && !it.explain.isNullOrBlank() && !it.name.isNullOrBlank()
        }.toMutableList()
    }


    private fun shuffleQuestions() {
        val totalSize = testDataList.size
        val random = Random

        // With 2 or more items, the first half is paired with explanations taken from the second
        // half, and the second half keeps its own.
        if (totalSize > 1) {
            val halfSize = totalSize / 2
            val trueList = testDataList.take(halfSize).map { it.copy() }.toMutableList()
            val falseList = testDataList.drop(halfSize).map { it.copy() }.toMutableList()

            // Example: with 5 items halfSize is 2, so items 0 and 1 each take the explanation of a
            // random item among 2 to 4; falseList always has at least one item, since total minus
            // total/2 is at least 1.
            trueList.forEach { item ->
                val randomIndex = random.nextInt(falseList.size)
                val random = falseList[randomIndex]
                // Items with isCorrect true show a borrowed explanation, so the click handlers
                // count idiomFault as the right answer for them.
                item.isCorrect = true
                item.explain = random.explain
            }
            // These copies keep their own explanation, so idiomTrue is the right answer for them.
            falseList.forEach { it.isCorrect = false }
            questionList = (trueList + falseList).toMutableList()
        } else if (totalSize == 1) {
            // A new list holding the same element object, so the flag is also set on the item in
            // testDataList.
            questionList = testDataList.toMutableList()
            questionList[0].isCorrect = true
        } else {
            questionList = mutableListOf()
        }
        // questionList always ends up the same size as testDataList, so the dialog callbacks can
        // check the end against testDataList.size.
        questionList.shuffle()
        getQuestion()
        if (data.type == StringCipher.decryptString("")) prepareAnswer()
    }

    /**
     * Needs a non-empty questionList and a valid currentIndex; it shows all four characters and
     * the explanation, and judge mode uses this as is.
     */
    private fun getQuestion() {
        currentTestData = questionList[currentIndex]

        binding.idiom1.idiomTv.text = currentTestData.name[0].toString()
        binding.idiom2.idiomTv.text = currentTestData.name[1].toString()
        binding.idiom3.idiomTv.text = currentTestData.name[2].toString()
        binding.idiom4.idiomTv.text = currentTestData.name[3].toString()
        binding.idiomExplain.text = currentTestData.explain
    }

    /**
     * Restores the option cells for a new question: each can be tapped again and its judge mark is
     * hidden.
     */
    private fun resetViews() {
        binding.idiom1.idiomBg.setImageResource(R.mipmap.text_background)
        binding.idiom2.idiomBg.setImageResource(R.mipmap.text_background)
        binding.idiom3.idiomBg.setImageResource(R.mipmap.text_background)
        binding.idiom4.idiomBg.setImageResource(R.mipmap.text_background)

        binding.idiomTop1.idiomBg.isEnabled = true
        binding.idiomTop2.idiomBg.isEnabled = true
        binding.idiomTop3.idiomBg.isEnabled = true
        binding.idiomBo1.idiomBg.isEnabled = true
        binding.idiomBo2.idiomBg.isEnabled = true
        binding.idiomBo3.idiomBg.isEnabled = true

        binding.idiomTop1.idiomJudge.visibility = View.GONE
        binding.idiomTop2.idiomJudge.visibility = View.GONE
        binding.idiomTop3.idiomJudge.visibility = View.GONE
        binding.idiomBo1.idiomJudge.visibility = View.GONE
        binding.idiomBo2.idiomJudge.visibility = View.GONE
        binding.idiomBo3.idiomJudge.visibility = View.GONE

        // Loads the judge and background images for all six cells; the judge images stay hidden
        // until showSlots.
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.idiomTop1.idiomJudge)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.idiomTop2.idiomJudge)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.idiomTop3.idiomJudge)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.idiomBo1.idiomJudge)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.idiomBo2.idiomJudge)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.idiomBo3.idiomJudge)

        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.idiomTop1.idiomBg)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.idiomTop2.idiomBg)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.idiomTop3.idiomBg)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.idiomBo1.idiomBg)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.idiomBo2.idiomBg)
        ImageLoader3.with(context.applicationContext).load(StringCipher.decryptString(""))
            .into(binding.idiomBo3.idiomBg)
    }

    /**
     * Called from fillBlank only once no blank is left, so marks appear together instead of after
     * each tap.
     */
    private fun showSlots() {
        // 显示所有选项的判定标记
        binding.idiomTop1.idiomJudge.visibility = View.VISIBLE
        binding.idiomTop2.idiomJudge.visibility = View.VISIBLE
        binding.idiomTop3.idiomJudge.visibility = View.VISIBLE

        binding.idiomBo1.idiomJudge.visibility = View.VISIBLE
        binding.idiomBo2.idiomJudge.visibility = View.VISIBLE
        binding.idiomBo3.idiomJudge.visibility = View.VISIBLE
    }

    private fun prepareAnswer() {
        currentAnswer = currentTestData.name

        // 生成两个随机索引并置空对应的字
        val randomIndices = (0..3).toList().shuffled().take(2)
        // Example: name "ABCD" with randomIndices [2, 0] gives ans1 "C", ans2 "A" and
        // currentAnswer " B D" after both replacements.
        idiomQuestion.ans1 = currentAnswer[randomIndices[0]].toString()
        idiomQuestion.ans2 = currentAnswer[randomIndices[1]].toString()
        idiomQuestion.index1 = randomIndices[0]
        idiomQuestion.index2 = randomIndices[1]

        currentAnswer =
            currentAnswer.replaceRange(randomIndices[0], randomIndices[0] + 1, " ").toString()
        currentAnswer =
            currentAnswer.replaceRange(randomIndices[1], randomIndices[1] + 1, " ").toString()

        // 从questionList中随机选择两个题目的答案
        val indices = questionList.indices.shuffled().toMutableList()
        // The Kotlin remove with an Int element removes the value currentIndex, not the item at
        // that position.
        indices.remove(currentIndex) // 确保不选择当前题目
        indices.shuffle() // 再次打乱顺序

        // Needs at least three questions; two other idioms then give characters 0 and 1 of the
        // first and 2 and 3 of the second, plus the two answers.
        if (indices.size >= 2) {
            // 只有当有足够的题目时才进行选择
            val selectedIndices = indices.take(2)
            idiomQuestion.idiomQuestionList = mutableListOf(
                questionList[selectedIndices[0]].name[0].toString(),
                questionList[selectedIndices[0]].name[1].toString(),
                questionList[selectedIndices[1]].name[2].toString(),
                questionList[selectedIndices[1]].name[3].toString(),
                idiomQuestion.ans1 ?: "",
                idiomQuestion.ans2 ?: ""
            )
        } else {
            // 题目不够时使用固定选项
            idiomQuestion.idiomQuestionList = mutableListOf(
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                StringCipher.decryptString(""),
                idiomQuestion.ans1 ?: "",
                idiomQuestion.ans2 ?: ""
            )
        }
        // The list always has six entries here, so it is shuffled and bound each time.
        idiomQuestion.idiomQuestionList?.let {
            if (it.isNotEmpty()) {
                it.shuffle()
                bindChoices()
            }
        }
    }

    /**
     * Slot texts come from currentAnswer, so blanks show as spaces; the six choices fill three top
     * and three bottom cells.
     */
    private fun bindChoices() {
        binding.idiom1.idiomTv.text = currentAnswer[0].toString()
        binding.idiom2.idiomTv.text = currentAnswer[1].toString()
        binding.idiom3.idiomTv.text = currentAnswer[2].toString()
        binding.idiom4.idiomTv.text = currentAnswer[3].toString()

        binding.idiomTop1.idiomTv.text = idiomQuestion.idiomQuestionList?.get(0) ?: ""
        binding.idiomTop2.idiomTv.text = idiomQuestion.idiomQuestionList?.get(1) ?: ""
        binding.idiomTop3.idiomTv.text = idiomQuestion.idiomQuestionList?.get(2) ?: ""
        binding.idiomBo1.idiomTv.text = idiomQuestion.idiomQuestionList?.get(3) ?: ""
        binding.idiomBo2.idiomTv.text = idiomQuestion.idiomQuestionList?.get(4) ?: ""
        binding.idiomBo3.idiomTv.text = idiomQuestion.idiomQuestionList?.get(5) ?: ""

        // Runs last, so every cell starts enabled with its mark hidden.
        resetViews()
    }

    private fun bindClickListeners() {
        binding.idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()
        // Counted as correct when the explanation was borrowed (isCorrect true); otherwise the
        // fault dialog opens.
        binding.idiomFault.setOnClickListener {
            if (testDataList.isNotEmpty()) if (currentTestData.isCorrect) {
                showCorrectDialog()
            } else showFaultDialog()
        }

        binding.idiomTrue.setOnClickListener {
            if (testDataList.isNotEmpty()) if (!currentTestData.isCorrect) {
                showCorrectDialog()
            } else showFaultDialog()
        }
        // Each choice cell passes its own binding, so fillBlank can disable it and mark it.
        binding.idiomTop1.idiomBg.setOnClickListener {
            if (testDataList.isNotEmpty()) fillBlank(binding.idiomTop1)
        }

        binding.idiomTop2.idiomBg.setOnClickListener {
            if (testDataList.isNotEmpty()) fillBlank(binding.idiomTop2)
        }

        binding.idiomTop3.idiomBg.setOnClickListener {
            if (testDataList.isNotEmpty()) fillBlank(binding.idiomTop3)
        }
        binding.idiomBo1.idiomBg.setOnClickListener {
            if (testDataList.isNotEmpty()) fillBlank(binding.idiomBo1)
        }
        binding.idiomBo2.idiomBg.setOnClickListener {
            if (testDataList.isNotEmpty()) fillBlank(binding.idiomBo2)
        }

        binding.idiomBo3.idiomBg.setOnClickListener {
            if (testDataList.isNotEmpty()) fillBlank(binding.idiomBo3)
        }
    }

    /**
     * Shows the judge group or the choose layout by data.type, then builds questions only if the
     * list is non-empty, because getQuestion needs at least one item.
     */
    private fun updateView() {
        if (data.type == StringCipher.decryptString("")) {
            binding.idiomGroup.visibility = View.GONE
            binding.idiomChooseLayout.visibility = View.VISIBLE
        } else {
            binding.idiomGroup.visibility = View.VISIBLE
            binding.idiomChooseLayout.visibility = View.GONE
        }
        if (testDataList.isNotEmpty())
            shuffleQuestions()
        resetViews()
    }


    /**
     * Only this path calls incrementCounter; the dialog callback moves on to the next question.
     */
    private fun showCorrectDialog() {
        planViewModel.incrementCounter(context)
        IdiomTrueDialog(context, data) {
            // At the end, a toast is shown and currentIndex steps back to the last question, so
            // currentTestData and prepareAnswer keep a valid index.
            currentIndex++
            if (currentIndex == testDataList.size) {
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                // Choice cells are locked only when the last answer has no blank left.
                if(!currentAnswer.contains(" ")){
                    binding.idiomTop1.idiomBg.isEnabled = false
                    binding.idiomTop2.idiomBg.isEnabled = false
                    binding.idiomTop3.idiomBg.isEnabled = false
                    binding.idiomBo1.idiomBg.isEnabled = false
                    binding.idiomBo2.idiomBg.isEnabled = false
                    binding.idiomBo3.idiomBg.isEnabled = false
                }
                currentIndex--
            } else {
                getQuestion()
                if (data.type == StringCipher.decryptString("")) prepareAnswer()
            }
        }.also {
            it.show()
            // In choose mode the dialog can also be closed by tapping outside it.
            if (data.type == StringCipher.decryptString("")) it.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Fills the first blank with the tapped text, disabling that cell so it cannot be used twice.
     */
    private fun fillBlank(textview: EducationIncludeIdiomBinding) {
        textview.idiomBg.isEnabled = false
        val choice = textview.idiomTv.text.toString()
        // Read before the replacement so the choice can be checked against the character at that
        // position.
        val placeholderIndex = currentAnswer.indexOf(' ')

        // Example: " B D" plus choice "A" gives "AB D", and placeholderIndex 0 is checked against
        // name[0].
        currentAnswer = currentAnswer.replaceFirst(" ", choice)

        binding.idiom1.idiomTv.text = currentAnswer[0].toString()
        binding.idiom2.idiomTv.text = currentAnswer[1].toString()
        binding.idiom3.idiomTv.text = currentAnswer[2].toString()
        binding.idiom4.idiomTv.text = currentAnswer[3].toString()

        // A different image is loaded for a matching choice, a non-matching one, and a tap when no
        // blank is left.
        if (placeholderIndex != -1) {
            if (choice == currentTestData.name[placeholderIndex].toString()) {
                ImageLoader3.with(context.applicationContext)
                    .load(StringCipher.decryptString("")).into(textview.idiomJudge)
            } else
                ImageLoader3.with(context.applicationContext)
                    .load(StringCipher.decryptString(""))
                    .into(textview.idiomJudge)
        } else ImageLoader3.with(context.applicationContext)
            .load(StringCipher.decryptString(""))
            .into(textview.idiomJudge)

        // Once both blanks are filled, all marks are shown and the whole string is compared with
        // the name to choose the dialog.
        if (!currentAnswer.contains(" ")) {
            showSlots()
            if (currentAnswer == currentTestData.name) showCorrectDialog() else showFaultDialog()
        }
    }

    /**
     * No counter increment here; this dialog gets two callbacks, one to restart and one to go on.
     */
    private fun showFaultDialog() {
        IdiomFaultDialog(context, data, {
            // Restarts at the first question in the same shuffled order, without reshuffling
            // questionList.
            currentIndex = 0
            getQuestion()
            if (data.type == StringCipher.decryptString("")) prepareAnswer()
        }, {
            // Goes on just like the correct path, including stepping back at the end.
            currentIndex++
            if (currentIndex == testDataList.size) {
                Toast.makeText(context, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                if(!currentAnswer.contains(" ")){
                    binding.idiomTop1.idiomBg.isEnabled = false
                    binding.idiomTop2.idiomBg.isEnabled = false
                    binding.idiomTop3.idiomBg.isEnabled = false
                    binding.idiomBo1.idiomBg.isEnabled = false
                    binding.idiomBo2.idiomBg.isEnabled = false
                    binding.idiomBo3.idiomBg.isEnabled = false
                }
                currentIndex--
            } else {
                getQuestion()
                if (data.type == StringCipher.decryptString("")) prepareAnswer()
            }
        }
        ).apply {
            this.show()
            if (data.type == StringCipher.decryptString("")) this.setCanceledOnTouchOutside(true)
        }
    }

    override fun onResume() {
        startTimestamp = System.currentTimeMillis()
    }


    /**
     * Listeners are wired before updateView builds the first question; updateView reads
     * testDataList, so questions appear only if the list was set before this.
     */
    override fun initView() {
        bindClickListeners()
        updateView()
    }

    /**
     * Blank input leaves the current data unchanged.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, IdiomData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Parsed through a TypeToken to get a typed list, then filtered; blank input keeps the earlier
     * list.
     */
    override fun setDataListJson(dataListJson: String) {
        if (dataListJson.isNotBlank()) {
            testDataList = Gson().fromJson(dataListJson, object : TypeToken<List<IdiomTestData>>() {}.type)
            filterValidIdioms()
        }

    }
    /**
     * Merges the session time into the stored learn plans and notifies observers.
     */
    override fun saveData() {
        saveLearnPlan()
    }

    override fun onRelease() {
    }

}
