/*
 * Runs a saying-completion quiz: the first part of a saying is shown, and the player rebuilds the
 * second part by tapping character cards in a 15-card grid. initData reads the saying index and a
 * JSON list of sayings from the intent into the view model, and setupNewRound deals the cards.
 * Each tap goes through onItemClick, which appends or removes a character, scores the card, moves
 * lastIndex and ticks the timers. checkCompletion then compares the built text with
 * viewModel.currentPart2, and on a match the averaged timings and the mistake count go to the end
 * screen. The view model holds all round state that these steps share.
 */
package com.torrerix.education.activity

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.SayingTestAdapter
import com.torrerix.education.data.ReactionTrainViewData
import com.torrerix.education.data.SayingData
import com.torrerix.education.data.SayingItemData
import com.torrerix.education.databinding.EducationViewSayingTestBinding
import com.torrerix.education.viewmodel.SayingTestViewmodel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.ImageLoader
import unnamed.StringCipher
import unnamed.ThemeHelper

class SayingTestActivity : BaseActivity<EducationViewSayingTestBinding>() {
    /**
     * Card list shown in the grid; its data list is the same list of SayingItemData that
     * viewModel.sayingItems holds after setupNewRound.
     */
    val adapter: SayingTestAdapter = SayingTestAdapter()
    /**
     * Replaced in initData by the intent's view data; navigateToEnd copies its background and
     * theme fields to the end screen.
     */
    var viewData: BaseJsonViewData = BaseJsonViewData()
    val viewModel: SayingTestViewmodel = SayingTestViewmodel()


    override fun inflateBinding(): EducationViewSayingTestBinding {
        return EducationViewSayingTestBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * The order matters: setupNewRound reads the sayings and currentIndex that initData stores, so
     * it must run last.
     */
    override fun onViewInflate() {
        initView()
        initData()
        setupNewRound()
    }

    /**
     * 计时器切换函数
     * 功能：
     * 1. 首次调用时开始计时
     * 2. 记录测试段落计数
     * 3. 重复调用时记录段落时间
     */
    private fun toggleTimer() {
        // A segmentStart of 0 means timing has not begun, so the first added character only starts
        // the clock and later ones record segments; toggleTimer runs only on additions.
        if (viewModel.segmentStart == 0L) {  // 首次启动逻辑
            viewModel.segmentStart = System.currentTimeMillis()  // 记录开始时间
            viewModel.segmentCount++  // 增加段落计数
        } else {
            viewModel.recordSegment()  // 记录段落持续时间
        }
    }

    /**
     * 计时器切换函数（输入内容每次变化时调用）
     * 功能：
     * 1. 首次调用时开始计时
     * 2. 记录计数
     * 3. 重复调用时记录间隔时间
     */
    private fun toggleElapsedTimer() {
        // Same pattern as toggleTimer, but onItemClick also calls it on deletions, so removed
        // characters add page intervals too.
        if (viewModel.pageStart == 0L) {  // 首次启动逻辑
            viewModel.pageStart = System.currentTimeMillis()  // 记录开始时间
            viewModel.pageCount++  // 增加计数
        } else {
            viewModel.recordPage()   // 记录持续时间
        }
    }

    private fun initData() {
        // A missing extra yields -1, which makes setupNewRound skip dealing cards.
        val index = intent.getIntExtra(StringCipher.decryptString(""), -1)
        viewModel.currentIndex = index

        val sentence = intent.getStringExtra(StringCipher.decryptString("")) ?: ""
        if (sentence.isNotBlank()) {
            // The TypeToken keeps the generic list type so Gson builds SayingData objects rather
            // than maps; a blank extra leaves the view model's sayings unchanged.
            val sentenceData = Gson().fromJson<MutableList<SayingData>>(sentence, object : TypeToken<MutableList<SayingData?>?>() {
            }.type)
            viewModel.sayings = sentenceData
        }
        // The cast requires this extra to be present, because a null cannot be cast to the
        // non-null BaseJsonViewData.
        viewData = intent.getSerializableExtra(StringCipher.decryptString("")) as BaseJsonViewData
        ThemeHelper.applyTheme(viewData, binding.root)
        ImageLoader.with(applicationContext).load(StringCipher.decryptString("")).into(binding.refresh)
        GlideUtils.loadBackground(StringCipher.decryptString(""), binding.layout)
    }

    private fun initView() {
        binding.back.setOnClickListener { view ->
            onBackClick(this, view)
        }
        binding.refresh.setOnClickListener { view ->
            onResetClick(this, view)
        }
        binding.tipBg.setOnClickListener { view ->
            onHintClick(this, view)
        }
        binding.recycler.adapter = adapter
        // Five columns lay the 15 dealt cards out as three rows.
        binding.recycler.layoutManager = GridLayoutManager(this, 5)
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(this, adapter, view, position)
        }
    }

    /**
     * 单元项状态计算核心函数
     * 功能：根据点击的卡片和当前问题计算新状态
     *
     * 状态定义：
     * 0 -> 1: 正确输入
     * 0 -> 2: 错误输入，或已存在错误项
     *
     * @param position 点击的卡片索引
     * @return 新状态值 0:未作答 1:正确 2:错误
     */
    private fun computeItemState(position: Int): Int {
        // This check runs before the tapped card gets its new state, so it looks only at earlier
        // cards; once any card is wrong, every later card is also marked 2, and answerCount is not
        // counted again.
        if (adapter.data.any { it.state == 2 }) {
            // 已存在错误状态，不再改变
            return 2
        }
        // The card is checked against the answer character at lastIndex, which onItemClick
        // increments only after this call; for the answer "ABCD" with "AB" already placed, a "C"
        // card scores 1.
        return if (adapter.data[position].tv == viewModel.currentPart2[viewModel.lastIndex].toString()) {
            // 输入正确，标记为1
            1
        } else {
            // 输入错误，标记为2
            viewModel.answerCount++
            2
        }
    }

    private fun setupNewRound() {
        if (viewModel.currentIndex != -1) {
            val text = viewModel.currentPart2
            // Assumes at least 15 options and an answer of at most 15 characters, since both the
            // list and the position range are fixed at 15.
            val mutableList = viewModel.options.take(15).toMutableList()
            mutableList.shuffle()

            // 随机位置生成满足字数的部分随机数
            val indices = (0..14).toList().shuffled().take(text.length)

            // 将部分随机数按照字符串对照插入到生成的随机数列里
            indices.forEachIndexed { idx, sourceIndex ->
                mutableList[sourceIndex] = text[idx].toString()
            }
            // 刷新视图
            val sayingItems = mutableList.map { SayingItemData(it, 0) }
            viewModel.sayingItems = sayingItems
            // Resets the input position so the first tap is scored against the first answer
            // character.
            viewModel.lastIndex = 0
            adapter.setList(sayingItems)
            binding.part1.text = viewModel.sayings[viewModel.currentIndex].part1.toString()
        }
    }

    private fun checkCompletion(): Boolean {
        // A match while isAutoPlay is false ends the round: after a 300 ms delay the end screen
        // opens, and the tip, card clicks and reset are disabled so the finished answer cannot
        // change.
        if (viewModel.currentPart2 == binding.part2.text.toString() && !viewModel.isAutoPlay) {
            // 答案正确，跳转到结束页面
            Handler(Looper.getMainLooper()).postDelayed({
                navigateToEnd(this@SayingTestActivity)
            }, 300)
            binding.tipTv.isEnabled = false
            adapter.setOnItemClickListener(null)
            binding.refresh.isEnabled = false
        } else if (viewModel.lastIndex == viewModel.currentPart2.length && viewModel.currentPart2 != binding.part2.text.toString()) {
            //直接反馈测试答案错误
            Toast.makeText(
                this,
                StringCipher.decryptString(""),
                Toast.LENGTH_SHORT
            )
                .show()
        }
        return false
    }

    companion object {
        /**
         * Item点击事件处理器
         * 功能：处理答案选项的点击逻辑，支持添加/删除操作
         *
         * @param activity 上下文Activity
         * @param adapter 数据适配器
         * @param view 被点击的View
         * @param position 元素位置索引
         */
        private fun onItemClick(activity: SayingTestActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // Stays 0 in the delete path, so a removed card is shown as unanswered again.
            var currentState: Int? = 0
            // 添加当前状态检查
            if (((activity.adapter.data[position] as SayingItemData).state ?: 0) == 0) {
                // 防止越界
                if (activity.viewModel.lastIndex > activity.viewModel.currentPart2.length - 1) {
                    Toast.makeText(activity, StringCipher.decryptString(""), Toast.LENGTH_SHORT).show()
                    return
                }

                // 选项添加流程
                activity.binding.part2.text = activity.binding.part2.text.toString() + (activity.adapter.data[position] as SayingItemData).tv
                currentState = activity.computeItemState(position)
                activity.viewModel.lastIndex++
                activity.toggleElapsedTimer()
                activity.toggleTimer()
                // 完成时检查答案
                if (activity.checkCompletion()) return

            } else {
                // 选项删除流程（仅允许删除最后字符）
                if (activity.binding.part2.text.toString().last().toString() == (activity.adapter.data[position] as SayingItemData).tv) {
                    // 执行删除操作
                    activity.binding.part2.text = StringBuilder(activity.binding.part2.text)
                        .reversed()
                        .toString()
                        .replaceFirst((activity.adapter.data[position] as SayingItemData).tv.toRegex(), "")
                        .reversed()
                    activity.viewModel.lastIndex--
                    activity.toggleElapsedTimer()
                } else {
                    return
                }
            }
            (activity.adapter.data[position] as SayingItemData).state = currentState
            activity.adapter.notifyItemChanged(position)
        }


        /**
         * 返回按钮事件处理器
         *
         * 功能：退出当前模块
         * @param activity 需要关闭的Activity实例
         */
        @SensorsDataInstrumented
        private fun onBackClick(activity: SayingTestActivity, view: View) {
            // The tap is reported to analytics after finish is requested, as the instrumented
            // click handlers do.
            activity.finish()  // 终止当前Activity
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * 提示按钮事件处理器
         *
         * 功能：显示当前应输入的字符提示
         * @param activity 上下文Activity
         */
        @SensorsDataInstrumented
        private fun onHintClick(activity: SayingTestActivity, view: View) {
            var hint = ""
            val correctAnswer = activity.viewModel.currentPart2
            if (correctAnswer.isNotBlank()) {
                //针对连续对完字的处理
                if (activity.binding.part2.text.toString().isNotBlank()) {
                    val input = activity.binding.part2.text.toString()
                    // 找出第一个与正确答案不一致的字符，提示该位置的正确字
                    for ((index, char) in input.withIndex()) {
                        // For the answer "ABCD" with input "AX", the first mismatch is at index 1,
                        // so the hint is "B".
                        if (char != correctAnswer[index]) {
                            hint = correctAnswer[index].toString()
                            break
                        }
                    }
                    // 已输入部分全部正确时，提示下一个字
                    if (hint.isBlank() && activity.binding.part2.length() < correctAnswer.length) {
                        // With a correct prefix such as "AB", the hint is the next character, "C";
                        // a complete correct input leaves the hint blank.
                        hint = correctAnswer[activity.binding.part2.length()].toString()
                    }
                } else {
                    hint = correctAnswer[0].toString()
                }
                activity.binding.tipTv.text = hint
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /** 重置点击事件处理器
         * 重置答题状态并刷新界面
         *
         * @param activity 上下文Activity
         */
        @SensorsDataInstrumented
        private fun onResetClick(activity: SayingTestActivity, view: View) {
            activity.binding.part2.text = ""
            activity.viewModel.lastIndex = 0
            activity.binding.tipTv.text = ""
            // Set state at the SayingItemData level
            activity.viewModel.sayingItems.forEach { it.state = 0 }
            activity.adapter.setList(activity.viewModel.sayingItems)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * 结束页面跳转逻辑
         *
         * @param activity 上下文引用
         */
        private fun navigateToEnd(activity: SayingTestActivity) {
            // Only the background image, gradient colours and theme colour are passed on to the
            // end screen.
            val endViewData = ReactionTrainViewData(4).apply {
                bgImgUrl = activity.viewData.bgImgUrl
                bgColorStart = activity.viewData.bgColorStart
                bgColorEnd = activity.viewData.bgColorEnd
                themeColor = activity.viewData.themeColor
            }
            ReactionTrainEndActivity.start(
                activity,
                (activity.viewModel.segmentDuration.toDouble() / activity.viewModel.segmentCount.toDouble()) / 1000.0,
                (activity.viewModel.pageDuration.toDouble() / activity.viewModel.pageCount.toDouble()) / 1000.0,
                activity.viewModel.answerCount,
                (System.currentTimeMillis() - activity.viewModel.startMillis) / 1000.0,
                ++activity.viewModel.currentIndex,
                activity.viewModel.sayings,
                endViewData
            )
        }
    }
}
