/*
 * Runs a four-character idiom puzzle: it shows a question image and a five-column grid of shuffled
 * character options, and fills four slots as the user taps them. After the fourth pick, a dialog
 * reports whether the slots spell the answer and then either moves on or retries. `initView`
 * attaches the layout, restores the saved question index, starts the request and loads the images.
 * The request's LiveData result replaces the question list and triggers `bindData`. `setDataJson`
 * must run before `initView`, because `loadImages` and the adapter read `currentData`, and
 * `saveData` persists the index.
 */
package com.torrerix.education.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.InkPieceIdiomAdapter
import com.torrerix.education.data.InkPieceIdiomQueData
import com.torrerix.education.data.InkPieceIdiomViewData
import com.torrerix.education.databinding.EducationPieceIdiomViewBinding
import com.torrerix.education.databinding.EducationPieceIdiomViewVerseBinding
import com.torrerix.education.dialog.InkIdiomDialog
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.ImageLoader3
import unnamed.MmkvHelper
import unnamed.StringDecoder

class InkPieceIdiomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Inflated in init but only added to this view in initViews.
     */
    private val binding: EducationPieceIdiomViewBinding
    /**
     * Position in queList of the question on screen, restored from MMKV, stored by saveData and
     * wrapped to 0 after the last question.
     */
    private var currentIndex = 0
    private var currentData: InkPieceIdiomViewData? = null
    private var queList: MutableList<InkPieceIdiomQueData> = mutableListOf()
    private lateinit var adapter: InkPieceIdiomAdapter
    private val options: MutableList<Option> = mutableListOf()
    /**
     * The four answer slots, in the order they are filled.
     */
    private var verseBindings: MutableList<EducationPieceIdiomViewVerseBinding> = mutableListOf()
    /**
     * Count of slots filled for the current question, which is also the index of the next slot to
     * fill.
     */
    private var answerLength = 0


    init {
        binding = EducationPieceIdiomViewBinding.inflate(LayoutInflater.from(context))
    }

    private fun initViews() {
        addView(binding.root)
        verseBindings = mutableListOf(
            binding.inkPieceFirst,
            binding.inkPieceSecond,
            binding.inkPieceThird,
            binding.inkPieceForth
        )

        // Defaults to 0 when no position has been saved yet.
        currentIndex = MmkvHelper.getInstance(context).getInt(StringDecoder.decryptString(""), 0)
        getHttpData()
        binding.inkPieceBack.setOnClickListener {
            (context as Activity).finish()
        }
    }

    private fun getHttpData() {
        val viewModel = JsonEducationViewModel()
        // Each emission replaces the whole list and rebinds at currentIndex, so a restored index
        // has to be within the new list's size.
        viewModel.inkPieceIdiomData.observe(this) {
            queList = it.toMutableList()
            bindData()
        }

        lifecycleScope.launch {
            // The LiveData passed here is the one observed above, so the result reaches the view
            // only through that observer.
            viewModel.requestSplitData(
                StringDecoder.decryptString(""),
                1,
                100,
                InkPieceIdiomQueData::class.java,
                viewModel.inkPieceIdiomData
            )
        }

    }


    private fun loadImages() {
        ImageLoader3.with(context)
            .load(currentData?.containerImgUrl)
            .into(binding.inkPieceContainer)
        // Reads currentData, so setDataJson must have been called before initView.
        binding.inkPieceTitle.setTextColor(Color.parseColor(currentData?.titleColor))
        // Loads the same image into each of the four slot backgrounds.
        for (i in 0..3) {
            ImageLoader3.with(context)
                .load(StringDecoder.decryptString(""))
                .into(verseBindings[i].pieceVerImg)
        }
        ImageLoader3.with(context)
            .load(StringDecoder.decryptString(""))
            .into(binding.inkPieceBack)
    }

    private fun bindData() {
        // A new builder is made on every bind, so a retry or a new question starts with no picked
        // characters.
        val result = StringBuilder()
        result.clear()

        options.clear()
        ImageLoader3.with(context)
            .load(queList[currentIndex].src)
            .into(binding.inkPieceQue)

        for (que in queList[currentIndex].options) {
            options.add(Option(que))
        }
        // The options are reshuffled on every bind, including a retry of the same question.
        options.shuffle()

        // The callback gets the tapped option's text and writes it into the slot at answerLength.
        adapter = InkPieceIdiomAdapter(context, options, currentData) { option ->
            verseBindings[answerLength].pieceVerText.text = option
            result.append(option)
            answerLength++
            if (answerLength == 4) {
                answerLength = 0

                // 1 when the four chosen characters form the answer, 2 otherwise
                var code: Int
                code = if(result.toString() == queList[currentIndex].answer) {
                    1
                } else {
                    2
                }

                InkIdiomDialog(context ,code, object : InkIdiomDialog.ActionListener {
                    override fun onPrimaryClick() {
                        // Advances with wraparound: with 10 questions, index 9 becomes 10 and then
                        // 0.
                        currentIndex++
                        if (currentIndex == queList.size) {
                            currentIndex = 0
                        }
                        bindData()
                        for (i in 0..3) {
                            verseBindings[i].pieceVerText.text = ""
                        }
                    }

                    // Retries the same question by rebinding with reshuffled options and clearing
                    // the slots.
                    override fun onSecondaryClick() {
                        bindData()
                        for (i in 0..3) {
                            verseBindings[i].pieceVerText.text = ""
                        }
                    }
                }).show()
            }
        }
        binding.inkPieceRecycler.adapter = adapter
        binding.inkPieceRecycler.layoutManager = GridLayoutManager(context, 5)
    }

    /**
     * Pairs one option character with a mutable state that is handed to the adapter.
     */
    inner class Option(val option: String = "", var state: Int = 0)

    override fun initView() {
        initViews()
        loadImages()
    }

    override fun saveData() {
        // Written under the same key that initViews reads, so the next opening resumes at this
        // question.
        MmkvHelper.getInstance(context).putInt(StringDecoder.decryptString(""), currentIndex)
    }

    override fun setDataJson(dataJson: String) {
        // Must run before initView, since loadImages and the adapter read this data.
        currentData = Gson().fromJson(dataJson, InkPieceIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onResume() {
    }

    override fun onRelease() {
    }

}
