package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.data.Exam
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.ExamType
import com.torrerix.education.data.GoldTopExmData
import com.torrerix.education.data.GoldTopExmViewData
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.StringCipher

/**
 * Keeps the parsed view settings and the last fetched items. The settings must arrive through
 * setDataJson before initView runs, because loadData reads them.
 */
class GoldTopExmView : JsonBaseView {
    private var dataList = listOf<GoldTopExmData>()
    /**
     * This is lateinit, so reading it before setDataJson has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: GoldTopExmViewData

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    /**
     * The fetch starts as soon as the view is set up, which is why the JSON data must already be
     * set.
     */
    override fun initView() {
        loadData()
    }

    // Fetches the questions, opens them as an exam and closes the hosting activity.
    fun loadData() {
        // A classType of 1 builds a GoldTopEXM1 exam. Any other value, such as 0 or 2, takes the
        // else branch and builds GoldTopEXM4, and otherwise the two branches match.
        if (viewData.classType == 1){
            val vm = JsonEducationViewModel()
            // The observer is attached before the request below is launched, so the list the
            // request posts into goldTopExamData reaches it.
            vm.goldTopExamData.observe(this) {
                dataList = it
                val questionList = mutableListOf<ExamQuestion>()
                it.forEach {
                    // Each item becomes one question. Its single answer is wrapped in a mutable
                    // list and each option is paired with null, so an item with four options
                    // yields four pairs.
                    questionList.add(
                        ExamQuestion(
                            it.question,
                            mutableListOf(it.answer),
                            it.options.map { Pair(it, null) },
                            it.imgUrl,
                            2.0,
                            true,
                            OptionSerialType.Letter
                        )
                    )
                }
                val exam = Exam(
                    StringCipher.decrypt(""), ExamType.GoldTopEXM1, ExamAction.Answer, questions = questionList
                )
                // Hands viewData and its isDetail flag to the exam screen. The cast on the
                // following line needs the context to be an Activity, or it throws
                // ClassCastException.
                ExamActivity.start(
                    context, exam, viewData, null, viewData.isDetail
                )
                (context as Activity).finish()
            }

            // The request runs in the view's lifecycleScope. It returns nothing here and delivers
            // its result by filling vm.goldTopExamData, which triggers the observer above.
            lifecycleScope.launch {
                JsonEducationViewModel().requestSplitData(
                    StringCipher.decrypt(""), 1, 50, GoldTopExmData::class.java,
                    vm.goldTopExamData
                )
            }
        }else{
            val vm = JsonEducationViewModel()
            // This is the same flow as the classType 1 branch, and only the exam type differs.
            vm.goldTopExamData.observe(this) {
                dataList = it
                val questionList = mutableListOf<ExamQuestion>()
                it.forEach {
                    questionList.add(
                        ExamQuestion(
                            it.question,
                            mutableListOf(it.answer),
                            it.options.map { Pair(it, null) },
                            it.imgUrl,
                            2.0,
                            true,
                            OptionSerialType.Letter
                        )
                    )
                }
                val exam = Exam(
                    StringCipher.decrypt(""), ExamType.GoldTopEXM4, ExamAction.Answer, questions = questionList
                )
                ExamActivity.start(
                    context, exam, viewData, null, viewData.isDetail
                )
                (context as Activity).finish()
            }

            lifecycleScope.launch {
                JsonEducationViewModel().requestSplitData(
                    StringCipher.decrypt(""), 1, 50, GoldTopExmData::class.java,
                    vm.goldTopExamData
                )
            }
        }
    }

    override fun onResume() {}

    override fun onRelease() {}

    /**
     * This is ignored, because only setDataJson feeds this view.
     */
    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Gson maps JSON fields onto GoldTopExmViewData by name.
        viewData = Gson().fromJson(dataJson, GoldTopExmViewData::class.java)
    }

    override fun saveData() {}
}
