/*
 * A four-choice idiom quiz view. It restores the saved question index from the key-value cache,
 * requests question records through a view model, and shows each question image with its correct
 * answer mixed among three other answers from the same list. Tapping an option shows the picked
 * image and waits 600 ms. It then opens a dialog whose buttons either advance to the next question
 * or reshuffle the current one. The isAnswering flag blocks further taps until the dialog is
 * handled or dismissed, and saveData writes the index back to the cache.
 */
package com.torrerix.education.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.InkImgIdiomQueData
import com.torrerix.education.data.InkImgIdiomViewData
import com.torrerix.education.databinding.EducationInkImgIdiomItemBinding
import com.torrerix.education.databinding.EducationInkImgViewBinding
import com.torrerix.education.dialog.InkIdiomDialog
import com.torrerix.education.viewmodel.InkIdiomViewModel
import com.torrerix.education.viewmodel.JsonEducationViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.DateUtils
import unnamed.ImageLoader
import unnamed.MmkvCache
import unnamed.StringCipher

class InkImgIdiomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val binding = EducationInkImgViewBinding.inflate(LayoutInflater.from(context))
    private var data: InkImgIdiomViewData? = null
    /**
     * Index into queList of the question on screen; it is read from the cache in initViews and
     * written back in saveData.
     */
    private var currentIndex = 0
    private var queList = mutableListOf<InkImgIdiomQueData>()
    /**
     * The four answer strings in on-screen order, so item i displays options[i] and a tap on item
     * i checks options[i].
     */
    private val options = mutableListOf<String>()
    /**
     * Main-dispatcher scope, so the click coroutine loads images and shows the dialog on the UI
     * thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    // 答题中的标志
    private var isAnswering: Boolean = false
    private lateinit var itemBindings: List<EducationInkImgIdiomItemBinding>

    private fun initViews() {
        addView(binding.root)
        // 获取答到第几个成语
        currentIndex = MmkvCache.instance.getInstance(context)
            .getInt(StringCipher.decrypt(""), 0)
        getHttpData()

        // This order fixes which option index each item shows and checks, from first to fourth.
        itemBindings = listOf(
            binding.inkImgFirst,
            binding.inkImgSecond,
            binding.inkImgThird,
            binding.inkImgForth
        )

        bindClickListeners()
    }

    /**
     * 获取网络拿到的数据
     */
    private fun getHttpData() {
        val model = JsonEducationViewModel()
        // Each emitted list replaces queList and redraws the question at currentIndex, so a
        // restored index applies to the new list.
        model.inkImgIdiomData.observe(this) { list -> onQuestionsLoaded(list) }
        lifecycleScope.launch {
            // The result is posted into model.inkImgIdiomData, which the observer above handles.
            model.requestSplitData(
                StringCipher.decrypt(""),
                1,
                100,
                InkImgIdiomQueData::class.java,
                model.inkImgIdiomData
            )
        }
    }

    private fun onQuestionsLoaded(list: List<InkImgIdiomQueData>) {
        queList = list.toMutableList()
        showQuestion()
    }

    private fun bindClickListeners() {
        for (i in 0..3) {
            val binding = itemBindings[i]
            binding.root.setOnClickListener {
                // A second tap while a question is being answered is ignored until a dialog button
                // or dismissal clears the flag.
                if (isAnswering) return@setOnClickListener
                isAnswering = true
                scope.launch {
                    // 显示选中状态
                    ImageLoader.with(context).load(data?.itemPickedImgUrl).into(binding.inkImgItemContainer)
                    delay(600)
                    // 成功 / 失败
                    val dialogType: Int = if (options[i] == queList[currentIndex].answer) {
                        1
                    } else {
                        2
                    }
                    val listener = object : InkIdiomDialog.ActionListener {
                        override fun onPrimaryClick() {
                            // 进入下一题
                            isAnswering = false
                            currentIndex += 1
                            // Wraps around, so with 10 questions, advancing past index 9 returns
                            // to 0.
                            if (currentIndex == queList.size) currentIndex = 0
                            ImageLoader.with(context).load(data?.itemImgUrl).into(binding.inkImgItemContainer)
                            showQuestion()
                        }

                        // Keeps the same index, but showQuestion draws new distractors and
                        // reshuffles their positions.
                        override fun onSecondaryClick() {
                            // 重新打乱当前题目的选项
                            isAnswering = false
                            showQuestion()
                            ImageLoader.with(context).load(data?.itemImgUrl).into(binding.inkImgItemContainer)
                        }
                    }
                    val dialog: Dialog = InkIdiomDialog(
                        context,
                        dialogType,
                        listener
                    )
                    // Dismissing the dialog without a button also releases the answering guard.
                    dialog.setOnDismissListener {
                        isAnswering = false
                    }
                    dialog.show()
                    val setViewModel = InkIdiomViewModel()
                    val markDataMap = setViewModel.loadMarks(context)
                    // 今日尚无记录时记为 1
                    if (!markDataMap.containsKey(DateUtils.instance.getTodayCompact())) {
                        setViewModel.saveMark(context, 1)
                    }
                    // 今日记录为 0 时记为 3
                    val resultState = markDataMap[DateUtils.instance.getTodayCompact()]
                    if (resultState == 0) {
                        setViewModel.saveMark(context, 3)
                    }
                }
            }
        }

        binding.inkImgBack.setOnClickListener {
            (context as Activity).finish()
        }
    }

    private fun applyTheme() {
        binding.inkImgTitle.setTextColor(Color.parseColor(data?.titleColor))
        // The back-button image comes from a fixed decrypted string rather than from the view
        // data.
        ImageLoader.with(context).load(StringCipher.decrypt(""))
            .into(binding.inkImgBack)
        ImageLoader.with(context).load(data?.containerImgUrl).into(binding.inkImgContainer)

        for (i in 0..3) {
            ImageLoader.with(context).load(data?.itemImgUrl).into(itemBindings[i].inkImgItemContainer)
            itemBindings[i].inkImgItemText.setTextColor(Color.parseColor(data?.themeColor))
        }
    }

    private fun showQuestion() {
        ImageLoader.with(context).load(queList[currentIndex].src).into(binding.inkImgQue)

        // The correct answer goes in first, then random answers from the list are added until
        // there are four distinct strings; a repeated string is skipped and the loop draws again.
        options.clear()
        options.add(queList[currentIndex].answer)
        while (options.size != 4) {
            val randomIndex = (0 until queList.size).random()
            if (!options.contains(queList[randomIndex].answer)) {
                options.add(queList[randomIndex].answer)
            }
        }
        // Shuffling moves the correct answer off the first slot.
        options.shuffle()

        for (i in 0..3) {
            itemBindings[i].inkImgItemText.text = options[i]
        }
    }

    /**
     * initViews runs first because applyTheme uses the itemBindings it assigns.
     */
    override fun initView() {
        initViews()
        applyTheme()
    }

    /**
     * data feeds applyTheme and the click handlers, so it must be set before initView for the
     * theme to apply.
     */
    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, InkImgIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun saveData() {
        // The same wrap as on advancing, so the stored index always points at a real question on
        // the next load.
        if (currentIndex == queList.size) currentIndex = 0
        MmkvCache.instance.getInstance(context)
            .putInt(StringCipher.decrypt(""), currentIndex)
    }

    override fun onRelease() {
    }

    override fun onResume() {
    }
}
