/*
 * Runs a true-or-false idiom quiz: each round shows the four characters of one idiom and an
 * explanation drawn at random from the whole list, and the player taps right or wrong to say
 * whether the explanation belongs to that idiom. The host must call setDataJson before initView,
 * because setupDialog loads the list, builds the result dialog and wires the buttons only once
 * viewData is set. checkAnswer grades each tap and shows the dialog, whose callbacks either move
 * index forward or redraw the current question through bindQuestion.
 */
package com.torrerix.education.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAdjustData
import com.torrerix.education.data.IdiomAdjustViewData
import com.torrerix.education.databinding.EducationViewIdiomAdjustBinding
import com.torrerix.education.dialog.KnowledgeParkourDialog

import unnamed.JsonAssetReader
import unnamed.StringCipher

class IdiomAdjustView(context: Context, attrs: AttributeSet?) : JsonBaseView(context, attrs) {
    constructor(context: Context) : this(context, null)

    private val binding = EducationViewIdiomAdjustBinding.inflate(LayoutInflater.from(context))
    private var viewData: IdiomAdjustViewData? = null
    /**
     * Created in setupDialog before the answer buttons get listeners, so every checkAnswer call
     * finds it initialised.
     */
    private lateinit var dialog: KnowledgeParkourDialog
    private var dataList = IdiomAdjustData()
    /**
     * Position of the current idiom in dataList, kept between 0 and the last index by the wrap in
     * the confirm callbacks.
     */
    private var index = 0

    init {
        addView(binding.root)
    }

    override fun initView() {
        setupDialog()
    }

    private fun setupDialog() {
        val binding = binding
        // The local copy lets the null check smart-cast the mutable property. Without view data,
        // nothing is loaded or wired.
        val viewData = viewData
        if (viewData != null) {
            dataList = JsonAssetReader.readJson(context,
                StringCipher.decrypt(""), IdiomAdjustData::class.java)
            // 弹窗
            dialog = KnowledgeParkourDialog.Builder(context)
                .setCancelable(true)
                .setViewData(viewData)
                .build()
            binding.backNav.setOnClickListener {
                activity.finish()
            }

            binding.tvError.setOnClickListener { checkAnswer(false) }
            binding.tvRight.setOnClickListener { checkAnswer(true) }

            bindQuestion()
        }
    }

    override fun onResume() {}
    override fun saveData() {}
    override fun onRelease() {}
    /**
     * Expects dataList to be non-empty and each name to have at least four characters. The
     * explanation comes from a shuffled copy of the whole list, so it fits the current idiom only
     * by chance: with 5 distinct explanations, about one draw in five is the matching one.
     */
    private fun bindQuestion() {
        binding.first.text = dataList[index].name[0].toString()
        binding.second.text = dataList[index].name[1].toString()
        binding.third.text = dataList[index].name[2].toString()
        binding.fourth.text = dataList[index].name[3].toString()
        binding.tvExplain.text = dataList.shuffled()[0].explain
    }

    /**
     * isTrue is the player's claim that the shown explanation fits. The answer counts as correct
     * when that claim agrees with the text comparison, so both an accepted match and a rejected
     * mismatch show ic_correct.
     */
    private fun checkAnswer(isTrue: Boolean) {
        if (binding.tvExplain.text.toString() == dataList[index].explain) {
            if (isTrue) {
                dialog.show()
                dialog.setTitle(StringCipher.decrypt(""))
                dialog.setCancelText(null)
                dialog.setAvatar(R.drawable.ic_correct)
                dialog.setText(null)
                dialog.setConfirmText(StringCipher.decrypt(""))
                dialog.setConfirmCallback {
                    // Wraps to the first idiom after the last one. With 3 entries, index 2 gives 3
                    // > 2 and resets to 0, while index 1 gives 2 > 2, which is false, so it moves
                    // to 2.
                    if(index + 1 > dataList.size -1){
                        index = 0
                        bindQuestion()
                        dialog.dismiss()

                    }else{
                        index++
                        bindQuestion()
                        dialog.dismiss()
                    }
                }
            } else {
                dialog.show()
                dialog.setTitle(StringCipher.decrypt(""))
                // Only wrong answers get cancel text and a cancel callback. Cancelling keeps index
                // and redraws the same idiom with a fresh random explanation.
                dialog.setCancelText(StringCipher.decrypt(""))
                dialog.setAvatar(R.drawable.ic_wrong)
                dialog.setText(null)
                dialog.setConfirmText(StringCipher.decrypt(""))
                dialog.setConfirmCallback {
                    dialog.dismiss()
                    if(index + 1 > dataList.size -1){
                        index = 0
                        bindQuestion()
                        dialog.dismiss()
                    }else{
                        index++
                        bindQuestion()
                        dialog.dismiss()
                    }

                }
                dialog.setCancelCallback {
                    bindQuestion()
                    dialog.dismiss()
                }
            }
        } else {
            // The shown explanation belongs to a different entry, so tapping the error button is
            // the correct answer here.
            if (!isTrue) {
                dialog.show()
                dialog.setTitle(StringCipher.decrypt(""))
                dialog.setCancelText(null)
                dialog.setAvatar(R.drawable.ic_correct)
                dialog.setText(null)
                dialog.setConfirmText(StringCipher.decrypt(""))
                dialog.setConfirmCallback {
                    if(index + 1 > dataList.size -1){
                        index = 0
                        bindQuestion()
                        dialog.dismiss()
                    }else{
                        index++
                        bindQuestion()
                        dialog.dismiss()
                    }
                }
            } else {
                dialog.show()
                dialog.setTitle(StringCipher.decrypt(""))
                dialog.setCancelText(StringCipher.decrypt(""))
                dialog.setAvatar(R.drawable.ic_wrong)
                dialog.setText(null)
                dialog.setConfirmText(StringCipher.decrypt(""))
                dialog.setConfirmCallback {
                    dialog.dismiss()
                    if(index + 1 > dataList.size -1){
                        index = 0
                        bindQuestion()
                        dialog.dismiss()
                    }else{
                        index++
                        bindQuestion()
                        dialog.dismiss()
                    }
                }
                dialog.setCancelCallback {
                    bindQuestion()
                    dialog.dismiss()
                }
            }
        }
    }

    override fun setDataJson(dataJson: String) {
        // Only stores the parsed data. The view is built later in initView, which needs this value
        // to be set first.
        viewData = Gson().fromJson(dataJson, IdiomAdjustViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}
    override fun setViewJson(viewJson: String) {}
}
