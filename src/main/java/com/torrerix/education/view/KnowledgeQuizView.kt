/*
 * Renders a multiple-choice quiz inside a JSON-configured base view. setDataJson stores the
 * configuration, and initView then styles the background and picks a question source by the
 * configured type: type 0 reads questions from an asset file, while types 1 to 3 first try a
 * cached CommonTest string and otherwise fall back to an asset list with cleared answers. Option
 * clicks score the answer into the shared commonTest, mark the chosen option and lock all options,
 * and the previous and next buttons move currentIndex through senseList and redraw. On pause,
 * types 1 to 3 hand commonTest to the view model's matching save method.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CommonSense
import com.torrerix.component.data.CommonTest
import com.torrerix.component.data.KnowledgeQuizViewData
import com.torrerix.component.dialog.BrainsDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.CommonViewmodel
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationViewKnowledgeQuizBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.io.InputStreamReader

import kotlin.random.Random

import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.StringCipher

/**
 *Description: 知识问答view
 */
class KnowledgeQuizView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Configuration parsed by setDataJson. If it is still null when initView runs, renderQuiz
     * skips all styling and quizType stays 0.
     */
    private var quizData: KnowledgeQuizViewData? = null

    /**
     * Chooses both the question loader and the save call in onViewPause. It is assigned only in
     * renderQuiz, from quizData.type.
     */
    private var quizType = 0

    private var viewModel = CommonViewmodel()

    /**
     * Holds the running score (correctNumber, ansNumber) and the question list. Whichever loader
     * renderQuiz calls assigns it, so option clicks and onViewPause depend on initView having run
     * first.
     */
    private lateinit var commonTest: CommonTest
    private val binding = EducationViewKnowledgeQuizBinding.inflate(LayoutInflater.from(context))

    /**
     * Questions in display order. After any loader runs, this is the same list object that
     * commonTest holds, so answers recorded on its items are part of the state that gets saved.
     */
    private var senseList = arrayListOf<CommonSense>()

    /**
     * Position in senseList. The next and previous handlers keep it within 0 to size-1, and
     * refreshQuestion uses it as the shuffle seed.
     */
    private var currentIndex = 0

    /**
     * Always reassigned together with currentIndex so that it equals senseList[currentIndex].
     */
    private lateinit var currentSense: CommonSense

    /**
     * Option views in layout order. refreshQuestion drops the hidden ones and shuffles the rest
     * before filling in texts.
     */
    private val optionViews = mutableListOf(
        binding.brainsItem1,
        binding.brainsItem2,
        binding.brainsItem3,
        binding.brainsItem4
    )

    init {
        // The binding is inflated without a parent, so its root has to be attached here to appear.
        addView(binding.root)
    }

    override fun initView() {
        renderQuiz()
    }

    /**
     * Types 1 to 3 persist the current commonTest. Type 0, and any other value, saves nothing
     * here.
     */
    override fun onViewPause() {
        when {
            quizType == 1 ->
                viewModel.saveTypeOneTest(commonTest,context)

            quizType == 2 -> viewModel.saveTypeTwoTest(commonTest,context)

            quizType == 3 -> viewModel.saveTypeThreeTest(commonTest,context)
        }
    }

    override fun onViewResume() {
    }

    override fun setDataJson(dataJson: String) {
        // Only parses the JSON; nothing is drawn until initView calls renderQuiz.
        quizData = Gson().fromJson(dataJson, KnowledgeQuizViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun onViewDestroy() {

    }

    private fun renderQuiz() {
        quizData?.let {
            quizType = it.type
            ImageLoader3.with(context.applicationContext).load(it.quizImgUrl).into(binding.brainsBg)

            // A background image takes priority; the gradient is built only when the image URL is
            // null or blank.
            if (!it.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadBackground(
                    it.bgImgUrl ?: "", binding.root
                )
            } else {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                val startColor = Color.parseColor(it.bgColorStart ?: StringCipher.decrypt(""))
                val endColor = Color.parseColor(it.bgColorEnd ?: StringCipher.decrypt(""))
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                binding.root.background = gradientDrawable
            }
        }

        // Visibility is set before the loader runs because refreshQuestion filters option views by
        // visibility. Type 0 hides the fourth option, so only three choices are shuffled and
        // filled.
        when (quizType) {
            0 -> {
                binding.brainsItem4.visibility = View.GONE
                binding.brainsTitle.visibility = View.VISIBLE
                binding.brainsAsk.text = StringCipher.decrypt("")
                loadAssetQuiz()
            }

            1 -> {
                binding.brainsTitle.visibility = View.INVISIBLE
                binding.brainsAsk.text = StringCipher.decrypt("")
                binding.brainsLayout.visibility = View.VISIBLE
                restoreQuizData()
            }

            2 ->{
                binding.brainsTitle.visibility = View.INVISIBLE
                binding.brainsAsk.text = StringCipher.decrypt("")
                binding.brainsLayout.visibility = View.VISIBLE
                reloadQuizData()
            }

            3 ->{
                binding.brainsTitle.visibility = View.INVISIBLE
                binding.brainsAsk.text = StringCipher.decrypt("")
                binding.brainsLayout.visibility = View.VISIBLE
                loadQuizData()
            }
        }

        // Listeners are bound after the loader has set currentSense and commonTest, which every
        // handler reads.
        binding.brainsItem1.setOnClickListener {
           onOption1Click(it)
        }
        binding.brainsItem2.setOnClickListener {
           onOption2Click(it)
        }
        binding.brainsItem3.setOnClickListener {
            onOption3Click(it)
        }
        binding.brainsItem4.setOnClickListener {
            onOption4Click(it)
        }
        binding.brainsNext.setOnClickListener {
            onNextClick(it)
        }
        binding.brainsLast.setOnClickListener {
            onPrevClick(it)
        }
    }

    @SensorsDataInstrumented
    private fun onOption1Click(view: View) {
        // The displayed text is compared with ans because, after shuffling, a view's position does
        // not match the item number. ansNumber counts every answer, and correctNumber counts only
        // matches.
        val isCorrect =
            currentSense.ans == binding.brainsItem1.text.toString()
        if (isCorrect == true) {
            commonTest.correctNumber += 1
        }
        commonTest.ansNumber += 1

        showAnswerState(isCorrect, binding.brainsItem1, binding.brainsItem1Click)
        // refreshQuestion later reads this value as an option number from 1 to 4 to redraw the
        // pick when the question is revisited.
        currentSense.myAnsPosition = StringCipher.decrypt("")
        // Locking all options stops a second click from adding to ansNumber again for the same
        // question.
        disableOptions()
        showReasonDialog(isCorrect)
    }

    /**
     * Same steps as onOption1Click, applied to the second option view and its marker.
     */
    @SensorsDataInstrumented
    private fun onOption2Click(view: View) {
        val isCorrect =
            currentSense.ans == binding.brainsItem2.text.toString()
        if (isCorrect == true) {
            commonTest.correctNumber += 1
        }
        commonTest.ansNumber += 1

        showAnswerState(isCorrect, binding.brainsItem2, binding.brainsItem2Click)
        currentSense.myAnsPosition = StringCipher.decrypt("")
        disableOptions()
        showReasonDialog(isCorrect)
    }

    /**
     * Same steps as onOption1Click, applied to the third option view and its marker.
     */
    @SensorsDataInstrumented
    private fun onOption3Click(view: View) {
        val isCorrect =
            currentSense.ans == binding.brainsItem3.text.toString()
        if (isCorrect == true) {
            commonTest.correctNumber += 1
        }
        commonTest.ansNumber += 1

        showAnswerState(isCorrect, binding.brainsItem3, binding.brainsItem3Click)
        currentSense.myAnsPosition = StringCipher.decrypt("")
        disableOptions()
        showReasonDialog(isCorrect)
    }

    /**
     * Same steps as onOption1Click, applied to the fourth option view and its marker.
     */
    @SensorsDataInstrumented
    private fun onOption4Click(view: View) {
        val isCorrect =
            currentSense.ans == binding.brainsItem4.text.toString()
        if (isCorrect == true) {
            commonTest.correctNumber += 1
        }
        commonTest.ansNumber += 1

        showAnswerState(isCorrect, binding.brainsItem4, binding.brainsItem4Click)
        currentSense.myAnsPosition = StringCipher.decrypt("")
        disableOptions()
        showReasonDialog(isCorrect)
    }

    @SensorsDataInstrumented
    private fun onNextClick(view: View) {
        // With 10 questions at index 9, 9 + 1 < 10 is false, so a toast is shown and the index
        // stays at 9.
        if (currentIndex + 1 < senseList.size) {
            currentIndex++
            currentSense = senseList[currentIndex]
            refreshQuestion()
        } else {
            Toast.makeText(
                context,
                StringCipher.decrypt(""), Toast.LENGTH_SHORT
            ).show()
        }
    }

    @SensorsDataInstrumented
    private fun onPrevClick(view: View) {
        // At index 0, 0 - 1 >= 0 is false, so a toast is shown and nothing moves.
        if (currentIndex - 1 >= 0) {
            currentIndex--
            currentSense = senseList[currentIndex]
            refreshQuestion()
        } else {
            Toast.makeText(
                context,
                StringCipher.decrypt(""), Toast.LENGTH_SHORT
            ).show()
        }
    }

    // 刷新题目
    private fun refreshQuestion() {
        // Clears the previous question's markers, colours and locks before the views are reused.
        resetOptions()
        binding.brainsQuestion.text = currentSense.question
        // With a fixed seed, index 3 yields the same permutation on every visit. For type 0 only
        // three views take part in the shuffle.
        val shownViews = optionViews.filter { it.visibility != View.GONE }.shuffled(Random(currentIndex)) // 只在显示的选项间打乱，每题的选项位置固定，回看时作答的选项还在原处
        // 赋值选项
        shownViews.forEachIndexed { index, textView ->
            when (index) {
                // Shuffled slot 0 gets item1, slot 1 gets item2, and so on. With three visible
                // views, item4 is never shown.
                0 -> textView.text = currentSense.item1
                1 -> textView.text = currentSense.item2
                2-> textView.text = currentSense.item3
                3 -> textView.text = currentSense.item4
            }
        }

        // 如果已经作答过，显示答案
        if (currentSense.myAnsPosition.isNotBlank()) {
            // A revisited answered question stays locked, so it cannot be scored twice.
            disableOptions()
            // toInt throws NumberFormatException for non-numeric text, and values outside 1 to 4
            // mark nothing. Correctness is recomputed from the restored text, since the same seed
            // put each text back in the same view.
            when (currentSense.myAnsPosition.toInt()) {
                1 -> showAnswerState(
                    binding.brainsItem1.text.toString() == currentSense.ans,
                    binding.brainsItem1,
                    binding.brainsItem1Click
                )

                2 -> showAnswerState(
                    binding.brainsItem2.text.toString() == currentSense.ans,
                    binding.brainsItem2,
                    binding.brainsItem2Click
                )

                3 -> showAnswerState(
                    binding.brainsItem3.text.toString() == currentSense.ans,
                    binding.brainsItem3,
                    binding.brainsItem3Click
                )

                4 -> showAnswerState(
                    binding.brainsItem4.text.toString() == currentSense.ans,
                    binding.brainsItem4,
                    binding.brainsItem4Click
                )
            }
        }
    }

    /**
     * Both branches make the corner marker visible. A correct answer gets the green background and
     * icon; a wrong one gets the grey background and the false icon.
     */
    private fun showAnswerState(isCorrect: Boolean, textView: TextView, rightBottomView: ImageView) {
        if (isCorrect) {
            textView.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            rightBottomView.visibility = View.VISIBLE
            rightBottomView.setBackgroundResource(R.drawable.round10_43cf7c)
            rightBottomView.setImageResource(R.mipmap.ic_time_click)
        } else {
            textView.setBackgroundResource(R.drawable.round10_dede_3_5e5e)
            rightBottomView.visibility = View.VISIBLE
            rightBottomView.setBackgroundResource(R.drawable.round10_5e5e5e)
            rightBottomView.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
        }
    }

    /**
     * Undoes everything that showAnswerState and disableOptions change, for all four options.
     */
    private fun resetOptions() {
        binding.brainsItem1Click.visibility = View.GONE
        binding.brainsItem2Click.visibility = View.GONE
        binding.brainsItem3Click.visibility = View.GONE
        binding.brainsItem4Click.visibility = View.GONE
        binding.brainsItem1.isEnabled = true
        binding.brainsItem2.isEnabled = true
        binding.brainsItem3.isEnabled = true
        binding.brainsItem4.isEnabled = true
        binding.brainsItem1.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem2.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem3.setBackgroundResource(R.drawable.round10_white)
        binding.brainsItem4.setBackgroundResource(R.drawable.round10_white)
    }

    private fun disableOptions() {
        binding.brainsItem1.isEnabled = false
        binding.brainsItem2.isEnabled = false
        binding.brainsItem3.isEnabled = false
        binding.brainsItem4.isEnabled = false
    }

    /**
     * Only type 0 shows the explanation dialog. Its callback advances exactly as onNextClick does,
     * including the toast at the last question.
     */
    private fun showReasonDialog(isCorrect:Boolean) {
        if (quizType == 0){
            BrainsDialog(context, isCorrect, currentSense.reason, {
                if (currentIndex + 1 < senseList.size) {
                    currentIndex++
                    currentSense = senseList[currentIndex]
                    refreshQuestion()
                } else {
                    Toast.makeText(
                        context,
                        StringCipher.decrypt(""), Toast.LENGTH_SHORT
                    ).show()
                }
            }).show()
        }

    }

    /**
     * Reads the question list from an asset. On first render currentIndex is 0, so get throws
     * IndexOutOfBoundsException if the list is empty.
     */
    private fun loadAssetQuiz() {
        senseList = Gson().fromJson(
            InputStreamReader(context.assets.open(StringCipher.decrypt(""))),
            object : TypeToken<ArrayList<CommonSense>>() {}.type
        )

        currentSense = senseList.get(currentIndex)
        // Clears any stored answer so that no question starts out shown as answered.
        senseList.forEach {
            it.myAnsPosition = ""
        }
        // Starts with zero counts and wraps the same list, so answers written to senseList items
        // are visible through commonTest.
        commonTest = CommonTest(  0, 0, senseList as ArrayList<CommonSense>)
        refreshQuestion()
    }

    /**
     * If a cached CommonTest string exists, the earlier counts and per-question answers come back,
     * and refreshQuestion redraws those answers. Otherwise the asset list is used with
     * myAnsPosition and reason cleared.
     */
    private fun restoreQuizData() {
        val value = MmkvCache.getInstance(context).getString(StringCipher.decrypt(""), "") ?: ""
        if (value.isNotBlank()) {

            commonTest = Gson().fromJson(value, CommonTest::class.java)
            senseList = commonTest.commonList
        } else {
            senseList = Gson().fromJson(
                InputStreamReader(context.assets.open(StringCipher.decrypt(""))),
                object : TypeToken<ArrayList<CommonSense>>() {}.type
            )
            senseList.forEach {
                it.myAnsPosition = ""
                it.reason = ""
            }
            commonTest = CommonTest(  0, 0, senseList as ArrayList<CommonSense>)
        }
        // currentIndex is still 0 on first render, so even a restored session opens at the first
        // question.
        currentSense = senseList[currentIndex]
        refreshQuestion()
    }

    /**
     * Same flow as restoreQuizData, used for type 2; on pause, this state goes to saveTypeTwoTest.
     */
    private fun reloadQuizData() {
        val value = MmkvCache.getInstance(context).getString(StringCipher.decrypt(""), "") ?: ""
        if (value.isNotBlank()) {

            commonTest = Gson().fromJson(value, CommonTest::class.java)
            senseList = commonTest.commonList
        } else {
            senseList = Gson().fromJson(
                InputStreamReader(context.assets.open(StringCipher.decrypt(""))),
                object : TypeToken<ArrayList<CommonSense>>() {}.type
            )
            senseList.forEach {
                it.myAnsPosition = ""
                it.reason = ""
            }
            commonTest = CommonTest(  0, 0,senseList as ArrayList<CommonSense>)
        }
        currentSense = senseList[currentIndex]
        refreshQuestion()
    }

    /**
     * Same flow as restoreQuizData, used for type 3; on pause, this state goes to
     * saveTypeThreeTest.
     */
    private fun loadQuizData() {
        val value = MmkvCache.getInstance(context).getString(StringCipher.decrypt(""), "") ?: ""
        if (value.isNotBlank()) {

            commonTest = Gson().fromJson(value, CommonTest::class.java)
            senseList = commonTest.commonList
        } else {
            senseList = Gson().fromJson(
                InputStreamReader(context.assets.open(StringCipher.decrypt(""))),
                object : TypeToken<ArrayList<CommonSense>>() {}.type
            )
            senseList.forEach {
                it.myAnsPosition = ""
                it.reason = ""
            }
            commonTest = CommonTest(  0, 0,senseList as ArrayList<CommonSense>)
        }
        currentSense = senseList[currentIndex]
        refreshQuestion()
    }
}
