/*
 * Runs a step-by-step English sentence exercise. loadQuestions reads the questions and a pool of
 * distractor words from JSON assets and must run first. getWordOptions then mixes the current
 * sentence's words with up to six distractors; the user's picks go into selectedWords and are
 * mirrored as text in answerText. showFeedback publishes result text, color and correction through
 * LiveData. nextSentence either clears that feedback and advances, or on the last sentence opens
 * EnglishFinishAllActivity with the given data.
 */
package com.torrerix.education.viewmodel

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.DisruptiveModel
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData

import unnamed.JsonAssetReader
import unnamed.StringCipher

class StepByEnglishViewModel : ViewModel() {
    private var questionsModel: EnglishQuestionsModel? = null
    private var sentenceIndex = 0
    private var disruptiveModel: DisruptiveModel? = null
    private var disruptiveWords: List<String> = emptyList()
    /**
     * Starts at 0 and becomes null if the questions asset or its sentence list is missing;
     * nextSentence dereferences it with !!.
     */
    private var sentenceCount: Int? = 0

    /**
     * Example: with 5 sentences and sentenceIndex 4, 4 + 1 >= 5, so the finish screen opens and
     * false is returned. The answer text and selected words are not reset here; the caller clears
     * them with updateAnswerText and clearSelectedWords.
     */
    fun nextSentence(context: Context, data: StepByEnglishViewData) : Boolean {
        if (sentenceIndex + 1 >= sentenceCount!!) {
            val intent = Intent(context, EnglishFinishAllActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), data)
            context.startActivity(intent)
            return false
        } else {
            _resultText.value = ""
            _correctionText.value = ""
            _answered.value = false
            sentenceIndex++
            return true
        }
    }

    // 存储用户选择的词语
    private val selectedWords = mutableListOf<String>()

    // 存储正确答案的单词数组
    var correctWords: List<String> = emptyList()

    // 提示文本
    private val _hintText = MutableLiveData<String>()

    // 翻译文本
    private val _translationText = MutableLiveData<String>()

    // 答案文本
    private val _answerText = MutableLiveData<String>()
    val answerText: LiveData<String> get() = _answerText

    // 结果反馈文本
    private val _resultText = MutableLiveData<String>()
    val resultTextLive: LiveData<String> = _resultText

    // 纠正提示文本
    private val _correctionText = MutableLiveData<String>()
    val correctionTextLive: LiveData<String> = _correctionText

    // 文本颜色
    private val _textColor = MutableLiveData<Int>()
    val textColorLive: LiveData<Int> = _textColor

    // 是否已作答
    private val _answered = MutableLiveData<Boolean>()
    val answeredLive: LiveData<Boolean> = _answered

    // 根据答案是否正确设置的反馈内容
    private val _feedbackText = MutableLiveData<String>()
    val feedbackTextLive: LiveData<String> = _feedbackText

    init {
        // Without this the first append would start from a null value and the text would begin
        // with "null".
        _answerText.value = "" // 初始化为空字符串
    }

    fun updateAnswerText(isClear:Boolean,beSelectedWord:String) {
        if (isClear){
            //全部删除
            _answerText.value = ""
        }else{
            _answerText.value = "${_answerText.value}${beSelectedWord} "
        }


    }

    /**
     * Reading the assets again replaces both models but leaves sentenceIndex unchanged. A missing
     * distractor model gives an empty distractor pool.
     */
    fun loadQuestions(context: Context) {
        disruptiveModel = JsonAssetReader.readAsset<DisruptiveModel>(context, StringCipher.decrypt(""), DisruptiveModel::class.java)
        questionsModel = JsonAssetReader.readAsset<EnglishQuestionsModel>(context, StringCipher.decrypt(""), EnglishQuestionsModel::class.java)
        disruptiveWords = disruptiveModel?.disruptive_words ?: emptyList()

        sentenceCount = questionsModel?.englishSentences?.size
    }

    /**
     * Example: correct words [I, like, tea] and pool [tea, cat, run] give distractors [cat, run],
     * so five options come back in random order. minus drops every pool entry equal to a correct
     * word, and take(6) returns fewer when the pool is smaller.
     */
    fun getWordOptions(): List<String> {
        val sentence = questionsModel?.englishSentences?.get(sentenceIndex)?.words
        sentence.also { correctWords = it ?: emptyList() }

        val filtered = disruptiveWords.minus(correctWords.toSet()).shuffled().take(6)
        return (correctWords + filtered).shuffled()
    }

    val hintTextLive: LiveData<String>
        get() = _hintText

    val translationTextLive: LiveData<String>
        get() = _translationText

    fun updateTranslation() {
        // Posts null when no questions are loaded.
        _translationText.value = questionsModel?.englishSentences?.get(sentenceIndex)?.translation
    }

    /**
     * 选择答案
     */
    fun addSelectedWord(words: String) {
        selectedWords.add(words)
    }

    /**
     * 获取选择的答案
     */
    fun getSelectedWords(): List<String> {
        // Returns the internal list itself, so later adds or clears show through any reference the
        // caller keeps.
        return selectedWords
    }

    /**
     * 清空当前选择
     */
    fun clearSelectedWords() {
        selectedWords.clear()
    }

    /**
     * 显示反馈内容（正确或错误）
     * @param context 上下文
     * @param isWrong 是否错误（true = 错误，false = 正确）
     */
    fun showFeedback(context: Context, isWrong: Boolean) {
        if (isWrong) {
            _resultText.value = StringCipher.decrypt("")
            _textColor.value = ContextCompat.getColor(context, R.color.english_error)
            _answered.value = true
            _feedbackText.value = StringCipher.decrypt("")
            _correctionText.value = StringCipher.decrypt("") + questionsModel?.englishSentences?.get(sentenceIndex)?.sentence
        } else {
            _resultText.value = StringCipher.decrypt("")
            _textColor.value = ContextCompat.getColor(context, R.color.english_correct)
            _correctionText.value = StringCipher.decrypt("")
            _answered.value = true
            _feedbackText.value = StringCipher.decrypt("")
        }
    }

}
