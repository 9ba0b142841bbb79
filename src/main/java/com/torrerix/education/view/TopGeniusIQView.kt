/*
 * Runs a quiz of 30 questions inside a view configured by JSON. setDataJson parses the style data,
 * and initView builds the layout, wires the navigation buttons, requests the questions and then
 * applies colors and images. When the questions arrive, bindAdapter shows the current one, and its
 * option callback updates score, selections, answeredCount and the progress bar. The navigation
 * buttons move currentIndex and call updateQuestionView, which rebuilds the options and restores
 * any saved choice. setDataJson has to run before initView, because the adapter is created only
 * when data is non-null and applyStyle reads data.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.TopGeniusAdapter
import com.torrerix.education.data.TopGeniusIQData
import com.torrerix.education.data.TopGeniusIQViewData
import com.torrerix.education.databinding.EducationTopGeniusIqViewBinding
import com.torrerix.education.dialog.TopGeniusEndDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import java.util.Collections
import unnamed.ImageLoader3
import unnamed.StringCipher

class TopGeniusIQView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * Inflated without a parent and attached to this view by addView in setupView.
     */
    private val binding: EducationTopGeniusIqViewBinding =
        EducationTopGeniusIqViewBinding.inflate(LayoutInflater.from(context))// 全局唯一视图对象
    private var currentIndex = 0 // 主题index
    private var score = 0 // 分数总和
    /**
     * A key being present marks that question as answered; both the score changes and the
     * all-answered check on the last question depend on this.
     */
    private val selections = mutableMapOf<Int, Int>()// 题目index -> 已选选项位置
    private var progress = 0f// 水平进度条
    /**
     * Thirty first answers add up to 30 × 0.03333 = 0.9999, so the bar is almost full once every
     * question has been answered once.
     */
    private var step = 0.03333f// 步长
    private var answeredCount = 0 // 已作答总数
    /**
     * Rebuilt for each question and handed to the adapter through setItems, so changing the
     * selected flags here changes what the adapter draws.
     */
    private var options: MutableList<Option> = mutableListOf()
    private var questions: MutableList<TopGeniusIQData> = mutableListOf()// 主题，选项数据集合
    private lateinit var adapter: TopGeniusAdapter
    private var data: TopGeniusIQViewData? = null


    /**
     * 单独设置数据
     */
    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, TopGeniusIQViewData::class.java)
    }


    /**
     * 内部方法，初始化
     */
    override fun initView() {
        setupView()
        applyStyle()
    }

    /**
     * Ignores its input; only setDataJson feeds this view.
     */
    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * 初始化数据
     */
    private fun setupView() {
        addView(binding.root)
        binding.apply {
            iqBack1.visibility = View.INVISIBLE
            iqBack2.visibility = View.INVISIBLE
            iqImg1.visibility = View.INVISIBLE
            iqImg2.visibility = View.INVISIBLE
            iqNext1.visibility = View.VISIBLE
            iqNext2.visibility = View.INVISIBLE
        }
        binding.iqRecycler.layoutManager = LinearLayoutManager(context)
        // 用户选择答案后的点击
        initClick()
        getHttpData()
    }

    /**
     *适配器的绑定
     */
    private fun bindAdapter() {
        // Each option string is wrapped as an Option with selected false, so no pick is
        // highlighted when the question is first shown.
        options = questions[currentIndex].options.map { Option(it) }.toMutableList()
        // 更新主题和选项
        binding.iqQuestion.text = "${currentIndex + 1}.${questions[currentIndex].question}"
        // 更新适配器选项数据
        val viewData = data
        if (viewData != null) {
            // Changing an answer moves the score only when correctness changes. With B as the
            // answer: picking A leaves 0, switching to B gives 5, and switching to C gives 0
            // again. A callback position of -1 is ignored.
            adapter = TopGeniusAdapter(options, viewData) { position, item ->
                if (position == -1) return@TopGeniusAdapter
                // 本题已经答题
                if (selections.containsKey(currentIndex)) {
                    // 选择的还是同一个答案，不做处理
                    if (selections[currentIndex] == position) return@TopGeniusAdapter
                    // 如果已经答题不是这个总是重新设置答案
                    // 用户之前选择的答案和正确答案比较是否正确
                    if (options[selections[currentIndex]!!].option == questions[currentIndex].answer) {
                        // The old pick was correct, so the new, different pick must be wrong, and
                        // the 5 points it earned are taken back.
                        score -= 5
                    } else if (options[position].option == questions[currentIndex].answer) {
                        // 用户选择的答案和正确答案比较是否正确
                        score += 5
                    }
                    options[selections[currentIndex]!!].selected = false
                    options[position].selected = true
                    selections[currentIndex] = position
                    // 本题没有答题
                } else {
                    // 用户选择的答案和正确答案比较是否正确
                    if (options[position].option == questions[currentIndex].answer) {
                        score += 5
                    }
                    options[position].selected = true
                    // The progress bar and answeredCount grow only on a question's first answer,
                    // so changing an answer never advances them.
                    progress += step
                    answeredCount++
                    Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + answeredCount)
                    Log.d(StringCipher.decrypt(""), StringCipher.decrypt("") + currentIndex)
                    // 更新进度条
                    binding.iqProcess.setProgress(progress)
                    selections[currentIndex] = position
                }
                // On the last question, the buttons are refreshed after each answer so the finish
                // button can appear as soon as all 30 questions have a selection.
                if (currentIndex == 29) {
                    updateQuestionView()
                }
                // 通知点击更新
                adapter.setItems(options)

            }
        }
        binding.iqRecycler.adapter = adapter
    }

    /**
     * 用户点击前进一步撤销一步的事件初始化
     */
    private fun initClick() {
        // The two back views both go back one question; updateQuestionView hides them on the first
        // question, which keeps currentIndex from going below 0.
        binding.iqImg1.setOnClickListener {
            currentIndex--
            updateQuestionView()
        }
        binding.iqImg2.setOnClickListener {
            currentIndex--
            updateQuestionView()
        }
        binding.iqNext1.setOnClickListener {
            currentIndex++
            updateQuestionView()
        }
        binding.iqNext2.setOnClickListener {
            // Finishing needs both the last question and 30 first answers; otherwise this button
            // acts as a plain next. The dialog's second callback resets all progress and starts
            // again at question 1.
            if (currentIndex == 29 && answeredCount == 30) {
                TopGeniusEndDialog(context, score, {},
                    {
                        // 清空数据
                        options.clear()
                        currentIndex = 0
                        score = 0
                        progress = 0f
                        answeredCount = 0
                        // The shuffle reorders the questions in place, so selections keyed by the
                        // old positions is cleared as well.
                        Collections.shuffle(questions)
                        binding.iqProcess.setProgress(progress)
                        selections.clear()
                        updateQuestionView()
                    }).show()
            } else {
                currentIndex++
                updateQuestionView()
            }
        }

    }

    /**
     * 获取网络数据
     */
    private fun getHttpData() {
        // The observer is tied to this view's lifecycle, and each emission replaces questions and
        // builds a new adapter starting from the current index.
        val model = JsonEducationViewModel()
        model.topGeniusIqData.observe(this) {
            questions = it.toMutableList()
            bindAdapter()
        }
        lifecycleScope.launch {
            model.requestSplitData(
                StringCipher.decrypt(""),
                1, 100, TopGeniusIQData::class.java,
                model.topGeniusIqData
            )
        }

    }

    /**
     * 更新视图
     */
    private fun updateQuestionView() {
        // New Option objects drop stale selected flags; then any saved pick for this index is
        // marked again.
        options = questions[currentIndex].options.map { Option(it) }.toMutableList()
        // 如果本题已选择，恢复选中状态
        if (selections.containsKey(currentIndex)) {
            options[selections[currentIndex]!!].selected = true
        }
        adapter.setItems(options)
        binding.iqQuestion.text = "${currentIndex + 1}.${questions[currentIndex].question}"

        // Buttons depend on position: the first question shows only the first next button, middle
        // questions show the second set of back and next, and the last shows next or finish only
        // once every question is answered.
        if (currentIndex == 0) {
            binding.iqBack1.visibility = View.INVISIBLE
            binding.iqBack2.visibility = View.INVISIBLE
            binding.iqImg1.visibility = View.INVISIBLE
            binding.iqImg2.visibility = View.INVISIBLE
            binding.iqNext1.visibility = View.VISIBLE
            binding.iqNext2.visibility = View.INVISIBLE
        } else if (currentIndex == 29) {
            // 30道题都必须选择答案
            var answeredAll = true
            // Checks each index from 0 to 29 for a saved selection and stops at the first gap.
            for (i in 0..29) {
                if (!selections.containsKey(i)) {
                    answeredAll = false
                    break
                }
            }
            if (!answeredAll) {
                binding.iqBack1.visibility = View.VISIBLE
                binding.iqBack2.visibility = View.INVISIBLE
                binding.iqImg1.visibility = View.VISIBLE
                binding.iqImg2.visibility = View.INVISIBLE
                binding.iqNext1.visibility = View.INVISIBLE
                binding.iqNext2.visibility = View.INVISIBLE

            } else {
                binding.iqBack1.visibility = View.INVISIBLE
                binding.iqBack2.visibility = View.VISIBLE
                binding.iqImg1.visibility = View.INVISIBLE
                binding.iqImg2.visibility = View.VISIBLE
                binding.iqNext1.visibility = View.INVISIBLE
                binding.iqNext2.visibility = View.VISIBLE
            }

        } else {
            binding.iqBack1.visibility = View.INVISIBLE
            binding.iqBack2.visibility = View.VISIBLE
            binding.iqImg1.visibility = View.INVISIBLE
            binding.iqImg2.visibility = View.VISIBLE
            binding.iqNext1.visibility = View.INVISIBLE
            binding.iqNext2.visibility = View.VISIBLE

        }
        // The last question gets a different label on the second next button than the other
        // questions.
        if (currentIndex == 29) {
            //解密
            binding.iqNext2.text = StringCipher.decrypt("")
        } else {
            //解密
            binding.iqNext2.text = StringCipher.decrypt("")
        }
    }


    /**
     * 应用样式
     */
    private fun applyStyle() {
        // All images and colors come from data; each color field must hold a string that
        // Color.parseColor accepts, such as #RRGGBB.
        ImageLoader3.with(context).load(data?.docImgUrl).into(binding.iqContainerTop)
        ImageLoader3.with(context).load(data?.containerImgUrl).into(binding.iqContainer)
        binding.iqProcess.apply {
            setBgColor(Color.parseColor(data?.progressBackColor))
            setFgColor(Color.parseColor(data?.progressColor))
        }
        val themeColor = Color.parseColor(data?.themeColor)
        binding.iqNext1.setBackgroundColor(themeColor)
        binding.iqNext2.setBackgroundColor(themeColor)
        binding.iqBack1.setTextColor(themeColor)
        binding.iqBack2.setTextColor(themeColor)
        ImageLoader3.with(context).load(data?.button1ImgUrl).into(binding.iqImg1)
        ImageLoader3.with(context).load(data?.button2ImgUrl).into(binding.iqImg2)
    }

    /**
     * recyclerView选项的Item
     * 数据对象
     */
    data class Option(val option: String, var selected: Boolean = false, var flag: Boolean? = null)

    /**
     * These lifecycle hooks do nothing; the quiz state lives only in the fields above.
     */
    override fun onResume() {
    }

    override fun saveData() {
    }

    override fun onRelease() {
    }

}
