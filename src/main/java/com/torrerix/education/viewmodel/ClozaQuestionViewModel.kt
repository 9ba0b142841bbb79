/*
 * Runs a fill-in-the-blank exercise. loadData reads the distractor words and the sentences from
 * assets once. Each loadQuestion then takes the sentence at sentenceIndex, blanks one randomly
 * chosen word after the first, and builds a shuffled option list. Option buttons are drawn into a
 * FlexboxLayout, and tapping one stores it in selectedOption and puts it into the published
 * sentence. checkAnswer compares that choice with the stored answer and publishes hint, colour,
 * feedback and result through LiveData. nextSentence must be called before the next loadQuestion,
 * and once the index passes the last sentence loadQuestion opens the finish screen instead.
 */
package com.torrerix.education.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.flexbox.FlexboxLayout
import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.DisruptiveModel
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData
import kotlin.random.Random
import unnamed.ClozeQuestion
import unnamed.JsonAssetReader
import unnamed.StringCipher

class ClozaQuestionViewModel : ViewModel() {
    /**
     * Position of the current sentence. Only nextSentence increases it, and loadQuestion treats
     * any value at or past the sentence count as the end of the exercise.
     */
    private var sentenceIndex = 0
    /**
     * Holds the last tapped option. renderOptions uses it to pick which button gets the selected
     * style, and checkAnswer resets it after every check.
     */
    private var selectedOption: String? = null

    private var disruptiveModel: DisruptiveModel? = null
    private var questionsModel: EnglishQuestionsModel? = null
    private var disruptiveWords: List<String> = emptyList()

    /**
     * Assigned by loadQuestion and read by refreshSentence, applyOption and checkAnswer, so none
     * of those may run before the first loadQuestion.
     */
    private lateinit var questionState: ClozeQuestion
    private val _sentenceText = MutableLiveData<String>()
    val sentenceText: LiveData<String> = _sentenceText

    private val _hint = MutableLiveData<String>()
    val hint: LiveData<String> = _hint

    private val _feedback = MutableLiveData<String>()
    val feedback: LiveData<String> = _feedback


    private val _textColor = MutableLiveData<Int>()
    val textColor: LiveData<Int> = _textColor

    private val _showResult = MutableLiveData<Boolean>()
    val showResult: LiveData<Boolean> = _showResult

    private val _inputText = MutableLiveData<String>()
    val inputText: LiveData<String> = _inputText

    /**
     * Must run before loadQuestion. If either read yields null, the sentence count is taken as
     * zero and the first loadQuestion goes straight to the finish screen.
     */
    fun loadData(context: Context) {
        disruptiveModel = JsonAssetReader.readJsonFromAssets(
            context,
            StringCipher.decryptString(""),
            DisruptiveModel::class.java
        )
        questionsModel = JsonAssetReader.readJsonFromAssets(
            context,
            StringCipher.decryptString(""),
            EnglishQuestionsModel::class.java
        )
        disruptiveWords = disruptiveModel?.disruptive_words ?: emptyList()
    }

    fun loadQuestion(context: Context, flexBoxLayout: FlexboxLayout, data: StepByEnglishViewData) {
        // Example: with 10 sentences, index 10 starts EnglishFinishAllActivity with data attached
        // and finishes the caller, so context must be an Activity.
        if (sentenceIndex >= (questionsModel?.englishSentences?.size ?: 0)) {
            context.startActivity(
                Intent(context, EnglishFinishAllActivity::class.java)
                    .putExtra(StringCipher.decryptString(""), data)
            )
            (context as Activity).finish()
            return
        }
        // Clears the previous check's output so the new question starts with no result shown.
        _hint.value = ""
        _feedback.value = ""
        _showResult.value = false

        val sentence = questionsModel?.englishSentences?.get(sentenceIndex)?.sentence
        val words = sentence?.split(" ")
        // 排除首个单词和指定的单词后，随机挑选一个作为填空
        val validIndices = words?.let { list ->
            list.indices.filter { i ->
                list[i] !in listOf(
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString(""),
                    StringCipher.decryptString("")
                ) && i != 0
            }
        }
        // Picks the blank among the allowed positions. For "Today we read books" with none of the
        // listed words present, positions 1 to 3 qualify, so "we", "read" or "books" is blanked.
        val randomI = validIndices?.random(Random)
        val targetWord = randomI?.let { words?.get(it) }
        // Drops any distractor equal to the answer so it cannot appear twice. It then keeps the
        // first eight in file order, appends the answer and shuffles, giving at most nine buttons.
        val options = disruptiveModel?.disruptive_words
            ?.filter { it != targetWord }
            ?.take(8)
            ?.plus(targetWord)
            ?.shuffled()
        questionState = ClozeQuestion(sentence.toString(), randomI, targetWord, options)
        refreshSentence(context, flexBoxLayout)
    }

    private fun refreshSentence(context: Context, flexBoxLayout: FlexboxLayout) {
        val words = questionState.originalSentence?.split(" ")?.toMutableList()
        // Both this and loadQuestion split on single spaces, so blankIndex points at the same word
        // that was chosen.
        questionState.blankIndex?.let { words?.set(it, StringCipher.decryptString("")) }
        _sentenceText.value = words?.joinToString(" ")
        renderOptions(context, flexBoxLayout, questionState.options)
    }

    private fun renderOptions(
        context: Context,
        flexBoxLayout: FlexboxLayout,
        options: List<String?>?
    ) {
        // The old buttons are removed because every tap calls renderOptions again to redraw the
        // selection.
        flexBoxLayout.removeAllViews()

        // 按钮间距
        options?.forEach { word ->
            val optionView = Button(context)
            optionView.text = word
            // 按钮间距单独设置
            val layoutParams2 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams2.setMargins(
                3.dpToPx(context), 8.dpToPx(context), 3.dpToPx(context), 8.dpToPx(
                    context
                )
            ) // 左右各 3dp，上下各 8dp
            optionView.setPadding(
                5.dpToPx(context),
                5.dpToPx(context),
                5.dpToPx(context),
                5.dpToPx(context)
            )
            optionView.layoutParams = layoutParams2
            // The tap stores the word, writes it into the blank and redraws all buttons, so only
            // this one shows the selected style.
            optionView.setOnClickListener {
                selectedOption = word
                applyOption(word.toString())
                renderOptions(context, flexBoxLayout, options)
            }

            optionView.isAllCaps = false
            // The selected button loses its text and keeps only the selected background, since its
            // word now stands in the sentence.
            if (selectedOption != null && selectedOption == word) {
                optionView.text = ""
                optionView.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.component_bg_step_by_english_selected_words
                    ) // 选中背景
            } else {
                optionView.text = word
                optionView.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.component_bg_step_by_english_select_words
                    ) // 未选中背景
            }
            optionView.setTextColor(ContextCompat.getColor(context, R.color.black))
            optionView.textSize = 14f

            flexBoxLayout.addView(optionView)
        }
    }

    /**
     * Scales by screen density and truncates. For example, 3 dp at density 2.75 gives 8.25, which
     * becomes 8 px.
     */
    private fun Int.dpToPx(context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (this * density).toInt()
    }

    // 应用选中的选项
    private fun applyOption(word: String) {
        // Starts again from the original sentence each time, so a second tap replaces the earlier
        // choice instead of stacking on it.
        val words = questionState.originalSentence?.split(" ")?.toMutableList()
        questionState.blankIndex?.let { words?.set(it, word) }
        _sentenceText.value = words?.joinToString(" ")
    }

    /**
     * With no selection it returns false and publishes nothing. Otherwise it sets hint, colour
     * (english_correct or english_error), feedback and input text, shows the result and returns
     * true. A wrong answer's feedback ends with the full original sentence. Because selectedOption
     * is cleared either way, a repeated check without a new tap returns false.
     */
    fun checkAnswer(context: Context): Boolean {
        if (!selectedOption.isNullOrEmpty()) {
            if (selectedOption == questionState.correctAnswer) {
                _hint.value = StringCipher.decryptString("")
                // Set correct answer color and feedback
                _textColor.value = ContextCompat.getColor(context, R.color.english_correct)
                _feedback.value =
                    StringCipher.decryptString("")
                _showResult.value = true
                _inputText.value =
                    StringCipher.decryptString("")
            } else {
                _hint.value = StringCipher.decryptString("")
                // Set error color and feedback
                _textColor.value = ContextCompat.getColor(context, R.color.english_error)
                _feedback.value =
                    StringCipher.decryptString("") + questionState.originalSentence
                _showResult.value = true
                _inputText.value =
                    StringCipher.decryptString("")
            }
            selectedOption = ""
            return true
        }
        selectedOption = ""
        return false
    }

    /**
     * Only advances the index; the caller must then call loadQuestion to show the next sentence or
     * the finish screen.
     */
    fun nextSentence() {
        sentenceIndex++
    }
}
