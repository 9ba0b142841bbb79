/*
 * Runs a sentence-translation quiz: questions come from a JSON asset, and the current sentence and
 * answer feedback reach the screen through LiveData. When the sentences run out, the finish screen
 * opens. Call loadQuestions first, or showNext sees zero sentences and finishes at once. The
 * expected order per sentence is showNext, submitAnswer, then incrementIndex.
 */
package com.torrerix.education.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.torrerix.education.R
import com.torrerix.education.activity.EnglishFinishAllActivity
import com.torrerix.education.data.EnglishQuestionsModel
import com.torrerix.education.data.StepByEnglishViewData
import unnamed.JsonAssetReader
import unnamed.StringCipher

class TranslateViewModel : ViewModel() {
    private val _sentence = MutableLiveData<String>()
    val sentence: LiveData<String> = _sentence

    private val _feedback = MutableLiveData<String>()
    val feedback: LiveData<String> = _feedback

    private val _detail = MutableLiveData<String>()
    val detail: LiveData<String> = _detail

    private val _feedbackColor = MutableLiveData<Int>()
    val feedbackColor: LiveData<Int> = _feedbackColor

    private val _answered = MutableLiveData<Boolean>()
    val answered: LiveData<Boolean> = _answered

    private val _result = MutableLiveData<String>()
    val result: LiveData<String> = _result

    /**
     * Stays null until loadQuestions runs; every read tolerates null.
     */
    private var jsonParse: EnglishQuestionsModel? = null
    /**
     * Changed only by incrementIndex, never reset.
     */
    private var questionIndex = 0

    fun loadQuestions(ctx: Context) {
        jsonParse = JsonAssetReader.loadJson(ctx, StringCipher.decrypt(""), EnglishQuestionsModel::class.java)
    }

    // Shows the current sentence, or opens the finish screen once all sentences are done
    fun showNext(ctx: Context, bundle: StepByEnglishViewData) {
        // A null model counts as zero sentences. With 3 sentences, indexes 0 to 2 are shown and
        // index 3 opens the finish screen.
        if (questionIndex < (jsonParse?.englishSentences?.size ?: 0)) {
            _feedback.value = ""
            _detail.value = ""
            _answered.value = false
            _sentence.value = jsonParse?.englishSentences?.get(questionIndex)?.sentence
        } else {
            // ctx must be an Activity, because it is cast and finished right after the new screen
            // starts.
            ctx.startActivity(
                Intent(
                    ctx,
                    EnglishFinishAllActivity::class.java
                ).putExtra(StringCipher.decrypt(""), bundle)
            )
            (ctx as Activity).finish()
        }
    }

    fun submitAnswer(ctx: Context, input: String) {
        if (input.isNotEmpty()) {
            // The match is exact, so case, spacing and punctuation must equal the stored
            // translation. questionIndex must point at a sentence, which holds after showNext has
            // shown one.
            if (input == jsonParse?.englishSentences?.get(questionIndex)?.translation) {
                _feedback.value = StringCipher.decrypt("")
                _feedbackColor.value = ContextCompat.getColor(ctx, R.color.english_correct)
                _detail.value = StringCipher.decrypt("")
                _answered.value = true
                _result.value = StringCipher.decrypt("")
            } else {
                _feedback.value = StringCipher.decrypt("")
                _feedbackColor.value = ContextCompat.getColor(ctx, R.color.english_error)
                // The expected translation is appended to a decrypted prefix; a missing
                // translation would be concatenated as "null".
                _detail.value =
                    (StringCipher.decrypt("") + jsonParse?.englishSentences?.get(questionIndex)?.translation)
                _answered.value = true
                _result.value = StringCipher.decrypt("")
            }
        } else {
            // Empty input changes no LiveData. Whitespace-only input is not empty and is graded.
            ToastUtils.showShort(StringCipher.decrypt(""))
        }
    }

    /**
     * submitAnswer does not advance; skipping this before showNext shows the same sentence again.
     */
    fun incrementIndex() {
        questionIndex++
    }
}
