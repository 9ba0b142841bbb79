/*
 * Runs a picture-based idiom quiz: each question shows an image and a prompt, and the user must
 * pick both correct options out of four shuffled choices. Settings come from setDataJson and the
 * questions from setDataListJson, and both must be set before initView, which reads them through
 * setupOptions. The position in the question list is held in currentIndex. It is loaded from MMKV
 * when the view starts and written back by saveData. Submitting opens a result dialog whose
 * callbacks move currentIndex and call loadQuestion.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.dialog.OneButtonDialog
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.SituationIdiomOptionAdapter
import com.torrerix.education.data.SituationIdiomData
import com.torrerix.education.data.SituationIdiomOptionsData
import com.torrerix.education.data.SituationIdiomViewData
import com.torrerix.education.databinding.EducationViewSituationIdiomBinding
import com.torrerix.education.dialog.SituationIdiomSubmitDialog

import unnamed.ImageLoader3
import unnamed.MmkvCache
import unnamed.OneButtonDialogData
import unnamed.StringCipher

class SituationIdiomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {
    /**
     * The binding is inflated without a parent and attached in initView through addView.
     */
    private val binding = EducationViewSituationIdiomBinding.inflate(LayoutInflater.from(context))
    private var dataList: MutableList<SituationIdiomData> = mutableListOf()
    private lateinit var viewData: SituationIdiomViewData
    private var optionsList = mutableListOf<SituationIdiomOptionsData>()
    /**
     * Index into dataList of the question on screen. It must stay below dataList.size, including
     * the value restored from the cache, or dataList[currentIndex] throws.
     */
    private var currentIndex: Int = 0
    private lateinit var optionAdapter: SituationIdiomOptionAdapter

    /**
     * setupOptions must run before initClick because it creates optionAdapter, which initClick
     * uses. Both steps, and applyThemeColors, read viewData.
     */
    override fun initView() {
        addView(binding.root)
        setupOptions()
        initClick()
        applyThemeColors()
    }

    /**
     * Parses the JSON into SituationIdiomViewData; a malformed string makes Gson throw here.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, SituationIdiomViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {}

    /**
     * Replaces the whole question list. An empty list makes the first loadQuestion throw on
     * dataList[currentIndex].
     */
    override fun setDataListJson(dataListJson: String) {
        dataList = Gson().fromJson(dataListJson, object : TypeToken<List<SituationIdiomData>>() {}.type)
    }

    /**
     * Saves only the question index, so selections on the current question are lost.
     */
    override fun saveData() {
        saveIndex()
    }

    override fun onResume() {}

    override fun onRelease() {}

    private fun initClick() {
        // The outline and the text open the same dialog showing the current question's tip.
        binding.tipStroke.setOnClickListener {
            val dialog = OneButtonDialog(
                context, OneButtonDialogData(
                    content = dataList[currentIndex].tip,
                    themeColor = viewData.themeColor,
                    title = StringCipher.decryptString(""),
                )
            ) { }
            dialog.show()
        }
        binding.tipText.setOnClickListener {
            val dialog = OneButtonDialog(
                context, OneButtonDialogData(
                    content = dataList[currentIndex].tip,
                    themeColor = viewData.themeColor,
                    title = StringCipher.decryptString(""),
                )
            ) { }
            dialog.show()
        }
        // At most two options can be selected at the same time
        optionAdapter.setOnItemClickListener { _, _, position ->
            val stateList = optionsList.filter { it.state == 1 }
            // Tapping an unselected option selects it only when fewer than two are selected, while
            // tapping a selected one always clears it. For example, with options A and B selected,
            // a tap on C is ignored and a tap on A leaves only B.
            if (optionsList[position].state == 0) {
                if (stateList.size == 2) return@setOnItemClickListener
                else optionsList[position].state = 1
            } else optionsList[position].state = 0
            optionAdapter.setNewData(optionsList)
        }
        binding.submit.setOnClickListener {
            val stateList = optionsList.filter { it.state == 1 }
            val optionList = stateList.map { it.option }
            val data = dataList[currentIndex]
            // Since at most two options can be selected, the answer is correct only when the
            // selection is exactly rightOption1 and rightOption2.
            if (optionList.contains(data.rightOption1) && optionList.contains(data.rightOption2)) {
                val dialog = SituationIdiomSubmitDialog(
                    context,
                    0,
                    viewData
                )
                dialog.setButton11Callback {
                    // On the last question, a mode-2 dialog opens instead, and its button wraps
                    // back to index 0.
                    if (currentIndex == dataList.size - 1) {
                        val dialog1 = SituationIdiomSubmitDialog(
                            dialog.context,
                            2,
                            dialog.viewData
                        )
                        dialog1.setButton11Callback {
                            currentIndex = 0
                            loadQuestion()
                        }
                        dialog1.show()
                    } else {
                        currentIndex++
                        loadQuestion()
                    }
                }
                dialog.show()
            } else {
                // A wrong answer gives two choices: button21 reloads the same question, which
                // reshuffles it and replaces its option objects, and button22 moves on exactly as
                // a correct answer does.
                val dialog = SituationIdiomSubmitDialog(
                    context,
                    1,
                    viewData
                )
                dialog.setButton21Callback {
                    loadQuestion()
                }
                dialog.setButton22Callback {
                    if (currentIndex == dataList.size - 1) {
                        val dialog1 = SituationIdiomSubmitDialog(
                            dialog.context,
                            2,
                            dialog.viewData
                        )
                        dialog1.setButton11Callback {
                            currentIndex = 0
                            loadQuestion()
                        }
                        dialog1.show()
                    } else {
                        currentIndex++
                        loadQuestion()
                    }
                }
                dialog.show()
            }
        }
    }

    private fun loadQuestion() {
        val data = dataList[currentIndex]
        ImageLoader3.with(this)
            .load(data.url)
            .into(binding.img)
        binding.question.text = data.question
        // Builds four options from the two rightOption and two disOption fields, then shuffles
        // them so the correct pair lands in random grid cells.
        val dataSet = mutableListOf(
            SituationIdiomOptionsData(data.rightOption1),
            SituationIdiomOptionsData(data.rightOption2),
            SituationIdiomOptionsData(data.disOption1),
            SituationIdiomOptionsData(data.disOption2)
        )
        optionsList = dataSet.shuffled().toMutableList()
        optionAdapter.setNewData(optionsList)
    }

    /**
     * The stored index must be restored before the first loadQuestion, or the quiz always opens at
     * question 0.
     */
    private fun setupOptions() {
        getIndex()
        optionAdapter = SituationIdiomOptionAdapter(viewData)
        // The two-column grid lays out the four options as a 2×2 block.
        binding.options.layoutManager = GridLayoutManager(context, 2)
        binding.options.adapter = optionAdapter
        loadQuestion()
    }

    /**
     * Falls back to 0 when nothing has been stored under the key.
     */
    private fun getIndex() {
        val mmkv = MmkvCache.getInstance2(context)
        val key = StringCipher.decryptString("")
        currentIndex = mmkv.getInt(key, 0)
    }

    private fun saveIndex() {
        val mmkv = MmkvCache.getInstance2(context)
        val key = StringCipher.decryptString("")
        mmkv.putInt(key, currentIndex)
    }

    /**
     * Color.parseColor throws IllegalArgumentException if docColor or themeColor is not a parsable
     * colour string.
     */
    private fun applyThemeColors() {
        binding.question.setBackgroundColor(Color.parseColor(viewData.docColor))
        binding.submit.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.tipStroke.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.tipText.setTextColor(Color.parseColor(viewData.themeColor))
    }
}
